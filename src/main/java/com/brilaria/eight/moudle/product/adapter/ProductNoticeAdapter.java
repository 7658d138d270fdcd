/*
 * Renders ProductNotice alerts in a SwipeListView. Each row is a SwipeItemLayout that joins a
 * content view to a hidden panel holding a confirm-delete button. Edit mode shows each row's
 * delete button and edit area. Tapping delete swipes that row open and closes the row opened
 * before it, whose index swipeListView keeps as oldSelected. Confirming a delete or opening the
 * editor calls the optional ProductNoticeDialog and also posts a ProductNoticeEvent on EventBus,
 * with code 4 for delete and 2 for edit. The profit is formatted with the pattern built by
 * setDecimalPlaces; if setDecimalPlaces was never called, the format call fails inside the try and
 * the raw string is shown.
 */
package com.brilaria.eight.moudle.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.product.ProductNotice;
import com.brilaria.eight.moudle.product.ProductNoticeDialog;
import com.brilaria.eight.moudle.product.ProductNoticeEvent;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swpilistview.SwipeItemLayout;
import com.brilaria.eight.view.swpilistview.SwipeListView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class ProductNoticeAdapter extends ArrayAdapter<ProductNotice> {
    BaseActivity activity;
    /**
     * The same list passed to super; setNotices replaces only this field, and getCount, getItem
     * and getView read from it.
     */
    List<ProductNotice> notices;
    SwipeListView swipeListView;
    private boolean editMode = false;
    /**
     * Built by setDecimalPlaces and used in getView for the customized profit.
     */
    DecimalFormat profitFormat;
    /**
     * Left null by the first constructor; every call on it is guarded by a null check.
     */
    ProductNoticeDialog listener;
    /**
     * Shared by all check views; each check view's tag holds its ProductNotice, so one listener
     * can tell which row was tapped.
     */
    View.OnClickListener checkClickListener;

    public ProductNoticeAdapter(BaseActivity activity, int textViewResourceId, List<ProductNotice> objects,
                                SwipeListView swipeListView) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.notices = objects;
        this.swipeListView = swipeListView;
    }

    public List<ProductNotice> getNotices() {
        return notices;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public ProductNoticeAdapter(BaseActivity activity, int textViewResourceId, List<ProductNotice> objects,
                                SwipeListView swipeListView, ProductNoticeDialog listener) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.notices = objects;
        this.swipeListView = swipeListView;
        this.listener = listener;
    }

    /**
     * For decimalPlaces 2 the pattern is "##0.00", so 3.14159 prints as "3.14" and 0.5 as "0.50".
     * The US symbols keep '.' as the separator in any locale.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        StringBuilder bednBuilder = new StringBuilder();
        bednBuilder.append("##0.");
        for (int i = 0; i < decimalPlaces; i++) {
            bednBuilder.append("0");
        }
        profitFormat = new DecimalFormat(bednBuilder.toString(), DecimalMath.usDecimalSymbols());
    }

    public void setNotices(List<ProductNotice> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public ProductNotice getItem(int position) {
        return notices.get(position);
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first creation the holder is stored on the SwipeItemLayout wrapper, not on the inner
        // content view, because a recycled convertView is that wrapper.
        if (convertView == null) {
            View contentView = LayoutInflater.from(activity).inflate(
                    R.layout.layout_productnotice_item, parent, false);
            View view_productnotice_delete = LayoutInflater.from(activity).inflate(
                    R.layout.layout_productnotice_delete, null);

            convertView = new SwipeItemLayout(contentView, view_productnotice_delete, null, null);
            holder = new ViewHolder();
            holder.buyTypeText = (TextView) contentView.findViewById(R.id.tv_buy_type);
            holder.deleteButton = (Button) contentView.findViewById(R.id.btn_pn_dele);
            holder.contentLayout = (LinearLayout) contentView.findViewById(R.id.line_pn_content);
            holder.customPointText = (TextView) contentView.findViewById(R.id.text_pn_custompoint);
            holder.customRangeText = (TextView) contentView.findViewById(R.id.text_pn_customrange);
            holder.customCircleText = (TextView) contentView.findViewById(R.id.text_pn_customcircle);
            holder.editIcon = contentView.findViewById(R.id.iv_edit);
            holder.checkView = contentView.findViewById(R.id.imgCheck);
            holder.editLayout = (LinearLayout) contentView.findViewById(R.id.img_pn_edit);
            holder.confirmDeleteButton =
                    (Button) view_productnotice_delete.findViewById(R.id.btn_delete_pn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductNotice notice = notices.get(position);
        final SwipeItemLayout swipeItemLayout = (SwipeItemLayout) convertView;
        final View editLayoutView = holder.editLayout;
        if (editMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.editLayout.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.editLayout.setVisibility(View.GONE);
            // Leaving edit mode resets oldSelected, so a later delete tap does not try to close a
            // row by a stale index.
            swipeListView.setOldSelected(-1);
        }
        // A buyType of 2 gets the gt colour and text; every other value falls to the lt branch.
        if (notice.getBuyType() == 2)// gt
        {
            holder.buyTypeText.setTextColor(activity.getResources().getColor(R.color.color_opt_gt));
            holder.buyTypeText.setText(R.string.s5_101);
        } else {
            holder.buyTypeText.setTextColor(activity.getResources().getColor(R.color.color_opt_lt));
            holder.buyTypeText.setText(R.string.s5_102);
        }
        // If the profit is null or not numeric, parsing throws, the error is only logged, and the
        // original string is shown unchanged.
        String profit = notice.getCustomizedProfit();
        try {
            double profitD = Double.parseDouble(profit);
            profit = profitFormat.format(profitD);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        holder.customPointText.setText(profit);
        holder.customRangeText.setText(
                notice.getFloatUpProfit() + activity.getString(R.string.s6_21));
        if (notice.getCycleType() == 1)
        {
            holder.customCircleText
                    .setText(activity.getString(R.string.s5_92) + DateUtils.formatDate(getContext(),
                            notice.getExpirationTime()));
        } else {
            holder.customCircleText
                    .setText(activity.getString(R.string.s5_92) + DateUtils.formatDate(getContext(),
                            notice.getExpirationTime()));
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the previously opened row only while it is on screen; for example, with
                // oldSelected 7 and first visible position 5 the child at index 2 is closed.
                if (swipeListView.getOldSelected() != -1 && swipeListView.getOldSelected() >= swipeListView.getFirstVisiblePosition()
                        && swipeListView.getOldSelected() <= swipeListView.getLastVisiblePosition()) {
                    View selectedView = swipeListView.getChildAt(
                            swipeListView.getOldSelected() - swipeListView.getFirstVisiblePosition());
                    if (selectedView instanceof SwipeItemLayout) {
                        SwipeItemLayout selectedItem = (SwipeItemLayout) selectedView;
                        selectedItem.close();
                    }
                }
                swipeItemLayout.open();
                // Records this row as the open one, so the next delete tap can close it.
                swipeListView.setOldSelected(position);
            }
        });
        // A confirmed delete both calls the listener and posts event code 4, so handlers on either
        // path receive the notice.
        holder.confirmDeleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteNotice(notice);
                }
                //应用内事件跟踪
                EventTracker.logAnalyticsEvent(activity, "delete_act_alert");
                EventBus.getDefault().post(new ProductNoticeEvent(4, notice));
            }
        });
        holder.editIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openNoticeEditor(notice);
                }
                EventBus.getDefault().post(new ProductNoticeEvent(2, notice));
            }
        });
        // Sets the selected state from the notice's isChecked on every bind, because a recycled
        // row may still show another notice's state.
        holder.checkView.setSelected(notice.isChecked);
        holder.checkView.setTag(notice);
        // The listener is attached only when one has been set.
        if (checkClickListener != null) {
            holder.checkView.setOnClickListener(checkClickListener);
        }

        // A tap first closes an open swipe panel; otherwise it opens the editor only while the
        // edit area is visible, meaning in edit mode.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swipeItemLayout.isOpen()) {
                    swipeItemLayout.close();
                } else if (editLayoutView.getVisibility() == View.VISIBLE) {
                    if (listener != null) {
                        listener.openNoticeEditor(notice);
                    }
                    EventBus.getDefault().post(new ProductNoticeEvent(2, notice));
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the view lookups for one row; confirmDeleteButton comes from the swipe panel and all
     * the other views come from the content view.
     */
    class ViewHolder {
        TextView buyTypeText;
        Button deleteButton;
        LinearLayout contentLayout;
        TextView customPointText;
        TextView customRangeText;
        TextView customCircleText;
        View editIcon;
        View checkView;
        LinearLayout editLayout;
        Button confirmDeleteButton;
    }
}
