/*
 * Base for the fragments hosted by ProfileAct. onCreateView inflates the subclass layout, reads
 * the registration time from the mob_click preferences and caches the btn_submit view before
 * handing the view to initView. The navigation helpers forward to the host activity, which is only
 * captured in onActivityCreated, so they must not be called earlier. load is a hook that
 * onHiddenChanged runs when the fragment is shown while loaded is still false; nothing in this
 * class sets loaded.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;

import java.util.Date;

abstract public class ProfileBaseFragment extends BaseFragment {

    ProfileAct activity;
    protected boolean loaded;
    private long regTime;

    public void reloadProfile() {
        activity.clearPendingJump();
    }

    // Registered within the last 24 hours
    public boolean isRecentlyRegistered() {
        // 24*60*60*1000 is 86,400,000 ms, which fits in an int; when reg_time was never stored,
        // regTime is 0 and the result is false.
        return new Date().getTime() - regTime < 24 * 60 * 60 * 1000;
    }

    protected boolean visible;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    private View submitButton;

    protected void navigateNext() {
        activity.advanceStep();
    }
    public void clickSubmit() {
        // Layouts without btn_submit leave submitButton null, so this call then does nothing.
        if (submitButton != null) {
            submitButton.performClick();
        }
    }

    protected void refreshView() {
        activity.goBack2();
    }

    protected void load() {

    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (ProfileAct) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        SharedPreferences registerPref = getContext().getSharedPreferences("mob_click", Context.MODE_PRIVATE);
        regTime = registerPref.getLong("reg_time", 0);
        View view = inflater.inflate(getLayoutId(), root, false);
        submitButton = view.findViewById(R.id.btn_submit);
        initView(view);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !loaded) {
            load();
        }
    }
}
