/*
 * Binds the stop-loss adjustment row, a ConstraintLayout root holding buttons, text fields, a seek
 * bar, spacers, a barrier and a plain view. inflate builds the view tree from the layout resource,
 * attaches it only when asked, and calls bind. bind resolves seventeen children by id in a fixed
 * order, then builds a holder whose final public fields let callers reach each view. The root is
 * stored twice, as root and as rootLayout. No partial binding is returned: either every child is
 * found or bind throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.PipsSeekBar2;

/**
 * View binding for {@code @layout/item_stoploss_move}.
 */
public final class StopLossMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnZhisunAdd;

  @NonNull
  public final ImageView btnZhisunLess;

  /**
   * checkView is declared as a plain View, so any view class under that id is accepted; the other
   * children must match their declared class.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final RelativeLayout checkViewRoot;

  @NonNull
  public final TextView etStopLossPips;

  @NonNull
  public final TextView etStopLossPipsTitle;

  @NonNull
  public final TextView etStopLossPrice;

  @NonNull
  public final ImageView ivStopLossArrow;

  @NonNull
  public final LinearLayout llStopLossAxis;

  /**
   * Same object as root; it comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PipsSeekBar2 seekBarZhisun;

  @NonNull
  public final Space spStopLossPips;

  @NonNull
  public final Space spStopLossPrice;

  @NonNull
  public final TextView tvMaxZhisun;

  @NonNull
  public final TextView tvStopLossPriceTitle;

  @NonNull
  public final AppTextView tvStopLossTitle;

  @NonNull
  public final TextView tvZhisunMoney;

  /**
   * Private, so bind is the only way to build an instance; it takes the root plus eighteen views
   * in field order.
   */
  private StopLossMoveBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ImageView btnZhisunAdd, @NonNull ImageView btnZhisunLess, @NonNull View checkView,
      @NonNull RelativeLayout checkViewRoot, @NonNull TextView etStopLossPips,
      @NonNull TextView etStopLossPipsTitle, @NonNull TextView etStopLossPrice,
      @NonNull ImageView ivStopLossArrow, @NonNull LinearLayout llStopLossAxis,
      @NonNull ConstraintLayout rootLayout, @NonNull PipsSeekBar2 seekBarZhisun,
      @NonNull Space spStopLossPips, @NonNull Space spStopLossPrice, @NonNull TextView tvMaxZhisun,
      @NonNull TextView tvStopLossPriceTitle, @NonNull AppTextView tvStopLossTitle,
      @NonNull TextView tvZhisunMoney) {
    this.root = root;
    this.barrier = barrier;
    this.btnZhisunAdd = btnZhisunAdd;
    this.btnZhisunLess = btnZhisunLess;
    this.checkView = checkView;
    this.checkViewRoot = checkViewRoot;
    this.etStopLossPips = etStopLossPips;
    this.etStopLossPipsTitle = etStopLossPipsTitle;
    this.etStopLossPrice = etStopLossPrice;
    this.ivStopLossArrow = ivStopLossArrow;
    this.llStopLossAxis = llStopLossAxis;
    this.rootLayout = rootLayout;
    this.seekBarZhisun = seekBarZhisun;
    this.spStopLossPips = spStopLossPips;
    this.spStopLossPrice = spStopLossPrice;
    this.tvMaxZhisun = tvMaxZhisun;
    this.tvStopLossPriceTitle = tvStopLossPriceTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvZhisunMoney = tvZhisunMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StopLossMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLossMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach false, so layout params come from the parent while
    // the returned view stays the layout's own root. addView then attaches that root when
    // requested.
    View root = inflater.inflate(R.layout.item_stoploss_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLossMoveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // The order of these checks fixes which id the exception names. With both barrier and
      // tv_zhisunMoney absent, the block breaks at barrier and the message names barrier.
      id = R.id.barrier;
      // Each lookup result is assigned to a typed local, so a view that exists under the id but
      // has another class throws ClassCastException here rather than the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnZhisunAdd;
      ImageView btnZhisunAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnZhisunAdd == null) {
        break missingId;
      }

      id = R.id.btnZhisunLess;
      ImageView btnZhisunLess = ViewBindings.findChildViewById(rootView, id);
      if (btnZhisunLess == null) {
        break missingId;
      }

      id = R.id.checkView;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.checkView_root;
      RelativeLayout checkViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkViewRoot == null) {
        break missingId;
      }

      id = R.id.et_stop_loss_pips;
      TextView etStopLossPips = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPips == null) {
        break missingId;
      }

      id = R.id.et_stop_loss_pips_title;
      TextView etStopLossPipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPipsTitle == null) {
        break missingId;
      }

      id = R.id.et_stop_loss_price;
      TextView etStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPrice == null) {
        break missingId;
      }

      id = R.id.iv_stop_loss_arrow;
      ImageView ivStopLossArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossArrow == null) {
        break missingId;
      }

      id = R.id.ll_stop_loss_axis;
      LinearLayout llStopLossAxis = ViewBindings.findChildViewById(rootView, id);
      if (llStopLossAxis == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id untouched. A wrong root type therefore
      // surfaces as ClassCastException, and only after the first ten lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.seekBarZhisun;
      PipsSeekBar2 seekBarZhisun = ViewBindings.findChildViewById(rootView, id);
      if (seekBarZhisun == null) {
        break missingId;
      }

      id = R.id.sp_stop_loss_pips;
      Space spStopLossPips = ViewBindings.findChildViewById(rootView, id);
      if (spStopLossPips == null) {
        break missingId;
      }

      id = R.id.sp_stop_loss_price;
      Space spStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (spStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tv_maxZhisun;
      TextView tvMaxZhisun = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxZhisun == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_price_title;
      TextView tvStopLossPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_title;
      // tvStopLossTitle is the only child typed AppTextView; the layout must declare that class or
      // a subclass for this assignment to succeed.
      AppTextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhisunMoney;
      TextView tvZhisunMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZhisunMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the TextView type, so a
      // swap here would compile and silently bind the wrong views.
      return new StopLossMoveBinding((ConstraintLayout) rootView, barrier, btnZhisunAdd,
          btnZhisunLess, checkView, checkViewRoot, etStopLossPips, etStopLossPipsTitle,
          etStopLossPrice, ivStopLossArrow, llStopLossAxis, rootLayout, seekBarZhisun,
          spStopLossPips, spStopLossPrice, tvMaxZhisun, tvStopLossPriceTitle, tvStopLossTitle,
          tvZhisunMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, when
    // seekBarZhisun is absent, it is the prefix plus a package:id/entry string for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
