/*
 * Binds a one-view list item, exposing the root LinearLayout and a single ShapeTextView found by
 * id, and throws naming that id if bind cannot find it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.textview.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LatestNewsProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ShapeTextView productCodeText;

    /**
     * Private; only bind creates instances, after the single lookup has succeeded.
     */
    private LatestNewsProductItemBinding(@NonNull LinearLayout root,
            @NonNull ShapeTextView productCodeText) {
        this.root = root;
        this.productCodeText = productCodeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LatestNewsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LatestNewsProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root, which bind needs; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_lastestnews_product, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LatestNewsProductItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read which id failed.
        int id;
        missingId: {
            id = R.id.text_productCode_tdjb;
            ShapeTextView productCodeText = ViewBindings.findChildViewById(rootView, id);
            if (productCodeText == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout or this cast throws ClassCastException.
            return new LatestNewsProductItemBinding((LinearLayout) rootView, productCodeText);
        }
        // Reached only when the one lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
