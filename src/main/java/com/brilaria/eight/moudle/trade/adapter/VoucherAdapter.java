/*
 * Lists the user's vouchers with amount, name, expiry time and a background picked by amount, and
 * handles the use button on each row. addVouchers drops vouchers of type 2 before they reach the
 * shared list. Each button carries its voucher as a tag, and one of two click listeners is
 * attached depending on whether it is a registration voucher. The selectable flag, read at click
 * time, decides whether a click returns a choice through EventBus or navigates elsewhere.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.trade.CouponSelectedEvent;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class VoucherAdapter extends ArrayAdapter<TradeVoucher> {

    Context context;
    
    List<TradeVoucher> vouchers;

    boolean selectable;
    
    /**
     * Keys are amount strings compared exactly; "0" doubles as the fallback entry.
     */
    HashMap<String, Integer> backgroundByAmount = new HashMap<>();
    
    private void initBackgrounds() {
        backgroundByAmount.put("0", R.drawable.img_voucher_bg20);
        backgroundByAmount.put("5", R.drawable.img_voucher_bg5);
        backgroundByAmount.put("10", R.drawable.img_voucher_bg10);
        backgroundByAmount.put("20", R.drawable.img_voucher_bg20);
        backgroundByAmount.put("40", R.drawable.img_voucher_bg40);
        backgroundByAmount.put("100", R.drawable.img_voucher_bg100);
    }

    public VoucherAdapter(Context context, int resource, List<TradeVoucher> voucherList) {
        super(context, resource, voucherList);
        this.context = context;
        this.vouchers = voucherList;

        // The map must be filled before any getView call, since background lookups read from it.
        initBackgrounds();
    }

    public void addVouchers(List<TradeVoucher> vouchers, boolean clear) {
        // Null or empty input is ignored along with the clear; vouchers of type 2 are filtered
        // out, so fewer rows can be added than were passed in.
        if (vouchers != null && vouchers.size() != 0) {
            if (clear) {
                this.vouchers.clear();
            }
            for (int i = 0 ; i < vouchers.size() ; i++) {
                TradeVoucher v = vouchers.get(i);
                if (v.getType() != 2)
                this.vouchers.add(v);
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_trade_voucher, null);
        }
        View lineVoucherInfo = ViewFinder.findCachedView(convertView, R.id.line_voucherinfo);
        TextView tv_amount = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_amount);
        TextView tv_name = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_name);
        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        View btn_use = ViewFinder.findCachedView(convertView, R.id.btn_use);

        TradeVoucher voucher = vouchers.get(position);

        String amount = StringUtils.orDefault(voucher.getAmount(), "0");
        tv_amount.setText(tv_amount.getContext().getString(R.string.dollar) + amount);

        tv_time.setText(DateUtils.formatHistoryTime(tv_time.getContext(), voucher.getLimitTime()));

        // Amounts not among the keys fall back to the "0" entry, e.g. "5" picks img_voucher_bg5
        // but "5.00" or "50" picks img_voucher_bg20; a null amount was already turned into "0".
        int bgResId = backgroundByAmount.containsKey(amount) ? backgroundByAmount.get(amount) : backgroundByAmount.get("0");
        lineVoucherInfo.setBackgroundResource(bgResId);

        // The tag lets the shared listener recover this row's voucher on click.
        btn_use.setTag(voucher);
        if (voucher.getRegVoucher() == 1) { // 注册赠送的体验券
            tv_name.setText(R.string.s9_12);

            btn_use.setOnClickListener(newUseCouponListener);
        }
        else {  // 普通的代金券
            tv_name.setText(tv_name.getContext().getString(R.string.s9_2, amount));

            btn_use.setOnClickListener(useCouponListener);
        }

        return convertView;
    }


    private View.OnClickListener useCouponListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "use_my_coupon");

            // When selectable, the hosting activity is finished and the voucher's couponId is
            // posted as a CouponSelectedEvent; otherwise MainActivity is started with CLEAR_TOP
            // and extras for the WEIPAN tab and page 0.
            if (selectable) {
                Activity activity = InputFieldHelper.getActivityFromView(v);
                activity.finish();
                CouponSelectedEvent event = new CouponSelectedEvent();
                event.couponId = ((TradeVoucher)v.getTag()).getCouponId();
                EventBus.getDefault().post(event);
            } else {
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("tabTag", "WEIPAN");
                intent.putExtra("pageTag", 0);
                v.getContext().startActivity(intent);
            }
        }
    };

    private View.OnClickListener newUseCouponListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "new_use_my_coupon");

            // The registration voucher posts an event with newUseCoupon set and no couponId;
            // outside selection mode it navigates only when the button's context is an Activity,
            // otherwise the click just logs the analytics event.
            if (selectable) {
                Activity activity = InputFieldHelper.getActivityFromView(v);
                activity.finish();
                CouponSelectedEvent event = new CouponSelectedEvent();
                event.newUseCoupon = true;
                EventBus.getDefault().post(event);
            }
            else {
                if (v.getContext() instanceof Activity) {
                    NavState.navigateFromActivity((Activity) v.getContext());
                }
            }

        }
    };

}
