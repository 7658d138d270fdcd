package com.brilaria.eight.moudle.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.messagecenter.MessageData;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

/**
 * 消息中心 
 */
public class MessageCenterAdapter extends ArrayAdapter<MessageData> {
	Context context;
	List<MessageData> messages;
	public MessageCenterAdapter(Context context, int itemid, List<MessageData> items) {
		super(context, itemid, items);
		this.messages = items;
		this.context = context;
	}

	/**
	 * Replaces the contents in place, so the list held by ArrayAdapter stays the same object. A
	 * null or empty list is ignored and the current messages stay on screen.
	 */
	public void replaceMessages(List<MessageData> messages) {
		if (messages != null && messages.size() != 0) {
			this.messages.clear();
			this.messages.addAll(messages);
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = View.inflate(context, R.layout.item_messagecenter, null);
		}
		
		TextView title = (TextView) ViewUtils.findCachedView(view, R.id.text_mc_type);
		TextView detail = (TextView) ViewUtils.findCachedView(view, R.id.text_mc_title);
		View state = ViewUtils.findCachedView(view, R.id.text_mc_new);
		TextView dateTime = (TextView) ViewUtils.findCachedView(view, R.id.text_mc_time);
		TextView content = (TextView) ViewUtils.findCachedView(view, R.id.text_mc_abstract);

		MessageData message = messages.get(position);
		detail.setText(message.getMessageTitle());
		content.setText(message.getMessageContent());
		dateTime.setText(DateUtils.formatTimeAgo(context, message.getCreateTime()));
		
		// Types 1 and 8 share the important tag, types 4 to 6 the coupon tag, and types 3 and 7
		// the warehouse tag. Other types set no tag here.
		if(message.getMessageType() == 1 || message.getMessageType() == 8){	// 重要
			title.setBackgroundResource(R.drawable.bg_btn_colorf54a40);
			title.setText(context.getResources().getString(R.string.mc_guan));
		}else if(message.getMessageType() == 5 || message.getMessageType() == 4
				|| message.getMessageType() == 6){	// 优惠券
			title.setBackgroundResource(R.drawable.bg_btn_colorfea484);
			title.setText(context.getResources().getString(R.string.mc_quan));
		}else if(message.getMessageType() == 3 || message.getMessageType() == 7){	// 货仓消息
			title.setBackgroundResource(R.drawable.bg_btn_color3a69e3);
			title.setText(context.getResources().getString(R.string.mc_cang));
		}
		
		// Only status 2 counts as read. Any other status shows the new-message marker.
		if(message.getStatus() == 2){	// 已读
			state.setVisibility(View.GONE);
		}else{
			state.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
}
