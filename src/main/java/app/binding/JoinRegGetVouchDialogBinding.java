/*
 * Binds a dialog layout with a LinearLayout root, two RelativeLayout containers and six text
 * views, two of which are named as buttons. bind looks up eight children in declaration order and
 * constructs the binding only when all are present. Otherwise it throws with the name of the first
 * absent id. Callers normally go through inflate, which inflates join_reg_get_vouch_dlg and
 * forwards the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding class for the layout defined in {@code join_reg_get_vouch_dlg.xml}.
 */
public final class JoinRegGetVouchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout bgContView;
    /**
     * Declared as a TextView although named as a button; any click handling is set on it as on any
     * view.
     */
    @NonNull
    public final TextView btnTrade;
    @NonNull
    public final TextView btnVoucher;
    /**
     * findChildViewById returns a generic type, so a widget of another class under this id fails
     * with a ClassCastException at the assignment in bind, not with the missing-view message.
     */
    @NonNull
    public final RelativeLayout closeView;
    @NonNull
    public final TextView tvGetVoucher;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvReg;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * The parameters mirror the field order. Six share the TextView type, so reordering them would
     * still compile without any error.
     */
    private JoinRegGetVouchDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bgContView, @NonNull TextView btnTrade,
            @NonNull TextView btnVoucher, @NonNull RelativeLayout closeView,
            @NonNull TextView tvGetVoucher, @NonNull TextView tvMoney, @NonNull TextView tvReg,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.bgContView = bgContView;
        this.btnTrade = btnTrade;
        this.btnVoucher = btnVoucher;
        this.closeView = closeView;
        this.tvGetVoucher = tvGetVoucher;
        this.tvMoney = tvMoney;
        this.tvReg = tvReg;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinRegGetVouchDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out with id set to that child, so the error always names the
        // first absent view in the order below.
        missingId: {
            id = R.id.bgContView;
            RelativeLayout bgContView = ViewBindings.findChildViewById(rootView, id);
            if (bgContView == null) {
                break missingId;
            }

            id = R.id.btn_trade;
            TextView btnTrade = ViewBindings.findChildViewById(rootView, id);
            if (btnTrade == null) {
                break missingId;
            }

            id = R.id.btn_voucher;
            TextView btnVoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnVoucher == null) {
                break missingId;
            }

            id = R.id.closeView;
            RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.tv_getvoucher;
            TextView tvGetVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVoucher == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_reg;
            TextView tvReg = ViewBindings.findChildViewById(rootView, id);
            if (tvReg == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The root cast requires a
            // LinearLayout top element.
            return new JoinRegGetVouchDialogBinding((LinearLayout) rootView, bgContView, btnTrade,
                    btnVoucher, closeView, tvGetVoucher, tvMoney, tvReg, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JoinRegGetVouchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinRegGetVouchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the next step, so a null
        // parent is valid only with attachToParent false.
        View root = inflater.inflate(R.layout.join_reg_get_vouch_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
