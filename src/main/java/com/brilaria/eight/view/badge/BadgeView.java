/*
 * Shows a badge as a plain View and hands drawing, touch handling and badge state to a BadgeAttrs
 * controller anchored at RightCenter. Each BadgeHost method forwards to that controller.
 * superOnTouchEvent exposes View's own touch handling to callers.
 */
package com.brilaria.eight.view.badge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/***
 * 徽章式文本提示控件
 */
public class BadgeView extends View implements BadgeHost {

    private BadgeAttrs controller;
    public BadgeView(Context context) {
        // Every constructor chains to the three-argument one, so the controller is always created.
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化BadgeView
     */
    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        controller = new BadgeAttrs(this, context, attrs,
                BadgeAttrs.BadgeAnchor.RightCenter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The controller draws after the default view drawing, so the badge appears on top.
        controller.draw(canvas);
    }

    /**
     * 触屏监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The controller's result decides whether this view consumes the touch event.
        return controller.onTouchEvent(event);
    }

    /**
     * 设置显示文本
     */
    @Override
    public void setBadgeText(String badgeText) {

        controller.setBadgeText(badgeText);
    }

    /***
     * 设置显示图片
     */
    @Override
    public void setBadgeImage(Bitmap image) {

        controller.setBadgeImage(image);
    }

    /**
     * 隐藏组件
     */
    @Override
    public void hide() {
        controller.hide();
    }

    @Override
    public void update() {
        controller.update();
    }

    /**
     * 是否正在显示
     */
    @Override
    public boolean isShowing() {

        return controller.isShowing();
    }

    /**
     * 设置内容区域填充值
     */
    public void setBadgePaddingDp(float pDpValue) {
        controller.setBadgePaddingDp(pDpValue);
    }

    @Override
    public void setDragDismissDelegage(DragDismissDelegate magnetView) {
        controller.setDragDismissDelegate(magnetView);
    }

    @Override
    public BadgeAttrs getController() {
        return controller;
    }

    @Override
    public boolean superOnTouchEvent(MotionEvent event) {
        // Calls View's implementation directly, skipping the override above that forwards to the
        // controller.
        return super.onTouchEvent(event);
    }
}
