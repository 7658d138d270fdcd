package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Views of R.layout.app_layout_login_title. rootView and frameLayout hold the same object, the
 * root itself.
 */
public final class LoginTitleBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView goBackImage;

    @NonNull
    public final AppCompatTextView loginText;

    @NonNull
    public final TextView loginTipText;

    private LoginTitleBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView goBackImage,
            @NonNull AppCompatTextView loginText,
            @NonNull TextView loginTipText
    ) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.goBackImage = goBackImage;
        this.loginText = loginText;
        this.loginTipText = loginTipText;
    }

    @NonNull
    public static LoginTitleBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
        // before a missing child can be reported.
        FrameLayout frameLayout = (FrameLayout) rootView;

        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id still set to it, and later lookups are not
        // tried.
        missingId: {
            id = R.id.gobackView;
            ImageView goBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (goBackImageView == null) {
                break missingId;
            }

            id = R.id.tv_login;
            // Expects AppCompatTextView or a subclass. A plain TextView under this id fails the
            // cast.
            AppCompatTextView tvLoginView = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginView == null) {
                break missingId;
            }

            id = R.id.tv_login_tip;
            TextView tvLoginTipView = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTipView == null) {
                break missingId;
            }

            // The root is cast a second time here; it is the same object as frameLayout.
            return new LoginTitleBinding((FrameLayout) rootView, frameLayout, goBackImageView, tvLoginView, tvLoginTipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static LoginTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static LoginTitleBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = layoutInflater.inflate(R.layout.app_layout_login_title, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
