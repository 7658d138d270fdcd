/*
 * Binds funds_dialog_select: a LinearLayout root holding two Buttons and a RecyclerView. inflate
 * inflates without attaching, optionally adds the view to parent, then calls bind. bind looks up
 * confirm_button, dismiss_button and funds_list in that order, and either builds the binding or
 * throws NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding of funds_dialog_select: the source of funds choice dialog (cancel and confirm
 * buttons, list of sources).
 */
public final class FundsDialogSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final RecyclerView fundsList;

    private FundsDialogSelectBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
            @NonNull Button dismissButton, @NonNull RecyclerView fundsList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.fundsList = fundsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundsDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the view is added before bind runs, so
     * it stays attached even if bind throws.
     */
    @NonNull
    public static FundsDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.funds_dialog_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundsDialogSelectBinding bind(@NonNull View rootView) {
        // Each lookup passes id itself, so the searched id and the reported id are always the same
        // value.
        int id;
        missingId: {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            Button dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.funds_list;
            RecyclerView fundsList = ViewBindings.findChildViewById(rootView, id);
            if (fundsList == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found; a root other than
            // LinearLayout throws ClassCastException here.
            return new FundsDialogSelectBinding((LinearLayout) rootView, confirmButton, dismissButton, fundsList);
        }
        // Reached only by a break. For example, if confirm_button is present but dismiss_button is
        // not, id holds dismiss_button and the funds_list lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
