package com.brilaria.eight.moudle.login;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.eight.kchart.util.KDisplayUtil;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View rootView;
    final int offset;

    final VerifyCodeAct activity;

    KeyboardLayoutListener(VerifyCodeAct activity, View rootView, int offset) {
        this.activity = activity;
        this.rootView = rootView;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleRect = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        // This is the screen height below the visible frame. A gap over 100 dp counts as an open
        // keyboard; smaller gaps count as closed.
        int keypadHeight = rootView.getRootView().getHeight() - visibleRect.bottom;
        int dip100 = KDisplayUtil.dip2px(activity.getApplicationContext(), 100);

        // 键盘弹出
        if (keypadHeight > dip100) {
            // 延迟执行滚动与重布局
            rootView.postDelayed(new ScrollAdjustRunnable(this, visibleRect), 50);
        } else {
            // 键盘收起
            rootView.scrollTo(0, 0);

            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(params);
        }
    }
}
