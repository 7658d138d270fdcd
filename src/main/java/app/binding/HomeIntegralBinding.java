/*
 * Binds layout dialog_homeintegral, whose root is a RelativeLayout, to three required AppButton
 * children. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * btn_cancle, btn_commit and btn_dialog_close in that order and builds the binding only if all
 * three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class HomeIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton commitButton;

  @NonNull
  public final AppButton dialogCloseButton;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private HomeIntegralBinding(@NonNull RelativeLayout rootView, @NonNull AppButton cancelButton,
      @NonNull AppButton commitButton, @NonNull AppButton dialogCloseButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.dialogCloseButton = dialogCloseButton;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_homeintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIntegralBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and that view's id is reported.
    int id;
    missingId: {
      // Lookup order decides the report: with btn_cancle present but both btn_commit and
      // btn_dialog_close missing, the exception names btn_commit.
      id = R.id.btn_cancle;
      AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      AppButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new HomeIntegralBinding((RelativeLayout) rootView, cancelButton, commitButton,
          dialogCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
