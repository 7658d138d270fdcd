/*
 * Exposes the act_goodsactdetail_history layout: a RelativeLayout root holding one ImageView and
 * ten TextViews, each found by ID. bind resolves them in declaration order and builds the binding
 * only when all eleven are present. Otherwise it throws a NullPointerException with the resource
 * name of the first absent ID. Both inflate overloads create the tree and route it through bind,
 * so every creation path gets the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class GoodsActDetailHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView imgGoodsactPic;

    /**
     * rootLayout is the root RelativeLayout itself, the same object getRoot() returns, not a child
     * found by ID.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView textExtime;

    @NonNull
    public final TextView textGiftauthdesc;

    @NonNull
    public final TextView textGiftdesc;

    @NonNull
    public final TextView textGiftmask;

    @NonNull
    public final TextView textGiftname;

    @NonNull
    public final TextView textGiftpoins;

    @NonNull
    public final TextView textGiftpoinsDebeat;

    @NonNull
    public final TextView textGiftrule;

    @NonNull
    public final TextView textLable;

    @NonNull
    public final TextView textRebatinfo;

    /**
     * Parameter order must match bind's constructor call. Most parameters are TextViews, so
     * swapping two of them still compiles but wires fields to the wrong views.
     */
    private GoodsActDetailHistoryBinding(@NonNull RelativeLayout root,
            @NonNull ImageView imgGoodsactPic, @NonNull RelativeLayout rootLayout,
            @NonNull TextView textExtime, @NonNull TextView textGiftauthdesc,
            @NonNull TextView textGiftdesc, @NonNull TextView textGiftmask,
            @NonNull TextView textGiftname, @NonNull TextView textGiftpoins,
            @NonNull TextView textGiftpoinsDebeat, @NonNull TextView textGiftrule,
            @NonNull TextView textLable, @NonNull TextView textRebatinfo) {
        this.root = root;
        this.imgGoodsactPic = imgGoodsactPic;
        this.rootLayout = rootLayout;
        this.textExtime = textExtime;
        this.textGiftauthdesc = textGiftauthdesc;
        this.textGiftdesc = textGiftdesc;
        this.textGiftmask = textGiftmask;
        this.textGiftname = textGiftname;
        this.textGiftpoins = textGiftpoins;
        this.textGiftpoinsDebeat = textGiftpoinsDebeat;
        this.textGiftrule = textGiftrule;
        this.textLable = textLable;
        this.textRebatinfo = textRebatinfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsActDetailHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: each null check breaks to the code after
        // it with id still set to the last ID tried. If text_giftmask is missing, the four earlier
        // lookups succeed, id equals R.id.text_giftmask at the break, and the message names it.
        missingId: {
            id = R.id.img_goodsact_pic;
            ImageView imgGoodsactPic = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodsactPic == null) {
                break missingId;
            }

            // This cast sits after the image lookup, so a missing img_goodsact_pic is reported
            // first. If the image is present, a root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.text_extime;
            TextView textExtime = ViewBindings.findChildViewById(rootView, id);
            if (textExtime == null) {
                break missingId;
            }

            id = R.id.text_giftauthdesc;
            TextView textGiftauthdesc = ViewBindings.findChildViewById(rootView, id);
            if (textGiftauthdesc == null) {
                break missingId;
            }

            id = R.id.text_giftdesc;
            TextView textGiftdesc = ViewBindings.findChildViewById(rootView, id);
            if (textGiftdesc == null) {
                break missingId;
            }

            id = R.id.text_giftmask;
            TextView textGiftmask = ViewBindings.findChildViewById(rootView, id);
            if (textGiftmask == null) {
                break missingId;
            }

            id = R.id.text_giftname;
            TextView textGiftname = ViewBindings.findChildViewById(rootView, id);
            if (textGiftname == null) {
                break missingId;
            }

            id = R.id.text_giftpoins;
            TextView textGiftpoins = ViewBindings.findChildViewById(rootView, id);
            if (textGiftpoins == null) {
                break missingId;
            }

            id = R.id.text_giftpoins_debeat;
            TextView textGiftpoinsDebeat = ViewBindings.findChildViewById(rootView, id);
            if (textGiftpoinsDebeat == null) {
                break missingId;
            }

            id = R.id.text_giftrule;
            TextView textGiftrule = ViewBindings.findChildViewById(rootView, id);
            if (textGiftrule == null) {
                break missingId;
            }

            id = R.id.text_lable;
            TextView textLable = ViewBindings.findChildViewById(rootView, id);
            if (textLable == null) {
                break missingId;
            }

            id = R.id.text_rebatinfo;
            TextView textRebatinfo = ViewBindings.findChildViewById(rootView, id);
            if (textRebatinfo == null) {
                break missingId;
            }

            // Casting rootView again yields the object already held in rootLayout, so root and
            // rootLayout end up identical.
            return new GoodsActDetailHistoryBinding((RelativeLayout) rootView, imgGoodsactPic,
                    rootLayout, textExtime, textGiftauthdesc, textGiftdesc, textGiftmask,
                    textGiftname, textGiftpoins, textGiftpoinsDebeat, textGiftrule, textLable,
                    textRebatinfo);
        }
        // getResourceName returns a package:type/entry string, so the message ends with the id/
        // entry of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoodsActDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsActDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the call returns the inflated RelativeLayout rather than
        // parent. parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.act_goodsactdetail_history, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent. The one-argument overload passes
            // false and never reaches addView.
            parent.addView(root);
        }
        return bind(root);
    }
}
