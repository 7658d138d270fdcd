/*
 * Shows the points-store products as rows, each with an image, name, point cost and redemption
 * count, grouped visually under a header that names the product's exchange. bindExchangeHeader
 * compares each row's excode with the previous row's to decide whether that header is shown. The
 * exchange button posts the row's product on the default EventBus for whichever subscriber handles
 * redemption.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.integral.IntegralProductData;
import com.brilaria.eight.moudle.me.IntegralProductHolder;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.tools.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 积分商城
 */
public class IntegralMarketAdapter extends ArrayAdapter<IntegralProductData> {

	Context context;
	List<IntegralProductData> items;

	public IntegralMarketAdapter(Context context, int itemid, List<IntegralProductData> items) {
		super(context, itemid, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = View.inflate(context, R.layout.layout_integralmarket, null);
		}

		TextView textExName = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_exchangename);
		ImageView image = (ImageView) ViewUtils.findCachedView(view, R.id.img_integralpic);
		TextView textName = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_productname);
		TextView textNeed = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_need);
		TextView textNum = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_takenum);
		Button btnExchange = (Button) ViewUtils.findCachedView(view, R.id.btn_integralexchange);
		final View viewTop = ViewUtils.findCachedView(view, R.id.view_top);
		final View viewBot = ViewUtils.findCachedView(view, R.id.view_bottom);

		// Declared final so the click listener below can capture it. The listener is set on every
		// bind, so a recycled button always posts the product of its current row.
		final IntegralProductData product = items.get(position);

		// 根据公司分开
		bindExchangeHeader(position, textExName, product.getExcode(), viewTop, viewBot);

		ImageLoader.getInstance().displayImage(product.getGiftPic(), image,
                ImageOptions.withPlaceholder(context, R.drawable.img_integralmarket_default));
		textName.setText(product.getGiftName());
		textNeed.setText(StringUtils.formatNumber(product.getPoins())+context.getResources().getString(R.string.s13_10));	// 积分
		textNum.setText(product.getTakeNum()+context.getResources().getString(R.string.s14_12));	// 人已兑
		
		btnExchange.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// 兑换商品
				EventBus.getDefault().post(new IntegralProductHolder(product));
			}});

		return view;
	}

	/**
	 * 显示或隐藏兑换头
	 * @param textExName 兑换公司头
	 * @param excode 公司码
	 */
    private void bindExchangeHeader(int position, TextView textExName, int excode, View viewTop, View viewBot) {
        // A header (the name plus the top divider) opens each run of equal excode. For excodes 5,
        // 5, 7, rows 0 and 2 show it and row 1 hides it. A code that comes back after a different
        // one gets another header.
        if(position == 0){	// 第一个
			viewTop.setVisibility(View.VISIBLE);
			viewBot.setVisibility(View.VISIBLE);
			textExName.setVisibility(View.VISIBLE);
			
			// The name is set only when the exchange map holds this excode.
			if(TradeUtils.getExchangeMap().containsKey(excode)) {
				textExName.setText(TradeUtils.getExchangeMap().get(excode).getExchangeName());
			}
			
		}else{
			// Reads the previous row through ArrayAdapter.getItem, which position 0 must not
			// reach; that is why the first row has its own branch.
			IntegralProductData lastProduct = getItem(position-1);
			if(lastProduct.getExcode() == excode){	// 与上一个一样，隐藏
				textExName.setVisibility(View.GONE);
				viewTop.setVisibility(View.GONE);
				// The bottom divider stays visible in every case; only the header name and the top
				// divider are hidden.
				viewBot.setVisibility(View.VISIBLE);
			}else{
				viewTop.setVisibility(View.VISIBLE);
				viewBot.setVisibility(View.VISIBLE);
				textExName.setVisibility(View.VISIBLE);
				if(TradeUtils.getExchangeMap().containsKey(excode)) {
					textExName.setText(TradeUtils.getExchangeMap().get(excode).getExchangeName());
				}
			}
		}
	}


}
