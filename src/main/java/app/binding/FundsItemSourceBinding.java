/*
 * Holds typed references to the views of the funds_item_souce layout, which has a RelativeLayout
 * root. Either inflate overload builds the tree and hands it to bind. bind looks up eight child
 * ids in order and passes the results, with the root, to the private constructor. The root fills
 * two roles: it is the private rootView that getRoot returns and also the public containerLayout.
 * A missing child ends binding with a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FundsItemSourceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under iv_funds_del; updateImage below comes from iv_funds_update.
     */
    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView updateImage;

    /**
     * This field is not looked up by id; bind sets it to the root view itself, so it and getRoot
     * return the same object.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Found under tv_fund_other_msg; the other AppTextView fields come from tv_item_msg,
     * tv_item_tab and tv_item_tip.
     */
    @NonNull
    public final AppTextView otherMsgText;

    /**
     * Found under tv_funds_Edit and typed as AppButton, so the view under that id must be an
     * AppButton or a subclass.
     */
    @NonNull
    public final AppButton editButton;

    @NonNull
    public final AppTextView itemMsgText;

    @NonNull
    public final AppTextView itemTabText;

    @NonNull
    public final AppTextView itemTipText;

    /**
     * Found under view_line and kept as a plain View, so any view type under that id is accepted.
     */
    @NonNull
    public final View lineView;

    /**
     * Called only from bind, with the root passed twice, once as rootView and once as
     * containerLayout.
     */
    private FundsItemSourceBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView deleteImage,
            @NonNull ImageView updateImage,
            @NonNull RelativeLayout containerLayout,
            @NonNull AppTextView otherMsgText,
            @NonNull AppButton editButton,
            @NonNull AppTextView itemMsgText,
            @NonNull AppTextView itemTabText,
            @NonNull AppTextView itemTipText,
            @NonNull View lineView
    ) {
        this.rootView = rootView;
        this.deleteImage = deleteImage;
        this.updateImage = updateImage;
        this.containerLayout = containerLayout;
        this.otherMsgText = otherMsgText;
        this.editButton = editButton;
        this.itemMsgText = itemMsgText;
        this.itemTabText = itemTabText;
        this.itemTipText = itemTipText;
        this.lineView = lineView;
    }

    /**
     * The lookup order decides which id is named when several are missing: if tv_item_tab and
     * view_line are both absent, the exception reports tv_item_tab.
     */
    @NonNull
    public static FundsItemSourceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_funds_del;
            ImageView ivFundsDelView = ViewBindings.findChildViewById(rootView, id);
            if (ivFundsDelView == null) {
                break missingId;
            }

            id = R.id.iv_funds_update;
            ImageView ivFundsUpdateView = ViewBindings.findChildViewById(rootView, id);
            if (ivFundsUpdateView == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after iv_funds_del and iv_funds_update are found; if either
            // of those is missing, the NullPointerException comes first.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_fund_other_msg;
            AppTextView tvFundOtherMsgView = ViewBindings.findChildViewById(rootView, id);
            if (tvFundOtherMsgView == null) {
                break missingId;
            }

            id = R.id.tv_funds_Edit;
            // The generic lookup result is cast to AppButton by this assignment; a different view
            // type under this id throws ClassCastException rather than yielding null.
            AppButton tvFundsEditView = ViewBindings.findChildViewById(rootView, id);
            if (tvFundsEditView == null) {
                break missingId;
            }

            id = R.id.tv_item_msg;
            AppTextView tvItemMsgView = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMsgView == null) {
                break missingId;
            }

            id = R.id.tv_item_tab;
            AppTextView tvItemTabView = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTabView == null) {
                break missingId;
            }

            id = R.id.tv_item_tip;
            AppTextView tvItemTipView = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTipView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLineView = ViewBindings.findChildViewById(rootView, id);
            if (viewLineView == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and rootLayout refer
            // to the same view.
            return new FundsItemSourceBinding((RelativeLayout) rootView, ivFundsDelView, ivFundsUpdateView, rootLayout, tvFundOtherMsgView, tvFundsEditView, tvItemMsgView, tvItemTabView, tvItemTipView, viewLineView);
        }
        // Only the break paths reach this point, and id still holds the id of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static FundsItemSourceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static FundsItemSourceBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is never left to the inflater; parent only provides layout parameters here,
        // and the optional attach follows before binding.
        final View rootView = layoutInflater.inflate(R.layout.funds_item_souce, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent calls addView on null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is also the object held in
        // containerLayout.
        return rootView;
    }
}
