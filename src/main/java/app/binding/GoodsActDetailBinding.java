/*
 * Binds the views of the act_goodsactdetail layout to typed final fields. bind() looks up each
 * required child by resource ID and stops at the first one that is absent, throwing with that ID's
 * resource name. Otherwise it hands every found view to the private constructor. inflate() and
 * inflateAttached() inflate the layout and then go through bind(), so every way of getting an
 * instance checks the same set of views. The root RelativeLayout is kept twice: privately for
 * getRoot() and publicly as contentRoot.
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
import com.brilaria.eight.view.TextViewBorder;

// View binding for res/layout/act_goodsactdetail.xml.
public final class GoodsActDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot(); it is the same object as contentRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgGoodsactPic;
    @NonNull
    public final LinearLayout lineOptionview;
    /**
     * Not looked up by ID: bind() casts the root itself to RelativeLayout, so this field and
     * rootView refer to one view.
     */
    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final TextView textBuynow;
    @NonNull
    public final TextView textGiftLimitnum;
    @NonNull
    public final TextView textGiftLimitnum1;
    @NonNull
    public final TextView textGiftauthdesc;
    @NonNull
    public final TextView textGiftdesc;
    @NonNull
    public final TextView textGiftmask;
    @NonNull
    public final TextView textGiftname;
    @NonNull
    public final TextView textGiftname1;
    @NonNull
    public final TextView textGiftpoins;
    @NonNull
    public final TextView textGiftpoinsDebeat;
    @NonNull
    public final TextView textGiftpoinsDebeat1;
    @NonNull
    public final TextView textGiftrule;
    @NonNull
    public final TextView textGoodsactFen;
    @NonNull
    public final TextView textGoodsactMiao;
    @NonNull
    public final TextView textGoodsactShi;
    @NonNull
    public final TextView textLable;
    /**
     * Declared as TextViewBorder, so the view under text_rebatinfo must be that class or a
     * subclass for the assignment in bind() to succeed.
     */
    @NonNull
    public final TextViewBorder textRebatinfo;
    @NonNull
    public final TextView textTakenum;
    @NonNull
    public final TextView textUserIntegral;
    @NonNull
    public final TextView textUserdebeatInfo;

    /**
     * Private: instances come only from bind(), which has already checked that every argument is
     * non-null.
     */
    private GoodsActDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGoodsactPic, @NonNull LinearLayout lineOptionview,
            @NonNull RelativeLayout contentRoot, @NonNull TextView textBuynow, @NonNull TextView textGiftLimitnum,
            @NonNull TextView textGiftLimitnum1, @NonNull TextView textGiftauthdesc, @NonNull TextView textGiftdesc, @NonNull TextView textGiftmask,
            @NonNull TextView textGiftname, @NonNull TextView textGiftname1, @NonNull TextView textGiftpoins, @NonNull TextView textGiftpoinsDebeat,
            @NonNull TextView textGiftpoinsDebeat1, @NonNull TextView textGiftrule, @NonNull TextView textGoodsactFen, @NonNull TextView textGoodsactMiao,
            @NonNull TextView textGoodsactShi, @NonNull TextView textLable, @NonNull TextViewBorder textRebatinfo, @NonNull TextView textTakenum,
            @NonNull TextView textUserIntegral, @NonNull TextView textUserdebeatInfo) {
        this.rootView = rootView;
        this.imgGoodsactPic = imgGoodsactPic;
        this.lineOptionview = lineOptionview;
        this.contentRoot = contentRoot;
        this.textBuynow = textBuynow;
        this.textGiftLimitnum = textGiftLimitnum;
        this.textGiftLimitnum1 = textGiftLimitnum1;
        this.textGiftauthdesc = textGiftauthdesc;
        this.textGiftdesc = textGiftdesc;
        this.textGiftmask = textGiftmask;
        this.textGiftname = textGiftname;
        this.textGiftname1 = textGiftname1;
        this.textGiftpoins = textGiftpoins;
        this.textGiftpoinsDebeat = textGiftpoinsDebeat;
        this.textGiftpoinsDebeat1 = textGiftpoinsDebeat1;
        this.textGiftrule = textGiftrule;
        this.textGoodsactFen = textGoodsactFen;
        this.textGoodsactMiao = textGoodsactMiao;
        this.textGoodsactShi = textGoodsactShi;
        this.textLable = textLable;
        this.textRebatinfo = textRebatinfo;
        this.textTakenum = textTakenum;
        this.textUserIntegral = textUserIntegral;
        this.textUserdebeatInfo = textUserdebeatInfo;
    }

    @NonNull
    public static GoodsActDetailBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that, on a break, it still names the view that was
        // not found.
        int id = R.id.img_goodsact_pic;
        // Labeled block: a missing view breaks out to the throw below instead of each check
        // throwing on its own. Only a complete set of views reaches the return.
        missingId: {
        // findChildViewById is generic, so a view with this ID but a different class fails with
        // ClassCastException at the assignment rather than yielding null.
        ImageView imgGoodsactPic = ViewBindings.findChildViewById(rootView, id);
        if (imgGoodsactPic == null) { break missingId; }

        id = R.id.line_optionview;
        LinearLayout lineOptionview = ViewBindings.findChildViewById(rootView, id);
        if (lineOptionview == null) { break missingId; }

        // Neither a lookup nor an id change happens here. If the root is not a RelativeLayout,
        // this cast throws ClassCastException rather than the missing-view error.
        RelativeLayout contentRoot = (RelativeLayout) rootView;

        id = R.id.text_buynow;
        TextView textBuynow = ViewBindings.findChildViewById(rootView, id);
        if (textBuynow == null) { break missingId; }

        id = R.id.text_gift_limitnum;
        TextView textGiftLimitnum = ViewBindings.findChildViewById(rootView, id);
        if (textGiftLimitnum == null) { break missingId; }

        id = R.id.text_gift_limitnum_1;
        TextView textGiftLimitnum1 = ViewBindings.findChildViewById(rootView, id);
        if (textGiftLimitnum1 == null) { break missingId; }

        id = R.id.text_giftauthdesc;
        TextView textGiftauthdesc = ViewBindings.findChildViewById(rootView, id);
        if (textGiftauthdesc == null) { break missingId; }

        id = R.id.text_giftdesc;
        TextView textGiftdesc = ViewBindings.findChildViewById(rootView, id);
        if (textGiftdesc == null) { break missingId; }

        id = R.id.text_giftmask;
        TextView textGiftmask = ViewBindings.findChildViewById(rootView, id);
        if (textGiftmask == null) { break missingId; }

        id = R.id.text_giftname;
        TextView textGiftname = ViewBindings.findChildViewById(rootView, id);
        if (textGiftname == null) { break missingId; }

        id = R.id.text_giftname_1;
        TextView textGiftname1 = ViewBindings.findChildViewById(rootView, id);
        if (textGiftname1 == null) { break missingId; }

        id = R.id.text_giftpoins;
        TextView textGiftpoins = ViewBindings.findChildViewById(rootView, id);
        if (textGiftpoins == null) { break missingId; }

        id = R.id.text_giftpoins_debeat;
        TextView textGiftpoinsDebeat = ViewBindings.findChildViewById(rootView, id);
        if (textGiftpoinsDebeat == null) { break missingId; }

        id = R.id.text_giftpoins_debeat_1;
        TextView textGiftpoinsDebeat1 = ViewBindings.findChildViewById(rootView, id);
        if (textGiftpoinsDebeat1 == null) { break missingId; }

        id = R.id.text_giftrule;
        TextView textGiftrule = ViewBindings.findChildViewById(rootView, id);
        if (textGiftrule == null) { break missingId; }

        id = R.id.text_goodsact_fen;
        TextView textGoodsactFen = ViewBindings.findChildViewById(rootView, id);
        if (textGoodsactFen == null) { break missingId; }

        id = R.id.text_goodsact_miao;
        TextView textGoodsactMiao = ViewBindings.findChildViewById(rootView, id);
        if (textGoodsactMiao == null) { break missingId; }

        id = R.id.text_goodsact_shi;
        TextView textGoodsactShi = ViewBindings.findChildViewById(rootView, id);
        if (textGoodsactShi == null) { break missingId; }

        id = R.id.text_lable;
        TextView textLable = ViewBindings.findChildViewById(rootView, id);
        if (textLable == null) { break missingId; }

        id = R.id.text_rebatinfo;
        TextViewBorder textRebatinfo = ViewBindings.findChildViewById(rootView, id);
        if (textRebatinfo == null) { break missingId; }

        id = R.id.text_takenum;
        TextView textTakenum = ViewBindings.findChildViewById(rootView, id);
        if (textTakenum == null) { break missingId; }

        id = R.id.text_user_integral;
        TextView textUserIntegral = ViewBindings.findChildViewById(rootView, id);
        if (textUserIntegral == null) { break missingId; }

        id = R.id.text_userdebeat_info;
        TextView textUserdebeatInfo = ViewBindings.findChildViewById(rootView, id);
        if (textUserdebeatInfo == null) { break missingId; }

        // The root is cast a second time for the private rootView field, so both root fields end
        // up holding the same object.
        return new GoodsActDetailBinding((RelativeLayout) rootView, imgGoodsactPic, lineOptionview, contentRoot, textBuynow, textGiftLimitnum, textGiftLimitnum1, textGiftauthdesc, textGiftdesc, textGiftmask, textGiftname, textGiftname1, textGiftpoins, textGiftpoinsDebeat, textGiftpoinsDebeat1, textGiftrule, textGoodsactFen, textGoodsactMiao, textGoodsactShi, textLable, textRebatinfo, textTakenum, textUserIntegral, textUserdebeatInfo);
        }
        // Runs only after a break, with id still holding the failing ID. For example, if
        // text_giftrule is absent, every lookup before it succeeded and the message gives
        // text_giftrule's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoodsActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere and gets no LayoutParams
        // generated from a parent.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static GoodsActDetailBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent but with attach set to false: parent supplies layout params, and
        // adding the view is left to the next step.
        View root = inflater.inflate(R.layout.act_goodsactdetail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind() runs on every inflated root, so a layout missing any required ID fails right
        // after inflation.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's getRoot() to return the RelativeLayout type instead of View.
        return rootView;
    }
}
