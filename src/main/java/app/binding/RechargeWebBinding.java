/*
 * Binds a LinearLayout whose single required child is a WebView with id wv. inflate builds
 * R.layout.act_recharge_web without attaching and passes the root to bind. bind throws
 * NullPointerException naming that id if the WebView is not found.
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

public final class RechargeWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final WebView webView;

    private RechargeWebBinding(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RechargeWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wv;
            // A view under wv that is not a WebView fails with ClassCastException on this
            // assignment.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RechargeWebBinding((LinearLayout) rootView, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RechargeWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than the parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.act_recharge_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
