/*
 * Builds a typed holder for the dialog_first_profit layout: two AppTextView buttons, an ImageView,
 * a description TextView and an AppTextView title under a RelativeLayout root. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up the five children in a fixed
 * order and returns a holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FirstProfitDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * findChildViewById returns its generic type, so the cast to AppTextView happens at the
     * assignment in bind; a view of another class under btn_cancel fails there with
     * ClassCastException.
     */
    @NonNull
    public final AppTextView cancelButton;

    @NonNull
    public final AppTextView commitButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final AppTextView titleText;

    private FirstProfitDialogBinding(@NonNull RelativeLayout root, @NonNull AppTextView cancelButton,
            @NonNull AppTextView commitButton, @NonNull ImageView icon, @NonNull TextView descText,
            @NonNull AppTextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.icon = icon;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FirstProfitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstProfitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attaching is done by the step below,
        // and attachToParent true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_first_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstProfitDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and control drops out of
        // this labeled block, the throw can report which view was missing.
        missingId: {
            id = R.id.btn_cancel;
            AppTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.btn_commit;
                AppTextView commitButton = ViewBindings.findChildViewById(rootView, id);
                if (commitButton != null) {
                    // Example: with btn_cancel and btn_commit found but iv absent, id stays
                    // R.id.iv as the nested ifs fall through, and the message ends with that
                    // resource's name.
                    id = R.id.iv;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.tv_desc;
                        TextView descText = ViewBindings.findChildViewById(rootView, id);
                        if (descText != null) {
                            id = R.id.tv_title;
                            AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The root cast throws ClassCastException if the layout's top view
                                // is not a RelativeLayout.
                                return new FirstProfitDialogBinding((RelativeLayout) rootView, cancelButton, commitButton, icon, descText, titleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
