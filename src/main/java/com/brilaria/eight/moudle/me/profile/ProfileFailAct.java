/*
 * Shows why a profile review failed, using the "reason" extra, and lets the user restart the flow.
 * The edit button reopens ProfileAct at the step saved for the stored user and closes this screen;
 * with no stored user, the button does nothing.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;

public class ProfileFailAct extends BaseActivity {
	/**
	 * The caller supplies the text shown in tv_reason.
	 */
	public static void start(Context context, String reason) {
		Intent intent = new Intent(context, ProfileFailAct.class);
		intent.putExtra("reason", reason);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_profile_fail);
		setTitle(getString(R.string.s4_1));
		((TextView) findViewById(R.id.tv_reason)).setText(getIntent()
				.getStringExtra("reason"));
		findViewById(R.id.btn_edit)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Reads the saved profile step, so editing resumes where the user stopped.
						UserInfoDao dao = new UserInfoDao(
								getApplicationContext());
						UserInfo userLoginData = dao.getUser();
						if (userLoginData != null) {
							ProfileAct.startProfileAtStep(
									ProfileFailAct.this,
									userLoginData.getProfileStep());
							finish();
						}
					}
				});
	}
}
