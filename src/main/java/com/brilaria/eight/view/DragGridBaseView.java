/*
 * A long-press listener, installed by every constructor, calls startDrag. The fields dragging,
 * dragPosition and dragView are shared by startDrag, onTouchEvent and stopDrag. While a drag is
 * on, the grid intercepts every touch. Each move onto a new allowed cell reports the old and new
 * positions and moves the half-transparent highlight to that cell. Up, cancel or
 * setDragEnabled(false) end the drag. The grid only reports moves, so the listener must reorder
 * the adapter data itself.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView whose cells can be reordered: a long press on a cell (while dragging is enabled and
 * the cell is past the start index) picks it up; moving the finger over another cell reports the
 * move to the {@link DragAdapterListener}, which reorders its data. The grid takes the full
 * height of its rows, for use inside a scrolling page.
 */
public class DragGridBaseView extends GridView {

    public interface DragAdapterListener {

        void onDragStart();

        void onDragEnd();

        /** The picked-up cell moved from oldPosition to newPosition. */
        void onItemMoved(int oldPosition, int newPosition);
    }

    private DragAdapterListener dragAdapterListener;

    private boolean dragEnabled = true;

    /** Cells up to this position stay in place. */
    private int startEnableIndex = -1;

    private boolean dragging;

    /**
     * The position the picked-up cell holds now. It is updated on each move, so the next
     * onItemMoved starts from there.
     */
    private int dragPosition = INVALID_POSITION;

    private View dragView;

    public DragGridBaseView(Context context) {
        super(context);
        init();
    }

    public DragGridBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(view, position);
            }
        });
    }

    public void setDragAdapterListener(DragAdapterListener listener) {
        this.dragAdapterListener = listener;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        // Ends a drag in progress, so the faded cell gets full opacity again and onDragEnd fires.
        if (!dragEnabled && dragging) {
            stopDrag();
        }
    }

    public void setStartEnableIndex(int startEnableIndex) {
        this.startEnableIndex = startEnableIndex;
    }

    private boolean startDrag(View view, int position) {
        // Returning false leaves the long press unconsumed and starts no drag.
        if (!dragEnabled || position <= startEnableIndex) {
            return false;
        }
        dragging = true;
        dragPosition = position;
        dragView = view;
        if (dragView != null) {
            dragView.setAlpha(0.5f);
        }
        // Keeps the scrolling parent from taking the moves that follow the long press.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (dragAdapterListener != null) {
            dragAdapterListener.onDragStart();
        }
        return true;
    }

    private void stopDrag() {
        dragging = false;
        if (dragView != null) {
            dragView.setAlpha(1f);
            dragView = null;
        }
        dragPosition = INVALID_POSITION;
        if (dragAdapterListener != null) {
            dragAdapterListener.onDragEnd();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, moves come to this grid's onTouchEvent instead of going to the cell
        // under the finger.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // pointToPosition gives an adapter position, or INVALID_POSITION when the finger
                // is between cells.
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Example: startEnableIndex 1, dragPosition 4, finger over cell 2 gives
                // onItemMoved(4, 2) and dragPosition 2. Over cell 1 nothing happens.
                if (position != INVALID_POSITION && position != dragPosition && position > startEnableIndex) {
                    int old = dragPosition;
                    dragPosition = position;
                    if (dragView != null) {
                        dragView.setAlpha(1f);
                    }
                    if (dragAdapterListener != null) {
                        dragAdapterListener.onItemMoved(old, position);
                    }
                    // Child index is position minus the first visible position. After the listener
                    // reorders the data, the cell now at the new position is treated as the
                    // dragged one and faded.
                    dragView = getChildAt(position - getFirstVisiblePosition());
                    if (dragView != null) {
                        dragView.setAlpha(0.5f);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
            default:
                break;
        }
        // Every event is consumed while dragging, so GridView's own scrolling and clicks stay off.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets GridView measure every row. The shift by 2 keeps
        // the size clear of the two top bits that MeasureSpec uses for the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
