/*
 * Holds typed references to the views of the order-creation dialog layout that carry the ids
 * looked up below, so UI code reaches buttons, labels and custom widgets as fields instead of
 * searching by id. Both inflate overloads build the tree from R.layout.dialog_create_order_jn and
 * hand its root to bind. bind resolves each id below that root in a fixed order and passes the
 * results to the private constructor. Instances never change after construction, and a layout
 * lacking any of these ids makes bind throw rather than return a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.trade.SeekBarUtilV2.StopProfitLossSeekBar;
import com.brilaria.eight.tools.trade.TradeCountUtil.TradeCountView;
import com.brilaria.eight.view.RearFirstLinearLayout;
import com.brilaria.eight.view.UnderLineTextView;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the dialog's
 * top-level view through getRoot without knowing this concrete type.
 */
public final class CreateOrderDialogBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree; it is kept private and reached only through
   * getRoot, while the child views below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnBuyMember;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final AppButton btnJump;

  @NonNull
  public final AppButton btnSubmit;

  /**
   * checkUseCasher and checkUseQuan are plain ImageViews, not checkable widgets, so any checked
   * state has to be kept by the code that uses them; the rows holding them are the separate
   * lineCheckUseCasher and lineCheckUseQuan fields.
   */
  @NonNull
  public final ImageView checkUseCasher;

  @NonNull
  public final ImageView checkUseQuan;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout downView;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ImageView imgMemberTips;

  @NonNull
  public final LinearLayout lineCheckUseCasher;

  @NonNull
  public final LinearLayout lineCheckUseQuan;

  @NonNull
  public final LinearLayout lineMemberAd;

  /**
   * Typed as the app's RearFirstLinearLayout, so the view inflated at line_member_title must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RearFirstLinearLayout lineMemberTitle;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final ScrollView scrollViewTradeCreate;

  /**
   * Typed as the nested StopProfitLossSeekBar class, so callers use its own API directly without
   * casting from a generic view.
   */
  @NonNull
  public final StopProfitLossSeekBar stopProfitLossSeekBar;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView textAdsWord;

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

  /**
   * Declared as AppTextView rather than TextView, like tvBalance and tvQuanCount, so callers get
   * that class's methods without a cast.
   */
  @NonNull
  public final AppTextView textMemberTitle;

  @NonNull
  public final TextView textRateTips;

  @NonNull
  public final TextView textUpView;

  /**
   * Typed as the nested TradeCountView class, so bind requires the view at R.id.tradeCountView to
   * be that class or a subclass.
   */
  @NonNull
  public final TradeCountView tradeCountView;

  @NonNull
  public final AppTextView tvBalance;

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
  public final TextView tvPrice01;

  @NonNull
  public final AppTextView tvQuanCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateChange;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValueBuy;

  @NonNull
  public final TextView tvValueSell;

  /**
   * Typed as UnderLineTextView rather than TextView, so the layout must place that class, or a
   * subclass, at R.id.tv_yin.
   */
  @NonNull
  public final UnderLineTextView tvYin;

  @NonNull
  public final RelativeLayout upView;

  /**
   * Private, so instances come only from bind, which has already tested every child view for null.
   * The parameters follow the same order as the fields and as the lookups in bind. A view added to
   * the binding needs a field, a parameter, an assignment and a lookup at matching places, or the
   * arguments shift onto the wrong parameters.
   */
  private CreateOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnBuyMember,
      @NonNull ImageView btnHelp, @NonNull AppButton btnJump, @NonNull AppButton btnSubmit,
      @NonNull ImageView checkUseCasher, @NonNull ImageView checkUseQuan,
      @NonNull LinearLayout container, @NonNull RelativeLayout downView,
      @NonNull ImageView gobackView, @NonNull ImageView imgMemberTips,
      @NonNull LinearLayout lineCheckUseCasher, @NonNull LinearLayout lineCheckUseQuan,
      @NonNull LinearLayout lineMemberAd, @NonNull RearFirstLinearLayout lineMemberTitle,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llTrade,
      @NonNull ScrollView scrollViewTradeCreate, @NonNull StopProfitLossSeekBar stopProfitLossSeekBar,
      @NonNull LinearLayout tabView, @NonNull TextView textAdsWord,
      @NonNull TextView textByDownRate, @NonNull TextView textByUpRate,
      @NonNull TextView textDownView, @NonNull TextView textGiftName,
      @NonNull TextView textGiftRemark, @NonNull AppTextView textMemberTitle,
      @NonNull TextView textRateTips, @NonNull TextView textUpView,
      @NonNull TradeCountView tradeCountView, @NonNull AppTextView tvBalance,
      @NonNull TextView tvDesc, @NonNull TextView tvFee, @NonNull TextView tvLabelBuy,
      @NonNull TextView tvLabelSell, @NonNull TextView tvMongey01, @NonNull TextView tvMongey02,
      @NonNull TextView tvMongey03, @NonNull TextView tvOvernightFee, @NonNull TextView tvPrice01,
      @NonNull AppTextView tvQuanCount, @NonNull TextView tvRate, @NonNull TextView tvRateChange,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit, @NonNull TextView tvValueBuy,
      @NonNull TextView tvValueSell, @NonNull UnderLineTextView tvYin,
      @NonNull RelativeLayout upView) {
    // Plain assignments with no checks of their own; the non-null guarantee rests on bind testing
    // each lookup before it calls this constructor.
    this.rootView = rootView;
    this.btnBuyMember = btnBuyMember;
    this.btnHelp = btnHelp;
    this.btnJump = btnJump;
    this.btnSubmit = btnSubmit;
    this.checkUseCasher = checkUseCasher;
    this.checkUseQuan = checkUseQuan;
    this.container = container;
    this.downView = downView;
    this.gobackView = gobackView;
    this.imgMemberTips = imgMemberTips;
    this.lineCheckUseCasher = lineCheckUseCasher;
    this.lineCheckUseQuan = lineCheckUseQuan;
    this.lineMemberAd = lineMemberAd;
    this.lineMemberTitle = lineMemberTitle;
    this.llGuide = llGuide;
    this.llTrade = llTrade;
    this.scrollViewTradeCreate = scrollViewTradeCreate;
    this.stopProfitLossSeekBar = stopProfitLossSeekBar;
    this.tabView = tabView;
    this.textAdsWord = textAdsWord;
    this.textByDownRate = textByDownRate;
    this.textByUpRate = textByUpRate;
    this.textDownView = textDownView;
    this.textGiftName = textGiftName;
    this.textGiftRemark = textGiftRemark;
    this.textMemberTitle = textMemberTitle;
    this.textRateTips = textRateTips;
    this.textUpView = textUpView;
    this.tradeCountView = tradeCountView;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvFee = tvFee;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelSell = tvLabelSell;
    this.tvMongey01 = tvMongey01;
    this.tvMongey02 = tvMongey02;
    this.tvMongey03 = tvMongey03;
    this.tvOvernightFee = tvOvernightFee;
    this.tvPrice01 = tvPrice01;
    this.tvQuanCount = tvQuanCount;
    this.tvRate = tvRate;
    this.tvRateChange = tvRateChange;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.tvValueBuy = tvValueBuy;
    this.tvValueSell = tvValueSell;
    this.tvYin = tvYin;
    this.upView = upView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, so a dialog can use it as its content view;
    // every call returns that same object.
    return rootView;
  }

  @NonNull
  public static CreateOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. Without a parent the inflater ignores the root's layout_
    // attributes from the XML, so the returned root has no layout parameters until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout_ attributes into
    // LayoutParams. Attaching is always false here and done by hand below, because inflate returns
    // the parent rather than the new root when it attaches, and bind needs the root itself.
    View root = inflater.inflate(R.layout.dialog_create_order_jn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws on a missing view the root
    // stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Also usable on a tree that is already inflated. rootView must be a LinearLayout because it is
   * cast at the end; any other class makes the cast throw ClassCastException.
   */
  @NonNull
  public static CreateOrderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Labeled block: a break skips the return and jumps to the error path after the block, with id
    // still holding the lookup that failed. Example: if btn_buy_member and btn_help resolve but
    // btn_jump does not, the break leaves id equal to R.id.btn_jump, and the message names that
    // resource.
    missingId: {
      id = R.id.btn_buy_member;
      // findChildViewById searches only the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of the wrong class at
      // this id throws ClassCastException instead of reaching the missing-view path.
      AppButton btnBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMember == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The resource id is written check_usecasher while the field is checkUseCasher; a rename in
      // the layout must be matched in this R.id constant, not in the field name.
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Some ids here are camelCase (downView, gobackView, tabView, upView) and others snake_case,
      // so each R.id constant must be spelled exactly as the layout declares it.
      id = R.id.downView;
      RelativeLayout downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.img_member_tips;
      ImageView imgMemberTips = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberTips == null) {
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

      id = R.id.line_member_ad;
      LinearLayout lineMemberAd = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberAd == null) {
        break missingId;
      }

      id = R.id.line_member_title;
      RearFirstLinearLayout lineMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberTitle == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      // scrollView_tradecreate mixes both styles in one id; the constant has to match that
      // spelling exactly.
      id = R.id.scrollView_tradecreate;
      ScrollView scrollViewTradeCreate = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTradeCreate == null) {
        break missingId;
      }

      id = R.id.stopProfitLossSeekBar;
      StopProfitLossSeekBar stopProfitLossSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stopProfitLossSeekBar == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_ads_word;
      TextView textAdsWord = ViewBindings.findChildViewById(rootView, id);
      if (textAdsWord == null) {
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

      id = R.id.text_member_title;
      AppTextView textMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMemberTitle == null) {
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

      id = R.id.tradeCountView;
      TradeCountView tradeCountView = ViewBindings.findChildViewById(rootView, id);
      if (tradeCountView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      // The three numbered ids are separate lookups, and each is required: a layout that drops any
      // one of them aborts the whole bind, even if that view would stay hidden.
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

      id = R.id.tv_price01;
      TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_quanCount;
      AppTextView tvQuanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanCount == null) {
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

      id = R.id.tv_yin;
      UnderLineTextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every id above resolved
      // to a non-null view.
      id = R.id.upView;
      RelativeLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups, so a root that is not a LinearLayout
      // fails only once every child has been found.
      return new CreateOrderDialogBinding((LinearLayout) rootView, btnBuyMember, btnHelp, btnJump,
          btnSubmit, checkUseCasher, checkUseQuan, container, downView, gobackView, imgMemberTips,
          lineCheckUseCasher, lineCheckUseQuan, lineMemberAd, lineMemberTitle, llGuide, llTrade,
          scrollViewTradeCreate, stopProfitLossSeekBar, tabView, textAdsWord, textByDownRate,
          textByUpRate, textDownView, textGiftName, textGiftRemark, textMemberTitle, textRateTips,
          textUpView, tradeCountView, tvBalance, tvDesc, tvFee, tvLabelBuy, tvLabelSell, tvMongey01,
          tvMongey02, tvMongey03, tvOvernightFee, tvPrice01, tvQuanCount, tvRate, tvRateChange,
          tvTotalMoney, tvUnit, tvValueBuy, tvValueSell, tvYin, upView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, for
    // example one ending in id/btn_jump; if the id has no entry in these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
