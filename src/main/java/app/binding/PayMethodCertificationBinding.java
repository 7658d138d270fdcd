/*
 * Collects typed references to the twelve required children of the act_pay_method_certification2
 * layout under a LinearLayout root. The children mix framework views with ProofResidenceView,
 * CreditCardsView, RoundImageView, AppButton and AppTextView. bind walks the IDs in a fixed order,
 * stops at the first one not found and throws with its resource name, so only a complete set
 * produces a binding. Both inflate overloads build the tree through a LayoutInflater and then call
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.profile.view.CreditCardsView;
import com.brilaria.eight.moudle.me.profile.view.ProofResidenceView;
import com.brilaria.eight.view.RoundImageView;

public final class PayMethodCertificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final ProofResidenceView flProof;

    @NonNull
    public final RoundImageView ivRejectLeft;

    @NonNull
    public final RoundImageView ivRejectRight;

    @NonNull
    public final CreditCardsView llCreditCards;

    @NonNull
    public final LinearLayout llRejectImages;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final ScrollView svPayMethodCertification;

    @NonNull
    public final AppTextView tvBothWarn;

    @NonNull
    public final AppTextView tvCreditCardWarn;

    @NonNull
    public final AppCompatTextView tvRejectReason;

    @NonNull
    public final AppCompatTextView tvRejectReasonContent;

    /**
     * Only bind calls this constructor, and it passes views in this exact order. Several
     * neighbours share a type, such as the two RoundImageViews and the two AppCompatTextViews, so
     * a reordering would still compile.
     */
    private PayMethodCertificationBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
            @NonNull ProofResidenceView flProof, @NonNull RoundImageView ivRejectLeft,
            @NonNull RoundImageView ivRejectRight, @NonNull CreditCardsView llCreditCards,
            @NonNull LinearLayout llRejectImages, @NonNull LinearLayout llSubmit,
            @NonNull ScrollView svPayMethodCertification, @NonNull AppTextView tvBothWarn,
            @NonNull AppTextView tvCreditCardWarn, @NonNull AppCompatTextView tvRejectReason,
            @NonNull AppCompatTextView tvRejectReasonContent) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.flProof = flProof;
        this.ivRejectLeft = ivRejectLeft;
        this.ivRejectRight = ivRejectRight;
        this.llCreditCards = llCreditCards;
        this.llRejectImages = llRejectImages;
        this.llSubmit = llSubmit;
        this.svPayMethodCertification = svPayMethodCertification;
        this.tvBothWarn = tvBothWarn;
        this.tvCreditCardWarn = tvCreditCardWarn;
        this.tvRejectReason = tvRejectReason;
        this.tvRejectReasonContent = tvRejectReasonContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayMethodCertificationBinding bind(@NonNull View rootView) {
        int id;
        // Every null check jumps past the return to the throw below, with id holding the ID just
        // tried. For example, if svPayMethodCertification is absent, id is
        // R.id.svPayMethodCertification at the break, and the four later lookups never run.
        missingId: {
            id = R.id.btnSubmit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fl_proof;
            // findChildViewById is generic, so the cast to ProofResidenceView happens at this
            // assignment. If the layout uses another class for fl_proof, a ClassCastException is
            // thrown here instead of the missing-ID error.
            ProofResidenceView flProof = ViewBindings.findChildViewById(rootView, id);
            if (flProof == null) {
                break missingId;
            }

            id = R.id.ivRejectLeft;
            RoundImageView ivRejectLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivRejectLeft == null) {
                break missingId;
            }

            id = R.id.ivRejectRight;
            RoundImageView ivRejectRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRejectRight == null) {
                break missingId;
            }

            id = R.id.ll_credit_cards;
            CreditCardsView llCreditCards = ViewBindings.findChildViewById(rootView, id);
            if (llCreditCards == null) {
                break missingId;
            }

            id = R.id.llRejectImages;
            LinearLayout llRejectImages = ViewBindings.findChildViewById(rootView, id);
            if (llRejectImages == null) {
                break missingId;
            }

            id = R.id.llSubmit;
            LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            // The scroll view is a child found by ID, not the root. The root itself must be a
            // LinearLayout for the cast at the constructor call.
            id = R.id.svPayMethodCertification;
            ScrollView svPayMethodCertification = ViewBindings.findChildViewById(rootView, id);
            if (svPayMethodCertification == null) {
                break missingId;
            }

            id = R.id.tvBothWarn;
            AppTextView tvBothWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvBothWarn == null) {
                break missingId;
            }

            id = R.id.tvCreditCardWarn;
            AppTextView tvCreditCardWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardWarn == null) {
                break missingId;
            }

            id = R.id.tvRejectReason;
            // tvRejectReason and tvRejectReasonContent are typed AppCompatTextView while the
            // warning fields are AppTextView. Each declared type must be compatible with the class
            // the layout uses for that ID.
            AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
                break missingId;
            }

            id = R.id.tvRejectReasonContent;
            AppCompatTextView tvRejectReasonContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReasonContent == null) {
                break missingId;
            }

            // The LinearLayout cast on the root runs only after all twelve lookups succeed, so
            // missing children are reported before a wrong root type.
            return new PayMethodCertificationBinding((LinearLayout) rootView, btnSubmit, flProof,
                    ivRejectLeft, ivRejectRight, llCreditCards, llRejectImages, llSubmit,
                    svPayMethodCertification, tvBothWarn, tvCreditCardWarn, tvRejectReason,
                    tvRejectReasonContent);
        }
        // Resolving id through getResourceName puts the readable package:type/entry name of the
        // missing view into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayMethodCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is built without container layout params and
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind requires.
        // When attachToParent is true, addView below attaches it, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.act_pay_method_certification2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
