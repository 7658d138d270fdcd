/*
 * Binds a LinearLayout root with two required children, the container found at tv_rule and a plain
 * view at view_top. inflate creates the layout and passes it to bind, which checks both ids and
 * either builds the holder or throws naming the first missing one.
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

import com.rynat.xtrend.R;

public final class LayoutIntegralBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Declared as LinearLayout, so the view at tv_rule must be a LinearLayout or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvRule;

    @NonNull
    public final View viewTop;

    private LayoutIntegralBottomBinding(@NonNull LinearLayout root, @NonNull LinearLayout tvRule,
            @NonNull View viewTop) {
        this.root = root;
        this.tvRule = tvRule;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutIntegralBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.layout_integral_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntegralBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        missingId: {
            // tv_rule is checked before view_top; if both are absent the error names tv_rule.
            id = R.id.tv_rule;
            LinearLayout tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule != null) {
                id = R.id.view_top;
                View viewTop = ViewBindings.findChildViewById(rootView, id);
                if (viewTop != null) {
                    return new LayoutIntegralBottomBinding((LinearLayout) rootView, tvRule, viewTop);
                }
            }
            break missingId;
        }
        // id holds whichever lookup failed, and it is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
