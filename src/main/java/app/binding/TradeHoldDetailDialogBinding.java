/*
 * Binds dialog_trade_hold_detail, a dialog with a LinearLayout root, to 27 typed child views:
 * three images, three LinearLayout sections and a mix of TextView and AppTextView fields.
 * Inflation always ends in bind, which resolves the children one id at a time in the order the
 * fields are declared. It constructs the binding only when all 27 are present. On the first absent
 * id it stops and throws, so one absent view hides any later ones.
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
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeHoldDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final ImageView quanImage;

  @NonNull
  public final ImageView entrustImage;

  @NonNull
  public final LinearLayout deferredLayout;

  @NonNull
  public final LinearLayout lossLayout;

  @NonNull
  public final LinearLayout profitLayout;

  /**
   * Read from text_overnight; overnightAmountText below is a separate view read from tv_overnight,
   * so the two must not be swapped when editing either.
   */
  @NonNull
  public final TextView overnightText;

  @NonNull
  public final TextView slTypeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView couponLossText;

  @NonNull
  public final TextView deferredText;

  @NonNull
  public final TextView deferredFeeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView marginText;

  @NonNull
  public final TextView overnightAmountText;

  /**
   * Each AppTextView field needs a view of that class or a subclass under its id; a plain TextView
   * there fails the cast at the assignment in bind.
   */
  @NonNull
  public final AppTextView priceCloseText;

  @NonNull
  public final AppTextView priceCreateText;

  @NonNull
  public final AppTextView profitText;

  @NonNull
  public final AppTextView profitLossText;

  @NonNull
  public final TextView showFeeText;

  @NonNull
  public final TextView showLossInfoText;

  @NonNull
  public final AppTextView timeCreateText;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments are positional and many share a type, so the call in bind must list them in exactly
   * this order; swapping two TextView arguments still compiles but binds each field to the other's
   * view.
   */
  private TradeHoldDetailDialogBinding(@NonNull LinearLayout root, @NonNull ImageView goBackImage,
      @NonNull ImageView quanImage, @NonNull ImageView entrustImage,
      @NonNull LinearLayout deferredLayout, @NonNull LinearLayout lossLayout,
      @NonNull LinearLayout profitLayout, @NonNull TextView overnightText,
      @NonNull TextView slTypeText, @NonNull TextView labelText, @NonNull TextView costText,
      @NonNull TextView couponLossText, @NonNull TextView deferredText,
      @NonNull TextView deferredFeeText, @NonNull TextView feeText, @NonNull TextView idText,
      @NonNull TextView marginText, @NonNull TextView overnightAmountText,
      @NonNull AppTextView priceCloseText, @NonNull AppTextView priceCreateText,
      @NonNull AppTextView profitText, @NonNull AppTextView profitLossText,
      @NonNull TextView showFeeText, @NonNull TextView showLossInfoText,
      @NonNull AppTextView timeCreateText, @NonNull AppTextView titleText,
      @NonNull TextView totalMoneyText, @NonNull TextView typeText) {
    this.root = root;
    this.goBackImage = goBackImage;
    this.quanImage = quanImage;
    this.entrustImage = entrustImage;
    this.deferredLayout = deferredLayout;
    this.lossLayout = lossLayout;
    this.profitLayout = profitLayout;
    this.overnightText = overnightText;
    this.slTypeText = slTypeText;
    this.labelText = labelText;
    this.costText = costText;
    this.couponLossText = couponLossText;
    this.deferredText = deferredText;
    this.deferredFeeText = deferredFeeText;
    this.feeText = feeText;
    this.idText = idText;
    this.marginText = marginText;
    this.overnightAmountText = overnightAmountText;
    this.priceCloseText = priceCloseText;
    this.priceCreateText = priceCreateText;
    this.profitText = profitText;
    this.profitLossText = profitLossText;
    this.showFeeText = showFeeText;
    this.showLossInfoText = showLossInfoText;
    this.timeCreateText = timeCreateText;
    this.titleText = titleText;
    this.totalMoneyText = totalMoneyText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller adds it to a container itself.
   */
  @NonNull
  public static TradeHoldDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeHoldDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached afterwards if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_hold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeHoldDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both gobackView and tv_type are absent, the
      // exception names gobackView, because the break fires at this first lookup.
      id = R.id.gobackView;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      id = R.id.imgQuan;
      ImageView quanImage = ViewBindings.findChildViewById(rootView, id);
      if (quanImage == null) {
        break missingId;
      }

      id = R.id.iv_entrust;
      ImageView entrustImage = ViewBindings.findChildViewById(rootView, id);
      if (entrustImage == null) {
        break missingId;
      }

      // The three section layouts are found from the root like every other child, so nothing in
      // this code ties a text field to a section.
      id = R.id.set_deferredView;
      LinearLayout deferredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deferredLayout == null) {
        break missingId;
      }

      id = R.id.set_loss;
      LinearLayout lossLayout = ViewBindings.findChildViewById(rootView, id);
      if (lossLayout == null) {
        break missingId;
      }

      id = R.id.set_profitView;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.text_overnight;
      TextView overnightText = ViewBindings.findChildViewById(rootView, id);
      if (overnightText == null) {
        break missingId;
      }

      id = R.id.text_sltype;
      TextView slTypeText = ViewBindings.findChildViewById(rootView, id);
      if (slTypeText == null) {
        break missingId;
      }

      // The layout id textView5 is what is looked up; labelText is only this class's name for it.
      id = R.id.textView5;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_loss;
      TextView couponLossText = ViewBindings.findChildViewById(rootView, id);
      if (couponLossText == null) {
        break missingId;
      }

      id = R.id.tv_deferred;
      TextView deferredText = ViewBindings.findChildViewById(rootView, id);
      if (deferredText == null) {
        break missingId;
      }

      id = R.id.tv_deferredFee;
      TextView deferredFeeText = ViewBindings.findChildViewById(rootView, id);
      if (deferredFeeText == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView marginText = ViewBindings.findChildViewById(rootView, id);
      if (marginText == null) {
        break missingId;
      }

      // A second overnight view, distinct from text_overnight above; each id is looked up on its
      // own, and both must exist.
      id = R.id.tv_overnight;
      TextView overnightAmountText = ViewBindings.findChildViewById(rootView, id);
      if (overnightAmountText == null) {
        break missingId;
      }

      id = R.id.tv_priceClose;
      AppTextView priceCloseText = ViewBindings.findChildViewById(rootView, id);
      if (priceCloseText == null) {
        break missingId;
      }

      id = R.id.tv_priceCreate;
      AppTextView priceCreateText = ViewBindings.findChildViewById(rootView, id);
      if (priceCreateText == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      AppTextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.tv_profitLoss;
      AppTextView profitLossText = ViewBindings.findChildViewById(rootView, id);
      if (profitLossText == null) {
        break missingId;
      }

      id = R.id.tv_showFee;
      TextView showFeeText = ViewBindings.findChildViewById(rootView, id);
      if (showFeeText == null) {
        break missingId;
      }

      id = R.id.tv_showloss_info;
      TextView showLossInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showLossInfoText == null) {
        break missingId;
      }

      id = R.id.tv_timeCreate;
      AppTextView timeCreateText = ViewBindings.findChildViewById(rootView, id);
      if (timeCreateText == null) {
        break missingId;
      }

      // Resolved within this dialog's root only, so another layout also using tv_title does not
      // interfere.
      id = R.id.tv_title;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      // Last lookup; getting past it means every argument passed to the constructor below is
      // non-null, matching the @NonNull annotations.
      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root is cast last, so a root that is not a
      // LinearLayout throws ClassCastException only after every child was found.
      return new TradeHoldDetailDialogBinding((LinearLayout) rootView, goBackImage, quanImage,
          entrustImage, deferredLayout, lossLayout, profitLayout, overnightText, slTypeText,
          labelText, costText, couponLossText, deferredText, deferredFeeText, feeText, idText,
          marginText, overnightAmountText, priceCloseText, priceCreateText, profitText,
          profitLossText, showFeeText, showLossInfoText, timeCreateText, titleText, totalMoneyText,
          typeText);
    }
    // The resource name gives a readable id in the message; the exception type is
    // NullPointerException, so callers catching other types will not intercept an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
