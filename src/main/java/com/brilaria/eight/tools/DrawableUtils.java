package com.brilaria.eight.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tinted drawables. The colour argument may be a colour resource (R.color.x) or a colour value
 * (Color.parseColor(..)); a colour resource is resolved first.
 */
public class DrawableUtils {

    private static int resolveColor(Context context, int colorOrRes) {
        try {
            Resources res = context.getResources();
            if ("color".equals(res.getResourceTypeName(colorOrRes))) {
                return ContextCompat.getColor(context, colorOrRes);
            }
        } catch (Resources.NotFoundException ignored) {
            // not a resource id: a colour value
        }
        return colorOrRes;
    }

    /** Tints the drawable itself (so a view's background changes in place) and returns it. */
    public static Drawable tintDrawable(Context context, Drawable drawable, int colorOrRes) {
        if (drawable == null) {
            return null;
        }
        Drawable d = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(d, resolveColor(context, colorOrRes));
        return d;
    }

    /** A fresh copy of the drawable resource, tinted. */
    public static Drawable tintDrawable(Context context, int drawableRes, int colorOrRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        return tintDrawable(context, drawable.getConstantState() == null ? drawable
                : drawable.getConstantState().newDrawable(context.getResources()), colorOrRes);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable tint(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable createTintedDrawable(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable createBgDrawable(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable createButtonBackground(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes, int colorOrRes) {
        return tintDrawable(context, drawableRes, colorOrRes);
    }

    public static Drawable tintDrawableFrom(Context context, Drawable drawable, int colorOrRes) {
        return tintDrawable(context, drawable, colorOrRes);
    }
}
