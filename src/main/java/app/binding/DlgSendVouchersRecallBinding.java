/*
 * Binds the dlg_send_vouchers_recall layout into a holder of eight typed views under a
 * LinearLayout root. The views are a close image, a RelativeLayout container, five AppTextViews
 * for title, content, card type, amount and tips, and an AppButton. inflate creates the tree and
 * forwards it to bind, which resolves each id in turn and builds the holder only when every one is
 * present. A missing id aborts binding at the first gap with a NullPointerException carrying the
 * id's resource name, so a returned binding never has absent views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class DlgSendVouchersRecallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgDlgSuccessClose;

    @NonNull
    public final RelativeLayout rlSendVouchersRecall;

    @NonNull
    public final AppTextView tvCardAmount;

    @NonNull
    public final AppTextView tvCardTips;

    @NonNull
    public final AppTextView tvCardType;

    @NonNull
    public final AppTextView tvContent;

    /**
     * Typed as AppButton and bound from the id tv_ok.
     */
    @NonNull
    public final AppButton tvOk;

    @NonNull
    public final AppTextView tvTitle;

    private DlgSendVouchersRecallBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgDlgSuccessClose,
            @NonNull RelativeLayout rlSendVouchersRecall, @NonNull AppTextView tvCardAmount,
            @NonNull AppTextView tvCardTips, @NonNull AppTextView tvCardType,
            @NonNull AppTextView tvContent, @NonNull AppButton tvOk,
            @NonNull AppTextView tvTitle) {
        this.rootView = rootView;
        this.imgDlgSuccessClose = imgDlgSuccessClose;
        this.rlSendVouchersRecall = rlSendVouchersRecall;
        this.tvCardAmount = tvCardAmount;
        this.tvCardTips = tvCardTips;
        this.tvCardType = tvCardType;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgSendVouchersRecallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgSendVouchersRecallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; with attachToParent true the root is added to
        // parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_send_vouchers_recall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgSendVouchersRecallBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order listed here, so the reported id is the first missing one in
        // this sequence, not necessarily the only one.
        missingId: {
            id = R.id.img_dlg_success_close;
            AppCompatImageView imgDlgSuccessClose = ViewBindings.findChildViewById(rootView, id);
            if (imgDlgSuccessClose == null) {
                break missingId;
            }

            id = R.id.rl_send_vouchers_recall;
            RelativeLayout rlSendVouchersRecall = ViewBindings.findChildViewById(rootView, id);
            if (rlSendVouchersRecall == null) {
                break missingId;
            }

            id = R.id.tv_card_amount;
            AppTextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAmount == null) {
                break missingId;
            }

            id = R.id.tv_card_tips;
            AppTextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTips == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            AppTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppButton tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // tv_title is also looked up by the app_toast binding; each binding searches only
            // under its own root, so the two layouts do not conflict.
            id = R.id.tv_title;
            AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded; the root is cast to LinearLayout and passed with the
            // views in constructor order.
            return new DlgSendVouchersRecallBinding((LinearLayout) rootView, imgDlgSuccessClose,
                    rlSendVouchersRecall, tvCardAmount, tvCardTips, tvCardType, tvContent, tvOk,
                    tvTitle);
        }
        // id still holds the id of the lookup that broke out, and getResourceName turns it into a
        // readable package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
