/*
 * Binds the seekbar popup layout, a LinearLayout root with one required TextView, tvPop. Both
 * inflate overloads end in bind, which either returns a binding holding a non-null tvPop or throws
 * naming that id.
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

public final class SeekbarPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvPop;

    private SeekbarPopupBinding(@NonNull LinearLayout root, @NonNull TextView tvPop) {
        this.root = root;
        this.tvPop = tvPop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SeekbarPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeekbarPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is added afterwards when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.seekbar_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekbarPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With a single required view the block has one exit, so any failure here always reports
        // tvPop.
        missingId: {
            id = R.id.tvPop;
            // The lookup searches inside the root's children, not the root itself, so the root
            // view's own id cannot stand in for tvPop.
            TextView tvPop = ViewBindings.findChildViewById(rootView, id);
            if (tvPop == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new SeekbarPopupBinding((LinearLayout) rootView, tvPop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
