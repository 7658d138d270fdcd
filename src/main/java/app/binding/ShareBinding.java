/*
 * Binds an AppButton and an inner LinearLayout of the act_share layout, along with its
 * LinearLayout root. bind() checks btn_share, then contentLL, and throws naming the first one that
 * is absent. inflate() and inflateAttached() both end in bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

// View binding for res/layout/act_share.xml.
public final class ShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppButton btnShare;
    /**
     * Found under the ID contentLL as a child of the root. contentRoot is the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The same object as the private rootView, exposed publicly.
     */
    @NonNull
    public final LinearLayout contentRoot;

    private ShareBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnShare,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentRoot) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.contentLayout = contentLayout;
        this.contentRoot = contentRoot;
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        int id = R.id.btn_share;
        // If both IDs are missing, only btn_share is reported, since the first failure breaks out
        // of the block.
        missingId: {
        AppButton btnShare = ViewBindings.findChildViewById(rootView, id);
        if (btnShare == null) { break missingId; }

        id = R.id.contentLL;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) { break missingId; }

        // Cast without a lookup: a root that is not a LinearLayout throws ClassCastException
        // instead of the missing-view error.
        LinearLayout contentRoot = (LinearLayout) rootView;

        return new ShareBinding((LinearLayout) rootView, btnShare, contentLayout, contentRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_share, parent, false);
        // parent must be non-null when attachToParent is true. Inflation only took layout params
        // from it, so the view is added here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
