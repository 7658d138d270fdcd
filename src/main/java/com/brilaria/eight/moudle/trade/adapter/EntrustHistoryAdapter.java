/*
 * Fills one row per TradeEntrustOrder for an ArrayAdapter-backed list, recycling row views and
 * looking up their children through ViewFinder. The adapter keeps a reference to the same list it
 * passes to the base class, so addItems edits exactly the list that ArrayAdapter counts and
 * getView reads by position. The colours of the direction marker and of the status text are chosen
 * from the order's type and status codes, and the copy icon is shown or hidden from its copy
 * fields.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class EntrustHistoryAdapter extends ArrayAdapter<TradeEntrustOrder> {

    Context context;

    /**
     * Same list object handed to super, so any change made here is what the base adapter counts
     * and draws.
     */
    List<TradeEntrustOrder> orders;

    public EntrustHistoryAdapter(Context context, int resource, List<TradeEntrustOrder> objects) {
        super(context, resource, objects);
        this.context = context;
        this.orders = objects;
    }

    /**
     * Null or empty input is ignored entirely, so clear=true with an empty page keeps the old rows
     * and triggers no redraw; otherwise rows are optionally cleared, the new ones appended and the
     * list refreshed once.
     */
    public void addItems(List<TradeEntrustOrder> items, boolean clear) {
        if (items != null && items.size() != 0) {
            if (clear) {
                this.orders.clear();
            }
            this.orders.addAll(items);
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered; a recycled row keeps its previous contents
        // until each field below is reassigned.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_entrust_history, null);
        }
        View typeHintView = ViewFinder.findCachedView(convertView, R.id.typeHint);  // 买涨/买跌方向的提示View
        TextView typeBuyTextView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_typeBuy);
        TextView buyCountTextView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_buyCount);
        ImageView quanImageView = (ImageView) ViewFinder.findCachedView(convertView, R.id.imgQuan);
        ImageView copyImageView = (ImageView) ViewFinder.findCachedView(convertView, R.id.iv_copy);
        TextView tvTitle = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        TextView tv_makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);
        TextView limitPriceTextView = (TextView)ViewFinder.findCachedView(convertView, R.id.text_limitprice);

        TradeEntrustOrder order = orders.get(position);

        // 隐藏代金券图标
        quanImageView.setVisibility(View.GONE);

        // The copy icon is set on both branches because a recycled row may still show it from
        // another order; copyId above zero shows it, and isSelf equal to 1 picks the public-copy
        // image.
        if (order.getCopyId() > 0) {

            copyImageView.setVisibility(View.VISIBLE);
            //是否公共带单
            if(order.getIsSelf()==1)
                copyImageView.setImageResource(R.drawable.entrust_ic_pub_copy);
            else
                copyImageView.setImageResource(R.drawable.entrust_ic_copy);
        }
        else {
            copyImageView.setVisibility(View.GONE);
        }
        // A null type becomes an empty string, which falls into the non-"2" branch below.
        String t1 = StringUtils.orDefault(order.getType(), "");

        typeBuyTextView.setText(order.getTypeName());
        int typeColor = 0;
        if ("2".equals(t1)) {   // 方向
            typeColor = context.getResources().getColor(R.color.app_main_green);
        }
        else {
            typeColor = context.getResources().getColor(R.color.color_ff4164);
        }
        typeHintView.setBackgroundColor(typeColor);
        typeBuyTextView.setTextColor(typeColor);
        tvTitle.setText(StringUtils.orDefault(StringUtils.orDefault(order.getProductName(), ""), "") + " " + StringUtils.orDefault(order.getWeight(), "") + StringUtils.orDefault(order.getUnit(), ""));  // 交易内容
        buyCountTextView.setText(String.valueOf(order.getOrderNumber()) + context.getString(R.string.s5_72));   // 交易数量
        tv_time.setText(DateUtils.formatHistoryTime(context,order.getHistoryTime()));
        int moneyColor = 0;
        // Status 1 and 2 reuse the two colours of the direction marker; every other status falls
        // back to the third colour.
        if (order.getStatus() == 1) {
            moneyColor = context.getResources().getColor(R.color.app_main_green);
        }
        else if (order.getStatus() == 2){
            moneyColor = context.getResources().getColor(R.color.color_ff4164);
        }
        else {
            moneyColor = context.getResources().getColor(R.color.color_AEB9DB);
        }
        // getStatusRes supplies a string resource id whose text gets a trailing '>', e.g. a status
        // string X is shown as X>.
        tv_makeMoney.setText(context.getString(order.getStatusRes()) + ">");
        tv_makeMoney.setTextColor(moneyColor);

        //限价偏移
        limitPriceTextView.setText(order.getEntrustPrice()+"(±"+order.getOffset()+")");


        return convertView;
    }

}
