/*
 * Wraps act_redirect_html, a LinearLayout root holding a WebView. bind finds the WebView by ID,
 * throwing with the resource name if it is absent, and casts the root. The inflate overloads
 * inflate the layout detached, add it to a parent on request, and call bind.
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
import com.rynat.xtrend.R;

public final class RedirectHtmlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final WebView webview;

    private RedirectHtmlBinding(
            @NonNull LinearLayout root,
            @NonNull WebView webview) {
        this.root = root;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RedirectHtmlBinding bind(@NonNull View rootView) {
        // A view with this ID that is not a WebView throws ClassCastException at this assignment.
        WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
        if (webview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root other than LinearLayout throws ClassCastException here.
        return new RedirectHtmlBinding((LinearLayout) rootView, webview);
    }

    @NonNull
    public static RedirectHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedirectHtmlBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean root) {
        // Inflating with the parent but not attaching gives layout params; when root is true, the
        // addView needs a non-null parent.
        View view = inflater.inflate(R.layout.act_redirect_html, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
