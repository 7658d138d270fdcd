/*
 * Builds its row in code: a sender TextView, a square picture 36dp wide and a count TextView, all
 * in a horizontal LinearLayout that starts hidden. showGift compares the incoming gift with the
 * one stored as the tag. A gift with the same id from the same sender account adds one to the
 * count. Any other gift restarts the count at 1 and reloads the sender and picture. Each call also
 * restarts a timer on the main looper, and hideTask later hides the row, clears the tag and zeroes
 * the count, so the next gift starts a fresh run.
 */
package com.brilaria.eight.moudle.chatroom.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilaria.eight.moudle.chatroom.gift.GiftItem;

/**
 * One lane of the gifts shown over the chat room: the sender, the gift's picture and "x N", N
 * counting the same gift from the same sender in a row. The gift shown is the view's tag. The
 * lane hides itself a few seconds after the last gift.
 */
public class GiftLayout extends LinearLayout {

    /**
     * Milliseconds, passed to postDelayed; each new gift restarts the full wait.
     */
    private static final long SHOW_DURATION = 3000;

    /**
     * Bound to the main looper so hideTask always runs on the UI thread, where it can change the
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final TextView senderView;

    private final ImageView giftView;

    private final TextView countView;

    /**
     * Length of the current run, shown as "x" + count; set to 1 for a new gift and to 0 by
     * hideTask.
     */
    private int count;

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
            // The tag and the count are cleared together with the visibility because isSameAsShown
            // reads both, so a gift that arrives after hiding never continues the old run.
            setTag(null);
            count = 0;
        }
    };

    public GiftLayout(Context context) {
        this(context, null);
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        senderView = new TextView(context);
        senderView.setTextColor(Color.WHITE);
        senderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(senderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        giftView = new ImageView(context);
        // Converts dp to pixels, e.g. at density 2.0 the picture is 72 by 72 px.
        int size = (int) (36 * density);
        LayoutParams giftParams = new LayoutParams(size, size);
        giftParams.leftMargin = (int) (6 * density);
        addView(giftView, giftParams);
        countView = new TextView(context);
        countView.setTextColor(Color.parseColor("#FFD200"));
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.leftMargin = (int) (6 * density);
        addView(countView, countParams);
        setVisibility(View.GONE);
    }

    private boolean isSameAsShown(GiftItem item) {
        Object tag = getTag();
        // A hidden lane never continues a run, even if a tag is left on it.
        if (getVisibility() != View.VISIBLE || !(tag instanceof GiftItem)) {
            return false;
        }
        GiftItem shown = (GiftItem) tag;
        // A shown gift with a null id never matches, so every such gift restarts the count at 1.
        boolean sameGift = shown.getGiftId() != null && shown.getGiftId().equals(item.getGiftId());
        // Two gifts that both lack a message count as the same sender; otherwise both need a
        // message and equal, non-null from-accounts.
        boolean sameSender = shown.getMessage() == null ? item.getMessage() == null
                : (item.getMessage() != null && shown.getMessage().getFromAccount() != null
                && shown.getMessage().getFromAccount().equals(item.getMessage().getFromAccount()));
        return sameGift && sameSender;
    }

    /**
     * Shows the gift (adding one to the count when it continues the gift shown).
     */
    public void showGift(GiftItem item) {
        if (item == null) {
            return;
        }
        if (isSameAsShown(item)) {
            // For example, three identical gifts from one account, each within 3 s of the previous
            // one, show x1, x2 and x3; after a pause of 3 s or more, the next one shows x1 again.
            count++;
        } else {
            count = 1;
            senderView.setText(item.getMessage() != null ? item.getMessage().getFromAccount() : "");
            // A failure to start the image load is only printed, so the count and sender text
            // still update.
            try {
                Glide.with(getContext()).load(item.getGiftPic()).into(giftView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        countView.setText("x" + count);
        // The tag is replaced even when the run continues, so the next comparison uses the latest
        // item.
        setTag(item);
        setVisibility(View.VISIBLE);
        // Removing before posting restarts the timer, so the lane hides 3 s after the last gift
        // rather than after the first.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, SHOW_DURATION);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so hideTask does not run once the view has left the window.
        handler.removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }
}
