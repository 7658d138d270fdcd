/*
 * Builds the view binding for the profile economic middle view. inflate builds it from
 * profile_economic_middle_view, and bind finds its one required child, the line_subhead
 * LinearLayout, and stores it with the root in final fields. If that child is absent, bind throws
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProfileEconomicMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout subheadLine;

  private ProfileEconomicMiddleViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout subheadLine) {
    this.root = root;
    this.subheadLine = subheadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileEconomicMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEconomicMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate still lets the parent supply layout params, while leaving the
    // attach to addView below. Setting attachToParent to true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.profile_economic_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEconomicMiddleViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means line_subhead was missing, and id holds its value
    // for the message.
    missingId: {
      id = R.id.line_subhead;
      LinearLayout subheadLine = ViewBindings.findChildViewById(rootView, id);
      if (subheadLine == null) {
        break missingId;
      }

      return new ProfileEconomicMiddleViewBinding((LinearLayout) rootView, subheadLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
