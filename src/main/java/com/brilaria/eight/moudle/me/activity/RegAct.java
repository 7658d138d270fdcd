/*
 * Registration screen that fills RegView from the "type" and "phone" extras, both on first launch
 * and on onNewIntent. Leaving is guarded: goBack opens a confirm dialog and only a confirm calls
 * the base goBack. A Facebook login button starts LoginUtil's flow. The callback manager created
 * in onCreate receives each activity result before the base class does.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.facebook.CallbackManager;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.user.RegView;

public class RegAct extends BaseActivity implements View.OnClickListener {

    RegView regView;

    /**
     * Refers to this same instance. Anonymous callbacks use it as the context for the dialog and
     * resources.
     */
    RegAct activity = RegAct.this;
    CallbackManager facebookCallbackManager;

    /**
     * Type 1, which is also the default when the extra is missing, puts the "phone" extra into the
     * email field. Any other type puts it in the phone field. For example, type 2 with "5551234"
     * fills the phone field.
     */
    private void applyIntentExtras(Intent intent) {
        int type = intent.getIntExtra("type", 1);
        String phone = intent.getStringExtra("phone");
        if (type == 1) {
            regView.setEmail(phone);
        } else {
            regView.setPhone(phone);
        }
    }

    /**
     * Does not open this screen; it only hands off to SignupAct.
     */
    public static void startSignup(Context activity) {
        SignupAct.startLoginV3(activity);
    }


    /**
     * The contact value travels as "phone" whether it is an email or a number. type tells
     * applyIntentExtras which field receives it.
     */
    public static void startRegister(Context activity, int type, String phone) {
        Intent intent = new Intent(activity, RegAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }


    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    /**
     * 弹出提示,放弃注册
     */
    boolean showGiveUpDialog() {
        String message1 = activity.getResources().getString(R.string.s1_22);
        String message2 = activity.getResources().getString(R.string.s1_23);
        String message3 = activity.getResources()
                .getString(R.string.s1_24);

        // Confirming logs "give_up_register" and calls the base goBack, which skips this class's
        // override so the dialog does not reopen. The second callback does nothing, so the user
        // stays on the screen.
        DialogUtils.createLoginConfirmDialog(activity,
                        message1, message2, message3, true,
                        new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                EventTracker
                                        .logAnalyticsEvent(getApplicationContext(),
                                                "give_up_register");
                                RegAct.super.goBack();
                                return false;
                            }
                        },
                        new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                return false;
                            }
                        });

        // Always returns true; goBack ignores the value.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the Facebook callback manager first, so a Facebook login started
        // from onClick can finish. The manager is created in onCreate, which must run before any
        // result arrives.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        //处理facebook登陆
        if (v.getId() == R.id.ll_login_fb) {
            // 登录到 facebook
            EventTracker.logAnalyticsEvent(v.getContext(), "facebook_register");
            LoginUtil.startFacebookLogin(RegAct.this);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_reg);

        regView = (RegView) findViewById(R.id.regView);

        findViewById(R.id.ll_login_fb).setOnClickListener(this);

        //处理facebook登陆
        facebookCallbackManager = LoginUtil.registerFacebookLogin();

        applyIntentExtras(getIntent());

        EventTracker.logAnalyticsEvent(this, "register");

    }

    @Override
    public void goBack() {
        // Back navigation never leaves directly; it only opens the give-up dialog.
        showGiveUpDialog();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches the running instance, its extras overwrite the fields.
        applyIntentExtras(intent);
    }

}
