/*
 * Holds typed references into the act_trade_setting layout. These are a LinearLayout root, four
 * ImageView and LinearLayout pairs named day, net, night and profit-or-loss, a
 * ListViewForScrollView and a RecyclerView. inflate builds the tree and calls bind. bind looks the
 * ten children up under rootView in a fixed order and throws a NullPointerException naming the
 * first absent ID. Only a full set of non-null views reaches the private constructor, so every
 * public field of a returned binding can be used without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

public final class TradeSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each iv field has an ll counterpart with the same suffix. They are separate lookups, and the
     * binding does not tie one to the other.
     */
    @NonNull
    public final ImageView ivDay;

    @NonNull
    public final ImageView ivNet;

    @NonNull
    public final ImageView ivNight;

    @NonNull
    public final ImageView ivProfitOrLoss;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final LinearLayout llNet;

    @NonNull
    public final LinearLayout llNight;

    @NonNull
    public final LinearLayout llProfitOrLoss;

    /**
     * Looked up under R.id.lv, so the field name and the ID differ, and searching the layout for
     * listView will not find it.
     */
    @NonNull
    public final ListViewForScrollView listView;

    /**
     * Typed as RecyclerView. The view under rv_products_type must be one, or bind fails with
     * ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final RecyclerView rvProductsType;

    /**
     * Private, so every instance comes from bind with all ten references checked as non-null.
     */
    private TradeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
            @NonNull ImageView ivNet, @NonNull ImageView ivNight,
            @NonNull ImageView ivProfitOrLoss, @NonNull LinearLayout llDay,
            @NonNull LinearLayout llNet, @NonNull LinearLayout llNight,
            @NonNull LinearLayout llProfitOrLoss, @NonNull ListViewForScrollView listView,
            @NonNull RecyclerView rvProductsType) {
        this.rootView = rootView;
        this.ivDay = ivDay;
        this.ivNet = ivNet;
        this.ivNight = ivNight;
        this.ivProfitOrLoss = ivProfitOrLoss;
        this.llDay = llDay;
        this.llNet = llNet;
        this.llNight = llNight;
        this.llProfitOrLoss = llProfitOrLoss;
        this.listView = listView;
        this.rvProductsType = rvProductsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException, so a
        // parent must be passed whenever attaching.
        View root = inflater.inflate(R.layout.act_trade_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups go iv_day, iv_net, iv_night and iv_profit_or_loss, then the four ll IDs,
            // then lv and rv_products_type. If both iv_night and lv are absent, only iv_night is
            // reported.
            id = R.id.iv_day;
            ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
            if (ivDay == null) {
                break missingId;
            }

            id = R.id.iv_net;
            ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
            if (ivNet == null) {
                break missingId;
            }

            id = R.id.iv_night;
            ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
            if (ivNight == null) {
                break missingId;
            }

            id = R.id.iv_profit_or_loss;
            ImageView ivProfitOrLoss = ViewBindings.findChildViewById(rootView, id);
            if (ivProfitOrLoss == null) {
                break missingId;
            }

            id = R.id.ll_day;
            LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.ll_net;
            LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
            if (llNet == null) {
                break missingId;
            }

            id = R.id.ll_night;
            LinearLayout llNight = ViewBindings.findChildViewById(rootView, id);
            if (llNight == null) {
                break missingId;
            }

            id = R.id.ll_profit_or_loss;
            LinearLayout llProfitOrLoss = ViewBindings.findChildViewById(rootView, id);
            if (llProfitOrLoss == null) {
                break missingId;
            }

            id = R.id.lv;
            ListViewForScrollView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rv_products_type;
            RecyclerView rvProductsType = ViewBindings.findChildViewById(rootView, id);
            if (rvProductsType == null) {
                break missingId;
            }

            // The root cast comes after all child lookups, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new TradeSettingBinding((LinearLayout) rootView, ivDay, ivNet, ivNight,
                    ivProfitOrLoss, llDay, llNet, llNight, llProfitOrLoss, listView, rvProductsType);
        }
        // id still holds the ID of the failing lookup, and getResourceName renders it in
        // package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
