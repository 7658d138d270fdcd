/*
 * Wraps the frag_kline layout, rooted at a RelativeLayout, and exposes its chart view, cross-line
 * view, content and type containers, a nested loading binding, and twenty tab views. The tabs come
 * in ten pairs: one plain ID and one with a _land suffix. bind looks views up by ID in batches,
 * checking each batch before moving on, and binds the included loading layout through
 * CommonProgressBarBinding. It throws a NullPointerException with the resource name of the first
 * missing ID. The finished binding holds every view non-null, with the root stored twice, once
 * privately and once in the public rootView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.chart.candle.KLineView;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.view.UnderLineTextView;

/**
 * View binding for the frag_kline layout.
 * Root view: android.widget.RelativeLayout
 */
public final class KlineFragmentBinding implements ViewBinding {
    /**
     * This is the same object as the public rootView field, because bind passes its single cast
     * root into both constructor slots.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout crossInfoView;

    @NonNull
    public final KCrossLineView crossLineView;

    @NonNull
    public final KLineView klineView;

    @NonNull
    public final TintLinearLayout landTypeView;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * This is a nested binding, not a plain view. It is built from the view with ID layoutLoding,
     * and its own bind resolves the views inside that included layout.
     */
    @NonNull
    public final CommonProgressBarBinding loadingView;

    @NonNull
    public final TintLinearLayout mainNormal;

    /**
     * Holds the same RelativeLayout as root, which lets code read the root through a field instead
     * of getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout subNormal;

    /**
     * Each tab has a plain field and a Land field with separate IDs, and both are required. Adding
     * a tab therefore means a field, a constructor parameter, an assignment, a lookup, a null
     * check and a constructor argument, each kept in the same relative position.
     */
    @NonNull
    public final UnderLineTextView tabAtr;

    @NonNull
    public final UnderLineTextView tabAtrLand;

    @NonNull
    public final UnderLineTextView tabBias;

    @NonNull
    public final UnderLineTextView tabBiasLand;

    @NonNull
    public final UnderLineTextView tabBoll;

    @NonNull
    public final UnderLineTextView tabBollLand;

    @NonNull
    public final UnderLineTextView tabCci;

    @NonNull
    public final UnderLineTextView tabCciLand;

    @NonNull
    public final UnderLineTextView tabEma;

    @NonNull
    public final UnderLineTextView tabEmaLand;

    @NonNull
    public final UnderLineTextView tabKdj;

    @NonNull
    public final UnderLineTextView tabKdjLand;

    @NonNull
    public final UnderLineTextView tabMacd;

    @NonNull
    public final UnderLineTextView tabMacdLand;

    @NonNull
    public final UnderLineTextView tabRsi;

    @NonNull
    public final UnderLineTextView tabRsiLand;

    @NonNull
    public final UnderLineTextView tabSar;

    @NonNull
    public final UnderLineTextView tabSarLand;

    @NonNull
    public final UnderLineTextView tabSma;

    @NonNull
    public final UnderLineTextView tabSmaLand;

    /**
     * Parameter order must match the argument list in bind exactly. Twenty parameters share the
     * type UnderLineTextView, so swapped arguments still compile and silently bind the wrong tab.
     */
    private KlineFragmentBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout crossInfoView,
            @NonNull KCrossLineView crossLineView,
            @NonNull KLineView klineView,
            @NonNull TintLinearLayout landTypeView,
            @NonNull RelativeLayout layoutContent,
            @NonNull CommonProgressBarBinding loadingView,
            @NonNull TintLinearLayout mainNormal,
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout subNormal,
            @NonNull UnderLineTextView tabAtr,
            @NonNull UnderLineTextView tabAtrLand,
            @NonNull UnderLineTextView tabBias,
            @NonNull UnderLineTextView tabBiasLand,
            @NonNull UnderLineTextView tabBoll,
            @NonNull UnderLineTextView tabBollLand,
            @NonNull UnderLineTextView tabCci,
            @NonNull UnderLineTextView tabCciLand,
            @NonNull UnderLineTextView tabEma,
            @NonNull UnderLineTextView tabEmaLand,
            @NonNull UnderLineTextView tabKdj,
            @NonNull UnderLineTextView tabKdjLand,
            @NonNull UnderLineTextView tabMacd,
            @NonNull UnderLineTextView tabMacdLand,
            @NonNull UnderLineTextView tabRsi,
            @NonNull UnderLineTextView tabRsiLand,
            @NonNull UnderLineTextView tabSar,
            @NonNull UnderLineTextView tabSarLand,
            @NonNull UnderLineTextView tabSma,
            @NonNull UnderLineTextView tabSmaLand     ) {
        this.root = root;
        this.crossInfoView = crossInfoView;
        this.crossLineView = crossLineView;
        this.klineView = klineView;
        this.landTypeView = landTypeView;
        this.layoutContent = layoutContent;
        this.loadingView = loadingView;
        this.mainNormal = mainNormal;
        this.rootView = rootView;
        this.subNormal = subNormal;
        this.tabAtr = tabAtr;
        this.tabAtrLand = tabAtrLand;
        this.tabBias = tabBias;
        this.tabBiasLand = tabBiasLand;
        this.tabBoll = tabBoll;
        this.tabBollLand = tabBollLand;
        this.tabCci = tabCci;
        this.tabCciLand = tabCciLand;
        this.tabEma = tabEma;
        this.tabEmaLand = tabEmaLand;
        this.tabKdj = tabKdj;
        this.tabKdjLand = tabKdjLand;
        this.tabMacd = tabMacd;
        this.tabMacdLand = tabMacdLand;
        this.tabRsi = tabRsi;
        this.tabRsiLand = tabRsiLand;
        this.tabSar = tabSar;
        this.tabSarLand = tabSarLand;
        this.tabSma = tabSma;
        this.tabSmaLand = tabSmaLand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static KlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation; attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_kline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KlineFragmentBinding bind(@NonNull View rootView) {
        // The lookups run in batches. First these six views are found and all six checked. Then
        // the loading layout is bound, then mainNormal is found and checked. Last come subNormal
        // and the twenty tabs, looked up together and then checked.
        LinearLayout crossInfoView =
                ViewBindings.findChildViewById(rootView, R.id.crossInfoView);
        KCrossLineView crossLineView =
                ViewBindings.findChildViewById(rootView, R.id.crossLineView);
        KLineView klineView =
                ViewBindings.findChildViewById(rootView, R.id.klineView);
        TintLinearLayout landTypeView =
                ViewBindings.findChildViewById(rootView, R.id.landTypeView);
        RelativeLayout layoutContent =
                ViewBindings.findChildViewById(rootView, R.id.layoutContent);
        // Fetched as a plain View, since it is handed to CommonProgressBarBinding.bind rather than
        // stored directly.
        View loadingViewRoot = ViewBindings.findChildViewById(rootView, R.id.layoutLoding);

        // Checks follow lookup order, so among these six the first missing one is reported. A view
        // missing further down is noticed only after all six pass.
        if (crossInfoView == null) throw missingId(rootView, R.id.crossInfoView);
        if (crossLineView == null) throw missingId(rootView, R.id.crossLineView);
        if (klineView == null) throw missingId(rootView, R.id.klineView);
        if (landTypeView == null) throw missingId(rootView, R.id.landTypeView);
        if (layoutContent == null) throw missingId(rootView, R.id.layoutContent);
        if (loadingViewRoot == null) throw missingId(rootView, R.id.layoutLoding);

        // The included loading layout is bound before the remaining views are looked up.
        CommonProgressBarBinding loadingView = CommonProgressBarBinding.bind(loadingViewRoot);
        // Looked up and checked on its own, after the loading binding has been built and before
        // the remaining views are searched.
        TintLinearLayout mainNormal =
                ViewBindings.findChildViewById(rootView, R.id.mainNormal);
        if (mainNormal == null) throw missingId(rootView, R.id.mainNormal);
        // The cast is done once, and its result fills both the root and rootView slots. A root
        // that is not a RelativeLayout fails here with a ClassCastException, only after the
        // earlier checks have passed.
        RelativeLayout rootView2 = (RelativeLayout) rootView;
        LinearLayout subNormal =
                ViewBindings.findChildViewById(rootView, R.id.subNormal);
        // findChildViewById searches the views under the root, so a tab ID placed on the root
        // itself would count as missing.
        UnderLineTextView tabAtr =
                ViewBindings.findChildViewById(rootView, R.id.tab_ATR);
        UnderLineTextView tabAtrLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_ATR_land);
        UnderLineTextView tabBias =
                ViewBindings.findChildViewById(rootView, R.id.tab_BIAS);
        UnderLineTextView tabBiasLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_BIAS_land);
        UnderLineTextView tabBoll =
                ViewBindings.findChildViewById(rootView, R.id.tab_BOLL);
        UnderLineTextView tabBollLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_BOLL_land);
        UnderLineTextView tabCci =
                ViewBindings.findChildViewById(rootView, R.id.tab_CCI);
        UnderLineTextView tabCciLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_CCI_land);
        UnderLineTextView tabEma =
                ViewBindings.findChildViewById(rootView, R.id.tab_EMA);
        UnderLineTextView tabEmaLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_EMA_land);
        UnderLineTextView tabKdj =
                ViewBindings.findChildViewById(rootView, R.id.tab_KDJ);
        UnderLineTextView tabKdjLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_KDJ_land);
        UnderLineTextView tabMacd =
                ViewBindings.findChildViewById(rootView, R.id.tab_MACD);
        UnderLineTextView tabMacdLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_MACD_land);
        UnderLineTextView tabRsi =
                ViewBindings.findChildViewById(rootView, R.id.tab_RSI);
        UnderLineTextView tabRsiLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_RSI_land);
        UnderLineTextView tabSar =
                ViewBindings.findChildViewById(rootView, R.id.tab_SAR);
        UnderLineTextView tabSarLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_SAR_land);
        UnderLineTextView tabSma =
                ViewBindings.findChildViewById(rootView, R.id.tab_SMA);
        UnderLineTextView tabSmaLand =
                ViewBindings.findChildViewById(rootView, R.id.tab_SMA_land);

        // With several views missing, subNormal is named first. The tabs follow in alphabetical
        // pairs, ATR then ATR_land, BIAS then BIAS_land, and so on to SMA_land.
        if (subNormal == null) throw missingId(rootView, R.id.subNormal);
        if (tabAtr == null) throw missingId(rootView, R.id.tab_ATR);
        if (tabAtrLand == null) throw missingId(rootView, R.id.tab_ATR_land);
        if (tabBias == null) throw missingId(rootView, R.id.tab_BIAS);
        if (tabBiasLand == null) throw missingId(rootView, R.id.tab_BIAS_land);
        if (tabBoll == null) throw missingId(rootView, R.id.tab_BOLL);
        if (tabBollLand == null) throw missingId(rootView, R.id.tab_BOLL_land);
        if (tabCci == null) throw missingId(rootView, R.id.tab_CCI);
        if (tabCciLand == null) throw missingId(rootView, R.id.tab_CCI_land);
        if (tabEma == null) throw missingId(rootView, R.id.tab_EMA);
        if (tabEmaLand == null) throw missingId(rootView, R.id.tab_EMA_land);
        if (tabKdj == null) throw missingId(rootView, R.id.tab_KDJ);
        if (tabKdjLand == null) throw missingId(rootView, R.id.tab_KDJ_land);
        if (tabMacd == null) throw missingId(rootView, R.id.tab_MACD);
        if (tabMacdLand == null) throw missingId(rootView, R.id.tab_MACD_land);
        if (tabRsi == null) throw missingId(rootView, R.id.tab_RSI);
        if (tabRsiLand == null) throw missingId(rootView, R.id.tab_RSI_land);
        if (tabSar == null) throw missingId(rootView, R.id.tab_SAR);
        if (tabSarLand == null) throw missingId(rootView, R.id.tab_SAR_land);
        if (tabSma == null) throw missingId(rootView, R.id.tab_SMA);
        if (tabSmaLand == null) throw missingId(rootView, R.id.tab_SMA_land);

        // rootView2 appears twice in this list, as the first argument for root and the ninth for
        // the public rootView field. Both therefore point to one view.
        return new KlineFragmentBinding(
                rootView2,
                crossInfoView,
                crossLineView,
                klineView,
                landTypeView,
                layoutContent,
                loadingView,
                mainNormal,
                rootView2,
                subNormal,
                tabAtr,
                tabAtrLand,
                tabBias,
                tabBiasLand,
                tabBoll,
                tabBollLand,
                tabCci,
                tabCciLand,
                tabEma,
                tabEmaLand,
                tabKdj,
                tabKdjLand,
                tabMacd,
                tabMacdLand,
                tabRsi,
                tabRsiLand,
                tabSar,
                tabSarLand,
                tabSma,
                tabSmaLand        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Builds the message from the full resource name of the ID and returns the exception for
        // the caller to throw. An ID unknown to the resources fails earlier, inside
        // getResourceName.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
