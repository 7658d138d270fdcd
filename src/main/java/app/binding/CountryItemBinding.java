/*
 * Inflates the country_item_layout row and exposes its single text child, countyName, once bind
 * has confirmed that child exists. getRoot returns the row's LinearLayout for an adapter or parent
 * to hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CountryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countyName;

    private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countyName) {
        this.rootView = rootView;
        this.countyName = countyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final @NonNull View view = inflater.inflate(R.layout.country_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // findChildViewById searches only below view, so the root cannot satisfy this id
            // itself. On a miss, id is left set for the error message below.
            id = R.id.county_name;
            TextView countyName = ViewBindings.findChildViewById(view, id);
            if (countyName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; bind given a view of another
            // type throws ClassCastException here.
            return new CountryItemBinding((LinearLayout) view, countyName);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
