package com.brilaria.eight.moudle.trade.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.List;

/**
 * The product list of the quick trade mode: one row per product group, the group whose code is
 * selected ({@link #setSelectedCode}) is highlighted.
 */
public class TradePListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<List<TradeProduct>> products;

    private String selectedCode;

    public TradePListAdapter(List<List<TradeProduct>> products) {
        this.products = products;
    }

    public void setSelectedCode(String codeTag) {
        this.selectedCode = codeTag;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<TradeProduct> group = products.get(position);
        TradeProduct product = group.isEmpty() ? null : group.get(0);
        TextView row = (TextView) holder.itemView;
        row.setText(product == null ? "" : product.getName());
        boolean selected = product != null && product.getCodeTag() != null && product.getCodeTag().equals(selectedCode);
        row.setSelected(selected);
        row.setTextColor(selected ? Color.parseColor("#3278FF") : Color.parseColor("#333333"));
        row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }
}
