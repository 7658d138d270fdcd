/*
 * Binds the item_lastestnews_type layout, a LinearLayout root with a single AppTextView. inflate
 * creates the view tree detached and optionally adds it to a parent. bind either wraps the tree or
 * throws, naming text_typename when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class LatestNewsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppTextView textTypename;

    private LatestNewsTypeBinding(@NonNull LinearLayout root,
            @NonNull AppTextView textTypename) {
        this.root = root;
        this.textTypename = textTypename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LatestNewsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root keeps only the layout params its own layout gives it until
        // a caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LatestNewsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; if attachToParent is true, parent must be non-null because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.item_lastestnews_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LatestNewsTypeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This is the only required view; if it is missing, the exception message ends in
            // id/text_typename.
            AppTextView textTypename = ViewBindings.findChildViewById(rootView, R.id.text_typename);
            if (textTypename == null) {
                id = R.id.text_typename;
                break missingId;
            }
            // The root is cast to LinearLayout only after the lookup succeeds, so a root of
            // another type fails here with ClassCastException.
            return new LatestNewsTypeBinding((LinearLayout) rootView, textTypename);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
