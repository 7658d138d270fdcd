/*
 * Renders a live session schedule as a timeline list. Each row shows a description, a time and the
 * first of its comma-separated labels, with a dot and text color chosen by status. The connector
 * line above the row is hidden on the first row.
 */
package com.brilaria.eight.moudle.chatroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.live.LiveTeacherTimeData;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.MyEffectView;

import java.util.List;

public class LiveTeacherTimeAdapter extends ArrayAdapter<LiveTeacherTimeData> {
    Context context;
    List<LiveTeacherTimeData> items;

    public LiveTeacherTimeAdapter(Context context, int resource, List<LiveTeacherTimeData> items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty instead of throwing.
        if (items == null)
            return 0;
        return items.size();
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled, so every visibility, color and text below must be set on each call to
        // overwrite values left from the previous row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fxs_livetime, null);

        }

        MyEffectView view_topline = ViewFinder.findCachedView(convertView, R.id.view_topline);

        TextView imageView_icon = ViewFinder.findCachedView(convertView, R.id.icon);
        MyEffectView effect_bottom = ViewFinder.findCachedView(convertView, R.id.effect_bottom);
        TextView text_time_name = ViewFinder.findCachedView(convertView, R.id.text_time_name);
        TextView text_fxslable = ViewFinder.findCachedView(convertView, R.id.text_fxslable);
        TextView tv_content = ViewFinder.findCachedView(convertView, R.id.tv_content);

        LiveTeacherTimeData item = items.get(position);

        // INVISIBLE keeps the line's space so the first row lines up with the rest; the else
        // branch restores it on a recycled view.
        if (position == 0) {
            view_topline.setVisibility(View.INVISIBLE);
        } else {
            view_topline.setVisibility(View.VISIBLE);
        }

        // Statuses 0 and 1 differ only in the dot and keep normal text color; status 2 greys both
        // texts. Any other value leaves the dot and colors from whatever row this view last
        // showed.
        switch (item.getStatus()) {
            case 0:
                imageView_icon.setBackgroundResource(R.drawable.chat_text_tab_dot03);
                text_time_name.setTextColor(context.getResources().getColor(R.color.app_common_content));
                tv_content.setTextColor(context.getResources().getColor(R.color.app_common_content));
                break;
            case 1:
                imageView_icon.setBackgroundResource(R.drawable.chat_text_tab_dot02);
                text_time_name.setTextColor(context.getResources().getColor(R.color.app_common_content));
                tv_content.setTextColor(context.getResources().getColor(R.color.app_common_content));
                break;
            case 2:
                imageView_icon.setBackgroundResource(R.drawable.chat_text_tab_dot01);
                text_time_name.setTextColor(context.getResources().getColor(R.color.grey));
                tv_content.setTextColor(context.getResources().getColor(R.color.grey));
                break;
        }
        text_time_name.setText(item.getLiveDescription());
        tv_content.setText(item.getLiveTime());
        // Only the part before the first comma is shown, e.g. "live,new" shows "live"; an empty or
        // null label removes the view with GONE so it takes no space.
        if (!TextUtils.isEmpty(item.getLabel())) {
            text_fxslable.setVisibility(View.VISIBLE);
            text_fxslable.setText(item.getLabel().split(",")[0]);
        } else {
            text_fxslable.setVisibility(View.GONE);
        }
        return convertView;
    }
}
