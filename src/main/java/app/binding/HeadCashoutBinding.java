/*
 * Binds the views of the head_cashout layout to typed fields, so callers reach the amount input,
 * the get-all button, the fee and arrival rows and the tips without repeated id lookups. inflate
 * inflates the layout straight into the given parent and then hands that same parent to bind, so
 * the binding's root is the caller's parent rather than a new view. bind looks up twelve child
 * views in a fixed order and only builds an instance when every one exists; otherwise it throws,
 * naming the first absent id. All fields are final and set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class HeadCashoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final AppButton btGetAll;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final ImageView arrowDetail;

  @NonNull
  public final LinearLayout cashoutTips;

  @NonNull
  public final LinearLayout commisionInfo;

  @NonNull
  public final LinearLayout feeinfoDetail;

  @NonNull
  public final AppTextView detail;

  @NonNull
  public final AppTextView arrivalAmount;

  @NonNull
  public final AppTextView cashoutJn;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final TextView inputTips;

  @NonNull
  public final TextView totalMoney;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so every argument is non-null.
   * The parameter order must match the argument order in bind's return statement, because several
   * parameters share a type and a swap would still compile.
   */
  private HeadCashoutBinding(@NonNull View root, @NonNull AppButton btGetAll,
      @NonNull EditText inputMoney, @NonNull ImageView arrowDetail,
      @NonNull LinearLayout cashoutTips, @NonNull LinearLayout commisionInfo,
      @NonNull LinearLayout feeinfoDetail, @NonNull AppTextView detail,
      @NonNull AppTextView arrivalAmount, @NonNull AppTextView cashoutJn, @NonNull TextView dollar,
      @NonNull TextView inputTips, @NonNull TextView totalMoney) {
    this.root = root;
    this.btGetAll = btGetAll;
    this.inputMoney = inputMoney;
    this.arrowDetail = arrowDetail;
    this.cashoutTips = cashoutTips;
    this.commisionInfo = commisionInfo;
    this.feeinfoDetail = feeinfoDetail;
    this.detail = detail;
    this.arrivalAmount = arrivalAmount;
    this.cashoutJn = cashoutJn;
    this.dollar = dollar;
    this.inputTips = inputTips;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeadCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the layout is inflated into it and it becomes the root,
    // so a null parent is rejected up front with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so after this call the
    // children that bind looks for sit under parent.
    inflater.inflate(R.layout.head_cashout, parent);
    // Binding parent instead of the value returned by inflate keeps every child lookup rooted at
    // the view that the inflated content was added to.
    return bind(parent);
  }

  @NonNull
  public static HeadCashoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id being
    // searched for. That is the only way control reaches the lines after the block.
    missingId: {
      id = R.id.bt_getall;
      AppButton btGetall = ViewBindings.findChildViewById(rootView, id);
      if (btGetall == null) {
        break missingId;
      }

      id = R.id.ed_inputMoney;
      EditText edInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (edInputMoney == null) {
        break missingId;
      }

      id = R.id.img_arrow_detail;
      ImageView imgArrowDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDetail == null) {
        break missingId;
      }

      id = R.id.img_cashout_tips;
      LinearLayout imgCashoutTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCashoutTips == null) {
        break missingId;
      }

      id = R.id.line_commision_info;
      LinearLayout lineCommisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineCommisionInfo == null) {
        break missingId;
      }

      id = R.id.line_feeinfo_detail;
      LinearLayout lineFeeinfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lineFeeinfoDetail == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.tv_arrival_amount;
      AppTextView tvArrivalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAmount == null) {
        break missingId;
      }

      id = R.id.tv_cashout_jn;
      AppTextView tvCashoutJn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutJn == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new HeadCashoutBinding(rootView, btGetall, edInputMoney, imgArrowDetail, imgCashoutTips,
          lineCommisionInfo, lineFeeinfoDetail, textDetail, tvArrivalAmount, tvCashoutJn, tvDollar,
          tvInputTips, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the first absent view in lookup order. For example, if bt_getall is found but ed_inputMoney
    // is not, the message names ed_inputMoney and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
