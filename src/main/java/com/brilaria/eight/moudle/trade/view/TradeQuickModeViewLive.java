/*
 * Groups the product groups by the type name of each group's first product, keeps one text tab per
 * type in a horizontal strip, and passes the groups of the selected type to the adapter. Callers
 * set the adapter and the products and then call refresh. Tab clicks and the event handler reuse
 * the grouping made by the last refresh, and selectedIndex is the position shared by updateTabs
 * and selectedGroups.
 */
package com.brilaria.eight.moudle.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilaria.eight.entity.eventbus.EventMoreForex;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.trade.adapter.TradeContentAdapterLive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Product type tabs of the quick trade dialog in the live room: the products are grouped by their
 * type name, one tab per type, and the product list (the adapter) shows the groups of the selected
 * type. A product chosen elsewhere (EventMoreForex) is put first in the list.
 */
public class TradeQuickModeViewLive extends HorizontalScrollView {

    /**
     * The scroll view's only child, since a HorizontalScrollView takes a single direct child;
     * every tab is added here.
     */
    private final LinearLayout tabsLayout;

    /**
     * LinkedHashMap keeps the types in the order they first appear in products, which is also the
     * tab order, so a tab's index points to the same entry when selectedGroups walks the values.
     */
    private final Map<String, List<List<TradeProduct>>> groupsByType = new LinkedHashMap<>();

    /**
     * Never null, because setProducts turns null into an empty list, so refresh can loop without a
     * check.
     */
    private List<List<TradeProduct>> products = new ArrayList<>();

    private TradeContentAdapterLive adapter;

    /**
     * Index of the selected tab among the map's keys; it starts at 0 and keeps its value across a
     * refresh unless the number of types drops to it or below.
     */
    private int selectedIndex;

    public TradeQuickModeViewLive(Context context) {
        this(context, null);
    }

    public TradeQuickModeViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeQuickModeViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabsLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Wrap-content width lets the strip grow wider than the screen and scroll; full height
        // lets the tabs centre vertically.
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(TradeContentAdapterLive adapter) {
        this.adapter = adapter;
    }

    public void setProducts(List<List<TradeProduct>> products) {
        this.products = products != null ? products : new ArrayList<>();
    }

    /**
     * Rebuilds the tabs from the products and shows the selected type.
     */
    public void refresh() {
        // The grouping is rebuilt from scratch, so a type whose groups are gone loses its tab.
        groupsByType.clear();
        for (List<TradeProduct> group : products) {
            // A null or empty group has no first product to read a type from, so it gets no tab
            // and is never shown by a tab.
            if (group == null || group.isEmpty()) {
                continue;
            }
            // Products without a type name all share one tab with an empty title.
            String type = group.get(0).getTypeName() == null ? "" : group.get(0).getTypeName();
            List<List<TradeProduct>> list = groupsByType.get(type);
            if (list == null) {
                list = new ArrayList<>();
                groupsByType.put(type, list);
            }
            list.add(group);
        }
        // Example: with three types and the third tab selected, a refresh that leaves two types
        // resets the selection to the first tab instead of pointing past the end.
        if (selectedIndex >= groupsByType.size()) {
            selectedIndex = 0;
        }
        buildTabs();
        showSelected();
    }

    private void buildTabs() {
        // The old tabs are dropped first, or each refresh would append another set.
        tabsLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int index = 0;
        for (String type : groupsByType.keySet()) {
            // Copied into a final local so each click listener keeps its own index, not the
            // counter's last value.
            final int tabIndex = index++;
            TextView tab = new TextView(getContext());
            tab.setText(type);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            // 12 dp on each side converted to pixels, e.g. 36 px at density 3.
            int padding = (int) (12 * density);
            tab.setPadding(padding, 0, padding, 0);
            // A click only moves the selection; it does not regroup, so it shows the groups as of
            // the last refresh.
            tab.setOnClickListener(v -> {
                selectedIndex = tabIndex;
                updateTabs();
                showSelected();
            });
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Marks the current selection on the new tabs.
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabsLayout.getChildAt(i);
            boolean selected = i == selectedIndex;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * A map has no index access, so the values are walked to the selectedIndex-th list. With no
     * types (no products, or only empty groups) nothing matches and the whole products list is
     * returned.
     */
    private List<List<TradeProduct>> selectedGroups() {
        int index = 0;
        for (List<List<TradeProduct>> groups : groupsByType.values()) {
            if (index++ == selectedIndex) {
                return groups;
            }
        }
        return products;
    }

    private void showSelected() {
        if (adapter == null) {
            return;
        }
        // The adapter gets its own outer list, so adding or removing in it does not change
        // groupsByType.
        adapter.updateProducts(new ArrayList<>(selectedGroups()));
        adapter.notifyDataSetChanged();
    }

    /**
     * A saved choice of products replaces the list; a single product chosen elsewhere is moved
     * (or added) to the top of the list.
     */
    public void onEventMainThread(EventMoreForex event) {
        // Without an adapter the event is dropped, not kept for later.
        if (event == null || adapter == null) {
            return;
        }
        if (event.getSelectedList() != null) {
            // The saved choice skips the tabs: groupsByType and the selected tab stay unchanged,
            // so the next tab click or refresh shows that type's groups again.
            adapter.updateProducts(new ArrayList<>(event.getSelectedList()));
            adapter.notifyDataSetChanged();
            return;
        }
        List<TradeProduct> chosen = event.getmProList();
        if (chosen == null || chosen.isEmpty()) {
            return;
        }
        // Starts from the selected type's groups, so the chosen product goes above that tab's
        // list.
        List<List<TradeProduct>> shown = new ArrayList<>(selectedGroups());
        for (int i = 0; i < shown.size(); i++) {
            List<TradeProduct> group = shown.get(i);
            // Groups match by the code tag of their first product; a chosen product without a code
            // tag matches nothing and is only added.
            if (!group.isEmpty() && chosen.get(0).getCodeTag() != null
                    && chosen.get(0).getCodeTag().equals(group.get(0).getCodeTag())) {
                // Only the first match is removed, and breaking right away avoids stepping past
                // the element that shifted into index i.
                shown.remove(i);
                break;
            }
        }
        // Example: shown [A, B, C] with the chosen product matching B gives [chosen, A, C]; with
        // no match it gives [chosen, A, B, C].
        shown.add(0, chosen);
        adapter.updateProducts(shown);
        adapter.notifyDataSetChanged();
    }
}
