/*
 * Binds layout_upgradenotifaction, a LinearLayout with an ImageView, a ProgressBar and a TextView.
 * Both inflate overloads end in bind. bind resolves the three children in that order and either
 * returns a binding holding them all or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LayoutUpgradeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView upgradeProgressText;

  private LayoutUpgradeNotificationBinding(@NonNull LinearLayout root,
      @NonNull ImageView appIconImage, @NonNull ProgressBar progressBar,
      @NonNull TextView upgradeProgressText) {
    this.root = root;
    this.appIconImage = appIconImage;
    this.progressBar = progressBar;
    this.upgradeProgressText = upgradeProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * For a layout with img_appIcon present but no progressbar, bind throws at the second lookup,
   * and tv_upgradeprogress is never searched.
   */
  @NonNull
  public static LayoutUpgradeNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_appIcon;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_upgradeprogress;
      TextView upgradeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressText == null) {
        break missingId;
      }

      // Needs rootView to be the LinearLayout itself, since the root is cast rather than searched
      // for.
      return new LayoutUpgradeNotificationBinding((LinearLayout) rootView, appIconImage,
          progressBar, upgradeProgressText);
    }
    // Only reached after a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUpgradeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams and leaves attaching to the step below, so the returned
    // view, not parent, reaches bind. A true attachToParent requires a non-null parent.
    final View view = inflater.inflate(R.layout.layout_upgradenotifaction, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
