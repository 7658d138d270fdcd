/*
 * Gives typed access to an input row: an edit field, an error image, a label and a separator view
 * inside a LinearLayout root. inflate builds R.layout.view_cashout_addcard_input and passes the
 * root to bind. bind requires all four children, stops at the first one it cannot find and reports
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class CashoutAddcardInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final ImageView imgInputError;

    @NonNull
    public final TextView textInputLabel;

    /**
     * Typed as plain View, so a view of any class under R.id.view_spilt satisfies the lookup.
     */
    @NonNull
    public final View viewSpilt;

    private CashoutAddcardInputBinding(@NonNull LinearLayout root, @NonNull EditText editInput,
            @NonNull ImageView imgInputError, @NonNull TextView textInputLabel,
            @NonNull View viewSpilt) {
        this.root = root;
        this.editInput = editInput;
        this.imgInputError = imgInputError;
        this.textInputLabel = textInputLabel;
        this.viewSpilt = viewSpilt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashoutAddcardInputBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the throw after the block can name the one
        // that was missing.
        int id;
        missingId: {
            id = R.id.edit_input;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }

            id = R.id.img_input_error;
            ImageView imgInputError = ViewBindings.findChildViewById(rootView, id);
            if (imgInputError == null) {
                break missingId;
            }

            // The field is textInputLabel but the id is text_input_lable. This id spelling must
            // match the layout exactly, or R.id.text_input_lable will not compile.
            id = R.id.text_input_lable;
            TextView textInputLabel = ViewBindings.findChildViewById(rootView, id);
            if (textInputLabel == null) {
                break missingId;
            }

            id = R.id.view_spilt;
            View viewSpilt = ViewBindings.findChildViewById(rootView, id);
            if (viewSpilt == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new CashoutAddcardInputBinding((LinearLayout) rootView, editInput, imgInputError, textInputLabel, viewSpilt);
        }
        // Reached only through break; the message carries the full resource name of the first
        // absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CashoutAddcardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashoutAddcardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always gets the layout root; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_cashout_addcard_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
