/*
 * Shows a looping image banner on a ViewPager whose own adapter is the private InnerAdapter.
 * setImageUrl fills the URL list, refreshes the page count and dots, and moves to page 1 when
 * there are two or more images. toRealPosition maps pages back to image indexes for the dots, the
 * click listener and the outside adapter. A page-change listener refreshes the dots on each
 * selection and, once scrolling settles on a copy page, jumps without animation to the page it
 * copies. A main-looper Handler runs rollTask every ROLL_INTERVAL to move one page on, paused
 * while a finger is down and while detached.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner of images loaded from URLs ({@link #setImageUrl}), with dots in a given layout
 * and automatic rolling ({@link #startRoll()}). With more than one image a copy of the last image
 * sits before the first and a copy of the first after the last, so page i+1 shows image i.
 * <p>
 * The adapter given to {@link #setAdapter} does not replace the pages: its instantiateItem is
 * called with each page (a FrameLayout whose first child is the ImageView, tag an Object[] whose
 * [0] is the ImageView to load into) and the image index, to adjust the page.
 */
public class RollViewPager extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Milliseconds between automatic page moves, also waited again after a touch ends and on
     * reattach.
     */
    private static final long ROLL_INTERVAL = 4000;

    private final List<String> imageUrls = new ArrayList<>();

    /**
     * Main-looper handler, so rollTask and its setCurrentItem run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final InnerAdapter innerAdapter = new InnerAdapter();

    /**
     * Outside adapter given to setAdapter; only its instantiateItem is called, with the built page
     * as container and the image index as position.
     */
    private PagerAdapter pageDecorator;

    private OnItemClickListener onItemClickListener;

    private LinearLayout dotsLayout;

    private int dotResId;

    private LinearLayout.LayoutParams dotParams;

    /**
     * Set by startRoll; the touch and attach code restart the timer only when it is true.
     */
    private boolean rolling;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            // With one image or none there is nowhere to roll, but the task still reposts itself,
            // so rolling goes on once more images are set.
            if (innerAdapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, ROLL_INTERVAL);
        }
    };

    public RollViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public RollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Installs the inner adapter straight on ViewPager; outside adapters go through the
        // override below and are only stored.
        super.setAdapter(innerAdapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Waiting for IDLE lets the swipe or roll animation finish on the copy before the
                // silent jump. Example with 3 images, pages 0 to 4: settling on 4 (copy of image
                // 0) jumps to 1, settling on 0 (copy of image 2) jumps to 3.
                if (state == SCROLL_STATE_IDLE && isLooping()) {
                    // Jump from a copy to the image it copies.
                    int current = getCurrentItem();
                    if (current == 0) {
                        setCurrentItem(imageUrls.size(), false);
                    } else if (current == imageUrls.size() + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    private boolean isLooping() {
        return imageUrls.size() > 1;
    }

    /**
     * The image index shown at a page.
     */
    private int toRealPosition(int page) {
        int size = imageUrls.size();
        if (size == 0) {
            return 0;
        }
        if (!isLooping()) {
            // Without looping the pages are the images themselves, so page 0 is image 0.
            return page;
        }
        // Takes off one for the leading copy and wraps at both ends; Java's % keeps the sign,
        // hence the added size. With 3 images page 0 gives ((-1 % 3) + 3) % 3 = 2, page 4 gives 0,
        // page 2 gives 1.
        return ((page - 1) % size + size) % size;
    }

    public void setImageUrl(List<String> urls) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        // The count is refreshed before setCurrentItem(1) below so that page exists; with
        // getItemPosition returning POSITION_NONE every existing page is rebuilt.
        innerAdapter.notifyDataSetChanged();
        buildDots();
        if (isLooping()) {
            setCurrentItem(1, false);
        }
        updateDots();
    }

    /**
     * The adapter only adjusts the pages (see the class comment).
     */
    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (adapter == innerAdapter) {
            super.setAdapter(adapter);
            return;
        }
        // The outside adapter is stored, not installed; notifying the inner adapter rebuilds all
        // pages so they pass through it.
        pageDecorator = adapter;
        innerAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Dots (views with the given drawable, selected for the current image) go into the layout.
     */
    public void setIvDots(LinearLayout layout, int drawableRes, LinearLayout.LayoutParams params) {
        this.dotsLayout = layout;
        this.dotResId = drawableRes;
        this.dotParams = params;
        buildDots();
        updateDots();
    }

    private void buildDots() {
        if (dotsLayout == null) {
            return;
        }
        dotsLayout.removeAllViews();
        // No dots for zero or one image, the same cases in which the banner does not loop.
        if (imageUrls.size() <= 1) {
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            if (dotResId != 0) {
                dot.setImageResource(dotResId);
            }
            // Each dot gets its own copy of the given params; dots after the first get 4dp spacing
            // when no left margin was given.
            LinearLayout.LayoutParams lp = dotParams != null ? new LinearLayout.LayoutParams(dotParams)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0 && lp.leftMargin == 0) {
                lp.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
            }
            dotsLayout.addView(dot, lp);
        }
    }

    private void updateDots() {
        if (dotsLayout == null) {
            return;
        }
        // Dots are indexed by image, so the page is mapped first; while looping, page 0 lights the
        // last dot.
        int real = toRealPosition(getCurrentItem());
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            dotsLayout.getChildAt(i).setSelected(i == real);
        }
    }

    public void startRoll() {
        rolling = true;
        // Removing first keeps repeated calls from stacking several timers.
        handler.removeCallbacks(rollTask);
        handler.postDelayed(rollTask, ROLL_INTERVAL);
    }

    public void startAutoPlay() {
        startRoll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press cancels the pending move and a release or cancel restarts the full interval, so
        // the banner does not move under the finger.
        if (rolling) {
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(rollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(rollTask);
                handler.postDelayed(rollTask, ROLL_INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rolling) {
            // Detaching removed the callback, so it is posted again here if rolling was started.
            handler.removeCallbacks(rollTask);
            handler.postDelayed(rollTask, ROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }

    private class InnerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int size = imageUrls.size();
            // Two extra pages for the copies only when looping; one image gives one page and none
            // gives zero.
            return size > 1 ? size + 2 : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which
            // setImageUrl and setAdapter rely on.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The tag array is the slot in which pageDecorator can put a different ImageView to
            // load into; anything that is not an ImageView falls back to the one built here.
            page.setTag(new Object[]{imageView});
            if (pageDecorator != null) {
                pageDecorator.instantiateItem(page, real);
            }
            Object target = ((Object[]) page.getTag())[0];
            ImageView into = target instanceof ImageView ? (ImageView) target : imageView;
            // Loads only when the index is inside the URL list.
            if (real < imageUrls.size()) {
                Glide.with(container.getContext()).load(imageUrls.get(real)).into(into);
            }
            // real is captured per page, so a copy page reports the index of the image it shows.
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, real);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
