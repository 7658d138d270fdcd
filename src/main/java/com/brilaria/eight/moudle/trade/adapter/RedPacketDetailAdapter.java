/*
 * Shows red packet detail rows with a title, date and signed amount, and a single placeholder row
 * when there are no details. getCount and getView work together: an empty list still reports one
 * row, and getView answers that row with the empty layout instead of reading the list.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeRedPacketDetail;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class RedPacketDetailAdapter extends ArrayAdapter<TradeRedPacketDetail> {

    Context context;

    List<TradeRedPacketDetail> details;

    public RedPacketDetailAdapter(Context context, int resource, List<TradeRedPacketDetail> detailList) {
        super(context, resource, detailList);
        this.context = context;
        this.details = detailList;
    }

    /**
     * Unlike the other adapters, clear applies even when items is null or empty.
     * notifyDataSetChanged is called either way.
     */
    public void addItems(List<TradeRedPacketDetail> items, boolean clear) {
        if (clear) {
            this.details.clear();
        }
        if (items != null) {
            this.details.addAll(items);
        }
        notifyDataSetChanged();
    }

    // 无数据时显示一个空视图
    @Override
    public int getCount() {
        // Returns 1 for an empty list so the placeholder row is drawn.
        return details.size() == 0 ? 1 : details.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The placeholder is inflated anew on each call and position is ignored, so details.get is
        // never reached while the list is empty.
        if (details.size() == 0) {
            convertView = View.inflate(context, R.layout.item_redpacket_emptyview, null);

            return convertView;
        }

        // 空视图不可复用
        if (convertView == null || !(convertView.getTag() instanceof ViewFinder)) {
            convertView = View.inflate(context, R.layout.item_redpacket_detail, null);
        }

        TextView tvTitle = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);

        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        TextView tv_makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);

        TradeRedPacketDetail detail = details.get(position);
        tvTitle.setText(detail.getTitle());

        tv_time.setText(detail.getCreateDate());
        // inOut equal to 1 shows a plus sign and the up colour; any other value shows a minus,
        // e.g. amount 5 with inOut 0 becomes "-5元".
        if (detail.getInOut() == 1) {

            tv_makeMoney.setTextColor(context.getResources().getColor(R.color.trade_up));
            tv_makeMoney.setText("+" + detail.getAmount() + "元");
        }
        else {
            tv_makeMoney.setTextColor(context.getResources().getColor(R.color.trade_down));
            tv_makeMoney.setText("-" + detail.getAmount() + "元");
        }


        return convertView;
    }
}
