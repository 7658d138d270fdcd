/*
 * Screen for resetting the user's trading password on one exchange, whose code arrives as an
 * intent extra set by launch. onCreate sends the user to login when no stored user exists;
 * otherwise it reads the exchange code, wires the views and attaches one shared text watcher that
 * enables submit only when the required fields are filled. Requesting an SMS code starts a
 * countdown driven by timerHandler messages, and a failed request restores the button. Submitting
 * checks the code and password, then sends the encoded password on the CoreDispatcher executor and
 * goes back on success.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

/**
 * @Description:修改交易密码
 */
public class TradeUnifyPwdResetExchangeAct extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Read from the "exchangeCode" extra; used for the title and for both service requests, so
	 * initData must run before initView.
	 */
	private String exchangeCode;

	TradeUnifyPwdResetExchangeAct activity = this;

	TextView unameView;
	EditText pwdEdit;
	EditText codeEdit;
	ImageView showPwdImage;
	View showPwdView;
	View codeView;
	Button getCodeButton;
	Button submitButton;

	void initData() {
		this.exchangeCode = getIntent().getStringExtra("exchangeCode");
	}

	void initView() {
		String exchangeName = TradeUtils.getExchangeName(activity, exchangeCode);

		// The reset_trade_pwd resource is a format pattern whose placeholder receives the exchange
		// name.
		this.setTitle(String.format(getResources().getString(R.string.reset_trade_pwd),exchangeName));

		codeView = findViewById(R.id.codeView);
		unameView = (TextView) findViewById(R.id.ed_uname);
		pwdEdit = (EditText) findViewById(R.id.ed_upwd);
		showPwdView = findViewById(R.id.showPwdView);
		codeEdit = (EditText) findViewById(R.id.ed_code);
		getCodeButton = (Button) findViewById(R.id.btnGetCode);
		submitButton = (Button) findViewById(R.id.btn_submit);
		showPwdImage = (ImageView) findViewById(R.id.img_showpwd);

		showPwdView.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		showPwdView.setOnClickListener(this);

		// Submit stays disabled until the text watcher sees every required field filled.
		submitButton.setEnabled(false);

		UserInfoDao userInfoDao = new UserInfoDao(this);
		UserInfo userInfo = userInfoDao.getUser();
		if (userInfo != null) {
			// The stored mobile number fills the name field; sendCode later checks this same text
			// as a phone number.
			unameView.setText(userInfo.getMobileNum());
		}
	}

	public static void launch(Context context,String exchangeCode) {
		Intent intent = new Intent();
		intent.putExtra("exchangeCode",exchangeCode);
		intent.setClass(context, TradeUnifyPwdResetExchangeAct.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_trade_resetpwd);


		UserInfoDao userInfoDao = new UserInfoDao(this);
		// Without a stored user the screen closes, and the return keeps initData and initView from
		// running on a finishing activity.
		if (!userInfoDao.hasUser()) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			return;
		}

		initData();
		initView();
		bindTextWatchers();
	}

	@Override
	public void onDestroy() {
		// Dropping queued ticks keeps the handler from rescheduling itself and touching views
		// after destruction.
		timerHandler.removeMessages(MSG_COUNTDOWN);
		super.onDestroy();
	}




	TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The code field only counts while codeView is visible, so a hidden code view lets
			// submit enable with just name and password.
			boolean codeIsEmpty = false;
			if(codeView.getVisibility() == View.VISIBLE){
				 codeIsEmpty =  StringUtils.isEmpty(codeEdit.getText().toString());
			}
			if(StringUtils.isEmpty(unameView.getText().toString()) || codeIsEmpty|| StringUtils.isEmpty(pwdEdit.getText().toString())){
				submitButton.setEnabled(false);
			} else {
				submitButton.setEnabled(true);
			}
		}

		@Override
		public void afterTextChanged(Editable editable) {

		}
	};

	void bindTextWatchers() {
		unameView.addTextChangedListener(textWatcher);
		codeEdit.addTextChangedListener(textWatcher);
		pwdEdit.addTextChangedListener(textWatcher);

	}

	void submitReset() {
		UserInfoDao userInfoDao = new UserInfoDao(this);
		UserInfo userInfo = userInfoDao.getUser();
		// The user is read again on each submit; with none stored the click does nothing.
		if (userInfo == null) {
			return;
		}

		final String userId = userInfo.getUserId();
		final String code = codeEdit.getText().toString().trim();

		// Checks run in order: code (only when visible), then length, then format, stopping at the
		// first failure; "abc12" has length 5 and gets the too-short toast without a format check.
		if (codeView != null && codeView.getVisibility() == View.VISIBLE) {
			if (StringUtils.isEmpty(code)) {
				showToastText("请输入验证码");
				return;
			}
		}

		final String password = pwdEdit.getText().toString().trim();
		if (password.length() < 6) {
			showToastText("密码过短！");
			return;
		} else if (!StringUtils.isValidPassword(password)) {
			showToastText("密码格式不对");
			return;
		}

		new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The loading dialog opened here is closed only in onPostExecute.
				showLoadingDialog("");
			}

			@Override
			protected CommonResponse<UserInfo> doInBackground(Void... voids) {
				try {
					UserService userService = new UserService(activity);
					return userService.resetPasswordTradeByExchange(
							activity, userId, CryptoUtils.encode(password),
							code,exchangeCode);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Any exception becomes null, which onPostExecute reports with the generic s19_41
				// message.
				return null;
			}

			@Override
			protected void onPostExecute(CommonResponse<UserInfo> commonResponse) {
				super.onPostExecute(commonResponse);
				// When finishing, the result is dropped and dismissLoading is skipped as well.
				if (isFinishing())
					return;

				dismissLoading();

				if (commonResponse != null) {
					if (commonResponse.isSuccess()) {
						// On success the server's errorInfo is shown if present, otherwise the
						// default text, then the screen goes back.
						showToastText(StringUtils.getOrDefault(commonResponse.getErrorInfo(), "设置成功"));
						goBack();
					} else {
						String msg = StringUtils.getOrDefault(commonResponse.getErrorInfo(), getResources().getString(R.string.s19_41));
						showToastText(msg);
					}
				} else {
					showToastText(getResources().getString(R.string.s19_41));
				}
			}
		}.executeOnExecutor(
				CoreDispatcher.getInstance().getExecutor());
	}

	/**
	 * remainingSeconds counts down from totalSeconds and is reset to it whenever a countdown
	 * starts or ends.
	 */
	int totalSeconds = 60;
	int remainingSeconds = 60;

	/**
	 * Each MSG_COUNTDOWN tick decrements the counter and reposts itself after 1000 ms until it
	 * reaches zero; from 60 the first tick, sent at once, shows 59s, and the tick about 59 seconds
	 * later hits 0 and calls resetCodeButton.
	 */
	private Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing())
				return;
			switch (msg.what) {
				case MSG_COUNTDOWN:
					remainingSeconds--;
					if (remainingSeconds <= 0) {
						resetCodeButton();
					} else {
						getCodeButton.setEnabled(false);
						String text = remainingSeconds + "s后重新发送";
						getCodeButton.setText(text);
						getCodeButton.setTextColor(getResources().getColor(R.color.grey));

						timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
					}

					break;

				default:
					break;
			}
		}
	};

	/**
	 * Runs when the countdown ends or the code request fails; removing pending ticks stops the
	 * self-rescheduling chain.
	 */
	void resetCodeButton() {
		getCodeButton.setEnabled(true);
		getCodeButton.setText("重新获取");
		getCodeButton.setTextColor(getResources().getColor(R.color.common_blue));
		this.remainingSeconds = this.totalSeconds;
		this.timerHandler.removeMessages(MSG_COUNTDOWN);
	}

	void sendCode() {
		UserInfoDao userInfoDao = new UserInfoDao(this);
		UserInfo userInfo = userInfoDao.getUser();
		if (userInfo == null) {
			return;
		}
		final String userId = userInfo.getUserId();
		// The number is only validated here; the request itself sends just userId and
		// exchangeCode.
		final String mobileNum = unameView.getText().toString();
		if (!StringUtils.isMobileNumber(mobileNum)) {
			showToastText("请输入正确的手机号");
			return;
		}

		new AsyncTask<String, Void, CommonResponse<UserInfo>>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// The countdown starts before the request completes, and earlier ticks are removed
				// so only one chain runs.
				remainingSeconds = totalSeconds;

				if (timerHandler.hasMessages(MSG_COUNTDOWN)) {
					timerHandler.removeMessages(MSG_COUNTDOWN);
				}

				timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
			}

			@Override
			protected CommonResponse<UserInfo> doInBackground(String... strings) {
				UserService userService = new UserService(activity);

				try {
					return userService.sendResetPwdSmsByExchange(
							activity, userId,exchangeCode);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			@Override
			protected void onPostExecute(CommonResponse<UserInfo> commonResponse) {
				super.onPostExecute(commonResponse);

				// A successful send leaves the countdown running; only a failure or a null
				// response restores the button.
				if (commonResponse != null) {
					if (!commonResponse.isSuccess()) {
						String msg = StringUtils.getOrDefault(commonResponse.getErrorInfo(), "获取验证码失败");
						showToastText(msg);
						resetCodeButton();
					}
				} else {
					showToastText("获取验证码失败");
					resetCodeButton();
				}
			}
		}.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
	}

	/**
	 * The message.what value that marks countdown ticks.
	 */
	public static final int MSG_COUNTDOWN = 10;

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_submit) {
			submitReset();
		} else if (id == R.id.btnGetCode) {
			sendCode();
		} else if (id == R.id.showPwdView) {
			// The toggle compares against exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD; changing
			// the input type moves the cursor, so the selection is set back to the text end.
			if (pwdEdit.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				int location = pwdEdit.getText().length();
				pwdEdit.setSelection(location);
				showPwdImage.setImageResource(R.drawable.icon_show_pwd);
			} else {
				pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				int location = pwdEdit.getText().length();
				pwdEdit.setSelection(location);
				showPwdImage.setImageResource(R.drawable.icon_hide_pwd);
			}
		}
	}
}
