/*
 * Builds two dialogs for the group screens. The rule dialog shows the given text, cannot be
 * cancelled, and calls its callback after OK closes it; GuideManager.showGroupRule uses that call
 * to mark the rule read. The nickname dialog requires a stored user whose nickname equals the
 * account number. It hands confirmation to NickConfirmListener, which keeps the dialog open until
 * the server accepts the name.
 */
package com.brilaria.eight.moudle.group.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;

public class RuleDialogs {

	public static void showRuleDialog(final Activity host, String content, final Handler.Callback onPositive) {
		// A null or finishing activity gets no dialog, so the callback never runs.
		if (host == null || host.isFinishing()) return;

		final Dialog dialog = new Dialog(host, R.style.dialog_Translucent_NoTitle);
		dialog.setContentView(R.layout.group_dlg_rule);

		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
		tvContent.setText(content);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		host.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width is fixed at margin_240dp whatever the screen size.
		lp.width = (int) host.getResources().getDimension(R.dimen.margin_240dp);

		Button btn = (Button) dialog.findViewById(R.id.btn_ok);
		if (btn != null) {
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (onPositive != null) onPositive.handleMessage(new Message());
				}
			});
		}
		// Back presses and outside taps do nothing, so OK is the only button that closes it.
		dialog.setCancelable(false);
		dialog.show();
	}

	// Only shown while the nickname is still the account number.
	public static void showUpdateNickDialog(final BaseActivity host, final Handler.Callback onConfirmCallback) {
		if (host == null || host.isFinishing()) return;

		UserInfo user = new UserInfoDao(host).getUser();
		// A missing user or account number means no dialog.
		if (user == null || user.getAccountNum() == null || !user.getAccountNum().equals(user.getNickName())) {
			return;
		}

		final Dialog dialog = new Dialog(host, R.style.dialog_Translucent_NoTitle);
		dialog.setContentView(R.layout.group_dlg_update_nick);
		dialog.setCancelable(true);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		host.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int maxWidth = dm.widthPixels;
		int wantWidth = (int) host.getResources().getDimension(R.dimen.margin_270dp);
		// Falls back to 75% of the screen when the wanted width would reach 90%: a 810 px want on
		// a 720 px screen becomes 540, while 540 px on a 1080 px screen is kept.
		if (wantWidth >= maxWidth * 0.9) lp.width = (int) (maxWidth * 0.75);
		else lp.width = wantWidth;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		final EditText edNick = (EditText) dialog.findViewById(R.id.ed_nick);
		Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
		if (btnConfirm != null) {
			// The listener closes the dialog only after a successful update, so a rejected name
			// leaves it open for another try.
			btnConfirm.setOnClickListener(new NickConfirmListener(edNick, host, dialog, onConfirmCallback));
		}
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		if (btnCancel != null) {
			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel, like the back key, closes without calling onConfirmCallback.
					dialog.dismiss();
				}
			});
		}
		dialog.show();
	}
}
