/*
 * Shows one copy-trade order handed in through the "object" intent extra and lets the user
 * translate its text, copy it or cancel the copy, or open its product. onCreate stores the order
 * in the order field before bindOrder runs, because bindOrder ends by calling updateCopyButton and
 * updateTranslation, which read that field rather than their argument. onClick moves the
 * translation panel between states by changing the order's translate status and then calling
 * updateTranslation. The callback given to translate redraws the panel again later. Copy state
 * changes arrive as EventBus events, which update the order and redraw the button.
 */
package com.brilaria.eight.moudle.trader;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CopyOrderSucEvent;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.home.adapter.EntrustOrderAdapter;
import com.brilaria.eight.moudle.home.viewholder.TradeProductViewHolder;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.trade.TradeUtils;
import trade.CopyTradeItem;

import de.greenrobot.event.EventBus;

/**
 * 带单交易者-带单详情
 */
public class CopyOrderDetailAct extends BaseActivity implements View.OnClickListener  {

    /**
     * Order shown on this screen, read once in onCreate and changed in place by clicks and
     * EventBus handlers; updateTranslation and updateCopyButton read it directly.
     */
    private CopyTradeItem order;
    ImageView avatarView;// 头像
    TextView nickView;// 昵称
    TextView profitRateView;// 收益率
    TextView tradeCycleView;// 交易周期
    TextView followersView; //跟单者
    Button copyButton;// 跟单
    TextView productView;// 产品
    TextView contractTypeView;// 合约类型
    TextView copyArrowView;// 右箭头
    TextView tradeTypeView;// 多或空
    TextView limitPriceView;// 限制价格
    TextView pubTimeView;// 发布时间
    TextView opinionView;  // 正文

    View translateView;   // 底部翻译布局
    TextView translateText;  // "查看翻译"
    TextView transResultView;// 翻译结果
    ImageView transCloseView;// 关闭翻译图标
    TextView transErrorView;// 翻译正在翻译,翻译失败,翻译错误


    /**
     * Passed to order.translate so the panel can be redrawn when the callback is invoked; it skips
     * the redraw once the activity is finishing, and returns false.
     */
    private  Handler.Callback messageCallback = message -> {
        if(!isFinishing())
        updateTranslation();
        return false;
    };

    /**
     * Launches the screen with the item stored as the "object" extra, which onCreate reads back
     * with getSerializableExtra.
     */
    public static void start(Context context, CopyTradeItem tradeItem) {
        Intent intent = new Intent(context, CopyOrderDetailAct.class);
        intent.putExtra("object", tradeItem);
        context.startActivity(intent);
    }

    /**
     * Looks up the views, wires the click listeners and fills the static fields from tradeItem;
     * the copy button and translation panel are drawn from the order field, which must already
     * hold the same item.
     */
    private void bindOrder(CopyTradeItem tradeItem) {
        avatarView = findViewById(R.id.iv_avatar);
        nickView = findViewById(R.id.tv_nick);
        profitRateView = findViewById(R.id.tv_profit_rate);
        tradeCycleView = findViewById(R.id.tv_trade_cycle);
        followersView = findViewById(R.id.tv_followers);
        copyButton = findViewById(R.id.btn_copy);
        productView = findViewById(R.id.tv_product);
        contractTypeView = findViewById(R.id.tv_contract_type);
        copyArrowView = findViewById(R.id.tv_copy);
        tradeTypeView = findViewById(R.id.tv_trade_type);
        limitPriceView = findViewById(R.id.tv_limit_price);
        pubTimeView = findViewById(R.id.tv_pub_time);
        opinionView = findViewById(R.id.tv_opinion);

        translateText = findViewById(R.id.tv_translate);
        translateView = findViewById(R.id.view_translate);
        transResultView = findViewById(R.id.tv_trans_result);
        transCloseView = findViewById(R.id.iv_trans_close);
        transErrorView = findViewById(R.id.tv_trans_error);

        translateText.setOnClickListener(this);
        transCloseView.setOnClickListener(this);
        transErrorView.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        findViewById(R.id.cl_product).setOnClickListener(this);

        setTitle(tradeItem.getNickName());
        Glide.with(avatarView.getContext())
                .load(tradeItem.getAvatarPic())
                .into(avatarView);

        nickView.setText(tradeItem.getNickName());
        productView.setText(tradeItem.getProductName());
        contractTypeView.setText(tradeItem.getUnitPrice() + getString(R.string.s6_4));

        int tradeTypeColor;
        // "2".equals sends a null buy type to the else branch, so any value other than "2" gets
        // s6_69 and color_opt_lt.
        if ("2".equals(tradeItem.getBuyType())) {
            tradeTypeView.setText(getString(R.string.s6_68) + ":");
            tradeTypeColor = getResources().getColor(R.color.color_opt_gt);
        } else {
            tradeTypeView.setText(getString(R.string.s6_69) + ":");
            tradeTypeColor = getResources().getColor(R.color.color_opt_lt);
        }
        tradeTypeView.setTextColor(tradeTypeColor);

        limitPriceView.setText(tradeItem.getPrice());
        pubTimeView.setText(DateUtils.formatTime(getApplicationContext(), tradeItem.getCreateTime()));


        // The right arrow is drawn as a tinted background, and its layout width and height are
        // taken from the margin_4dp and margin_8dp dimensions.
        copyArrowView.setBackgroundDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.icon_more_right, R.color.app_text_color));
        ViewGroup.LayoutParams layoutParams = copyArrowView.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.margin_4dp);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.margin_8dp);


        opinionView.setText(tradeItem.getReason());


        // Week profit picks the color by sign: 3.5 shows "3.5%" in color_opt_gt, -1.2 shows
        // "-1.2%" in color_opt_lt, and 0 keeps color_opt_eq.
        int rateColor = getResources().getColor(R.color.color_opt_eq);
        if (tradeItem.getWeekProfit() > 0) {
            rateColor = getResources().getColor(R.color.color_opt_gt);
        } else if (tradeItem.getWeekProfit() < 0) {
            rateColor = getResources().getColor(R.color.color_opt_lt);
        }

        profitRateView.setTextColor(rateColor);
        profitRateView.setText(tradeItem.getWeekProfit() + "%");

        tradeCycleView.setText(tradeItem.getTradeWeek());
        followersView.setText(String.valueOf(tradeItem.getFollowerCount()));
        updateCopyButton();
        updateTranslation();
    }


    /**
     * Maps the translate status to the panel: 0 shows only the view-translation link, 1 shows the
     * in-progress text and hides the action view, 2 shows the translated text with the s27_70
     * action, and 3 shows the failure text with the s27_76 action. Any other status leaves the
     * views as they are.
     */
    private void updateTranslation() {
        switch (order.getTranslateStatus()) {
            case 0:// 待翻译
                translateText.setVisibility(View.VISIBLE);
                translateView.setVisibility(View.GONE);
                break;

            case 2:// 翻译成功
                translateText.setVisibility(View.GONE);
                translateView.setVisibility(View.VISIBLE);
                transResultView.setText(order.getTranslateResult());
                transErrorView.setVisibility(View.VISIBLE);
                transErrorView.setText(R.string.s27_70);
                break;

            case 3:// 翻译失败
                translateText.setVisibility(View.GONE);
                translateView.setVisibility(View.VISIBLE);
                transResultView.setText(R.string.s27_69);
                transErrorView.setVisibility(View.VISIBLE);
                transErrorView.setText(R.string.s27_76);
                break;
            case 1:// 翻译正在翻译
                translateText.setVisibility(View.GONE);
                translateView.setVisibility(View.VISIBLE);
                transResultView.setText(R.string.s27_68);
                transErrorView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 更新跟单按钮
     */
    public void updateCopyButton() {
        // isCopy equal to 1 selects the s30_14 label and app_text_color tint; every other value
        // selects s30_8 and app_decorate_color.
        copyButton.setText(order.getIsCopy() == 1 ? R.string.s30_14 : R.string.s30_8);
        Drawable drawable = DrawableUtils.tintDrawable(this, copyButton.getBackground(), order.getIsCopy() == 1 ? R.color.app_text_color : R.color.app_decorate_color);
        copyButton.setBackgroundDrawable(drawable);

        // The button is hidden only when a stored user's id equals the order's userId; with no
        // user or a null id it stays visible.
        UserInfo user = new UserInfoDao(getApplicationContext()).getUser();
        if (user != null && user.getUserId() != null && user.getUserId().equals(order.getUserId())) {
            copyButton.setVisibility(View.GONE);
        } else {
            copyButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_translate) {// 查看翻译
            EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_order_detail");
            // updateTranslation runs right after translate so the panel shows whatever status
            // translate set synchronously; later changes come through messageCallback.
            order.translate(messageCallback,v.getContext());
            updateTranslation();

        } else if (viewId == R.id.iv_trans_close) {// 隐藏翻译
            EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_order_detail");
            // Status 0 returns the panel to the collapsed state with only the view-translation
            // link.
            order.setTranslateStatus(0);
            updateTranslation();

        } else if (viewId == R.id.tv_trans_error) {// 点击错误翻译,提交翻译错误或进行重新翻译
            // The same view acts by status: 3 retries the translation, 2 opens the feedback picker
            // with the order id, source text and translated text, and other statuses do nothing.
            if (order.getTranslateStatus() == 3) {
                EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_order_detail");
                order.translate(messageCallback,v.getContext());
                updateTranslation();
            } else if (order.getTranslateStatus() == 2) {
                // 打开错误提示界面
                EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_order_detail");
                GroupTextUtils.showFeedbackPicker(com.brilaria.eight.tools.InputFieldHelper.getActivityFromView(v), 1, order.getId(), order.getContent(), order.getTranslateResult());
            }

        } else if (viewId == R.id.btn_copy) {
            // Without a stored user the login scheme opens instead of any copy action.
            if (new UserInfoDao(v.getContext()).hasUser()) {
                if (order.getIsCopy() == 1) {// 当前已跟随,点击取消跟单
                    EventTracker.logAnalyticsEvent(v.getContext(), "copied_button_order_detail");
                    // isCopy is not changed here; it flips only when an EntrustUpdateEvent
                    // arrives. The confirm callback deletes the entrust whose id the
                    // CopyOrderSucEvent handler stored.
                    DialogUtils.createLoginConfirmDialog(this, getString(R.string.s29_54), getString(R.string.s29_56),
                            getString(R.string.s29_55), true, null, message -> {
                                EntrustOrderAdapter.sendDeleteOrder(this, order.getCopyEntrustId(), null);
                                return false;
                            });
                } else {
                    // 快速跟单
                    EventTracker.logAnalyticsEvent(v.getContext(), "copy_button_order_detail");
                    TradeProductViewHolder.startCopyTrade(this, order);
                }

            } else {
                DeepLinkRouter.openScheme(this, "login");
            }

        } else if (viewId == R.id.cl_product) {// 产品图跳转
            EventTracker.logAnalyticsEvent(v.getContext(), "market_order_detail");
            // Opens the product by the order's code with the current trade type.
            ProductActivity.start(this, TradeUtils.getTradeType(getApplicationContext()), order.getCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.act_copy_order_detail);
        // The extra must be present and must be a CopyTradeItem, since bindOrder dereferences it
        // without a check.
        order = (CopyTradeItem) getIntent().getSerializableExtra("object");
        bindOrder(order);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so this activity receives no more events once
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A login may change the stored user, and the stored user decides whether the copy button is
     * hidden.
     */
    public void onEventMainThread(LoginNIMEvent event){
        updateCopyButton();
    }

    /**
     * Keeps the new entrust id on the order so that a later cancel from the copy button deletes
     * that entrust.
     */
    public void  onEventMainThread(CopyOrderSucEvent event ){
        //更新copyDetail item的copyEntrustId
        order.setCopyEntrustId(event.id);
    }

    /**
     * Flips isCopy: 1 becomes 0 and any other value becomes 1, then redraws the button text, tint
     * and visibility.
     */
    public void  onEventMainThread(EntrustUpdateEvent event ){
        //切换跟单状态
        order.setIsCopy(order.getIsCopy()==1?0:1);
        updateCopyButton();
    }
}
