/*
 * Linear layout that blocks its children's touches while no user is stored and turns a tap into
 * opening the login scheme through DeepLinkRouter.
 */
package com.brilaria.eight.moudle.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.tools.DeepLinkRouter;

public class InterceptLinearLayout extends LinearLayout implements View.OnClickListener {
    public InterceptLinearLayout(Context context) {
        this(context,null);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    private UserInfo userInfo;

    /**
     * Once a user has been found it is kept, so interception stops for this view's lifetime. Until
     * then, the DAO is queried on each intercept check, and returning true sends the events to
     * this layout's own click handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (userInfo!=null)
            return false;
        userInfo = new UserInfoDao(getContext()).getUser();
        return userInfo == null;
    }

    @Override
    public void onClick(View v) {
        // Skipped once a user is cached, so the children handle taps normally.
        if(userInfo==null){
            DeepLinkRouter.openScheme(getContext(),"login");
        }
    }

}
