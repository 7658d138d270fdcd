/*
 * Binds a one-line item layout whose LinearLayout root holds a single AppTextView. inflate builds
 * the tree and passes it to bind. bind looks up the text view and returns the binding, or throws a
 * NullPointerException naming text_typename if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Both fields are set once and are non-null, because bind checks the single child before building.
 */
public final class TradeStatementTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppTextView textTypename;

    private TradeStatementTypeBinding(@NonNull LinearLayout rootLayout, @NonNull AppTextView textTypename) {
        this.rootLayout = rootLayout;
        this.textTypename = textTypename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TradeStatementTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeStatementTypeBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false; addView attaches only when attachToParent is true, and throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_tradestatement_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeStatementTypeBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.text_typename;
            AppTextView textTypename = ViewBindings.findChildViewById(rootView, id);
            if (textTypename == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new TradeStatementTypeBinding((LinearLayout) rootView, textTypename);
        }
        // With one lookup, id here is always text_typename.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
