/*
 * Binds the dialog_qucik_trade_chooseproduct layout: a LinearLayout root holding a back image, a
 * TradeQuickModeViewLive, a RecyclerView of products and a title TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind fetches the four children by id in order and
 * either returns a complete binding or throws for the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.TradeQuickModeViewLive;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickTradeChooseProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView goBackView;

    @NonNull
    public final TradeQuickModeViewLive quickModeView;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView titleView;

    private QuickTradeChooseProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView goBackView, @NonNull TradeQuickModeViewLive quickModeView,
            @NonNull RecyclerView productList, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.goBackView = goBackView;
        this.quickModeView = quickModeView;
        this.productList = productList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickTradeChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickTradeChooseProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root even when a parent is given, which bind
        // needs. The flag then adds the root by hand and so requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_qucik_trade_chooseproduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickTradeChooseProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If gobackView is found but ll_quick_mode is not, the block is left with id equal to
        // R.id.ll_quick_mode, and that name goes into the exception.
        missingId: {
            id = R.id.gobackView;
            ImageView goBackView = ViewBindings.findChildViewById(rootView, id);
            if (goBackView == null) {
                break missingId;
            }

            id = R.id.ll_quick_mode;
            // A view with this id but of another class fails with ClassCastException at this
            // assignment rather than taking the missing-view path.
            TradeQuickModeViewLive quickModeView = ViewBindings.findChildViewById(rootView, id);
            if (quickModeView == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of another type throws
            // ClassCastException.
            return new QuickTradeChooseProductBinding((LinearLayout) rootView, goBackView,
                    quickModeView, productList, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
