/*
 * Binds dialog_login_token_disbale, a LinearLayout root with two TextViews. bind finds both by ID,
 * failing on the first one that is missing, then casts the root. The inflate overloads inflate the
 * layout detached, add it to the parent on request, and call bind.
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

public final class DialogLoginTokenDisbaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleHit;

    @NonNull
    public final TextView titleMsg;

    private DialogLoginTokenDisbaleBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleHit,
            @NonNull TextView titleMsg) {
        this.root = root;
        this.titleHit = titleHit;
        this.titleMsg = titleMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoginTokenDisbaleBinding bind(@NonNull View rootView) {
        // These IDs are camel case, so each field name equals its ID; an ID renamed in the layout
        // must be renamed here as well.
        TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
        if (titleHit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleHit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Looked up only after titleHit is found, so if both are missing the exception names
        // titleHit.
        TextView titleMsg = ViewBindings.findChildViewById(rootView, R.id.titleMsg);
        if (titleMsg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleMsg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the dialog's root is not a LinearLayout.
        return new DialogLoginTokenDisbaleBinding((LinearLayout) rootView, titleHit, titleMsg);
    }

    @NonNull
    public static DialogLoginTokenDisbaleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginTokenDisbaleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean root) {
        // attachToRoot false plus the explicit addView gives layout params taken from the parent
        // without letting the inflater attach the view.
        View view = inflater.inflate(R.layout.dialog_login_token_disbale, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
