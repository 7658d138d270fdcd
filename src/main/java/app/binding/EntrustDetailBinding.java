/*
 * Gives typed access to the 17 child views of layout dialog_entrust_detail, whose root must be a
 * LinearLayout. Callers obtain a binding through inflate, inflateWithParent or bind, and every
 * path finishes in bind. bind resolves each child id in a fixed order and returns the binding only
 * if all of them are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id it could not find. The fields are final and set once, so a binding always
 * refers to the same view objects as the layout it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class EntrustDetailBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton oneMoreOrderButton;

  /**
   * LinearLayout found under id line_closewin; it is the only container among the child fields.
   */
  @NonNull
  public final LinearLayout closeWinLayout;

  /**
   * Bound to id textView5, so search the layout for that id rather than for the field name.
   */
  @NonNull
  public final TextView extraText;

  /**
   * executedTime and limitPrice are AppTextView while the other text fields are plain TextView;
   * the layout must declare matching types, since findChildViewById's generic result is cast on
   * assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final AppTextView executedTime;

  @NonNull
  public final TextView executedTimeLabel;

  @NonNull
  public final TextView fee;

  /**
   * Bound to id tv_id.
   */
  @NonNull
  public final TextView orderId;

  @NonNull
  public final AppTextView limitPrice;

  @NonNull
  public final TextView margin;

  @NonNull
  public final TextView offset;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView profitLoss;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDetail;

  @NonNull
  public final TextView timeClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private EntrustDetailBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppButton oneMoreOrderButton,
      @NonNull LinearLayout closeWinLayout,
      @NonNull TextView extraText,
      @NonNull AppTextView executedTime,
      @NonNull TextView executedTimeLabel,
      @NonNull TextView fee,
      @NonNull TextView orderId,
      @NonNull AppTextView limitPrice,
      @NonNull TextView margin,
      @NonNull TextView offset,
      @NonNull TextView profit,
      @NonNull TextView profitLoss,
      @NonNull TextView status,
      @NonNull TextView statusDetail,
      @NonNull TextView timeClose,
      @NonNull TextView title,
      @NonNull TextView type
  )
  {
    this.rootView = rootView;
    this.oneMoreOrderButton = oneMoreOrderButton;
    this.closeWinLayout = closeWinLayout;
    this.extraText = extraText;
    this.executedTime = executedTime;
    this.executedTimeLabel = executedTimeLabel;
    this.fee = fee;
    this.orderId = orderId;
    this.limitPrice = limitPrice;
    this.margin = margin;
    this.offset = offset;
    this.profit = profit;
    this.profitLoss = profitLoss;
    this.status = status;
    this.statusDetail = statusDetail;
    this.timeClose = timeClose;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static EntrustDetailBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static EntrustDetailBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent with false makes the inflater apply the parent's layout params to the root
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.dialog_entrust_detail, parent, false);

    if (attachToParent)
    {
      // Only reached when attachToParent is true; a null parent here would throw.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static EntrustDetailBinding bind(@NonNull View rootView)
  {
    int id;

    // Each lookup assigns id first, so breaking out of this labeled block leaves id pointing at
    // the view that was not found.
    missingId:
    {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // if both btn_onemoreorder and tv_fee are absent, the message names btn_onemoreorder.
      id = R.id.btn_onemoreorder;
      AppButton oneMoreOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (oneMoreOrderButton == null)
      {
        break missingId;
      }

      id = R.id.line_closewin;
      LinearLayout closeWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeWinLayout == null)
      {
        break missingId;
      }

      id = R.id.textView5;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null)
      {
        break missingId;
      }

      id = R.id.tv_executed_time;
      AppTextView executedTime = ViewBindings.findChildViewById(rootView, id);
      if (executedTime == null)
      {
        break missingId;
      }

      id = R.id.tv_executed_time_label;
      TextView executedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (executedTimeLabel == null)
      {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null)
      {
        break missingId;
      }

      id = R.id.tv_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null)
      {
        break missingId;
      }

      id = R.id.tv_limit_price;
      AppTextView limitPrice = ViewBindings.findChildViewById(rootView, id);
      if (limitPrice == null)
      {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null)
      {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView offset = ViewBindings.findChildViewById(rootView, id);
      if (offset == null)
      {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null)
      {
        break missingId;
      }

      id = R.id.tv_profitLoss;
      TextView profitLoss = ViewBindings.findChildViewById(rootView, id);
      if (profitLoss == null)
      {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null)
      {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView statusDetail = ViewBindings.findChildViewById(rootView, id);
      if (statusDetail == null)
      {
        break missingId;
      }

      id = R.id.tv_timeClose;
      TextView timeClose = ViewBindings.findChildViewById(rootView, id);
      if (timeClose == null)
      {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null)
      {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null)
      {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new EntrustDetailBinding((LinearLayout) rootView, oneMoreOrderButton,
          closeWinLayout, extraText, executedTime, executedTimeLabel, fee, orderId, limitPrice,
          margin, offset, profit, profitLoss, status, statusDetail, timeClose, title, type);
    }

    // For a missing tv_fee, id still holds R.id.tv_fee, and the message becomes "Missing required
    // view with ID: " followed by the full resource name ending in id/tv_fee.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
