/*
 * Binds the group_item_mention_market layout: bind finds two TextViews by ID under a LinearLayout
 * root, and both inflate overloads inflate the layout and pass its root to bind, which either
 * returns a complete binding or throws.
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

public final class GroupItemMentionMarketBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView mentionText;

    @NonNull
    public final TextView nameText;

    private GroupItemMentionMarketBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull TextView mentionText,
        @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.mentionText = mentionText;
        this.nameText = nameText;
    }

    @NonNull
    public static GroupItemMentionMarketBinding bind(@NonNull View view) {
        // Lookups run tv_mention first, then tv_name, with i following along; if both are missing,
        // the message names only tv_mention because the chain stops at the first null.
        int i = R.id.tv_mention;
        TextView mentionText = ViewBindings.findChildViewById(view, R.id.tv_mention);
        if (mentionText != null) {
            i = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(view, R.id.tv_name);
            if (nameText != null) {
                return new GroupItemMentionMarketBinding((LinearLayout) view, mentionText,
                    nameText);
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GroupItemMentionMarketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout
        // attributes from the XML are not applied; use the three-argument overload with a parent
        // to keep them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GroupItemMentionMarketBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.group_item_mention_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
