/*
 * Binds the profile_popwindown layout, a LinearLayout root with a status ImageView and a TextView.
 * inflate hands the new tree to bind, which requires both children and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/profile_popwindown.xml}
 */
public final class ProfilePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView popText;

  private ProfilePopwindowBinding(@NonNull LinearLayout root,
      @NonNull ImageView statusImage, @NonNull TextView popText) {
    this.root = root;
    this.statusImage = statusImage;
    this.popText = popText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfilePopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both views are absent only iv_pending_status_img is
      // reported.
      id = R.id.iv_pending_status_img;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_pop_text;
      TextView popText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      return new ProfilePopwindowBinding((LinearLayout) rootView, statusImage, popText);
    }
    // Reached only through a break. The resource name replaces the bare integer id so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfilePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, and passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.profile_popwindown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
