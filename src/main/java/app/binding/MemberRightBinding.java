/*
 * Binds the layout_menber_right layout: an icon and an info text inside a LinearLayout root.
 * inflate builds the tree and calls bind, which checks both children and throws naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class MemberRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the same object as root: bind casts rootView once for this field and again for root,
     * so both point at the layout's top view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView rightInfo;

    private MemberRightBinding(@NonNull LinearLayout root,
                               @NonNull LinearLayout layout,
                               @NonNull ImageView icon, @NonNull TextView rightInfo) {
        this.root = root;
        this.layout = layout;
        this.icon = icon;
        this.rightInfo = rightInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_menber_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberRightBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if both children exist.
        LinearLayout layout =(LinearLayout) rootView;

        int id;
        // id is updated before each search so that, after a break, the thrown message names the
        // view just looked for; icon is checked before rightInfo.
        missingId: {
            id = R.id.member_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.member_icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.member_right_info;
            TextView rightInfo = ViewBindings.findChildViewById(rootView, R.id.member_right_info);
            if (rightInfo == null) {
                break missingId;
            }

            return new MemberRightBinding((LinearLayout) rootView, layout,
                    icon, rightInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
