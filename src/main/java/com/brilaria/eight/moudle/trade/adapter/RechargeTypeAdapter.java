/*
 * Shows the available top-up methods as a single-choice list, each row holding a name, subtitle,
 * prompt, optional badge and an icon loaded by Glide. Selection is one index: replaceItems resets
 * it to 0, setSelectedPosition sets it without redrawing, and getSelectedType turns it back into
 * an item or null. The list passed in is shared with ArrayAdapter, so replaceItems changes what
 * the view counts.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.entity.jdpay.RechargeType;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.WrapSizeImageTarget;

import java.util.List;

/**
 * 充值类型adapter
 */
public class RechargeTypeAdapter extends ArrayAdapter<RechargeType> {

    Context context;
    /**
     * Also the superclass's backing list; replaceItems clears and refills this object rather than
     * swapping it.
     */
    List<RechargeType> types;

    /**
     * Returns null when the index is not below the size, e.g. on an empty list, where position 0
     * has no item.
     */
    public RechargeType getSelectedType() {

        if (selectedPosition < types.size()) {
            return types.get(selectedPosition);
        }

        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    int selectedPosition = 0;

    public RechargeTypeAdapter(Context context, int resource, List<RechargeType> objects) {

        super(context, resource, objects);
        this.context = context;
        this.types = objects;
    }

    /**
     * Resets the choice to the first method, since the old index may now point at a different
     * method or past the end.
     */
    public void replaceItems(List<RechargeType> types) {
        this.types.clear();
        this.types.addAll(types);
        this.selectedPosition = 0;
        notifyDataSetChanged();
    }



    private int layoutFlag;

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RechargeType rechargeType = types.get(position);

        // A fresh row is a container layout with the row layout added inside it, so the lookups
        // below search both.
        if (convertView == null) {

            LinearLayout linearLayout = (LinearLayout)  View.inflate(this.context, R.layout.item_recharge_content, null);
                View weixincontentSharetView = View.inflate(this.context, R.layout.item_recharge_yinlian, null);
                linearLayout.addView(weixincontentSharetView);
            convertView = linearLayout;
        }

        View lineRoot = ViewFinder.findCachedView(convertView, R.id.line_root);
        View checkView = ViewFinder.findCachedView(convertView, R.id.checkView);


        TextView titleView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView subTitle = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_subtitle);
        TextView contextView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_context);
        TextView free_secret = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_freesecret);

        ImageView head = convertView.findViewById(R.id.recharge_ioc);
        View splitView = ViewFinder.findCachedView(convertView, R.id.view_spilt);





        // Each text is set only if its view exists and the value is non-empty.
        if (titleView != null && !StringUtils.isEmpty(rechargeType.getPayName())) {
            titleView.setText(rechargeType.getPayName());

        }
        if (subTitle != null && !StringUtils.isEmpty(rechargeType.getPaySubTitle())) {

            subTitle.setText(rechargeType.getPaySubTitle());
        }
        if (contextView != null && !StringUtils.isEmpty(rechargeType.getPrompt())) {

            contextView.setText(rechargeType.getPrompt());
        }
        // The badge shows only when getFreeSecret is 1, and its selected state follows the row's.
        if (rechargeType.getFreeSecret() == 1) {
            free_secret.setVisibility(View.VISIBLE);

        } else {
            free_secret.setVisibility(View.GONE);

        }

        // Both branches set every styled view, since recycled rows keep their previous look.
        if (selectedPosition == position) {
            checkView.setBackgroundResource(R.drawable.cashin_selected_v3);
            free_secret.setSelected(true);
            lineRoot.setSelected(true);
            splitView.setVisibility(View.GONE);
        } else {
            checkView.setBackgroundResource(R.drawable.cashin_normal_v3);
            free_secret.setSelected(false);
            lineRoot.setSelected(false);
            splitView.setVisibility(View.VISIBLE);
        }
        convertView.setEnabled(true);
        titleView.setTextColor(titleView.getContext().getResources().getColor(R.color.app_common_content));


            // The icon is requested on every bind, so a recycled row loads the image for its new
            // item.
            Glide.with(head.getContext()).load(rechargeType.getPic()).into(new WrapSizeImageTarget(head, false, false));



        return convertView;
    }

    public void setLayoutFlag(int layoutFlag) {
        this.layoutFlag = layoutFlag;
    }

    /**
     * No redraw or range check happens here; an index past the end makes getSelectedType return
     * null.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
