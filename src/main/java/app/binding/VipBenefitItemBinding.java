/*
 * Binds a VIP benefit item: a LinearLayout root with an AppTextView content view and an ImageView
 * icon. The root is exposed twice, through getRoot and through itemLayout, and both refer to the
 * same object. Both inflate overloads end in bind, which throws naming the first missing child id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class VipBenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final AppTextView tvItemContent;

    @NonNull
    public final ImageView tvItemIcon;

    private VipBenefitItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout,
            @NonNull AppTextView tvItemContent, @NonNull ImageView tvItemIcon) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.tvItemContent = tvItemContent;
        this.tvItemIcon = tvItemIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only. The explicit addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_item_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipBenefitItemBinding bind(@NonNull View rootView) {
        // The root view itself is also exposed as the item layout.
        LinearLayout itemLayout = (LinearLayout) rootView;

        int id;
        // tv_item_content is checked before tv_item_icon. If both are absent, the message names
        // tv_item_content.
        missingId: {
            id = R.id.tv_item_content;
            AppTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_icon;
            ImageView tvItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvItemIcon == null) {
                break missingId;
            }

            return new VipBenefitItemBinding((LinearLayout) rootView, itemLayout, tvItemContent,
                    tvItemIcon);
        }
        // id keeps the value of the failed lookup, so the message names exactly the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
