/*
 * Collects eighteen child views of the layout_stop_profit_loss layout: four add and less text
 * buttons, four DisableTouchEditText fields for pips and price, two axis frames with their arrow
 * images, two SeekBars and four summary texts. The layout is inflated straight into a container
 * from the caller, and that container becomes the binding's root. bind then looks up each child
 * below it in a fixed order and throws naming the first id it cannot find. There is no
 * one-argument inflate and no attachToParent flag, because a container is required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.DisableTouchEditText;

public final class StopProfitLossBinding implements ViewBinding {
    /**
     * Typed as plain View because it is the container the caller passed to inflate, not a view
     * defined by this layout; getRoot hands that container back.
     */
    @NonNull
    private final View root;

    @NonNull
    public final TextView zhisunAddButton;

    @NonNull
    public final TextView zhisunLessButton;

    @NonNull
    public final TextView zhiyingAddButton;

    @NonNull
    public final TextView zhiyingLessButton;

    /**
     * The lookup in bind is generic, so assigning its result to DisableTouchEditText inserts a
     * cast, and a layout element of another class with this id fails there with
     * ClassCastException.
     */
    @NonNull
    public final DisableTouchEditText stopLossPipsEdit;

    @NonNull
    public final DisableTouchEditText stopLossPriceEdit;

    @NonNull
    public final DisableTouchEditText stopProfitPipsEdit;

    @NonNull
    public final DisableTouchEditText stopProfitPriceEdit;

    /**
     * Each axis FrameLayout pairs with an arrow ImageView below, one pair for stop loss and one
     * for stop profit, and bind needs all four to succeed.
     */
    @NonNull
    public final FrameLayout stopLossAxis;

    @NonNull
    public final FrameLayout stopProfitAxis;

    @NonNull
    public final ImageView stopLossArrow;

    @NonNull
    public final ImageView stopProfitArrow;

    @NonNull
    public final SeekBar zhisunSeekBar;

    @NonNull
    public final SeekBar zhiyingSeekBar;

    /**
     * The four texts from here on are found last in bind, so a missing one is reported only after
     * all fourteen earlier views were found.
     */
    @NonNull
    public final TextView maxZhisunText;

    @NonNull
    public final TextView maxZhiyingText;

    @NonNull
    public final TextView zhisunMoneyText;

    @NonNull
    public final TextView zhiyingMoneyText;

    /**
     * Private, called only from bind once all eighteen views are non-null; the root argument is
     * the container given to bind, not a layout element.
     */
    private StopProfitLossBinding(@NonNull View root, @NonNull TextView zhisunAddButton,
                                  @NonNull TextView zhisunLessButton,
                                  @NonNull TextView zhiyingAddButton,
                                  @NonNull TextView zhiyingLessButton,
                                  @NonNull DisableTouchEditText stopLossPipsEdit,
                                  @NonNull DisableTouchEditText stopLossPriceEdit,
                                  @NonNull DisableTouchEditText stopProfitPipsEdit,
                                  @NonNull DisableTouchEditText stopProfitPriceEdit,
                                  @NonNull FrameLayout stopLossAxis,
                                  @NonNull FrameLayout stopProfitAxis,
                                  @NonNull ImageView stopLossArrow,
                                  @NonNull ImageView stopProfitArrow,
                                  @NonNull SeekBar zhisunSeekBar, @NonNull SeekBar zhiyingSeekBar,
                                  @NonNull TextView maxZhisunText, @NonNull TextView maxZhiyingText,
                                  @NonNull TextView zhisunMoneyText,
                                  @NonNull TextView zhiyingMoneyText) {
        this.root = root;
        this.zhisunAddButton = zhisunAddButton;
        this.zhisunLessButton = zhisunLessButton;
        this.zhiyingAddButton = zhiyingAddButton;
        this.zhiyingLessButton = zhiyingLessButton;
        this.stopLossPipsEdit = stopLossPipsEdit;
        this.stopLossPriceEdit = stopLossPriceEdit;
        this.stopProfitPipsEdit = stopProfitPipsEdit;
        this.stopProfitPriceEdit = stopProfitPriceEdit;
        this.stopLossAxis = stopLossAxis;
        this.stopProfitAxis = stopProfitAxis;
        this.stopLossArrow = stopLossArrow;
        this.stopProfitArrow = stopProfitArrow;
        this.zhisunSeekBar = zhisunSeekBar;
        this.zhiyingSeekBar = zhiyingSeekBar;
        this.maxZhisunText = maxZhisunText;
        this.maxZhiyingText = maxZhiyingText;
        this.zhisunMoneyText = zhisunMoneyText;
        this.zhiyingMoneyText = zhiyingMoneyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Takes a required parent: the layout is inflated into it and it becomes the root, so there is
     * no variant that returns a detached tree.
     */
    @NonNull
    public static StopProfitLossBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The @NonNull annotation alone does not stop a null argument, so a null parent fails here
        // at once with the message parent, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent when parent is non-null;
        // its return value is ignored because bind searches from parent.
        inflater.inflate(R.layout.layout_stop_profit_loss, parent);
        // bind receives the parent, so the children are searched for below parent and the
        // binding's root is parent itself.
        return bind(parent);
    }

    @NonNull
    public static StopProfitLossBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order, from btnZhisunAdd through tv_zhiyingMoney, and id is set
        // before each one, so the error names the first missing view. For example, with every view
        // present except seekBarZhiying, thirteen lookups succeed, id is R.id.seekBarZhiying, and
        // the last four texts are never searched.
        missingId: {
            id = R.id.btnZhisunAdd;
            TextView zhisunAddButton = ViewBindings.findChildViewById(rootView, R.id.btnZhisunAdd);
            if (zhisunAddButton == null) {
                break missingId;
            }

            id = R.id.btnZhisunLess;
            TextView zhisunLessButton = ViewBindings.findChildViewById(rootView, R.id.btnZhisunLess);
            if (zhisunLessButton == null) {
                break missingId;
            }

            id = R.id.btnZhiyingAdd;
            TextView zhiyingAddButton = ViewBindings.findChildViewById(rootView, R.id.btnZhiyingAdd);
            if (zhiyingAddButton == null) {
                break missingId;
            }

            id = R.id.btnZhiyingLess;
            TextView zhiyingLessButton = ViewBindings.findChildViewById(rootView, R.id.btnZhiyingLess);
            if (zhiyingLessButton == null) {
                break missingId;
            }

            id = R.id.et_stop_loss_pips;
            DisableTouchEditText stopLossPipsEdit = ViewBindings.findChildViewById(rootView, R.id.et_stop_loss_pips);
            if (stopLossPipsEdit == null) {
                break missingId;
            }

            id = R.id.et_stop_loss_price;
            DisableTouchEditText stopLossPriceEdit = ViewBindings.findChildViewById(rootView, R.id.et_stop_loss_price);
            if (stopLossPriceEdit == null) {
                break missingId;
            }

            id = R.id.et_stop_profit_pips;
            DisableTouchEditText stopProfitPipsEdit = ViewBindings.findChildViewById(rootView, R.id.et_stop_profit_pips);
            if (stopProfitPipsEdit == null) {
                break missingId;
            }

            id = R.id.et_stop_profit_price;
            DisableTouchEditText stopProfitPriceEdit = ViewBindings.findChildViewById(rootView, R.id.et_stop_profit_price);
            if (stopProfitPriceEdit == null) {
                break missingId;
            }

            id = R.id.fl_stop_loss_axis;
            FrameLayout stopLossAxis = ViewBindings.findChildViewById(rootView, R.id.fl_stop_loss_axis);
            if (stopLossAxis == null) {
                break missingId;
            }

            id = R.id.fl_stop_profit_axis;
            FrameLayout stopProfitAxis = ViewBindings.findChildViewById(rootView, R.id.fl_stop_profit_axis);
            if (stopProfitAxis == null) {
                break missingId;
            }

            id = R.id.iv_stop_loss_arrow;
            ImageView stopLossArrow = ViewBindings.findChildViewById(rootView, R.id.iv_stop_loss_arrow);
            if (stopLossArrow == null) {
                break missingId;
            }

            id = R.id.iv_stop_profit_arrow;
            ImageView stopProfitArrow = ViewBindings.findChildViewById(rootView, R.id.iv_stop_profit_arrow);
            if (stopProfitArrow == null) {
                break missingId;
            }

            id = R.id.seekBarZhisun;
            SeekBar zhisunSeekBar = ViewBindings.findChildViewById(rootView, R.id.seekBarZhisun);
            if (zhisunSeekBar == null) {
                break missingId;
            }

            id = R.id.seekBarZhiying;
            SeekBar zhiyingSeekBar = ViewBindings.findChildViewById(rootView, R.id.seekBarZhiying);
            if (zhiyingSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_maxZhisun;
            TextView maxZhisunText = ViewBindings.findChildViewById(rootView, R.id.tv_maxZhisun);
            if (maxZhisunText == null) {
                break missingId;
            }

            id = R.id.tv_maxZhiying;
            TextView maxZhiyingText = ViewBindings.findChildViewById(rootView, R.id.tv_maxZhiying);
            if (maxZhiyingText == null) {
                break missingId;
            }

            id = R.id.tv_zhisunMoney;
            TextView zhisunMoneyText = ViewBindings.findChildViewById(rootView, R.id.tv_zhisunMoney);
            if (zhisunMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_zhiyingMoney;
            TextView zhiyingMoneyText = ViewBindings.findChildViewById(rootView, R.id.tv_zhiyingMoney);
            if (zhiyingMoneyText == null) {
                break missingId;
            }

            // rootView is passed without a cast, unlike the LinearLayout bindings, because the
            // root may be any View type.
            return new StopProfitLossBinding(rootView, zhisunAddButton, zhisunLessButton,
                    zhiyingAddButton, zhiyingLessButton, stopLossPipsEdit, stopLossPriceEdit,
                    stopProfitPipsEdit, stopProfitPriceEdit, stopLossAxis, stopProfitAxis,
                    stopLossArrow, stopProfitArrow, zhisunSeekBar, zhiyingSeekBar, maxZhisunText,
                    maxZhiyingText, zhisunMoneyText, zhiyingMoneyText);
        }
        // getResourceName gives the full name of the failed id, and the NullPointerException
        // message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
