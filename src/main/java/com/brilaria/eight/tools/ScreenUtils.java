package com.brilaria.eight.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brilaria.eight.base.BaseActivity;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Screen sizes and dp conversion, system bar heights, and a few list checks that many screens
 * share.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True when the window draws under a translucent status bar. */
    public static boolean isTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            return true;
        }
        return (window.getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /** The title bar makes room for the status bar when the screen fits system windows under it. */
    public static boolean shouldPadStatusBar(BaseActivity activity) {
        return activity.shouldFitSystemWindows() && isTranslucentStatusBar(activity);
    }

    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /** Dims what lies behind the window by the given percent. */
    public static void dimBackground(Context context, float percent) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = Math.max(0f, Math.min(1f, percent / 100f));
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Sets a list view's height to the sum of its rows, so that it shows every row inside a
     * scrolling parent. withDividers adds the divider heights.
     */
    public static void fitListViewHeight(Context context, ListView listView, boolean withDividers) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(getScreenWidth(context), View.MeasureSpec.AT_MOST);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        if (withDividers && adapter.getCount() > 1) {
            total += listView.getDividerHeight() * (adapter.getCount() - 1);
        }
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = total + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(lp);
    }

    /** A price change, its minus sign alone: 0.5 -> "0.5", -0.5 -> "-0.5" (the caller adds a plus). */
    public static String formatChange(double value) {
        return formatDecimal(value);
    }

    /** Up to five decimals without trailing zeros. */
    public static String formatDecimal(double value) {
        return new DecimalFormat("0.#####").format(value);
    }

    public static String digest(String s) {
        return StringUtils.digest(s);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isCollectionEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A copy whose items are copies too (through their JSON form), so edits stay in the copy. */
    public static <T> List<T> deepCopyList(List<T> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        List<T> copy = new ArrayList<T>(list.size());
        for (T item : list) {
            if (item == null) {
                copy.add(null);
            } else {
                @SuppressWarnings("unchecked")
                T c = (T) gson.fromJson(gson.toJson(item), item.getClass());
                copy.add(c);
            }
        }
        return copy;
    }
}
