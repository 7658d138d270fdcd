/*
 * Binds one copy-trade item into a row that shows buy/sell colours, a copy button, prices, the
 * reason text, the copy count and fee-back rate, a translation panel and a login prompt. A copy
 * click can open login, confirm and send a cancel, or start a copy trade. A copy trade loads the
 * trade products through CoreDispatcher.executeSerially, matches one by quotation code and shows a
 * pending-order dialog on the UI thread. Each holder registers a weak reference in a static list,
 * and updateSellPrice changes the current price only when a quote matches the bound product code.
 * Set the current user and translation listeners before bindData, which reads them.
 */
package com.brilaria.eight.moudle.home.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.adapter.EntrustOrderAdapter;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.trade.PendingOrderUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import trade.CopyTradeItem;

public class TradeProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Every constructed holder adds itself here, and nothing in this class removes entries. A
     * collected holder leaves an entry whose get() returns null, so code walking the list must
     * check for that.
     */
    public static List<WeakReference<TradeProductViewHolder>> instances = new ArrayList<>();

    View productView;
    View tradeTypeView;
    TextView tradeTypeText;
    TextView productText;
    TextView copyButton;
    TextView limitPriceText;
    TextView curPriceText;
    TextView pubTimeText;
    TextView opinionText;

    public TextView translateText;
    View translateView;
    TextView transResultText;
    public ImageView transCloseIcon;
    public TextView transErrorText;

    TextView feeBackRateText;

    View loginView;

    /**
     * Both listeners are created once per holder, so each rebinding attaches the same instance.
     */
    private View.OnClickListener loginClickListener = this::onLoginClick;

    private View.OnClickListener copyClickListener = this::onCopyClick;

    /**
     * Set through the setters and attached in bindData, so a listener set after binding only takes
     * effect on the next bind.
     */
    private View.OnClickListener translateListener;
    private View.OnClickListener closeListener;
    private View.OnClickListener errorListener;

    /**
     * Null is treated as logged out: the login view is shown and copy clicks go to the login
     * screen.
     */
    private UserInfo currentUser;

    /**
     * Product code of the most recent bindData call, which updateSellPrice compares against.
     */
    private String boundProductCode;

    /**
     * Passed to EventTracker on login, cancel and copy clicks. They stay null unless the owner
     * assigns them.
     */
    public String loginEventKey;
    public String cancelEventKey;
    public String copyEventKey;

    public TradeProductViewHolder(View itemView) {
        super(itemView);

        productView = itemView.findViewById(R.id.view_product);
        tradeTypeView = itemView.findViewById(R.id.view_trade_type);
        tradeTypeText = (TextView) itemView.findViewById(R.id.tv_trade_type);
        productText = (TextView) itemView.findViewById(R.id.tv_product);
        copyButton = (TextView) itemView.findViewById(R.id.tv_copy);
        limitPriceText = (TextView) itemView.findViewById(R.id.tv_limit_price);
        curPriceText = (TextView) itemView.findViewById(R.id.tv_cur_price);
        pubTimeText = (TextView) itemView.findViewById(R.id.tv_pub_time);
        opinionText = (TextView) itemView.findViewById(R.id.tv_opinion);

        translateText = (TextView) itemView.findViewById(R.id.tv_translate);
        translateView = itemView.findViewById(R.id.view_translate);
        transResultText = (TextView) itemView.findViewById(R.id.tv_trans_result);
        transCloseIcon = (ImageView) itemView.findViewById(R.id.iv_trans_close);
        transErrorText = (TextView) itemView.findViewById(R.id.tv_trans_error);

        feeBackRateText = (TextView) itemView.findViewById(R.id.tv_fee_back_rate);

        loginView = itemView.findViewById(R.id.ll_login);
        View loginButton = itemView.findViewById(R.id.view_login);
        // The login button is wired once here, unlike the copy button, whose listener is chosen on
        // each bind.
        loginButton.setOnClickListener(loginClickListener);

        instances.add(new WeakReference<>(this));
    }

    /**
     * The product load is handed to CoreDispatcher.executeSerially, and loadProductAndShowOrder
     * later posts the dialog back with runOnUiThread.
     */
    public static void startCopyTrade(BaseActivity activity, CopyTradeItem item) {
        CoreDispatcher.getInstance().executeSerially( () -> {
            loadProductAndShowOrder(item, activity);

        });
    }

    /**
     * The response holds a list of product groups. The loops stop at the first product whose
     * quotation code equals the item's code. A failed response or no match shows nothing and
     * reports no error, and the dialog is only posted while the activity is alive.
     */
    private static void loadProductAndShowOrder(CopyTradeItem item, BaseActivity activity) {
        CommonResponse4List<List<TradeProduct>> cp = TradeService.loadTradeProducts(MyApplication.getAppContext());
        if (cp != null && cp.isSuccess() && cp.getData() != null) {
            TradeProduct tp = null;
            for (List<TradeProduct> list : cp.getData()) {
                if (tp != null) {
                    break;
                }
                for (TradeProduct temp : list) {
                    if (temp.getQuotationCode() != null && temp.getQuotationCode().equals(item.getCode())) {
                        tp = temp;
                        break;
                    }
                }
            }

            if (tp == null) {
                return;
            }
            // The lambda below needs an effectively final copy of tp, which is reassigned inside
            // the loop.
            TradeProduct finalTp = tp;
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.runOnUiThread(() -> {
                    showPendingOrderDialog(activity, item, finalTp, cp);
                });
            }
        }
    }

    private static void showPendingOrderDialog(BaseActivity activity, CopyTradeItem item, TradeProduct tp, CommonResponse4List<List<TradeProduct>> cp) {
        // Buy type "1" maps to 1, and any other value, including null, maps to 2. For example, "2"
        // gives 2.
        int type = "1".equals(item.getBuyType()) ? 1 : 2;
        PendingOrderUtil pendingOrderUtil = new PendingOrderUtil(activity, type,
                tp, cp.getData());
        pendingOrderUtil.setCopyOrder(item);

        pendingOrderUtil.onCountChanged(R.style.dialog_trade_ani);
    }

    private void onLoginClick(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), loginEventKey);

        v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
    }

    /**
     * The tag holds the CopyTradeItem that bindData stored. An isCopy of 1 asks to confirm a
     * cancel, and any other value starts a copy trade, which casts the host activity to
     * BaseActivity.
     */
    private void onCopyClick(View v) {
        Activity activity = InputFieldHelper.getActivityFromView(v);
        UserInfoDao dao = new UserInfoDao(v.getContext());
        // This checks the stored user through UserInfoDao, separately from currentUser, which
        // bindData uses to choose this listener at all.
        if (dao.hasUser()) {
            CopyTradeItem store = (CopyTradeItem) v.getTag();
            if (store.getIsCopy() == 1) {
                EventTracker.logAnalyticsEvent(v.getContext(), cancelEventKey);
                // Cancelling happens only through the dialog's callback in onCancelConfirm, which
                // sends the delete for the item's copy entrust id.
                DialogUtils.createLoginConfirmDialog(activity, activity.getString(R.string.s29_54),
                        activity.getString(R.string.s29_56), activity.getString(R.string.s29_55),
                        true, null,
                        msg -> onCancelConfirm(activity, store, msg));


            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), copyEventKey);
                startCopyTrade((BaseActivity) InputFieldHelper.getActivityFromView(v), store);
            }
        } else {
            loginClickListener.onClick(v);
        }
    }

    private static boolean onCancelConfirm(Activity a, CopyTradeItem store, Message msg) {
        EventTracker.logAnalyticsEvent(a, "confirm_cancel_dialog_order");
        EntrustOrderAdapter.sendDeleteOrder(a, store.getCopyEntrustId(), null);

        return false;
    }

    /**
     * The views written are the holder argument's, but the code reads this holder's currentUser
     * and listeners and sets this holder's boundProductCode. Callers therefore pass the holder
     * itself, as in holder.bindData(holder, item, position).
     */
    public void bindData(TradeProductViewHolder holder, CopyTradeItem store, int position) {

        boundProductCode = store.getCode();

        //update ui
        int colorBuyLt = 0, colorBuyGt = 0;
        Context context = holder.itemView.getContext();
        // Buy type "2" uses the gt colours and s6_68. Any other value, including null, uses the lt
        // colours and s6_69.
        if ("2".equals(store.getBuyType())) {
            colorBuyGt = context.getResources().getColor(R.color.color_opt_gt);
            holder.productView.setBackgroundResource(R.color.color_opt_gt_25);
            holder.tradeTypeText.setText(R.string.s6_68);
            holder.copyButton.setBackgroundResource(R.drawable.bg_btn_copy_buy);
        } else {
            colorBuyLt = context.getResources().getColor(R.color.color_opt_lt);
            holder.productView.setBackgroundResource(R.color.color_opt_lt_25);
            holder.tradeTypeText.setText(R.string.s6_69);
            holder.copyButton.setBackgroundResource(R.drawable.bg_btn_copy_sell);
        }
        // Only one of the two colours is ever set, so the sum is that colour. For example, type
        // "2" gives colorBuyLt 0 and colorBuy color_opt_gt.
        int colorBuy = colorBuyLt + colorBuyGt;
        holder.tradeTypeView.setBackgroundColor(colorBuy);
        holder.tradeTypeText.setTextColor(colorBuy);
        holder.productText.setText(store.getProductName());

        //跟随我的不显示
        if (currentUser != null && currentUser.getUserId() != null && currentUser.getUserId().equals(store.getUserId())) {
            // The copy button is hidden on the current user's own items, matched by equal user
            // ids.
            holder.copyButton.setVisibility(View.GONE);
        } else {
            holder.copyButton.setVisibility(View.VISIBLE);
            // When the item is copied, the button is selected, shows s30_14 and uses the row
            // colour. Otherwise it shows s30_8 in white.
            holder.copyButton.setSelected(store.getIsCopy() == 1);
            if (store.getIsCopy() == 1) {
                holder.copyButton.setTextColor(colorBuy);
                holder.copyButton.setText(R.string.s30_14);
            } else {
                holder.copyButton.setTextColor(Color.WHITE);
                holder.copyButton.setText(R.string.s30_8);
            }
            holder.copyButton.setTag(store);

            // A logged-out user still sees the button, but a click goes straight to the login
            // screen.
            if (currentUser == null) {
                holder.copyButton.setOnClickListener(loginClickListener);
            } else {
                holder.copyButton.setOnClickListener(copyClickListener);
            }

        }

        holder.limitPriceText.setTextColor(colorBuy);
        holder.limitPriceText.setText(store.getPrice());
        holder.curPriceText.setText(store.getCurrentPrice());
        // pubTimeText shows the expire time, formatted by DateUtils.
        holder.pubTimeText.setText(DateUtils.formatTime(context, store.getExpireTime()));

        String tempStr = context.getString(R.string.s30_12);

        // Only the s30_12 prefix is greyed. A null reason is concatenated as the text "null".
        SpannableString builder = new SpannableString(tempStr + store.getReason());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.warmGreyTwo));
        builder.setSpan(foregroundColorSpan, 0, tempStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.opinionText.setText(builder);

        String t1 = String.valueOf(store.getCopyCount());
        String t2 = store.getFeeBackRate() + "%";
        String t = context.getString(R.string.s30_13, t1, t2);
        SpannableString spannableString = new SpannableString(t);

        // The first occurrence of each value inside the formatted string is coloured, and -1 means
        // the value is absent and nothing is coloured. For example, a copy count of 12 and a rate
        // of 5 give t1 "12" and t2 "5%".
        int index = t.indexOf(t1);
        if (index != -1) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.darkSkyBlue)),
                    index, index + t1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        index = t.indexOf(t2);
        if (index != -1) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.darkSkyBlue)),
                    index, index + t2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.feeBackRateText.setText(spannableString);


        // The position tag lets the shared listeners tell which row was clicked. The tag is
        // refreshed on every bind, since holders are recycled.
        holder.translateText.setTag(position);
        holder.translateText.setOnClickListener(translateListener);
        holder.transCloseIcon.setTag(position);
        holder.transCloseIcon.setOnClickListener(closeListener);
        holder.transErrorText.setTag(position);
        holder.transErrorText.setOnClickListener(errorListener);

        // translation state: 0 original, 1 translating, 2 translated, 3 failed
        switch (store.getTranslateStatus()) {
            // Any status outside 0 to 3 leaves the translation views as the previous binding left
            // them.
            case 0:
                holder.translateText.setVisibility(View.VISIBLE);
                holder.translateView.setVisibility(View.GONE);
                break;
            case 1:
                holder.translateText.setVisibility(View.GONE);
                holder.translateView.setVisibility(View.VISIBLE);
                holder.transResultText.setText(R.string.s27_68);
                holder.transErrorText.setVisibility(View.GONE);
                break;
            case 2:
                holder.translateText.setVisibility(View.GONE);
                holder.translateView.setVisibility(View.VISIBLE);
                holder.transResultText.setText(store.getTranslateResult());
                // transErrorText is shown in states 2 and 3 with different text, and both cases
                // send clicks to errorListener.
                holder.transErrorText.setVisibility(View.VISIBLE);
                holder.transErrorText.setText(R.string.s27_70);
                break;
            case 3:
                holder.translateText.setVisibility(View.GONE);
                holder.translateView.setVisibility(View.VISIBLE);
                holder.transResultText.setText(R.string.s27_69);
                holder.transErrorText.setVisibility(View.VISIBLE);
                holder.transErrorText.setText(R.string.s27_76);
                break;
        }

        // The login prompt is shown only while currentUser is null.
        holder.loginView.setVisibility(currentUser == null ? View.VISIBLE : View.GONE);
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setErrorListener(View.OnClickListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setTranslateListener(View.OnClickListener translateListener) {
        this.translateListener = translateListener;
    }

    public void setCurrentUser(UserInfo currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * boundProductCode is null until the first bind, so no quote matches before then.
     * getProductCode() must not be null here, because equals is called on it.
     */
    public void updateSellPrice(Optional optional) {
        if (optional.getProductCode().equals(boundProductCode)) {
            this.curPriceText.setText(optional.getSellone());
        }
    }
}
