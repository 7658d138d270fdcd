/*
 * Binds the dialog_create_order layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind finds each required child by id, casts it to the declared widget
 * type, and passes all of them to the private constructor. If a child is absent, bind stops at the
 * first absent one and throws a NullPointerException naming that id, so a returned binding always
 * has every field set. The root must be a ScrollView, which getRoot later returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per looked-up view plus the root. The fields point at the views inside
 * the inflated tree, so calls made through them act on that tree. Because the constructor is
 * private, an instance is obtained only through bind or inflate.
 */
public final class DialogCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ScrollView because bind casts the passed
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five button fields use AppButton from a shared library. The layout must declare these ids
   * with that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppButton btnSubmit;

  /**
   * btnZhisunAdd and btnZhisunLess share a name stem with seekBarZhisun, tvZhisunValue and
   * tvZhisunMoney, as the Zhiying fields do with theirs. This class only holds references and
   * attaches no listeners, so any link between them is made outside it.
   */
  @NonNull
  public final AppButton btnZhisunAdd;

  @NonNull
  public final AppButton btnZhisunLess;

  @NonNull
  public final AppButton btnZhiyingAdd;

  @NonNull
  public final AppButton btnZhiyingLess;

  /**
   * Field names do not always match the ids: checkUseCasher is found under R.id.check_usecasher
   * and checkUseQuan under R.id.check_usequan. Renaming a field does not change which view it
   * receives.
   */
  @NonNull
  public final ImageView checkUseCasher;

  @NonNull
  public final ImageView checkUseQuan;

  @NonNull
  public final RelativeLayout downView;

  /**
   * goBackView is found under R.id.gobackView, so renaming that id in the layout requires changing
   * the constant in bind to match.
   */
  @NonNull
  public final ImageView goBackView;

  @NonNull
  public final LinearLayout lineCheckUseCasher;

  @NonNull
  public final LinearLayout lineCheckUseQuan;

  @NonNull
  public final LinearLayout quickSizeView;

  /**
   * The two SeekBar fields are plain platform widgets, and this class sets neither their range nor
   * any listener.
   */
  @NonNull
  public final SeekBar seekBarZhisun;

  @NonNull
  public final SeekBar seekBarZhiying;

  @NonNull
  public final LinearLayout sizeOther01;

  @NonNull
  public final LinearLayout sizeOther02;

  @NonNull
  public final LinearLayout sizeOtherView;

  @NonNull
  public final RelativeLayout tabView;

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

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMaxZhisun;

  @NonNull
  public final TextView tvMaxZhiying;

  /**
   * tvMongey01 to tvMongey03 and tvSize01 to tvSize03 are numbered sets of three, each looked up
   * on its own. Adding a fourth needs a field, a constructor parameter, an assignment and a lookup
   * in bind, all kept in matching order.
   */
  @NonNull
  public final TextView tvMongey01;

  @NonNull
  public final TextView tvMongey02;

  @NonNull
  public final TextView tvMongey03;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvQuanCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateChange;

  @NonNull
  public final TextView tvSize01;

  @NonNull
  public final TextView tvSize02;

  @NonNull
  public final TextView tvSize03;

  @NonNull
  public final TextView tvSizeOther;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  /**
   * tvYin is the one field of type UnderLineTextView. Its lookup casts to that class, so the
   * layout element for tv_yin must be that view or a subclass.
   */
  @NonNull
  public final UnderLineTextView tvYin;

  @NonNull
  public final TextView tvZhisunMoney;

  @NonNull
  public final TextView tvZhisunValue;

  @NonNull
  public final TextView tvZhiyingMoney;

  @NonNull
  public final TextView tvZhiyingValue;

  @NonNull
  public final RelativeLayout upView;

  private DialogCreateOrderBinding(@NonNull ScrollView rootView, @NonNull AppButton btnSubmit,
      @NonNull AppButton btnZhisunAdd, @NonNull AppButton btnZhisunLess,
      @NonNull AppButton btnZhiyingAdd, @NonNull AppButton btnZhiyingLess,
      @NonNull ImageView checkUseCasher, @NonNull ImageView checkUseQuan,
      @NonNull RelativeLayout downView, @NonNull ImageView goBackView,
      @NonNull LinearLayout lineCheckUseCasher, @NonNull LinearLayout lineCheckUseQuan,
      @NonNull LinearLayout quickSizeView, @NonNull SeekBar seekBarZhisun,
      @NonNull SeekBar seekBarZhiying, @NonNull LinearLayout sizeOther01,
      @NonNull LinearLayout sizeOther02, @NonNull LinearLayout sizeOtherView,
      @NonNull RelativeLayout tabView, @NonNull TextView textByDownRate,
      @NonNull TextView textByUpRate, @NonNull TextView textDownView,
      @NonNull TextView textGiftName, @NonNull TextView textGiftRemark,
      @NonNull TextView textRateTips, @NonNull TextView textUpView, @NonNull TextView tvBalance,
      @NonNull TextView tvCashIn, @NonNull TextView tvFee, @NonNull TextView tvMaxZhisun,
      @NonNull TextView tvMaxZhiying, @NonNull TextView tvMongey01, @NonNull TextView tvMongey02,
      @NonNull TextView tvMongey03, @NonNull TextView tvPrice01, @NonNull TextView tvQuanCount,
      @NonNull TextView tvRate, @NonNull TextView tvRateChange, @NonNull TextView tvSize01,
      @NonNull TextView tvSize02, @NonNull TextView tvSize03, @NonNull TextView tvSizeOther,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit, @NonNull UnderLineTextView tvYin,
      @NonNull TextView tvZhisunMoney, @NonNull TextView tvZhisunValue,
      @NonNull TextView tvZhiyingMoney, @NonNull TextView tvZhiyingValue,
      @NonNull RelativeLayout upView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnZhisunAdd = btnZhisunAdd;
    this.btnZhisunLess = btnZhisunLess;
    this.btnZhiyingAdd = btnZhiyingAdd;
    this.btnZhiyingLess = btnZhiyingLess;
    this.checkUseCasher = checkUseCasher;
    this.checkUseQuan = checkUseQuan;
    this.downView = downView;
    this.goBackView = goBackView;
    this.lineCheckUseCasher = lineCheckUseCasher;
    this.lineCheckUseQuan = lineCheckUseQuan;
    this.quickSizeView = quickSizeView;
    this.seekBarZhisun = seekBarZhisun;
    this.seekBarZhiying = seekBarZhiying;
    this.sizeOther01 = sizeOther01;
    this.sizeOther02 = sizeOther02;
    this.sizeOtherView = sizeOtherView;
    this.tabView = tabView;
    this.textByDownRate = textByDownRate;
    this.textByUpRate = textByUpRate;
    this.textDownView = textDownView;
    this.textGiftName = textGiftName;
    this.textGiftRemark = textGiftRemark;
    this.textRateTips = textRateTips;
    this.textUpView = textUpView;
    this.tvBalance = tvBalance;
    this.tvCashIn = tvCashIn;
    this.tvFee = tvFee;
    this.tvMaxZhisun = tvMaxZhisun;
    this.tvMaxZhiying = tvMaxZhiying;
    this.tvMongey01 = tvMongey01;
    this.tvMongey02 = tvMongey02;
    this.tvMongey03 = tvMongey03;
    this.tvPrice01 = tvPrice01;
    this.tvQuanCount = tvQuanCount;
    this.tvRate = tvRate;
    this.tvRateChange = tvRateChange;
    this.tvSize01 = tvSize01;
    this.tvSize02 = tvSize02;
    this.tvSize03 = tvSize03;
    this.tvSizeOther = tvSizeOther;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.tvYin = tvYin;
    this.tvZhisunMoney = tvZhisunMoney;
    this.tvZhisunValue = tvZhisunValue;
    this.tvZhiyingMoney = tvZhiyingMoney;
    this.tvZhiyingValue = tvZhiyingValue;
    this.upView = upView;
  }

  /**
   * Returns the same ScrollView passed into bind, the top of the tree that holds every bound view,
   * for use wherever the whole layout must be attached or shown.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Since no parent is supplied, the root's layout params
   * from the layout file are not applied.
   */
  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. With false, inflate returns the
    // layout's own root rather than the parent, which is what bind needs, while a non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_create_order, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly. The root
    // is added before bind runs, so if a child is missing the exception comes after the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from dialog_create_order. rootView must be a ScrollView, or
   * the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogCreateOrderBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. id is reassigned before each lookup, so at the jump it still holds the id that was
    // not found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches. If a view exists but has another class, the cast throws ClassCastException
      // instead.
      AppButton btnSubmit = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnZhisunAdd;
      AppButton btnZhisunAdd = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZhisunAdd == null) {
        break missingId;
      }

      id = R.id.btnZhisunLess;
      AppButton btnZhisunLess = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZhisunLess == null) {
        break missingId;
      }

      id = R.id.btnZhiyingAdd;
      AppButton btnZhiyingAdd = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZhiyingAdd == null) {
        break missingId;
      }

      id = R.id.btnZhiyingLess;
      AppButton btnZhiyingLess = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZhiyingLess == null) {
        break missingId;
      }

      id = R.id.check_usecasher;
      ImageView checkUseCasher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkUseCasher == null) {
        break missingId;
      }

      id = R.id.check_usequan;
      ImageView checkUseQuan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkUseQuan == null) {
        break missingId;
      }

      id = R.id.downView;
      RelativeLayout downView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView goBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goBackView == null) {
        break missingId;
      }

      id = R.id.line_check_usecasher;
      LinearLayout lineCheckUseCasher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineCheckUseCasher == null) {
        break missingId;
      }

      id = R.id.line_check_usequan;
      LinearLayout lineCheckUseQuan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineCheckUseQuan == null) {
        break missingId;
      }

      id = R.id.quickSizeView;
      LinearLayout quickSizeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quickSizeView == null) {
        break missingId;
      }

      id = R.id.seekBarZhisun;
      SeekBar seekBarZhisun = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarZhisun == null) {
        break missingId;
      }

      id = R.id.seekBarZhiying;
      SeekBar seekBarZhiying = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarZhiying == null) {
        break missingId;
      }

      id = R.id.sizeOther01;
      LinearLayout sizeOther01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeOther01 == null) {
        break missingId;
      }

      id = R.id.sizeOther02;
      LinearLayout sizeOther02 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeOther02 == null) {
        break missingId;
      }

      id = R.id.sizeOtherView;
      LinearLayout sizeOtherView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeOtherView == null) {
        break missingId;
      }

      id = R.id.tabView;
      RelativeLayout tabView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_bydownrate;
      TextView textByDownRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textByDownRate == null) {
        break missingId;
      }

      id = R.id.text_byuprate;
      TextView textByUpRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textByUpRate == null) {
        break missingId;
      }

      id = R.id.textDownView;
      TextView textDownView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDownView == null) {
        break missingId;
      }

      id = R.id.text_giftname;
      TextView textGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftName == null) {
        break missingId;
      }

      id = R.id.text_giftremark;
      TextView textGiftRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftRemark == null) {
        break missingId;
      }

      id = R.id.text_ratetips;
      TextView textRateTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRateTips == null) {
        break missingId;
      }

      id = R.id.textUpView;
      TextView textUpView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUpView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cashin;
      TextView tvCashIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashIn == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_maxZhisun;
      TextView tvMaxZhisun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxZhisun == null) {
        break missingId;
      }

      id = R.id.tv_maxZhiying;
      TextView tvMaxZhiying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxZhiying == null) {
        break missingId;
      }

      id = R.id.tv_mongey01;
      TextView tvMongey01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMongey01 == null) {
        break missingId;
      }

      id = R.id.tv_mongey02;
      TextView tvMongey02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMongey02 == null) {
        break missingId;
      }

      id = R.id.tv_mongey03;
      TextView tvMongey03 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMongey03 == null) {
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_quanCount;
      TextView tvQuanCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuanCount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      TextView tvRateChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateChange == null) {
        break missingId;
      }

      id = R.id.tv_size01;
      TextView tvSize01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize01 == null) {
        break missingId;
      }

      id = R.id.tv_size02;
      TextView tvSize02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize02 == null) {
        break missingId;
      }

      id = R.id.tv_size03;
      TextView tvSize03 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize03 == null) {
        break missingId;
      }

      id = R.id.tv_sizeOther;
      TextView tvSizeOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSizeOther == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      UnderLineTextView tvYin = (UnderLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      id = R.id.tv_zhisunMoney;
      TextView tvZhisunMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhisunMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhisunValue;
      TextView tvZhisunValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhisunValue == null) {
        break missingId;
      }

      id = R.id.tv_zhiyingMoney;
      TextView tvZhiyingMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyingMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhiyingValue;
      TextView tvZhiyingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyingValue == null) {
        break missingId;
      }

      // upView is the last check; only when it is also found does control reach the constructor
      // call.
      id = R.id.upView;
      RelativeLayout upView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // rootView is cast here rather than earlier, so a root of the wrong class shows up only
      // after all children were found.
      return new DialogCreateOrderBinding((ScrollView) rootView, btnSubmit, btnZhisunAdd,
          btnZhisunLess, btnZhiyingAdd, btnZhiyingLess, checkUseCasher, checkUseQuan, downView,
          goBackView, lineCheckUseCasher, lineCheckUseQuan, quickSizeView, seekBarZhisun,
          seekBarZhiying, sizeOther01, sizeOther02, sizeOtherView, tabView, textByDownRate,
          textByUpRate, textDownView, textGiftName, textGiftRemark, textRateTips, textUpView,
          tvBalance, tvCashIn, tvFee, tvMaxZhisun, tvMaxZhiying, tvMongey01, tvMongey02, tvMongey03,
          tvPrice01, tvQuanCount, tvRate, tvRateChange, tvSize01, tvSize02, tvSize03, tvSizeOther,
          tvTotalMoney, tvUnit, tvYin, tvZhisunMoney, tvZhisunValue, tvZhiyingMoney,
          tvZhiyingValue, upView);
    }
    // getResourceName turns the integer id into its qualified package:id/name form for the
    // message. Example: if btn_submit is found but btnZhisunAdd is not, the break at that check
    // leaves id equal to R.id.btnZhisunAdd, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding. The lookup order above decides which id is named when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
