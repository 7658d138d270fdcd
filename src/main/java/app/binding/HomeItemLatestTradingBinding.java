/*
 * Looks up the twelve child views of one inflated item layout and exposes them as fields, so
 * callers can fill the row without repeated view searches. Either inflate method builds the layout
 * and passes its root to bind. bind resolves every child by id and calls the private constructor
 * only after all of them are found. A missing child ends construction with an exception naming
 * that id. The resulting object only holds references, so it can be reused for as long as the
 * inflated row lives.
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
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.textview.ShapeTextView;

/**
 * Immutable holder: every field is final and assigned once, and getRoot returns the same
 * LinearLayout that bind received.
 */
public final class HomeItemLatestTradingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView buyType;

    @NonNull
    public final TextView changePoint;

    @NonNull
    public final TextView money;

    @NonNull
    public final AppTextView nick;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView product;

    @NonNull
    public final ShapeTextView productCount;

    @NonNull
    public final ShapeTextView productUnit;

    @NonNull
    public final TextView profitType;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way in; by the time it runs, each argument has already passed a
     * null check in bind.
     */
    private HomeItemLatestTradingBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatar,
            @NonNull TextView buyType, @NonNull TextView changePoint, @NonNull TextView money,
            @NonNull AppTextView nick, @NonNull TextView price, @NonNull TextView product,
            @NonNull ShapeTextView productCount, @NonNull ShapeTextView productUnit,
            @NonNull TextView profitType, @NonNull TextView time, @NonNull TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.buyType = buyType;
        this.changePoint = changePoint;
        this.money = money;
        this.nick = nick;
        this.price = price;
        this.product = product;
        this.productCount = productCount;
        this.productUnit = productUnit;
        this.profitType = profitType;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is left
     * detached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static HomeItemLatestTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemLatestTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // for the root from it, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.home_item_latest_trading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception is thrown only once
        // the row is already inside parent.
        return bind(root);
    }

    @NonNull
    public static HomeItemLatestTradingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        // Labelled block: each nested if moves on to the next lookup only on success, and any null
        // drops out to the statement after the block.
        missingId: {
            // Lookups run in this fixed order, so when several children are missing the message
            // names the first one here. For example, if tv_changepoint and tv_time are both
            // absent, the error reports tv_changepoint, because id still holds it when the chain
            // stops.
            id = R.id.iv_avatar;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a child of another class raises ClassCastException here rather than the
            // missing-view error.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.tv_buy_type;
                TextView buyType = ViewBindings.findChildViewById(rootView, id);
                if (buyType != null) {
                    id = R.id.tv_changepoint;
                    TextView changePoint = ViewBindings.findChildViewById(rootView, id);
                    if (changePoint != null) {
                        id = R.id.tv_money;
                        TextView money = ViewBindings.findChildViewById(rootView, id);
                        if (money != null) {
                            id = R.id.tv_nick;
                            AppTextView nick = ViewBindings.findChildViewById(rootView, id);
                            if (nick != null) {
                                id = R.id.tv_price;
                                TextView price = ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    id = R.id.tv_product;
                                    TextView product = ViewBindings.findChildViewById(rootView, id);
                                    if (product != null) {
                                        id = R.id.tv_product_count;
                                        ShapeTextView productCount = ViewBindings.findChildViewById(rootView, id);
                                        if (productCount != null) {
                                            id = R.id.tv_product_unit;
                                            ShapeTextView productUnit = ViewBindings.findChildViewById(rootView, id);
                                            if (productUnit != null) {
                                                id = R.id.tv_profit_type;
                                                TextView profitType = ViewBindings.findChildViewById(rootView, id);
                                                if (profitType != null) {
                                                    id = R.id.tv_time;
                                                    TextView time = ViewBindings.findChildViewById(rootView, id);
                                                    if (time != null) {
                                                        id = R.id.tv_title;
                                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                                        if (title != null) {
                                                            // The root is cast to LinearLayout, so binding a row
                                                            // whose top view has any other type fails here even
                                                            // when all twelve children were found.
                                                            return new HomeItemLatestTradingBinding((LinearLayout) rootView, avatar, buyType, changePoint, money, nick, price, product, productCount, productUnit, profitType, time, title);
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
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
