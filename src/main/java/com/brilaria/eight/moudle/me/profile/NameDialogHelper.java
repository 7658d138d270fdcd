/*
 * Builds and shows the modal dialog that asks for first name, last name and country, and returns
 * it, or null when the fragment's activity is no longer usable. The country row opens
 * SelectCountryAct for a result, and cancel logs an event and dismisses. Commit hands all the
 * input views and the caller's next button to NameCommitListener, which saves the name and then
 * clicks that button.
 */
package com.brilaria.eight.moudle.me.profile;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.EventTracker;

public class NameDialogHelper {

	public static Dialog showNameDialog(final Fragment fragment, CountryObj countryObj, final Button btnNext) {
		final FragmentActivity act = fragment.getActivity();
		if (!ActivityUtils.isActivityValid(act)) {
			return null;
		}
		final Dialog dlg = new Dialog(act, R.style.dialog_Translucent_NoTitle);
		dlg.setContentView(R.layout.profile_dlg_name);
		Window window = dlg.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager() .getDefaultDisplay().getMetrics(dm);
		int contentViewWidth = dm.widthPixels;
		// For example, on a 1080 px wide screen a dimension of 810 px is under 972 px and is used
		// as is. On a 720 px screen, 810 px is not under 648 px, so the width becomes 540 px.
		int dimension = (int) act.getResources().getDimension(R.dimen.margin_270dp);
		// Use the fixed width unless it reaches 90% of the screen, then fall back to 75% of the screen
		if (dimension < contentViewWidth * 0.9) {
			params.width = dimension;
		} else {
			params.width = (int) (contentViewWidth * 0.75);
		}
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		final EditText etFirstName = (EditText) dlg.findViewById(R.id.et_first_name);
		final EditText etLastName = (EditText) dlg.findViewById(R.id.et_last_name);
		final TextView tvCountry = (TextView) dlg.findViewById(R.id.tv_country);
		if (countryObj != null) {
			tvCountry.setText(countryObj.getcName());
			tvCountry.setTag(countryObj);
		}
		tvCountry.setFocusable(false);
		tvCountry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The chosen country comes back through the fragment's onActivityResult under
				// request code 102, not through this dialog.
				fragment.startActivityForResult(new Intent(fragment.getContext(), SelectCountryAct.class), 102);
			}
		});
		Button btnCancel = (Button) dlg.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventTracker.logAnalyticsEvent(v.getContext(), "cancel_name_dialog_deposit");
				dlg.dismiss();
			}
		});
		Button btnCommit = (Button) dlg.findViewById(R.id.btn_commit);
		btnCommit.setText(R.string.s10_31);
		btnCommit.setOnClickListener(new NameCommitListener(etFirstName, etLastName, tvCountry, act, dlg, btnNext));

		dlg.show();
		return dlg;
	}
}
