/*
 * Loads the invite offer through FriendsVM's live data when the screen opens. onInvite builds the
 * content views and enables the share button. share() then hands the same InviteInfo to the share
 * helper. inviteInfo is the state shared between the observer and the button.
 */
package com.brilaria.eight.moudle.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.binding.ShareBinding;
import app.friends.model.InviteContent;
import app.friends.model.InviteInfo;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.friends.FriendsInviteShareKtKt;
import com.brilaria.eight.moudle.friends.vm.FriendsVM;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.bumptech.glide.Glide;

/**
 * Share to get vouchers (Me tab): shows the invite offer (picture, title, text) in contentLL and
 * shares its link through the share sheet.
 */
public class ShareAct extends BaseActivity {

    ShareBinding binding;
    FriendsVM viewModel;
    /**
     * Set only by a successful, non-empty answer; share() reads it.
     */
    InviteInfo inviteInfo;

    /**
     * A null activity starts nothing.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, ShareAct.class));
    }

    /**
     * Same as start.
     */
    public static void launch(Activity activity) {
        start(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The button stays off until the offer arrives, so a share always has content behind it.
        binding.btnShare.setEnabled(false);
        binding.btnShare.setOnClickListener(v -> share());

        viewModel = ViewModelProviders.of(this).get(FriendsVM.class);
        // The observer is tied to this screen's lifecycle, so answers after destruction are not
        // delivered here.
        viewModel.inviteLiveData().observe(this, this::onInvite);
        showLoadingDialog();
        viewModel.loadInvite();
    }

    private void onInvite(HttpResponse<InviteInfo> response) {
        dismissLoading();
        // On failure the error text is shown when there is one; the button stays disabled and the
        // content empty.
        if (response == null || !response.isSuccess() || response.getData() == null) {
            if (response != null && !StringUtils.isEmpty(response.getErrorInfo())) {
                showToastText(response.getErrorInfo());
            }
            return;
        }
        inviteInfo = response.getData();
        showInvite(binding.contentLayout, inviteInfo);
        binding.btnShare.setEnabled(true);
    }

    private void showInvite(LinearLayout content, InviteInfo info) {
        // Clearing first means a second delivery replaces the content rather than appending to it.
        content.removeAllViews();
        Context context = content.getContext();
        // The picture is added only for a non-empty URL; adjustViewBounds lets its full-width view
        // keep the picture's proportions.
        if (!StringUtils.isEmpty(info.getImageUrl())) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            content.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(info.getImageUrl()).into(image);
        }
        addText(content, info.getTitle());
        addText(content, info.getContent());
    }

    private void addText(LinearLayout content, String text) {
        // Empty title or text adds no view.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(content.getContext());
        tv.setText(text);
        content.addView(tv);
    }

    private void share() {
        if (inviteInfo == null) {
            return;
        }
        EventTracker.logAnalyticsEvent(this, "share_getquan");
        // The share carries the offer's title, text, link and picture URL.
        FriendsInviteShareKtKt.shareFriendsObjUtil(this, new InviteContent(inviteInfo.getTitle(),
                inviteInfo.getContent(), inviteInfo.getLink(), inviteInfo.getImageUrl()));
    }
}
