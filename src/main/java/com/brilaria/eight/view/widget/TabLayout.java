/*
 * Draws a horizontally scrollable row of text tabs and paints a line under the selected one.
 * newTab binds a Tab to its own TabView, and addTab puts it both in the tabs list and in an inner
 * LinearLayout strip, whose dispatchDraw paints the line after the children. selectTab restyles
 * the views, scrolls the row and calls the listeners. setupWithViewPager links tabs and pager both
 * ways: a page listener selects the matching tab, an internal tab listener moves the pager, and an
 * adapter observer rebuilds the tabs from the page titles. selectedTab and each tab's position are
 * the state that drawing, selection and getSelectedTabPosition all read.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with a line under the selected one. Tabs are added with
 * {@link #addTab(Tab)} or taken from a ViewPager's page titles ({@link #setupWithViewPager}).
 * Selection changes go to the {@link OnTabSelectedListener}s. The line can be given a fixed width
 * ({@link #setIndicatorWidth}); by default it is as wide as the tab's text.
 */
public class TabLayout extends HorizontalScrollView {

    /**
     * Called from selectTab, with the listener added last called first.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * One tab: its text, a tag for the caller and its view.
     */
    public static class Tab {

        /**
         * The position of a tab that is in no list; removeAllTabs sets it on every removed tab.
         */
        public static final int INVALID_POSITION = -1;

        private CharSequence text;

        private Object tag;

        private View customView;

        /**
         * The index in the parent's tabs list, renumbered on every addTab. isSelected compares
         * positions, not tab identity.
         */
        private int position = INVALID_POSITION;

        /**
         * Set by newTab; addTab rejects a tab whose parent is another layout, and setText(int) and
         * select throw without it.
         */
        TabLayout parent;

        TabView view;

        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            // Refreshes the view at once, so new text shows even for a tab already in the strip.
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setText(parent.getResources().getText(resId));
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        public Tab setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        @Nullable
        public Object getTag() {
            return tag;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // False for a detached tab, even when the parent holds a selection.
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            // Goes through selectTab, so selecting the tab that is already selected reports
            // onTabReselected.
            parent.selectTab(this);
        }

        void updateView() {
            // A Tab made with its own constructor instead of newTab has no view, and this does
            // nothing.
            if (view != null) {
                view.update();
            }
        }
    }

    /**
     * The view of a tab: its text centred in the tab's share of the row.
     */
    public class TabView extends LinearLayout {

        private final TextView textView;

        private Tab tab;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setOrientation(LinearLayout.VERTICAL);
            // 12 dp of padding on each side; the text is centred in what remains of the tab's
            // equal share.
            int padding = dp(12);
            setPadding(padding, 0, padding, 0);
            textView = new TextView(context);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Clicks take the same path as selecting in code, so the listeners and the pager
            // follow them.
            setOnClickListener(v -> {
                if (tab != null) {
                    tab.select();
                }
            });
        }

        void setTab(Tab tab) {
            this.tab = tab;
            update();
        }

        public Tab getTab() {
            return tab;
        }

        void update() {
            if (tab == null) {
                return;
            }
            View custom = tab.getCustomView();
            if (custom != null) {
                // A view can have only one parent, so it is detached first; when it is already
                // here, running update again adds nothing.
                if (custom.getParent() != this) {
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom);
                }
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(tab.getText());
            }
        }

        void setTabSelected(boolean selected) {
            setSelected(selected);
            // The colours come from the constructor; the selected tab is also drawn in bold.
            textView.setTextColor(selected ? selectedTextColor : normalTextColor);
            textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }

        /**
         * Width of the content (the text) of this tab, without the padding.
         */
        public int getTabWidth() {
            View content = tab != null && tab.getCustomView() != null ? tab.getCustomView() : textView;
            // This is the laid-out width, so it is 0 before the first layout, and the default line
            // has no width until the strip is laid out and drawn again.
            return content.getWidth();
        }
    }

    /**
     * List order is display order, and each tab's position equals its index here.
     */
    private final List<Tab> tabs = new ArrayList<>();

    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    /**
     * The only child of this scroll view; it holds the TabViews and paints the line.
     */
    private final LinearLayout tabStrip;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null when nothing is selected, for example right after removeAllTabs.
     */
    private Tab selectedTab;

    /**
     * Any value of 0 or below means the line takes the selected tab's content width.
     */
    private int indicatorWidth = -1;

    private int indicatorHeight;

    private int normalTextColor;

    private int selectedTextColor;

    private ViewPager viewPager;

    private PagerAdapter pagerAdapter;

    private DataSetObserver pagerAdapterObserver;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private OnTabSelectedListener viewPagerListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the viewport width, so the weighted tabs share the whole
        // row when they fit.
        setFillViewport(true);
        normalTextColor = getResources().getColor(R.color.app_text_color);
        selectedTextColor = getResources().getColor(R.color.app_main_black);
        indicatorPaint.setColor(selectedTextColor);
        indicatorHeight = dp(2);

        // Painting after super.dispatchDraw puts the line on top of the tab views.
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setWillNotDraw(false);
        super.addView(tabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, 12 dp gives 33 + 0.5 and becomes 33, and 2
        // dp gives 5.5 + 0.5 and becomes 6.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void drawIndicator(Canvas canvas) {
        if (selectedTab == null || selectedTab.view == null) {
            return;
        }
        TabView view = selectedTab.view;
        // Example: a tab with left 360 and width 360 has its centre at 540; a 100 px text gives a
        // line from 490 to 590, in the bottom indicatorHeight pixels of the strip.
        int width = indicatorWidth > 0 ? indicatorWidth : view.getTabWidth();
        int center = view.getLeft() + view.getWidth() / 2;
        int bottom = tabStrip.getHeight();
        canvas.drawRect(center - width / 2f, bottom - indicatorHeight, center + width / 2f, bottom, indicatorPaint);
    }

    /**
     * A fixed width for the line under the selected tab.
     */
    public void setIndicatorWidth(int width) {
        this.indicatorWidth = width;
        // The strip, not this scroll view, paints the line, so the strip is the view redrawn.
        tabStrip.invalidate();
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext());
        tab.view.setTab(tab);
        return tab;
    }

    public void addTab(Tab tab) {
        // The first tab added to an empty row is selected automatically.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    /**
     * position must lie in 0..size, or List.add throws before any view is added.
     */
    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        // An insertion shifts every later tab, so all positions are rewritten.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        // Width 0 with weight 1 gives each tab an equal share of the strip.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        tabStrip.addView(tab.view, position, lp);
        tab.view.setTabSelected(false);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        // Null, not an exception, for an index out of range.
        return (index < 0 || index >= tabs.size()) ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        // -1 matches Tab.INVALID_POSITION.
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    /**
     * Starts the row afresh (no tabs, no selection), before the tabs are added or taken from a
     * pager.
     */
    public void initTabs() {
        removeAllTabs();
        tabStrip.invalidate();
    }

    public void removeAllTabs() {
        // The selection is cleared without calling any listener, and removed tabs then report
        // INVALID_POSITION.
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so a listener is never called twice for one
        // change.
        if (listener != null && !selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    /**
     * Selects the tab and tells the listeners (reselected when it was selected already).
     */
    public void selectTab(Tab tab) {
        Tab current = selectedTab;
        // The same tab again gives only onTabReselected; null to null does nothing at all.
        if (current == tab) {
            if (current != null) {
                // Walking backwards lets a listener remove itself during its callback without the
                // loop skipping the others.
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        if (current != null && current.view != null) {
            current.view.setTabSelected(false);
        }
        // The views are restyled and the strip is redrawn before any listener runs; then
        // onTabUnselected comes before onTabSelected. selectTab(null) clears the selection and
        // reports only the unselect.
        selectedTab = tab;
        if (tab != null && tab.view != null) {
            tab.view.setTabSelected(true);
            scrollToTab(tab);
        }
        tabStrip.invalidate();
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(final Tab tab) {
        // Posting waits for layout, because a tab just added still has left 0. The check skips
        // tabs removed in the meantime.
        post(() -> {
            if (tab.view != null && tab.view.getParent() == tabStrip) {
                // This centres the tab: left 720, width 360 and scroll width 1080 give 720 + 180 -
                // 540 = 360.
                int target = tab.view.getLeft() + tab.view.getWidth() / 2 - getWidth() / 2;
                smoothScrollTo(Math.max(target, 0), 0);
            }
        });
    }

    /**
     * Takes the tabs from the pager's page titles and keeps the selected tab and the current page
     * in step.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // The old pager and adapter are unhooked first; otherwise their events would keep changing
        // this row.
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (pagerAdapter != null && pagerAdapterObserver != null) {
                pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
            }
        }
        if (viewPagerListener != null) {
            removeOnTabSelectedListener(viewPagerListener);
            viewPagerListener = null;
        }
        viewPager = pager;
        pagerAdapter = null;
        // A null pager only unlinks the old one; the current tabs stay.
        if (pager == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // Skipping the tab that is already selected keeps a page change from reporting a
                // reselect.
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        viewPagerListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The check breaks the loop in which a page change selects a tab, and the tab
                // listener would set the same page again.
                if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(viewPagerListener);
        // The adapter is read once here; an adapter set on the pager later is followed only after
        // setupWithViewPager is called again.
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }

                @Override
                public void onInvalidated() {
                    populateFromPagerAdapter();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerAdapterObserver);
        }
        // The tabs are built right away as well as on every later adapter change.
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Passing false keeps each new tab from being selected and reported one by one; the
            // title may be null.
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            // A current item out of range falls back to the first tab.
            Tab tab = getTabAt(current >= 0 && current < count ? current : 0);
            // A silent selection, so rebuilding neither moves the pager nor calls the listeners.
            selectedListenersSilent(tab);
        }
    }

    /**
     * Marks a tab selected without telling the listeners (used when the tabs are rebuilt).
     */
    private void selectedListenersSilent(Tab tab) {
        // Mirrors selectTab without the listeners and without scrolling.
        if (selectedTab != null && selectedTab.view != null) {
            selectedTab.view.setTabSelected(false);
        }
        selectedTab = tab;
        if (tab != null) {
            tab.view.setTabSelected(true);
        }
        tabStrip.invalidate();
    }
}
