/*
 * Binds the home_item_latest_trading_v1 layout, a LinearLayout root, to twelve typed child views:
 * one CircleImageView and eleven typed as TextView, AppTextView or ShapeTextView. The inflate
 * overloads create the layout and pass its root to bind, which can also wrap a view inflated
 * elsewhere. bind finds each ID in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it builds the binding through the private constructor, so no field
 * of a returned binding is null.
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
 * View binding for the {@code home_item_latest_trading_v1} layout.
 */
public final class LatestTradingItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so another root type fails
     * with ClassCastException once the lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.iv_avatar and typed as CircleImageView, so the layout element with that ID
     * must be of that class.
     */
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

    /**
     * Bound from R.id.tv_product_count. This field and productUnit are the only ShapeTextView
     * fields, so changing their element type in the layout breaks binding.
     */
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
     * Called only from bind once every lookup has succeeded. The arguments must follow this
     * parameter order, which matches the field order.
     */
    private LatestTradingItemBinding(  @NonNull LinearLayout rootView,  @NonNull CircleImageView avatar,  @NonNull TextView buyType,  @NonNull TextView changePoint,  @NonNull TextView money,  @NonNull AppTextView nick,  @NonNull TextView price,  @NonNull TextView product,  @NonNull ShapeTextView productCount,  @NonNull ShapeTextView productUnit,  @NonNull TextView profitType,  @NonNull TextView time,  @NonNull TextView title) {
        this.rootView = rootView;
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
        return rootView;
    }
    @NonNull
    public static LatestTradingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LatestTradingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that a given parent still resolves layout params, then
        // attaches by hand. With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.home_item_latest_trading_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LatestTradingItemBinding bind(@NonNull View rootView ) {
        int id;
        // id is set before each lookup, so a break leaves it on the failing ID. With tv_money and
        // tv_title both absent, the break fires at tv_money and tv_title is never looked up.
        missingId: {
            id = R.id.iv_avatar;
              CircleImageView avatar = ViewBindings.findChildViewById(rootView , id);
            if ( avatar == null ) {
                break missingId;
            }
        
            id = R.id.tv_buy_type;
              TextView buyType = ViewBindings.findChildViewById(rootView , id);
            if ( buyType == null ) {
                break missingId;
            }
        
            id = R.id.tv_changepoint;
              TextView changePoint = ViewBindings.findChildViewById(rootView , id);
            if ( changePoint == null ) {
                break missingId;
            }
        
            id = R.id.tv_money;
              TextView money = ViewBindings.findChildViewById(rootView , id);
            if ( money == null ) {
                break missingId;
            }
        
            id = R.id.tv_nick;
              // nick is the only AppTextView here. The lookup's generic type is inferred from this
              // variable, so a mismatched element throws ClassCastException rather than returning
              // null.
              AppTextView nick = ViewBindings.findChildViewById(rootView , id);
            if ( nick == null ) {
                break missingId;
            }
        
            id = R.id.tv_price;
              TextView price = ViewBindings.findChildViewById(rootView , id);
            if ( price == null ) {
                break missingId;
            }
        
            id = R.id.tv_product;
              TextView product = ViewBindings.findChildViewById(rootView , id);
            if ( product == null ) {
                break missingId;
            }
        
            id = R.id.tv_product_count;
              ShapeTextView productCount = ViewBindings.findChildViewById(rootView , id);
            if ( productCount == null ) {
                break missingId;
            }
        
            id = R.id.tv_product_unit;
              ShapeTextView productUnit = ViewBindings.findChildViewById(rootView , id);
            if ( productUnit == null ) {
                break missingId;
            }
        
            id = R.id.tv_profit_type;
              TextView profitType = ViewBindings.findChildViewById(rootView , id);
            if ( profitType == null ) {
                break missingId;
            }
        
            id = R.id.tv_time;
              TextView time = ViewBindings.findChildViewById(rootView , id);
            if ( time == null ) {
                break missingId;
            }
        
            id = R.id.tv_title;
              TextView title = ViewBindings.findChildViewById(rootView , id);
            if ( title == null ) {
                break missingId;
            }
            return new LatestTradingItemBinding((LinearLayout) rootView, avatar, buyType, changePoint, money, nick, price, product, productCount, productUnit, profitType, time, title);
        }
        // Resolves the ID left in id to its full resource name, so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
