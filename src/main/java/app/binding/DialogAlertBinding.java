/*
 * Binds the dialog_alert layout: a LinearLayout root holding a confirm button of the AppButton
 * type, plus title and message text views. Callers either go through inflate, which delegates to
 * bind, or bind an existing view directly. bind resolves the three children in order and then
 * either builds the binding with all of them or throws, naming the first absent id.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton confirmButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    private DialogAlertBinding(@NonNull LinearLayout root, @NonNull AppButton confirmButton,
            @NonNull TextView messageText, @NonNull TextView titleText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the view out of parent until the explicit
        // addView, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // The found view must actually be an AppButton. findChildViewById's generic result is
            // cast on assignment, so a different widget under this id throws ClassCastException
            // before the null check.
            AppButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            return new DialogAlertBinding((LinearLayout) rootView, confirmButton, messageText, titleText);
        }
        // Only reached after a break; id still holds whichever of btn_confirm, tv_msg or tv_title
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
