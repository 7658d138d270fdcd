/*
 * Wraps the group_item_choose layout, whose whole tree is a single AppTextView, so the root and
 * label fields both refer to that one view; there are no child lookups and no missing-id error.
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

public final class GroupItemChooseBinding implements ViewBinding {
  @NonNull
  private final AppTextView root;

  @NonNull
  public final AppTextView label;

  private GroupItemChooseBinding(@NonNull AppTextView root, @NonNull AppTextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @NonNull
  public AppTextView getRoot() {
    return root;
  }

  @NonNull
  public static GroupItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemChooseBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this explicit null guard and the AppTextView
    // cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppTextView label = (AppTextView) rootView;

    return new GroupItemChooseBinding((AppTextView) rootView, label);
  }
}
