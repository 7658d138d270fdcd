/*
 * Holds the eleven views of a live_item_order_hold tree: a LinearLayout root, an AppButton, two
 * ImageViews, one AppTextView and six TextViews. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves the ten child ids in field order and builds the holder only
 * if every one is present; otherwise it throws with the name of the first missing id.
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

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class LiveItemOrderHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as AppButton, so the layout must place that class, or a subclass, under
   * R.id.btn_sign_close.
   */
  @NonNull
  public final AppButton btnSignClose;

  /**
   * imgCheck and imgQuan come from the camelCase ids R.id.imgCheck and R.id.imgQuan, not
   * snake_case forms.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgQuan;

  @NonNull
  public final TextView tvBuyCount;

  /**
   * tvCouponLoss is the only AppTextView here; the other text fields are plain TextView, so only
   * this field exposes AppTextView's own methods without a cast.
   */
  @NonNull
  public final AppTextView tvCouponLoss;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvPriceCreate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeBuy;

  /**
   * Private, so instances come only from bind. Its argument order must match the call in bind,
   * where most arguments share the TextView type.
   */
  private LiveItemOrderHoldBinding(@NonNull LinearLayout root, @NonNull AppButton btnSignClose,
      @NonNull ImageView imgCheck, @NonNull ImageView imgQuan, @NonNull TextView tvBuyCount,
      @NonNull AppTextView tvCouponLoss, @NonNull TextView tvCreatetime,
      @NonNull TextView tvMakeMoney, @NonNull TextView tvPriceCreate, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeBuy) {
    this.root = root;
    this.btnSignClose = btnSignClose;
    this.imgCheck = imgCheck;
    this.imgQuan = imgQuan;
    this.tvBuyCount = tvBuyCount;
    this.tvCouponLoss = tvCouponLoss;
    this.tvCreatetime = tvCreatetime;
    this.tvMakeMoney = tvMakeMoney;
    this.tvPriceCreate = tvPriceCreate;
    this.tvTitle = tvTitle;
    this.tvTypeBuy = tvTypeBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemOrderHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemOrderHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens next and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_order_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemOrderHoldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check that finds null breaks out, skipping the return, and id is left at the first
    // missing view. Later lookups are not attempted.
    missingId: {
      id = R.id.btn_sign_close;
      AppButton btnSignClose = ViewBindings.findChildViewById(rootView, R.id.btn_sign_close);
      if (btnSignClose == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.imgCheck);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgQuan;
      ImageView imgQuan = ViewBindings.findChildViewById(rootView, R.id.imgQuan);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.tv_buyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, R.id.tv_buyCount);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_loss;
      AppTextView tvCouponLoss = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_loss);
      if (tvCouponLoss == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, R.id.tv_createtime);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_makeMoney;
      TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, R.id.tv_makeMoney);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_priceCreate;
      TextView tvPriceCreate = ViewBindings.findChildViewById(rootView, R.id.tv_priceCreate);
      if (tvPriceCreate == null) {
        break missingId;
      }

      // R.id.tv_title is also used by other layouts. That causes no clash, because the lookup
      // searches only the children of rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typeBuy;
      TextView tvTypeBuy = ViewBindings.findChildViewById(rootView, R.id.tv_typeBuy);
      if (tvTypeBuy == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the root element to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new LiveItemOrderHoldBinding((LinearLayout) rootView, btnSignClose, imgCheck, imgQuan,
          tvBuyCount, tvCouponLoss, tvCreatetime, tvMakeMoney, tvPriceCreate, tvTitle, tvTypeBuy);
    }
    // The resource name has "package:type/entry" form; for example, a missing tv_typeBuy ends the
    // message in "id/tv_typeBuy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
