/*
 * Backs an expandable list whose groups are one of two kinds, chosen per group by isActivity:
 * activity groups list gifts, other groups list products. setData copies the given list into
 * groups and refreshes the list. Every count, item, type and view method rereads the group's type,
 * so group and child layouts always follow the same rule. Activity group headers count down to
 * their end time, ticked once a second by the CountDownManager passed to setTimer; without a timer
 * the remaining time is drawn once and not updated. Product rows post an IntegralProductHolder on
 * the default EventBus when their exchange button is pressed, leaving the exchange itself to the
 * subscriber.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.integral.GoodsActData;
import com.brilaria.eight.entity.integral.GoodsActGiftData;
import com.brilaria.eight.entity.integral.GoodsData;
import com.brilaria.eight.entity.integral.IntegralProductData;
import com.brilaria.eight.moudle.me.IntegralProductHolder;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.moudle.timer.CountDownTimerGroup;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The points market: groups are GoodsActData, either a limited-time activity whose children are
 * gifts (GoodsActGiftData, with a countdown to its end) or the vouchers of one exchange whose
 * children are products (IntegralProductData, exchanged through IntegralProductHolder).
 */
public class GoodsExpandableAdapter extends BaseExpandableListAdapter {

    /** Child type of gift rows; the other type is productChildType. */
    public final int giftChildType = 0;
    /**
     * Child type values must lie in 0 to getChildTypeCount() - 1; 0 and 1 fit the count of 2.
     */
    public final int productChildType = 1;

    private final IntegralMarketActivity activity;
    /**
     * The adapter's own list; setData refills it instead of keeping the caller's list.
     */
    private final List<GoodsActData> groups = new ArrayList<>();
    /**
     * Optional; while null, countdowns are drawn once at bind time and never ticked.
     */
    private CountDownManager timer;

    public GoodsExpandableAdapter(IntegralMarketActivity activity, GoodsData data) {
        this.activity = activity;
        setData(data);
    }

    public void setData(GoodsData data) {
        groups.clear();
        // A null GoodsData or a null inner list leaves the adapter with zero groups.
        if (data != null && data.getList() != null) {
            groups.addAll(data.getList());
        }
        notifyDataSetChanged();
    }

    public void setTimer(CountDownManager timer) {
        this.timer = timer;
    }

    private static boolean isActivity(GoodsActData group) {
        return group.getType() == GoodsActData.TYPE_ACTIVITY;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        GoodsActData group = groups.get(groupPosition);
        // A null child list counts as 0, so the list asks for no child of that group and getChild
        // is never reached with that null list.
        List<?> children = isActivity(group) ? group.getGiftList() : group.getProductList();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        GoodsActData group = groups.get(groupPosition);
        return isActivity(group) ? group.getGiftList().get(childPosition)
                : group.getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so ids do not follow items when the data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Activity groups are type 0 and voucher groups type 1, within getGroupTypeCount of 2, so
        // the list only hands back a convertView from a group of the same kind.
        return isActivity(groups.get(groupPosition)) ? 0 : 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return isActivity(groups.get(groupPosition)) ? giftChildType : productChildType;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GoodsActData group = groups.get(groupPosition);
        if (isActivity(group)) {
            // convertView is reused without checking its layout; this relies on getGroupType
            // keeping activity and voucher headers apart.
            View view = convertView != null ? convertView : View.inflate(activity, R.layout.item_goodsact_group, null);
            ((TextView) ViewUtils.findCachedView(view, R.id.text_goodsact_title)).setText(group.getTitle());
            ((TextView) ViewUtils.findCachedView(view, R.id.text_goodsact_desc)).setText(group.getDesc());
            // Each bind starts the countdown again for this view, so a reused header follows its
            // new group's end time.
            startCountdown(view, group.getEndTime());
            return view;
        }
        View view = convertView != null ? convertView : View.inflate(activity, R.layout.item_goodsvoucher_group, null);
        ((TextView) ViewUtils.findCachedView(view, R.id.text_integral_exchangename)).setText(group.getTitle());
        return view;
    }

    private void startCountdown(final View view, long endTime) {
        // Draws the remaining time at once, so a reused header does not show the old group's
        // digits until the first tick.
        showRemaining(view, endTime - System.currentTimeMillis());
        if (timer == null) {
            return;
        }
        // endTime - now is the remaining wall-clock time; adding
        // CountDownManager.elapsedRealtime() turns it into a deadline on that clock, so an end 10
        // s away becomes elapsedRealtime() + 10000, ticked every 1000 ms. The listener is given
        // the view back and updates v.
        timer.startCountDown(view, endTime - System.currentTimeMillis() + CountDownManager.elapsedRealtime(),
                1000, new CountDownTimerGroup.TimerListener() {
                    @Override
                    public void onTick(View v, long millisUntilFinished) {
                        showRemaining(v, millisUntilFinished);
                    }

                    @Override
                    public void onFinish(View v) {
                        // At the end the three fields show the zero countdown.
                        showRemaining(v, 0);
                    }
                });
    }

    private static void showRemaining(View view, long millis) {
        // Integer division drops the part below one second (5999 ms gives 5 s); the three entries
        // of hms fill the three text fields in order.
        String[] hms = DateUtils.formatCountdown(millis / 1000);
        ((TextView) ViewUtils.findCachedView(view, R.id.text_goodsact_shi)).setText(hms[0]);
        ((TextView) ViewUtils.findCachedView(view, R.id.text_goodsact_fen)).setText(hms[1]);
        ((TextView) ViewUtils.findCachedView(view, R.id.text_goodsact_miao)).setText(hms[2]);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Uses the same isActivity rule as the group, so the cast to GoodsActGiftData or
        // IntegralProductData matches the child list the item came from.
        if (getChildType(groupPosition, childPosition) == giftChildType) {
            GoodsActGiftData gift = (GoodsActGiftData) getChild(groupPosition, childPosition);
            View view = convertView != null ? convertView : View.inflate(activity, R.layout.item_goodsact_child, null);
            // The placeholder drawable shows until the gift picture has loaded.
            ImageLoader.getInstance().displayImage(gift.getGiftPic(),
                    (ImageView) ViewUtils.findCachedView(view, R.id.img_goodsact_pic),
                    ImageOptions.withPlaceholder(activity, R.drawable.img_integralmarket_default));
            ((TextView) ViewUtils.findCachedView(view, R.id.text_giftname)).setText(gift.getGiftName());
            ((TextView) ViewUtils.findCachedView(view, R.id.text_giftjifen)).setText(
                    StringUtils.formatNumber(gift.getPoins()) + activity.getString(R.string.s13_10));
            ((TextView) ViewUtils.findCachedView(view, R.id.text_giftexcount)).setText(
                    gift.getTakeNum() + activity.getString(R.string.s14_12));
            ((TextView) ViewUtils.findCachedView(view, R.id.text_giftleft)).setText(String.valueOf(gift.getLeftNum()));
            return view;
        }
        final IntegralProductData product = (IntegralProductData) getChild(groupPosition, childPosition);
        View view = convertView != null ? convertView : View.inflate(activity, R.layout.item_goodsvoucher_child, null);
        ((TextView) ViewUtils.findCachedView(view, R.id.text_integral_productname)).setText(product.getGiftName());
        ((TextView) ViewUtils.findCachedView(view, R.id.text_integral_need)).setText(
                StringUtils.formatNumber(product.getPoins()) + activity.getString(R.string.s13_10));
        ((TextView) ViewUtils.findCachedView(view, R.id.text_integral_takenum)).setText(
                product.getTakeNum() + activity.getString(R.string.s14_12));
        // The listener is set again on every bind and captures this row's product, so a reused row
        // posts the product it now shows.
        ViewUtils.findCachedView(view, R.id.btn_integralexchange).setOnClickListener(
                v -> EventBus.getDefault().post(new IntegralProductHolder(product)));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row, gift or product, can be selected.
        return true;
    }
}
