/*
 * Lists points redemption history with one layout per gift type. Gifts of type 3 and type 4 get
 * their own layouts, and every other type uses the default layout. getItemViewType picks the view
 * type from the item's gift type, and getView inflates and fills the matching layout. ListView
 * therefore only hands back recycled views for rows of the same type.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.integral.ExHistoryData;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

/**
*	积分兑换历史
*/
public class IntegralExHistoryAdapter extends ArrayAdapter<ExHistoryData> {
	Context context;
	/**
	 * getItemViewType and getView read this list directly by position.
	 */
	public List<ExHistoryData> items;
	public IntegralExHistoryAdapter(Context context, int itemid, List<ExHistoryData> items) {
		super(context, itemid, items);
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Android requires every value from getItemViewType to be below this count. The returned types
	 * 1, 3 and 4 all are, which leaves 0 and 2 unused.
	 */
	@Override
	public int getViewTypeCount() {
		return 5;
	}

	/**
	 * Gift type 3 maps to view type 3, type 4 maps to 4, and every other gift type maps to 1. So
	 * exactly one branch of getView always runs, and view is never left null.
	 */
	@Override
	public int getItemViewType(int position) {
		if(items.get(position).getGiftType() == 3){
			return 3;
		}else if(items.get(position).getGiftType() == 4){
			return 4;
		}else{
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// The type is recomputed here so that the inflated layout matches the type ListView used
		// when it handed back convertView.
		int type = getItemViewType(position);
		
		if(type == 1){
			if (view == null) {
				view = View.inflate(context, R.layout.layout_integralexhistory, null);
			}
			/**--------------以积分兑换积分商品-----------------*/
			ImageView imgPic = (ImageView) ViewUtils.findCachedView(view, R.id.img_integralpic);
			TextView text_name = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_productname);
			TextView text_need = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_need);
			TextView text_state = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_exstate);
			TextView text_time = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_extime);
			
			ExHistoryData item = items.get(position);
			// Default type: the name comes from getFullName. The cost is the absolute total points
			// followed by a suffix string; for example, a total of -500 goes through
			// formatNumber(500).
			ImageLoader.getInstance().displayImage(item.getGiftPic(), imgPic, ImageOptions.defaultOptions(context));
			text_name.setText(item.getFullName());
			//----兑换积分
			text_need.setText(StringUtils.formatNumber(Math.abs(item.getTotalPoins()))+context.getResources().getString(R.string.s3_35));
			text_time.setText(DateUtils.formatTime(item.getCreateTimeStr()));
		}else if(type == 4){
			// Type 4 also shows the item's spec description, and it formats the cost through the
			// integral_exintegral_needed format string.
			if (view == null) {
				view = View.inflate(context, R.layout.layout_integralexhistory_shiwu, null);
			}
			/**--------------以积分兑换实物-----------------*/
			ImageView imgPic = (ImageView) ViewUtils.findCachedView(view, R.id.img_integralpic);
			TextView  tvGiftName= (TextView) ViewUtils.findCachedView(view, R.id.text_integral_productname);
			TextView  tvGiftNum= (TextView) ViewUtils.findCachedView(view, R.id.text_integral_productnum);
			TextView text_need = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_need);
			TextView text_state = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_exstate);
			TextView text_time = (TextView) ViewUtils.findCachedView(view, R.id.text_integral_extime);
			
			ExHistoryData item = items.get(position);
			ImageLoader.getInstance().displayImage(item.getGiftPic(), imgPic, ImageOptions.defaultOptions(context));
			tvGiftName.setText(item.getFullName());
			//----需要积分
			text_need.setText(context.getResources().getString(R.string.integral_exintegral_needed, StringUtils.formatNumber(Math.abs(item.getTotalPoins()))));
			text_time.setText(DateUtils.formatTime(item.getCreateTimeStr()));
			tvGiftNum.setText(item.getSpecDesc());
		}else if(type == 3){
			// Type 3 uses a layout with different view ids and takes its title from getGiftName
			// rather than getFullName.
			if (view == null) {
				view = View.inflate(context, R.layout.layout_integralexhistory_te, null);
			}

			ImageView imgPic = (ImageView) ViewUtils.findCachedView(view, R.id.img_integralpic);
			TextView tvGiftName = (TextView) ViewUtils.findCachedView(view, R.id.text_giftname);
			TextView tvGiftPoins = (TextView) ViewUtils.findCachedView(view, R.id.text_giftpoins);
			TextView tvDate = (TextView) ViewUtils.findCachedView(view, R.id.text_gifttaketime);
			
			ExHistoryData item = items.get(position);
			ImageLoader.getInstance().displayImage(item.getGiftPic(), imgPic, ImageOptions.defaultOptions(context));
			tvGiftName.setText(item.getGiftName());
			tvGiftPoins.setText(context.getResources().getString(R.string.integral_exintegral_needed, StringUtils.formatNumber(Math.abs(item.getTotalPoins()))));
			tvDate.setText(DateUtils.formatTime(item.getCreateTimeStr()));
		}
		
		return view;
	}
}
