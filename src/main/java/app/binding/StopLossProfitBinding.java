/*
 * Holds typed references to seventeen children of the dialog_stoploss_profit_new layout under its
 * LinearLayout root: two AppButtons, an ImageView, a Switch, five LinearLayouts, four
 * StopLossProfitView widgets and four TextViews. Inflation and binding run in one direction.
 * inflate creates the view tree and optionally attaches it, then hands it to bind, which resolves
 * every id before the constructor runs. Any single missing id aborts the whole binding, so callers
 * never receive a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.StopLossProfitView;

public final class StopLossProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnNeg;

  @NonNull
  public final AppButton btnPos;

  @NonNull
  public final ImageView gobackView;

  /**
   * The lookup for this field casts to android.widget.Switch, so the view with this id must be a
   * Switch or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch imgDeferredSwitch;

  @NonNull
  public final LinearLayout lineOvernight;

  @NonNull
  public final LinearLayout lineSlTitleShowhide;

  @NonNull
  public final LinearLayout lineSlTitleWhat;

  @NonNull
  public final LinearLayout lineStopLoss;

  @NonNull
  public final LinearLayout lineStopProfit;

  /**
   * Four fields share the StopLossProfitView type and each is found only by its own id, so two ids
   * swapped in the layout would bind to the wrong widgets without any error.
   */
  @NonNull
  public final StopLossProfitView stoplossMoveBestprice;

  @NonNull
  public final StopLossProfitView stoplossMoveLastestprice;

  @NonNull
  public final StopLossProfitView stoplossMoveOpenprice;

  @NonNull
  public final StopLossProfitView takeprofitOpenprice;

  @NonNull
  public final TextView textShowexpand;

  @NonNull
  public final TextView tvDeferTip;

  @NonNull
  public final TextView tvOvernight;

  @NonNull
  public final TextView tvShowlossInfo;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter.
   */
  private StopLossProfitBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnNeg,
      @NonNull AppButton btnPos, @NonNull ImageView gobackView,
      @NonNull Switch imgDeferredSwitch, @NonNull LinearLayout lineOvernight,
      @NonNull LinearLayout lineSlTitleShowhide, @NonNull LinearLayout lineSlTitleWhat,
      @NonNull LinearLayout lineStopLoss, @NonNull LinearLayout lineStopProfit,
      @NonNull StopLossProfitView stoplossMoveBestprice,
      @NonNull StopLossProfitView stoplossMoveLastestprice,
      @NonNull StopLossProfitView stoplossMoveOpenprice,
      @NonNull StopLossProfitView takeprofitOpenprice, @NonNull TextView textShowexpand,
      @NonNull TextView tvDeferTip, @NonNull TextView tvOvernight,
      @NonNull TextView tvShowlossInfo) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.gobackView = gobackView;
    this.imgDeferredSwitch = imgDeferredSwitch;
    this.lineOvernight = lineOvernight;
    this.lineSlTitleShowhide = lineSlTitleShowhide;
    this.lineSlTitleWhat = lineSlTitleWhat;
    this.lineStopLoss = lineStopLoss;
    this.lineStopProfit = lineStopProfit;
    this.stoplossMoveBestprice = stoplossMoveBestprice;
    this.stoplossMoveLastestprice = stoplossMoveLastestprice;
    this.stoplossMoveOpenprice = stoplossMoveOpenprice;
    this.takeprofitOpenprice = takeprofitOpenprice;
    this.textShowexpand = textShowexpand;
    this.tvDeferTip = tvDeferTip;
    this.tvOvernight = tvOvernight;
    this.tvShowlossInfo = tvShowlossInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopLossProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLossProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, so the inflater returns the
    // LinearLayout root that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.dialog_stoploss_profit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLossProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the same order as the fields are declared, and that order decides which
    // id the error reports. For example, if line_overnight and tv_overnight were both absent,
    // line_overnight would be named.
    missingId: {
      id = R.id.btnNeg;
      AppButton btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnPos;
      AppButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.imgDeferredSwitch;
      Switch imgDeferredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgDeferredSwitch == null) {
        break missingId;
      }

      id = R.id.line_overnight;
      LinearLayout lineOvernight = ViewBindings.findChildViewById(rootView, id);
      if (lineOvernight == null) {
        break missingId;
      }

      id = R.id.line_sl_title_showhide;
      LinearLayout lineSlTitleShowhide = ViewBindings.findChildViewById(rootView, id);
      if (lineSlTitleShowhide == null) {
        break missingId;
      }

      id = R.id.line_sl_title_what;
      LinearLayout lineSlTitleWhat = ViewBindings.findChildViewById(rootView, id);
      if (lineSlTitleWhat == null) {
        break missingId;
      }

      id = R.id.line_stop_loss;
      LinearLayout lineStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (lineStopLoss == null) {
        break missingId;
      }

      id = R.id.line_stop_profit;
      LinearLayout lineStopProfit = ViewBindings.findChildViewById(rootView, id);
      if (lineStopProfit == null) {
        break missingId;
      }

      id = R.id.stoploss_move_bestprice;
      // findChildViewById is generic, so the compiler inserts a cast to StopLossProfitView here. A
      // view of another class with this id throws ClassCastException instead of taking the null
      // branch.
      StopLossProfitView stoplossMoveBestprice = ViewBindings.findChildViewById(rootView, id);
      if (stoplossMoveBestprice == null) {
        break missingId;
      }

      id = R.id.stoploss_move_lastestprice;
      StopLossProfitView stoplossMoveLastestprice = ViewBindings.findChildViewById(rootView, id);
      if (stoplossMoveLastestprice == null) {
        break missingId;
      }

      id = R.id.stoploss_move_openprice;
      StopLossProfitView stoplossMoveOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (stoplossMoveOpenprice == null) {
        break missingId;
      }

      id = R.id.takeprofit_openprice;
      StopLossProfitView takeprofitOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (takeprofitOpenprice == null) {
        break missingId;
      }

      id = R.id.text_showexpand;
      TextView textShowexpand = ViewBindings.findChildViewById(rootView, id);
      if (textShowexpand == null) {
        break missingId;
      }

      id = R.id.tv_defer_tip;
      TextView tvDeferTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeferTip == null) {
        break missingId;
      }

      id = R.id.tv_overnight;
      TextView tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      id = R.id.tv_showloss_info;
      TextView tvShowlossInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowlossInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several adjacent parameters
      // share a type, so a reordering here would still compile.
      return new StopLossProfitBinding((LinearLayout) rootView, btnNeg, btnPos, gobackView,
          imgDeferredSwitch, lineOvernight, lineSlTitleShowhide, lineSlTitleWhat, lineStopLoss,
          lineStopProfit, stoplossMoveBestprice, stoplossMoveLastestprice, stoplossMoveOpenprice,
          takeprofitOpenprice, textShowexpand, tvDeferTip, tvOvernight, tvShowlossInfo);
    }
    // id holds the last value assigned before the break, so the message names exactly one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
