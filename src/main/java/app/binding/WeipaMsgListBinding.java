/*
 * Binds the act_weipa_msglist layout: a RelativeLayout root holding three LinearLayouts named for
 * a query and its date and type, two image and two text labels, a PullToRefreshListView and a
 * plain View with id view_devider. Each inflate overload ends in bind, which resolves the nine
 * required children in order and constructs the binding only when all are present. The first
 * absent id is reported in the thrown exception. Both the root cast in bind and the return type of
 * getRoot depend on the layout keeping a RelativeLayout root.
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

public final class WeipaMsgListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgExhistoryTimeLable;

    @NonNull
    public final ImageView imgExhistoryTypeLable;

    @NonNull
    public final LinearLayout lineQuery;

    @NonNull
    public final LinearLayout lineQueryDate;

    @NonNull
    public final LinearLayout lineQueryType;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    @NonNull
    public final TextView textExhistoryTimeLable;

    @NonNull
    public final TextView textExhistoryTypeLable;

    /**
     * Typed as plain View, so a widget of any class at view_devider satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Called only from bind after all nine lookups pass, so each field is set once to a view
     * inside rootView's tree.
     */
    private WeipaMsgListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgExhistoryTimeLable, @NonNull ImageView imgExhistoryTypeLable,
            @NonNull LinearLayout lineQuery, @NonNull LinearLayout lineQueryDate,
            @NonNull LinearLayout lineQueryType, @NonNull PullToRefreshListView pullRefreshList,
            @NonNull TextView textExhistoryTimeLable, @NonNull TextView textExhistoryTypeLable,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgExhistoryTimeLable = imgExhistoryTimeLable;
        this.imgExhistoryTypeLable = imgExhistoryTypeLable;
        this.lineQuery = lineQuery;
        this.lineQueryDate = lineQueryDate;
        this.lineQueryType = lineQueryType;
        this.pullRefreshList = pullRefreshList;
        this.textExhistoryTimeLable = textExhistoryTimeLable;
        this.textExhistoryTypeLable = textExhistoryTypeLable;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeipaMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent. The result is detached and can be passed to
        // setContentView or added to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeipaMsgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when parent is given, the inflater is told not to attach, so it returns the
        // RelativeLayout root rather than parent. attachToParent true requires a non-null parent
        // for the addView call.
        final @NonNull View view = inflater.inflate(R.layout.act_weipa_msglist, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WeipaMsgListBinding bind(@NonNull View view) {
        int id;
        // A lookup that returns null breaks to the throw below with id still set to the failing
        // entry. For example, if line_query exists but line_query_date is missing, the message
        // carries the resource name of line_query_date.
        missingId: {
            id = R.id.img_exhistory_timelable;
            ImageView imgExhistoryTimeLable = ViewBindings.findChildViewById(view, id);
            if (imgExhistoryTimeLable == null) {
                break missingId;
            }

            id = R.id.img_exhistory_typelable;
            ImageView imgExhistoryTypeLable = ViewBindings.findChildViewById(view, id);
            if (imgExhistoryTypeLable == null) {
                break missingId;
            }

            id = R.id.line_query;
            LinearLayout lineQuery = ViewBindings.findChildViewById(view, id);
            if (lineQuery == null) {
                break missingId;
            }

            id = R.id.line_query_date;
            LinearLayout lineQueryDate = ViewBindings.findChildViewById(view, id);
            if (lineQueryDate == null) {
                break missingId;
            }

            id = R.id.line_query_type;
            LinearLayout lineQueryType = ViewBindings.findChildViewById(view, id);
            if (lineQueryType == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            // The generic lookup casts on assignment, so a view with this id of another class
            // throws ClassCastException here instead of reaching the missing-view message.
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(view, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.text_exhistory_timelable;
            TextView textExhistoryTimeLable = ViewBindings.findChildViewById(view, id);
            if (textExhistoryTimeLable == null) {
                break missingId;
            }

            id = R.id.text_exhistory_typelable;
            TextView textExhistoryTypeLable = ViewBindings.findChildViewById(view, id);
            if (textExhistoryTypeLable == null) {
                break missingId;
            }

            id = R.id.view_devider;
            View viewDivider = ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Casting to RelativeLayout matches getRoot's return type, so a layout whose root
            // changes type fails here first.
            return new WeipaMsgListBinding((RelativeLayout) view, imgExhistoryTimeLable,
                    imgExhistoryTypeLable, lineQuery, lineQueryDate, lineQueryType, pullRefreshList,
                    textExhistoryTimeLable, textExhistoryTypeLable, viewDivider);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
