/*
 * Wraps the inflated act_entrust_detail layout and holds typed references to its fifteen required
 * child views, so callers can reach them without their own lookups. Callers enter through either
 * inflate overload, which inflates the layout and hands the root to bind, or call bind directly on
 * a root they already have. bind resolves every child in a fixed order and only then calls the
 * private constructor. It fails fast with an exception naming the first child it cannot find, so a
 * binding never exists with a missing view.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * All fields are final and set once in the constructor, so an instance keeps pointing at the same
 * view objects for its whole life. The views themselves stay mutable.
 */
public final class ActEntrustDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgQuan;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMargin;

    @NonNull
    public final TextView tvOffset;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvProfitLoss;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as AppTextView, not TextView. The lookup in bind is unchecked, so if the layout puts a
     * plain TextView at tv_timeClose, the assignment in bind throws ClassCastException instead of
     * returning null.
     */
    @NonNull
    public final AppTextView tvTimeClose;

    @NonNull
    public final AppTextView tvTitle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeline;

    /**
     * Private: bind is the only caller, and it passes non-null views only after every lookup has
     * succeeded.
     */
    private ActEntrustDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQuan,
                                    @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
                                    @NonNull TextView tvFee, @NonNull TextView tvId,
                                    @NonNull TextView tvMargin, @NonNull TextView tvOffset,
                                    @NonNull TextView tvProfit, @NonNull TextView tvProfitLoss,
                                    @NonNull TextView tvStatus, @NonNull AppTextView tvTimeClose,
                                    @NonNull AppTextView tvTitle, @NonNull TextView tvTotalMoney,
                                    @NonNull TextView tvType, @NonNull TextView tvTypeline) {
        this.rootView = rootView;
        this.imgQuan = imgQuan;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvFee = tvFee;
        this.tvId = tvId;
        this.tvMargin = tvMargin;
        this.tvOffset = tvOffset;
        this.tvProfit = tvProfit;
        this.tvProfitLoss = tvProfitLoss;
        this.tvStatus = tvStatus;
        this.tvTimeClose = tvTimeClose;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvType = tvType;
        this.tvTypeline = tvTypeline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root has no parent from which LayoutInflater can
     * build layout params. Use the three-argument form when the result will be placed in a known
     * container.
     */
    @NonNull
    public static ActEntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. The inflater itself is always told not to attach.
     */
    @NonNull
    public static ActEntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
        // params from parent. The attach is then done explicitly below.
        View root = inflater.inflate(R.layout.act_entrust_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActEntrustDetailBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up. After a failed lookup the nested ifs fall
        // through with id still set to that ID, so the exception below names the first missing
        // view. findChildViewById searches only below rootView, never rootView itself.
        id = R.id.imgQuan;
        ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
        if (imgQuan != null) {
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc != null) {
                id = R.id.tv_desc2;
                TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
                if (tvDesc2 != null) {
                    id = R.id.tv_fee;
                    TextView tvFee = ViewBindings.findChildViewById(rootView, id);
                    if (tvFee != null) {
                        id = R.id.tv_id;
                        TextView tvId = ViewBindings.findChildViewById(rootView, id);
                        if (tvId != null) {
                            id = R.id.tv_margin;
                            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
                            if (tvMargin != null) {
                                id = R.id.tv_offset;
                                TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
                                if (tvOffset != null) {
                                    id = R.id.tv_profit;
                                    TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
                                    if (tvProfit != null) {
                                        id = R.id.tv_profitLoss;
                                        TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
                                        if (tvProfitLoss != null) {
                                            id = R.id.tv_status;
                                            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                            if (tvStatus != null) {
                                                id = R.id.tv_timeClose;
                                                AppTextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTimeClose != null) {
                                                    id = R.id.tv_title;
                                                    AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        id = R.id.tv_totalMoney;
                                                        TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTotalMoney != null) {
                                                            id = R.id.tv_type;
                                                            TextView tvType = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvType != null) {
                                                                id = R.id.tv_typeline;
                                                                TextView tvTypeline = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTypeline != null) {
                                                                    // Throws ClassCastException if rootView is not a
                                                                    // LinearLayout, even when every child was found.
                                                                    return new ActEntrustDetailBinding((LinearLayout) rootView,
                                                                            imgQuan, tvDesc, tvDesc2, tvFee, tvId, tvMargin, tvOffset,
                                                                            tvProfit, tvProfitLoss, tvStatus, tvTimeClose, tvTitle,
                                                                            tvTotalMoney, tvType, tvTypeline);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_fee is absent, id still
        // equals R.id.tv_fee, and the message ends with the full resource name for id/tv_fee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
