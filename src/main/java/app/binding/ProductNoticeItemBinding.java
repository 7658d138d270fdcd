/*
 * Binds layout_productnotice_item: inflate loads it, and bind looks up nine required children
 * below the LinearLayout root and keeps them in public final fields. The children are one
 * AppButton, two ImageViews, two LinearLayouts and four TextViews. A binding exists only when
 * every lookup succeeds; otherwise a NullPointerException names the first absent id in lookup
 * order. imgPnEdit holds a LinearLayout, while ivEdit is a separate ImageView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ProductNoticeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnPnDele;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Typed as LinearLayout to match the cast in bind; its id must point to a LinearLayout or a
     * subclass, not an ImageView.
     */
    @NonNull
    public final LinearLayout imgPnEdit;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout linePnContent;

    @NonNull
    public final TextView textPnCustomcircle;

    @NonNull
    public final TextView textPnCustompoint;

    @NonNull
    public final TextView textPnCustomrange;

    @NonNull
    public final TextView tvBuyType;

    /**
     * Private, so only bind creates instances, and only after it has found every argument
     * non-null.
     */
    private ProductNoticeItemBinding(@NonNull LinearLayout root, @NonNull AppButton btnPnDele,
            @NonNull ImageView imgCheck, @NonNull LinearLayout imgPnEdit, @NonNull ImageView ivEdit,
            @NonNull LinearLayout linePnContent, @NonNull TextView textPnCustomcircle,
            @NonNull TextView textPnCustompoint, @NonNull TextView textPnCustomrange,
            @NonNull TextView tvBuyType) {
        this.root = root;
        this.btnPnDele = btnPnDele;
        this.imgCheck = imgCheck;
        this.imgPnEdit = imgPnEdit;
        this.ivEdit = ivEdit;
        this.linePnContent = linePnContent;
        this.textPnCustomcircle = textPnCustomcircle;
        this.textPnCustompoint = textPnCustompoint;
        this.textPnCustomrange = textPnCustomrange;
        this.tvBuyType = tvBuyType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated item as the return value while parent still supplies
        // layout params. attachToParent true then requires a non-null parent for the addView
        // below.
        View root = inflater.inflate(R.layout.layout_productnotice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductNoticeItemBinding bind(@NonNull View rootView) {

        // After a break, id still holds the id of the failed lookup, which the message below
        // names.
        int id;
        // Successful lookups return from inside this labeled block, so the lines after it run only
        // when some view is missing.
        missingId: {
            // Lookups follow alphabetical id order. If both imgCheck and tv_buy_type are absent,
            // the error names imgCheck, because the search stops at the first failure.
            id = R.id.btn_pn_dele;
            // A view that has this id but another class throws ClassCastException here instead of
            // breaking out.
            AppButton btnPnDele = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPnDele == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.img_pn_edit;
            LinearLayout imgPnEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgPnEdit == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.line_pn_content;
            LinearLayout linePnContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linePnContent == null) {
                break missingId;
            }

            id = R.id.text_pn_customcircle;
            TextView textPnCustomcircle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPnCustomcircle == null) {
                break missingId;
            }

            id = R.id.text_pn_custompoint;
            TextView textPnCustompoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPnCustompoint == null) {
                break missingId;
            }

            id = R.id.text_pn_customrange;
            TextView textPnCustomrange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPnCustomrange == null) {
                break missingId;
            }

            id = R.id.tv_buy_type;
            TextView tvBuyType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBuyType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ProductNoticeItemBinding((LinearLayout) rootView, btnPnDele, imgCheck,
                    imgPnEdit, ivEdit, linePnContent, textPnCustomcircle, textPnCustompoint,
                    textPnCustomrange, tvBuyType);
        }
        // getResourceName turns the failed int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
