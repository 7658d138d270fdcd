/*
 * Binds a LinearLayout screen holding a WebTradeWidget and a WebView. The root itself is exposed
 * again as container, so bind casts the root once and looks up only the two children by ID.
 * inflate creates the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.WebTradeWidget;

/**
 * Binds the views of {@code R.layout.activity_web}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class WebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This is the same instance as root. It comes from the cast in bind, not from an ID lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WebTradeWidget webTradeWidget;

    @NonNull
    public final WebView webView;

    private WebActivityBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull WebTradeWidget webTradeWidget, @NonNull WebView webView) {
        this.root = root;
        this.container = container;
        this.webTradeWidget = webTradeWidget;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View rootView) {
        // This cast happens outside the labeled block. A root of another class throws
        // ClassCastException before any child is checked.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.web_trade_widget;
            WebTradeWidget webTradeWidget = ViewBindings.findChildViewById(rootView, id);
            if (webTradeWidget == null) {
                break missingId;
            }

            // Uses webview1, the same ID as the news-detail WebView. Each lookup stays within the
            // subtree under rootView.
            id = R.id.webview1;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebActivityBinding((LinearLayout) rootView, container, webTradeWidget,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root. bind needs that root, not
        // parent, to find both children.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
