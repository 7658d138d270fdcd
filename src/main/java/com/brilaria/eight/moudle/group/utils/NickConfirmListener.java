/*
 * Handles taps on the nickname dialog's confirm button. It trims the typed text and stops if
 * StringUtils.checkNickName rejects it; otherwise it shows a loading dialog and sends the name
 * through UserService.updateNickName. Its fields are package-visible because NickUpdateCallback
 * reads them to close both dialogs and run the callback.
 */
package com.brilaria.eight.moudle.group.utils;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.StringUtils;

class NickConfirmListener implements View.OnClickListener {
	final EditText nickInput;
	final BaseActivity host;
	final Dialog dialog;
	final Handler.Callback callback;

	NickConfirmListener(EditText nickInput, BaseActivity host, Dialog dialog, Handler.Callback callback) {
		this.nickInput = nickInput;
		this.host = host;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		String nick = nickInput.getText().toString().trim();
		if (!StringUtils.checkNickName(host, nick)) return;
		host.showLoadingDialog(host.getString(R.string.s19_60));
		UserService.updateNickName(host, nick, new NickUpdateCallback(this));
	}
}
