/*
 * Sends the name dialog's input to the server when its commit button is clicked: first and last
 * name every time, plus a country id when the country view carries a CountryObj tag. The reply
 * goes to a NameSaveCallback built around this listener, which reads the dialog, activity and
 * button fields back to finish the step.
 */
package com.brilaria.eight.moudle.me.profile;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.tools.EventTracker;

import java.util.HashMap;

class NameCommitListener implements View.OnClickListener {
	final EditText firstNameView;
	final EditText lastNameView;
	final TextView countryView;
	final Activity activity;
	final Dialog dialog;
	final Button button;

	NameCommitListener(EditText etFirstName, EditText etLastName, TextView tvCountry, Activity act, Dialog dlg, Button btnNext) {
		this.firstNameView = etFirstName;
		this.lastNameView = etLastName;
		this.countryView = tvCountry;
		this.activity = act;
		this.dialog = dlg;
		this.button = btnNext;
	}

	@Override
	public void onClick(View v) {
		EventTracker.logAnalyticsEvent(v.getContext(), "next_name_dialog_deposit");
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("firstName", firstNameView.getText().toString());
		hashMap.put("lastName", lastNameView.getText().toString());
		// NameDialogHelper sets this tag only when it was given a country, so with no tag the
		// request leaves out countryId.
		final CountryObj country = (CountryObj) countryView.getTag();
		if (country != null) {
			hashMap.put("countryId", String.valueOf(country.getCountryId()));
		}
		// The activity must be a BaseActivity or this cast throws.
		HttpClientHelper.postAsyncWithCallback((BaseActivity) activity, "/user/profile/save/name", hashMap, null, new NameSaveCallback(this), true);
	}
}
