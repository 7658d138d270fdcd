/*
 * Shows the details of one fund record in a bottom-anchored dialog. findViews caches the views,
 * and bindData picks one of three sections by type: 1 shows the deposit section, 11 shows the VIP
 * section, and any other type shows the withdrawal section. A withdrawal with more than two payout
 * items starts collapsed to its first item. The expend line toggles between the collapsed and full
 * text, and adjustWindowHeight grows or shrinks the window by the change in that text's height. A
 * pending type-2 record shows a button that posts a cancel request.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeFundData;
import com.brilaria.eight.entity.trade.WithdrawItems;
import com.brilaria.eight.moudle.login.TokenActivity;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.PriceSpanFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;

/**
 * 资金类型 1:充值  2:提现  5:提现手续费  11:买入VIP会籍
 * 交易状态  待处理：0
 */
public class TradeFundDetailDialog {
    Dialog dialog;
    TradeFundData fundData;
    View closeView;
    TextView totalMoneyText;
    TextView typeText;
    TextView statusText;
    View depositLine;
    TextView payMethodText;
    TextView depositTimeText;
    View withdrawalLine;
    TextView payMethodWdText;
    TextView withdrawTimeText;
    TextView reviewedTimeText;
    TextView processfulTimeText;
    TextView fundIdText;
    TextView remarkText;
    TextView netAmountText;
    TextView feeText;
    View cancelWithdrawButton;

    View vipLine;

    TextView priceText;

    TextView priceOriginText;

    TextView payMethodVipText;

    TextView purchaseTimeText;

    TextView typeVipText;

    TextView fundIdVipText;

    View expendLine;

    TextView expendText;

    ImageView expendImage;
    /**
     * Starts false to match bindData, which puts collapsedText into payMethodWdText. Flipped on
     * each click of the expend line.
     */
    boolean expanded = false;

    /**
     * Both are filled by updateItemsText and stay null when the record has no items.
     */
    String collapsedText = null;
    String expandedText = null;

    /**
     * Reference heights taken on the first adjustWindowHeight pass. show calls that pass before
     * any toggle, so they hold the collapsed layout. A value stays 0, and is retaken on the next
     * pass, if the view measured 0.
     */
    int rootHeight = 0;
    int baseHeight = 0;

    BaseActivity activity;

    public TradeFundDetailDialog(BaseActivity activity, TradeFundData fundData){
        this.activity = activity;
        this.fundData = fundData;
        dialog = new Dialog(activity, R.style.dialog_trade);
        View view = View.inflate(activity, R.layout.dialog_fund_detail, null);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.dialog_trade_ani);
        window.setGravity(Gravity.BOTTOM);
        // The content is set before findViews, because dialog.findViewById searches this view.
        dialog.setContentView(view);
        findViews(dialog);
        bindData();
    }

    /**
     * Posts the record id as orderId. The response handler dismisses the dialog and toasts either
     * the s8_25 string or the server's error text. It then starts TokenActivity from the dialog's
     * context whether or not the request succeeded.
     */
    private void cancelWithdraw(){
        Map<String, String> params = new HashMap<>();
        params.put("orderId", fundData.getId());
        HttpClient.request("/app/whwp/exchange/cashOut/cancel", params, new HttpCallback<Object>() {

            @Override
            protected boolean interceptsResponse() {
                return true;
            }

            @Override
            public void onResponse(HttpResponse<Object> data) {
                dialog.dismiss();
                DialogUtils.showToast(MyApplication.getInstance(),
                        (data.isSuccess() ? MyApplication.getInstance().getLocaleContext().getString(R.string.s8_25) : data.getErrorInfo()));
                dialog.getContext().startActivity(new Intent(dialog.getContext(), TokenActivity.class));
            }
        });
    }

    /**
     * Joins one line per item with "\n" between them. Example with items A, B, C: after i=0 the
     * builder holds "A", which becomes collapsedText; expandedText is "A\nB\nC". With two items,
     * both texts are "A\nB". An empty list yields "" for both, but bindData only calls this with a
     * non-empty list.
     */
    private void updateItemsText(List<WithdrawItems> itemsList) {
        int datasize = itemsList.size();
        StringBuilder sb = new StringBuilder();

        for (int i = 0;i<datasize;i++){
            WithdrawItems itemdata = itemsList.get(i);
            // Each line is the s8_116 format filled with the item's amount, pay type string and
            // card number.
            sb.append(activity.getResources().getString(R.string.s8_116,itemdata.getAmount(),itemdata.getPayTypeStr(),itemdata.getCardNo()));
            if (datasize>2 && i==0){
                collapsedText = sb.toString();
            }
            if (i!=datasize-1){
                sb.append("\n");
            }

        }

        if (datasize<=2){
            collapsedText = sb.toString();
        }
        expandedText = sb.toString();
    }

    private void bindData(){
        if (fundData.getType()==1){
            depositLine.setVisibility(View.VISIBLE);
            withdrawalLine.setVisibility(View.GONE);
            vipLine.setVisibility(View.GONE);
        } else if (fundData.getType()==11){
            depositLine.setVisibility(View.GONE);
            withdrawalLine.setVisibility(View.GONE);
            vipLine.setVisibility(View.VISIBLE);
        }else {
            List<WithdrawItems> itemsList = fundData.getItems();
            // The expand control is shown only when there are more than two items. Only then does
            // collapsedText differ from expandedText.
            if (itemsList!=null && itemsList.size()>0){
                if (itemsList.size()>2){
                    expendLine.setVisibility(View.VISIBLE);
                }else{
                    expendLine.setVisibility(View.GONE);
                }
                updateItemsText(itemsList);
                payMethodWdText.setText(collapsedText);
            }else {
                // Without items, the single payMethod string is shown, and there is nothing to
                // expand.
                payMethodWdText.setText(fundData.getPayMethod());
                expendLine.setVisibility(View.GONE);
            }

            depositLine.setVisibility(View.GONE);
            withdrawalLine.setVisibility(View.VISIBLE);
            vipLine.setVisibility(View.GONE);
        }
        typeText.setText(fundData.getTypeStr());
        totalMoneyText.setTextColor(fundData.getTypeColor(activity));
        statusText.setText(fundData.getStatusStr());
        statusText.setTextColor(fundData.getStatusColor(activity));
        // Type 5 reuses the withdrawal section but retitles its net-amount and time labels.
        if(fundData.getType()==5){
            ((TextView)dialog.findViewById(R.id.tv_net_amount_title)).setText(R.string.s8_109);
            ((TextView)dialog.findViewById(R.id.tv_withdraw_time_title)).setText(R.string.s8_111);
        }
        // The button shows only for type 2 with status 0. The click listener below is attached
        // either way, but a GONE view receives no clicks.
        cancelWithdrawButton.setVisibility((fundData.getType() == 2 && fundData.getStatus()==0)
                  ? View.VISIBLE : View.GONE);

        cancelWithdrawButton.setOnClickListener(v -> {
            onCancelWithdrawClick(v);
        });

        // The minus sign is prefixed to the raw amount string before formatting. For example,
        // amount "100" with inOut 1 is formatted as "-100".
        if (fundData.getInOut() == 1) { // if 1, show "-"
            totalMoneyText.setText(PriceSpanFormatter.formatPrice(totalMoneyText.getContext(), "-" + fundData.getAmount(), true));
        } else {
            totalMoneyText.setText(PriceSpanFormatter.formatPrice(totalMoneyText.getContext(), fundData.getAmount(), true));
        }
        // From here on, the deposit, withdrawal and VIP fields are filled for every type. Only the
        // section made visible above is seen.
        payMethodText.setText(fundData.getPayMethod());

        depositTimeText.setText(DateUtils.formatTime(activity, fundData.getCreateTime()));
        withdrawTimeText.setText(DateUtils.formatTime(activity, fundData.getCreateTime()));

        if (fundData.getStatus() == 0) {
            processfulTimeText.setText("--");
        } else {
            processfulTimeText.setText(DateUtils.formatTime(activity, fundData.getHandleTime()));
        }
        // A reviewed time of zero or less shows "--" instead of a formatted date.
        if (fundData.getReviewedTime() <= 0) {
            reviewedTimeText.setText("--");
        } else {
            reviewedTimeText.setText(DateUtils.formatTime(activity, fundData.getReviewedTime()));
        }

        fundIdText.setText(fundData.getOrderNum());
        remarkText.setText(StringUtils.orDefault(fundData.getRemark(), "-"));
        try {
            // Example: "12.5" is shown through the s6_42 format; "-3" parses but is negative, so
            // the text is left as the layout had it; "abc" throws, and the raw "abc" is shown. A
            // missing value counts as "0" and is passed as is to the format.
            if (Double.parseDouble(StringUtils.orDefault(fundData.getNetAmount(), "0")) >= 0) {
                netAmountText.setText(activity.getString(R.string.s6_42, fundData.getNetAmount()));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            netAmountText.setText(fundData.getNetAmount());
        }
        try {
            // Same rule as the net amount: non-negative goes through s6_42, negative is left
            // unset, and unparsable is shown raw.
            if(Double.parseDouble(StringUtils.orDefault(fundData.getFee(),"0"))>= 0){
                feeText.setText(activity.getString(R.string.s6_42, fundData.getFee()));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            feeText.setText(fundData.getFee());
        }

        priceText.setText(PriceSpanFormatter.formatPrice(priceText.getContext(), fundData.getAmount(), false));
        // In the VIP section the amount is the price and the net amount is the struck-through
        // original price. Setting the flags replaces the paint's existing flags, so anti-aliasing
        // is set again alongside the strike-through.
        priceOriginText.setText(PriceSpanFormatter.formatPrice(priceOriginText.getContext(), fundData.getNetAmount(), false));
        priceOriginText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 删除中划线
        payMethodVipText.setText(fundData.getPayMethod());
        purchaseTimeText.setText(DateUtils.formatTime(activity, fundData.getCreateTime()));
        typeVipText.setText(fundData.getRemark());
        fundIdVipText.setText(fundData.getOrderNum());

        // The full-width, bottom-anchored attributes are set again and pushed through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
    }

    private void findViews(Dialog dialog) {
        closeView = dialog.findViewById(R.id.view_close);
        totalMoneyText = (TextView) dialog.findViewById(R.id.tv_totalMoney);
        typeText = (TextView) dialog.findViewById(R.id.tv_type);
        statusText = (TextView) dialog.findViewById(R.id.tv_status);
        depositLine = dialog.findViewById(R.id.line_deposit);
        payMethodText = (TextView) dialog.findViewById(R.id.text_paymethod);
        depositTimeText = (TextView) dialog.findViewById(R.id.text_deposit_time);
        withdrawalLine = dialog.findViewById(R.id.line_withdrawal);
        payMethodWdText = (TextView) dialog.findViewById(R.id.text_paymethod_wd);
        withdrawTimeText = (TextView) dialog.findViewById(R.id.text_withdrawl_time);
        reviewedTimeText = (TextView) dialog.findViewById(R.id.text_reviewedtime);
        processfulTimeText = (TextView) dialog.findViewById(R.id.text_processful_time);
        fundIdText = (TextView) dialog.findViewById(R.id.text_fundid);
        remarkText = (TextView) dialog.findViewById(R.id.text_remark);
        netAmountText = (TextView) dialog.findViewById(R.id.tv_net_amount);
        feeText = (TextView) dialog.findViewById(R.id.tv_fee);
        cancelWithdrawButton = dialog.findViewById(R.id.btn_cancel_withdraw);
        vipLine = dialog.findViewById(R.id.line_vip);

        priceText = (TextView) dialog.findViewById(R.id.tv_price);
        priceOriginText = (TextView) dialog.findViewById(R.id.tv_price_origin);
        payMethodVipText = (TextView) dialog.findViewById(R.id.text_paymethod_vip);
        purchaseTimeText = (TextView) dialog.findViewById(R.id.text_purchase_time);
        typeVipText = (TextView) dialog.findViewById(R.id.tv_type_vip);
        fundIdVipText = (TextView) dialog.findViewById(R.id.text_fundid_vip);

        closeView.setOnClickListener(v -> {
            onCloseClick(dialog, v);
        });

        expendLine = dialog.findViewById(R.id.line_view_expend);
        expendText = (TextView) dialog.findViewById(R.id.text_view_expend);
        expendImage = (ImageView) dialog.findViewById(R.id.img_view_expend);
        // Each click swaps the label, the icon and the item text between the two states, then
        // resizes the window to fit.
        expendLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expanded){
                    expanded = true;
                    expendText.setText(R.string.s8_124);
                    expendImage.setImageResource(R.drawable.img_withdraw_closeitem);
                    payMethodWdText.setText(expandedText);
                }else {
                    expanded = false;
                    expendText.setText(R.string.s8_123);
                    expendImage.setImageResource(R.drawable.img_withdraw_expenditem);
                    payMethodWdText.setText(collapsedText);
                }

                adjustWindowHeight();
            }
        });
    }

    private void onCancelWithdrawClick(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "cancel_withdraw_funds");
        cancelWithdraw();
    }

    /**
     * Static and given the dialog explicitly, because the lambda in findViews passes the dialog it
     * received.
     */
    private static void onCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 调整dialog高度
     */
    private void adjustWindowHeight() {
        // The work is posted to the decor view so it runs after the pending layout pass. getHeight
        // then reports the size the text was last laid out at, not the size from the measure calls
        // below.
        try {
            View decorView = dialog.getWindow().getDecorView();
            WindowManager wm = dialog.getWindow().getWindowManager();

            decorView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        View view = decorView.findViewById(R.id.line_root);
                        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        view.measure(w, h);
                        payMethodWdText.measure(w, h);
                        DebugLog.error("TradeFundsDetailUtil", "height===" + view.getHeight());
                        DebugLog.error("TradeFundsDetailUtil", "height===" + payMethodWdText.getHeight());
                        if (rootHeight == 0) {
                            rootHeight = view.getHeight();
                        }
                        if (baseHeight == 0) {
                            baseHeight = payMethodWdText.getHeight();
                        }
                        // The window height is the first-pass root height plus the text's growth.
                        // Example: root 900, base 60, expanded text 180 gives offset 120 and
                        // height 1020. Collapsing back gives offset 0 and height 900.
                        int offest = payMethodWdText.getHeight() - baseHeight;
                        DebugLog.error("TradeFundsDetailUtil", "offest===" + offest);

                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = rootHeight + offest;
                        lp.gravity = Gravity.BOTTOM;
                        lp.x = 0;
                        lp.y = 0;
                        // The new height takes effect by updating the decor view's layout in the
                        // window manager. Any failure is only printed, and the window keeps its
                        // previous size.
                        wm.updateViewLayout(decorView, lp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The dialog is shown first so its decor view is attached and laid out before
     * adjustWindowHeight records the collapsed reference heights.
     */
    public void show(int i) {
        dialog.show();
        adjustWindowHeight();
    }
}
