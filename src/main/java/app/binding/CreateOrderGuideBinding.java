/*
 * Holds typed references to the views of an order-creation layout, so callers reach them without
 * repeated lookups. The layout's content is inflated straight into a caller-supplied parent. bind
 * then searches that parent for each required child by ID, in a fixed order, and stops at the
 * first one absent. When every lookup succeeds, the private constructor stores all the references
 * together with the parent as root. Otherwise bind throws a NullPointerException that carries the
 * resource name of the missing ID. The fields are final, so each instance keeps the same views it
 * was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class CreateOrderGuideBinding implements ViewBinding {
  /**
   * When built through inflate, root is the caller's parent ViewGroup, because the layout's
   * children are added directly to it. It is typed as plain View because bind accepts any view.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final ImageView checkUseCasher;

  @NonNull
  public final ImageView checkUseQuan;

  @NonNull
  public final LinearLayout downView;

  @NonNull
  public final LinearLayout lineCheckUseCasher;

  @NonNull
  public final LinearLayout lineCheckUseQuan;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final TextView textGiftRemark;

  @NonNull
  public final TextView textRateTips;

  @NonNull
  public final AppTextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvOvernightFee;

  @NonNull
  public final AppTextView tvQuanCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZhisunMoney;

  @NonNull
  public final TextView tvZhisunValue;

  @NonNull
  public final TextView tvZhiyingMoney;

  @NonNull
  public final TextView tvZhiyingValue;

  @NonNull
  public final LinearLayout upView;

  /**
   * Private, so instances come only from bind, which has already found every argument before any
   * field is set. The arguments follow the field order, so a reordering here must be matched in
   * the call at the end of bind.
   */
  private CreateOrderGuideBinding(@NonNull View root, @NonNull ImageView btnHelp,
      @NonNull AppButton btnSubmit, @NonNull ImageView checkUseCasher,
      @NonNull ImageView checkUseQuan, @NonNull LinearLayout downView,
      @NonNull LinearLayout lineCheckUseCasher, @NonNull LinearLayout lineCheckUseQuan,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llTrade,
      @NonNull TextView textGiftRemark, @NonNull TextView textRateTips, @NonNull AppTextView tvBalance,
      @NonNull TextView tvCount, @NonNull TextView tvCountTitle, @NonNull TextView tvFee,
      @NonNull TextView tvOvernightFee, @NonNull AppTextView tvQuanCount,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvZhisunMoney, @NonNull TextView tvZhisunValue,
      @NonNull TextView tvZhiyingMoney, @NonNull TextView tvZhiyingValue,
      @NonNull LinearLayout upView) {
    this.root = root;
    this.btnHelp = btnHelp;
    this.btnSubmit = btnSubmit;
    this.checkUseCasher = checkUseCasher;
    this.checkUseQuan = checkUseQuan;
    this.downView = downView;
    this.lineCheckUseCasher = lineCheckUseCasher;
    this.lineCheckUseQuan = lineCheckUseQuan;
    this.llPayment = llPayment;
    this.llTrade = llTrade;
    this.textGiftRemark = textGiftRemark;
    this.textRateTips = textRateTips;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvFee = tvFee;
    this.tvOvernightFee = tvOvernightFee;
    this.tvQuanCount = tvQuanCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvZhisunMoney = tvZhisunMoney;
    this.tvZhisunValue = tvZhisunValue;
    this.tvZhiyingMoney = tvZhiyingMoney;
    this.tvZhiyingValue = tvZhiyingValue;
    this.upView = upView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CreateOrderGuideBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it therefore names the view
    // that was not found, and the error message below can report it.
    int id;
    // Labeled block used as a single exit for every failed lookup. A break skips to the error
    // path, while the success path returns from inside the block, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.btn_help;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID. The assignment also casts to the declared type, so a view with
      // the right ID but an incompatible class fails with ClassCastException instead of taking the
      // null path.
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.downView;
      LinearLayout downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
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

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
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

      id = R.id.tv_balance;
      AppTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_overnight_fee;
      TextView tvOvernightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernightFee == null) {
        break missingId;
      }

      id = R.id.tv_quanCount;
      AppTextView tvQuanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanCount == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zhisunMoney;
      TextView tvZhisunMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZhisunMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhisunValue;
      TextView tvZhisunValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhisunValue == null) {
        break missingId;
      }

      id = R.id.tv_zhiyingMoney;
      TextView tvZhiyingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyingMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhiyingValue;
      TextView tvZhiyingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyingValue == null) {
        break missingId;
      }

      id = R.id.upView;
      LinearLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, so each field meets its
      // @NonNull annotation.
      return new CreateOrderGuideBinding(rootView, btnHelp, btnSubmit, checkUseCasher, checkUseQuan,
          downView, lineCheckUseCasher, lineCheckUseQuan, llPayment, llTrade, textGiftRemark,
          textRateTips, tvBalance, tvCount, tvCountTitle, tvFee, tvOvernightFee, tvQuanCount,
          tvTotalMoney, tvType, tvUnit, tvZhisunMoney, tvZhisunValue, tvZhiyingMoney,
          tvZhiyingValue, upView);
    }
    // Turns the integer left in id into its resource name. For example, a missing submit button is
    // reported by the full resource name for btn_submit rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the other bindings, this one has no detached form. The layout is always added to
   * parent, and parent becomes the binding's root.
   */
  @NonNull
  public static CreateOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, because the annotation is not checked at run time and
    // every step below depends on a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null parent, the two-argument inflate attaches the
    // content and returns parent, which is already in hand for bind.
    inflater.inflate(R.layout.layout_create_order_guide, parent);
    return bind(parent);
  }
}
