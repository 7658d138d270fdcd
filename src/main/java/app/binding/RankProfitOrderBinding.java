/*
 * Binds one rank profit order item: a LinearLayout root with three ImageViews, a RelativeLayout,
 * seven TextViews and a plain View. Both inflate overloads end in bind, which looks up twelve ids
 * one after another and aborts at the first absent one. The binding is built only when all twelve
 * are present, so callers can use each field without null checks. The binding sets no text, images
 * or listeners; it only exposes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class RankProfitOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imgQuan;

    /**
     * Held as a RelativeLayout, so the layout must use that class or a subclass for infoView01, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout infoView01;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivEntrust;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvLabletime;

    @NonNull
    public final TextView tvMakeMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypeBuy;

    @NonNull
    public final TextView tvWeight;

    /**
     * Typed as plain View, so any widget class under R.id.typeHint satisfies the lookup; only its
     * presence is enforced.
     */
    @NonNull
    public final View typeHint;

    private RankProfitOrderBinding(@NonNull LinearLayout root, @NonNull ImageView imgQuan,
            @NonNull RelativeLayout infoView01, @NonNull ImageView ivCopy,
            @NonNull ImageView ivEntrust, @NonNull TextView tvBuyCount, @NonNull TextView tvLabletime,
            @NonNull TextView tvMakeMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTypeBuy, @NonNull TextView tvWeight, @NonNull View typeHint) {
        this.root = root;
        this.imgQuan = imgQuan;
        this.infoView01 = infoView01;
        this.ivCopy = ivCopy;
        this.ivEntrust = ivEntrust;
        this.tvBuyCount = tvBuyCount;
        this.tvLabletime = tvLabletime;
        this.tvMakeMoney = tvMakeMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTypeBuy = tvTypeBuy;
        this.tvWeight = tvWeight;
        this.typeHint = typeHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RankProfitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankProfitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent but attachToParent false, so parent only supplies layout
        // params. The explicit addView then requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_rank_profit_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankProfitOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order is imgQuan, infoView01, iv_copy, iv_entrust, tv_buyCount, tv_labletime,
        // tv_makeMoney, tv_time, tv_title, tv_typeBuy, tv_weight, typeHint. If only tv_time and
        // typeHint are missing, the message names tv_time.
        missingId: {
            id = R.id.imgQuan;
            // ViewBindings.findChildViewById searches the subtree of each child of rootView, never
            // rootView itself. A root that is not a ViewGroup makes every lookup return null, so
            // bind fails at imgQuan.
            ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
            if (imgQuan == null) {
                break missingId;
            }

            id = R.id.infoView01;
            RelativeLayout infoView01 = ViewBindings.findChildViewById(rootView, id);
            if (infoView01 == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_entrust;
            ImageView ivEntrust = ViewBindings.findChildViewById(rootView, id);
            if (ivEntrust == null) {
                break missingId;
            }

            id = R.id.tv_buyCount;
            TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCount == null) {
                break missingId;
            }

            id = R.id.tv_labletime;
            TextView tvLabletime = ViewBindings.findChildViewById(rootView, id);
            if (tvLabletime == null) {
                break missingId;
            }

            id = R.id.tv_makeMoney;
            TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_typeBuy;
            TextView tvTypeBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeBuy == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.typeHint;
            View typeHint = ViewBindings.findChildViewById(rootView, id);
            if (typeHint == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new RankProfitOrderBinding((LinearLayout) rootView, imgQuan, infoView01,
                    ivCopy, ivEntrust, tvBuyCount, tvLabletime, tvMakeMoney, tvTime, tvTitle,
                    tvTypeBuy, tvWeight, typeHint);
        }
        // id holds the last id assigned before the break, so the message names exactly the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
