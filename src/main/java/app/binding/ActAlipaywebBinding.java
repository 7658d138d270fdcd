/*
 * Binds the act_alipayweb layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up a header RelativeLayout, a TextView and a WebView by id. It wraps
 * them with the LinearLayout root in one immutable holder, read through the public final fields
 * and getRoot. Lookups run in a fixed order, and the first id that finds no view ends binding with
 * a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ActAlipaywebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headView;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    private ActAlipaywebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headView,
            @NonNull TextView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.headView = headView;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAlipaywebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAlipaywebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params and attaching is
        // done by hand below; a null parent with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.act_alipayweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAlipaywebBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. For example, if heand_view exists but title1 does not, the message ends with
        // title1's resource name.
        missingId: {
            id = R.id.heand_view;
            RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webview1;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActAlipaywebBinding((LinearLayout) rootView, headView, title, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
