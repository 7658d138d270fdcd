/*
 * Handles the reply to the name save. On failure it shows the server message as a toast and leaves
 * the dialog open; on success it closes the dialog and clicks the caller's next button.
 */
package com.brilaria.eight.moudle.me.profile;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.net.okhttp.JsonCallback;

class NameSaveCallback extends JsonCallback<CommonResponseBase> {

	final NameCommitListener commitListener;

	NameSaveCallback(NameCommitListener listener) {
		this.commitListener = listener;
	}

	@Override
	public void onFailure(String code, String errMsg) {
		((BaseActivity) this.commitListener.activity).showToastText(errMsg);
	}

	@Override
	public void onSuccess(CommonResponseBase data) {
		this.commitListener.dialog.dismiss();
		this.commitListener.button.callOnClick();
	}
}
