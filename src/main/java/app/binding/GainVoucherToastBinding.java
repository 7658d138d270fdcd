/*
 * Wraps an inflated toast layout as a LinearLayout root holding one image view and two text views,
 * so callers reach them through typed fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves every child before the constructor
 * runs, so a binding exists only once all three children are found.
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

/**
 * A view binding class for the layout defined in {@code toast_gain_voucher.xml}.
 */
public final class GainVoucherToastBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same instance on every
     * call.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivReward;
    @NonNull
    public final AppTextView tvReward;
    @NonNull
    public final AppTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * is present.
     */
    private GainVoucherToastBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivReward, @NonNull AppTextView tvReward,
            @NonNull AppTextView tvTitle) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GainVoucherToastBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // A break from this labelled block skips the return and lands on the error path, with id
        // still holding the child that was not found.
        missingId: {
            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppTextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GainVoucherToastBinding((LinearLayout) rootView, ivReward, tvReward,
                    tvTitle);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GainVoucherToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GainVoucherToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from the parent without adding it. The addView below does the attaching, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toast_gain_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
