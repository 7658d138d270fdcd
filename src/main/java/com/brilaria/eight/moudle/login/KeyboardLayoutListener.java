/*
 * Global layout listener that detects the soft keyboard by comparing the root view height with the
 * bottom of the visible window frame. When the gap exceeds 100dp, it posts a runnable 50ms later
 * that scrolls and resizes the view; otherwise it scrolls back and restores a MATCH_PARENT height.
 * The VerifyCodeAct constructor sets verifyCode, which selects ScrollAdjustRunnable, while the
 * CreatePwdAct one selects ScrollRunnable.
 */
package com.brilaria.eight.moudle.login;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.kchart.util.KDisplayUtil;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BaseActivity activity;
    final View view;
    final int threshold;
    final View rootView;
    final int offset;
    final boolean verifyCode;

    KeyboardLayoutListener(CreatePwdAct activity, View view, int threshold) {
        this.activity = activity;
        this.view = view;
        this.threshold = threshold;
        this.rootView = view;
        this.offset = threshold;
        this.verifyCode = false;
    }

    KeyboardLayoutListener(VerifyCodeAct activity, View rootView, int offset) {
        this.activity = activity;
        this.view = rootView;
        this.threshold = offset;
        this.rootView = rootView;
        this.offset = offset;
        this.verifyCode = true;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        view.getWindowVisibleDisplayFrame(r);
        // For example, a root view 2000px tall with a visible bottom at 1200 gives 800px, well
        // over 100dp at common densities, so the keyboard counts as shown.
        int heightDiff = view.getRootView().getHeight() - r.bottom;

        // A large gap below the visible frame means the soft keyboard is shown
        if (heightDiff > KDisplayUtil.dip2px(activity.getApplicationContext(), 100f)) {
            // Every layout pass while the keyboard is open posts another delayed runnable, each
            // holding the frame measured on that pass.
            view.postDelayed(verifyCode ? new ScrollAdjustRunnable(this, r) : new ScrollRunnable(this, r), 50L);
        } else {
            view.scrollTo(0, 0);

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Set only when it differs: setLayoutParams asks for another layout pass, which calls
            // this again, so an unconditional set never lets layout settle.
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            }
        }
    }
}
