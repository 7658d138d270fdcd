/*
 * Collects the views of one trader_item_history_order row: a close icon, nine TextViews for order
 * details and translation output, and a RelativeLayout around the translation area, all under a
 * LinearLayout root. inflate builds the row and passes it to bind, which resolves the eleven
 * children by id in a fixed order and constructs the holder only when every one is found. A single
 * missing child stops the lookups and raises a NullPointerException carrying that child's resource
 * name, so a layout edit that drops or renames one of these ids shows up the first time the row is
 * bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/trader_item_history_order.xml}
 */
public final class TraderHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView limitPrice;

  @NonNull
  public final TextView opinion;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView transError;

  @NonNull
  public final TextView transResult;

  @NonNull
  public final TextView translate;

  @NonNull
  public final TextView triggerTime;

  /**
   * Looked up last, so a layout missing only this container fails after the other ten views have
   * resolved.
   */
  @NonNull
  public final RelativeLayout translateView;

  private TraderHistoryOrderBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView direction,
      @NonNull TextView limitPrice, @NonNull TextView opinion, @NonNull TextView status,
      @NonNull TextView symbol, @NonNull TextView transError, @NonNull TextView transResult,
      @NonNull TextView translate, @NonNull TextView triggerTime,
      @NonNull RelativeLayout translateView) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.direction = direction;
    this.limitPrice = limitPrice;
    this.opinion = opinion;
    this.status = status;
    this.symbol = symbol;
    this.transError = transError;
    this.transResult = transResult;
    this.translate = translate;
    this.triggerTime = triggerTime;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TraderHistoryOrderBinding bind(@NonNull View rootView) {
    // id must be assigned before each lookup, because the shared exception path at the end reads
    // it to name the failed view.
    int id;
    missingId: {
      id = R.id.iv_trans_close;
      // A view under iv_trans_close that is not an AppCompatImageView throws ClassCastException
      // here rather than the missing-id exception.
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView direction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.tv_limit_price;
      TextView limitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitPrice == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView opinion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_trans_error;
      TextView transError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transError == null) {
        break missingId;
      }

      id = R.id.tv_trans_result;
      TextView transResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transResult == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView translate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_trigger_time;
      TextView triggerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (triggerTime == null) {
        break missingId;
      }

      id = R.id.view_translate;
      RelativeLayout translateView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      // Every reference passed here is non-null because each lookup above breaks out on null. The
      // root is cast only at this point.
      return new TraderHistoryOrderBinding((LinearLayout) rootView, closeIcon, direction,
          limitPrice, opinion, status, symbol, transError, transResult, translate, triggerTime,
          translateView);
    }
    // Example: if tv_status is absent, the first four lookups succeed and the message names
    // tv_status, and the remaining six lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TraderHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row's own root, and parent only
    // contributes layout parameters. The row is added by hand when attaching is requested.
    View root = inflater.inflate(R.layout.trader_item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
