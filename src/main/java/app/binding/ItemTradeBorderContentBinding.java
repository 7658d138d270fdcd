/*
 * Binds the item_trade_border_content layout by inflating it into a given parent and treating that
 * parent as the root, so the root is typed as a plain View rather than a fixed layout class.
 * inflate requires a parent and attaches the layout to it, with no detached option. bind then
 * searches the root for six children by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ItemTradeBorderContentBinding implements ViewBinding {
    /**
     * Typed View because bind stores whatever it receives without a cast; after inflate it is the
     * parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivVoucher;

    /**
     * Filled from the id selecedView.
     */
    @NonNull
    public final View selectedView;

    @NonNull
    public final TextView tvPlable;

    @NonNull
    public final TextView tvPrice01;

    @NonNull
    public final TextView tvProfitPip;

    @NonNull
    public final AppTextView tvTitle01;

    private ItemTradeBorderContentBinding(@NonNull View rootView, @NonNull ImageView ivVoucher,
            @NonNull View selectedView, @NonNull TextView tvPlable, @NonNull TextView tvPrice01,
            @NonNull TextView tvProfitPip, @NonNull AppTextView tvTitle01) {
        this.rootView = rootView;
        this.ivVoucher = ivVoucher;
        this.selectedView = selectedView;
        this.tvPlable = tvPlable;
        this.tvPrice01 = tvPrice01;
        this.tvProfitPip = tvProfitPip;
        this.tvTitle01 = tvTitle01;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeBorderContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so this check turns a null parent
        // into a NullPointerException before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are inflated straight into the parent, which then serves as the root.
        inflater.inflate(R.layout.item_trade_border_content, parent);
        // Bound against parent rather than the inflated layout alone, so the lookups search
        // everything under parent.
        return bind(parent);
    }

    @NonNull
    public static ItemTradeBorderContentBinding bind(@NonNull View rootView) {
        int id;
        // A break keeps the id of the first missing child, checked in the order iv_voucher,
        // selecedView, tv_plable, tv_price01, tv_profit_pip, tv_title01.
        missingId: {
            id = R.id.iv_voucher;
            ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ivVoucher == null) {
                break missingId;
            }

            id = R.id.selecedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.tv_plable;
            TextView tvPlable = ViewBindings.findChildViewById(rootView, id);
            if (tvPlable == null) {
                break missingId;
            }

            id = R.id.tv_price01;
            TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice01 == null) {
                break missingId;
            }

            id = R.id.tv_profit_pip;
            TextView tvProfitPip = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitPip == null) {
                break missingId;
            }

            id = R.id.tv_title01;
            AppTextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle01 == null) {
                break missingId;
            }

            // No cast here, so any View type is accepted as root.
            return new ItemTradeBorderContentBinding(rootView, ivVoucher, selectedView, tvPlable,
                    tvPrice01, tvProfitPip, tvTitle01);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
