/*
 * Launch helpers for the profile verification flow, plus the state of a native step-by-step form.
 * The static entry points read URLs from the startup config held by ConfigManager, append request
 * parameters, and open ProfileAct3 or ProfileAct2 depending on ModuleSwitch.isUseNativeProfile().
 * launchProfileJump first asks the server for the completion status through checkStatusAndOpen.
 * The activity itself only relays its intent extras to those helpers in onCreate and finishes at
 * once. The step fields are driven by showStep, requestStep and advanceStep: a tab click either
 * switches directly or records a pending step and asks the current fragment to submit, and
 * advanceStep later consumes that pending step.
 */
package com.brilaria.eight.moudle.me.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 认证
 */
public class ProfileAct extends BaseActivity {
	/**
	 * 步骤标签数量
	 */
	public static final int TAB_COUNT = 4;

	/**
	 * Values callers pass as sourcePage; checkStatusAndOpen compares against the literal
	 * "cashoutPage", which equals CASHOUT_PAGE, to choose a different destination.
	 */
	public static final String BIND_PAGE = "bindPage";
	public static final String RECHARGE_PAGE = "rechargePage";
	public static final String RECEIVE_PROFIT_PAGE = "receiveProfit";
	public static final String TRADE_PAGE = "tradePage";
	public static final String OTHER_PAGE = "otherPage";
	public static final String CASHOUT_PAGE = "cashoutPage";
	/**
	 * One title per step; the five entries cover every step showStep accepts, 0 to MAX_STEP - 1.
	 */
	private int[] stepTitles = new int[] { R.string.s4_2, R.string.s4_26,
			R.string.s4_40, R.string.s4_66, R.string.s4_75 };
	/**
	 * Fragments indexed by step number; showStep shows stepFragments[step] and hides the previous
	 * one, so every index it is asked for must hold a fragment.
	 */
	private ProfileBaseFragment[] stepFragments;

	/**
	 * Fragment currently shown; clickSubmit and forwarded activity results go to it.
	 */
	private ProfileBaseFragment currentFragment;
	/**
	 * 最大步骤
	 */
	public static final int MAX_STEP = 4 + 1;

	/**
	 * Does nothing when no startup config is loaded or its profile jump URL is empty; otherwise
	 * the status check in checkStatusAndOpen decides which page to open.
	 */
	public static void launchProfileJump(Context context, int step,
			String sourcePage, boolean isFinish) {
		StartupConfigObj startupConfigObj = ConfigManager.getInstance(context)
				.getStartupConfig();
		if (startupConfigObj != null
				&& !StringUtils.isEmpty(startupConfigObj.getProfileJumpUrl())) {
			ProfileAct.checkStatusAndOpen(context, step, sourcePage,
					startupConfigObj.getProfileJumpUrl(), isFinish);
		}
	}

	/**
	 * Starts at step 1 and leaves the calling activity open.
	 */
	public static void launchProfileJumpDefault(Context context,
			String sourcePage) {
		launchProfileJump(context, 1, sourcePage, false);
	}

	public static void launchProfileJumpWithFlag(Context context,
			String sourcePage, boolean isFinish) {
		launchProfileJump(context, 1, sourcePage, isFinish);
	}

	public static void launchProfileJumpAtStep(Context context, int step) {
		launchProfileJump(context, step, null, false);
	}

	public static void launchProfileJumpWithSource(Context context, int step,
			String sourcePage) {
		launchProfileJump(context, step, sourcePage, false);
	}

	/**
	 * Each tab carries its target step in its tag, which showStep sets. When locked is true or the
	 * user is on the last reached step, the tab switches at once. Otherwise the target is stored
	 * as a pending jump and the current fragment is asked to submit, so a later advanceStep call
	 * moves there instead of to the next step.
	 */
	private View.OnClickListener stepClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int step = (Integer) v.getTag();
			if (locked || currentStep == stepCount) {
				showStep(step);
			} else {
				ProfileAct.this.requestStep(step);
				currentFragment.clickSubmit();
			}
		}
	};
	/**
	 * When true, the next advanceStep goes to pendingStep instead of currentStep + 1.
	 */
	boolean pendingJump;
	int pendingStep;

	/**
	 * Empty URLs are ignored; any other URL is passed unchanged as the "url" extra.
	 */
	public static void openProfileUrl(Context context, String url) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(context,
				ModuleSwitch.isUseNativeProfile() ? ProfileAct3.class
						: ProfileAct2.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	private static final String KEY_ENTRY = "entry";

	/**
	 * Unlike the other helpers, this always opens ProfileAct2, whatever the native switch says.
	 * The type is always added to the query, and sourcePage is added only when not null, on top of
	 * the common parameters from ApiErrorHandler.buildRequestParams.
	 */
	public static void openCommonProfile(Context context, int type,
			String sourcePage) {
		StartupConfigObj startupConfigObj = ConfigManager.getInstance(context)
				.getStartupConfig();

		if (startupConfigObj != null
				&& !StringUtils.isEmpty(startupConfigObj.getCommonJumpUrl())) {
			String commonJumpUrl = startupConfigObj.getCommonJumpUrl();
			Map<String, String> paramsMap = ApiErrorHandler.buildRequestParams(
					context, null);
			paramsMap.put("type", String.valueOf(type));
			if (sourcePage != null) {
				paramsMap.put("sourcePage", sourcePage);
			}
			commonJumpUrl = UrlUtils.appendQuery(commonJumpUrl, paramsMap);

			Intent intent = new Intent(context, ProfileAct2.class);
			intent.putExtra("url", commonJumpUrl);
			context.startActivity(intent);
		}
	}

	/**
	 * 开启认证界面
	 *
	 * @param context
	 */
	public static void startProfile(Context context) {
		// Chain of defaults: step 0, then status false, then entry 0, then an empty sourcePage,
		// ending in startProfileWithSource.
		startProfileAtStep(context, 0);
	}

	/**
	 * 开启认证界面
	 *
	 * @param context
	 */
	public static void startProfileAtStep(Context context, int step) {
		startProfileWithStatus(context, step, false);
	}

	/**
	 * 开启认证界面
	 *
	 * @param context
	 * @param step
	 * @param status
	 */
	public static void startProfileWithStatus(Context context, int step,
			boolean status) {
		startProfileWithEntry(context, step, status, 0);
	}

	/**
	 * Values for the entry extra; the helpers pass 0 when no entry is given.
	 */
	public static final int ENTRY_DEFAULT = 1;
	public static final int ENTRY_NATIVE = 2;

	/**
	 * 开启认证界面
	 *
	 * @param context
	 * @param step
	 * @param status
	 */
	public static void startProfileWithEntry(Context context, int step,
			boolean status, int entry) {
		startProfileWithSource(context, step, status, entry, "");
	}

	/**
	 * Builds the profile URL from the startup config. For step 2, status true and entry 1, the
	 * appended parameters are status=1, step=2, isNativeVersion=0 and entry=1, alongside the
	 * common request parameters. Nothing opens when the config or its profile URL is missing. The
	 * entry and sourcePage travel as intent extras as well as in the URL.
	 */
	public static void startProfileWithSource(Context context, int step,
			boolean status, int entry, String sourcePage) {
		StartupConfigObj startupConfigObj = ConfigManager.getInstance()
				.getStartupConfig();
		if (startupConfigObj != null
				&& !StringUtils.isEmpty(startupConfigObj.getProfileUrl())) {

			String option;
			option = startupConfigObj.getProfileUrl();
			Map<String, String> paramsMap = ApiErrorHandler.buildRequestParams(
					context, null);
			paramsMap.put("status", status ? "1" : "0");
			paramsMap.put("step", String.valueOf(step));
			paramsMap.put("isNativeVersion", "" + 0);
			paramsMap.put("entry", String.valueOf(entry));
			option = UrlUtils.appendQuery(option, paramsMap);
			Intent intent = new Intent(context,
					ModuleSwitch.isUseNativeProfile() ? ProfileAct3.class
							: ProfileAct2.class);
			intent.putExtra("url", option);
			intent.putExtra(KEY_ENTRY, entry);
			intent.putExtra("sourcePage", sourcePage);
			context.startActivity(intent);
		}
	}

	/**
	 * 开启认证界面
	 *
	 * @param context
	 */
	public static void startProfileFromIntent(Context context, Intent intent,
			String sourcePage) {
		// Same as startProfileWithSource, but status and step are fixed to "0" and the entry is
		// copied from the given intent's KEY_ENTRY extra, defaulting to 0.
		StartupConfigObj startupConfigObj = ConfigManager.getInstance()
				.getStartupConfig();
		if (startupConfigObj != null
				&& !StringUtils.isEmpty(startupConfigObj.getProfileUrl())) {

			String option;
			option = startupConfigObj.getProfileUrl();
			Map<String, String> paramsMap = ApiErrorHandler.buildRequestParams(
					context, null);
			paramsMap.put("status", "0");
			paramsMap.put("step", "0");
			paramsMap.put("isNativeVersion", "" + 0);
			paramsMap.put("entry",
					String.valueOf(intent.getIntExtra(KEY_ENTRY, 0)));
			option = UrlUtils.appendQuery(option, paramsMap);
			Intent intent2 = new Intent(context,
					ModuleSwitch.isUseNativeProfile() ? ProfileAct3.class
							: ProfileAct2.class);
			intent2.putExtra("url", option);
			intent2.putExtra(KEY_ENTRY, intent.getIntExtra(KEY_ENTRY, 0));
			intent2.putExtra("sourcePage", sourcePage);
			context.startActivity(intent2);
		}
	}

	/**
	 * @param context
	 * @param entry
	 */
	public static void startProfileFromEntry(Context context, int entry) {
		startProfileWithEntry(context, 0, false, entry);
	}

	/**
	 * Creates the TAB_COUNT tab views, which all share one LayoutParams with weight 4, and the
	 * wider current-step block with weight 18.5 holding a 16dp number badge and a title. With all
	 * four tabs and the block in the row the weights total 34.5, so the block takes about
	 * 18.5/34.5 of the width after margins.
	 */
	private void initStepViews() {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 4);
		layoutParams.leftMargin = KDisplayUtil.dip2px(this, 5);
		stepViews = new TextView[TAB_COUNT];
		for (int i = 0; i < TAB_COUNT; i++) {
			stepViews[i] = new TextView(this);
			stepViews[i].setGravity(Gravity.CENTER);
			stepViews[i].setLayoutParams(layoutParams);
			stepViews[i].setOnClickListener(stepClickListener);
		}
		currentStepLayout = new LinearLayout(this);
		stepNumberView = new TextView(this);
		stepTitleView = new TextView(this);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 18.5F);
		layoutParams2.leftMargin = KDisplayUtil.dip2px(this, 5);
		currentStepLayout.setLayoutParams(layoutParams2);
		currentStepLayout.setBackgroundResource(R.drawable.ic_profile_pending);
		currentStepLayout.setGravity(Gravity.CENTER);
		stepNumberView.setBackgroundResource(R.drawable.bg_profile_oval);
		stepNumberView.setGravity(Gravity.CENTER);
		stepNumberView.setTextColor(getResources()
				.getColor(R.color.sub_blue));
		stepTitleView.setTextColor(getResources().getColor(R.color.white));
		int size = KDisplayUtil.dip2px(this, 16f);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
				size, size);
		currentStepLayout.addView(stepNumberView, layoutParams3);
		currentStepLayout.addView(stepTitleView);
	}
	
	/**
	 * Moves back one step using the same rule as the tab click listener. It switches directly to
	 * currentStep - 1 when locked or on the last reached step; otherwise it stores that step as
	 * pending and submits the current fragment.
	 */
	void goBack2() {
		if (locked || currentStep == stepCount) {
			ProfileAct.this.showStep(currentStep - 1);
		} else {
			ProfileAct.this.requestStep(currentStep - 1);
			currentFragment.clickSubmit();
		}
	}
	
	/**
	 * 当前步骤
	 */
	int currentStep = -1;
	/**
	 * 为 true 时可直接切换步骤，无需先提交当前步骤
	 */
	boolean locked;
	TextView[] stepViews;
	LinearLayout currentStepLayout;
	TextView stepNumberView;
	TextView stepTitleView;
	/**
	 * Highest step reached so far. showStep draws the tabs up to it as reachable and the tabs
	 * after it as disabled, and advanceStep raises it when the user moves past the stored profile
	 * step.
	 */
	int stepCount;
	ViewGroup container;

	/**
	 * Rebuilds the whole tab row for the given step, then swaps fragments. Calls for the current
	 * step, or for step >= MAX_STEP (5), are ignored; currentStep starting at -1 lets the first
	 * call for step 0 through.
	 */
	private void showStep(int step) {
		if (step == currentStep) {
			return;
		}
		if (step >= MAX_STEP) {
			return;
		}
		container.removeAllViews();
		// Tabs before the current step show as finished and jump back to their own index.
		for (int i = 0; i < step; i++) {
			stepViews[i].setBackgroundResource(R.drawable.ic_profile_finish);
			stepViews[i].setText(null);
			stepViews[i].setClickable(true);
			stepViews[i].setTag(i);
			container.addView(stepViews[i]);
		}
		stepNumberView.setText(String.valueOf(step + 1));
		stepTitleView.setText(stepTitles[step]);
		container.addView(currentStepLayout);
		// n works out to stepCount, so this covers the steps from the current one up to the last
		// reached. Example with step 2 and stepCount 3: only i = 2 runs, and since it is the last
		// it shows "4" and gets tag 3, the step after the current one.
		for (int i = step, n = step + stepCount - step; i < n; i++) {
			if (i == n - 1) {
				stepViews[i].setBackgroundResource(R.drawable.ic_profile_tab);
				stepViews[i].setText(String.valueOf(i + 2));
				stepViews[i].setTextColor(getResources().getColor(
						R.color.sub_blue));
			} else {
				stepViews[i].setBackgroundResource(R.drawable.ic_profile_finish);
				stepViews[i].setText(null);
			}
			stepViews[i].setClickable(true);
			stepViews[i].setTag(i + 1);
			container.addView(stepViews[i]);
		}
		// The remaining tabs up to TAB_COUNT are shown as not yet reachable and cannot be clicked;
		// with stepCount 3, only tab 3 is drawn here, labelled "5".
		for (int i = step + stepCount - step; i < TAB_COUNT; i++) {
			stepViews[i].setBackgroundResource(R.drawable.ic_profile_without);
			stepViews[i].setText(String.valueOf(i + 2));
			stepViews[i].setTextColor(getResources().getColor(R.color.white));
			stepViews[i].setClickable(false);
			container.addView(stepViews[i]);
		}
		// currentFragment and currentStep change only after the transaction commits; if anything
		// throws, the old step stays recorded while the tab row already shows the new one.
		try {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.show(stepFragments[step]);
			if (currentFragment != null) {
				ft.hide(currentFragment);
			}
			ft.commit();
			currentFragment = stepFragments[step];
			currentStep = step;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Either consumes a pending jump or moves one step forward. Example: currentStep 1 with a
	 * stored profile step of 1 gives 2 > 1, so stepCount becomes 2, the user record saves 2, and
	 * step 2 is shown. When the stored step is already higher, only the view changes.
	 */
	void advanceStep() {
		if (pendingJump) {
			pendingJump = false;
			showStep(pendingStep);
		} else {
			UserInfoDao dao = new UserInfoDao(ProfileAct.this);
			UserInfo user = dao.getUser();
			if (currentStep + 1 > user.getProfileStep()) {
				stepCount = currentStep + 1;
				user.setProfileStep(currentStep + 1);
				dao.saveUser(user);
			}
			showStep(currentStep + 1);
		}
	}

	/**
	 * Asks the server for the completion status before opening the page, showing a loading
	 * indicator on the BaseActivity behind the context in the meantime. The callback returns early
	 * when that activity is no longer alive.
	 */
	private static void checkStatusAndOpen(final Context context, int step,
			String sourcePage, final String url, final boolean isFinish) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("sourcePage", sourcePage);
		InputFieldHelper.getBaseActivityFromContext(context).showLoading();
		HttpClient.request("/user/profile/complete/status", params,
				new HttpCallback<Integer>() {
					@Override
					public void onResponse(HttpResponse<Integer> resp) {
						BaseActivity activity = InputFieldHelper
								.getBaseActivityFromContext(context);
						if (!ActivityUtils.isAlive(activity)) {
							return;
						}
						activity.dismissLoading();
						if (resp.isSuccess()) {
							Intent intent = new Intent(
									context,
									ModuleSwitch.isUseNativeProfile() ? ProfileAct3.class
											: ProfileAct2.class);
							intent.putExtra("url", url);
							intent.putExtra("sourcePage", sourcePage);
							// A non-null status code is mapped to an entry through the page map of
							// ProfileAct3.Launcher.
							if (resp.getData() != null)
								intent.putExtra(KEY_ENTRY, (Serializable) ProfileAct3.Launcher
										.getPageMap().get(resp.getData()));
							// A missing status counts as 5. Only status 0 combined with the
							// "cashoutPage" source opens the deep link; any other value, including
							// null, opens the profile page.
							int isProfile = resp.getData() == null ? 5 : resp
									.getData();
							if ("cashoutPage".equals(sourcePage) && isProfile == 0) {
								context.startActivity(DeepLinkRouter
										.buildSchemeIntent(
												context,
												"bkfxgo://cashout"));
							}else {
								context.startActivity(intent);
							}
							// isFinish needs the context to be an Activity, since it is cast
							// without a check.
							if (isFinish) {
								((Activity) context).finish();
							}
						} else {
							// Errors are toasted only when the callback runs on the main thread;
							// otherwise they are dropped.
							if (Looper.getMainLooper() == Looper
									.myLooper()) {
								DialogUtils.showToast(context, resp.getErrorInfo());
							}
						}
					}
				});
	}
	
	/**
	 * Only records the target; the move happens on the next advanceStep.
	 */
	public void requestStep(int step) {
		pendingJump = true;
		pendingStep = step;
	}
	
	public void clearPendingJump() {
		pendingJump = false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reads bits 8 to 15 of the request code: 0x0105 gives 1, and only that value is forwarded
		// to the current fragment.
		int fragmentRequestCode = (requestCode >> 8) & 0xff;
		if (fragmentRequestCode == 1) {
			currentFragment.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Acts as a relay. Without a sourcePage extra it restarts the flow from the entry extra at
	 * step 0; otherwise it forwards the whole intent. It finishes in every case, so it never shows
	 * a layout of its own, and if the startup config lacks a profile URL nothing opens.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String sourcePage = getIntent().getStringExtra("sourcePage");
		if (StringUtils.isEmpty(sourcePage)) {
			ProfileAct.startProfileFromEntry(ProfileAct.this, getIntent()
					.getIntExtra(KEY_ENTRY, 0));
		} else {
			ProfileAct.startProfileFromIntent(ProfileAct.this, getIntent(),
					sourcePage);
		}
		finish();
	}
}
