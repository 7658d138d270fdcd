/*
 * Binds product_manager_item, a RelativeLayout root with one text view. The root is reachable both
 * through getRoot and through the public layout field. The inflate overloads inflate the layout
 * detached, add it to a parent if asked, and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ProductManagerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Always the same view as root, since bind passes the one cast object for both.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final AppCompatTextView textItem;

    private ProductManagerItemBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout layout,
            @NonNull AppCompatTextView textItem) {
        this.root = root;
        this.layout = layout;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductManagerItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a wrong root type fails with ClassCastException
        // even when text_item exists.
        RelativeLayout viewroot = (RelativeLayout) rootView;
        AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, R.id.text_item);
        if (textItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_item);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This repeats the cast above, so root and layout both refer to rootView.
        return new ProductManagerItemBinding((RelativeLayout) rootView, viewroot, textItem);
    }

    @NonNull
    public static ProductManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductManagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean root) {
        // When root is true, parent must be non-null for the addView below.
        View view = inflater.inflate(R.layout.product_manager_item, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
