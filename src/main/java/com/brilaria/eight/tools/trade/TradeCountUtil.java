/*
 * Two lot-size pickers for trade screens. The outer class numbers the TextView children of a
 * quickSizeView row from 1 upward, keeps one selected, styles them for buy or sell and scrolls the
 * selection into view. TradeCountView pairs a horizontal list of preset lots with a free-input
 * field: tapping a preset writes its count into the field, a text watcher clamps the field to
 * 1..maxCount, and a toggle switches between the two modes.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;

import app.util.DebugLog;

public class TradeCountUtil {
    private BaseActivity activity;
    private View rootView;
    /**
     * 选中的手数
     */
    int selectedIndex;
    /**
     * selectedIndex is 1-based and matches the number written on a lot view; selectedView is the
     * view currently marked selected, set by refresh and onLotClicked.
     */
    TextView selectedView;
    private LinearLayout container;
    boolean buy;
    View.OnClickListener clickListener;


    public TradeCountUtil(BaseActivity activity, View rootView) {
        this(activity, rootView, 1);
    }

    /**
     * The selected state moves to the tapped view before clickListener runs, so the listener can
     * read the new value through getSelectedIndex.
     */
    private void onLotClicked(int lotIndex, View v) {
        TextView tv = (TextView) v;
        selectedView.setSelected(false);
        selectedView = tv;
        selectedView.setSelected(true);
        selectedIndex = lotIndex;

        if (clickListener != null) clickListener.onClick(v);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void refresh() {
        // Only TextView children take a number, so other child views are skipped; three TextViews
        // read 1, 2, 3.
        int lot = 1;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                final TextView lotTV = (TextView) child;
                lotTV.setText(String.valueOf(lot));

                if (buy) {
                    lotTV.setBackgroundResource(R.drawable.bg_item_quick_trade);
                    lotTV.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
                } else {
                    lotTV.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
                    lotTV.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
                }

                final int finalLot = lot;
                // On the first refresh this falls back to the first TextView; later refreshes keep
                // the previous selectedView, so a selectedIndex matching no child, such as 7 with
                // five children, leaves the old view highlighted.
                if (selectedView == null) {
                    selectedView = lotTV;
                }

                if (selectedIndex == finalLot) {
                    selectedView = lotTV;
                } else {
                    // The matching view is not touched here; it is marked selected after the loop,
                    // once the final selectedView is known.
                    lotTV.setSelected(false);
                }
                // finalLot is captured per child so each listener reports its own 1-based number.
                lotTV.setOnClickListener((v) -> onLotClicked(finalLot, v));
                lot += 1;
            }
        }
        // At least one TextView child must exist on the first call, because selectedView is only
        // assigned inside the loop.
        selectedView.setSelected(true);


        // One-shot listener that removes itself on the next layout; the container's parent must be
        // a HorizontalScrollView. A selected right edge at 500 px in a 360 px wide scroll view
        // scrolls to 140. Each refresh registers a new listener.
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                container.removeOnLayoutChangeListener(this);
                HorizontalScrollView scrollView = (HorizontalScrollView) container.getParent();
                if (selectedView.getRight() > scrollView.getMeasuredWidth()) {
                    scrollView.scrollTo(selectedView.getRight() - scrollView.getMeasuredWidth(), 0);
                }
            }
        });
    }

    public boolean isBuy() {
        return buy;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
        refresh();
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Finds quickSizeView in the given view and runs refresh at once, so initLot (1 through the
     * two-argument constructor) is selected immediately.
     */
    public TradeCountUtil(BaseActivity activity, View view, int initLot) {
        this.activity = activity;
        this.rootView = view;
        this.selectedIndex = initLot;
        this.container = (LinearLayout) view.findViewById(R.id.quickSizeView);
        refresh();
    }

    /**
     * Lot picker inflated from layout_lot_quantity. The field text is what getLotCount reports;
     * the adapter's selectedPosition only drives the highlight and which preset gets written back.
     */
    public static class TradeCountView extends LinearLayout implements View.OnClickListener {
        TextView title;
        EditText editText;
        RecyclerView recyclerView;
        View moreLayout;
        TextView moreText;
        /**
         * True while free input is shown instead of the preset list; toggled by the ll_more click
         * and forced on by setCountSize.
         */
        boolean showMoreInput = false;
        View inputLayout;
        ImageView moreIcon;
        InputMethodManager inputMethodManager;
        TextWatcher textWatcher;
        /**
         * Static, so every TradeCountView and TradeCountAdapter share one list: filling or
         * replacing presets in one view changes what all the others display.
         */
        static ArrayList<CountItem> items = new ArrayList<>();
        TradeCountAdapter adapter;
        /**
         * Upper bound read by the text watcher and setAdapterMaxCountSize; initViews sets it to
         * 200.
         */
        int maxCount;
        int count;
        ScrollView scrollView;

        public TradeCountView(Context context) {
            this(context, null);
        }

        public TradeCountView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public TradeCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initViews();
        }

        /**
         * Divides DecimalMath.multiply2 of leverage and amount by price plus sxf and truncates
         * toward zero. A parse failure, such as null or non-numeric text, leaves 1, and results
         * below 1 are raised to 1, so 0.7 gives 1 and 20.9 gives 20.
         */
        private int computeMaxLots(String amount, String leverage, TradeProduct tradeProduct) {
            int countInner = 1;
            try {
                double computedLots = DecimalMath.multiply2(Double.parseDouble(leverage), Double.parseDouble(amount)) / (Double.parseDouble(tradeProduct.getPrice()) + Double.parseDouble(tradeProduct.getSxf()));
                countInner = (int) computedLots;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (countInner >= 1) {
                return countInner;
            } else {
                return 1;
            }
        }


        /**
         * Puts rate on its own line above the lot number and the s3_20 suffix, and omits that line
         * when rate is empty; onLotSelected relies on that newline to recognise rate-based
         * presets.
         */
        private String buildLotLabel(String rate, int lotSize) {
            StringBuilder sb = new StringBuilder();
            try {
                if (!StringUtils.isEmpty(rate)) {
                    sb.append(rate);
                    sb.append("\n");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sb.append(lotSize);
            sb.append(getContext().getString(R.string.s3_20));
            return sb.toString();
        }

        private void initViews() {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            LayoutInflater.from(getContext()).inflate(R.layout.layout_lot_quantity, this);

            title = (TextView) findViewById(R.id.tv_lot_title);
            editText = (EditText) findViewById(R.id.et_lot);
            inputLayout = findViewById(R.id.ll_input);
            moreLayout = findViewById(R.id.ll_more);
            moreText = (TextView) findViewById(R.id.text_input_more);
            moreIcon = (ImageView) findViewById(R.id.img_input_more);
            moreLayout.setOnClickListener(this);

            recyclerView = (RecyclerView) findViewById(R.id.rv_lot);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new TradeCountAdapter();
            fillDefaultLots();

            recyclerView.setAdapter(adapter);

            setMaxCountSize(200);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Values from 1 to maxCount are kept. The corrected text set below runs
                        // this watcher again, and that second run then returns at this check.
                        int text = Integer.parseInt(s.toString());
                        if (text > 0 && text <= maxCount) {
                            return;
                        }
                        if (text > maxCount) {
                            // Above the bound: 350 with maxCount 200 becomes 200, with the cursor
                            // moved to the end.
                            editText.setText(String.valueOf(maxCount));
                            editText.setSelection(editText.getText().toString().length());
                        } else {
                            editText.setText(String.valueOf("1"));
                            editText.setSelection(editText.getText().toString().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached for text that is not an int. An all-digit string too long for
                        // int, such as 99999999999, becomes maxCount, while empty or other text is
                        // left as it is.
                        if (s.toString().matches("\\d+")) {
                            editText.setText(String.valueOf(maxCount));
                            editText.setSelection(editText.getText().toString().length());
                        }
                    }
                }
            });

            editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
            adapter.setOnItemClickListener((o, v, p) -> onLotSelected(o, v, p));

        }

        private void fillDefaultLots() {
            items.clear();
            items.add(new CountItem("1" + getContext().getString(R.string.s3_20), 1));
            items.add(new CountItem("2" + getContext().getString(R.string.s3_20), 2));
            items.add(new CountItem("3" + getContext().getString(R.string.s3_20), 3));
            items.add(new CountItem("5" + getContext().getString(R.string.s3_20), 5));
            items.add(new CountItem("8" + getContext().getString(R.string.s3_20), 8));
            items.add(new CountItem("10" + getContext().getString(R.string.s3_20), 10));
        }

        private void onFocusChanged(View v, boolean hasFocus) {
            if (!hasFocus) {
                // An empty field is filled with 1 only when focus leaves, because the watcher
                // leaves empty text alone.
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    editText.setText(String.valueOf("1"));
                }
            }
        }

        private void onLotSelected(Object o, View v, int position) {
            adapter.setSelectedPosition(position);
            CountItem item = (CountItem) o;
            // Only presets built by buildLotLabel with a rate contain a newline, so only those log
            // the event, named by 1-based position: position 2 gives percentage_available_trade_3.
            if (item != null && item.text != null && item.text.contains("\n")) {
                DebugLog.error("TradeCountUtil", "手数选择");
                EventTracker.logAnalyticsEvent(v.getContext(), "percentage_available_trade_" + (position + 1));
            }
            // The count goes through the clamping watcher, so a preset above maxCount shows as
            // maxCount.
            editText.setText("" + item.getCount());
        }


        /**
         * Each call attaches one more listener and keeps only the latest in textWatcher; earlier
         * ones stay attached.
         */
        public void addTextWatcher(TextWatcher watcher) {
            this.textWatcher = watcher;
            editText.addTextChangedListener(watcher);
        }

        @Override
        public void clearFocus() {
            if (editText.isFocused()) {
                editText.clearFocus();
                InputFieldHelper.hideKeyboard(editText);
            }
        }

        public void setLots(TradeInfoData.TradeLot tradeLot) {
            // A null, list-less or empty trade lot falls back to the six defaults, so items is
            // never empty afterwards.
            if (tradeLot == null || tradeLot.getLots() == null || tradeLot.getLots().isEmpty()) {
                fillDefaultLots();
            } else {
                items.clear();
                for (TradeInfoData.Lot item : tradeLot.getLots()) {
                    items.add(new CountItem(buildLotLabel(item.getRate(), item.getLot()), item.getLot()));
                }
            }
            // Read before the field can change, so it can be compared with the preset that ends up
            // selected.
            int currentLot = getLotCount();

            // Keeps the selection in range when the new list is shorter: position 5 with four
            // items becomes 3.
            if (adapter.selectedPosition >= items.size()) {
                adapter.selectedPosition = items.size() - 1;
            }
            DebugLog.warn("Log", "建仓:isShowMoreInput:" + showMoreInput);
            DebugLog.debug("Log", "建仓:currentLot:" + currentLot);
            DebugLog.debug("Log", "建仓:getLotValue:" + items.get(adapter.selectedPosition).getCount());

            // The field is overwritten only when the selected preset is positive, differs from the
            // current value and free input is off, so a typed value survives new lots in
            // free-input mode.
            if (items.get(adapter.selectedPosition).getCount() > 0
                    && currentLot != items.get(adapter.selectedPosition).getCount() &&
                    !showMoreInput
            ) {
                editText.setText("" + items.get(adapter.selectedPosition).getCount());
            }

            adapter.notifyDataSetChanged();
        }

        public int getLotCount() {
            try {
                // Parses the field and caches the result in count; empty or non-numeric text
                // yields 1.
                count = Integer.parseInt(this.editText.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                count = 1;
            }
            return count;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            ViewParent parent = getParent();
            while (parent instanceof ViewGroup) {
                if (parent instanceof ScrollView) {
                    scrollView = (ScrollView) parent;
                    break;
                }
                parent = parent.getParent();
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.et_lot) {
                EventTracker.logAnalyticsEvent(v.getContext(), "input_lots_" + SeekBarUtil.sourcePage);
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, 0);
            } else if (id == R.id.ll_more) {
                // Leaving free input brings the preset list back and overwrites the field with the
                // selected preset's count, which discards any typed value.
                if (showMoreInput) {
                    recyclerView.setVisibility(VISIBLE);
                    inputLayout.setVisibility(GONE);
                    moreText.setText(R.string.s2_33);
                    moreIcon.setImageResource(R.drawable.trade_ic_drop_down);
                    // items may have shrunk while free input was shown, so the position is clamped
                    // before use.
                    if (adapter.selectedPosition >= items.size()) {
                        adapter.selectedPosition = items.size() - 1;
                    }
                    adapter.setSelectedPosition(adapter.selectedPosition);
                    //重新获取选中值
                    editText.setText("" + items.get(adapter.selectedPosition).getCount());
                    EventTracker.logAnalyticsEvent(v.getContext(), "back_lots_open_trade");
                } else {
                    recyclerView.setVisibility(GONE);
                    inputLayout.setVisibility(VISIBLE);
                    moreText.setText(R.string.s6_170);
                    moreIcon.setImageResource(R.drawable.trade_ic_drop_up);
                    EventTracker.logAnalyticsEvent(v.getContext(), "more_lots_open_trade");
                }
                showMoreInput = !showMoreInput;
            }
        }


        /**
         * Static nested class, so instances hold no reference to a TradeCountView.
         */
        static class CountItem {
            String text;
            int count;

            public CountItem(String text, int count) {
                this.text = text;
                this.count = count;
            }

            public String getText() {
                return text;
            }

            public int getCount() {
                return count;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Static, so it reaches the presets only through the shared static items list; selection
         * and buy styling live in each adapter instance.
         */
        public static class TradeCountAdapter extends HeaderFooterAdapter {


            int selectedPosition;
            /**
             * Parent width captured at the first view creation whose parent is measured; it stays
             * 0 until then.
             */
            int itemWidth = 0;

            @Override
            public int getDataCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
                Resources res = viewGroup.getResources();
                int margin = res.getDimensionPixelOffset(R.dimen.margin_5dp);

                if (itemWidth == 0) {
                    itemWidth = viewGroup.getMeasuredWidth();
                }
                // Splits the width, less five margins, evenly: 1080 px with a 15 px margin and six
                // presets gives (1080 - 75) / 6 = 167 px, because integer division drops the
                // remainder.
                int width = (itemWidth - 5 * margin) / items.size();

                TextView view = new TextView(viewGroup.getContext());
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                params.rightMargin = margin;
                view.setLayoutParams(params);
                return new CountViewHolder(view);
            }

            @Override
            public CountItem getItem(int position) {
                // Returns null for positions past the end instead of throwing.
                if (items != null && position < items.size()) {
                    return items.get(position);
                }
                return null;
            }

            /**
             * Returns true when some preset has this count, selecting the first such preset and
             * rebinding. With counts 1, 2, 3, 5, 8, 10, selectCount(8) selects position 4, and
             * selectCount(4) returns false with the selection unchanged.
             */
            boolean selectCount(int selectCount) {
                if (selectedPosition > 0 && selectedPosition < items.size()
                        && items.get(selectedPosition).getCount() == selectCount) {
                    return true;
                }
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getCount() == selectCount) {
                        selectedPosition = i;
                        notifyDataSetChanged();
                        return true;
                    }
                }

                return false;
            }

            void setSelectedPosition(int selectedPosition) {
                if (selectedPosition == this.selectedPosition) {
                    return;
                }
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
            }


            class CountViewHolder extends ItemViewHolder {
                private TextView label;

                CountViewHolder(@NonNull TextView itemView) {
                    super(itemView);
                    this.label = itemView;
                    // 设置 TextView 内容居中
                    itemView.setGravity(Gravity.CENTER);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CountViewHolder h = (CountViewHolder) holder;
                Resources res = h.itemView.getContext().getResources();
                int margin = res.getDimensionPixelOffset(R.dimen.margin_5dp);

                int defaultWidth = res.getDimensionPixelOffset(R.dimen.margin_40dp);
                // Recomputed on every bind with the same formula as onCreateItemViewHolder; while
                // itemWidth is still 0, the margin_40dp dimension is used instead.
                int itemWidth = this.itemWidth > 0 ? (this.itemWidth - 5 * margin) / items.size() : defaultWidth;
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
                params.width = itemWidth;
                params.rightMargin = margin;
                h.itemView.setLayoutParams(params);

                h.label.setText(String.valueOf(items.get(position).getText()));

                if (buy) {
                    h.label.setBackgroundResource(R.drawable.bg_item_quick_trade);
                    h.label.setTextColor(res.getColorStateList(R.color.item_quick_trade_color_tv));
                } else {
                    h.label.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
                    h.label.setTextColor(res.getColorStateList(R.color.item_quick_trade_color_tv_down));
                }


                // The selected flag lets the colour state list set above show the highlighted
                // colour.
                h.label.setSelected(position == selectedPosition);
            }

            boolean buy;

            public void setBuy(boolean buy) {
                this.buy = buy;
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces the last preset with size raised to at least 10 and then capped at maxCount, so
         * maxCount wins below 10. Size 50 with maxCount 200 gives a 50 preset; size 5 with
         * maxCount 8 gives 8. Nothing changes when the last preset already matches, and items must
         * not be empty.
         */
        public void setAdapterMaxCountSize(int size) {
            if (size < 10) {
                size = 10;
            }
            if (size > this.maxCount) {
                size = this.maxCount;
            }
            if (size == items.get(items.size() - 1).getCount()) {
                return;
            }
            items.set(items.size() - 1, new CountItem(size + getContext().getString(R.string.s3_20), size));
            adapter.notifyDataSetChanged();
        }

        /**
         * When the preset list is visible and countSize matches no preset, the view switches to
         * free input and also hides the ll_more toggle, so that toggle can no longer switch back.
         * The value then passes through the clamping watcher.
         */
        public void setCountSize(int countSize) {
            this.count = countSize;

            if (recyclerView.getVisibility() == VISIBLE) {
                boolean contain = adapter.selectCount(countSize);
                if (!contain) {
                    recyclerView.setVisibility(GONE);
                    moreLayout.setVisibility(GONE);
                    inputLayout.setVisibility(VISIBLE);
                    showMoreInput = true;
                }
            }
            this.editText.setText(String.valueOf(countSize));
            this.editText.setSelection(editText.getText().toString().length());

        }

        /**
         * Updates only the bound and the title text; the current field value is not checked again
         * until it next changes.
         */
        public void setMaxCountSize(int size) {
            this.maxCount = size;
            title.setText(getResources().getString(R.string.s6_11, String.valueOf(size)));
        }

        public void setUp(boolean buy) {
            adapter.setBuy(buy);
        }
    }


}
