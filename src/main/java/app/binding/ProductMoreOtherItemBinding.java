/*
 * Binds product_more_other_item: inflate loads the layout, and bind wraps its RelativeLayout root
 * together with the one required AppCompatTextView. container is the root under a second name, so
 * it needs no lookup and cannot be missing. Only an absent text_item makes bind throw.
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

public final class ProductMoreOtherItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView textItem;

    private ProductMoreOtherItemBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout container, @NonNull AppCompatTextView textItem) {
        this.root = root;
        this.container = container;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductMoreOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductMoreOtherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still gives the root parent-derived layout params while returning the item
        // itself. When attachToParent is true, the manual addView needs a non-null parent.
        View root = inflater.inflate(R.layout.product_more_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductMoreOtherItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.text_item;
            // A view that has this id but a different class throws ClassCastException rather than
            // taking the missing-view path.
            AppCompatTextView textItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textItem == null) {
                break missingId;
            }

            return new ProductMoreOtherItemBinding((RelativeLayout) rootView, container, textItem);
        }
        // Reached only through the break; getResourceName turns the failed int id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
