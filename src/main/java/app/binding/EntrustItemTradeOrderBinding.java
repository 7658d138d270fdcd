/*
 * Binds the entrust_item_trade_order layout by resolving nineteen child views and holding them as
 * final fields beside the LinearLayout root. The nineteen are two AppButtons, two ImageViews,
 * three LinearLayouts, one plain View and eleven TextViews. inflate creates the view tree,
 * optionally attaches it to a parent, and hands its root to bind. bind checks each id in a fixed
 * order and throws a NullPointerException naming the first one absent. Any instance that exists
 * therefore has every field set, and callers can use the fields without null checks.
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
import com.rynat.xtrend.R;

public final class EntrustItemTradeOrderBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as LinearLayout so callers can treat it as such without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final AppButton undoButton;

  @NonNull
  public final ImageView quantityImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final LinearLayout label01Layout;

  @NonNull
  public final LinearLayout stopLossLayout;

  @NonNull
  public final LinearLayout takeProfitLayout;

  /**
   * Declared as plain View, so any widget type carrying the tempView id satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView lotText;

  @NonNull
  public final TextView makeMoneyText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView priceHoldText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeBuyText;

  @NonNull
  public final TextView validUntilText;

  @NonNull
  public final TextView stopLossText;

  @NonNull
  public final TextView takeProfitText;

  @NonNull
  public final TextView peHintText;

  private EntrustItemTradeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton submitButton, @NonNull AppButton undoButton,
      @NonNull ImageView quantityImage, @NonNull ImageView copyImage,
      @NonNull LinearLayout label01Layout, @NonNull LinearLayout stopLossLayout,
      @NonNull LinearLayout takeProfitLayout, @NonNull View tempView, @NonNull TextView feeText,
      @NonNull TextView lotText, @NonNull TextView makeMoneyText, @NonNull TextView pointText,
      @NonNull TextView priceHoldText, @NonNull TextView titleText, @NonNull TextView typeBuyText,
      @NonNull TextView validUntilText, @NonNull TextView stopLossText,
      @NonNull TextView takeProfitText, @NonNull TextView peHintText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.undoButton = undoButton;
    this.quantityImage = quantityImage;
    this.copyImage = copyImage;
    this.label01Layout = label01Layout;
    this.stopLossLayout = stopLossLayout;
    this.takeProfitLayout = takeProfitLayout;
    this.tempView = tempView;
    this.feeText = feeText;
    this.lotText = lotText;
    this.makeMoneyText = makeMoneyText;
    this.pointText = pointText;
    this.priceHoldText = priceHoldText;
    this.titleText = titleText;
    this.typeBuyText = typeBuyText;
    this.validUntilText = validUntilText;
    this.stopLossText = stopLossText;
    this.takeProfitText = takeProfitText;
    this.peHintText = peHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrustItemTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root keeps default LayoutParams until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrustItemTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because a true value would make inflate return the parent. bind
    // would then cast the parent to LinearLayout and search from the wrong root. Attaching is done
    // separately below so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.entrust_item_trade_order, parent, false);
    // Only valid with a non-null parent; a null parent with true reaches parent.addView and fails
    // there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for already-inflated views, so both entry points check ids the same way.
    return bind(root);
  }

  @NonNull
  public static EntrustItemTradeOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block is left by break as soon as one lookup returns null. Because id is
    // assigned just before each lookup, it then names the failing view. Example: if iv_copy is
    // missing, btn_submit, btn_undo and imgQuan resolve, and the break leaves id equal to
    // R.id.iv_copy. tv_fee and the views after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.imgQuan;
      ImageView quantityImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityImage == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.lable01;
      LinearLayout label01Layout = ViewBindings.findChildViewById(rootView, id);
      if (label01Layout == null) {
        break missingId;
      }

      id = R.id.set_lossView;
      LinearLayout stopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLayout == null) {
        break missingId;
      }

      id = R.id.set_profitView;
      LinearLayout takeProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLayout == null) {
        break missingId;
      }

      id = R.id.tempView;
      // Since the target type is View, this check only fails when the id is absent, never because
      // of the widget's class.
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_lot;
      TextView lotText = ViewBindings.findChildViewById(rootView, id);
      if (lotText == null) {
        break missingId;
      }

      id = R.id.tv_makeMoney;
      TextView makeMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tv_priceHold;
      TextView priceHoldText = ViewBindings.findChildViewById(rootView, id);
      if (priceHoldText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_typeBuy;
      TextView typeBuyText = ViewBindings.findChildViewById(rootView, id);
      if (typeBuyText == null) {
        break missingId;
      }

      id = R.id.tv_validuntil;
      TextView validUntilText = ViewBindings.findChildViewById(rootView, id);
      if (validUntilText == null) {
        break missingId;
      }

      id = R.id.tv_zhisun;
      TextView stopLossText = ViewBindings.findChildViewById(rootView, id);
      if (stopLossText == null) {
        break missingId;
      }

      id = R.id.tv_zhiying;
      TextView takeProfitText = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitText == null) {
        break missingId;
      }

      id = R.id.tvpeHint;
      TextView peHintText = ViewBindings.findChildViewById(rootView, id);
      if (peHintText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new EntrustItemTradeOrderBinding((LinearLayout) rootView, submitButton, undoButton,
          quantityImage, copyImage, label01Layout, stopLossLayout, takeProfitLayout, tempView,
          feeText, lotText, makeMoneyText, pointText, priceHoldText, titleText, typeBuyText,
          validUntilText, stopLossText, takeProfitText, peHintText);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
