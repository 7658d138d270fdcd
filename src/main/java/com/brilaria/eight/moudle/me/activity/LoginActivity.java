/*
 * Shows a login and registration screen with two tabs, a login form and a registration form, and
 * carries the entered email or phone across when the user switches tabs. onCreate does not lay out
 * that screen itself. With a stored user it opens MainActivity and goes back; otherwise it hands
 * off to LoginActivityV3 and finishes. The static launchers also route to LoginActivityV3. When
 * the screen was opened from startup, the isStartup flag changes several things: back is hidden,
 * skip can be shown, leaving needs a double back press, and no give-up-registration prompt
 * appears.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.StartupSucEvent;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.login.LoginActivityV2;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.UnderLineTextView;
import com.brilaria.eight.view.user.LoginView;
import com.brilaria.eight.view.user.RegView;

import app.util.DebugLog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to true only by the double-back exit in onKeyDown.
     */
    public static boolean exitedApp = false;
	public static final String TAG = "LoginActivity";
	public static final int MAX_TAB_COUNT = 6;
	public static final String TAB_REG = "reg";
	public static final int TYPE_UNSET = 0;
	public static final int TYPE_EMAIL = 1;
	public static final int TYPE_PHONE = 2;
	/**
	 * selectedTab always points at either regTab or loginTab, and onClick keeps the selected state
	 * of the two tabs in step with it.
	 */
	UnderLineTextView regTab, loginTab, selectedTab;	//注册登录标签
	LoginView loginView;
	RegView regView;
	CallbackManager callbackManager;
    View skipView, backView;	//跳过按钮
    TextView tipView;	//新人注册送xx体验金
	
    LoginActivity self = this;
    /**
     * Read from the intent in applyIntent. It decides back visibility, skip visibility,
     * double-back exit, and whether goBack asks before leaving registration.
     */
    private boolean isStartup; //是否来自开机
    
    /**
     * Holds the time of the previous back press so onKeyDown can tell whether a second press came
     * within 1000 ms.
     */
    private long lastBackPressTime = 0;

    //软键盘弹出时上移内容
    private void addKeyboardLayoutListener() {
        View content = findViewById(android.R.id.content);
        // 150 dp becomes 450 px at density 3. ScrollToInputRunnable scrolls the content up by that
        // amount and adds it to the content's height.
        int offset = KDisplayUtil.dip2px(this, 150.0F);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, content, offset));
    }

    private void applyIntent(Intent intent) {
    	boolean isRegTab = regTab.isSelected();
    	if (isRegTab) {
    		regView.setEmail(null);
    	} else {
    		int type = intent.getIntExtra("type", TYPE_UNSET);
    		String place = intent.getStringExtra("phone");
    		if (type == TYPE_UNSET) {
    			place = InstallConfig.getInstance(self).getLastAccount();
    			if (!StringUtils.isEmpty(place) && !place.contains("@")) {
    				type = TYPE_PHONE;
    			} else {
    				type = TYPE_EMAIL;
    			}
    		}
    		if (type == TYPE_EMAIL) {
    			loginView.setEmail(place);
    		} else {
    			loginView.setPhone(place);
    		}
    	}
    	isStartup = intent.getBooleanExtra("isStartup", false);
    	//是否来自开机
    	backView.setVisibility(isStartup ? View.GONE : View.VISIBLE);
    	refreshStartupConfig();
    }
    
    /**
     * A null startup config leaves skip and tip untouched, and the skip button is only changed in
     * startup mode. For example, with skipSwitch 1 the skip button shows; with any other value it
     * is hidden.
     */
    private void refreshStartupConfig() {
    	StartupConfigObj co = ConfigManager.getInstance(getApplicationContext()).getStartupConfig();
		if (co != null) {
			if (isStartup) {
				//来自开机时可以跳过
				skipView.setVisibility(co.getSkipSwitch() == 1 ? View.VISIBLE : View.GONE);
			}
			//注册时送多少零花钱
			tipView.setText(co.getRegVoucherInfo());
		}
    }

    /**
     * Asks only when the permission is not already granted, so repeated calls do not prompt again
     * once it has been granted.
     */
    private void requestPhoneStatePermission() {
        // 101 is the request code the permission result arrives with.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 101);
        }
    }
    
	@Override
	public boolean shouldFitSystemWindows() {
		return false;
	}
	
	 @Override
    public void finish() {
        super.finish();
        // The transition override is applied after super.finish, and only when the launching
        // intent set outAnim to true.
        boolean outAnim = getIntent().getBooleanExtra("outAnim", false);
        if(outAnim){
            overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
        }
    }
	 
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        DebugLog.error(TAG, "onNewIntent");
		applyIntent(intent);
	}
	    
    /**
     * Order matters here. The views must be bound before loginTab.callOnClick, because that click
     * runs onClick, which copies regView's email or phone into loginView. The registration tab
     * starts selected, so any tab extra other than "reg" switches to login. applyIntent comes last
     * because it checks which tab is selected.
     */
    void initViews() {
    	regTab = (UnderLineTextView) findViewById(R.id.tab1tv);
    	loginTab = (UnderLineTextView) findViewById(R.id.tab2tv);
    	skipView = findViewById(R.id.tv_skip);
    	backView = findViewById(R.id.gobackView);
    	tipView = (TextView) findViewById(R.id.tv_tip);
    	selectedTab = regTab;
    	regTab.setSelected(true);
    	regTab.setOnClickListener(this);
        loginTab.setOnClickListener(this);
        skipView.setOnClickListener(this);
        regView = (RegView) findViewById(R.id.regView);
        loginView = (LoginView) findViewById(R.id.loginView);
        loginView.findViewById(R.id.ll_login_fb).setOnClickListener(this);
        regView.findViewById(R.id.ll_login_fb).setOnClickListener(this);
        // The returned manager receives the Facebook login result in onActivityResult.
        callbackManager = LoginUtil.registerFacebookLogin();
        if (!TAB_REG.equals(getIntent().getStringExtra("tab"))) {
        	loginTab.callOnClick();
        	tipView.setVisibility(View.GONE);
        }
        applyIntent(getIntent());
    }
    
	/**
	 * 如果当前是注册状态的话，要返回需要提醒用户
	 * @return true:提醒
	 */
	boolean confirmGiveUpRegister() {
    	if (regTab != null && regTab.isSelected()) {
    		final String msg = self.getResources().getString(R.string.s1_22);
	    	final String yes = self.getResources().getString(R.string.s1_23);
	    	String no = self.getResources().getString(R.string.s1_24);
	    	// The confirm callback logs the give-up event and calls super.goBack directly,
	    	// skipping this class's goBack override so the prompt is not shown again. The cancel
	    	// callback does nothing.
	    	DialogUtils.createLoginConfirmDialog(self, msg, yes, no, true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                	EventTracker.logAnalyticsEvent(LoginActivity.this.getApplicationContext(), "give_up_register");
                	LoginActivity.super.goBack();
                	return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return false;
                }
            });
	    	return true;
    	} 
    	return false;
	}
	
    @Override
    public void goBack() {
    	// Coming from startup skips the confirmation. Otherwise, confirmGiveUpRegister returns
    	// true when it has shown the dialog, and leaving then waits for the dialog's answer.
    	if (!isStartup && confirmGiveUpRegister()) {
    		return;
    	}
    	super.goBack();
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    callbackManager.onActivityResult(requestCode, resultCode, data);
	    super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ll_login_fb) {
            // Which event is logged depends on the tab currently shown, but the same Facebook
            // login starts in both cases.
            if (selectedTab == loginTab) {
                EventTracker.logAnalyticsEvent(v.getContext(), "facebook_login");
            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), "facebook_register");
            }
            LoginUtil.startFacebookLogin(this);
        } else if (vid == R.id.tab2tv) {
            if (selectedTab == loginTab) return;
			selectedTab.setSelected(false);
			selectedTab = loginTab;
			selectedTab.setSelected(true);
			
			loginView.setVisibility(View.VISIBLE);
			regView.setVisibility(View.GONE);
			tipView.setVisibility(View.GONE);
			
			// Whatever the registration form holds in its current mode, email or phone, is carried
			// into the login form so the user does not retype it.
			if (regView.isEmailMode()) {
				loginView.setEmail(regView.getEmail());
			} else {
				loginView.setPhone(regView.getPhone());
			}
        } else if (vid == R.id.tab1tv) {
            if (selectedTab == regTab) return;
            EventTracker.logAnalyticsEvent(getApplicationContext(), "register");

			selectedTab.setSelected(false);
			selectedTab = regTab;
			selectedTab.setSelected(true);

			loginView.setVisibility(View.GONE);
			regView.setVisibility(View.VISIBLE);
			tipView.setVisibility(View.VISIBLE);
			
			// Mirrors the login-tab branch: the login form's current email or phone is copied into
			// the registration form.
			if (loginView.isEmailMode()) {
				regView.setEmail(loginView.getEmail());
			} else {
				regView.setPhone(loginView.getPhone());
			}
        } else if (vid == R.id.tv_skip) {
            EventTracker.logAnalyticsEvent(v.getContext(), "skip_login");

			finish();
        }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (new UserInfoDao(self).hasUser()) {	//如果已登录,直接跳转到主页
        	Intent intent = new Intent(self,MainActivity.class);
        	// CLEAR_TOP reuses an existing MainActivity in the task and clears the activities
        	// above it.
        	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(intent);
            goBack();
            return;
        }
        // Without a stored user, the screen defers to LoginActivityV3 and closes at once, so
        // initViews and the keyboard listener are not set up from here.
        LoginActivityV3.Companion.startSignupTag(self);
        finish();
	}

	@Override
	public void onDestroy() {
		// Unregisters only when registered, so destroying an instance that never subscribed does
		// not touch EventBus.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	public static void launchLoginV3(Context context) {
        LoginActivityV3.Companion.startSignupTag(context);
    }

    public static void launchWithType(Context context, int type, String phone) {
        Intent intent = new Intent();
        // The intent names no component; its flags and its type and phone extras are passed
        // through startSignupTag.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        LoginActivityV3.Companion.startSignupTag(context, intent);
    }

    public static void launchWithError(Context context, int type, String phone, String errorInfo) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("errorInfo", errorInfo);
        LoginActivityV3.Companion.startSignupTag(context, intent);
    }

    /**
     * The phone string is passed as the action URL for launchWithParams, together with an empty
     * parameter map.
     */
    public static void launchWithPhone(Context context, String phone) {
        HashMap<String, String> params = new HashMap<>();
        launchWithParams(context, phone, params);
    }

    public static void start(Context context, String phone) {
        int type = 1;
        if (!StringUtils.isEmpty(phone) && !phone.contains("@")) {
            type = 2;
        }
        launchWithType(context, type, phone);
    }

    /**
     * 跳转登录页
     * @param context
     */
	public static void launchWithParams(Context context, String actionUrl, Map<String, String> params) {
		Intent intent = DeepLinkRouter.buildActionIntent(context, LoginActivityV2.class, actionUrl, params);
		// When DeepLinkRouter returns no intent, nothing is launched.
		if (intent != null) {
			LoginActivityV3.Companion.startSignupTag(context, intent);
		}
	}
	
	@SuppressWarnings("unused")
    public void onEventMainThread(StartupSucEvent ev) { //开机更新成功
    	refreshStartupConfig();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only startup mode intercepts back, and it returns true to consume the press. Example:
    	// the first press at time T is more than 1000 ms after the initial 0, so it shows a toast
    	// and records T. A second press at T+600 then disconnects Netty, closes the database and
    	// finishes all activities.
    	if (isStartup) { //来自开机
	        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
	            long now = System.currentTimeMillis();
	            if((now - lastBackPressTime) > 1000){
	                showToastText(getString(R.string.s19_47));
	                lastBackPressTime = System.currentTimeMillis();
	            } else {
	            	//退出应用
	                NettyClient.getInstance(self).disconnect();
	                DatabaseManager.getInstance(self).close();
	            	finishAll();
	                exitedApp = true;
	            }
	            return true;
	        }
    	}
        return super.onKeyDown(keyCode, event);
    }
}
