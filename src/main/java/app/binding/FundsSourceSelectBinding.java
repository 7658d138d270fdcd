/*
 * Binds the funds_act_souce_select layout, a LinearLayout root holding two AppButtons and a
 * FrameLayout content area. inflate creates the tree detached, optionally adds it to a parent,
 * then calls bind. bind looks up btn_delete, btn_submit and fl_funds_content in that order and
 * constructs the binding only once all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class FundsSourceSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppButton btnDelete;
    @NonNull
    public final AppButton btnSubmit;
    @NonNull
    public final FrameLayout flFundsContent;

    private FundsSourceSelectBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnDelete, @NonNull AppButton btnSubmit,
            @NonNull FrameLayout flFundsContent) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSubmit = btnSubmit;
        this.flFundsContent = flFundsContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundsSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundsSourceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what bind receives;
        // with a null parent the root's layout_* attributes are not turned into LayoutParams until
        // the caller adds it somewhere.
        View root = inflater.inflate(R.layout.funds_act_souce_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundsSourceSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, so when several ids are missing the exception names
        // the earliest, e.g. btn_delete is reported before btn_submit.
        missingId: {
            id = R.id.btn_delete;
            AppButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.fl_funds_content;
            FrameLayout flFundsContent = ViewBindings.findChildViewById(rootView, id);
            if (flFundsContent == null) {
                break missingId;
            }
            // The cast requires the given view to be a LinearLayout; any other root type throws
            // ClassCastException even when all three children were found.
            return new FundsSourceSelectBinding((LinearLayout) rootView, btnDelete, btnSubmit, flFundsContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
