/*
 * Shows a list of topic references as RecyclerView rows, each name wrapped in # signs with an
 * optional reference count, and reports row taps to a listener by position. The caller supplies
 * the whole list through refreshData, which redraws every row.
 */
package com.brilaria.eight.moudle.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.group.entity.ProductRef;
import com.brilaria.eight.tools.StringUtils;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class TopsAdapter extends RecyclerView.Adapter<TopsAdapter.TopsViewHolder> {
    private String TAG = TopsAdapter.class.getSimpleName();
    private List<ProductRef> topsList = new ArrayList<>();
    /**
     * Used to inflate the rows and to format the count string.
     */
    private Context context;

    public TopsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TopsViewHolder holder, int position) {
        ProductRef ref = topsList.get(position);
        holder.nameView.setText("#" + ref.getName() + "#");
        // An empty count uses INVISIBLE rather than GONE, so the hidden text still keeps its space
        // in the layout.
        if (!StringUtils.isEmpty(ref.getRefCount())) {
            holder.refCountView.setText(context.getString(R.string.s27_21, ref.getRefCount()));
            holder.refCountView.setVisibility(View.VISIBLE);
        } else {
            holder.refCountView.setVisibility(View.INVISIBLE);
        }
        // Reports the position captured at bind time, which is the index into the list held when
        // the row was bound.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopClickListener != null) {
                    onTopClickListener.onTopClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TopsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_tops, parent, false);
        TopsViewHolder viewHolder = new TopsViewHolder(view);
        return viewHolder;
    }

    public interface OnTopClickListener {
        void onTopClick(int position);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    OnTopClickListener onTopClickListener;

    public void setOnTopClickListener(OnTopClickListener onTopClickListener) {
        this.onTopClickListener = onTopClickListener;
    }

    /**
     * Returns null when no list is set. An out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        return topsList == null ? null : topsList.get(position);
    }

    @Override
    public int getItemCount() {
        return topsList == null ? 0 : topsList.size();
    }

    /**
     * Stores the passed list itself, not a copy; null is accepted and shows no rows. The whole
     * list is logged as JSON before the redraw.
     */
    public void refreshData(List<ProductRef> tops) {
        topsList = tops;
        DebugLog.error(TAG, "" + JSON.toJSONString(topsList));
        notifyDataSetChanged();
    }

    /**
     * Looks up the name, count and clickable root views once for each created row.
     */
    class TopsViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView nameView, refCountView;

        public TopsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_tops_name);
            refCountView = itemView.findViewById(R.id.tv_tops_refCount);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
