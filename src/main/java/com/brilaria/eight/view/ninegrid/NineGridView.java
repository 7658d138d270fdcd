/*
 * setData keeps up to nine urls, makes the number of ImageView children match them and binds each
 * one through the adapter. onMeasure then picks the columns, rows and one square cell size, and
 * onLayout places the children row by row at that size. setData keeps the children and urls the
 * same length, and setAdapter binds again, so data and adapter may be set in either order. With no
 * urls the view is GONE.
 */
package com.brilaria.eight.view.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in a grid of three columns (four images as two by two); one image is shown
 * larger, at two thirds of the width. Images are loaded and opened through the
 * {@link NineGridAdapter}.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private NineGridAdapter adapter;

    private final List<String> urls = new ArrayList<>();

    /**
     * Gap between cells in pixels: 4 dp scaled by the screen density.
     */
    private int spacing;

    private int columns;

    private int rows;

    /**
     * Side of each square cell, computed in onMeasure and read by onLayout.
     */
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        bindImages();
    }

    public void setData(List<String> data) {
        urls.clear();
        if (data != null) {
            for (String url : data) {
                // Any urls after the ninth are dropped.
                if (urls.size() >= MAX_COUNT) {
                    break;
                }
                urls.add(url);
            }
        }
        int count = urls.size();
        // Reuse the image views already there.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, generateDefaultLayoutParams());
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        bindImages();
        requestLayout();
    }

    private void bindImages() {
        for (int i = 0; i < getChildCount(); i++) {
            final ImageView imageView = (ImageView) getChildAt(i);
            final int index = i;
            // Without an adapter no image is loaded. The click listener checks for the adapter at
            // tap time, so an adapter set later still handles taps.
            if (adapter != null && i < urls.size()) {
                adapter.loadImage(getContext(), imageView, urls.get(i));
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        // The viewer gets a copy of the url list and the index the child had when
                        // it was bound.
                        adapter.openImageViewer(getContext(), imageView, index, new ArrayList<>(urls));
                    }
                }
            });
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int content = width - getPaddingLeft() - getPaddingRight();
        int count = urls.size();
        // With no images or no room, the view keeps only its vertical padding.
        if (count == 0 || content <= 0) {
            setMeasuredDimension(width, getPaddingTop() + getPaddingBottom());
            return;
        }
        if (count == 1) {
            columns = 1;
            rows = 1;
            // A single image fills two thirds of the content width: 300 px of content gives a 200
            // px square.
            cellSize = content * 2 / 3;
        } else {
            // Four images use two columns, while rows round up: five images in three columns give
            // 2 rows.
            columns = count == 4 ? 2 : 3;
            rows = (count + columns - 1) / columns;
            // Every grid, the 2 by 2 one included, uses a third of the width less two gaps: with
            // content 300 and spacing 8, each cell is (300 - 16) / 3 = 94.
            cellSize = (content - spacing * 2) / 3;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
        }
        // Five images with cell 94 and spacing 8 give 2 * 94 + 8 = 196, plus vertical padding.
        int height = rows * cellSize + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // columns is 0 until the first measure with images, so Math.max keeps the division and
            // modulo defined.
            int row = i / Math.max(columns, 1);
            int column = i % Math.max(columns, 1);
            int left = getPaddingLeft() + column * (cellSize + spacing);
            int top = getPaddingTop() + row * (cellSize + spacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
