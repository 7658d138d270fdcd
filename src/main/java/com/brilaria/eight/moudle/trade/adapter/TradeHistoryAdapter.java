/*
 * Renders closed trade orders, one row each, with direction, product, quantity, close time, profit
 * or loss, and icons for voucher use and for copy or entrust origin. Row views are recycled and
 * looked up through ViewFinder, and each optional icon is reset on every call so a reused row does
 * not keep another order's state. The profit figure is read from getPlFeeAmount or getProfitLoss
 * depending on whether TradeSettingVM reports net mode, and its sign decides both the prefix and
 * the colour.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class TradeHistoryAdapter extends ArrayAdapter<TradeOrder> {

    Context context;

    List<TradeOrder> orders;

    public TradeHistoryAdapter(Context context, int resource, List<TradeOrder> objects) {
        super(context, resource, objects);
        this.context = context;
        this.orders = objects;
    }

    /**
     * Null or empty input is ignored along with the clear; otherwise rows are optionally cleared,
     * appended and redrawn.
     */
    public void addItems(List<TradeOrder> items, boolean clear) {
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

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_trade_history, null);
        }
        View typeHintView = ViewFinder.findCachedView(convertView, R.id.typeHint);  // 买涨/买跌方向的提示View
        TextView typeBuyTextView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_typeBuy);
        TextView buyCountTextView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_buyCount);
        ImageView quanImageView = (ImageView) ViewFinder.findCachedView(convertView, R.id.imgQuan);
        ImageView entrustImageView = (ImageView) ViewFinder.findCachedView(convertView, R.id.iv_entrust);//带单图标
        TextView tvTitle = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        TextView tv_makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);

        TradeOrder order = orders.get(position);

        // 代金券的状态
        quanImageView.setVisibility(View.GONE);
        // The voucher icon was hidden just above and is shown only when isJuan is "1"; regVoucher
        // equal to 1 selects the registration voucher image.
        if ("1".equals(order.getIsJuan())) {
            quanImageView.setVisibility(View.VISIBLE);
            if(order.getRegVoucher() == 1)
                quanImageView.setImageResource(R.drawable.ic_reg_voucher);
            else
                quanImageView.setImageResource(R.drawable.icon_trade_quan);

        }
        // copyId takes priority: above zero the copy icon shows regardless of isEntrust; otherwise
        // isEntrust 1 shows the entrust icon and any other value hides it.
        if (order.getCopyId() > 0) {
            entrustImageView.setVisibility(View.VISIBLE);
            //是否公共带单
            if(order.getIsSelf()==1)
                entrustImageView.setImageResource(R.drawable.entrust_ic_pub_copy);
            else
                entrustImageView.setImageResource(R.drawable.entrust_ic_copy);
        }
        else {
            if (order.getIsEntrust() == 1) {
                entrustImageView.setVisibility(View.VISIBLE);
                entrustImageView.setImageResource(R.drawable.ic_entrust);
            }
            else{
                entrustImageView.setVisibility(View.GONE);
            }
        }
        String t1 = StringUtils.orDefault(order.getType(), "");

        typeBuyTextView.setText(order.getTypeName());
        int typeColor = 0;
        // Type "2" uses trade_up and every other type, including a null one mapped to "", uses
        // trade_down.
        if ("2".equals(t1)) {   // 方向
            typeColor = context.getResources().getColor(R.color.trade_up);
        }else {
            typeColor = context.getResources().getColor(R.color.trade_down);
        }
        typeHintView.setBackgroundColor(typeColor);
        typeBuyTextView.setTextColor(typeColor);
        tvTitle.setText(StringUtils.orDefault(StringUtils.orDefault(order.getProductName(), ""), "") + " " + StringUtils.orDefault(order.getWeight(), "") + StringUtils.orDefault(order.getUnit(), ""));  // 交易内容
        buyCountTextView.setText(String.valueOf(order.getOrderNumber()) + context.getString(R.string.s5_72));   // 交易数量

        tv_time.setText(DateUtils.formatCloseTime(context,order.getCloseTime()));// 平仓时间

        // The field is chosen per row at bind time, so a change of net mode shows when rows are
        // next drawn.
        String pl = TradeSettingVM.Companion.isNetMode() ? order.getPlFeeAmount() : order.getProfitLoss();
        double plValue = 0;
        try {
            // Thousands separators are removed before parsing, e.g. "-1,234.5" becomes -1234.5; a
            // null or unparseable value is caught and leaves 0.
            plValue = Double.parseDouble(pl.replace(",","")); //平仓盈亏
        } catch(Exception e) {
            e.printStackTrace();
        }

        // The default rendering is positive: the amount goes through s6_42 with a '+' prefix and
        // the up colour, which is also what zero gets.
        tv_makeMoney.setText(String.format("+%s", context.getResources().getString(R.string.s6_42, DecimalMath.normalizeDouble(plValue))));// 盈亏额
        tv_makeMoney.setTextColor(context.getResources().getColor(R.color.trade_up));

        // Negative values replace that text with a '-' prefix and the absolute value, so -1234.5
        // shows as '-' plus s6_42 of 1234.5, in trade_down.
        if (plValue < 0) {
            tv_makeMoney.setText("-" + String.format(context.getResources().getString(R.string.s6_42), DecimalMath.normalizeDouble(-plValue)));// 盈亏额
            tv_makeMoney.setTextColor(context.getResources().getColor(R.color.trade_down));
        }

        return convertView;
    }
}
