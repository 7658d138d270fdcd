/*
 * Wraps the activity_integral_detail layout, whose root is a RelativeLayout, with one final field
 * for each required child. These are paired image and text views under the timelable and typelable
 * IDs, the lineQuery, lineQueryDate and lineQueryType containers, and a PullToRefreshListView.
 * Every instance is created through bind, which callers reach directly for an existing view or
 * through inflate for a new one. bind checks the children in a fixed order and either throws a
 * NullPointerException naming the first absent ID or builds the binding with all of them. getRoot
 * returns the RelativeLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class IntegralDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each of timelable and typelable has an ImageView and a TextView under parallel IDs, and bind
     * requires all four.
     */
    @NonNull
    public final ImageView imgExhistoryTimelable;

    @NonNull
    public final ImageView imgExhistoryTypelable;

    @NonNull
    public final LinearLayout lineQuery;

    @NonNull
    public final LinearLayout lineQueryDate;

    @NonNull
    public final LinearLayout lineQueryType;

    /**
     * Declared with the PullToRefreshListView type, so the view under pull_refresh_list must be of
     * that class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final PullToRefreshListView pullRefreshList;

    @NonNull
    public final TextView textExhistoryTimelable;

    @NonNull
    public final TextView textExhistoryTypelable;

    private IntegralDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgExhistoryTimelable, @NonNull ImageView imgExhistoryTypelable,
            @NonNull LinearLayout lineQuery, @NonNull LinearLayout lineQueryDate,
            @NonNull LinearLayout lineQueryType, @NonNull PullToRefreshListView pullRefreshList,
            @NonNull TextView textExhistoryTimelable, @NonNull TextView textExhistoryTypelable) {
        this.rootView = rootView;
        this.imgExhistoryTimelable = imgExhistoryTimelable;
        this.imgExhistoryTypelable = imgExhistoryTypelable;
        this.lineQuery = lineQuery;
        this.lineQueryDate = lineQueryDate;
        this.lineQueryType = lineQueryType;
        this.pullRefreshList = pullRefreshList;
        this.textExhistoryTimelable = textExhistoryTimelable;
        this.textExhistoryTypelable = textExhistoryTypelable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), which gives a detached tree with no layout
     * parameters from a parent.
     */
    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException. If it
        // is false, a parent only lends layout parameters and the root stays detached.
        View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntegralDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The eight lookups follow this order. If both pull_refresh_list and
            // text_exhistory_typelable are absent, the block is left at pull_refresh_list and only
            // that ID is reported.
            id = R.id.img_exhistory_timelable;
            ImageView imgExhistoryTimelable = ViewBindings.findChildViewById(rootView, id);
            if (imgExhistoryTimelable == null) {
                break missingId;
            }

            id = R.id.img_exhistory_typelable;
            ImageView imgExhistoryTypelable = ViewBindings.findChildViewById(rootView, id);
            if (imgExhistoryTypelable == null) {
                break missingId;
            }

            id = R.id.line_query;
            LinearLayout lineQuery = ViewBindings.findChildViewById(rootView, id);
            if (lineQuery == null) {
                break missingId;
            }

            id = R.id.line_query_date;
            LinearLayout lineQueryDate = ViewBindings.findChildViewById(rootView, id);
            if (lineQueryDate == null) {
                break missingId;
            }

            id = R.id.line_query_type;
            LinearLayout lineQueryType = ViewBindings.findChildViewById(rootView, id);
            if (lineQueryType == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.text_exhistory_timelable;
            TextView textExhistoryTimelable = ViewBindings.findChildViewById(rootView, id);
            if (textExhistoryTimelable == null) {
                break missingId;
            }

            id = R.id.text_exhistory_typelable;
            TextView textExhistoryTypelable = ViewBindings.findChildViewById(rootView, id);
            if (textExhistoryTypelable == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong type throws ClassCastException only
            // after all children have been found.
            return new IntegralDetailBinding((RelativeLayout) rootView, imgExhistoryTimelable,
                    imgExhistoryTypelable, lineQuery, lineQueryDate, lineQueryType, pullRefreshList,
                    textExhistoryTimelable, textExhistoryTypelable);
        }
        // Reached only through break missingId, with id holding the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
