/*
 * Fetches server popups by type, shows them as non-cancelable alert dialogs and reports them back
 * to the server. The fetchType helpers each put one type code into a request map and hand it to
 * fetchPopupList, which sends only when a user is stored locally. fetchAndShowVoucherPopups
 * requests the voucher popup list once, keeps the response in the static cachedPopupResponse and
 * replays it on later calls, showing one showPopupAlert dialog per item. showUnreadPopupAlert
 * builds the same dialog for items not yet received. On confirm, it reports the item through
 * recordPopupShown and clears the object it set on TradeCreateGuideAct.
 */
package com.brilaria.eight.moudle.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.TextLinkHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 弹框管理
 */
public class GroupPopupManager {

    /**
     * Set from the first voucher response that has a non-null list. Every later
     * fetchAndShowVoucherPopups call reuses it whatever type is passed, and nothing in this class
     * clears it.
     */
    public static CommonResponse<CommentResponse> cachedPopupResponse;

    /**
     * Type codes sent as the request's type field by the matching fetch helpers.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_6 = 6;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_13 = 13;

    /**
     * The fetch helpers differ only in the type code, and the callback runs only if the request is
     * actually sent.
     */
    public static void fetchTypeOnePopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_1));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeTwoPopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_2));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeThreePopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_3));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeSixPopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_6));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeEightPopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_8));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeNinePopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_9));
        fetchPopupList(context, data, callback);
    }

    public static void fetchTypeThirteenPopups(Context context, JsonCallback<CommonResponse<CommentResponse>> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(TYPE_13));
        fetchPopupList(context, data, callback);
    }

    private static void fetchPopupList(Context context, HashMap<String, String> data, JsonCallback callback) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        // Without a stored user no request is made and the callback is never invoked, so callers
        // get neither success nor failure.
        boolean hasLogedIn = userInfoDao.hasUser();
        if (hasLogedIn) {
            HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context),
                    "/user/popup/list/v2", data, null, callback, false);
        }
    }

    /**
     * activity must be a BaseActivity, since it is cast for the request; null arguments are
     * ignored.
     */
    public static void recordPopupShown(Activity activity, CommentResponse.TaskItem item) {
        if (activity == null || item == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(item.getType()));
        data.put("code", item.getCode());
        // Both callbacks are empty, so the outcome of the report is not checked.
        HttpClientHelper.postAsyncWithCallback((BaseActivity) activity, "/user/popup/insert", data, null, new JsonCallback() {
            @Override
            public void onFailed(String resultCode, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
            }
        }, false);
    }

    public static void fetchAndShowVoucherPopups(BaseActivity activity, int type) {
        JsonCallback callback = new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
            @Override
            public void onFailed(String resultCode, String msg) {
                // 接口调用失败, 无需提示信息
            }

            @Override
            public void onSuccess(CommonResponse<CommentResponse> response) {
                // An empty list is cached too; only a null data or null list skips caching.
                if (response.getData() != null && response.getData().getList() != null) {
                    cachedPopupResponse = response;
                    List<CommentResponse.TaskItem> list = response.getData().getList();
                    int size = list.size();
                    int totalCount = size;
                    // Walks the list backwards and passes the 1-based position as index. With
                    // three items it creates dialogs for list[2] as (3/3), then list[1] as (2/3),
                    // then list[0] as (1/3).
                    while (size > 0) {
                        showPopupAlert(activity, list.get(size - 1), size, totalCount);
                        size--;
                    }
                }
            }
        };

        // Only the first call goes to the network; once a response is cached, onSuccess runs
        // synchronously on the caller's thread with the stored response.
        if (cachedPopupResponse == null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("type", String.valueOf(type));
            HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(activity),
                    "/user/popup/voucher/v2", data, null, callback, false);
        } else {
            callback.onSuccess(cachedPopupResponse);
        }
    }

    /**
     * 弹出alert
     *
     * @param index      当前弹框序号
     * @param totalCount 总弹框数
     */
    public static void showPopupAlert(Activity activity, CommentResponse.TaskItem item, int index, int totalCount) {
        // Returns without a dialog when ActivityUtils reports that the activity is not alive.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_popup_alert);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screeWidth = dm.widthPixels;

        int dialogWidth = (int) activity.getResources().getDimension(R.dimen.margin_270dp);
        // Keeps the dialog from crowding narrow screens. On a 360px-wide screen, a 340px dimension
        // is at least 324px, so the width drops to 270px.
        if (dialogWidth >= 0.9 * screeWidth) {
            dialogWidth = (int) (screeWidth * 0.75);
        }

        lp.width = dialogWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //初始化
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvPercent = (TextView) dialog.findViewById(R.id.tv_percent);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
        tvTitle.setText(item.getTitle());
        // The position label, such as "(2/3)", is shown only when there is more than one popup.
        if (totalCount > 1) {
            tvPercent.setText("(" + index + "/" + totalCount + ")");
        } else {
            tvPercent.setVisibility(View.GONE);
        }
        TextLinkHelper.setLinkText(tvMsg, item.getContent());
        // Measures the message at the dialog width with an unspecified height to learn the full
        // height of the text.
        tvMsg.measure(View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY), 0);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Caps the message area at three fifths of the screen height, dividing first: 1999px gives
        // 399 * 3 = 1197px.
        int wmForLabel = outMetrics.heightPixels / 5 * 3;
        if (tvMsg.getMeasuredHeight() > wmForLabel) {
            // The cap is applied to the message's grandparent container, not to the text view
            // itself.
            ViewGroup.LayoutParams layoutParams=((ViewGroup) tvMsg.getParent().getParent()).getLayoutParams();
            layoutParams.height=wmForLabel;
        }

        Button btn = (Button) dialog.findViewById(R.id.btn_confirm);
        if (btn != null) {
            btn.setText(R.string.s1_55);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The back key and outside touches do not close it; the confirm button's listener
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 未领取时弹出alert，点击确认后上报并关闭
     */
    public static void showUnreadPopupAlert(Activity activity, CommentResponse.TaskItem item, int index, int totalCount) {
        // An already received item produces no dialog, and neither does an activity that is not
        // alive.
        if (item.isReceive() || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_popup_alert);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screeWidth = dm.widthPixels;

        // dialog宽 327dp。
        int dialogWidth = (int) activity.getResources().getDimension(R.dimen.margin_327dp);
        // Same narrow-screen rule as showPopupAlert, starting from the wider 327dp dimension.
        if (dialogWidth >= 0.9 * screeWidth) {
            dialogWidth = (int) (screeWidth * 0.75);
        }

        lp.width = dialogWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //初始化
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvPercent = (TextView) dialog.findViewById(R.id.tv_percent);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
        tvTitle.setText(item.getTitle());
        if (totalCount > 1) {
            tvPercent.setText("(" + index + "/" + totalCount + ")");
        } else {
            tvPercent.setVisibility(View.GONE);
        }
        TextLinkHelper.setLinkText(tvMsg, item.getContent());
        tvMsg.measure(View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY), 0);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int wmForLabel = outMetrics.heightPixels / 5 * 3;
        // Same three-fifths height cap as in showPopupAlert.
        if (tvMsg.getMeasuredHeight() > wmForLabel) {
            ViewGroup.LayoutParams layoutParams=((ViewGroup) tvMsg.getParent().getParent()).getLayoutParams();
            layoutParams.height=wmForLabel;
        }

        View btn = (Button) dialog.findViewById(R.id.btn_confirm);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the object set when the dialog opened, then reports the item's type
                    // and code before closing.
                    TradeCreateGuideAct.instance = null;
                    recordPopupShown(activity, item);
                    dialog.dismiss();
                }
            });
        }
        // Set just before showing and cleared only by the confirm button, so it stays non-null
        // while this dialog is open.
        TradeCreateGuideAct.instance = new Object();
        dialog.setCancelable(false);
        dialog.show();
    }
}
