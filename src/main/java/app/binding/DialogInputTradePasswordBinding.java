/*
 * Gives typed access to the views of the dialog_input_tradepassword layout: cancel and confirm
 * buttons, a text field and a text view. The inflate overloads build the tree and hand its root to
 * bind. bind looks each view up by ID, throws a NullPointerException naming the first ID it cannot
 * find, and otherwise wraps them in a new instance whose getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogInputTradePasswordBinding implements ViewBinding {

    /**
     * Must be a LinearLayout; bind casts the root to it and getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final EditText edInputTradepassword;

    @NonNull
    public final TextView titleHit;

    private DialogInputTradePasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppButton btnCancel,
            @NonNull AppButton btnConfirm,
            @NonNull EditText edInputTradepassword,
            @NonNull TextView titleHit
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edInputTradepassword = edInputTradepassword;
        this.titleHit = titleHit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and false, so the resulting tree
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTradePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false lets a non-null parent set layout parameters without adding
        // the view; adding happens only in the branch below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_input_tradepassword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTradePasswordBinding bind(@NonNull View rootView) {
        // Each lookup is checked before the next one runs, so only the first missing ID reaches
        // the message; if btn_confirm and titleHit are both absent, the message names btn_confirm.
        AppButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
        }

        AppButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_confirm));
        }

        EditText edInputTradepassword = ViewBindings.findChildViewById(rootView, R.id.ed_input_tradepassword);
        if (edInputTradepassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ed_input_tradepassword));
        }

        TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
        if (titleHit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleHit));
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new DialogInputTradePasswordBinding(
                (LinearLayout) rootView,
                btnCancel,
                btnConfirm,
                edInputTradepassword,
                titleHit
        );
    }
}
