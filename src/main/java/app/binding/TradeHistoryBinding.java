/*
 * Builds a typed holder for the activity_trade_history layout: a banner image, two LinearLayout
 * rows, a PullToRefreshListView, three TextViews and three UnderLineTextView tabs under a
 * LinearLayout root. Both inflate overloads create the view tree and pass it to bind. bind looks
 * up the ten children in a fixed order. It constructs the holder only when every lookup is
 * non-null. Otherwise the first missing view's resource name goes into a NullPointerException.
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

import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class TradeHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Declared as LinearLayout, so the views under line_total and line_typechange must be
     * LinearLayouts or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout totalLine;

    @NonNull
    public final LinearLayout typeChangeLine;

    /**
     * Typed to the layout's pull-to-refresh list class; bind fails if pull_refresh_list is absent
     * or of another class.
     */
    @NonNull
    public final PullToRefreshListView refreshList;

    @NonNull
    public final TextView floatProfitText;

    @NonNull
    public final TextView orderCountText;

    @NonNull
    public final TextView profitLossText;

    /**
     * The three tab fields share the UnderLineTextView type and are looked up in the order
     * utd_all, utd_month, utd_week.
     */
    @NonNull
    public final UnderLineTextView allTab;

    @NonNull
    public final UnderLineTextView monthTab;

    @NonNull
    public final UnderLineTextView weekTab;

    private TradeHistoryBinding(@NonNull LinearLayout root, @NonNull ImageView bannerImage,
            @NonNull LinearLayout totalLine, @NonNull LinearLayout typeChangeLine,
            @NonNull PullToRefreshListView refreshList, @NonNull TextView floatProfitText,
            @NonNull TextView orderCountText, @NonNull TextView profitLossText,
            @NonNull UnderLineTextView allTab, @NonNull UnderLineTextView monthTab,
            @NonNull UnderLineTextView weekTab) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.totalLine = totalLine;
        this.typeChangeLine = typeChangeLine;
        this.refreshList = refreshList;
        this.floatProfitText = floatProfitText;
        this.orderCountText = orderCountText;
        this.profitLossText = profitLossText;
        this.allTab = allTab;
        this.monthTab = monthTab;
        this.weekTab = weekTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; the inflater never attaches, and the
        // next step does that when asked.
        View root = inflater.inflate(R.layout.activity_trade_history, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup and left unchanged on failure, so falling out of this
        // labeled block gives the throw the ID of the first view not found.
        missingId: {
            id = R.id.iv_banner;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage != null) {
                id = R.id.line_total;
                LinearLayout totalLine = ViewBindings.findChildViewById(rootView, id);
                if (totalLine != null) {
                    id = R.id.line_typechange;
                    LinearLayout typeChangeLine = ViewBindings.findChildViewById(rootView, id);
                    if (typeChangeLine != null) {
                        id = R.id.pull_refresh_list;
                        PullToRefreshListView refreshList = ViewBindings.findChildViewById(rootView, id);
                        if (refreshList != null) {
                            id = R.id.tv_float_profit;
                            TextView floatProfitText = ViewBindings.findChildViewById(rootView, id);
                            if (floatProfitText != null) {
                                id = R.id.tv_ordercount;
                                TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
                                if (orderCountText != null) {
                                    id = R.id.tv_profitLoss;
                                    TextView profitLossText = ViewBindings.findChildViewById(rootView, id);
                                    if (profitLossText != null) {
                                        // Example: if every view before it is present but utd_all
                                        // is missing, id is R.id.utd_all when this lookup returns
                                        // null. The remaining tab lookups never run, and the
                                        // exception names utd_all only.
                                        id = R.id.utd_all;
                                        UnderLineTextView allTab = ViewBindings.findChildViewById(rootView, id);
                                        if (allTab != null) {
                                            id = R.id.utd_month;
                                            UnderLineTextView monthTab = ViewBindings.findChildViewById(rootView, id);
                                            if (monthTab != null) {
                                                id = R.id.utd_week;
                                                UnderLineTextView weekTab = ViewBindings.findChildViewById(rootView, id);
                                                if (weekTab != null) {
                                                    // The root cast throws ClassCastException if the top
                                                    // view of the layout is not a LinearLayout.
                                                    return new TradeHistoryBinding((LinearLayout) rootView, bannerImage, totalLine, typeChangeLine, refreshList, floatProfitText, orderCountText, profitLossText, allTab, monthTab, weekTab);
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
        // getResourceName turns the stored ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
