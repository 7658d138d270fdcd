/*
 * Binds the home_news_detail_header layout, a LinearLayout root, to seven typed children: three
 * TextViews, a RelativeLayout, a LinearLayout, a CircleImageView and a WebView. Both inflate
 * overloads end in bind. bind resolves the ids in field order and returns an instance only when
 * all seven are present; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final and set once by the private constructor.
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

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HomeNewsDetailHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView adTv;

    @NonNull
    public final RelativeLayout lineView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Looked up by id under the root, unlike root, which is the view passed to bind.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final WebView webView;

    private HomeNewsDetailHeaderBinding(@NonNull LinearLayout root, @NonNull TextView adTv,
            @NonNull RelativeLayout lineView, @NonNull TextView timeTv,
            @NonNull TextView titleTv, @NonNull LinearLayout topLayout,
            @NonNull CircleImageView userIcon, @NonNull WebView webView) {
        this.root = root;
        this.adTv = adTv;
        this.lineView = lineView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.userIcon = userIcon;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The order of the seven checks decides which id is reported when several are absent.
     */
    @NonNull
    public static HomeNewsDetailHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_tv;
            TextView adTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_tv);
            if (adTv == null) {
                break missingId;
            }

            id = R.id.lineView;
            RelativeLayout lineView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.topLayout);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.user_icon;
            CircleImageView userIcon = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.user_icon);
            if (userIcon == null) {
                break missingId;
            }

            // The last check: once webView is found, all seven fields are known to be non-null.
            id = R.id.webView;
            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView == null) {
                break missingId;
            }

            return new HomeNewsDetailHeaderBinding((LinearLayout) rootView, adTv, lineView, timeTv,
                    titleTv, topLayout, userIcon, webView);
        }
        // Example: with ad_tv and lineView present but time_tv absent, id holds R.id.time_tv, and
        // getResourceName turns it into that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached.
     */
    @NonNull
    public static HomeNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root that
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.home_news_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
