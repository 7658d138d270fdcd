/*
 * Holds typed references to the twenty-nine child views of the layout_stop_profit_loss_v2 layout,
 * so callers reach them as fields instead of repeating id lookups. inflate adds the layout's views
 * straight into a caller's parent and hands that parent to bind, so the parent becomes this
 * binding's root. bind searches below the root for each view in a fixed order. It builds the
 * binding only if every lookup succeeds; the first view not found ends the search and raises a
 * NullPointerException naming that resource. Every field is final, so a built binding never
 * changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.PipsSeekBar2;

public final class LayoutStopProfitLossV2Binding implements ViewBinding {
    /**
     * Typed as plain View, not a layout class, because it is whatever view was given to bind.
     * After inflate it is the caller's parent, which also keeps any children it already had before
     * the layout's views were added.
     */
    @NonNull
    private final View root;

    /**
     * A ConstraintLayout helper that positions other views rather than drawing anything. It is
     * still looked up and required like every other field, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView btnZhisunAdd;

    @NonNull
    public final ImageView btnZhisunLess;

    @NonNull
    public final ImageView btnZhiyingAdd;

    @NonNull
    public final ImageView btnZhiyingLess;

    @NonNull
    public final TextView etStopLossPips;

    @NonNull
    public final TextView etStopLossPipsTitle;

    @NonNull
    public final TextView etStopLossPrice;

    @NonNull
    public final TextView etStopProfitPips;

    @NonNull
    public final TextView etStopProfitPipsTitle;

    @NonNull
    public final TextView etStopProfitPrice;

    @NonNull
    public final ImageView ivStopLossArrow;

    @NonNull
    public final ImageView ivStopProfitArrow;

    @NonNull
    public final LinearLayout llStopLossAxis;

    @NonNull
    public final LinearLayout llStopProfitAxis;

    /**
     * PipsSeekBar2 is a custom view class. Its lookup succeeds only if the layout declares that
     * class or a subclass under this id.
     */
    @NonNull
    public final PipsSeekBar2 seekBarZhisun;

    @NonNull
    public final PipsSeekBar2 seekBarZhiying;

    @NonNull
    public final Space spStopLossPips;

    @NonNull
    public final Space spStopLossPrice;

    @NonNull
    public final Space spStopProfitPips;

    @NonNull
    public final Space spStopProfitPrice;

    @NonNull
    public final TextView tvMaxZhisun;

    @NonNull
    public final TextView tvMaxZhiying;

    @NonNull
    public final TextView tvStopLossPriceTitle;

    @NonNull
    public final AppTextView tvStopLossTitle;

    @NonNull
    public final TextView tvStopProfitPriceTitle;

    @NonNull
    public final AppTextView tvStopProfitTitle;

    @NonNull
    public final TextView tvZhisunMoney;

    @NonNull
    public final TextView tvZhiyingMoney;

    /**
     * Private, so instances come only from bind, which has already rejected every null. Each
     * reference is stored unchanged and the binding does no view work of its own.
     */
    private LayoutStopProfitLossV2Binding(@NonNull View root, @NonNull Barrier barrier,
            @NonNull ImageView btnZhisunAdd, @NonNull ImageView btnZhisunLess,
            @NonNull ImageView btnZhiyingAdd, @NonNull ImageView btnZhiyingLess,
            @NonNull TextView etStopLossPips, @NonNull TextView etStopLossPipsTitle,
            @NonNull TextView etStopLossPrice, @NonNull TextView etStopProfitPips,
            @NonNull TextView etStopProfitPipsTitle, @NonNull TextView etStopProfitPrice,
            @NonNull ImageView ivStopLossArrow, @NonNull ImageView ivStopProfitArrow,
            @NonNull LinearLayout llStopLossAxis, @NonNull LinearLayout llStopProfitAxis,
            @NonNull PipsSeekBar2 seekBarZhisun, @NonNull PipsSeekBar2 seekBarZhiying,
            @NonNull Space spStopLossPips, @NonNull Space spStopLossPrice,
            @NonNull Space spStopProfitPips, @NonNull Space spStopProfitPrice,
            @NonNull TextView tvMaxZhisun, @NonNull TextView tvMaxZhiying,
            @NonNull TextView tvStopLossPriceTitle, @NonNull AppTextView tvStopLossTitle,
            @NonNull TextView tvStopProfitPriceTitle, @NonNull AppTextView tvStopProfitTitle,
            @NonNull TextView tvZhisunMoney, @NonNull TextView tvZhiyingMoney) {
        this.root = root;
        this.barrier = barrier;
        this.btnZhisunAdd = btnZhisunAdd;
        this.btnZhisunLess = btnZhisunLess;
        this.btnZhiyingAdd = btnZhiyingAdd;
        this.btnZhiyingLess = btnZhiyingLess;
        this.etStopLossPips = etStopLossPips;
        this.etStopLossPipsTitle = etStopLossPipsTitle;
        this.etStopLossPrice = etStopLossPrice;
        this.etStopProfitPips = etStopProfitPips;
        this.etStopProfitPipsTitle = etStopProfitPipsTitle;
        this.etStopProfitPrice = etStopProfitPrice;
        this.ivStopLossArrow = ivStopLossArrow;
        this.ivStopProfitArrow = ivStopProfitArrow;
        this.llStopLossAxis = llStopLossAxis;
        this.llStopProfitAxis = llStopProfitAxis;
        this.seekBarZhisun = seekBarZhisun;
        this.seekBarZhiying = seekBarZhiying;
        this.spStopLossPips = spStopLossPips;
        this.spStopLossPrice = spStopLossPrice;
        this.spStopProfitPips = spStopProfitPips;
        this.spStopProfitPrice = spStopProfitPrice;
        this.tvMaxZhisun = tvMaxZhisun;
        this.tvMaxZhiying = tvMaxZhiying;
        this.tvStopLossPriceTitle = tvStopLossPriceTitle;
        this.tvStopLossTitle = tvStopLossTitle;
        this.tvStopProfitPriceTitle = tvStopProfitPriceTitle;
        this.tvStopProfitTitle = tvStopProfitTitle;
        this.tvZhisunMoney = tvZhisunMoney;
        this.tvZhiyingMoney = tvZhiyingMoney;
    }

    /**
     * Returns the view passed to bind. After inflate this is the parent ViewGroup, not a view
     * created from the layout file.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * There is no detached variant: the two-argument LayoutInflater.inflate with a non-null parent
     * attaches the new views to that parent, and bind then searches the parent. Calling this twice
     * on the same parent adds the views twice.
     */
    @NonNull
    public static LayoutStopProfitLossV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit check, because @NonNull is only an annotation and the compiler does not
        // enforce it. A null parent fails here with the message "parent" before the inflater is
        // called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The result is ignored. With a non-null parent and attachment, LayoutInflater returns
        // parent itself, which is why bind receives parent.
        inflater.inflate(R.layout.layout_stop_profit_loss_v2, parent);
        return bind(parent);
    }

    /**
     * Can also be called on its own for a view tree that already contains this layout. It inflates
     * nothing and keeps no reference except the views it finds.
     */
    @NonNull
    public static LayoutStopProfitLossV2Binding bind(@NonNull View rootView) {
        // Assigned just before each lookup and never after one, so when a lookup fails the value
        // still belongs to that lookup and not to an earlier one.
        int id;
        // A missing view breaks out of this block with its id left in id.
        missingId: {
            // Lookups run in field order, and the first one to return null skips all the rest.
            // Only one missing view is ever reported: if both btnZhisunLess and tvMaxZhiying are
            // absent, the message names only btnZhisunLess.
            id = R.id.barrier;
            // findChildViewById searches the descendants of rootView and skips rootView itself, so
            // the root can never match one of these ids. If rootView is not a ViewGroup, every
            // lookup returns null and the first id, barrier, is the one reported.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnZhisunAdd;
            ImageView btnZhisunAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnZhisunAdd == null) {
                break missingId;
            }

            id = R.id.btnZhisunLess;
            ImageView btnZhisunLess = ViewBindings.findChildViewById(rootView, id);
            if (btnZhisunLess == null) {
                break missingId;
            }

            id = R.id.btnZhiyingAdd;
            ImageView btnZhiyingAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnZhiyingAdd == null) {
                break missingId;
            }

            id = R.id.btnZhiyingLess;
            ImageView btnZhiyingLess = ViewBindings.findChildViewById(rootView, id);
            if (btnZhiyingLess == null) {
                break missingId;
            }

            id = R.id.et_stop_loss_pips;
            TextView etStopLossPips = ViewBindings.findChildViewById(rootView, id);
            if (etStopLossPips == null) {
                break missingId;
            }

            id = R.id.et_stop_loss_pips_title;
            TextView etStopLossPipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (etStopLossPipsTitle == null) {
                break missingId;
            }

            id = R.id.et_stop_loss_price;
            TextView etStopLossPrice = ViewBindings.findChildViewById(rootView, id);
            if (etStopLossPrice == null) {
                break missingId;
            }

            id = R.id.et_stop_profit_pips;
            TextView etStopProfitPips = ViewBindings.findChildViewById(rootView, id);
            if (etStopProfitPips == null) {
                break missingId;
            }

            id = R.id.et_stop_profit_pips_title;
            TextView etStopProfitPipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (etStopProfitPipsTitle == null) {
                break missingId;
            }

            id = R.id.et_stop_profit_price;
            TextView etStopProfitPrice = ViewBindings.findChildViewById(rootView, id);
            if (etStopProfitPrice == null) {
                break missingId;
            }

            id = R.id.iv_stop_loss_arrow;
            ImageView ivStopLossArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStopLossArrow == null) {
                break missingId;
            }

            id = R.id.iv_stop_profit_arrow;
            ImageView ivStopProfitArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStopProfitArrow == null) {
                break missingId;
            }

            id = R.id.ll_stop_loss_axis;
            LinearLayout llStopLossAxis = ViewBindings.findChildViewById(rootView, id);
            if (llStopLossAxis == null) {
                break missingId;
            }

            id = R.id.ll_stop_profit_axis;
            LinearLayout llStopProfitAxis = ViewBindings.findChildViewById(rootView, id);
            if (llStopProfitAxis == null) {
                break missingId;
            }

            id = R.id.seekBarZhisun;
            // findChildViewById is generic, so the cast to the declared type happens here at the
            // assignment. A view with this id but of another class throws ClassCastException
            // rather than taking the missing-view path.
            PipsSeekBar2 seekBarZhisun = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZhisun == null) {
                break missingId;
            }

            id = R.id.seekBarZhiying;
            PipsSeekBar2 seekBarZhiying = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZhiying == null) {
                break missingId;
            }

            id = R.id.sp_stop_loss_pips;
            Space spStopLossPips = ViewBindings.findChildViewById(rootView, id);
            if (spStopLossPips == null) {
                break missingId;
            }

            id = R.id.sp_stop_loss_price;
            Space spStopLossPrice = ViewBindings.findChildViewById(rootView, id);
            if (spStopLossPrice == null) {
                break missingId;
            }

            id = R.id.sp_stop_profit_pips;
            Space spStopProfitPips = ViewBindings.findChildViewById(rootView, id);
            if (spStopProfitPips == null) {
                break missingId;
            }

            id = R.id.sp_stop_profit_price;
            Space spStopProfitPrice = ViewBindings.findChildViewById(rootView, id);
            if (spStopProfitPrice == null) {
                break missingId;
            }

            id = R.id.tv_maxZhisun;
            TextView tvMaxZhisun = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxZhisun == null) {
                break missingId;
            }

            id = R.id.tv_maxZhiying;
            TextView tvMaxZhiying = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxZhiying == null) {
                break missingId;
            }

            id = R.id.tv_stop_loss_price_title;
            TextView tvStopLossPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStopLossPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_stop_loss_title;
            AppTextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStopLossTitle == null) {
                break missingId;
            }

            id = R.id.tv_stop_profit_price_title;
            TextView tvStopProfitPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStopProfitPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_stop_profit_title;
            AppTextView tvStopProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStopProfitTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhisunMoney;
            TextView tvZhisunMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvZhisunMoney == null) {
                break missingId;
            }

            id = R.id.tv_zhiyingMoney;
            TextView tvZhiyingMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvZhiyingMoney == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups succeed. Arguments must follow the
            // constructor's parameter order. The compiler checks only their types, so swapping two
            // TextView arguments would compile and silently store each view in the other's field.
            return new LayoutStopProfitLossV2Binding(rootView, barrier, btnZhisunAdd, btnZhisunLess, btnZhiyingAdd, btnZhiyingLess, etStopLossPips, etStopLossPipsTitle, etStopLossPrice, etStopProfitPips, etStopProfitPipsTitle, etStopProfitPrice, ivStopLossArrow, ivStopProfitArrow, llStopLossAxis, llStopProfitAxis, seekBarZhisun, seekBarZhiying, spStopLossPips, spStopLossPrice, spStopProfitPips, spStopProfitPrice, tvMaxZhisun, tvMaxZhiying, tvStopLossPriceTitle, tvStopLossTitle, tvStopProfitPriceTitle, tvStopProfitTitle, tvZhisunMoney, tvZhiyingMoney);
        }
        // getResourceName turns the int id into a string of the form package:type/entry, so a
        // missing barrier yields a name ending in id/barrier. This String can share its name with
        // the block label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is a plain NullPointerException, so the message prefix plus the
        // resource name is the only thing identifying which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
