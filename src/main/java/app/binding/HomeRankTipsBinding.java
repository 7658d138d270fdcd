/*
 * Binds a small tip layout and exposes its image child and its AppTextView child, beside the
 * LinearLayout root. inflate creates the tree from R.layout.layout_homerank_tips2 and passes it to
 * bind. bind finds both children and builds the binding, or throws a NullPointerException naming
 * the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Both child fields and the root are set once in the private constructor, which runs only after
 * both lookups return non-null.
 */
public final class HomeRankTipsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgAngle;

    @NonNull
    public final AppTextView tvRule;

    private HomeRankTipsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgAngle, @NonNull AppTextView tvRule) {
        this.rootLayout = rootLayout;
        this.imgAngle = imgAngle;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeRankTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRankTipsBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true, addView attaches the root by
        // hand, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_homerank_tips2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRankTipsBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_angle;
            ImageView imgAngle = ViewBindings.findChildViewById(rootView, id);
            if (imgAngle == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            AppTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new HomeRankTipsBinding((LinearLayout) rootView, imgAngle, tvRule);
        }
        // id holds img_angle or tv_rule, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
