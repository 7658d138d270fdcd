/*
 * Binds the show_navi layout: a RelativeLayout root holding a LinearLayout under dotlayout and a
 * ViewPager under viewpager1. The inflate methods pass the root to bind, which finds both children
 * in that order and throws if either is absent, so a built binding always has both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class NaviDotsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final ViewPager viewPager;

    private NaviDotsBinding(@NonNull RelativeLayout root, @NonNull LinearLayout dotLayout,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.dotLayout = dotLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NaviDotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static NaviDotsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root.
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.show_navi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NaviDotsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.dotlayout;
        LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
        if (dotLayout != null) {
            id = R.id.viewpager1;
            // A view under viewpager1 of another class fails the cast to ViewPager here.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // Throws ClassCastException if the root is not a RelativeLayout.
                return new NaviDotsBinding((RelativeLayout) rootView, dotLayout, viewPager);
            }
        }
        // If dotlayout is missing, viewpager1 is never looked up, and the message names dotlayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
