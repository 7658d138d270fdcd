/*
 * Shows a list of push-notification switches in a RecyclerView. Each PushSwitchType supplies its
 * own view type: a section title, a switch row, a last switch row with a rounded bottom
 * background, or a blank header placeholder. The list passed in is held by reference and changed
 * in place: addHeaderView inserts a placeholder at index 0, and updateItemStatus rewrites an
 * item's status. Toggling a switch reaches the caller's OnCheckedChangeListener with the switch's
 * tag set to the item's switch type. The caller can then push the confirmed state back with
 * updateItemStatus, or replace the whole list with refreshData.
 */
package com.brilaria.eight.moudle.me.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

import app.message.PushSwitchType;
import app.util.DebugLog;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This context is used to start Glide loads for the row icons.
     */
    private Context context;
    /**
     * This is the caller's list, kept by reference rather than copied. getItemCount and
     * getItemViewType call methods on it directly, so it must be non-null once the RecyclerView
     * asks for rows.
     */
    private List<PushSwitchType> items;

    /**
     * This listener may be null. Switches are then still drawn, but their changes are reported to
     * no one.
     */
    private CompoundButton.OnCheckedChangeListener checkListener;

    /**
     * These values are returned by PushSwitchType.getViewType and passed straight to RecyclerView
     * as view types.
     */
    public final static int TYPE_TOP = 0;
    public final static int TYPE_ITEM = 1;
    public final static int TYPE_ITEM_LAST = 2;
    public final static int TYPE_HEADER = 3;

    private View headerView;

    public SettingAdapter(Context context, List<PushSwitchType> items, CompoundButton.OnCheckedChangeListener checkListener) {
        this.context = context;
        this.items = items;
        this.checkListener = checkListener;
    }

    /**
     * Finds the first item whose switch type equals type, stores the new status on it, and redraws
     * just that row. If nothing matches, nothing is redrawn. The change lives in the shared list,
     * so the caller's copy sees it too.
     */
    public void updateItemStatus(String type, int status) {
        if (items == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSwitchType().equals(type)) {
                items.get(i).setStatus(status);
                index = i;
                break;
            }
        }

        // notifyItemChanged rebinds only this row, and that rebind reapplies the checked state
        // from the stored status.
        if (index != -1) {
            DebugLog.debug("Log", "刷新设置按钮状态：" + status + "-" + type);
            notifyItemChanged(index);
        }
    }

    /**
     * Inserts a placeholder item at position 0 with view type TYPE_HEADER, so the header occupies
     * an ordinary list position. The method sends no notification, so call it before the list is
     * first shown. Each call inserts another placeholder, and the caller's list must accept
     * additions.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        if (items != null) {
            items.add(0, new PushSwitchType("", "", TYPE_HEADER));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, which is what lets the header, titles and switch
        // rows mix in one list.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PushSwitchType item = items.get(position);
        int type = holder.getItemViewType();
        if (items == null || items.isEmpty() || item == null) {
            return;
        }
        switch (type) {
            case TYPE_HEADER:
                //NO DO
                break;
            case TYPE_TOP:
                //title
                ((TopViewHolder) holder).title.setText(item.getName());
                break;
            case TYPE_ITEM:
            case TYPE_ITEM_LAST:
                SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
                viewHolder.title.setText(item.getName());
                viewHolder.desc.setText(StringUtils.orDefault(item.getDescription(), ""));
                Glide.with(context).load(item.getIconUrl()).into(viewHolder.icon);
                // The listener is detached before setChecked so that restoring a recycled switch's
                // state does not report a change for the wrong item.
                viewHolder.pushSwitch.setOnCheckedChangeListener(null);
                // The switch is on only when the item's status equals PushSwitchType's open
                // status. Any other value shows it off.
                viewHolder.pushSwitch.setChecked(item.getStatus() == PushSwitchType.Companion.getOpenStatus() ? true : false);
                if (type == TYPE_ITEM_LAST) {
                    viewHolder.background.setBackgroundResource(R.drawable.white_round_8dp_bottom);
                }
                if (checkListener != null) {
                    // The tag carries the switch type so the one shared listener can tell which
                    // setting changed.
                    viewHolder.pushSwitch.setTag(item.getSwitchType());
                    viewHolder.pushSwitch.setOnCheckedChangeListener(checkListener);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // TYPE_ITEM, TYPE_ITEM_LAST and any other value not handled here all share the switch-row
        // layout.
        if (type == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_notice_setting_header, viewGroup, false));
        } else if (type == TYPE_TOP) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_notice_setting_item_top, viewGroup, false);
            return new TopViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_notice_setting_item, viewGroup, false);
        return new SwitchViewHolder(view);
    }

    /**
     * This swaps the list reference itself. A header placeholder added earlier with addHeaderView
     * is absent unless the new list includes one.
     */
    public void refreshData(List<PushSwitchType> data) {
        items = data;
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_notice_title);
        }
    }

    class SwitchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, desc;
        RelativeLayout background;
        Switch pushSwitch;

        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_msg_title);
            desc = itemView.findViewById(R.id.tv_msg_desc);
            pushSwitch = itemView.findViewById(R.id.switch_push);
            background = itemView.findViewById(R.id.rl_notice_item_bg);
        }
    }
}
