/*
 * Binds the dialog_u_reg_order layout, whose root is a ConstraintLayout, and exposes eleven
 * required child views as final public fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds each child in a fixed order and constructs the binding only when
 * all are present. If any child is missing, it throws with that child's resource name and no
 * binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class DialogURegOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppButton btnCommit;

    /**
     * Declared as a plain TextView, so only TextView methods are available through this field.
     */
    @NonNull
    public final TextView btnStrategy;

    /**
     * A nested ConstraintLayout inside the root, bound as a container. bind requires it to be
     * present as well.
     */
    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView imgHolder;

    /**
     * Bound to the view with ID iv, not imageView. Search the layout for iv when changing this
     * field.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvEduCentre;

    @NonNull
    public final AppTextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    private DialogURegOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppButton btnCommit,
                                   @NonNull TextView btnStrategy, @NonNull ConstraintLayout clAmount,
                                   @NonNull ImageView closeView, @NonNull ImageView imgHolder,
                                   @NonNull ImageView imageView, @NonNull LinearLayout llSubTitle,
                                   @NonNull TextView tvAmount, @NonNull TextView tvEduCentre,
                                   @NonNull AppTextView tvTitle, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.btnStrategy = btnStrategy;
        this.clAmount = clAmount;
        this.closeView = closeView;
        this.imgHolder = imgHolder;
        this.imageView = imageView;
        this.llSubTitle = llSubTitle;
        this.tvAmount = tvAmount;
        this.tvEduCentre = tvEduCentre;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogURegOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, the addView call throws NullPointerException.
     */
    @NonNull
    public static DialogURegOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_u_reg_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogURegOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order: btn_commit, btn_strategy, cl_amount, closeView, img_holder, iv,
        // ll_sub_title, tv_amount, tv_edu_centre, tv_title, tv_unit. When several are missing, the
        // first absent ID in this list is the one reported.
        id = R.id.btn_commit;
        AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
        if (btnCommit != null) {
            id = R.id.btn_strategy;
            TextView btnStrategy = ViewBindings.findChildViewById(rootView, id);
            if (btnStrategy != null) {
                id = R.id.cl_amount;
                ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
                if (clAmount != null) {
                    id = R.id.closeView;
                    ImageView closeView = ViewBindings.findChildViewById(rootView, id);
                    if (closeView != null) {
                        id = R.id.img_holder;
                        ImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
                        if (imgHolder != null) {
                            id = R.id.iv;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.ll_sub_title;
                                LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
                                if (llSubTitle != null) {
                                    id = R.id.tv_amount;
                                    TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAmount != null) {
                                        id = R.id.tv_edu_centre;
                                        TextView tvEduCentre = ViewBindings.findChildViewById(rootView, id);
                                        if (tvEduCentre != null) {
                                            id = R.id.tv_title;
                                            AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                id = R.id.tv_unit;
                                                TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
                                                if (tvUnit != null) {
                                                    // The root must be a ConstraintLayout to match
                                                    // getRoot's return type. A different root type
                                                    // throws ClassCastException here.
                                                    return new DialogURegOrderBinding((ConstraintLayout) rootView, btnCommit, btnStrategy,
                                                            clAmount, closeView, imgHolder, imageView, llSubTitle, tvAmount, tvEduCentre,
                                                            tvTitle, tvUnit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup failed. getResourceName turns it into a readable name
        // such as one ending in id/cl_amount. If the ID has no resource name, getResourceName
        // throws its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
