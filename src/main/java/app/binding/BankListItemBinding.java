/*
 * Wraps one inflated bank list row and exposes its four child views as final fields, so they are
 * looked up once rather than on every access. Both inflate overloads inflate the row layout and
 * pass its root to bind. bind finds each child by ID and builds the instance only when all four
 * are present. A missing child stops binding with an exception naming the first absent ID, so a
 * caller gets either a fully populated binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

/** View binding for {@code item_bank_list.xml}. */
public final class BankListItemBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final ImageView iconCheck;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvType;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only non-null views.
     */
    private BankListItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
                                @NonNull ImageView iconCheck, @NonNull TextView tvTitle,
                                @NonNull TextView tvType) {
        this.root = root;
        this.icon = icon;
        this.iconCheck = iconCheck;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row itself rather than the parent,
        // while parent still supplies layout params. Attaching is then done by hand. Passing true
        // for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(com.rynat.xtrend.R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so after a break, id holds the first child
        // that was not found.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.iconCheck;
            ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view exception.
            return new BankListItemBinding((LinearLayout) rootView, icon, iconCheck, tvTitle, tvType);
        }
        // getResourceName gives a package:type/entry string, so a missing iconCheck yields a
        // message ending in "<package>:id/iconCheck".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
