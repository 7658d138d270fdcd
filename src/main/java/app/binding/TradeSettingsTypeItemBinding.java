/*
 * Wraps a layout whose root is a single AppTextView with no children to look up, so bind only
 * checks for null and casts. root and textView refer to the same view. inflate creates it
 * detached, optionally adds it to a parent, and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeSettingsTypeItemBinding implements ViewBinding {
  @NonNull
  private final AppTextView root;

  @NonNull
  public final AppTextView textView;

  private TradeSettingsTypeItemBinding(@NonNull AppTextView root, @NonNull AppTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppTextView getRoot() {
    return root;
  }

  @NonNull
  public static TradeSettingsTypeItemBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup follows that would fail on null. Casting null
    // succeeds in Java, so without this check a null would be stored in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any class other than AppTextView or a subclass fails this cast with
    // ClassCastException.
    AppTextView textView = (AppTextView) rootView;

    return new TradeSettingsTypeItemBinding((AppTextView) rootView, textView);
  }

  @NonNull
  public static TradeSettingsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSettingsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_settings_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
