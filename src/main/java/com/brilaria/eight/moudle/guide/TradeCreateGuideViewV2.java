/*
 * A trade-opening guide panel lets the user pick a direction (up or down) and one of up to three
 * money options, then places the order for that choice. The constructor inflates the layout and
 * finds the inner views, bindViews attaches the outside direction and price views, and setProducts
 * fills the options and product details. Clicks change the shared direction and selectedView
 * state. setViewBG restyles the panel for the new direction and reports it through callback.
 * updatePrices passes the price for the current direction to the order dialog on
 * TradeCreateGuideView.
 */
package com.brilaria.eight.moudle.guide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.trade.SeekBarUtil;
import com.brilaria.eight.tools.trade.TradeConstants;

import java.util.ArrayList;
import java.util.List;

public class TradeCreateGuideViewV2 extends LinearLayout implements View.OnClickListener {

	/**
	 * These views live outside this layout and are only set by bindViews. Until it runs, they and
	 * the price, rate and bar fields below stay null.
	 */
	View upView, downView;
	/**
	 * selectedView is the chosen money item, which maps by position to products. bgView is the
	 * direction view currently marked selected.
	 */
	View selectedView, bgView;
	TextView rateTips;
	Button submitButton;
	TextView countText, totalMoney, overnightFee;
	TextView stopLossValue,stopProfitValue,stopLossMoney,stopProfitMoney;
	TextView moneyItem1, moneyItem2, moneyItem3;
	TextView buyValue, sellValue,sellRate,buyRate;
	/**
	 * Last prices given to updatePrices. The direction decides which one is sent to the order
	 * dialog.
	 */
	private String sellPriceText, buyPriceText;


	// 2 = up, 1 = down
	int direction = 1;
	/**
	 * Holds only the products whose max number is not zero. Positions 0 to 2 line up with
	 * moneyItem1 to moneyItem3.
	 */
	List<TradeProduct> products = new ArrayList<TradeProduct>();

	/**
	 * setViewBG calls this each time it runs, with the new direction (2 or 1) in the message's
	 * what field.
	 */
	public Handler.Callback callback;

	ProgressBar buyPercentBar;

	public TradeCreateGuideViewV2(Context context) {
		this(context, null);
	}

	public TradeCreateGuideViewV2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TradeCreateGuideViewV2(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		inflateLayout();
	}

	/**
	 * Builds one money string: the amount for one point at the product's max number of lots, plus
	 * its unit. It passes that string as both format arguments of the direction's string resource,
	 * then renders the HTML with SpanStyleTagHandler so custom span tags are styled.
	 */
	private void setRateTips(TradeProduct p) {
		if (p == null)
			return;
		String moneyStr = p.getMoneyByPoint(1.0, p.getMaxNumber()) + p.getYkUnit();
		String tipsStr = "";
		if(direction == 2){
			tipsStr =  getResources().getString(R.string.s6_119, moneyStr, moneyStr);
		}else {
			tipsStr =  getResources().getString(R.string.s6_118, moneyStr, moneyStr);
		}
		rateTips.setText(Html.fromHtml(tipsStr, null,
				new SpanStyleTagHandler()));
	}

	private void inflateLayout() {
		setOrientation(VERTICAL);
		LayoutInflater.from(getContext()).inflate(
				R.layout.layout_create_order_guide_v2, this);
		findViews();
	}

	/**
	 * Shows the lot count and the stop-profit and stop-loss points, each with its money value
	 * computed at the max lot count. It then sets the buy and sell split, with the bar's look and
	 * the label colours following the direction.
	 */
	private void updateProductInfo(TradeProduct p) {
		if (p == null)
			return;
		setRateTips(p);

		String fixSuffix = getContext().getString(R.string.s6_12);
		countText.setText(p.getMaxNumber() + fixSuffix);// "手";

		String ployStr = DecimalMath.normalizeDouble(p.getStopProfitPoint())+ getContext().getString(R.string.s6_21);
		String lossStr = DecimalMath.normalizeDouble(p.getStopLossPoint()) + getContext().getString(R.string.s6_21);
		stopProfitValue.setText(ployStr);
		stopLossValue.setText(lossStr);

		double amount = SeekBarUtil.calcMoneyAmount(p.getStopProfitPoint(), p, p.getMaxNumber());
		stopProfitMoney.setText("("+DecimalMath.normalizeDouble(amount)+p.getYkUnit()+")");

		amount = SeekBarUtil.calcMoneyAmount(p.getStopLossPoint(), p, p.getMaxNumber());
		stopLossMoney.setText("("+ DecimalMath.normalizeDouble(amount)+p.getYkUnit()+")");
		// The rate views come from bindViews. Without that call, only the fields above are
		// updated.
		if (sellRate == null)
			return;
		String bfb = "0";
		if(direction == 2){
			//设置卖涨买跌的值
			try {
				// The sell share is 100 minus the buy rate, so a buy rate of "62" gives 38 for the
				// label and the bar. A null rate counts as "0" and gives 100. A non-numeric rate
				// throws before bfb is assigned, so the label shows "0".
				bfb = String.valueOf(100 - Integer.parseInt(StringUtils.valueOrDefault(p.getBuyRate(), "0")));
				buyPercentBar.setProgressDrawable(getResources().getDrawable(R.drawable.pb_trade_createguide_buypercent_up));
				buyPercentBar.setProgress(Integer.parseInt(bfb));
			}catch (Exception e){
				e.printStackTrace();
			}

			sellRate.setText(getResources().getString(R.string.s6_6, bfb));
			buyRate.setText(getResources().getString(R.string.s6_5, p.getBuyRate()));
			sellRate.setTextColor(getResources().getColor(R.color.app_text_color));
			buyRate.setTextColor(getResources().getColor(R.color.color_opt_gt));
		}else {
			try {
				bfb = String.valueOf(100 - Integer.parseInt(StringUtils.valueOrDefault(p.getBuyRate(), "0")));
				buyPercentBar.setProgressDrawable(getResources().getDrawable(R.drawable.pb_trade_createguide_buypercent));
				buyPercentBar.setProgress(Integer.parseInt(bfb));
			}catch (Exception e){
				e.printStackTrace();
			}
			sellRate.setText(getResources().getString(R.string.s6_6, bfb));
			buyRate.setText(getResources().getString(R.string.s6_5, p.getBuyRate()));
			sellRate.setTextColor(getResources().getColor(R.color.color_opt_lt));
			buyRate.setTextColor(getResources().getColor(R.color.app_text_color));
		}
	}

	/**
	 * Shows one item per product, up to three, and hides the rest. Each visible item overwrites
	 * selectedView, so the last one ends up selected. With two products, moneyItem2 is chosen.
	 * With none, the earlier selectedView is kept.
	 */
	private void updateMoneyOptions() {
		String suffix = getResources().getString(R.string.s6_4);
		if (selectedView != null) {
			selectedView.setSelected(false);
		}

		if (products.size() > 0) {
			moneyItem1.setVisibility(View.VISIBLE);
			TradeProduct p = products.get(0);
			moneyItem1.setText(p.getPrice() + suffix);
			selectedView = moneyItem1;
		} else {
			moneyItem1.setVisibility(View.GONE);
		}

		if (products.size() > 1) {
			moneyItem2.setVisibility(View.VISIBLE);
			TradeProduct p = products.get(1);
			moneyItem2.setText(p.getPrice() + suffix);
			selectedView =moneyItem2;
		} else {
			moneyItem2.setVisibility(View.GONE);
		}
		if (products.size() > 2) {
			moneyItem3.setVisibility(View.VISIBLE);
			TradeProduct p = products.get(2);
			moneyItem3.setText(p.getPrice() + suffix);
			selectedView =moneyItem3;
		} else {
			moneyItem3.setVisibility(View.GONE);
		}
		if(selectedView != null){
			selectedView.setSelected(true);
		}

	}

	/**
	 * The parent view holds the direction and price views. bgView must be set before setViewBG
	 * runs, because setViewBG clears its selection first.
	 */
	public void bindViews(View parentView) {
		upView = parentView.findViewById(R.id.upView);
		downView = parentView.findViewById(R.id.downView);
		sellValue = (TextView) parentView.findViewById(R.id.tv_value_sell);
		buyValue = (TextView) parentView.findViewById(R.id.tv_value_buy);
		sellRate = (TextView) parentView.findViewById(R.id.tv_sell_rate);
		buyRate = (TextView) parentView.findViewById(R.id.tv_buy_rate);
		buyPercentBar = (ProgressBar) parentView.findViewById(R.id.pb_trade_createguide_buypercent);
		upView.setOnClickListener(this);
		downView.setOnClickListener(this);
		bgView = direction == 2 ? upView : downView;
		setViewBG(direction == 2, bgView);
	}

	/**
	 * Runs from the constructor, right after inflation. All inner views must exist from this
	 * point, since the other methods use them without null checks.
	 */
	void findViews() {
		rateTips = (TextView) findViewById(R.id.text_ratetips);
		moneyItem1 = (TextView) findViewById(R.id.tv_mongey01);
		moneyItem2 = (TextView) findViewById(R.id.tv_mongey02);
		moneyItem3 = (TextView) findViewById(R.id.tv_mongey03);
		countText = (TextView) findViewById(R.id.tv_count);
		totalMoney = (TextView) findViewById(R.id.tv_totalMoney);
		overnightFee = (TextView) findViewById(R.id.tv_overnight_fee);

		moneyItem1.setOnClickListener(this);
		moneyItem2.setOnClickListener(this);
		moneyItem3.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		stopLossValue = (TextView) findViewById(R.id.tv_zhisunValue);
		stopProfitValue = (TextView) findViewById(R.id.tv_zhiyingValue);
		stopLossMoney = (TextView) findViewById(R.id.tv_zhisunMoney);
		stopProfitMoney = (TextView) findViewById(R.id.tv_zhiyingMoney);

		TextView feeText = (TextView) findViewById(R.id.tv_fee);
		//过夜费
		String fee = "0";
		// The overnight fee label is always filled with "0".
		feeText.setText(getContext().getString(R.string.s6_24, fee));
	}

	/**
	 * Maps selectedView back to its product by position. It returns null when there are no
	 * products or when the selected view matches no money item.
	 */
	TradeProduct getSelectedProduct() {
		if (products == null || products.size()==0)
			return null;
		if (selectedView == moneyItem1) {
			return products.get(0);
		}
		if (selectedView == moneyItem2) {
			return products.get(1);
		}
		if (selectedView == moneyItem3) {
			return products.get(2);
		}
		return null;
	}


	/**
	 * Stores both prices. It shows them with a "-" prefix only once bindViews has run. Direction 2
	 * sends the buy price to the order dialog, and any other direction sends the sell price.
	 */
	public void updatePrices(String aSellPrice, String aBuyPrice) {
		this.sellPriceText = aSellPrice;
		this.buyPriceText = aBuyPrice;

		if(sellValue != null){
			sellValue.setText("-" + this.sellPriceText);
			buyValue.setText("-" + this.buyPriceText);
		}


		String price = direction == 2 ? buyPriceText
				: sellPriceText;

		if (TradeCreateGuideView.orderDialog != null) {
			TradeCreateGuideView.orderDialog.refreshPrice(price);
		}

	}

	/**
	 * A null list is ignored. Prices come from the first product of the unfiltered list, even if
	 * that product was filtered out for having a max number of 0. The options and details are then
	 * rebuilt for the new selection.
	 */
	public void setProducts(List<TradeProduct> productList) {
		if (productList == null)
			return;
		products.clear();
		for (TradeProduct t : productList) {
			//如果最大手数为0 则不显示该产品的选项
			if(t.getMaxNumber() != 0)
				products.add(t);
		}
		// Runs only after bindViews and only for a non-empty list. Otherwise the stored prices are
		// left unchanged.
		if (sellValue != null && !productList.isEmpty()) {
			TradeProduct defaultProduct = productList.get(0);
			updatePrices(defaultProduct.getSell(), defaultProduct.getBuy());
		}
		updateMoneyOptions();
		updateProductInfo(getSelectedProduct());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Before placing the order, the selected product takes the buy and sell prices of the
		// first kept product, so every option orders at the same quoted price.
		case R.id.btn_submit:
			EventTracker.logAnalyticsEvent(getContext(), "open_new_trade");
			TradeProduct p = getSelectedProduct();
			if(p != null){
				p.setBuy(products.get(0).getBuy());
				p.setSell(products.get(0).getSell());
				TradeCreateGuideView.placeOrder(getContext(), getSelectedProduct(),direction);
			}
			break;

		case R.id.upView:
			direction = 2;
			setViewBG(true,v);
			break;

		case R.id.downView:
			direction = 1;
			setViewBG(false,v);
			break;

		case R.id.btn_help:
			EventTracker.logAnalyticsEvent(getContext(), "questionmark_open_new_trade");
			WebActivity.openUrl(getContext(), getContext().getString(R.string.s9_1), AppConfig.HELP_URL);
			break;

		case R.id.tv_mongey01:
		case R.id.tv_mongey02:
		case R.id.tv_mongey03:

			// The event name uses the tapped option's price, or an empty string when no product
			// sits at that position.
			String money = "";
			if(v.getId() == R.id.tv_mongey01){
				money =products.size()>0?products.get(0).getPrice():"";
			}
			if(v.getId() == R.id.tv_mongey02){
				money =products.size()>1?products.get(1).getPrice():"";
			}
			if(v.getId() == R.id.tv_mongey03){
				money =products.size()>2?products.get(2).getPrice():"";
			}

			EventTracker.logAnalyticsEvent(v.getContext(), money+"_usd_per_lot_test_our_app_coupon");

			// Tapping the already selected item keeps it selected and skips the detail refresh.
			View previousView = selectedView;
			previousView.setSelected(false);
			selectedView = v;
			selectedView.setSelected(true);

			if (previousView != selectedView) {//判断跟上一次是否一致
				updateProductInfo(getSelectedProduct());
			}
		}

	}

	/**
	 * Updates direction, moves the selection mark from the old bgView to view, and restyles the
	 * submit button and money items in the up or down colours. It then sets the total text with
	 * the default code, refreshes the tips and details for the selected product, and notifies
	 * callback last.
	 */
	public void setViewBG(boolean upOrDown, View view) {
		direction = upOrDown ? 2 : 1;
		bgView.setSelected(false);
		bgView = view;
		bgView.setSelected(true);
		StringBuilder sb = new StringBuilder();
		ColorStateList csl;
		Resources mResources;
		int moneyColor =  getContext().getResources().getColor(
				R.color.app_text_color);
		if (upOrDown) {
			submitButton.setBackgroundResource(R.drawable.qucik_trade_submit);
			moneyColor = getContext().getResources().getColor(
					R.color.color_opt_gt);
			moneyItem1.setBackgroundResource(R.drawable.bg_item_quick_trade);
			moneyItem2.setBackgroundResource(R.drawable.bg_item_quick_trade);
			moneyItem3.setBackgroundResource(R.drawable.bg_item_quick_trade);

			mResources = getResources();
			csl = mResources.getColorStateList(R.color.item_quick_trade_color_tv);
			moneyItem1.setTextColor(csl);
			moneyItem2.setTextColor(csl);
			moneyItem3.setTextColor(csl);

		} else {
			submitButton
					.setBackgroundResource(R.drawable.qucik_trade_submit_green);
			moneyColor = getContext().getResources().getColor(
					R.color.color_opt_lt);
			moneyItem1.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
			moneyItem2.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
			moneyItem3.setBackgroundResource(R.drawable.bg_item_quick_trade_down);

			mResources = getResources();
			csl = mResources.getColorStateList(R.color.item_quick_trade_color_tv_down);
			moneyItem1.setTextColor(csl);
			moneyItem2.setTextColor(csl);
			moneyItem3.setTextColor(csl);
		}


		sb.append(getContext().getString(R.string.s6_108,
				TradeConstants.defaultCode));
		totalMoney.setTextColor(moneyColor);
		totalMoney.setText(sb.toString());

		setRateTips(getSelectedProduct());

		// updateProductInfo also calls setRateTips, so with a selection the tips are built twice.
		// The call is skipped when nothing has been selected yet.
		if(selectedView!=null){
			updateProductInfo(getSelectedProduct());
		}

		if(callback != null){
			Message msg = Message.obtain();
			msg.what = direction;
			callback.handleMessage(msg);
		}
	}

}
