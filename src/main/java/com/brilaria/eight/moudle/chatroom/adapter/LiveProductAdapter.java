/*
 * Shows live products as rows with name and price. Each row's text views are handed to the
 * matching price cell in the shared ProductPriceBinder, and updateCell is then asked to refresh
 * that cell. Cells are found by a key built from type and treaty. A product with no cell keeps the
 * static title and sell value set at bind time.
 */
package com.brilaria.eight.moudle.chatroom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.tools.product.ProductPriceBinder;

import java.util.List;

public class LiveProductAdapter extends RecyclerView.Adapter<LiveProductAdapter.ProductViewHolder> {

    List<Optional> products;

    ProductPriceBinder productManager;

    public LiveProductAdapter(ProductPriceBinder productManager, List<Optional> products) {
        this.productManager = productManager;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Optional optional = products.get(position);
        holder.nameView.setText(optional.getTitle());
        holder.priceView.setText(optional.getSellone());
        // Key joins type and treaty with a pipe, e.g. type "A" and treaty "B" give "A|B".
        String cellKey = optional.getType() + "|" + optional.getTreaty();
        ProductPriceBinder.ProductPriceCell cell = this.productManager.cells.get(cellKey);
        // Without a cell the rate view is left untouched and may still show text from the row this
        // holder bound before.
        if(cell == null)
            return;
        // Views are reassigned on every bind because recycled holders move between positions, so
        // the cell must point at whichever row now shows this product before updateCell writes
        // into it.
        cell.nameView = holder.nameView;
        cell.openView = holder.priceView;
        cell.rateView = holder.rateView;
        cell.data = optional;

        productManager.updateCell(optional);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View views = View.inflate(parent.getContext(), R.layout.item_liveproduct, null);
        return new ProductViewHolder(views);
    }

    /**
     * Replaces the list reference; a later clear() empties this same list object, which the caller
     * also holds.
     */
    public void setData(List<Optional> data){
        this.products = data;
        notifyDataSetChanged();
    }

    public void clear(){
        if(products != null) {
            products.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView rateView;
        TextView priceView;
        public ProductViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.text_liveproduct_name);
            rateView = (TextView) view.findViewById(R.id.text_liveproduct_rate);
            priceView = (TextView) view.findViewById(R.id.text_liveproduct_price);
        }
    }
}
