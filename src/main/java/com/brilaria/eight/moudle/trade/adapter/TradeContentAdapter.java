/*
 * Binds grouped trade products into list rows, one row per group, and launches order dialogs from
 * those rows. setProductGroups rebuilds the groups in place, creates one OptionalObservable per
 * group keyed by the first product's code tag, and seeds a per-contract selection map.
 * onBindViewHolder draws up to three variants per row and registers the holder with that
 * observable, so pushed prices reach refresh. setTradeInfo and setLeverLimit recompute the
 * selection from free margin and redraw, while buy, sell and pending taps share one tradeDialog
 * field that blocks new dialogs while it is loading.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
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
 * 行情Adapter
 */
public class TradeContentAdapter extends HeaderFooterAdapter {
	/**
	 * Each inner list is one row. Its first product stands for the row (code tag, contract, name,
	 * times, closed flag), and every entry is shown as a selectable variant cell. The list is
	 * changed in place by setProductGroups and by the pin-to-top click.
	 */
	List<List<TradeProduct>> productGroups;
	BaseActivity activity;
    /**
     * Holds the last created order dialog. placeOrder and placePendingOrder return early while it
     * is loading, and refresh and setProductGroups push the current groups into it during loading.
     */
    TradeDataHandler tradeDialog;//购买弹窗
    /**
     * Keyed by contract, this holds the variant chosen for each row, either by tap or by
     * refreshSelectedProducts. The order dialogs receive this variant rather than the row product
     * that was tapped.
     */
    Map<String, TradeProduct> selectedProducts = new HashMap<>();
    
    /**
     * Keyed by the code tag of each group's first product and filled only by setProductGroups. It
     * needs an entry for every bound row, because onBindViewHolder registers with it without a
     * null check.
     */
    Map<String, OptionalObservable<TradeProduct>> observables = new HashMap<>();
    
    /**所有kz**/
    List<TradeVoucher> voucherList;
    
    /**
     * Supplies the free margin read by refreshSelectedProducts; while it is null, no automatic
     * selection happens.
     */
    TradeInfoData tradeInfo;
    
    /**逐仓杠杆突破点位的配置*/
    ProfileLeverLimit leverLimit;
    
    /** 是否使用最后点击的品种 */
    boolean showSelected;
    /** 最后点击的品种 */
    String selectedCode;

	/**
	 * The groups list is stored by reference, so setProductGroups later clears and refills the
	 * caller's own list.
	 */
	public TradeContentAdapter(BaseActivity activity, List<List<TradeProduct>> productGroups) {
		this.activity = activity;
		this.productGroups = productGroups;
	}
	
	/**
	 * When the product's isClosed flag is "2", this shows a dialog and returns true; callers then
	 * stop handling the tap.
	 */
	public static boolean showIfClosed(Activity activity, TradeProduct product) {
		if ("2".equals(product.getIsClosed())) {// 休市
			DialogUtils.showTitleContentDialog(activity, activity.getString(R.string.s19_42), null, null, null).show();
			return true;
		}
		return false;
	}
	
	public void onDataCleared() {
	}

	/**
	 * With showSelected on and at least one group, the list collapses to a single row showing the
	 * selected group. Otherwise there is one row per group, or zero rows when the groups are null.
	 */
	@Override
	public int getDataCount() {
		if (showSelected) {
			if (productGroups != null && productGroups.size() > 0) {
				return 1;
			}
		}
		return productGroups == null ? 0 : productGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return productGroups.get(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(activity).inflate(R.layout.item_tradecontent_list_jn, parent, false);
		return new ProductViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		final ProductViewHolder productViewHolder = (ProductViewHolder)holder;
		final View itemView = productViewHolder.itemView;
		// 品种
		final TextView tvTitle = ViewFinder.findCachedView(itemView, R.id.tv_title);
		// 日期
		final TextView tvTime = ViewFinder.findCachedView(itemView, R.id.tv_time);
		// 清点1
		final View item01 = ViewFinder.findCachedView(itemView, R.id.item01);
		// 清点2
		final View item02 = ViewFinder.findCachedView(itemView, R.id.item02);
		// 清点3
		final View item03 = ViewFinder.findCachedView(itemView, R.id.item03);
		final List<View> itemViews = new ArrayList<>();
		itemViews.add(item01);
		itemViews.add(item02);
		itemViews.add(item03);

		
		final TextView tvUpCount = ViewFinder.findCachedView(itemView, R.id.tv_upCount);
		final TextView tvDownCount = ViewFinder.findCachedView(itemView, R.id.tv_downCount);
		final View tvIsClosed = ViewFinder.findCachedView(itemView, R.id.text_isclosed);
		final TextView tvTimeExport = ViewFinder.findCachedView(itemView, R.id.text_timeexport);
		//置顶栏
		productViewHolder.toppingView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		
		int index = position;
		// In single-row mode the row shows the group whose first product's code tag equals
		// selectedCode. If no group matches, index keeps the adapter position.
		if (showSelected && !StringUtils.isEmpty(selectedCode)) {
			for (int i = 0; i < productGroups.size(); i++) {
				List<TradeProduct> productGroup = productGroups.get(i);
				if (selectedCode.equals(productGroup.get(0).getCodeTag())) {
					index = i;
					break;
				}
			}
		}

		final TradeProduct product = productGroups.get(index).get(0);
        if (product.isHot()) {
            productViewHolder.hotView.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.hotView.setVisibility(View.GONE);
        }
		//2-休市
		if ("2".equals(product.getIsClosed())) {
			tvIsClosed.setVisibility(View.VISIBLE);
			productViewHolder.thumbnailView.setVisibility(View.GONE);
		} else {
			tvIsClosed.setVisibility(View.GONE);
			productViewHolder.thumbnailView.setVisibility(View.VISIBLE);
		}
		//商品自定义时间
		if (TextUtils.isEmpty(product.getExchangeTimePrompt())) {
			tvTimeExport.setVisibility(View.GONE);
		} else {
			tvTimeExport.setVisibility(View.VISIBLE);
			tvTimeExport.setText(product.getExchangeTimePrompt());
		}
		productViewHolder.titleView.setOnClickListener(view -> openProduct(product, view));
		// The buy rates of every variant are summed, including variants past the third cell. An
		// unparseable rate adds nothing but still counts in the divisor below.
		int buyRate = 0;
		for (int i = 0; i < productGroups.get(index).size(); i++) {
			final TradeProduct item = productGroups.get(index).get(i);
			try {
				buyRate += Integer.parseInt(StringUtils.cleanNumber(item.getBuyRate()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Only three cells exist, so variants past the third get no cell.
			if (i < itemViews.size()) {
				final View itemV = itemViews.get(i);
				itemV.setVisibility(View.VISIBLE);
				itemV.setOnClickListener(view -> selectProduct(item, view));
				final TextView tvTItem = ViewFinder.findCachedView(itemV, R.id.tv_title01);
				final TextView tvPrice = ViewFinder.findCachedView(itemV, R.id.tv_price01);
				final TextView tvYkPips = ViewFinder.findCachedView(itemV, R.id.tv_profit_pip);
				final View viewSelected = itemV.findViewById(R.id.selecedView);
				final View coupon = ViewFinder.findCachedView(itemV, R.id.iv_voucher);
				// Cells are recycled, so the selection state is cleared first. It is then set only
				// on the cell whose product id matches the choice stored for this contract.
				viewSelected.setVisibility(View.GONE);
				itemV.setSelected(false);
				if (selectedProducts.containsKey(item.getContract())) {
					TradeProduct p = selectedProducts.get(item.getContract());
					if (p.getProductId() != null && p.getProductId().equals(item.getProductId())) {
						itemV.setSelected(true);
					}
				}
				// The title is a leading space plus weight and unit, or empty when the weight is
				// missing or empty.
				String title = "";
				if (!StringUtils.isEmpty(StringUtils.valueOrDefault(item.getWeight(), ""))) {
					title = " " + StringUtils.valueOrDefault(item.getWeight(), "") + StringUtils.valueOrDefault(item.getUnit(), "");
				}
				tvTItem.setText(title);
				tvPrice.setText(item.getPrice());
				tvYkPips.setText(tvYkPips.getResources().getString(R.string.s6_104, item.getYk() + item.getYkUnit()));
				// The coupon badge shows when at least one voucher applies to this variant.
				if (TradeVoucher.getCanUseCouponNum(item, voucherList) > 0) {
					coupon.setVisibility(View.VISIBLE);
				} else {
					coupon.setVisibility(View.GONE);
				}
			}
		}

		// Hides cells left over from an earlier, larger group bound to this recycled view.
		if (itemViews.size() > productGroups.get(index).size()) {
			for (int i = productGroups.get(index).size(); i < itemViews.size(); i++) {
				itemViews.get(i).setVisibility(View.GONE);
			}
		}

		// Example: rates 60, 70 and 80 sum to 210 over three variants, so up shows 70 and down
		// shows 30. With 60, an unparseable rate and 90, the sum of 150 is still divided by 3,
		// giving 50 and 50.
		int upPercent = (int) DecimalMath.divide2(buyRate, productGroups.get(index).size());
		tvUpCount.setText(String.format(activity.getResources().getString(R.string.s6_5), String.valueOf(upPercent)));
		tvDownCount.setText(String.format(activity.getResources().getString(R.string.s6_6), String.valueOf(100 - upPercent)));

		//因为是建仓，直接下单那块
		final TextView tvOrder = ViewFinder.findCachedView(itemView, R.id.tv_order);
		final LinearLayout llCount = ViewFinder.findCachedView(itemView, R.id.ll_count); //里面是条形图
		final LinearLayout llTrade = ViewFinder.findCachedView(itemView, R.id.ll_trade); //里面是点击跳转
		final LinearLayout llGuide = ViewFinder.findCachedView(itemView, R.id.ll_guide); //里面是下单的，现在是guide
		final TextView descTv = ViewFinder.findCachedView(itemView, R.id.tv_desc);
		final TextView jumpTv = ViewFinder.findCachedView(itemView, R.id.tv_jump);
		//设置Guide界面
		TradeProduct selectedProduct = selectedProducts.get(product.getContract());

		// lever stays 0 when no variant is stored for this contract or its lever does not parse.
		int lever = 0;
		try {
			lever = Integer.parseInt(selectedProduct.getLever());
		} catch (Exception e) {
			e.printStackTrace();
		}
		//直接下单界面不显示条形图，显示建仓按钮
		if (lever > ProductConfig.cacheTimeout && ProductConfig.cacheTimeout != -1
				&& TradeVoucher.getCanUseCouponNum(selectedProduct, voucherList) <= 0) {
			// The guide layout replaces the trade buttons only when four things hold: the selected
			// variant's lever exceeds ProductConfig.cacheTimeout, cacheTimeout is not -1, no
			// coupon applies, and a lever-limit config is present. The guide then shows that
			// config's text, optional button color and link.
			if (leverLimit != null) {//突破点位
				llCount.setVisibility(View.GONE);
				llTrade.setVisibility(View.GONE);
				llGuide.setVisibility(View.VISIBLE);
				descTv.setText(leverLimit.getContent());
				jumpTv.setText(leverLimit.getBtnText());
				if (!StringUtils.isEmpty(leverLimit.getBtnColor())){
					jumpTv.setBackgroundDrawable(DrawableUtils.createButtonBackground(jumpTv.getContext(),R.drawable.index_weipan_btn_order_bg,Color.parseColor(leverLimit.getBtnColor())));
				}
				jumpTv.setOnClickListener(v -> onLeverLinkClick(v));
			}
		} else {
			llCount.setVisibility(View.GONE);
			llTrade.setVisibility(View.VISIBLE);
			llGuide.setVisibility(View.GONE);
		}

		if (productViewHolder.buyUpView != null) {
			// New listeners are set on every bind, so each one holds this row's first product.
			// Ordering then uses the variant selected for that product's contract.
			productViewHolder.buyUpView.setOnClickListener(new BuyClickListener(this, product));
		}

		if (productViewHolder.buyDownView != null) {
			productViewHolder.buyDownView.setOnClickListener(new SellClickListener(this, product));
		}
		//点击按钮
		if (tvOrder != null) {
			tvOrder.setOnClickListener(view -> onBuyOrderClick(product, view));
		}

		tvTitle.setText(product.getNameByCode(activity));
		//顶部
		if (tvTime != null) {
			String timeExt = DateUtils.formatDateTime(activity, product.getEndTime(), true);
			try {
				// The s6_44 text is appended when start and end fall on different days of the
				// month, unless the formatted end time starts with "24". Any parse failure leaves
				// the plain end time.
				if (!timeExt.startsWith("24")) {
					final long startTime = Long.parseLong(product.getStartTime());
					final Date date = new Date(startTime);
					final long endTime = Long.parseLong(product.getEndTime());
					final Date date2 = new Date(endTime);
					if (date.getDate() != date2.getDate()) {
						timeExt = timeExt + activity.getString(R.string.s6_44);
					}
				}
			} catch (Exception e) {}
			tvTime.setText(DateUtils.formatTime(activity, product.getStartTime()) + "—" + timeExt);
		}
		//右上角
		productViewHolder.thumbnailView.setData(product.lastPrices);
		// Registering hooks this holder to price pushes for the group's code tag; refresh is then
		// called once to paint the current prices.
		observables.get(product.getCodeTag()).register(productViewHolder);
		productViewHolder.refresh(product);
	}

	private void openProduct(TradeProduct product, View v) {
		// Rows without a contract cannot be opened.
		if (StringUtils.isEmpty(product.getContract())) {
			return;
		}

		// The event name is the quotation code plus "_market_trade", so each product logs its own
		// event.
		String tag = product.getQuotationCode() + "_market_trade";
		EventTracker.logAnalyticsEvent(activity, tag);
		Intent intent = new Intent(activity, ProductActivity.class);
		intent.putExtra("code", product.getContract());
		intent.putExtra("excode", product.getExcode());
		activity.startActivity(intent);
	}

	/**
	 * 选择产品，就是点击产品，就是radio
	 *
	 * @param product 选择的商品
	 * @param v       被点击的View
	 */
	private void selectProduct(TradeProduct product, View v) {
		// Overwrites the choice for this variant's contract and redraws every row, because the
		// selection drives the cells, the guide layout and the order dialogs.
		selectedProducts.put(product.getContract(), product);
		notifyDataSetChanged();
	}

	private void onLeverLinkClick(View v) {
		// Requires the full login before logging the config's button key as an event and opening
		// its link.
		if (!checkLogin()) {
			return;
		}
		
		EventTracker.logAnalyticsEvent(v.getContext(), leverLimit.getBtnKey());
		DeepLinkRouter.openUrlOrScheme(v.getContext(), leverLimit.getBtnLink(), null);
	}
	
	/** 下单入口 */
	private void onBuyOrderClick(TradeProduct product, View v) {
		// Same gate order as the buy and sell listeners, but it ends in a pending order: login,
		// then risk tips while they are due, then the VIP expire dialog for status 4 if not
		// flagged yet, else placePendingOrder.
		if (!checkLogin()) {
			return;
		}
		EventTracker.logAnalyticsEvent(activity, "order_trade");
		if (RiskTipsKt.shouldShowDlg4Trade(activity)) {
			RiskTipsKt.showDlg4Trade(activity,  msg -> placePendingAfterRisk(product, msg));
		} else {
			VipUtils.Companion companion = VipUtils.Companion;
			if (4 == companion.queryUserInfo(activity).getVipStatus() && !companion.getHasShowVipCardExpireDialog(activity)){
				VipDialogHelper.showVipExpireDialog(activity, new PendingLoginCallback(this, product));
			}else{
				placePendingOrder(product);
			}
		}
	}

	/**
	 * 查看是否登录，未登录则跳转
	 */
	final boolean checkLogin() {
		return isLoggedIn(activity);
	}

	public static boolean isLoggedIn(final BaseActivity activity) {
		// The app account is checked first, and without a stored user the "login" scheme is
		// opened. With a user but no trade session, the trade login page opens instead. The result
		// is true only when both checks pass.
		if (!new UserInfoDao(activity).hasUser()) {
			DeepLinkRouter.openScheme(activity, "login");
			return false;
		}

		if (!TradeService.isTradeLoggedIn(activity)) {
			DialogUtils.openLoginPage(activity, null, null, null);
			return false;
		}

		return true;
	}

	/**
	 * 下单弹窗，选择 哪个商品-买涨，下单
	 *
	 * @param product  产品实例
	 * @param buyOrSell 2买涨 1买跌
	 */
	final void placeOrder(final TradeProduct product, int buyOrSell) {
		// The passed product only supplies the contract key; the dialog receives the variant
		// stored for that contract.
		TradeProduct selectedProduct = selectedProducts.get(product.getContract());
		if (tradeDialog != null && tradeDialog.isLoading()) {
			return;
		}
		// Simple and JN UIs both use TradeCreateUtil4JN; any other UI uses TradeCreateUtilSimple.
		final boolean isSimpleUi = TradeUtils.isSimpleUi(activity);
		final boolean isJnUi = TradeUtils.isJnUi(activity);
		
		if (isSimpleUi || isJnUi) {
			tradeDialog = new TradeCreateUtil4JN(activity, buyOrSell, selectedProduct, productGroups);
		} else {
			tradeDialog = new TradeCreateUtilSimple(activity, buyOrSell, selectedProduct, productGroups);
		}
		tradeDialog.onCountChanged(R.style.dialog_trade_ani);
	}

	/** 挂单弹窗 */
	final void placePendingOrder(final TradeProduct product) {
		// Follows the same selection and loading rules as placeOrder, with the direction argument
		// fixed at 1.
		TradeProduct selectedProduct = selectedProducts.get(product.getContract());
		if (tradeDialog != null && tradeDialog.isLoading()) {
			return;
		}
		tradeDialog = new PendingOrderUtil(activity, 1, selectedProduct, productGroups);
		tradeDialog.onCountChanged(R.style.dialog_trade_ani);
	}

	/**
	 * Places the pending order first, then records the risk tip through setHasShowDlg4Trade and
	 * hands the dialog's message to popUpOkMessage.
	 */
	private boolean placePendingAfterRisk(TradeProduct product, Message m) {
		placePendingOrder(product);
		RiskTipsKt.setHasShowDlg4Trade(activity);
		RiskTipsKt.popUpOkMessage(12, activity, m);
		return false;
	}

	/**
	 * A row holder that also subscribes to its group's price observable. refresh repaints the buy
	 * and sell labels with each pushed product.
	 */
	private class ProductViewHolder extends RecyclerView.ViewHolder
			implements OptionalObservable.Subscriber<TradeProduct> {
		TextView orderView;
		TextView priceView;
		TextView rateView;
		TextView rateChangeView;
		TextView buyUpView;
		TextView buyDownView;
		OptionalThumbnailView thumbnailView;
		TextView hotView;
		View titleView;
		View toppingView;
		int tag;

		public ProductViewHolder(View itemView) {
			super(itemView);
			orderView = itemView.findViewById(R.id.tv_order);
			titleView = ViewFinder.findCachedView(itemView, R.id.titleView);
			priceView = titleView.findViewById(R.id.tv_price);
			rateView = titleView.findViewById(R.id.tv_rate);
			rateChangeView = titleView.findViewById(R.id.tv_rateChange);
            buyUpView = itemView.findViewById(R.id.tv_buyUp);
            buyDownView = itemView.findViewById(R.id.tv_buyDown);
			thumbnailView = (OptionalThumbnailView) itemView.findViewById(R.id.optionalThumbnailView);
			thumbnailView.setBgColor(itemView.getResources().getColor(R.color.color_3278FF), itemView.getResources().getColor(R.color.color_3278FF));
			thumbnailView.setLineWidth(itemView.getResources().getDimensionPixelOffset(R.dimen.margin_2dp));
            hotView = itemView.findViewById(R.id.text_product_hot);

			toppingView = itemView.findViewById(R.id.ll_topping);
			toppingView.setOnClickListener(topClickListener);

            // Each button gets its own loaded and wrapped background inside a FlashDrawable built
            // with a base color and an animation color. refresh casts the buy and sell backgrounds
            // back to FlashDrawable to flash them.
            Drawable sellBg = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            sellBg = DrawableCompat.wrap(sellBg);
            buyUpView.setBackground(new FlashDrawable(new Drawable[]{ sellBg},
                    itemView.getResources().getColor(R.color.trade_up), itemView.getResources().getColor(R.color.trade_up_anim)));
            Drawable buyBg = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            buyBg = DrawableCompat.wrap(buyBg);
            buyDownView.setBackground(new FlashDrawable(new Drawable[]{buyBg},
                    itemView.getResources().getColor(R.color.trade_down), itemView.getResources().getColor(R.color.trade_down_anim)));
            Drawable btnBg = itemView.getResources().getDrawable(R.drawable.btn_app_normal_4dp);
            btnBg = DrawableCompat.wrap(btnBg);
            orderView.setBackground(new FlashDrawable(new Drawable[]{btnBg},
                    itemView.getResources().getColor(R.color.color_444858), itemView.getResources().getColor(R.color.color_444858)));
		}

		/**
		 * Reads the layout position from the LayoutParams; the pin click uses it as an index into
		 * productGroups.
		 */
		public int getViewLayoutPosition() {
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemView.getLayoutParams();
			return params.getViewLayoutPosition();
		}

		View.OnClickListener topClickListener = new View.OnClickListener() {
			// Runs on every tick of a 300 ms animator. Before 300 ms it scrolls by the row's
			// negative Y to keep the moving row in view. At 300 ms it smooth-scrolls to the top
			// and rebinds position 1, which now holds the row that was first and needs its pin
			// control back.
			private void smoothScrollTop(RecyclerView parent, ValueAnimator animator) {
				float translationY = itemView.getY();
				long time = animator.getCurrentPlayTime();
				if (time >= 300) {
					parent.smoothScrollToPosition(0);
					notifyItemChanged(1);
				} else if (translationY < 0) {
					parent.scrollBy(0, (int) translationY);
				}
			}

			@Override
			public void onClick(View v) {
				// Moves the tapped group to the front of productGroups and hides its pin control,
				// then animates the move. It also logs "top_" plus the quotation code and saves
				// the new order through TradeService.
				final int position = getViewLayoutPosition();
				//点击后将position放到第一个位置
				final List<TradeProduct> products = productGroups.get(position);
				productGroups.remove(position);
				productGroups.add(0, products);
				v.setVisibility(View.GONE);
				notifyItemMoved(position, 0);

				RecyclerView parent = (RecyclerView) itemView.getParent();
				// Animating from 0 to 0 changes no value; the animator only calls smoothScrollTop
				// on each frame for the 300 ms duration.
				ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
				valueAnimator.setDuration(300);
				valueAnimator.addUpdateListener(animation -> smoothScrollTop(parent, animation));
				valueAnimator.start();
				//产品置顶 埋点
				if (products != null && products.size() > 0) {
					String tag = "top_" + products.get(0).getQuotationCode();
					EventTracker.logAnalyticsEvent(v.getContext(), tag);
				}
				TradeService.saveProductOrder(productGroups);
			}
		};

		@Override
		public void refresh(TradeProduct product) {
			buyUpView.setText(activity.getString(R.string.s6_68) + " - " + product.getBuy());
			buyDownView.setText(activity.getString(R.string.s6_69) + " - " + product.getSell());
            // While an order dialog is loading, every price push also feeds it the current groups.
            if (tradeDialog != null && tradeDialog.isLoading()) {
                tradeDialog.onProductsLoaded(productGroups);
            }
            // When showSelected is on, only the row for selectedCode flashes its buy and sell
            // buttons, for 1000 ms.
            if (showSelected && !StringUtils.isEmpty(selectedCode)
                    && selectedCode.equals(product.getCodeTag())) {
                ((FlashDrawable) buyUpView.getBackground()).startTransition(1000);
                ((FlashDrawable) buyDownView.getBackground()).startTransition(1000);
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
	
	public OptionalObservable<TradeProduct> getObservable(String code){
		return observables.get(code);
	}
	
	public String getSelectedCode() {
		return selectedCode;
	}

	public Map<String, TradeProduct> getSelectedProducts() {
		return selectedProducts;
	}
	
	/**
	 * Null or empty input is ignored and the current rows stay. Existing choices survive, new
	 * contracts are seeded with their first product, and refreshSelectedProducts may then replace
	 * either.
	 */
	public void setProductGroups(List<List<TradeProduct>> list) {
		if (list == null || list.size() == 0)
			return;
		productGroups.clear();
		observables.clear();
		
		for (int i = 0; i < list.size(); i++) {
			productGroups.add(list.get(i));
			
			// Creates one observable per group, seeded with its first product. Groups sharing a
			// code tag overwrite each other's entry.
			OptionalObservable<TradeProduct> observable = new OptionalObservable<>();
			TradeProduct p = list.get(i).get(0);
			observable.set(p);
			observables.put(p.getCodeTag(), observable);
			if (!selectedProducts.containsKey(p.getContract())) {
				selectedProducts.put(p.getContract(), p);
			}
		}
		// 更新更新商品
		refreshSelectedProducts();
		notifyDataSetChanged();
		
		if (tradeDialog != null && tradeDialog.isLoading()) {
			tradeDialog.onProductsLoaded(productGroups);
		}
	}
	
	public void setLeverLimit(ProfileLeverLimit le) {
		leverLimit = le;

		// The lever limit decides whether the guide layout shows, so the selection is recomputed
		// before redrawing.
		refreshSelectedProducts();
		notifyDataSetChanged();
	}
	
	public void setShowSelected(boolean showSelected) {
		this.showSelected = showSelected;
	}
	
	public void setSelectedCode(String code) {
		this.selectedCode = code;
	}
	
	public void setTradeInfo(TradeInfoData tradeInfo) {
		this.tradeInfo = tradeInfo;
		// voucherList drives the coupon badges and the coupon part of the guide-layout condition.
		voucherList = tradeInfo.getVoucherList();

		refreshSelectedProducts();
		notifyDataSetChanged();
	}

	/**
	 * For each group, this stores the last variant whose lever passes the cacheTimeout check and
	 * whose price is at most half the free margin, keyed by the first product's contract. Example:
	 * a free margin of 1000 gives 500, and prices 100, 300 and 800 select 300. If no variant
	 * qualifies, the earlier choice stays.
	 */
	public void refreshSelectedProducts() {
		if (productGroups == null || tradeInfo == null) {
			return;
		}
		double halfMoney = 0;
		try {
			// An unparseable free margin stops the whole recompute and leaves every selection as
			// it was.
			halfMoney = Double.parseDouble(tradeInfo.getFreeMargin()) / 2;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		for (List<TradeProduct> products : productGroups) {
			// A parse failure in a group skips its remaining variants but keeps any choice already
			// stored for it; other groups still run.
			try {
				TradeProduct selected = products.get(0);
				for (TradeProduct item : products) {
					int lever = Integer.parseInt(item.getLever());
					// A cacheTimeout of -1 turns off this lever filter.
					if (lever > ProductConfig.cacheTimeout && ProductConfig.cacheTimeout != -1) {
						continue;
					}
					double price = Double.parseDouble(item.getPrice());
					if (price <= halfMoney) {
						selectedProducts.put(selected.getContract(), item);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public List<List<TradeProduct>> getProductGroups() {
		return productGroups;
	}
}
