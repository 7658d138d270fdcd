/*
 * Binds the frag_economic layout to typed final fields: a RelativeLayout root with an AppButton, a
 * RecyclerView and a TextView. inflate inflates the layout without attaching it, optionally adds
 * the view to a parent, and calls bind. bind checks the three child ids in order and throws a
 * NullPointerException naming the first absent one. The layout field is the root itself, not a
 * looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class FragEconomicBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as root. bind fills it from the cast root view, so it never triggers the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView tvTip;

    private FragEconomicBinding(@NonNull RelativeLayout root, @NonNull AppButton btnSubmit,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout layout,
            @NonNull TextView tvTip) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragEconomicBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_submit;
            AppButton btnSubmit = (AppButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast runs only after btnSubmit and recyclerView are found, so a root of the
            // wrong type surfaces as a ClassCastException only once those two exist.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.tv_tip;
            TextView tvTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            return new FragEconomicBinding((RelativeLayout) rootView, btnSubmit, recyclerView,
                    layout, tvTip);
        }
        // Example: with btn_submit and recyclerView present but no tv_tip, id holds R.id.tv_tip
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragEconomicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent without a parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static FragEconomicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_economic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
