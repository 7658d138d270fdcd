/*
 * Builds the gift panel's pages from prebuilt page views, filling up to three item slots on each
 * page from the gift list at the same index. instantiateItem rebinds a page every time it is shown
 * and adds it to the container only when it has no parent, while destroyItem removes it, so the
 * same view objects are reused as the user scrolls. The selection lives in selectedGift and is
 * shared by all pages. The first tap on a gift stores it and rebinds every page so only that
 * gift's check mark shows. A second tap on the same object hands an empty Message to the callback.
 */
package com.brilaria.eight.moudle.chatroom.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brilaria.eight.moudle.chatroom.gift.GiftItem;
import com.brilaria.eight.moudle.chatroom.gift.GiftPanel;
import com.rynat.xtrend.R;

import java.util.List;

/**
 * Pages of the gift panel; each page (item_viewpager_gift) shows up to three gifts. Tapping a gift
 * selects it; tapping the selected gift again asks the callback to send it.
 */
public class GiftPagerAdapter extends PagerAdapter {

    /**
     * Slots are filled in this order; on a page with fewer gifts, the trailing slots are hidden.
     */
    private static final int[] ITEM_IDS = {R.id.item01, R.id.item02, R.id.item03};

    private final Context context;
    /**
     * Matched to pages by index, and getCount uses only this list, so a gift list at an index with
     * no page view is never shown.
     */
    private final List<View> pageViews;
    private final List<List<GiftItem>> pages;
    /**
     * Compared by reference, so only the very same GiftItem object counts as selected; null means
     * nothing is selected yet.
     */
    private GiftItem selectedGift;
    private Handler.Callback callback;

    public GiftPagerAdapter(Context context, List<View> pageViews, List<List<GiftItem>> pages) {
        this.context = context;
        this.pageViews = pageViews;
        this.pages = pages;
    }

    public GiftItem getSelectedGift() {
        return selectedGift;
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pageViews.get(position);
        bindPage(page, position);
        // A page can still be attached when it is instantiated again, and ViewGroup.addView throws
        // IllegalStateException for a view that already has a parent.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void bindPage(View page, int position) {
        // A page whose position has no gift list gets null here, which hides all three of its
        // slots.
        List<GiftItem> gifts = position < pages.size() ? pages.get(position) : null;
        for (int i = 0; i < ITEM_IDS.length; i++) {
            View item = page.findViewById(ITEM_IDS[i]);
            if (item == null) {
                continue;
            }
            if (gifts == null || i >= gifts.size()) {
                item.setVisibility(View.INVISIBLE);
                // Clearing the listener keeps a hidden slot from still acting on a gift it showed
                // in an earlier bind.
                item.setOnClickListener(null);
                continue;
            }
            final GiftItem gift = gifts.get(i);
            item.setVisibility(View.VISIBLE);
            ImageView image = item.findViewById(R.id.item_img);
            TextView point = item.findViewById(R.id.tv_point);
            View check = item.findViewById(R.id.checkView);
            // A local icon found by gift id is used first; only gifts without one are loaded from
            // their picture URL through Glide.
            Integer icon = GiftPanel.GIFT_ICONS.get(gift.getGiftId());
            if (image != null && icon != null) {
                image.setImageResource(icon);
            } else if (image != null) {
                Glide.with(context).load(gift.getGiftPic()).into(image);
            }
            if (point != null) {
                point.setText(String.valueOf(gift.getPrice()));
            }
            if (check != null) {
                check.setVisibility(gift == selectedGift ? View.VISIBLE : View.INVISIBLE);
            }
            item.setOnClickListener(v -> onGiftClick(gift));
        }
    }

    private void onGiftClick(GiftItem gift) {
        if (gift == selectedGift) {
            if (callback != null) {
                // The message carries no data, so the receiver learns only that sending was asked
                // for and must read getSelectedGift for the gift; the callback's return value is
                // ignored.
                callback.handleMessage(Message.obtain());
            }
            return;
        }
        selectedGift = gift;
        // Every page is rebound, not just the visible one, so pages kept in pageViews show the new
        // check state when the user scrolls back to them.
        for (int i = 0; i < pageViews.size(); i++) {
            bindPage(pageViews.get(i), i);
        }
    }
}
