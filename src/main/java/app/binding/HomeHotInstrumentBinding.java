/*
 * Binds a list-item layout whose root is a ConstraintLayout and exposes ten child views, mostly
 * images and text, as fields. inflate creates the tree and can attach it to a parent; bind
 * resolves each child in field order. If a child is missing, bind stops at that child and throws a
 * NullPointerException naming its id. If every child is found, bind returns the binding; its
 * getRoot gives the ConstraintLayout for the caller to place or recycle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Since bind null-checks every child before building, every instance holds ten non-null children
 * and the root.
 */
public final class HomeHotInstrumentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivAnalyst;

    /**
     * Typed as plain View, so any view class under iv_product is accepted, unlike the ImageView
     * fields that require that type.
     */
    @NonNull
    public final View ivProduct;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivTrend;

    @NonNull
    public final TextView tvAnalyst;

    @NonNull
    public final TextView tvPips;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTime;

    private HomeHotInstrumentBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivAnalyst, @NonNull View ivProduct, @NonNull ImageView ivRank, @NonNull ImageView ivTrend, @NonNull TextView tvAnalyst, @NonNull TextView tvPips, @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull TextView tvReason, @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.ivAnalyst = ivAnalyst;
        this.ivProduct = ivProduct;
        this.ivRank = ivRank;
        this.ivTrend = ivTrend;
        this.tvAnalyst = tvAnalyst;
        this.tvPips = tvPips;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeHotInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHotInstrumentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so parent only supplies layout params; addView attaches only
        // when asked. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.home_item_hot_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHotInstrumentBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Each step stores the id before its lookup, so on break id names exactly the child that
        // was null.
        missingId: {
            id = R.id.iv_analyst;
            AppCompatImageView ivAnalyst = ViewBindings.findChildViewById(rootView, id);
            if (ivAnalyst == null) {
                break missingId;
            }

            id = R.id.iv_product;
            // Because the target type is View, this lookup cannot fail on type; it fails only if
            // the id is absent.
            View ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            // An iv_rank view that is not an ImageView throws ClassCastException at this
            // assignment, not the missing-id error.
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_trend;
            ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivTrend == null) {
                break missingId;
            }

            id = R.id.tv_analyst;
            TextView tvAnalyst = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyst == null) {
                break missingId;
            }

            id = R.id.tv_pips;
            TextView tvPips = ViewBindings.findChildViewById(rootView, id);
            if (tvPips == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all ten children are non-null; the cast throws ClassCastException
            // for any other root class.
            return new HomeHotInstrumentBinding((ConstraintLayout) rootView, ivAnalyst, ivProduct,
                    ivRank, ivTrend, tvAnalyst, tvPips, tvPrice, tvProduct, tvReason, tvTime);
        }
        // For example, if tv_reason is absent, the seven earlier lookups succeed and the message
        // names tv_reason; tv_time is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
