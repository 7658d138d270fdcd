/*
 * Binds the rookie_item_training_product layout: a LinearLayout root with two AppTextViews,
 * tv_profit and tv_type. inflate creates the tree and delegates to bind. bind verifies both
 * children in that order before building the immutable holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class RookieItemTrainingProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView tvProfit;

  @NonNull
  public final AppTextView tvType;

  private RookieItemTrainingProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView tvProfit, @NonNull AppTextView tvType) {
    this.rootView = rootView;
    this.tvProfit = tvProfit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The result is unattached, and its root gets no
   * container layout params.
   */
  @NonNull
  public static RookieItemTrainingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RookieItemTrainingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root so bind can cast it. Attaching happens
    // afterwards, only when asked.
    View root = inflater.inflate(R.layout.rookie_item_training_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RookieItemTrainingProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If both IDs are missing, the message names only tv_profit, since the break skips the
      // tv_type check.
      id = R.id.tv_profit;
      AppTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new RookieItemTrainingProductBinding((LinearLayout) rootView, tvProfit, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
