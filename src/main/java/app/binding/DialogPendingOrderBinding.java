/*
 * Holds typed references to every view of the pending-order dialog layout, so callers reach each
 * view through a field instead of looking it up by ID. An instance comes either from inflate,
 * which inflates R.layout.dialog_pending_order and passes its root to bind, or from bind on a view
 * that was already inflated. bind looks up each required child ID in a fixed order, and the first
 * one not found stops the lookup and throws a NullPointerException naming that ID. A binding
 * therefore exists only when every view was found. All fields are final and are set once by the
 * private constructor that bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.trade.SeekBarUtilV2;
import com.brilaria.eight.tools.trade.TradeCountUtil;
import com.brilaria.eight.view.UnderLineTextView;

public final class DialogPendingOrderBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot. It is private, but the
   * public rootLayout field holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final AppButton btnJump;

  @NonNull
  public final ImageView btnLimitPrice;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final Switch cbCopy;

  @NonNull
  public final ImageView checkUseCasher;

  @NonNull
  public final ImageView checkUseQuan;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout downView;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final EditText etPendingOrderDiff;

  @NonNull
  public final EditText etPendingOrderPrice;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final LinearLayout lineCheckUseCasher;

  @NonNull
  public final LinearLayout lineCheckUseQuan;

  @NonNull
  public final LinearLayout llBuyType;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTrade;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested view type from SeekBarUtilV2. It is resolved by the same generic lookup as the
   * platform widgets, because findChildViewById infers the requested type from the assignment.
   */
  @NonNull
  public final SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView textByDownRate;

  @NonNull
  public final TextView textByUpRate;

  @NonNull
  public final TextView textDownView;

  @NonNull
  public final TextView textGiftName;

  @NonNull
  public final TextView textGiftRemark;

  @NonNull
  public final TextView textRateTips;

  @NonNull
  public final TextView textUpView;

  /**
   * A nested view type from TradeCountUtil, found under R.id.tradeCountView like any other child.
   */
  @NonNull
  public final TradeCountUtil.TradeCountView tradeCountView;

  /**
   * Declared with the AppTextView type rather than plain TextView, so callers can use that class's
   * own members without a cast.
   */
  @NonNull
  public final AppTextView tvBalance;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLabelBuy;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvMongey01;

  @NonNull
  public final TextView tvMongey02;

  @NonNull
  public final TextView tvMongey03;

  @NonNull
  public final TextView tvOvernightFee;

  @NonNull
  public final TextView tvPipsError;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvQuanCount;

  @NonNull
  public final TextView tvRangeTips;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateChange;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValueBuy;

  @NonNull
  public final TextView tvValueSell;

  @NonNull
  public final TextView tvWeekProfit;

  /**
   * Declared as UnderLineTextView and found under R.id.tv_yin. Because of the cast at the call
   * site, the view in the layout must be of that class.
   */
  @NonNull
  public final UnderLineTextView tvYin;

  @NonNull
  public final RelativeLayout upView;

  /**
   * Only bind calls this private constructor. Arguments are matched by position, not by name, and
   * many parameters share the TextView type. Swapping two of them here or in bind's argument list
   * still compiles but wires the fields to the wrong views, so both lists must keep the same
   * order.
   */
  private DialogPendingOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHelp,
      @NonNull AppButton btnJump, @NonNull ImageView btnLimitPrice, @NonNull AppButton btnSubmit,
      @NonNull Switch cbCopy, @NonNull ImageView checkUseCasher, @NonNull ImageView checkUseQuan,
      @NonNull LinearLayout container, @NonNull RelativeLayout downView,
      @NonNull EditText etOpinion, @NonNull EditText etPendingOrderDiff,
      @NonNull EditText etPendingOrderPrice, @NonNull ImageView gobackView,
      @NonNull LinearLayout lineCheckUseCasher, @NonNull LinearLayout lineCheckUseQuan,
      @NonNull LinearLayout llBuyType, @NonNull LinearLayout llCopy, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llTrade, @NonNull LinearLayout rootLayout,
      @NonNull SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar,
      @NonNull LinearLayout tabView,
      @NonNull TextView textByDownRate, @NonNull TextView textByUpRate,
      @NonNull TextView textDownView, @NonNull TextView textGiftName,
      @NonNull TextView textGiftRemark, @NonNull TextView textRateTips,
      @NonNull TextView textUpView, @NonNull TradeCountUtil.TradeCountView tradeCountView,
      @NonNull AppTextView tvBalance, @NonNull TextView tvCashIn, @NonNull TextView tvDesc,
      @NonNull TextView tvFee, @NonNull TextView tvLabelBuy, @NonNull TextView tvLabelSell,
      @NonNull TextView tvMongey01, @NonNull TextView tvMongey02, @NonNull TextView tvMongey03,
      @NonNull TextView tvOvernightFee, @NonNull TextView tvPipsError, @NonNull TextView tvPrice01,
      @NonNull TextView tvQuanCount, @NonNull TextView tvRangeTips, @NonNull TextView tvRate,
      @NonNull TextView tvRateChange, @NonNull TextView tvTip, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnit, @NonNull TextView tvValueBuy, @NonNull TextView tvValueSell,
      @NonNull TextView tvWeekProfit, @NonNull UnderLineTextView tvYin,
      @NonNull RelativeLayout upView) {
    // The assignments need no null checks, because bind has already left through the missing-ID
    // path for any view it could not find.
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnJump = btnJump;
    this.btnLimitPrice = btnLimitPrice;
    this.btnSubmit = btnSubmit;
    this.cbCopy = cbCopy;
    this.checkUseCasher = checkUseCasher;
    this.checkUseQuan = checkUseQuan;
    this.container = container;
    this.downView = downView;
    this.etOpinion = etOpinion;
    this.etPendingOrderDiff = etPendingOrderDiff;
    this.etPendingOrderPrice = etPendingOrderPrice;
    this.gobackView = gobackView;
    this.lineCheckUseCasher = lineCheckUseCasher;
    this.lineCheckUseQuan = lineCheckUseQuan;
    this.llBuyType = llBuyType;
    this.llCopy = llCopy;
    this.llGuide = llGuide;
    this.llTip = llTip;
    this.llTrade = llTrade;
    this.rootLayout = rootLayout;
    this.stopProfitLossSeekBar = stopProfitLossSeekBar;
    this.tabView = tabView;
    this.textByDownRate = textByDownRate;
    this.textByUpRate = textByUpRate;
    this.textDownView = textDownView;
    this.textGiftName = textGiftName;
    this.textGiftRemark = textGiftRemark;
    this.textRateTips = textRateTips;
    this.textUpView = textUpView;
    this.tradeCountView = tradeCountView;
    this.tvBalance = tvBalance;
    this.tvCashIn = tvCashIn;
    this.tvDesc = tvDesc;
    this.tvFee = tvFee;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelSell = tvLabelSell;
    this.tvMongey01 = tvMongey01;
    this.tvMongey02 = tvMongey02;
    this.tvMongey03 = tvMongey03;
    this.tvOvernightFee = tvOvernightFee;
    this.tvPipsError = tvPipsError;
    this.tvPrice01 = tvPrice01;
    this.tvQuanCount = tvQuanCount;
    this.tvRangeTips = tvRangeTips;
    this.tvRate = tvRate;
    this.tvRateChange = tvRateChange;
    this.tvTip = tvTip;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.tvValueBuy = tvValueBuy;
    this.tvValueSell = tvValueSell;
    this.tvWeekProfit = tvWeekProfit;
    this.tvYin = tvYin;
    this.upView = upView;
  }

  /**
   * Returns the root LinearLayout. Narrowing the return type from View is allowed because Java
   * permits covariant return types when overriding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The layout is inflated without a parent's layout
    // parameters, and the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view by hand below. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind must
    // receive the layout root to cast it and search under it.
    View root = inflater.inflate(R.layout.dialog_pending_order, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces here as the NullPointerException thrown by bind. inflate does not
    // catch it.
    return bind(root);
  }

  @NonNull
  public static DialogPendingOrderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Labeled block used as an early exit. Every lookup that returns null breaks out of the block,
    // and only a run where all lookups succeed reaches the return statement inside it. Falling out
    // of the block always means some required view is absent.
    missingId: {
      id = R.id.btn_help;
      // findChildViewById searches the children of rootView for the ID. The result is cast at this
      // assignment, so a view of another class under the same ID causes a ClassCastException
      // instead of taking the missing-ID path.
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        // Breaking here skips every later lookup. Only the first missing view in this order is
        // reported, even if several are absent.
        break missingId;
      }

      id = R.id.btn_jump;
      AppButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_limit_price;
      ImageView btnLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnLimitPrice == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_copy;
      Switch cbCopy = ViewBindings.findChildViewById(rootView, id);
      if (cbCopy == null) {
        break missingId;
      }

      id = R.id.check_usecasher;
      ImageView checkUseCasher = ViewBindings.findChildViewById(rootView, id);
      if (checkUseCasher == null) {
        break missingId;
      }

      id = R.id.check_usequan;
      ImageView checkUseQuan = ViewBindings.findChildViewById(rootView, id);
      if (checkUseQuan == null) {
        break missingId;
      }

      // The ID is named container, but it is looked up like every other child, so a view with this
      // ID must exist below the root.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.downView;
      RelativeLayout downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.et_opinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.et_pending_order_diff;
      EditText etPendingOrderDiff = ViewBindings.findChildViewById(rootView, id);
      if (etPendingOrderDiff == null) {
        break missingId;
      }

      id = R.id.et_pending_order_price;
      EditText etPendingOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPendingOrderPrice == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.line_check_usecasher;
      LinearLayout lineCheckUseCasher = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckUseCasher == null) {
        break missingId;
      }

      id = R.id.line_check_usequan;
      LinearLayout lineCheckUseQuan = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckUseQuan == null) {
        break missingId;
      }

      id = R.id.ll_buy_type;
      LinearLayout llBuyType = ViewBindings.findChildViewById(rootView, id);
      if (llBuyType == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout throws a
      // ClassCastException here, before the remaining lookups run. Leaving id unchanged does no
      // harm, because no break happens between this line and the next assignment to id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // For example, if the layout has no view with this ID, id stays R.id.stopProfitLossSeekBar
      // and control leaves the block. The message then names stopProfitLossSeekBar, not tabView or
      // any later view.
      id = R.id.stopProfitLossSeekBar;
      SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar =
          ViewBindings.findChildViewById(rootView, id);
      if (stopProfitLossSeekBar == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_bydownrate;
      TextView textByDownRate = ViewBindings.findChildViewById(rootView, id);
      if (textByDownRate == null) {
        break missingId;
      }

      id = R.id.text_byuprate;
      TextView textByUpRate = ViewBindings.findChildViewById(rootView, id);
      if (textByUpRate == null) {
        break missingId;
      }

      id = R.id.textDownView;
      TextView textDownView = ViewBindings.findChildViewById(rootView, id);
      if (textDownView == null) {
        break missingId;
      }

      id = R.id.text_giftname;
      TextView textGiftName = ViewBindings.findChildViewById(rootView, id);
      if (textGiftName == null) {
        break missingId;
      }

      id = R.id.text_giftremark;
      TextView textGiftRemark = ViewBindings.findChildViewById(rootView, id);
      if (textGiftRemark == null) {
        break missingId;
      }

      id = R.id.text_ratetips;
      TextView textRateTips = ViewBindings.findChildViewById(rootView, id);
      if (textRateTips == null) {
        break missingId;
      }

      id = R.id.textUpView;
      TextView textUpView = ViewBindings.findChildViewById(rootView, id);
      if (textUpView == null) {
        break missingId;
      }

      // Requesting the nested TradeCountView type means the view under this ID must be that class
      // or a subclass of it.
      id = R.id.tradeCountView;
      TradeCountUtil.TradeCountView tradeCountView = ViewBindings.findChildViewById(rootView, id);
      if (tradeCountView == null) {
        break missingId;
      }

      // Requested as AppTextView, so a plain TextView under tv_balance would fail with a
      // ClassCastException at this assignment.
      id = R.id.tv_balance;
      AppTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cashin;
      TextView tvCashIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashIn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_label_buy;
      TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBuy == null) {
        break missingId;
      }

      id = R.id.tv_label_sell;
      TextView tvLabelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSell == null) {
        break missingId;
      }

      id = R.id.tv_mongey01;
      TextView tvMongey01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMongey01 == null) {
        break missingId;
      }

      id = R.id.tv_mongey02;
      TextView tvMongey02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMongey02 == null) {
        break missingId;
      }

      id = R.id.tv_mongey03;
      TextView tvMongey03 = ViewBindings.findChildViewById(rootView, id);
      if (tvMongey03 == null) {
        break missingId;
      }

      id = R.id.tv_overnight_fee;
      TextView tvOvernightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernightFee == null) {
        break missingId;
      }

      id = R.id.tv_pips_error;
      TextView tvPipsError = ViewBindings.findChildViewById(rootView, id);
      if (tvPipsError == null) {
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      // The resource IDs mix naming styles, such as tv_quanCount, textUpView and tv_rate. Each
      // string must match the layout's android:id exactly, so renaming an ID in the layout means
      // changing it here too.
      id = R.id.tv_quanCount;
      TextView tvQuanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanCount == null) {
        break missingId;
      }

      id = R.id.tv_range_tips;
      TextView tvRangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTips == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      TextView tvRateChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRateChange == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_buy;
      TextView tvValueBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBuy == null) {
        break missingId;
      }

      id = R.id.tv_value_sell;
      TextView tvValueSell = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSell == null) {
        break missingId;
      }

      id = R.id.tv_week_profit;
      TextView tvWeekProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekProfit == null) {
        break missingId;
      }

      // Like tvBalance, this lookup requests a subclass of TextView, so both the ID and the view
      // class in the layout must match.
      id = R.id.tv_yin;
      UnderLineTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local passed to the constructor below has been
      // checked against null.
      id = R.id.upView;
      RelativeLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView parameter. As a result,
      // the private rootView field and the public rootLayout field always point to the same
      // object.
      return new DialogPendingOrderBinding((LinearLayout) rootView, btnHelp, btnJump, btnLimitPrice,
          btnSubmit, cbCopy, checkUseCasher, checkUseQuan, container, downView, etOpinion,
          etPendingOrderDiff, etPendingOrderPrice, gobackView, lineCheckUseCasher, lineCheckUseQuan,
          llBuyType, llCopy, llGuide, llTip, llTrade, rootLayout, stopProfitLossSeekBar, tabView,
          textByDownRate, textByUpRate, textDownView, textGiftName, textGiftRemark, textRateTips,
          textUpView, tradeCountView, tvBalance, tvCashIn, tvDesc, tvFee, tvLabelBuy, tvLabelSell,
          tvMongey01, tvMongey02, tvMongey03, tvOvernightFee, tvPipsError, tvPrice01, tvQuanCount,
          tvRangeTips, tvRate, tvRateChange, tvTip, tvTotalMoney, tvUnit, tvValueBuy, tvValueSell,
          tvWeekProfit, tvYin, upView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message ends with something like id/tv_yin rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the @NonNull contract on the fields. Neither bind
    // nor inflate catches it, so it reaches whoever created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
