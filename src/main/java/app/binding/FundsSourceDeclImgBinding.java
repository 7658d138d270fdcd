/*
 * Binds the funds_frag_souce_decl_img layout, a LinearLayout root that holds a ProofFundsView, a
 * nested LinearLayout and two text views. bind looks up four children by id and also exposes the
 * root a second time as rootLayout. It then either builds the binding or throws, naming the first
 * id that is missing.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.funds.view.ProofFundsView;

public final class FundsSourceDeclImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Always the same object as root: bind assigns both from the one rootView, and this view is
     * never looked up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProofFundsView llFundsImg;

    @NonNull
    public final LinearLayout llFundsTip;

    @NonNull
    public final TextView tvFundsMore;

    @NonNull
    public final AppTextView tvFundsType;

    private FundsSourceDeclImgBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout, @NonNull ProofFundsView llFundsImg,
            @NonNull LinearLayout llFundsTip, @NonNull TextView tvFundsMore,
            @NonNull AppTextView tvFundsType) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.llFundsImg = llFundsImg;
        this.llFundsTip = llFundsTip;
        this.tvFundsMore = tvFundsMore;
        this.tvFundsType = tvFundsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FundsSourceDeclImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundsSourceDeclImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so parent supplies only layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.funds_frag_souce_decl_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundsSourceDeclImgBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when every child is present, and the missing-id handling
            // does not report that case.
            LinearLayout rootLayout = (LinearLayout) rootView;
            ProofFundsView llFundsImg = ViewBindings.findChildViewById(rootView, R.id.ll_funds_img);
            if (llFundsImg == null) {
                id = R.id.ll_funds_img;
                break missingId;
            }
            LinearLayout llFundsTip = ViewBindings.findChildViewById(rootView, R.id.ll_funds_tip);
            if (llFundsTip == null) {
                id = R.id.ll_funds_tip;
                break missingId;
            }
            TextView tvFundsMore = ViewBindings.findChildViewById(rootView, R.id.tv_funds_more);
            if (tvFundsMore == null) {
                id = R.id.tv_funds_more;
                break missingId;
            }
            AppTextView tvFundsType = ViewBindings.findChildViewById(rootView, R.id.tv_funds_type);
            if (tvFundsType == null) {
                id = R.id.tv_funds_type;
                break missingId;
            }
            // rootView is cast again here, so the root and rootLayout arguments refer to one and
            // the same view.
            return new FundsSourceDeclImgBinding((LinearLayout) rootView, rootLayout, llFundsImg, llFundsTip, tvFundsMore, tvFundsType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
