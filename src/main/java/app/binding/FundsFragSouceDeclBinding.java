/*
 * Binds the funds_frag_souce_decl layout, whose LinearLayout root is also exposed as the public
 * field llRoot, together with a LinearLayoutCompat selector container, another LinearLayout and an
 * AppTextView. bind resolves the three children by id and takes the root itself by cast; inflate
 * just obtains the tree before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class FundsFragSouceDeclBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot and llRoot return one view.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llFundsSelect;

    @NonNull
    public final android.widget.LinearLayout llPfvParent;

    @NonNull
    public final com.common.lib.language.AppTextView tvFundsSource;

    private FundsFragSouceDeclBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.LinearLayout llRoot,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat llFundsSelect,
        @NonNull android.widget.LinearLayout llPfvParent,
        @NonNull com.common.lib.language.AppTextView tvFundsSource
    ) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.llFundsSelect = llFundsSelect;
        this.llPfvParent = llPfvParent;
        this.tvFundsSource = tvFundsSource;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundsFragSouceDeclBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundsFragSouceDeclBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.funds_frag_souce_decl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundsFragSouceDeclBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken by casting instead of a lookup because findChildViewById searches
            // only the root's children, never the root itself; this cast comes before any id is
            // recorded, so a non-LinearLayout root fails here with ClassCastException.
            android.widget.LinearLayout llRoot = (android.widget.LinearLayout) rootView;

            // From here id is set before each lookup so a break names the first missing child, for
            // example ll_pfv_parent when ll_funds_select is present but ll_pfv_parent is not.
            id = R.id.ll_funds_select;
            androidx.appcompat.widget.LinearLayoutCompat llFundsSelect = ViewBindings.findChildViewById(rootView, R.id.ll_funds_select);
            if (llFundsSelect == null) {
                break missingId;
            }

            id = R.id.ll_pfv_parent;
            android.widget.LinearLayout llPfvParent = ViewBindings.findChildViewById(rootView, R.id.ll_pfv_parent);
            if (llPfvParent == null) {
                break missingId;
            }

            id = R.id.tv_funds_source;
            com.common.lib.language.AppTextView tvFundsSource = ViewBindings.findChildViewById(rootView, R.id.tv_funds_source);
            if (tvFundsSource == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so the first two constructor arguments
            // are the same reference.
            return new FundsFragSouceDeclBinding((android.widget.LinearLayout) rootView, llRoot,
                    llFundsSelect, llPfvParent, tvFundsSource);
        }
        // Reached only via break, never from the root cast, since that cast throws rather than
        // breaking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
