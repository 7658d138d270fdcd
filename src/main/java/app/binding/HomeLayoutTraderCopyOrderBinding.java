/*
 * Wraps the home_layout_trader_copy_order layout, exposing only its LinearLayout root and no child
 * views. The inflate overloads inflate that layout and pass it to bind, which only checks and
 * casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class HomeLayoutTraderCopyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private HomeLayoutTraderCopyOrderBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutTraderCopyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTraderCopyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_trader_copy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTraderCopyOrderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so the only check is on rootView itself,
    // failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new HomeLayoutTraderCopyOrderBinding((LinearLayout) rootView);
  }
}
