/*
 * Binds the tab_notice_center layout to a holder for its RelativeLayout root and three required
 * children: a BadgeView, a plain View and a TextView. Both inflate overloads create the view tree
 * and pass it to bind. Bind searches for the children in sequence and builds the holder once all
 * three are found. Otherwise it throws a NullPointerException naming the resource of the id being
 * searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.badge.BadgeView;

public final class TabNoticeCenterBinding implements ViewBinding {
    @NonNull
    public final BadgeView badge;

    /**
     * This field is typed as plain View, so any view class carrying the indicator id satisfies
     * bind.
     */
    @NonNull
    public final View indicator;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView tvTitle;

    private TabNoticeCenterBinding(@NonNull RelativeLayout root, @NonNull BadgeView badge,
            @NonNull View indicator, @NonNull TextView tvTitle) {
        this.root = root;
        this.badge = badge;
        this.indicator = indicator;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root only when attachToRoot is false, and bind casts
        // that root. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_notice_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabNoticeCenterBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // A break exits with id still set to the id just searched. For example, if badge exists
        // but indicator does not, id is R.id.indicator and tv_title is never looked up.
        missingView: {
            id = R.id.badge;
            final BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingView;
            }
            id = R.id.indicator;
            final View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingView;
            }
            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingView;
            }
            // This cast requires a RelativeLayout root and runs only after all three children were
            // found. Any other root type throws ClassCastException.
            return new TabNoticeCenterBinding((RelativeLayout) rootView, badge, indicator, tvTitle
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
