/*
 * Binds the dialog_icon_success layout to an object that exposes its icon, its titleHit text and
 * its LinearLayout root. inflate builds the tree, adds it to a parent if asked, and calls bind.
 * bind looks up the icon first and titleHit second, and throws with the name of whichever is
 * missing first.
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

import com.facebook.R;

public final class IconSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleHit;

  private IconSuccessDialogBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView titleHit) {
    this.root = root;
    this.icon = icon;
    this.titleHit = titleHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the fully qualified app R class, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.rynat.xtrend.R.layout.dialog_icon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSuccessDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This id comes from the R class imported at the top, while titleHit uses the fully
      // qualified one. For the lookup to succeed, the inflated layout must contain a view with
      // this exact id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.rynat.xtrend.R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, id);
      if (titleHit == null) {
        break missingId;
      }

      return new IconSuccessDialogBinding((LinearLayout) rootView, icon, titleHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
