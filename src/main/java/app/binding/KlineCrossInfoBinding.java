/*
 * Gives typed access to the views of the kline_cross_info layout: a TintLinearLayout root and
 * seven AppTextView descendants for close, high, low, open, rate, rate change and time. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each view by id
 * in a fixed order, then either builds an instance or throws NullPointerException naming the first
 * id it could not find. The constructor is private, so instances come only from bind, with every
 * field set to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class KlineCrossInfoBinding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final AppTextView closeText;

  @NonNull
  public final AppTextView highText;

  @NonNull
  public final AppTextView lowText;

  @NonNull
  public final AppTextView openText;

  @NonNull
  public final AppTextView rateText;

  @NonNull
  public final AppTextView rateChangeText;

  @NonNull
  public final AppTextView timeText;

  private KlineCrossInfoBinding(@NonNull TintLinearLayout root, @NonNull AppTextView closeText,
      @NonNull AppTextView highText, @NonNull AppTextView lowText, @NonNull AppTextView openText,
      @NonNull AppTextView rateText, @NonNull AppTextView rateChangeText,
      @NonNull AppTextView timeText) {
    this.root = root;
    this.closeText = closeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.rateText = rateText;
    this.rateChangeText = rateChangeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KlineCrossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineCrossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it, while false stops the inflater
    // from attaching, so the returned view is the layout's own root and not parent. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.kline_cross_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineCrossInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_close;
      // Lookups run in this order and stop at the first null. If tv_close exists but tv_high does
      // not, id is left as R.id.tv_high, and only that name reaches the error.
      AppTextView closeText = ViewBindings.findChildViewById(rootView, R.id.tv_close);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppTextView highText = ViewBindings.findChildViewById(rootView, R.id.tv_high);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppTextView lowText = ViewBindings.findChildViewById(rootView, R.id.tv_low);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppTextView openText = ViewBindings.findChildViewById(rootView, R.id.tv_open);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppTextView rateText = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      AppTextView rateChangeText = ViewBindings.findChildViewById(rootView, R.id.tv_rateChange);
      if (rateChangeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppTextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TintLinearLayout. Any other root type throws
      // ClassCastException here, even after all seven lookups succeed.
      return new KlineCrossInfoBinding((TintLinearLayout) rootView, closeText, highText, lowText,
          openText, rateText, rateChangeText, timeText);
    }
    // Only a break reaches this line. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
