/*
 * Binds one follow-trader list item to typed final fields: a LinearLayout root holding an avatar,
 * an expand icon, a copy-orders container and seven text views. inflate produces the root,
 * attaches it only on request, and passes it to bind. bind resolves all ten children by id in
 * field order and throws naming the first missing id, so an instance is created only when every
 * field can be filled. The fields are public and final, so callers read the views directly and
 * cannot swap them.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.CornerTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemFollowTraderBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout llCopyOrders;

    @NonNull
    public final AppTextView tvCopiedTimes;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final CornerTextView tvFollow;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final AppTextView tvProfitRate;

    @NonNull
    public final AppTextView tvWorkingCount;

    private HomeItemFollowTraderBinding(@NonNull LinearLayout rootView,
                                        @NonNull CircleImageView ivAvatar, @NonNull ImageView ivExpand,
                                        @NonNull LinearLayout llCopyOrders,
                                        @NonNull AppTextView tvCopiedTimes, @NonNull TextView tvCountry,
                                        @NonNull CornerTextView tvFollow, @NonNull TextView tvFollowCount,
                                        @NonNull TextView tvNick, @NonNull AppTextView tvProfitRate,
                                        @NonNull AppTextView tvWorkingCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivExpand = ivExpand;
        this.llCopyOrders = llCopyOrders;
        this.tvCopiedTimes = tvCopiedTimes;
        this.tvCountry = tvCountry;
        this.tvFollow = tvFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvNick = tvNick;
        this.tvProfitRate = tvProfitRate;
        this.tvWorkingCount = tvWorkingCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemFollowTraderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached and without parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemFollowTraderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching happens only through the addView below.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.home_item_follow_trader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFollowTraderBinding bind(@NonNull View rootView) {

        // id is set before each lookup; on a failed lookup the break leaves id at that value, and
        // the throw below resolves it to a resource name. For example, with iv_avatar and tv_nick
        // both missing, only iv_avatar is reported.
        int id = R.id.iv_avatar;
        missingId: {
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ll_copy_orders;
            LinearLayout llCopyOrders = ViewBindings.findChildViewById(rootView, id);
            if (llCopyOrders == null) {
                break missingId;
            }

            id = R.id.tv_copied_times;
            AppTextView tvCopiedTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvCopiedTimes == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            // A view found under tv_follow that is not a CornerTextView fails at this assignment
            // with a ClassCastException, not with the missing-view message.
            CornerTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_follow_count;
            TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_profit_rate;
            AppTextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitRate == null) {
                break missingId;
            }

            id = R.id.tv_working_count;
            AppTextView tvWorkingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingCount == null) {
                break missingId;
            }

            // Casting the root requires the layout's outer element to be a LinearLayout; the
            // arguments follow the constructor's parameter order.
            return new HomeItemFollowTraderBinding((LinearLayout) rootView, ivAvatar, ivExpand,
                    llCopyOrders, tvCopiedTimes, tvCountry, tvFollow, tvFollowCount, tvNick,
                    tvProfitRate, tvWorkingCount);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName gives the id in its package-qualified package:id/name form, so a missing
        // tv_nick produces a message ending in id/tv_nick.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
