/*
 * Gives typed access to the dialog_voucher_close layout: two ImageViews, an AppCompatTextView for
 * profit and a title TextView, under a LinearLayout root. The inflate overloads produce the view
 * tree and call bind, which looks up the four children in declaration order and either builds the
 * object through the private constructor or raises a NullPointerException carrying the name of the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class DialogVoucherCloseBinding implements ViewBinding {

    /**
     * Not public; callers reach it through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imgVoucherType;

    @NonNull
    public final android.widget.ImageView ivBanner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfit;

    @NonNull
    public final android.widget.TextView tvTitle;

    private DialogVoucherCloseBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.ImageView imgVoucherType,
        @NonNull android.widget.ImageView ivBanner,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvProfit,
        @NonNull android.widget.TextView tvTitle
    ) {
        this.rootView = rootView;
        this.imgVoucherType = imgVoucherType;
        this.ivBanner = ivBanner;
        this.tvProfit = tvProfit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoucherCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoucherCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToParent false, the root gets the parent's layout params
        // but stays detached, leaving the caller to add it.
        View root = inflater.inflate(R.layout.dialog_voucher_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoucherCloseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If the root is not a ViewGroup, every lookup returns null, so the first check fails and
        // the message names img_voucher_type.
        missingId: {
            id = R.id.img_voucher_type;
            android.widget.ImageView imgVoucherType = ViewBindings.findChildViewById(rootView, R.id.img_voucher_type);
            if (imgVoucherType == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            android.widget.ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
            if (ivBanner == null) {
                break missingId;
            }

            // Typed as AppCompatTextView, unlike tvTitle which is a plain TextView; the view under
            // tv_profit must be of that type for the assignment to succeed.
            id = R.id.tv_profit;
            androidx.appcompat.widget.AppCompatTextView tvProfit = ViewBindings.findChildViewById(rootView, R.id.tv_profit);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogVoucherCloseBinding((android.widget.LinearLayout) rootView, imgVoucherType,
                    ivBanner, tvProfit, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
