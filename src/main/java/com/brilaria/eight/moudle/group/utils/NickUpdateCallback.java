/*
 * Handles the nickname update reply for NickConfirmListener. Either outcome hides the loading
 * dialog. On failure the nickname dialog stays open and the error goes through ApiErrorHandler,
 * or, if that shows nothing, appears as a toast of eMsg. On success the dialog closes and the
 * callback, if any, gets a null message.
 */
package com.brilaria.eight.moudle.group.utils;

import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;

class NickUpdateCallback extends JsonCallback<CommonResponse<Object>> {
	final NickConfirmListener owner;

	NickUpdateCallback(NickConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(String eCode, String eMsg) {
		owner.host.dismissLoading();
		if (!ApiErrorHandler.showWarningIfNeeded(owner.host, eCode, eMsg))
			DialogUtils.showToast(owner.host, eMsg);
	}

	@Override
	public void onSuccess(CommonResponse<Object> response) {
		owner.host.dismissLoading();
		owner.dialog.dismiss();
		if (owner.callback != null) owner.callback.handleMessage(null);
	}
}
