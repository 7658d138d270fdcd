/*
 * Inflates the dialog_login_confirm layout and binds its top image and title text view. Callers
 * use inflate, which inflates and then calls bind, or call bind on an existing view; bind throws
 * if either child is absent.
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

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView titleHit;

  private LoginConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
      @NonNull TextView titleHit) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.titleHit = titleHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginConfirmDialogBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup so the code after the labeled block knows which view
    // was missing; if img_top is absent the second lookup never runs and img_top is reported.
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
      if (titleHit == null) {
        break missingId;
      }

      return new LoginConfirmDialogBinding((LinearLayout) rootView, imgTop, titleHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
