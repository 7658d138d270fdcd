/*
 * Binds the dialog_fund_detail layout, rooted at a LinearLayout, to thirty public view fields so
 * callers reach each view without repeated lookups. bind checks twenty-nine child ids one after
 * another and fills lineContainer with the root itself. An instance exists only if every lookup
 * succeeded. Both inflate overloads end in bind, and code that already holds an inflated root can
 * call bind directly. The first id that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class DialogFundDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; lineContainer holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelWithdraw;

  @NonNull
  public final ImageView imgViewExpend;

  @NonNull
  public final LinearLayout lineDeposit;

  /**
   * Never looked up by id: bind assigns the root view here, so lineContainer and getRoot() are the
   * same view for every instance.
   */
  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final LinearLayout lineViewExpend;

  @NonNull
  public final LinearLayout lineVip;

  @NonNull
  public final LinearLayout lineWithdrawal;

  /**
   * The fields mix plain TextView and AppTextView, and each declared type is a requirement on the
   * layout. A view of another class at that id fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView textDepositTime;

  /**
   * Filled from the ids text_fundid and text_fundid_vip. Field names do not follow ids by a simple
   * rule, so a rename must change the id string in bind as well.
   */
  @NonNull
  public final AppTextView textFundId;

  @NonNull
  public final AppTextView textFundIdVip;

  @NonNull
  public final TextView textPayMethod;

  @NonNull
  public final AppTextView textPayMethodVip;

  @NonNull
  public final AppTextView textPayMethodWd;

  @NonNull
  public final AppTextView textProcessfulTime;

  @NonNull
  public final AppTextView textPurchaseTime;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final AppTextView textReviewedTime;

  @NonNull
  public final TextView textViewExpend;

  @NonNull
  public final AppTextView textWithdrawlTime;

  @NonNull
  public final AppTextView tvFee;

  @NonNull
  public final AppTextView tvNetAmount;

  @NonNull
  public final AppTextView tvNetAmountTitle;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppTextView tvPriceOrigin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppTextView tvTypeVip;

  @NonNull
  public final AppTextView tvWithdrawTimeTitle;

  @NonNull
  public final LinearLayout viewClose;

  /**
   * Private, so instances come only from bind, which passes only non-null views. Many neighbouring
   * parameters share a type, so a swapped argument in the call at the end of bind would still
   * compile and silently bind the wrong view.
   */
  private DialogFundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelWithdraw, @NonNull ImageView imgViewExpend,
      @NonNull LinearLayout lineDeposit, @NonNull LinearLayout lineContainer,
      @NonNull LinearLayout lineViewExpend, @NonNull LinearLayout lineVip,
      @NonNull LinearLayout lineWithdrawal, @NonNull TextView textDepositTime,
      @NonNull AppTextView textFundId, @NonNull AppTextView textFundIdVip,
      @NonNull TextView textPayMethod, @NonNull AppTextView textPayMethodVip,
      @NonNull AppTextView textPayMethodWd, @NonNull AppTextView textProcessfulTime,
      @NonNull AppTextView textPurchaseTime, @NonNull TextView textRemark,
      @NonNull AppTextView textReviewedTime, @NonNull TextView textViewExpend,
      @NonNull AppTextView textWithdrawlTime, @NonNull AppTextView tvFee,
      @NonNull AppTextView tvNetAmount, @NonNull AppTextView tvNetAmountTitle,
      @NonNull AppTextView tvPrice, @NonNull AppTextView tvPriceOrigin,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalMoney, @NonNull TextView tvType,
      @NonNull AppTextView tvTypeVip, @NonNull AppTextView tvWithdrawTimeTitle,
      @NonNull LinearLayout viewClose) {
    this.rootView = rootView;
    this.btnCancelWithdraw = btnCancelWithdraw;
    this.imgViewExpend = imgViewExpend;
    this.lineDeposit = lineDeposit;
    this.lineContainer = lineContainer;
    this.lineViewExpend = lineViewExpend;
    this.lineVip = lineVip;
    this.lineWithdrawal = lineWithdrawal;
    this.textDepositTime = textDepositTime;
    this.textFundId = textFundId;
    this.textFundIdVip = textFundIdVip;
    this.textPayMethod = textPayMethod;
    this.textPayMethodVip = textPayMethodVip;
    this.textPayMethodWd = textPayMethodWd;
    this.textProcessfulTime = textProcessfulTime;
    this.textPurchaseTime = textPurchaseTime;
    this.textRemark = textRemark;
    this.textReviewedTime = textReviewedTime;
    this.textViewExpend = textViewExpend;
    this.textWithdrawlTime = textWithdrawlTime;
    this.tvFee = tvFee;
    this.tvNetAmount = tvNetAmount;
    this.tvNetAmountTitle = tvNetAmountTitle;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvStatus = tvStatus;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvTypeVip = tvTypeVip;
    this.tvWithdrawTimeTitle = tvWithdrawTimeTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from. The root's
   * layout_ attributes therefore take effect only once a caller adds it to one.
   */
  @NonNull
  public static DialogFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the root is added with addView only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static DialogFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as a single exit. Each failed lookup breaks out with id set to that
   * lookup, skipping the constructor, so the code after the block runs only on failure.
   */
  @NonNull
  public static DialogFundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel_withdraw;
      AppCompatButton btnCancelWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWithdraw == null) {
        break missingId;
      }

      id = R.id.img_view_expend;
      ImageView imgViewExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExpend == null) {
        break missingId;
      }

      id = R.id.line_deposit;
      LinearLayout lineDeposit = ViewBindings.findChildViewById(rootView, id);
      if (lineDeposit == null) {
        break missingId;
      }

      // No id lookup here: the root serves as lineContainer and id is left unchanged. This step
      // can fail only with ClassCastException, when the root is not a LinearLayout.
      LinearLayout lineContainer = (LinearLayout) rootView;

      id = R.id.line_view_expend;
      LinearLayout lineViewExpend = ViewBindings.findChildViewById(rootView, id);
      if (lineViewExpend == null) {
        break missingId;
      }

      id = R.id.line_vip;
      LinearLayout lineVip = ViewBindings.findChildViewById(rootView, id);
      if (lineVip == null) {
        break missingId;
      }

      id = R.id.line_withdrawal;
      LinearLayout lineWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (lineWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_deposit_time;
      TextView textDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (textDepositTime == null) {
        break missingId;
      }

      id = R.id.text_fundid;
      AppTextView textFundId = ViewBindings.findChildViewById(rootView, id);
      if (textFundId == null) {
        break missingId;
      }

      id = R.id.text_fundid_vip;
      AppTextView textFundIdVip = ViewBindings.findChildViewById(rootView, id);
      if (textFundIdVip == null) {
        break missingId;
      }

      // text_paymethod is requested as a TextView, while its text_paymethod_vip and
      // text_paymethod_wd siblings must be AppTextView. A plain TextView under either sibling id
      // fails its assignment.
      id = R.id.text_paymethod;
      TextView textPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPayMethod == null) {
        break missingId;
      }

      id = R.id.text_paymethod_vip;
      AppTextView textPayMethodVip = ViewBindings.findChildViewById(rootView, id);
      if (textPayMethodVip == null) {
        break missingId;
      }

      id = R.id.text_paymethod_wd;
      AppTextView textPayMethodWd = ViewBindings.findChildViewById(rootView, id);
      if (textPayMethodWd == null) {
        break missingId;
      }

      id = R.id.text_processful_time;
      AppTextView textProcessfulTime = ViewBindings.findChildViewById(rootView, id);
      if (textProcessfulTime == null) {
        break missingId;
      }

      id = R.id.text_purchase_time;
      AppTextView textPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseTime == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_reviewedtime;
      AppTextView textReviewedTime = ViewBindings.findChildViewById(rootView, id);
      if (textReviewedTime == null) {
        break missingId;
      }

      id = R.id.text_view_expend;
      TextView textViewExpend = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpend == null) {
        break missingId;
      }

      // Ids are matched exactly as spelled. Renaming text_withdrawl_time or tv_totalMoney in the
      // layout without changing it here makes bind throw.
      id = R.id.text_withdrawl_time;
      AppTextView textWithdrawlTime = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawlTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_net_amount;
      AppTextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_title;
      AppTextView tvNetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      AppTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_type_vip;
      AppTextView tvTypeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time_title;
      AppTextView tvWithdrawTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTimeTitle == null) {
        break missingId;
      }

      // view_close is the last lookup. When several views are missing, the message names the
      // earliest one in this sequence: if btn_cancel_withdraw and view_close are both absent,
      // btn_cancel_withdraw is reported.
      id = R.id.view_close;
      LinearLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. Arguments must stay in the
      // constructor's order.
      return new DialogFundDetailBinding((LinearLayout) rootView, btnCancelWithdraw, imgViewExpend,
          lineDeposit, lineContainer, lineViewExpend, lineVip, lineWithdrawal, textDepositTime,
          textFundId, textFundIdVip, textPayMethod, textPayMethodVip, textPayMethodWd,
          textProcessfulTime, textPurchaseTime, textRemark, textReviewedTime, textViewExpend,
          textWithdrawlTime, tvFee, tvNetAmount, tvNetAmountTitle, tvPrice, tvPriceOrigin, tvStatus,
          tvTotalMoney, tvType, tvTypeVip, tvWithdrawTimeTitle, viewClose);
    }
    // Reached only through a break. For an absent tv_fee the message ends in id/tv_fee, since
    // getResourceName yields package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
