/*
 * Binds the dialog_new_tips2 layout to four typed child fields. inflate builds the tree and passes
 * its root to bind, which finds each child by id. bind stops at the first missing child with a
 * NullPointerException naming it, and otherwise wraps the children together with the LinearLayout
 * root.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewTips2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCommit is an AppTextView rather than a button class, so the layout's btn_commit element
   * must be that type for the cast to succeed.
   */
  @NonNull
  public final AppTextView btnCommit;

  @NonNull
  public final ImageView closeView;

  /**
   * icon is looked up under R.id.iv, so the field name and the id differ.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAmount;

  private DialogNewTips2Binding(@NonNull LinearLayout rootView, @NonNull AppTextView btnCommit,
      @NonNull ImageView closeView, @NonNull ImageView icon, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.closeView = closeView;
    this.icon = icon;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root while still letting parent supply
    // its layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_new_tips2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTips2Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppTextView btnCommit = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found.
      return new DialogNewTips2Binding((LinearLayout) rootView, btnCommit, closeView, icon,
          tvAmount);
    }
    // id still holds the constant of the failed lookup; for example, it is R.id.iv when closeView
    // was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
