/*
 * Detects a soft keyboard by comparing the root view's height with the bottom of the visible
 * window frame. When the keyboard shows, it posts a runnable that shifts and resizes the watched
 * view; when it hides, it scrolls back to the top and restores match-parent height. One
 * constructor serves a LoginActivity, the other a ResetPwdIndexAct, and the other host field is
 * left null. ScrollToInputRunnable reads view and offset back from this listener.
 */
package com.brilaria.eight.moudle.me.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.kchart.util.KDisplayUtil;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LoginActivity loginActivity;
    final ResetPwdIndexAct activity;
    final View view;
    final View contentView;
    final int offset;

    KeyboardLayoutListener(LoginActivity activity, View targetView, int viewOffset) {
        loginActivity = activity;
        this.activity = null;
        view = targetView;
        contentView = targetView;
        offset = viewOffset;
    }

    KeyboardLayoutListener(ResetPwdIndexAct activity, View contentView, int threshold) {
        loginActivity = null;
        this.activity = activity;
        view = contentView;
        this.contentView = contentView;
        offset = threshold;
    }

    @Override
    public void onGlobalLayout() {
        // For the login host, wait until both loginView and regView have been bound before
        // reacting to layout passes.
        if (loginActivity != null && loginActivity.loginView == null) {
            return;
        }
        if (loginActivity != null && loginActivity.regView == null) {
            return;
        }
        BaseActivity host = loginActivity != null ? loginActivity : activity;
        Rect visibleRect = new Rect();
        view.getWindowVisibleDisplayFrame(visibleRect);
        int rootHeight = view.getRootView().getHeight();
        // Example: root height 2000 px with a visible bottom of 1300 px gives 700 px. At density
        // 3, the 100 dp threshold is 300 px, so this counts as a keyboard.
        int keyboardHeight = rootHeight - visibleRect.bottom;
        if (keyboardHeight > KDisplayUtil.dip2px(host.getApplicationContext(), 100.0F)) {
            // The 50 ms delay lets the current layout pass finish before the runnable scrolls and
            // resizes the view.
            view.postDelayed(loginActivity != null ? new ScrollToInputRunnable(this, visibleRect) : new ScrollRunnable(this, visibleRect), 50);
        } else {
            view.scrollTo(0, 0);
            ViewGroup.LayoutParams contentLayoutParams = view.getLayoutParams();
            // Set only when it differs: setLayoutParams asks for another layout pass, which calls
            // this again, so an unconditional set never lets layout settle.
            if (contentLayoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                contentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(contentLayoutParams);
            }
        }
    }
}
