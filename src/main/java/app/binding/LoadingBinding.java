/*
 * Wraps the root of app_loading_layout in a binding that holds no child references, so bind only
 * checks and casts the root and never searches the tree.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LoadingBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean z) {
    View inflate = inflater.inflate(R.layout.app_loading_layout, parent, false);
    if (z) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View view) {
    if (view != null) {
      return new LoadingBinding((LinearLayout) view);
    }
    throw new NullPointerException("rootView");
  }
}
