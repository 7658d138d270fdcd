/*
 * Binds each points ledger entry to a row that shows its source name, a signed and coloured points
 * amount, and its formatted creation time.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.integral.IntegralDetailData;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

/**
* 积分明细
*/
public class IntegralDetailAdapter extends ArrayAdapter<IntegralDetailData> {
	Context context;
	List<IntegralDetailData> items;
	public IntegralDetailAdapter(Context context, int itemid, List<IntegralDetailData> items) {
		super(context, itemid, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Rows are inflated without a parent and reused through convertView; their views are
			// looked up with ViewUtils.findCachedView on each bind.
			view = View.inflate(context, R.layout.layout_integraldetail, null);
		}
		
		TextView textType = (TextView) ViewUtils.findCachedView(view, R.id.text_integraldetail_type);
		TextView textInte = (TextView) ViewUtils.findCachedView(view, R.id.text_integraldetail_inte);
		TextView textTime = (TextView) ViewUtils.findCachedView(view, R.id.text_integraldetail_time);
		
		IntegralDetailData item = items.get(position);
		textType.setText(item.getPointSourceName());
		// Only positive values get a plus sign and the gain colour. 20 shows "+20", and -20 shows
		// "-20" from the number itself. 0 falls to the else branch and shows as "0" in the loss
		// colour.
		if(item.getPointsValue()>0){
			textInte.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
			textInte.setText("+"+item.getPointsValue());
		}else{
			textInte.setTextColor(context.getResources().getColor(R.color.color_opt_lt));
			textInte.setText(""+item.getPointsValue());
		}
		textTime.setText(DateUtils.formatTime(item.getCreateTimeStr()));
		
		return view;
	}
	
}
