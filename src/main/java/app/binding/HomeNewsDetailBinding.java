/*
 * Binds a news-detail screen laid out as a LinearLayout that holds a header with a back area, two
 * text views and a WebView. bind resolves five IDs in order and builds the binding only when all
 * of them are found. Both inflate overloads pass the freshly created root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.act_home_news_detail}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class HomeNewsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView adTv;

    @NonNull
    public final RelativeLayout backView;

    @NonNull
    public final RelativeLayout headView;

    /**
     * This field comes from R.id.title1, so the field name differs from the layout ID.
     */
    @NonNull
    public final TextView title;

    /**
     * This field is found through R.id.webview1, the same ID that WebActivityBinding resolves.
     * Each binding searches only below its own root, so the two lookups do not interfere.
     */
    @NonNull
    public final WebView webView;

    private HomeNewsDetailBinding(@NonNull LinearLayout root, @NonNull TextView adTv,
            @NonNull RelativeLayout backView, @NonNull RelativeLayout headView,
            @NonNull TextView title, @NonNull WebView webView) {
        this.root = root;
        this.adTv = adTv;
        this.backView = backView;
        this.headView = headView;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeNewsDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_tv;
            TextView adTv = ViewBindings.findChildViewById(rootView, id);
            if (adTv == null) {
                break missingId;
            }

            id = R.id.backView;
            RelativeLayout backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            // The lookup uses the layout ID heand_view exactly as spelled. If the ID is renamed in
            // the layout without changing this line, bind throws.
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

            // The cast is only checked at runtime. A layout whose root is not a LinearLayout
            // throws ClassCastException here, even after every child was found.
            return new HomeNewsDetailBinding((LinearLayout) rootView, adTv, backView, headView,
                    title, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no LayoutParams from a container. Whatever later
        // adds it must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_home_news_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
