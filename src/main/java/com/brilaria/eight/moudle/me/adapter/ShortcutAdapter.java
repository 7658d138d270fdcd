/*
 * Supplies a RecyclerView with a fixed six items, each inflated from item_shortcut and given a
 * width that fits about 2.3 items across the screen minus a 16dp margin. onBindViewHolder leaves
 * every item as inflated, so each row shows the layout's own content.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.service.ArithUtils;
import com.brilaria.eight.tools.ScreenUtils;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder> {

    private Context context;

    public ShortcutAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ShortcutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shortcut, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // The context is cast to Activity to read the screen width, so the adapter must be
            // built with an Activity. For example, a 1080px screen with a 48px margin gives 1032,
            // and 1032 / 2.3 is truncated by the int cast to 448px per item.
            int width = ScreenUtils.getScreenWidth((Activity) context) - context.getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
            // about 2.3 items visible at once
            layoutParams.width = (int) ArithUtils.divide(width, 2.3);
            view.setLayoutParams(layoutParams);
        }
        return new ShortcutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortcutViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six and does not depend on any data.
        return 6;
    }

    /**
     * Caches the icon and title views found in each inflated item.
     */
    class ShortcutViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public ShortcutViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_shortcut_icon);
            title = itemView.findViewById(R.id.tv_shortcut_title);
        }
    }
}
