/*
 * Builds the view binding for the push-notification layout. inflate builds it from
 * layout_push_new_notification, and bind finds the icon and three AppTextView text fields by id;
 * the private constructor keeps them in final fields next to the ConstraintLayout root. Lookups
 * stop at the first missing id, which bind reports in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class PushNewNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppTextView content;

  @NonNull
  public final AppTextView detail;

  @NonNull
  public final AppTextView title;

  private PushNewNotificationBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull AppTextView content, @NonNull AppTextView detail, @NonNull AppTextView title) {
    this.root = root;
    this.icon = icon;
    this.content = content;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PushNewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below and only when asked for.
    View root = inflater.inflate(R.layout.layout_push_new_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNewNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The text views are declared as AppTextView, so the generic lookup casts to that class. A
      // view of another class under this id throws ClassCastException instead of being bound.
      AppTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast throws ClassCastException otherwise, and it
      // only runs after all four children have been found.
      return new PushNewNotificationBinding((ConstraintLayout) rootView, icon, content, detail,
          title);
    }
    // Example: with tv_detail missing, icon and content are found first, id is left at
    // R.id.tv_detail, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
