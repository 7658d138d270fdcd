/*
 * Shows two chained guides on a product screen. showOptionalGuide adds a dimmed full-screen view
 * through WindowManager with a clear rectangle near the top-right corner. Tapping it removes the
 * view, sets a preference and posts the kminute guide. That guide shows once per install, tracked
 * in the "product" SharedPreferences. It frames the anchor's upper three quarters and closes after
 * 5 seconds or on "got it", which also logs an analytics event.
 */
package com.brilaria.eight.moudle.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.SpanStyleTagHandler;

import app.util.PrefsUtil;

public class ProductGuide {

    private static void dismissKminuteGuide(SharedPreferences pref, ViewGroup content, View guide) {
        // The shown flag is written only on dismissal, so a guide that is never dismissed is
        // offered again next time.
        pref.edit().putBoolean("has_kminute_guide_shown", true).apply();
        content.removeView(guide);
    }

    private static void onGotItClicked(View guide, Runnable runnable, View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "got_it_guide_box_time_market");
        guide.removeCallbacks(runnable);
        runnable.run();
    }

    private static void showKminuteGuide(View anchor) {
        Context context = anchor.getContext();

        SharedPreferences pref = context.getSharedPreferences("product", Context.MODE_PRIVATE);
        boolean showed = pref.getBoolean("has_kminute_guide_shown", false);
        if (showed) {
            return;
        }

        ViewGroup content = (ViewGroup) (anchor.getRootView().findViewById(android.R.id.content));

        View guide = LayoutInflater.from(context).inflate(R.layout.product_kminute_guide, content, false);

        View dash = guide.findViewById(R.id.v_dash);
        TextView text = guide.findViewById(R.id.tv_content);

        // Division happens first: a height of 100 gives 75, but 99 gives 24 * 3 = 72.
        int h = anchor.getHeight() / 4 * 3;

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int[] contentLocation = new int[2];
        content.getLocationOnScreen(contentLocation);

        ViewGroup.MarginLayoutParams lpDash = (ViewGroup.MarginLayoutParams) dash.getLayoutParams();
        // Subtracting the content view's screen y turns the anchor's screen position into a margin
        // within content.
        lpDash.topMargin = location[1] - contentLocation[1];
        lpDash.height = h;

        int g = context.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);

        int skipH = context.getResources().getColor(R.color.app_main_black_80);

        // The rectangle is the dash view's box inset by g on each side, using the margins just
        // set.
        Bitmap maskBitmap = GuideMaskBitmap.crop(content.getWidth(), content.getHeight(), skipH,
                lpDash.leftMargin + g, lpDash.topMargin + g, content.getWidth() - lpDash.rightMargin - g,
                lpDash.topMargin + h - g);
        guide.setBackgroundDrawable(new BitmapDrawable(maskBitmap));

        text.setText(Html.fromHtml(context.getString(R.string.s6_137), null, new SpanStyleTagHandler()));

        content.addView(guide);

        Runnable runnable = () -> dismissKminuteGuide(pref, content, guide);

        View got = guide.findViewById(R.id.tv_get);
        got.setOnClickListener(v -> onGotItClicked(guide, runnable, v));

        // The same runnable runs from the timer or via onGotItClicked, which cancels the timer
        // first so dismissal happens once.
        guide.postDelayed(runnable, 5000);
    }

    public static void postKminuteGuide(View anchor) {
        // Posting lets the anchor finish layout, so its height and screen position are non-zero
        // when measured.
        anchor.post(() -> showKminuteGuide(anchor));
    }

    /**
     * 可选择收藏的引导
     *
     * @param anchor : optional
     */
    public static void showOptionalGuide(View anchor) {
        final Context context = anchor.getContext();

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final View guide = LayoutInflater.from(context).inflate(R.layout.guide_optional, null);
        View container = guide.findViewById(R.id.container);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The whole bitmap is filled with black_70 first; the CLEAR paint then erases one
        // rectangle back to transparent.
        canvas.drawColor(context.getResources().getColor(R.color.black_70));

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // The cleared box spans from 45dp to 6dp in from the right edge and from 5dp to 40dp down
        // from the top.
        canvas.drawRect(metrics.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.margin_45dp), context.getResources().getDimensionPixelOffset(R.dimen.margin_5dp), metrics.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.margin_6dp), context.getResources().getDimensionPixelOffset(R.dimen.margin_40dp), paint);

        container.setBackgroundDrawable(new BitmapDrawable(bitmap));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Default WindowManager params fill the window, so the dimmed view covers the activity as
        // a separate application window.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.RGBA_8888;

        windowManager.addView(guide, params);

        guide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The overlay view is removed before the next guide is posted, so the two guides
                // never show at the same time.
                windowManager.removeView(v);

                PrefsUtil.setBoolean(v.getContext(), "nav_productnotice", true);

                postKminuteGuide(anchor);
            }
        });
    }
}
