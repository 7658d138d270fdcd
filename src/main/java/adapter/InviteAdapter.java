/*
 * Shows invite records as list rows built in code rather than from a layout file. setData copies
 * the records into the adapter's own list and asks the list to redraw. getView then fills one row
 * per position. The first time a row is needed, a RowHolder builds its views and is stored as the
 * row's tag. Later calls read the holder back from the tag and only rebind the avatar and the
 * three texts.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.friends.model.InviteListResponse;

/**
 * Rows of the invitation record: each invited friend's avatar, name, invitation time and status.
 */
public class InviteAdapter extends BaseAdapter {

    /**
     * The adapter owns this list and only setData replaces its contents, so later changes to the
     * caller's list do not show up.
     */
    private final List<InviteListResponse> items = new ArrayList<>();

    public void setData(List<InviteListResponse> list) {
        items.clear();
        // A null list leaves the adapter empty instead of failing, so getCount returns 0.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id can point to a different record after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        if (convertView == null) {
            holder = new RowHolder(parent.getContext());
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        InviteListResponse item = items.get(position);
        // Glide ties the load to the parent's context. On a reused row it replaces the request
        // left on avatarView, so an earlier record's image does not land here.
        Glide.with(parent.getContext()).load(item.getInviteeAvatar())
                .apply(RequestOptions.circleCropTransform()).into(holder.avatarView);
        holder.nameView.setText(item.getInviteeName());
        holder.timeView.setText(item.getInviteTime());
        holder.statusView.setText(item.getInviteStatus());
        return convertView;
    }

    private static final class RowHolder {
        final LinearLayout root;
        final ImageView avatarView;
        final TextView nameView;
        final TextView timeView;
        final TextView statusView;

        RowHolder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Converts dp to pixels and truncates. At density 2.0 the padding is 24 px and the 36
            // dp avatar is 72 px; at 1.5 they are 18 and 54.
            int padding = (int) (12 * density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            // Rows of an AbsListView carry AbsListView.LayoutParams; these make the row as wide as
            // the list and as tall as its content.
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int size = (int) (36 * density);
            avatarView = new ImageView(context);
            root.addView(avatarView, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 gives the text column all the space left by the avatar and the
            // status, which pushes the status to the right end.
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            textsParams.leftMargin = padding;
            root.addView(texts, textsParams);

            nameView = new TextView(context);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nameView.setTextColor(Color.parseColor("#333333"));
            texts.addView(nameView);
            timeView = new TextView(context);
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            timeView.setTextColor(Color.parseColor("#999999"));
            texts.addView(timeView);

            statusView = new TextView(context);
            statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            statusView.setTextColor(Color.parseColor("#666666"));
            root.addView(statusView);
        }
    }
}
