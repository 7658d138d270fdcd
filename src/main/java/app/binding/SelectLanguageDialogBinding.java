/*
 * Wraps the dlg_translate_selectlanguage layout, rooted at a LinearLayout, and exposes its two
 * selectable text views. The inflate overloads end in bind. bind looks up both views by ID, throws
 * a NullPointerException naming the first missing one, and only then builds the binding, so
 * neither field is null.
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

/**
 * View binding for the dlg_translate_selectlanguage layout.
 * Root view: android.widget.LinearLayout
 */
public final class SelectLanguageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textSelectAppsetting;

    @NonNull
    public final TextView textSelectSystem;

    /**
     * Both text views share the type TextView, so the parameter order must match the argument
     * order in bind. A swap would still compile.
     */
    private SelectLanguageDialogBinding(
            @NonNull LinearLayout root,
            @NonNull TextView textSelectAppsetting,
            @NonNull TextView textSelectSystem     ) {
        this.root = root;
        this.textSelectAppsetting = textSelectAppsetting;
        this.textSelectSystem = textSelectSystem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLanguageDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params. The root is attached below on request,
        // and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_translate_selectlanguage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
        // Both lookups run before either check, and each returns null when no view under the root
        // has the ID.
        TextView textSelectAppsetting =
                ViewBindings.findChildViewById(rootView, R.id.text_select_appsetting);
        TextView textSelectSystem =
                ViewBindings.findChildViewById(rootView, R.id.text_select_system);

        // With both views missing, text_select_appsetting is the one reported, because it is
        // checked first.
        if (textSelectAppsetting == null) throw missingId(rootView, R.id.text_select_appsetting);
        if (textSelectSystem == null) throw missingId(rootView, R.id.text_select_system);

        // The root is cast only after both checks pass, so a root of another type ends in a
        // ClassCastException.
        return new SelectLanguageDialogBinding(
                (LinearLayout) rootView,
                textSelectAppsetting,
                textSelectSystem        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Resolves the ID to its full resource name for the message and returns the exception for
        // the caller to throw.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
