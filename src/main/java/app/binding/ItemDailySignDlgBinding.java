/*
 * Binds the item_daily_sign_dlg layout, a RelativeLayout root, to six typed children: a
 * FrameLayout, an ImageView, two plain Views, a TextView and an AppTextView. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and calls bind. bind resolves the
 * ids in order and throws a NullPointerException naming the first absent one. The binding holds
 * only final references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ItemDailySignDlgBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrameLayout flCenter;

    @NonNull
    public final ImageView ivNode;

    /**
     * Held as a plain View, as is lineRight. bind casts neither one, so any view class with these
     * ids is accepted.
     */
    @NonNull
    public final View lineLeft;

    @NonNull
    public final View lineRight;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final AppTextView tvReward;

    /**
     * Private. Callers obtain instances from bind or inflate, which pass only non-null views.
     */
    private ItemDailySignDlgBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flCenter,
            @NonNull ImageView ivNode, @NonNull View lineLeft, @NonNull View lineRight,
            @NonNull TextView tvDay, @NonNull AppTextView tvReward) {
        this.root = root;
        this.flCenter = flCenter;
        this.ivNode = ivNode;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.tvDay = tvDay;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root cast to RelativeLayout happens only at the return, after all six children are
     * found.
     */
    @NonNull
    public static ItemDailySignDlgBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_center;
            FrameLayout flCenter = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fl_center);
            if (flCenter == null) {
                break missingId;
            }

            id = R.id.iv_node;
            ImageView ivNode = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_node);
            if (ivNode == null) {
                break missingId;
            }

            id = R.id.line_left;
            View lineLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.line_left);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            View lineRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.line_right);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            // The last child check. AppTextView is required here, so a plain TextView under
            // tv_reward fails the cast.
            id = R.id.tv_reward;
            AppTextView tvReward = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            return new ItemDailySignDlgBinding((RelativeLayout) rootView, flCenter, ivNode,
                    lineLeft, lineRight, tvDay, tvReward);
        }
        // Example: if only tv_day is missing, the first four checks pass, id is R.id.tv_day, and
        // the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDailySignDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails with a NullPointerException from
     * addView.
     */
    @NonNull
    public static ItemDailySignDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout parameters. The view is added to it
        // separately below when requested.
        View root = inflater.inflate(R.layout.item_daily_sign_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
