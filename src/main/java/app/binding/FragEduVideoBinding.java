/*
 * Wraps the frag_edu_video layout and exposes only its LinearLayout root, so bind has no child
 * views to look up.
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

public final class FragEduVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private FragEduVideoBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragEduVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEduVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root's layout parameters come from it, but it is only added to
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_edu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEduVideoBinding bind(@NonNull View rootView) {
    // With no required children, this null check is the only validation, so a null root fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragEduVideoBinding((LinearLayout) rootView);
  }
}
