/*
 * Draws a wheel as a ScrollView over a vertical column of fixed-height TextViews. Offset blank
 * rows at each end let any item scroll to the middle row. The scroll position alone decides the
 * selection: item i is in the middle when scrollY is i × itemHeight, and onScrollChanged rounds
 * the position to the nearest item while scrolling. When a touch ends, a polling task waits for
 * the scroll to stop, then smooth-scrolls to that item and notifies the listener. Setting items,
 * offset or text size rebuilds every row, and the view's height is forced to 2 × offset + 1 rows.
 */
package com.brilaria.eight.view.picker.wheelPicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item in the middle row is the selected one, with
 * {@link #setOffset offset} rows shown above and below it. Scrolling snaps to an item; each new
 * selection goes to the {@link OnWheelListener}.
 */
public class WheelView extends ScrollView {

    public interface OnWheelListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    private static final int DEFAULT_OFFSET = 1;

    /**
     * The scroll view's single child, holding the blank rows and item rows in order.
     */
    private final LinearLayout itemsLayout;

    private final List<String> items = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int offset = DEFAULT_OFFSET;

    /**
     * Row height of 40dp in pixels, used by every row, by the scrolling maths and by the divider
     * lines.
     */
    private int itemHeight;

    private int selectedIndex;

    /**
     * Set by a touch down or move and cleared after the next snap, so the listener can tell a user
     * scroll from a setSelectedIndex call.
     */
    private boolean userScroll;

    private float textSize = 16;

    private int textColorNormal = Color.parseColor("#BBBBBB");

    private int textColorFocus = Color.parseColor("#333333");

    private boolean cycleDisable = true;

    private OnWheelListener onWheelListener;

    private final Runnable scrollerTask = new Runnable() {
        // Last scrollY seen; -1 means no poll is in progress.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // Still moving, so check again in 50 ms; scrolling counts as stopped once two polls 50
            // ms apart see the same position.
            if (lastY != y) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            // Reset so that the first poll after the next touch cannot match a stale position.
            lastY = -1;
            snapToNearest();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // itemHeight is fixed here and has no setter.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * Rows shown above and below the selected one.
     */
    public void setOffset(int offset) {
        // Negative values become 0, which shows only the selected row.
        this.offset = Math.max(offset, 0);
        rebuild();
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        rebuild();
    }

    public void setItems(List<String> list, int index) {
        setItems(list);
        // The index is set after the rows exist, so it is clamped against the new list.
        setSelectedIndex(index);
    }

    public List<String> getItems() {
        // Returns the internal list itself; changing it does not rebuild the rows.
        return items;
    }

    public void setTextSize(float sp) {
        this.textSize = sp;
        rebuild();
    }

    public void setTextColor(int normal, int focus) {
        this.textColorNormal = normal;
        this.textColorFocus = focus;
        refreshItemColors();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setSelectedIndex(final int index) {
        if (items.isEmpty()) {
            return;
        }
        // Clamped, for example index 9 with 5 items becomes 4.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        refreshItemColors();
        // Posted so the scroll happens after layout, when the content is tall enough to scroll.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
        // Reported at once as not by the user, without waiting for a snap.
        notifySelected(false);
    }

    public void setSelectedItem(String item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    private void rebuild() {
        itemsLayout.removeAllViews();
        // Blank rows before and after let the first and last items reach the middle row.
        for (int i = 0; i < offset; i++) {
            itemsLayout.addView(createItemView(""));
        }
        for (String item : items) {
            itemsLayout.addView(createItemView(item));
        }
        for (int i = 0; i < offset; i++) {
            itemsLayout.addView(createItemView(""));
        }
        if (selectedIndex >= items.size()) {
            // Keeps the index valid after the list shrinks; an empty list leaves it at 0.
            selectedIndex = Math.max(items.size() - 1, 0);
        }
        refreshItemColors();
        requestLayout();
        // The scroll offset for item i is i × itemHeight because the offset blank rows above it
        // already fill the top of the window.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setText(text);
        return tv;
    }

    private void refreshItemColors() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView tv = (TextView) itemsLayout.getChildAt(i);
            // Child i holds item i - offset; blank rows never match because selectedIndex is never
            // negative.
            tv.setTextColor(i - offset == selectedIndex ? textColorFocus : textColorNormal);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: offset 2 gives 5 rows and a height of 200dp, whatever height the parent asks
        // for.
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight <= 0 || items.isEmpty()) {
            return;
        }
        // Example: with 120px rows, scrollY 190 gives 1.58, which rounds to item 2.
        int index = Math.round(t / (float) itemHeight);
        // Clamped so the index always names an existing item.
        index = Math.max(0, Math.min(index, items.size() - 1));
        // This only updates the highlight; the listener hears of the change after the snap.
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshItemColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            userScroll = true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollerTask);
            // Polling restarts on each release, so a fling is snapped only after it stops.
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    private void snapToNearest() {
        if (items.isEmpty()) {
            return;
        }
        // Scrolls to the exact row of the item that onScrollChanged has already chosen.
        smoothScrollTo(0, selectedIndex * itemHeight);
        notifySelected(userScroll);
        userScroll = false;
    }

    private void notifySelected(boolean byUser) {
        if (onWheelListener != null && !items.isEmpty()) {
            onWheelListener.onSelected(byUser, selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Lines above and below the middle row.
        float top = getScrollY() + offset * itemHeight;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }
}
