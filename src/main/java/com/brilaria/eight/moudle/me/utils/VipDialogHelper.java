/*
 * Builds and shows modal VIP dialogs on top of an activity, one static method per dialog. Each
 * method puts a layout into a translucent no-title Dialog, fits its width through DialogUtils,
 * fills in the optional texts and wires the buttons back to the caller. Results reach the caller
 * either through VipDialogCallback (cancel or confirm) or through a Handler.Callback that receives
 * an empty Message. The methods share no state: every call creates a new Dialog, and that dialog's
 * click listeners capture it. Apart from the credit-switch shortcut in showVipExpireDialog, a null
 * or finishing activity means nothing is shown and no callback runs.
 */
package com.brilaria.eight.moudle.me.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import vip.VipUtils;

public class VipDialogHelper {

    /**
     * Shows the purchase-success dialog. TextUtils.isEmpty is true for both null and "", so in
     * either case the title and content keep the text from the layout. Cancel dismisses first and
     * then calls onCancel. Confirm calls onConfirm first and dismisses afterwards.
     */
    public static void showBuyVipSuccessDialog(final BaseActivity activity, final String content1, final String content2,
                                               final VipDialogCallback callback) {

        // A dialog whose activity window is going away cannot be shown reliably, so the method
        // returns quietly instead.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_buy_vip_success);
        DialogUtils.fitDialogWidth(dialog.getWindow());

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(content1)) {
            tv_title.setText(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            tv_content.setText(content2);
        }

        Button button = (Button) dialog.findViewById(R.id.btn_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        Button commit = (Button) dialog.findViewById(R.id.btn_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The argument is a new plain Object with no data, so receivers should not
                    // read anything from it.
                    callback.onConfirm(new Object());
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Generic two-button message dialog. The title, the message and both button labels each fall
     * back to the layout's text when the passed string is empty per StringUtils.isEmpty. Only
     * is_show_title decides whether the title is visible, so a title passed with is_show_title
     * false stays hidden. The dialog is cancelable, so the back key can close it without calling
     * either callback method.
     */
    public static void showVipMessageDialog(final Activity activity, String title, boolean is_show_title,
                                            String content,
                                            String lefBtnTitle, String RightBtnTitle,
                                            final VipDialogCallback callback) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_msg_vip);
        // Records the activity so the confirm listener can read it back through getOwnerActivity
        // and check whether it is still alive.
        dialog.setOwnerActivity(activity);
        DialogUtils.fitDialogWidth(dialog.getWindow());

        final Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        final Button btn_commit = (Button) dialog.findViewById(R.id.btn_commit);
        TextView tv_title = (TextView) dialog.findViewById(R.id.titleHit);

        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!is_show_title) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }

        TextView tv_content = (TextView) dialog.findViewById(R.id.titleMsg);
        if (!StringUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!StringUtils.isEmpty(RightBtnTitle)) {
            btn_commit.setText(RightBtnTitle);
        }
        if (!StringUtils.isEmpty(lefBtnTitle)) {
            btn_cancel.setText(lefBtnTitle);
        }


        if (btn_cancel != null)
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });

        if (btn_commit != null)
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm dismisses only while the owner activity is not finishing. If it is
                    // finishing, dismissal is skipped, but onConfirm still runs.
                    if (dialog != null) {
                        Activity outside = dialog.getOwnerActivity();
                        if (outside != null && !outside.isFinishing())
                            dialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onConfirm(new Object());
                    }
                }
            });

        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Membership-expired prompt. If ModuleSwitch.isShowCredit() is false, no UI is shown and the
     * callback fires at once with an empty Message. This check comes before the activity guard, so
     * it happens even for a null activity. Once shown, the dialog is not cancelable, so the user
     * must press a button. Both buttons log an analytics event and notify the callback.
     */
    public static void showVipExpireDialog(final BaseActivity activity, final Handler.Callback callback) {

        if (!ModuleSwitch.isShowCredit()) {
            if (callback != null) {
                callback.handleMessage(new Message());
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_vip_expire);
        DialogUtils.fitDialogWidth(dialog.getWindow());

        Button lefBtn = (Button) dialog.findViewById(R.id.btn_cancel);
        lefBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                EventTracker.logAnalyticsEvent(activity, "later_dialog_membership_expired");
                if (callback != null) {
                    callback.handleMessage(new Message());
                }
            }
        });

        Button rightBtn = (Button) dialog.findViewById(R.id.btn_commit);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is notified before navigation. The member centre is then started,
                // and the dialog is dismissed last.
                if (callback != null) {
                    callback.handleMessage(new Message());
                }

                EventTracker.logAnalyticsEvent(activity, "continue_loyalty_card_dialog_membership_expired");

                // The user id is read from locally queried user info and passed under the "userId"
                // extra key.
                UserInfo uinfo =  VipUtils.Companion.queryUserInfo(activity);

                Intent intent = new Intent(activity, MemberCentreAct.class);
                intent.putExtra("userId", uinfo.getUserId());
                activity.startActivity(intent);


                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Registration-result dialog for the "has recharge" layout: left fills the title and right
     * fills the content. Commit dismisses and then calls the callback. The close icon only
     * dismisses, so the caller hears nothing when the user closes the dialog that way. The back
     * key cannot dismiss it.
     */
    public static void showRegisterHasRechargeDialog(final BaseActivity activity, final String left, final String right,
                                                     final Handler.Callback callback) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_vip_register_has_recharge);
        DialogUtils.fitDialogWidth(dialog.getWindow());

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(left)) {
            tv_title.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tv_content.setText(right);
        }

        Button commit = (Button) dialog.findViewById(R.id.btn_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.handleMessage(new Message());
                }
            }
        });

        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_dlg_success_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same flow as showRegisterHasRechargeDialog, including the silent close icon; only the layout
     * differs.
     */
    public static void showRegisterNoRechargeDialog(final BaseActivity activity, final String left,
                                                    final String right, final Handler.Callback callback) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_vip_register_no_recharge);
        DialogUtils.fitDialogWidth(dialog.getWindow());

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(left)) {
            tv_title.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tv_content.setText(right);
        }

        Button commit = (Button) dialog.findViewById(R.id.btn_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.handleMessage(new Message());
                }
            }
        });

        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_dlg_success_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Result interface for the first two dialogs. In this class onConfirm always receives a new
     * plain Object that carries no data.
     */
    public interface VipDialogCallback {
        void onCancel();
        void onConfirm(Object data);
    }


}
