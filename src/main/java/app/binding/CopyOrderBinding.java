/*
 * Binds the home_layout_copy_order layout, which is inflated straight into a caller's container
 * instead of under a root of its own. inflateInto adds the layout's views to that container and
 * then calls bind on the container. The binding's root is therefore the container itself, and each
 * of the seventeen view fields is found among its children. bind checks the ids in a fixed order
 * and throws on the first one it cannot find, so no binding is ever built with a view missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class CopyOrderBinding implements ViewBinding {
    /**
     * Held as a plain View with no cast, because it is whatever container was passed to
     * inflateInto, or whatever view was passed to bind.
     */
    @NonNull
    private final View root;

    @NonNull
    public final AppCompatImageView ivTransClose;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final AppTextView tvCurPrice;

    @NonNull
    public final TextView tvFeeBackRate;

    @NonNull
    public final AppTextView tvLimitPrice;

    @NonNull
    public final TextView tvOpinion;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final AppTextView tvPubTime;

    @NonNull
    public final TextView tvTradeType;

    @NonNull
    public final TextView tvTransError;

    @NonNull
    public final TextView tvTransResult;

    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final CornerTextView viewLogin;

    @NonNull
    public final RelativeLayout viewProduct;

    /**
     * Typed as a plain View, so any view class under view_trade_type is accepted; callers that
     * need a subtype must cast it themselves.
     */
    @NonNull
    public final View viewTradeType;

    @NonNull
    public final RelativeLayout viewTranslate;

    /**
     * Private, so instances come only from bind, which has already null-checked all eighteen
     * arguments before calling this.
     */
    private CopyOrderBinding(@NonNull View root, @NonNull AppCompatImageView ivTransClose,
            @NonNull LinearLayout llLogin, @NonNull TextView tvCopy,
            @NonNull AppTextView tvCurPrice, @NonNull TextView tvFeeBackRate,
            @NonNull AppTextView tvLimitPrice, @NonNull TextView tvOpinion,
            @NonNull TextView tvProduct, @NonNull AppTextView tvPubTime,
            @NonNull TextView tvTradeType, @NonNull TextView tvTransError,
            @NonNull TextView tvTransResult, @NonNull TextView tvTranslate,
            @NonNull CornerTextView viewLogin, @NonNull RelativeLayout viewProduct,
            @NonNull View viewTradeType, @NonNull RelativeLayout viewTranslate) {
        this.root = root;
        this.ivTransClose = ivTransClose;
        this.llLogin = llLogin;
        this.tvCopy = tvCopy;
        this.tvCurPrice = tvCurPrice;
        this.tvFeeBackRate = tvFeeBackRate;
        this.tvLimitPrice = tvLimitPrice;
        this.tvOpinion = tvOpinion;
        this.tvProduct = tvProduct;
        this.tvPubTime = tvPubTime;
        this.tvTradeType = tvTradeType;
        this.tvTransError = tvTransError;
        this.tvTransResult = tvTransResult;
        this.tvTranslate = tvTranslate;
        this.viewLogin = viewLogin;
        this.viewProduct = viewProduct;
        this.viewTradeType = viewTradeType;
        this.viewTranslate = viewTranslate;
    }

    /**
     * Returns the container from inflateInto, which also keeps any children it held before
     * inflation.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * There is no overload without a parent, because the layout's views must be placed into an
     * existing container; container must be non-null.
     */
    @NonNull
    public static CopyOrderBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup container) {
        // This check exists because @NonNull is not enforced at run time; the exception message
        // names the argument parent.
        if (container == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root adds the inflated views to container; its
        // return value is ignored because binding starts from container.
        inflater.inflate(R.layout.home_layout_copy_order, container);
        // Lookups run over all of container's children, not only the ones just inflated.
        return bind(container);
    }

    @NonNull
    public static CopyOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup sets id and breaks out of this block, skipping the return, so the
        // throw after the block runs only when a view is missing.
        missingId: {
            // The lookup order matches the field order; for example, if both iv_trans_close and
            // tv_copy are absent, only iv_trans_close is reported.
            AppCompatImageView ivTransClose = ViewBindings.findChildViewById(rootView, R.id.iv_trans_close);
            if (ivTransClose == null) {
                id = R.id.iv_trans_close;
                break missingId;
            }
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, R.id.ll_login);
            if (llLogin == null) {
                id = R.id.ll_login;
                break missingId;
            }
            TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
            if (tvCopy == null) {
                id = R.id.tv_copy;
                break missingId;
            }
            AppTextView tvCurPrice = ViewBindings.findChildViewById(rootView, R.id.tv_cur_price);
            if (tvCurPrice == null) {
                id = R.id.tv_cur_price;
                break missingId;
            }
            TextView tvFeeBackRate = ViewBindings.findChildViewById(rootView, R.id.tv_fee_back_rate);
            if (tvFeeBackRate == null) {
                id = R.id.tv_fee_back_rate;
                break missingId;
            }
            AppTextView tvLimitPrice = ViewBindings.findChildViewById(rootView, R.id.tv_limit_price);
            if (tvLimitPrice == null) {
                id = R.id.tv_limit_price;
                break missingId;
            }
            TextView tvOpinion = ViewBindings.findChildViewById(rootView, R.id.tv_opinion);
            if (tvOpinion == null) {
                id = R.id.tv_opinion;
                break missingId;
            }
            TextView tvProduct = ViewBindings.findChildViewById(rootView, R.id.tv_product);
            if (tvProduct == null) {
                id = R.id.tv_product;
                break missingId;
            }
            AppTextView tvPubTime = ViewBindings.findChildViewById(rootView, R.id.tv_pub_time);
            if (tvPubTime == null) {
                id = R.id.tv_pub_time;
                break missingId;
            }
            TextView tvTradeType = ViewBindings.findChildViewById(rootView, R.id.tv_trade_type);
            if (tvTradeType == null) {
                id = R.id.tv_trade_type;
                break missingId;
            }
            TextView tvTransError = ViewBindings.findChildViewById(rootView, R.id.tv_trans_error);
            if (tvTransError == null) {
                id = R.id.tv_trans_error;
                break missingId;
            }
            TextView tvTransResult = ViewBindings.findChildViewById(rootView, R.id.tv_trans_result);
            if (tvTransResult == null) {
                id = R.id.tv_trans_result;
                break missingId;
            }
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, R.id.tv_translate);
            if (tvTranslate == null) {
                id = R.id.tv_translate;
                break missingId;
            }
            CornerTextView viewLogin = ViewBindings.findChildViewById(rootView, R.id.view_login);
            if (viewLogin == null) {
                id = R.id.view_login;
                break missingId;
            }
            RelativeLayout viewProduct = ViewBindings.findChildViewById(rootView, R.id.view_product);
            if (viewProduct == null) {
                id = R.id.view_product;
                break missingId;
            }
            View viewTradeType = ViewBindings.findChildViewById(rootView, R.id.view_trade_type);
            if (viewTradeType == null) {
                id = R.id.view_trade_type;
                break missingId;
            }
            RelativeLayout viewTranslate = ViewBindings.findChildViewById(rootView, R.id.view_translate);
            if (viewTranslate == null) {
                id = R.id.view_translate;
                break missingId;
            }
            // All seventeen lookups found a view. rootView is stored uncast, unlike the bindings
            // whose root is a LinearLayout.
            return new CopyOrderBinding(rootView, ivTransClose, llLogin, tvCopy, tvCurPrice, tvFeeBackRate, tvLimitPrice, tvOpinion, tvProduct, tvPubTime, tvTradeType, tvTransError, tvTransResult, tvTranslate, viewLogin, viewProduct, viewTradeType, viewTranslate);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_copy gives a
        // message ending in id/tv_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
