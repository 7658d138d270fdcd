/*
 * Binds the dialog_trade_detail layout, a LinearLayout root with twenty-three required children,
 * to typed fields. inflate builds the tree from that layout and passes its root to bind, which
 * looks up each child in field order, stops at the first absent one with an exception naming its
 * resource, and otherwise hands all of them to the private constructor. The resulting binding is
 * immutable and shares no state with other instances, so callers read the public fields and
 * getRoot directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeDetailDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the LinearLayout type rather than the interface's View.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The view at btn_facebook must be a TintLinearLayout, not a button class; a different class
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final TintLinearLayout btnFacebook;

  @NonNull
  public final LinearLayout lineCloseWin;

  /**
   * The view at line_share must be an AppButton; the lookup result is cast to that type on
   * assignment in bind.
   */
  @NonNull
  public final AppButton lineShare;

  @NonNull
  public final TextView textOvernight;

  @NonNull
  public final TextView textOvernightDays;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCloseType;

  @NonNull
  public final TextView tvDeferredFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvOpenType;

  /**
   * This field and tvPriceCreate, tvTimeClose and tvTimeCreate are the only AppTextView fields;
   * the rest of the text fields are plain TextView, so turning any of these four into a plain
   * TextView in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final AppTextView tvPriceClose;

  @NonNull
  public final AppTextView tvPriceCreate;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvShowFee;

  @NonNull
  public final AppTextView tvTimeClose;

  @NonNull
  public final AppTextView tvTimeCreate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Most parameters share the TextView type, so their order must match the call in bind exactly;
   * swapping two of them would still compile yet store the wrong view in each field.
   */
  private TradeDetailDialogBinding(@NonNull LinearLayout root,
      @NonNull TintLinearLayout btnFacebook, @NonNull LinearLayout lineCloseWin,
      @NonNull AppButton lineShare, @NonNull TextView textOvernight,
      @NonNull TextView textOvernightDays, @NonNull TextView textView5,
      @NonNull TextView tvCloseType, @NonNull TextView tvDeferredFee, @NonNull TextView tvFee,
      @NonNull TextView tvId, @NonNull TextView tvMargin, @NonNull TextView tvOpenType,
      @NonNull AppTextView tvPriceClose, @NonNull AppTextView tvPriceCreate,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitLoss, @NonNull TextView tvShowFee,
      @NonNull AppTextView tvTimeClose, @NonNull AppTextView tvTimeCreate,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvType,
      @NonNull TextView tvUseQuan) {
    this.root = root;
    this.btnFacebook = btnFacebook;
    this.lineCloseWin = lineCloseWin;
    this.lineShare = lineShare;
    this.textOvernight = textOvernight;
    this.textOvernightDays = textOvernightDays;
    this.textView5 = textView5;
    this.tvCloseType = tvCloseType;
    this.tvDeferredFee = tvDeferredFee;
    this.tvFee = tvFee;
    this.tvId = tvId;
    this.tvMargin = tvMargin;
    this.tvOpenType = tvOpenType;
    this.tvPriceClose = tvPriceClose;
    this.tvPriceCreate = tvPriceCreate;
    this.tvProfit = tvProfit;
    this.tvProfitLoss = tvProfitLoss;
    this.tvShowFee = tvShowFee;
    this.tvTimeClose = tvTimeClose;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvUseQuan = tvUseQuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // Twenty-three lookups run in field order and each absent one breaks out with id still set;
    // for example, if tv_fee and tv_title are both missing, the error names tv_fee because it is
    // tried earlier.
    missingId: {
      id = R.id.btn_facebook;
      TintLinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.line_closewin;
      LinearLayout lineCloseWin = ViewBindings.findChildViewById(rootView, id);
      if (lineCloseWin == null) {
        break missingId;
      }

      id = R.id.line_share;
      AppButton lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.text_overnight;
      TextView textOvernight = ViewBindings.findChildViewById(rootView, id);
      if (textOvernight == null) {
        break missingId;
      }

      id = R.id.text_overnightdays;
      TextView textOvernightDays = ViewBindings.findChildViewById(rootView, id);
      if (textOvernightDays == null) {
        break missingId;
      }

      // Same rule as every lookup here: the view must exist under rootView and be a TextView or
      // subclass, or bind throws.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_closeType;
      TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseType == null) {
        break missingId;
      }

      id = R.id.tv_deferredFee;
      TextView tvDeferredFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeferredFee == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_openType;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_priceClose;
      AppTextView tvPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceClose == null) {
        break missingId;
      }

      id = R.id.tv_priceCreate;
      AppTextView tvPriceCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCreate == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profitLoss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_showFee;
      TextView tvShowFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFee == null) {
        break missingId;
      }

      id = R.id.tv_timeClose;
      AppTextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClose == null) {
        break missingId;
      }

      id = R.id.tv_timeCreate;
      AppTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_usequan;
      TextView tvUseQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvUseQuan == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's parameter order; this is reached
      // only when all twenty-three lookups succeed, and a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new TradeDetailDialogBinding((LinearLayout) rootView, btnFacebook, lineCloseWin,
          lineShare, textOvernight, textOvernightDays, textView5, tvCloseType, tvDeferredFee, tvFee,
          tvId, tvMargin, tvOpenType, tvPriceClose, tvPriceCreate, tvProfit, tvProfitLoss, tvShowFee,
          tvTimeClose, tvTimeCreate, tvTitle, tvTotalMoney, tvType, tvUseQuan);
    }
    // getResourceName yields the full name in the form package:type/entry, so the message shows
    // the full resource name of the first missing child rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
