/*
 * Lets the signed-in user enter an email address and bind it to the account through a POST to
 * /user/info/bind/email. A TextWatcher keeps the submit button enabled and tinted only while the
 * field has text, and it clears any shown error on each edit. Submitting first checks the address
 * format locally. On server success it writes the email into the locally stored user and routes
 * onward by the bindType read from the launching intent. BindPhoneAct reads the same TYPE_
 * constants, so both pages route the same way.
 */
package com.brilaria.eight.moudle.me.bind;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;

/**
 * 绑定邮箱页面
 */
public class BindEmailAct extends BaseActivity implements
        View.OnClickListener {
    /**
     * Values for the "type" extra passed to start(). Any value other than TYPE_DEFAULT relabels
     * the submit button, and TYPE_ECONOMIC and TYPE_TRADE choose where a successful bind
     * navigates.
     */
    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_ECONOMIC = 1;
    public final static int TYPE_TRADE = 2;
    private int bindType;
    AutoCompleteTextView emailInput;
    ImageView clearIcon;
    ImageView errorIcon;
    TextInputLayout emailLayout;
    Button submitButton;

    // toggles the submit button and the clear icon with the email input
    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit hides a previous validation or server error, so an error stays only until
            // the user changes the text.
            emailLayout.setErrorEnabled(false);
            errorIcon.setVisibility(View.GONE);
            boolean hasFocus = emailInput.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(editable.toString());
            // The clear icon's visibility depends on both focus and emptiness, and
            // InputFieldHelper makes the decision.
            InputFieldHelper.setVisibilityFlag(clearIcon, hasFocus, isEmpty);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the field's whole current text rather than the changed CharSequence, and
            // checks only emptiness here; the format is checked at submit time.
            if (!StringUtils.isEmpty(emailInput.getText().toString())) {
                submitButton.setEnabled(true);
                // Posting defers the tint to a later pass of the main loop, after setEnabled has
                // run.
                submitButton.post(() -> {
                    tintActive();
                });
            } else {
                submitButton.setEnabled(false);
                submitButton.post(() -> {
                    tintInactive();
                });
            }
        }

        private void tintActive() {
            DrawableUtils.tintDrawable(submitButton.getContext(),
                    submitButton.getBackground(),
                    R.color.color_527DFF);
        }

        private void tintInactive() {
            DrawableUtils.tintDrawable(submitButton.getContext(),
                    submitButton.getBackground(),
                    R.color.app_text_color);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_bind_email, true);
        setTitle(getString(R.string.s16_30));

        bindType = getIntent().getIntExtra("type",0);
        initView();
    }

    void initView() {
        emailLayout = findViewById(R.id.til_email);
        emailInput = findViewById(R.id.ed_email);
        submitButton = findViewById(R.id.btn_submit);
        // Starts disabled because the field starts empty and the watcher reacts only to later
        // edits.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        InputFieldHelper.setupEmailSuggestions(emailInput);

        // Both icons are built in code rather than found in the layout, so they carry no view ID
        // and onClick must match them by reference.
        clearIcon = new ImageView(this);
        Drawable clearIconDrawable = DrawableUtils.getTintedDrawable(getApplication(),
                R.drawable.ic_clear,
                R.color.app_btn_color);
        clearIcon.setImageDrawable(clearIconDrawable);
        FrameLayout.LayoutParams clearIconParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // END | CENTER_VERTICAL places the icon at the trailing edge, vertically centred, when it
        // sits in a FrameLayout.
        clearIconParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        clearIcon.setLayoutParams(clearIconParams);
        InputFieldHelper.adjustEditPadding(emailLayout, clearIcon);
        clearIcon.setVisibility(View.GONE);

        // Uses the same ic_clear drawable as the clear icon but tinted red; tapping either icon
        // empties the field.
        errorIcon = new ImageView(this);
        Drawable errorIconDrawable = DrawableUtils.getTintedDrawable(getApplicationContext(),
                R.drawable.ic_clear,
                R.color._red);
        errorIcon.setImageDrawable(errorIconDrawable);
        FrameLayout.LayoutParams errorIconParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        errorIconParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        errorIcon.setLayoutParams(errorIconParams);
        InputFieldHelper.adjustEditPadding(emailLayout, errorIcon);
        errorIcon.setVisibility(View.GONE);
        errorIcon.setOnClickListener(this);

        clearIcon.setOnClickListener(this);

        addEmailWatcher();

        // Every non-default type shows the s16_38 label on the button.
        if(bindType != TYPE_DEFAULT)
        {
            submitButton.setText(R.string.s16_38);
        }

        // These tints are posted, so they run after initView has returned.
        emailInput.post(this::tintEmailBackground);
        setRightIconDrawable(getResources().getDrawable(R.drawable.img_me2_help), this::showHelp);
        submitButton.post(this::tintSubmitBackground);
    }

    private void showHelp(View view) {
        LoginOptionsDialog.showLoginOptions(this);
    }

    void addEmailWatcher() {
        emailInput.addTextChangedListener(emailWatcher);
    }


    private void tintEmailBackground() {
        DrawableUtils.tintDrawable(this,
                emailInput.getBackground(),
                R.color.app_text_color);
    }

    private void tintSubmitBackground() {
        DrawableUtils.tintDrawable(this,
                submitButton.getBackground(),
                R.color.app_text_color);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the submit button logs an event. TYPE_ECONOMIC logs its own name, and TYPE_TRADE
        // and TYPE_DEFAULT share the other one.
        if (id == R.id.btn_submit) {
            //统计event
            if(bindType == TYPE_ECONOMIC)
            {
                EventTracker.logAnalyticsEvent(view.getContext(), "next_economic_trade");
            }else
            {
                EventTracker.logAnalyticsEvent(view.getContext(), "link_information_trade");
            }

            submitEmail();
        } else if (id == R.id.ll_customer_service) {
            CustomerServiceHelper.getInstance().openCustomerService(this);
        } else if (id == R.id.ll_contact_us) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.s1_56));
            sb.append("\n");
            sb.append(getString(R.string.s1_57));
            DialogUtils.createLoginConfirmDialog(this, sb.toString(), null, getString(R.string.s1_55),
                    false, null, null);
        } else if (view == errorIcon || view == clearIcon) {
            // Clearing the text fires the watcher, which disables the submit button and hides the
            // error state again.
            emailInput.setText(null);
        }
    }

    /**
     * submit the email
     */
    private void submitEmail() {
        // The text is used as typed, without trimming.
        String email = emailInput.getText().toString();
        // A failed format check shows the error icon and message and sends nothing to the server.
        if (!StringUtils.isValidEmail(email)) {
            errorIcon.setVisibility(View.VISIBLE);
            emailLayout.setError(getString(R.string.s19_5));
            return;
        }
        bindEmail(this, email, new ActivityResponseCallback(BindEmailAct.this) {
            @Override
            public void onSuccess(String data) {
                //same as bindPhone
                // update user info in db
                UserInfoDao userInfoDao = new UserInfoDao(getApplicationContext());
                // Only the email field of the stored user changes. If no user is stored, nothing
                // is written, but navigation still happens.
                UserInfo user = userInfoDao.getUser();
                if (user != null) {
                    user.setEmail(email);
                    userInfoDao.saveUser(user);
                }

                // jump to account manage page
                if(bindType == TYPE_ECONOMIC)
                {
                    // TYPE_ECONOMIC opens the profile page with 4 and "bindPage", TYPE_TRADE opens
                    // the common profile with 1 and "tradePage", and any other type opens the
                    // success page for email.
                    ProfileAct.launchProfileJumpWithSource(BindEmailAct.this, 4, "bindPage");
                }else if(bindType == TYPE_TRADE)
                {
                    ProfileAct.openCommonProfile(BindEmailAct.this, 1, "tradePage");
                }else
                {
                    BindSucAct.start(BindEmailAct.this, BindSucAct.TYPE_EMAIL);
                }

                // Finishing after starting the next page removes this screen from the back stack.
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // ApiErrorHandler decides by error code whether the message appears as a toast or
                // inline under the field with the error icon.
                if (ApiErrorHandler.shouldShowAsToast(code)) {
                    DialogUtils.showToast(getApplicationContext(), msg);

                } else {
                    errorIcon.setVisibility(View.VISIBLE);
                    emailLayout.setError(msg);
                }
            }
        });
    }

    /**
     * bind email
     */
    public static void bindEmail(final BaseActivity activity, final String email,
                                 ActivityResponseCallback callback) {
        // The only parameter put into the request is the email.
        HashMap<String, String> paras = new HashMap<String, String>();
        paras.put("email", email);
        // A null callback is replaced with one that ignores both outcomes, so callers may bind
        // without handling the reply.
        if(callback == null) {
            callback = new ActivityResponseCallback(activity) {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            };
        }

        HttpClientHelper.postAsync(activity, "/user/info/bind/email", paras, null, callback, true);

    }

    public static void start(Context context, int type) {
        final Intent intent = new Intent(context, BindEmailAct.class);
        // If an instance is already in the task, CLEAR_TOP closes every activity above it rather
        // than stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
