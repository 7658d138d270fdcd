/*
 * Shows a declaration page in a WebView and submits the user's acceptance. load fetches the page
 * URL from the server and loads it. Script in the page reports the agree state and link taps
 * through the "inject" bridge, and a Handler passes each call back to the main thread. Submit
 * sends the confirmation only while agreed is true. On success the stored user's profile status is
 * set to 2, the pending screen opens and the hosting activity finishes.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import app.account.profile.KycForm;

public class DeclarationFragment extends ProfileBaseFragment implements View.OnClickListener {
    private WebView webView;
    private Button prevButton;
    private Button submitButton;
    /**
     * Starts as true, so submit works even if the page never reports an agree state.
     */
    private boolean agreed = true;
    /**
     * Receives the bridge calls: what 0 carries the new agree flag as a Boolean, and what 1
     * carries a URL to open in WebActivity. JavascriptInterface methods are called off the main
     * thread, so their work is posted here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    agreed = (Boolean) msg.obj;
                    break;
                case 1:
                    WebActivity.start(getContext(), null, (String) msg.obj);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_declaration;
    }

    @Override
    public void initView(View rootView) {
        webView = (WebView) rootView.findViewById(R.id.wv);
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes JsBridge to page script under the name "inject"; only methods marked with
        // JavascriptInterface can be called.
        webView.addJavascriptInterface(new JsBridge(), "inject");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebActivity.start(getContext(), null, url);
                return true;
            }
        });
        prevButton = (Button) rootView.findViewById(R.id.btn_prev);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        prevButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // In the visible mode the submit button is hidden, leaving only the previous button.
        if (visible) {
            submitButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void load() {
        ProfileApi.loadDeclaration(getContext(), new JsonCallback<CommonResponse<KycForm.DeclarationInfo>>
                (KycForm.DeclarationInfo.class) {
            @Override
            public void onFailure(String code, String printCode) {
                // loaded stays false on failure.
                DialogUtils.showToast(getCallbackContext(), printCode);
            }

            @Override
            public void onSuccess(CommonResponse<KycForm.DeclarationInfo> result) {
                if (result.getData() != null) {
                    // loaded is set only when the response carries data, so an empty success also
                    // leaves the step unloaded.
                    loaded = true;
                    webView.loadUrl(result.getData().getDeclarationUrl());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_prev:
                refreshView();
                break;
            case R.id.btn_submit:
                // agreed holds the last value the page reported, or true if it never reported one.
                if (agreed) {
                    EventTracker.logPairedEvent(getContext(), "profile", "submit_auth_apply");
                    submitApplication();
                } else {
                    showCusToast(getString(R.string.s19_12));
                }
                break;
        }
    }

    private void submitApplication() {
        boolean isRecentlyRegistered = isRecentlyRegistered();
        if (isRecentlyRegistered) {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "5_profile_today");
        } else {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "5_complete_profile_before");

        }
        ProfileApi.confirmDeclaration(getContext(), new ActivityResponseCallback((BaseActivity) getActivity()) {
            @Override
            public void onFailure(String code, String printCode) {
                showCusToast(printCode);
                reloadProfile();
            }

            @Override
            public void onSuccess(String result) {
                // On success the local copy of the user gets profile status 2, so later reads of
                // the stored user see the submitted state without a refresh.
                UserInfoDao userInfoDao = new UserInfoDao(DeclarationFragment.this.getContext());
                UserInfo user = userInfoDao.getUser();
                if (user != null) {
                    user.setProfileStatus(2);
                    userInfoDao.saveUser(user);
                }
                Intent intent = new Intent(DeclarationFragment.this.getContext(), ProfilePendingAct.class);
                startActivity(intent);
                // Finishing the hosting activity removes the profile steps from the back stack
                // behind the pending screen.
                getActivity().finish();
            }
        });
    }

    /**
     * Each method packs its argument into a Message and hands it to the handler instead of
     * touching the UI on the calling thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void linkTo(String url) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = url;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void updateAgreeState(boolean agree) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = agree;
            handler.sendMessage(msg);
        }
    }
}
