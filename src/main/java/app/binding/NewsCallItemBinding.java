/*
 * Binds a news call row made of two effect views, an icon text, an inner LinearLayout line, and
 * texts for content and time. Both inflate methods end in bind. bind resolves the six children in
 * order and returns a binding only if every one exists with the expected class, and otherwise it
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.MyEffectView;

public final class NewsCallItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The class is declared as MyEffectView, so effect_bottom and view_topline must both hold
     * views of that class or a subclass.
     */
    @NonNull
    public final MyEffectView bottomEffect;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final LinearLayout timezoneLine;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final MyEffectView topLineEffect;

    private NewsCallItemBinding(@NonNull LinearLayout rootView, @NonNull MyEffectView bottomEffect,
                                @NonNull TextView iconText, @NonNull LinearLayout timezoneLine,
                                @NonNull TextView contentText, @NonNull TextView timeText,
                                @NonNull MyEffectView topLineEffect) {
        this.rootView = rootView;
        this.bottomEffect = bottomEffect;
        this.iconText = iconText;
        this.timezoneLine = timezoneLine;
        this.contentText = contentText;
        this.timeText = timeText;
        this.topLineEffect = topLineEffect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the row's root are not applied, because the
        // inflater has no container for LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsCallItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for LayoutParams, and the attach happens by hand below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_news_call_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsCallItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If line_timezone is absent, the effect and icon lookups succeed first, id is left on
        // R.id.line_timezone, and the exception names that resource.
        missingId: {
            id = R.id.effect_bottom;
            MyEffectView bottomEffect = ViewBindings.findChildViewById(rootView, id);
            if (bottomEffect == null) {
                break missingId;
            }

            // This id comes from com.facebook.R, not from the app's R. The lookup compares integer
            // ids, so the view matches only if it carries that exact id value.
            id = com.facebook.R.id.icon;
            // Whatever view holds that id is cast to TextView on assignment. A view of another
            // class throws ClassCastException instead of being reported as missing.
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.line_timezone;
            LinearLayout timezoneLine = ViewBindings.findChildViewById(rootView, id);
            if (timezoneLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.view_topline;
            MyEffectView topLineEffect = ViewBindings.findChildViewById(rootView, id);
            if (topLineEffect == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type shows up only after all six children
            // have been found.
            return new NewsCallItemBinding((LinearLayout) rootView, bottomEffect, iconText,
                    timezoneLine, contentText, timeText, topLineEffect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
