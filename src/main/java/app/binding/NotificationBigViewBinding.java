/*
 * Wraps a LinearLayout holding two TextViews, looked up by ID. Inflation always produces a
 * detached view, which is added to a parent afterwards only on request. bind throws a
 * NullPointerException with the missing ID's resource name if either child is absent, and the root
 * must be a LinearLayout for its cast to pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class NotificationBigViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final TextView notiTitle;

  private NotificationBigViewBinding(@NonNull LinearLayout root, @NonNull TextView notiContent,
      @NonNull TextView notiTitle) {
    this.root = root;
    this.notiContent = notiContent;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationBigViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noti_content;
      TextView notiContent = ViewBindings.findChildViewById(rootView, id);
      if (notiContent == null) {
        break missingId;
      }

      // The field notiTitle is found under the ID noti_tiele. The two names differ, so renaming
      // one leaves the other unchanged.
      id = R.id.noti_tiele;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // Both children were found, so only the root cast can still fail.
      return new NotificationBigViewBinding((LinearLayout) rootView, notiContent, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationBigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the layout's own root whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.notification_big_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
