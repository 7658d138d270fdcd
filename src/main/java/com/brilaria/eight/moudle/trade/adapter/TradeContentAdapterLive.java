/*
 * Binds each inner list of productGroups to one trade card in a RecyclerView, showing up to three
 * tiers of the group with prices, an averaged buy rate, session times and a price thumbnail. Three
 * pieces of state tie the methods together. selectedProducts maps a contract to the tier chosen
 * for trading. observables maps a group's code tag to an observable that the bound holder
 * subscribes to. dataHandler is the open trade or pending-order dialog helper, which receives new
 * product groups while it is loading. updateProducts, setTradeInfo and setLeverLimit refresh this
 * state, rerun updateTopProducts and rebind every row, while card clicks open the product page,
 * pick a tier, or pass login, risk-tip and VIP checks before a dialog opens for the selected tier.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.trade.ProfileLeverLimit;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.moudle.me.utils.VipDialogHelper;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.view.FlashDrawable;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.tools.risktips.RiskTipsKt;
import com.brilaria.eight.tools.trade.PendingOrderUtil;
import com.brilaria.eight.tools.trade.TradeCreateUtil4JN;
import com.brilaria.eight.tools.trade.TradeCreateUtilSimple;
import com.brilaria.eight.tools.trade.TradeDataHandler;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.view.OptionalThumbnailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.VipUtils;

/**
 * Row count and binding depend on highlight mode: with highlighting on, one row is shown and it is
 * bound to the group that matches highlightCode.
 */
public class TradeContentAdapterLive extends HeaderFooterAdapter {
    /**
     * Passed to ProductActivity and TradeCreateUtil4JN for analytics.
     */
    private String trackingTag;
    /**
     * When non-empty, product pages are opened through the tracking variant, which carries both
     * tags.
     */
    private String sourceTag;

    /**
     * Drives the guide banner that replaces the trade buttons for tiers above the lever limit;
     * bind attaches the banner click, which reads this, only when it is non-null.
     */
    ProfileLeverLimit leverLimit;
    /**
     * Source of free margin for updateTopProducts; until it is set, updateTopProducts does
     * nothing.
     */
    TradeInfoData tradeInfo;

    /**
     * The last trade or pending-order dialog helper created here; while its isLoading is true, new
     * dialogs are refused and product updates are forwarded to it.
     */
    TradeDataHandler dataHandler;

    /**
     * When true with a non-empty highlightCode, getDataCount reports at most one row and bind
     * shows the group whose first product has this code tag.
     */
    boolean highlightEnabled;
    String highlightCode;
    /**
     * Coupons from tradeInfo, used to show the voucher dot and to exempt high-lever tiers from the
     * guide banner.
     */
    List<TradeVoucher> vouchers;
    /**
     * Contract of a group mapped to the tier chosen for it; filled from the first tier on load,
     * replaced by updateTopProducts and by user taps, and read when any dialog is opened.
     */
    Map<String, TradeProduct> selectedProducts = new HashMap<>();
    /**
     * Code tag of each group's first product mapped to an observable holding that product; rebuilt
     * on every updateProducts.
     */
    Map<String, OptionalObservable<TradeProduct>> observables = new HashMap<>();

    /**
     * Package-visible so PendingOrderCallback can reach it.
     */
    BaseActivity activity;
    /**
     * Mutated in place by updateProducts and the topping button; each inner list is one card, and
     * its first element represents the card.
     */
    List<List<TradeProduct>> productGroups;

    /**
     * The list given here is kept, not copied, and later cleared and refilled by updateProducts.
     */
    public TradeContentAdapterLive(BaseActivity activity, List<List<TradeProduct>> productGroups) {
        this.activity = activity;
        this.productGroups = productGroups;
    }

    // 休市时弹出提示，返回是否已休市
    public static boolean showClosedTip(Activity activity, TradeProduct product) {
        // Returns true only after the closed-market dialog has been shown, so callers can stop
        // before trading.
        if ("2".equals(product.getIsClosed())) {
            DialogUtils.showTitleContentDialog(activity, activity.getString(R.string.s19_42), null, null, null).show();
            return true;
        }
        return false;
    }

    /**
     * Holder for one card; it subscribes to the card's observable so that product updates reach
     * refresh.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder implements
            OptionalObservable.Subscriber<TradeProduct> {

        View titleLayout;
        TextView orderView;

        // 文本
        TextView priceView;
        TextView rateView;
        TextView rateChangeView;

        // 按钮
        TextView buyUpView;
        TextView buyDownView;
        TextView hotView;

        // 缩略图
        OptionalThumbnailView thumbnailView;


        //置顶
        View toppingView;
        /**
         * Value kept for the Subscriber interface's getTag and setTag.
         */
        int tag;

        View.OnClickListener toppingClickListener = new View.OnClickListener() {

            // Moves the tapped card's group to the front of productGroups, logs a top_ event with
            // the group's quotation code, and saves the new order through
            // TradeService.saveProductOrder.
            @Override
            public void onClick(final View button) {
                // The layout position, read before the move, is the index removed from
                // productGroups.
                final int position = getItemLayoutPosition();
                // 将此产品套餐放到最前面
                List<TradeProduct> group = productGroups.get(position);
                productGroups.remove(position);
                productGroups.add(0, group);

                // 隐藏置顶按钮
                button.setVisibility(View.GONE);

                // 直接改变视图顺序，加一个上滑动画
                notifyItemMoved(position, 0);
                final RecyclerView recyclerView = (RecyclerView) itemView.getParent();
                // ofInt(0, 0) animates no value; it only serves as a 300 ms timer whose frames
                // drive onToppingAnimate.
                ValueAnimator animator = ValueAnimator.ofInt(0, 0);
                animator.setDuration(300);
                animator.addUpdateListener(animation -> {
                    onToppingAnimate(recyclerView, animation);
                });
                animator.start();
                if (group != null && group.size() > 0) {
                    EventTracker.logAnalyticsEvent(
                            button.getContext(),
                            "top_" + group.get(0).getQuotationCode()
                    );
                }
                TradeService.saveProductOrder(productGroups);
            }

            private void onToppingAnimate(RecyclerView recyclerView, ValueAnimator animation) {
                // A negative Y means the moved item sits above the RecyclerView's top edge.
                float translationY = itemView.getY();
                // Once 300 ms have passed, the list scrolls to the top and position 1 is rebound,
                // so the card that was first shows its topping button again, because bind hides
                // that button only at position 0.
                if (animation.getCurrentPlayTime() >= 300) {
                    recyclerView.smoothScrollToPosition(0);
                    notifyItemChanged(1);
                } else if (translationY < 0) {
                    recyclerView.scrollBy(0, (int) translationY);
                }
            }
        };

        /**
         * Looks up the card's views and gives the buy-up, buy-down and order buttons each a
         * FlashDrawable built from a separately loaded copy of the same background.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);

            orderView = itemView.findViewById(R.id.tv_order);
            // 买涨、买跌、委托、缩略图
            titleLayout = ViewFinder.findCachedView(itemView, R.id.titleView);

            priceView = titleLayout.findViewById(R.id.tv_price);
            rateView = titleLayout.findViewById(R.id.tv_rate);
            rateChangeView = titleLayout.findViewById(R.id.tv_rateChange);

            buyUpView = itemView.findViewById(R.id.tv_buyUp);
            buyDownView = itemView.findViewById(R.id.tv_buyDown);
            thumbnailView = itemView.findViewById(R.id.optionalThumbnailView);
            thumbnailView.setBgColor(itemView.getResources().getColor(R.color.color_3278FF),
                    itemView.getResources().getColor(R.color.color_3278FF));
            thumbnailView.setLineWidth(itemView.getResources().getDimensionPixelOffset(R.dimen.margin_2dp));
            hotView = itemView.findViewById(R.id.text_product_hot);

            toppingView = itemView.findViewById(R.id.ll_topping);
            toppingView.setOnClickListener(toppingClickListener);

            // 初始背景
            Drawable drawable = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            drawable = DrawableCompat.wrap(drawable);
            // refresh later casts these backgrounds to FlashDrawable to flash them, so they must
            // stay FlashDrawable instances.
            buyUpView.setBackground(new FlashDrawable(new Drawable[]{drawable},
                    itemView.getResources().getColor(R.color.trade_up),
                    itemView.getResources().getColor(R.color.trade_up_anim)));
            drawable = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            drawable = DrawableCompat.wrap(drawable);
            buyDownView.setBackground(new FlashDrawable(new Drawable[]{drawable},
                    itemView.getResources().getColor(R.color.trade_down),
                    itemView.getResources().getColor(R.color.trade_down_anim)));
            drawable = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            drawable = DrawableCompat.wrap(drawable);
            // Both colors are the same for the order button, so a transition leaves its color
            // unchanged.
            orderView.setBackground(new FlashDrawable(new Drawable[]{drawable},
                    itemView.getResources().getColor(R.color.color_444858),
                    itemView.getResources().getColor(R.color.color_444858)));
        }

        /**
         * Position in the current layout, which can differ from the adapter position while changes
         * are pending.
         */
        public int getItemLayoutPosition() {
            return ((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewLayoutPosition();
        }


        /**
         * Called at the end of bind and through the Subscriber interface; it rewrites the buy and
         * sell prices, forwards productGroups to a dialog that is still loading, and flashes both
         * buttons for one second when this product is the highlighted one.
         */
        @Override
        public void refresh(TradeProduct product) {
            buyUpView.setText(activity.getString(R.string.s6_68) + " - " + product.getBuy());
            buyDownView.setText(activity.getString(R.string.s6_69) + " - " + product.getSell());

            // 交易界面也要刷新
            TradeDataHandler dataHandler = TradeContentAdapterLive.this.dataHandler;
            // A dialog that is still loading gets the whole current group list each time any card
            // refreshes.
            if (dataHandler != null && dataHandler.isLoading()) {
                dataHandler.onProductsLoaded(productGroups);
            }

            if (highlightEnabled && !StringUtils.isEmpty(highlightCode) && highlightCode.equals(product.getCodeTag())) {
                FlashDrawable buyUpDrawable = (FlashDrawable) buyUpView.getBackground();
                buyUpDrawable.startTransition(1000);
                FlashDrawable buyDownFlashDrawable = (FlashDrawable) buyDownView.getBackground();
                buyDownFlashDrawable.startTransition(1000);
            }
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    /**
     * Cards without a contract are ignored; otherwise an event named after the quotation code plus
     * _market_trade is logged before the product page opens.
     */
    private void openProduct(TradeProduct product, View view) {
        if (StringUtils.isEmpty(product.getContract())) return;
        String nativeExcode = product.getExcode();
        String contract = product.getContract();
        String codeTag = product.getQuotationCode();
        String keyValue = codeTag + "_market_trade";

        EventTracker.logAnalyticsEvent(activity, keyValue);
        if (StringUtils.isNotEmpty(sourceTag)) {
            ProductActivity.startWithTracking(activity, nativeExcode, contract, getTrackingTag(), sourceTag);
        } else {
            ProductActivity.startProduct(activity, nativeExcode, contract);
        }
    }

    /**
     * Stores the tapped tier for its contract; the full rebind moves the selected state, because
     * bind marks a tier selected only when its product id equals that of the stored entry.
     */
    private void selectProduct(TradeProduct product, View view) {
        selectedProducts.put(product.getContract(), product);
        notifyDataSetChanged();
    }

    /**
     * Logs the limit's button key and opens its link or scheme; the login check runs first.
     */
    private void onBannerClick(View view) {
        if (!checkLogin()) return;
        EventTracker.logAnalyticsEvent(view.getContext(), leverLimit.getBtnKey());
        DeepLinkRouter.openUrlOrScheme(view.getContext(), leverLimit.getBtnLink(), null);
    }

    /**
     * Continuation after the risk-tips dialog: it opens the pending order first, then records that
     * the tips were shown and passes 12 and the message on to popUpOkMessage.
     */
    private boolean afterRiskTips(TradeProduct product, Message msg) {
        openPendingOrder(product);
        RiskTipsKt.setHasShowDlg4Trade(activity);
        RiskTipsKt.popUpOkMessage(12, activity, msg);
        return false;
    }

    /**
     * Order flow: a login check and an analytics event come first, then the risk-tips dialog if it
     * is still due. Otherwise, a user with VIP status 4 who has not yet seen the expiry dialog
     * sees it first, and PendingOrderCallback opens the pending order afterwards. Every other case
     * opens the pending order directly.
     */
    private void onOrderClick(TradeProduct product, View view) {
        if (!checkLogin()) return;
        EventTracker.logAnalyticsEvent(activity, "order_symbol_live");
        if (RiskTipsKt.shouldShowDlg4Trade(activity)) {
            RiskTipsKt.showDlg4Trade(activity, msg -> afterRiskTips(product, msg));
            return;
        }
        VipUtils.Companion companion = VipUtils.Companion;
        if (4 == companion.queryUserInfo(activity).getVipStatus()
                && !companion.getHasShowVipCardExpireDialog(activity)) {
            VipDialogHelper.showVipExpireDialog(activity, new PendingOrderCallback(this, product));
        } else {
            openPendingOrder(product);
        }
    }

    final boolean checkLogin() {
        return checkLoginStatus(activity);
    }

    /**
     * Two gates: without a stored user the login scheme opens, and with a user but no trade login
     * the login page dialog opens. It returns true only when both pass, so callers just return on
     * false.
     */
    public static boolean checkLoginStatus(BaseActivity act) {
        UserInfoDao userInfoDao = new UserInfoDao(act);
        boolean hasUser = userInfoDao.hasUser();
        if (!hasUser) {
            DeepLinkRouter.openScheme(act, "login");
            return false;
        }
        if (!TradeService.isTradeLogin(act)) {
            DialogUtils.openLoginPage(act, null, null, null);
            return false;
        }
        return true;
    }

    /**
     * Refuses to open while the current helper is loading, which blocks double taps. Simple and JN
     * layouts use TradeCreateUtil4JN with the tracking tag, and other layouts use
     * TradeCreateUtilSimple. The new helper replaces dataHandler and is started by onCountChanged
     * with the dialog animation style.
     */
    final void openTradeDialog(TradeProduct product, int tradeType) {
        // Looked up by the tapped group's contract, so the dialog opens for the tier selected on
        // this card, not necessarily the first one.
        TradeProduct selectProduct = this.selectedProducts.get(product.getContract());
        // 防止重复打开弹窗
        TradeDataHandler dataHandler = this.dataHandler;
        if (null != dataHandler && dataHandler.isLoading()) {
            return;
        }

        if (TradeUtils.isSimpleLayout(this.activity) || TradeUtils.isJnLayout(this.activity)) {
            this.dataHandler =
                    new TradeCreateUtil4JN(this.activity, tradeType, selectProduct, this.productGroups,
                            getTrackingTag());
        } else {
            this.dataHandler =
                    new TradeCreateUtilSimple(this.activity, tradeType, selectProduct, this.productGroups);
        }
        this.dataHandler.onCountChanged(R.style.dialog_trade_ani);
    }

    // 打开挂单对话框
    final void openPendingOrder(TradeProduct product) {
        // Uses the same guard and selection lookup as openTradeDialog, but builds a
        // PendingOrderUtil, passing 1 together with the selected tier.
        TradeProduct selectProduct = this.selectedProducts.get(product.getContract());
        // 防止重复打开弹窗
        TradeDataHandler dataHandler = this.dataHandler;
        if (null != dataHandler && dataHandler.isLoading()) {
            return;
        }
        this.dataHandler = new PendingOrderUtil(this.activity, 1,
                selectProduct, this.productGroups);
        this.dataHandler.onCountChanged(R.style.dialog_trade_ani);
    }

    /**
     * Returns null for code tags that were not the first product of a group in the last
     * updateProducts.
     */
    public OptionalObservable<TradeProduct> getObservable(String codeTag) {
        return observables.get(codeTag);
    }

    public void setTrackingTag(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Null or empty input keeps the current cards. Otherwise groups and observables are rebuilt,
     * and selectedProducts keeps existing choices, only gaining the first tier of contracts not
     * yet present; updateTopProducts runs right after and can replace these entries.
     */
    public void updateProducts(List<List<TradeProduct>> productGroups) {
        if (null == productGroups) {
            return;
        }
        try {
            if (productGroups.size() == 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.productGroups.clear();
        this.observables.clear();
        OptionalObservable<TradeProduct> observable;
        for (int i = 0; i < productGroups.size(); i++) {
            this.productGroups.add(productGroups.get(i));
            observable = new OptionalObservable<TradeProduct>();
            // get(0) requires each group to be non-empty; the group's first product keys its
            // observable.
            TradeProduct tradeProduct = productGroups.get(i).get(0);
            observable.set(tradeProduct);
            this.observables.put(tradeProduct.getCodeTag(), observable);
            if (!selectedProducts.containsKey(tradeProduct.getContract())) {
                selectedProducts.put(tradeProduct.getContract(), tradeProduct);
            }
        }
        updateTopProducts();
        notifyDataSetChanged();
        // 刷新交易界面
        TradeDataHandler dataHandler = this.dataHandler;
        // An open dialog that is still loading receives the new list.
        if (null != dataHandler && dataHandler.isLoading()) {
            dataHandler.onProductsLoaded(this.productGroups);
        }
    }

    /**
     * Rerunning updateTopProducts and rebinding makes the banner reflect the new limit.
     */
    public void setLeverLimit(ProfileLeverLimit profileLeverLimit) {
        this.leverLimit = profileLeverLimit;
        updateTopProducts();
        notifyDataSetChanged();
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setHighlightCode(String codeTag) {
        this.highlightCode = codeTag;
    }

    /**
     * tradeInfo must be non-null; its voucher list and free margin feed bind and
     * updateTopProducts.
     */
    public void setTradeInfo(TradeInfoData tradeInfo) {
        this.tradeInfo = tradeInfo;
        vouchers = tradeInfo.getVoucherList();
        updateTopProducts();
        notifyDataSetChanged();
    }

    public void reset() {
    }

    /**
     * A highlighted view shows a single row, even when there are many groups.
     */
    @Override
    public int getDataCount() {
        if (highlightEnabled && null != productGroups && productGroups.size() > 0) {
            return 1;
        }
        return null == productGroups ? 0 : productGroups.size();
    }

    /**
     * For each group, picks the tier to preselect. A tier qualifies when its lever is within
     * ProductConfig.cacheTimeout (there is no limit when that value is -1) and its price is at
     * most half the free margin. Later qualifying tiers overwrite earlier ones, so the last match
     * wins.
     */
    public void updateTopProducts() {
        if (null == productGroups || null == tradeInfo) {
            return;
        }
        double freeMargin;
        try {
            // A free margin that does not parse as a number leaves the selections untouched.
            freeMargin = Double.parseDouble(tradeInfo.getFreeMargin());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Example: a free margin of 1000 gives a topPrice of 500, so tiers priced 100, 400 and 800
        // with levers within the limit leave the 400 tier selected.
        double topPrice = freeMargin / 2;
        for (List<TradeProduct> list : productGroups) {
            try {
                TradeProduct group = list.get(0);
                for (TradeProduct tradeProduct : list) {
                    // The negated comparison also skips prices that parse to NaN, since NaN <=
                    // topPrice is false.
                    if (
                            (Integer.parseInt(tradeProduct.getLever()) > ProductConfig.cacheTimeout &&
                                    ProductConfig.cacheTimeout != -1) ||
                                    !(Double.parseDouble(tradeProduct.getPrice()) <= topPrice)
                    ) {
                        continue;
                    }
                    // Keyed by the group's first contract, the same key that bind and the dialogs
                    // use.
                    selectedProducts.put(group.getContract(), tradeProduct);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return this.productGroups.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each row uses the same live layout regardless of view type.
        holder = new ProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_tradecontent_list_jn_live, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills one card: visibility flags, up to three tier cells, the averaged buy rate, the
        // lever banner or trade buttons, click handlers and the session time. It then registers
        // the holder with the group's observable and refreshes it.
        ProductViewHolder productVH = (ProductViewHolder) holder;
        View itemView = productVH.itemView;

        TextView textTitle = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_title);
        // jn新加样式
        TextView textTime = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_time);
        View item01 = ViewFinder.findCachedView(itemView, R.id.item01);
        View item02 = ViewFinder.findCachedView(itemView, R.id.item02);
        View item03 = ViewFinder.findCachedView(itemView, R.id.item03);
        List<View> listView = new ArrayList<>();
        listView.add(item01);
        listView.add(item02);
        listView.add(item03);
        TextView textUpCount = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_upCount);
        TextView textDownCount = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_downCount);
        TextView isclosed = (TextView) ViewFinder.findCachedView(itemView, R.id.text_isclosed);
        TextView textTimeExport = (TextView) ViewFinder.findCachedView(itemView, R.id.text_timeexport);
        // jn新加样式

        // 置顶按钮
        productVH.toppingView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The topping button was set from the row position before this remap. With highlighting
        // on, the row is replaced by the index of the group whose first code tag matches, and it
        // stays unchanged when none match.
        if (this.highlightEnabled && !StringUtils.isEmpty(this.highlightCode)) {
            for (int i = 0; i < productGroups.size(); i++) {
                if (this.highlightCode.equals(this.productGroups.get(i).get(0).getCodeTag())) {
                    position = i;
                    break;
                }
            }
        }
        // The group's first product stands for the card in the title, clicks, session time and
        // thumbnail.
        final TradeProduct product = productGroups.get(position).get(0);
        if (product.isHot()) {
            productVH.hotView.setVisibility(View.VISIBLE);
        } else {
            productVH.hotView.setVisibility(View.GONE);
        }

        // Closed markets show the closed label in place of the thumbnail.
        if ("2".equals(product.getIsClosed())) {
            isclosed.setVisibility(View.VISIBLE);
            productVH.thumbnailView.setVisibility(View.GONE);
        } else {
            isclosed.setVisibility(View.GONE);
            productVH.thumbnailView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(product.getExchangeTimePrompt())) {
            textTimeExport.setVisibility(View.GONE);
        } else {
            // 设置休市/收盘时间
            textTimeExport.setVisibility(View.VISIBLE);
            textTimeExport.setText(product.getExchangeTimePrompt());
        }
        productVH.titleLayout.setOnClickListener((view) -> openProduct(product, view));

        // r sums each tier's buy rate after the percent sign is stripped; a tier that fails to
        // parse adds 0 but still counts toward the average. Example: rates of 60%, 70% and 80% sum
        // to 210 and average 70, so up shows 70 and down shows 30.
        int r = 0;
        for (int i = 0; i < productGroups.get(position).size(); i++) {
            TradeProduct tradeProduct = productGroups.get(position).get(i);
            try {
                r += Integer.parseInt(StringUtils.stripPercent(tradeProduct.getBuyRate()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first three tiers get a cell; further tiers still count toward the rate.
            if (i < listView.size()) {
                View view = listView.get(i);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener((viewSelected) -> selectProduct(tradeProduct, viewSelected));
                TextView title = (TextView) ViewFinder.findCachedView(view, R.id.tv_title01);
                TextView price = (TextView) ViewFinder.findCachedView(view, R.id.tv_price01);
                TextView tvProfitPip = (TextView) ViewFinder.findCachedView(view, R.id.tv_profit_pip);
                View selecedView = view.findViewById(R.id.selecedView);
                View iv_voucher = ViewFinder.findCachedView(view, R.id.iv_voucher);
                selecedView.setVisibility(View.GONE);
                view.setSelected(false);
                // A tier is marked selected only when the entry stored for its contract has the
                // same non-null product id.
                if (selectedProducts.containsKey(tradeProduct.getContract())) {
                    TradeProduct selectedProduct = selectedProducts.get(tradeProduct.getContract());
                    if (selectedProduct.getProductId() != null && selectedProduct.getProductId().equals(tradeProduct.getProductId())) {
                        view.setSelected(true);
                    }
                }
                // The title is a space followed by weight and unit when weight is non-empty, so a
                // weight of 10 with unit g gives " 10g"; otherwise it stays empty.
                String name = "";
                String number = StringUtils.valueOrDefault(tradeProduct.getWeight(), "");
                if (!StringUtils.isEmpty(number)) {
                    name += " " + StringUtils.valueOrDefault(tradeProduct.getWeight(), "");
                    name += StringUtils.valueOrDefault(tradeProduct.getUnit(), "");
                }
                title.setText(name);
                //当前价
                price.setText(tradeProduct.getPrice());
                //交易盈亏
                String text = tvProfitPip.getResources().getString(R.string.s6_104, tradeProduct.getYk() + tradeProduct.getYkUnit());
                // The profit text joins yk and its unit through the s6_104 format.
                tvProfitPip.setText(text);

                //可用红包：红色圆点
                if (TradeVoucher.getCanUseCouponNum(tradeProduct, vouchers) > 0) {
                    iv_voucher.setVisibility(View.VISIBLE);
                } else {
                    iv_voucher.setVisibility(View.GONE);
                }

            }
        }
        // Cells beyond the group's size are hidden so a recycled card does not keep tiers from an
        // earlier bind.
        if (listView.size() > productGroups.get(position).size()) {
            for (int i = productGroups.get(position).size(); i < listView.size(); i++) {
                View view = listView.get(i);
                view.setVisibility(View.GONE);
            }
        }

        // jn新样式
        // 获取百分比
        r = (int) (DecimalMath.divide2(r, productGroups.get(position).size()));

        // r is now the average, with any fraction dropped by the cast; down is shown as 100 minus
        // up.
        textUpCount.setText(String.format(activity.getResources().getString(R.string.s6_5), String.valueOf(r)));
        textDownCount.setText(String.format(activity.getResources().getString(R.string.s6_6), String.valueOf((100 - r))));
        //jn新样式end

        LinearLayout ll_count = (LinearLayout) ViewFinder.findCachedView(itemView, R.id.ll_count);
        LinearLayout ll_trade = (LinearLayout) ViewFinder.findCachedView(itemView, R.id.ll_trade);
        LinearLayout ll_guide = (LinearLayout) ViewFinder.findCachedView(itemView, R.id.ll_guide);
        TextView textBannerDesc = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_desc);
        TextView textBannerButton = (TextView) ViewFinder.findCachedView(itemView, R.id.tv_jump);

        // The lever and voucher checks use the tier selected for this card; if the lever cannot be
        // read, l stays 0 and the trade buttons are shown.
        TradeProduct tradeProduct = selectedProducts.get(product.getContract());
        int l = 0;
        try {
            l = Integer.parseInt(tradeProduct.getLever());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The guide banner appears when the selected lever exceeds the limit (a limit of -1
        // disables this) and no coupon applies, so a usable coupon lets high-lever tiers trade.
        if ((l > ProductConfig.cacheTimeout && ProductConfig.cacheTimeout != -1) &&
                (TradeVoucher.getCanUseCouponNum(tradeProduct, vouchers) <= 0)
        ) {
            // With no leverLimit, this branch changes no visibility.
            if (leverLimit != null) {
                ll_count.setVisibility(View.GONE);
                ll_trade.setVisibility(View.GONE);

                ll_guide.setVisibility(View.VISIBLE);
                textBannerDesc.setText(leverLimit.getContent());
                textBannerButton.setText(leverLimit.getBtnText());
                // The button color is an optional string that Color.parseColor turns into the tint
                // of the banner background.
                if (!StringUtils.isEmpty(leverLimit.getBtnColor())) {
                    Drawable drawable = DrawableUtils.createBgDrawable(
                            textBannerButton.getContext(), R.drawable.index_weipan_btn_order_bg,
                            Color.parseColor(leverLimit.getBtnColor()));
                    textBannerButton.setBackgroundDrawable(drawable);
                }
                textBannerButton.setOnClickListener((view) -> onBannerClick(view));
            }
        } else {
            ll_count.setVisibility(View.GONE);
            ll_trade.setVisibility(View.VISIBLE);

            ll_guide.setVisibility(View.GONE);
        }

        if (productVH.buyUpView != null) {
            productVH.buyUpView.setOnClickListener(new BuyClickListener(this, product));
        }

        if (productVH.buyDownView != null) {
            productVH.buyDownView.setOnClickListener(new SellClickListener(this, product));
        }


        if (productVH.orderView != null) {
            productVH.orderView.setOnClickListener((view) -> onOrderClick(product, view));
        }


        textTitle.setText(product.getNameByCode(activity));
        if (textTime != null) {
            String endTime = DateUtils.formatExchangeTime(activity, product.getEndTime(), true);

            try {
                // 判断是否是24小时服
                if (!endTime.startsWith("24")) {
                    // Start and end are epoch-millisecond strings. When their day of month differs
                    // in local time, as in a session from 22:00 to 05:00, the s6_44 suffix is
                    // appended. A parse failure is ignored and the plain end time is shown.
                    Date startDate = new Date(Long.parseLong(product.getStartTime()));
                    Date endDate = new Date(Long.parseLong(product.getEndTime()));
                    //判断是否是一天
                    if (startDate.getDate() != endDate.getDate()) {
                        endTime += activity.getString(R.string.s6_44);
                    }
                }
            } catch (Exception e) {

            }
            textTime.setText(DateUtils.formatDateTime(activity, product.getStartTime()) + "—" + endTime);
        }
        productVH.thumbnailView.setData(product.lastPrices);
        // Registers this holder so that later product updates reach refresh; get requires the
        // first product's code tag to have been added by updateProducts.
        this.observables.get(product.getCodeTag()).register(productVH);

        // An immediate refresh sets prices and flashing for the current data without waiting for
        // an update.
        productVH.refresh(product);
    }

    public String getTrackingTag() {
        return trackingTag;
    }
}
