/*
 * Binds a screen that is a LinearLayout containing a single RecyclerView. bind finds that list by
 * ID and either returns a binding or throws an exception naming the missing ID. inflate creates
 * the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.act_pick_pdf}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class PickPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This field is resolved from R.id.rv. The local variable in bind is named rv but its value
     * ends up in this field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private PickPdfBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PickPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required child, id can only be R.id.rv when the break is taken, so the
            // error message always names rv.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new PickPdfBinding((LinearLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PickPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, provides LayoutParams without attaching the view. Attaching
        // happens only through the addView call below.
        View root = inflater.inflate(R.layout.act_pick_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
