/*
 * Feeds a RecyclerView with one tile per product group, showing each group's first TradeProduct
 * with its name and sell price. setProducts wraps each leading product in an OptionalObservable,
 * kept both in position order and in a map by code tag so callers can find a tile's data by code.
 * On bind, each view holder's observer is registered on that tile's observable, so later refreshes
 * call bindProduct directly without a full rebind. The selected position and an optional fixed
 * tile width are held here and applied when views are bound or created.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductRecyclerAdapter extends HeaderFooterAdapter {

    private List<OptionalObservable> items = new ArrayList<>();

    /**
     * Keyed by getCodeTag; when two groups share a code tag the later one wins here while both
     * stay in items.
     */
    private HashMap<String, OptionalObservable> itemsByCode = new HashMap<>();

    private int selectedIndex;

    private int itemWidth;

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position).get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_create_order_header, parent, false);

        // A width of zero or less keeps the layout's own width; the width is applied only at
        // creation, so holders made before setItemWidth keep their old size.
        if (this.itemWidth > 0) {
            itemView.getLayoutParams().width = itemWidth;
        }

        return new ProductViewHolder(itemView);
    }

    public OptionalObservable getObservableByCode(String productCode) {
        return itemsByCode.get(productCode);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public class ProductViewHolder extends ItemViewHolder{

        private TextView titleView;

        private TextView priceView;  // 最新行情
        
        /**
         * One observer per holder for its whole life; its refresh redraws this holder with
         * whatever product the observable delivers.
         */
        private OptionalObservable.Observer observer = new OptionalObservable.Observer<TradeProduct>() {
            @Override
            public void refresh(TradeProduct data) {
                bindProduct(data);
            }
        };

        public ProductViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
        }

        public OptionalObservable.Observer getObserver() {
            return observer;
        }

        public void bindProduct(TradeProduct product) {
            // A null or empty name leaves the previous title in place, which on a recycled holder
            // is the last product's name.
            if (StringUtils.isNullOrEmpty(product.getName()) == false) {
                titleView.setText(product.getName());
            }

            priceView.setText(product.getSell());

            // The margin's sign picks the price colour, e.g. "-0.5" parses to a negative value and
            // gets the falling colour; text that fails to parse is logged and leaves the colour
            // unchanged.
            try {
                double margin = Double.parseDouble(product.getMargin()); // 涨跌

                if (margin > 0) { // 更新为上涨
                    priceView.setTextColor(priceView.getContext().getResources().getColor(R.color.color_opt_gt));
                }
                else if (margin == 0) {
                    priceView.setTextColor(priceView.getContext().getResources().getColor(R.color.color_opt_eq));
                }
                else  {
                    priceView.setTextColor(priceView.getContext().getResources().getColor(R.color.color_opt_lt));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        OptionalObservable item = items.get(position);

        // register is called each time a position is bound, always with the same observer object
        // the holder keeps.
        item.register(viewHolder.getObserver());
        viewHolder.itemView.setSelected(this.selectedIndex == position);

        viewHolder.bindProduct((TradeProduct) item.get());
    }

    public void setProducts(List<List<TradeProduct>> groups) {

        items.clear();
        itemsByCode.clear();

        if (groups != null) {
            for (List<TradeProduct> g : groups) {
                // Null or empty groups are skipped, so positions count only non-empty groups.
                if (g != null && g.size() > 0) {
                    OptionalObservable item = new OptionalObservable();
                    item.set(g.get(0));
                    
                    items.add(item);
                    itemsByCode.put(g.get(0).getCodeTag(), item);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Triggers a full redraw so both the old and the new selected tile update their selected
     * state.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }
}
