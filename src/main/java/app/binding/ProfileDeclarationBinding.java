/*
 * Gives typed access to frag_profile_declaration: a LinearLayout root with previous and submit
 * buttons and a WebView. bind resolves the three children in declaration order and throws a
 * NullPointerException naming the first missing ID; only then does it cast the root. The inflate
 * overloads build the tree and delegate to bind, adding it to a parent on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ProfileDeclarationBinding implements ViewBinding { 

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnPrev;

    @NonNull
    public final AppButton btnSubmit;

    /**
     * A WebView found in the layout; bind only looks it up and does not configure it.
     */
    @NonNull
    public final WebView wv;

    private ProfileDeclarationBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton btnPrev,
            @NonNull AppButton btnSubmit,
            @NonNull WebView wv) {
        this.root = root;
        this.btnPrev = btnPrev;
        this.btnSubmit = btnSubmit;
        this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileDeclarationBinding bind(@NonNull View rootView) {
        // Typed as AppButton, so the view with btn_prev must be that class; a different class
        // throws ClassCastException here instead of returning null.
        AppButton btnPrev = ViewBindings.findChildViewById(rootView, R.id.btn_prev);
        if (btnPrev == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_prev);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // btn_submit is also bound by TradeResetPwdBinding. Each binding searches only its own
        // tree, so the shared ID does not clash.
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_submit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        WebView wv = ViewBindings.findChildViewById(rootView, R.id.wv);
        if (wv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.wv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs last; a root other than LinearLayout throws ClassCastException.
        return new ProfileDeclarationBinding((LinearLayout) rootView, btnPrev, btnSubmit, wv);
    }

    @NonNull
    public static ProfileDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDeclarationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean root) {
        // attachToRoot false keeps the parent's layout params without attaching; when root is true
        // the view is added here, and a null parent throws.
        View view = inflater.inflate(R.layout.frag_profile_declaration, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
