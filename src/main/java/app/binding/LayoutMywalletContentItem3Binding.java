/*
 * Holds typed references to the four views of the layout_mywallet_content_item_3 layout: a
 * RelativeLayout root with one AppButton and three AppTextView children. inflate builds the tree
 * and passes its root to bind. bind checks the four IDs in order and either builds the binding or
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class LayoutMywalletContentItem3Binding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to RelativeLayout, so a layout with another root type fails
     * there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppButton btnCreditZxClaim;

    @NonNull
    public final AppTextView tvCreditZxMoney;

    @NonNull
    public final AppTextView tvCreditZxTime;

    /**
     * Looked up under the ID tv_credit_zx_tit, which is not spelled like this field.
     */
    @NonNull
    public final AppTextView tvCreditZxTitle;

    private LayoutMywalletContentItem3Binding(@NonNull RelativeLayout rootView,
            @NonNull AppButton btnCreditZxClaim, @NonNull AppTextView tvCreditZxMoney,
            @NonNull AppTextView tvCreditZxTime, @NonNull AppTextView tvCreditZxTitle) {
        this.rootView = rootView;
        this.btnCreditZxClaim = btnCreditZxClaim;
        this.tvCreditZxMoney = tvCreditZxMoney;
        this.tvCreditZxTime = tvCreditZxTime;
        this.tvCreditZxTitle = tvCreditZxTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMywalletContentItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMywalletContentItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached while parent still sets its layout parameters;
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.layout_mywallet_content_item_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMywalletContentItem3Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the failing ID in it for the message
        // below.
        missingId: {
            id = R.id.btn_credit_zx_claim;
            AppButton btnCreditZxClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnCreditZxClaim == null) {
                break missingId;
            }

            id = R.id.tv_credit_zx_money;
            AppTextView tvCreditZxMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditZxMoney == null) {
                break missingId;
            }

            id = R.id.tv_credit_zx_time;
            AppTextView tvCreditZxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditZxTime == null) {
                break missingId;
            }

            id = R.id.tv_credit_zx_tit;
            AppTextView tvCreditZxTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditZxTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout.
            return new LayoutMywalletContentItem3Binding((RelativeLayout) rootView, btnCreditZxClaim, tvCreditZxMoney, tvCreditZxTime, tvCreditZxTitle);
        }
        // For a missing tv_credit_zx_time, the message ends in id/tv_credit_zx_time, from
        // getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
