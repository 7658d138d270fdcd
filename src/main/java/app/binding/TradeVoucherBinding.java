/*
 * Binds one voucher row with a LinearLayout root and five children: a button, an inner
 * LinearLayout and three text views. Both inflate overloads inflate the row without attaching,
 * then pass its root to bind. bind resolves each child by ID in field order and constructs the
 * binding only when all five exist. Otherwise it throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/** View binding for {@code item_trade_voucher.xml}. */
public final class TradeVoucherBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final AppButton btnUse;
    @NonNull public final LinearLayout lineVoucherInfo;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvTime;

    /**
     * Private, so bind is the only caller and every field is set to a found view.
     */
    private TradeVoucherBinding(@NonNull LinearLayout root, @NonNull AppButton btnUse,
                                @NonNull LinearLayout lineVoucherInfo, @NonNull TextView tvAmount,
                                @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.root = root;
        this.btnUse = btnUse;
        this.lineVoucherInfo = lineVoucherInfo;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row root rather than parent. The row is
        // then added to parent by hand only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_trade_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeVoucherBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was
        // absent. Only the first absent child is reported.
        missingId: {
            id = R.id.btn_use;
            // The generic lookup is cast to AppButton on assignment, so a different view class
            // with this ID throws ClassCastException.
            AppButton btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.line_voucherinfo;
            LinearLayout lineVoucherInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineVoucherInfo == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new TradeVoucherBinding((LinearLayout) rootView, btnUse, lineVoucherInfo, tvAmount,
                    tvName, tvTime);
        }
        // For example, a missing tv_amount gives a message ending in "<package>:id/tv_amount",
        // from getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
