package com.brilaria.eight.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brilaria.eight.tools.DialogUtils;

/**
 * Base of the app's fragments. onFragmentVisible(true/false) tells a fragment that it was shown
 * or left: the host screens call it when their tab changes, and a fragment in a ViewPager gets it
 * from setUserVisibleHint. Toasts and the loading dialog go through the host BaseActivity.
 */
public class BaseFragment extends Fragment {

    /** Log tag: the fragment's class name. */
    protected final String TAG = getClass().getSimpleName();

    /** Shown (true) or left (false) by its host. */
    public void onFragmentVisible(boolean isVisible) {
    }

    /** A page selected before it was resumed learns it on resume. */
    private boolean shownBeforeResume;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            onFragmentVisible(isVisibleToUser);
        } else {
            shownBeforeResume = isVisibleToUser;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shownBeforeResume) {
            shownBeforeResume = false;
            onFragmentVisible(true);
        }
    }

    /** Title of the page when the fragment is a tab of a pager; empty by default. */
    public String getTitle() {
        return "";
    }

    /** The context for callbacks: the host activity, else the application's. */
    public Context getCallbackContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        return getContext();
    }

    public Context getCaller() {
        return getCallbackContext();
    }

    public void showCusToast(String message) {
        Context context = getCallbackContext();
        if (context != null && message != null) {
            DialogUtils.showToast(context, message);
        }
    }

    public void showCusToast(int stringRes) {
        Context context = getCallbackContext();
        if (context != null) {
            DialogUtils.showToast(context, context.getString(stringRes));
        }
    }
}
