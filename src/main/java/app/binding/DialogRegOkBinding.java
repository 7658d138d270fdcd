/*
 * Binds the dialog_u_reg_ok layout: bind finds four TextViews by ID under a LinearLayout root and
 * keeps them, with the root, in final fields, and the inflate overloads inflate the layout and
 * pass its root to bind. A binding exists only if all four views were found, so callers can use
 * the public fields without null checks. getRoot returns the root that was passed to bind.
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

public final class DialogRegOkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descText;

    private DialogRegOkBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull TextView cancelButton,
        @NonNull TextView commitButton,
        @NonNull TextView amountText,
        @NonNull TextView descText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.amountText = amountText;
        this.descText = descText;
    }

    @NonNull
    public static DialogRegOkBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null the code below
        // can name that ID; for example, if btn_cancle exists but btn_commit does not, i is
        // R.id.btn_commit when the nested checks exit.
        int i = R.id.btn_cancle;
        TextView cancelButton = ViewBindings.findChildViewById(view, R.id.btn_cancle);
        if (cancelButton != null) {
            i = R.id.btn_commit;
            TextView commitButton = ViewBindings.findChildViewById(view, R.id.btn_commit);
            if (commitButton != null) {
                i = R.id.tv_amount;
                TextView amountText = ViewBindings.findChildViewById(view, R.id.tv_amount);
                if (amountText != null) {
                    i = R.id.tv_desc;
                    TextView descText = ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (descText != null) {
                        return new DialogRegOkBinding((LinearLayout) view, cancelButton, commitButton,
                            amountText, descText);
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message; because the checks are nested, the first null skips the remaining lookups, so
        // only one missing ID is ever reported.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRegOkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRegOkBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_u_reg_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
