/*
 * An Android screen for managing two grids of trade product groups: a selected grid that can be
 * reordered by dragging in edit mode, and an "other" grid. launch passes three lists as Intent
 * extras, and onCreate runs initView and then initData, which builds the adapters from those
 * extras. In edit mode, tapping a tile moves its group to the other grid. A bitmap copy of the
 * tile slides across a temporary overlay for 300 ms, and the animating flag blocks further taps
 * until it lands. Outside edit mode, a tap posts the tapped group on EventBus and closes the
 * screen. Leaving edit mode posts the selected list.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.eventbus.EventMoreForex;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.home.fragment.HomeTabFragment;
import com.brilaria.eight.moudle.trade.adapter.OtherProductGridAdapter;
import com.brilaria.eight.moudle.trade.adapter.SelectedProductGridAdapter;
import com.brilaria.eight.moudle.trade.utils.TradeProductSorter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.DragGridBaseView;
import com.brilaria.eight.view.OtherGridView;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

public class MoreForexGridActivity extends BaseActivity implements AdapterView.OnItemClickListener {



    /**
     * Checked only when a tile in the other grid is tapped: once selectedProducts holds 11 or more
     * entries, the tap shows a toast and nothing moves.
     */
    public static final int MAX_SELECTED_COUNT = 11;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    TextView optionalMsgView, otherMsgView;
    DragGridBaseView selectedGrid;
    OtherGridView otherGrid;
    SelectedProductGridAdapter selectedAdapter;
    OtherProductGridAdapter otherAdapter;
    //一组结束动画后才能开始下一组
    boolean animating = false;

    /**
     * Starts true but initView sets it to false before any click listener is attached. onItemClick
     * reads it to choose between moving tiles and returning a pick.
     */
    private boolean editMode = true;

    /**
     * Deserialized from the Intent extras in initData. A missing extra leaves the field null.
     */
    private List<List<TradeProduct>> selectedProducts;
    private List<List<TradeProduct>> otherProducts;
    private List<List<TradeProduct>> allProducts;

    private TradeProductSorter helper;


    /**
     * Set by the click handler and read 50 ms later inside the posted runnable, which is why it is
     * a field rather than a local.
     */
    int insertIndex = 0;

    /**
     * The extra keys "other", "selected" and "product" must match the ones initData reads. Each
     * list is cast to Serializable, so the runtime list type must implement it or the cast throws.
     */
    public static void launch(Context context, List<List<TradeProduct>> other, List<List<TradeProduct>> selected, List<List<TradeProduct>> product) {
        Intent intent = new Intent(context, MoreForexGridActivity.class);
        intent.putExtra("other", (Serializable) other);
        intent.putExtra("selected", (Serializable) selected);
        intent.putExtra("product", (Serializable) product);
        context.startActivity(intent);

    }

    /**
     * Must run after initView because it configures selectedGrid and otherGrid. If the "other"
     * extra is absent, no adapters or item click listeners are set, so the grids stay empty and
     * the edit toggle skips its adapter calls through their null checks.
     */
    private void initData() {
        helper = new TradeProductSorter();

        otherProducts = (List<List<TradeProduct>>) getIntent().getSerializableExtra("other");
        selectedProducts = (List<List<TradeProduct>>) getIntent().getSerializableExtra("selected");
        allProducts = (List<List<TradeProduct>>) getIntent().getSerializableExtra("product");

        if (otherProducts != null) {
            selectedAdapter = new SelectedProductGridAdapter(this, selectedProducts);
            // A fixed position of -1 means the check position > getFixedPosition() in onItemClick
            // passes for every position from 0 up, so every selected tile can be moved.
            selectedAdapter.setFixedPosition(-1);
            selectedGrid.setStartEnableIndex(-1);
            selectedGrid.setAdapter(selectedAdapter);

            // Drag callbacks only forward to the adapter. onDragStart refreshes the grid so the
            // dragging state shows, and onItemMoved swaps the two positions. onDragEnd clears the
            // flag without refreshing.
            selectedGrid.setDragAdapterListener(new DragGridBaseView.DragAdapterListener() {
                @Override
                public void onDragStart() {
                    if (selectedAdapter != null) {
                        selectedAdapter.setDragging(true);

                        selectedAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onDragEnd() {
                    if (selectedAdapter != null) {
                        selectedAdapter.setDragging(false);
                    }
                }

                @Override
                public void onItemMoved(int oldPosition, int newPosition) {

                    if (selectedAdapter != null) {

                        selectedAdapter.swapItems(oldPosition, newPosition);

                    }

                }
            });

            otherAdapter = new OtherProductGridAdapter(this, otherProducts);
            otherGrid.setAdapter(otherAdapter);

            selectedGrid.setOnItemClickListener(this);
            otherGrid.setOnItemClickListener(this);
        }
    }

    private void initView() {
        optionalMsgView = (TextView) findViewById(R.id.tv_msg_optional);
        otherMsgView = (TextView) findViewById(R.id.tv_msg_other);
        selectedGrid = (DragGridBaseView) findViewById(R.id.drag_product_selected);
        otherGrid = (OtherGridView) findViewById(R.id.drag_product_other);

        // The right-hand button label doubles as the mode state: editClickListener compares the
        // current text against this string to decide whether to enter or leave edit mode.
        setRightText(getResources().getString(R.string.s6_195), getResources().getColor(R.color.color_527dff), editClickListener);
        editMode = false;
        optionalMsgView.setVisibility(View.INVISIBLE);

        selectedGrid.setDragEnabled(false);
        otherMsgView.setText(getResources().getString(R.string.s6_201));
    }

    /**
     * 将在动画开始的位置添加一个新的“幽灵”shadow
     * 使用 Animation 前先要把原位置的控件隐藏，只留下“幽灵”顶在上面。之后的方法都是围绕“幽灵”
     *
     * @param shadow 触碰的view
     * @param vg     容器的根view
     */
    private View placeViewAt(ViewGroup vg, View shadow, int[] startAt) {
        // startAt holds window coordinates, which become left and top margins inside the
        // full-screen overlay. The view is added before its layout params are replaced.
        int left = startAt[0];
        int top = startAt[1];
        // 改换布局参数适应幽灵
        vg.addView(shadow);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = left;
        lp.topMargin = top;
        shadow.setLayoutParams(lp);
        return shadow;
    }

    /**
     * 新建一个顶层容器group
     */
    private ViewGroup createOverlayGroup() {
        // The overlay is added as the last child of the activity content view, so it draws above
        // the grids. animateItemMove removes it again when the animation ends.
        ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout rootGroup = new LinearLayout(this);
        rootGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        vg.addView(rootGroup);
        return rootGroup;
    }

    /**
     * 对view进行截图为imageview
     *
     * @param view
     */
    private ImageView captureViewImage(View view) {
        // Any old cache is destroyed first so the snapshot reflects the tile's current look.
        // Bitmap.createBitmap copies the cache, so the image stays valid after caching is turned
        // off.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap mFloatingBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(mFloatingBitmap);
        return iv;
    }


    /**
     * item is the snapshot ImageView, start is the tapped tile's window position and to is the
     * target tile's window position. from tells onAnimationEnd which way the group moved.
     */
    private void animateItemMove(final View item, int[] start, int[] to, final GridView from) {
        final int[] mLocation = new int[2];
        item.getLocationInWindow(mLocation);
        final ViewGroup overlayGroup = createOverlayGroup();
        final View itemMoveShadow = placeViewAt(overlayGroup, item, mLocation);
        // TranslateAnimation takes fromX, toX, fromY and toY as pixel offsets from the shadow's
        // laid-out position. For example, start (100, 400) and to (300, 900) slide the shadow from
        // offset (100, 400) to (300, 900).
        TranslateAnimation animation = new TranslateAnimation(start[0], to[0], start[1], to[1]);
        animation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        // The shadow is not left at its end position, because onAnimationEnd discards it and the
        // overlay together.
        animationSet.setFillAfter(false);
        animationSet.addAnimation(animation);
        // Animation start callbacks are only dispatched when drawing begins, so registering the
        // listener right after startAnimation still receives onAnimationStart.
        itemMoveShadow.startAnimation(animationSet);

        // 动画与界面更新关联
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 将幽灵View从overlaygroup中删除
                overlayGroup.removeView(itemMoveShadow);
                ((ViewGroup) overlayGroup.getParent()).removeView(overlayGroup);

                // A move out of the selected grid reveals the hidden inserted tile in the other
                // grid, then drops the source item. removePendingItem uses the position that
                // setRemovePosition stored just after the animation started.
                if (from instanceof DragGridBaseView) {
                    otherAdapter.setInsertedItemVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    selectedAdapter.removePendingItem();

                } else {
                    selectedAdapter.setAddedItemVisible(true);
                    selectedAdapter.notifyDataSetChanged();
                    otherAdapter.removePendingItem();

                }


                // Cleared only here. If the posted runnable takes its catch path, no animation
                // runs and the flag is never set.
                animating = false;
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_select_more_forex_grid, true);
        setTitle(getResources().getString(R.string.s6_134));
        initView();
        initData();
    }

    View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The comparison uses the button's current label. If it reads as the edit label, the
            // screen enters edit mode; otherwise it leaves edit mode.
            if (((TextView) v).getText().equals(getResources().getString(R.string.s6_195))) {

                EventTracker.logAnalyticsEvent(MoreForexGridActivity.this,"Edit_button_trade");


                setRightText(getResources().getString(R.string.s6_200), getResources().getColor(R.color.color_527dff), editClickListener);
                editMode = true;

                optionalMsgView.setVisibility(View.VISIBLE);

                selectedGrid.setDragEnabled(true);

                if (selectedAdapter != null) {
                    selectedAdapter.setEditMode(true);
                    selectedAdapter.notifyDataSetChanged();
                }
                if (otherAdapter != null) {
                    otherAdapter.setEditMode(true);
                    otherAdapter.notifyDataSetChanged();
                }
                otherMsgView.setText(getResources().getString(R.string.s6_199));
            } else {
                EventTracker.logAnalyticsEvent(MoreForexGridActivity.this, "Complete_button_trade");

                setRightText(getResources().getString(R.string.s6_195), getResources().getColor(R.color.color_527dff), editClickListener);
                editMode = false;

                optionalMsgView.setVisibility(View.INVISIBLE);
                selectedGrid.setDragEnabled(false);
                if (selectedAdapter != null) {
                    selectedAdapter.setEditMode(false);
                    selectedAdapter.notifyDataSetChanged();
                }
                if (otherAdapter != null) {
                    otherAdapter.setEditMode(false);
                    otherAdapter.notifyDataSetChanged();
                }
                otherMsgView.setText(getResources().getString(R.string.s6_201));

                // Subscribers receive the selectedProducts list itself, which reflects the moves
                // made while editing.
                EventMoreForex event = new EventMoreForex();
                event.setSelectedList(selectedProducts);
                EventBus.getDefault().post(event);
            }

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

        int parentId = parent.getId();

        if (editMode) {
            // Taps while a shadow is in flight are ignored, so only one move runs at a time.
            if (animating) {
                return;
            }
            //可选项块点击
            if (parentId == R.id.drag_product_selected) {
                if (position > selectedAdapter.getFixedPosition()) {
                    final ImageView itemMoveShadow = captureViewImage(view);
                    if (itemMoveShadow != null) {
                        final View item = (TextView) view.findViewById(R.id.text_item);
                        final int[] location = new int[2];
                        item.getLocationInWindow(location);

                        // The group is placed into otherProducts by the sorter, which returns its
                        // index. The inserted tile is hidden, so its slot looks empty until the
                        // shadow lands on it.
                        final List<TradeProduct> list = selectedProducts.get(position);
                        otherAdapter.setInsertedItemVisible(false);
                        insertIndex = helper.insertSortedAndFindIndex(list, otherProducts);
                        otherAdapter.notifyDataSetChanged();

                        // The 50 ms delay gives the grid time to lay out after
                        // notifyDataSetChanged, so the target child exists when its position is
                        // measured.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    final int[] mAnimationTargetFrom = new int[2];
                                    // getChildAt counts visible children, so insertIndex is offset
                                    // by the first visible position. A
                                    // missing child throws here, the exception is caught, and the
                                    // move is not animated.
                                    View insetChildView = otherGrid.getChildAt(insertIndex - otherGrid.getFirstVisiblePosition());

                                    insetChildView.getLocationInWindow(mAnimationTargetFrom);
                                    animateItemMove(itemMoveShadow, location, mAnimationTargetFrom, selectedGrid);
                                    // Stores the source position now, and onAnimationEnd removes
                                    // that item from the selected grid.
                                    selectedAdapter.setRemovePosition(position);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Without a target to animate to, the move completes at once:
                                    // the inserted tile is revealed and the source item is removed
                                    // directly.
                                    otherAdapter.setInsertedItemVisible(true);
                                    otherAdapter.notifyDataSetChanged();
                                    selectedAdapter.setRemovePosition(position);
                                    selectedAdapter.removePendingItem();
                                }
                            }
                        }, 50);


                    }
                }
            }
            if (parentId == R.id.drag_product_other) {
                // For example, with 11 selected groups, size() >= 11 holds, so the toast shows and
                // the method returns before any snapshot is taken.
                if (selectedProducts != null && selectedProducts.size() >= MAX_SELECTED_COUNT) {
                    showToast(R.string.s6_202);
                    return;
                }
                final ImageView itemMoveShadow = captureViewImage(view);
                if (itemMoveShadow != null) {
                    final View item = (TextView) view.findViewById(R.id.text_item);

                    final int[] location = new int[2];
                    item.getLocationInWindow(location);

                    final List<TradeProduct> product = otherProducts.get(position);
                    selectedAdapter.setAddedItemVisible(false);
                    // The new group is appended to the selected grid while hidden, which makes it
                    // the target the shadow flies to.
                    selectedAdapter.addItem(product);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                final int[] mAnimationTargetFrom = new int[2];
                                // The target is the last visible child, taken to be the
                                // just-appended tile. With first visible 0 and last visible 5,
                                // getChildAt(5) is measured.
                                selectedGrid.getChildAt(selectedGrid.getLastVisiblePosition() - selectedGrid.getFirstVisiblePosition()).getLocationInWindow(mAnimationTargetFrom);
                                animateItemMove(itemMoveShadow, location, mAnimationTargetFrom, otherGrid);

                                otherAdapter.setRemovePosition(position);

                            } catch (Exception e) {
                                e.printStackTrace();
                                selectedAdapter.setAddedItemVisible(true);
                                selectedAdapter.notifyDataSetChanged();
                                // Fallback matching the selected-grid case: the added tile is
                                // shown and the source item is removed immediately.
                                otherAdapter.setRemovePosition(position);
                                otherAdapter.removePendingItem();
                            }
                        }
                    }, 50);

                }
            }
        } else {
            // Outside edit mode, a tap returns a single group to subscribers and closes the
            // screen.
            if (parentId == R.id.drag_product_other) {
                EventMoreForex event = new EventMoreForex();
                event.setmProList(otherProducts.get(position));
                EventBus.getDefault().post(event);
                goBack();
            }

            if (parentId == R.id.drag_product_selected) {
                EventMoreForex event = new EventMoreForex();
                event.setmProList(selectedProducts.get(position));
                EventBus.getDefault().post(event);
                goBack();
            }
        }
    }


    /**
     * Returns the field itself, so callers see every sorted insertion made while editing.
     */
    public List<List<TradeProduct>> getOtherProducts() {
        return otherProducts;
    }

    @Override
    public void goBack() {
        // The flag is set on every exit through goBack, whether or not anything changed.
        HomeTabFragment.refreshOnReturn = true;
        super.goBack();
    }

}
