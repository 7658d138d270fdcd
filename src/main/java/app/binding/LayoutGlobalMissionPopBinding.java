/*
 * Binds the layout_global_mission_pop layout, a LinearLayout holding an angle image and a mission
 * tips text view, to typed fields. The inflate overloads inflate a detached root and add it to the
 * parent only on request, then bind looks up each child and throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LayoutGlobalMissionPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView angleIcon;

  @NonNull
  public final AppCompatTextView missionTips;

  private LayoutGlobalMissionPopBinding(@NonNull LinearLayout root, @NonNull ImageView angleIcon,
      @NonNull AppCompatTextView missionTips) {
    this.root = root;
    this.angleIcon = angleIcon;
    this.missionTips = missionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGlobalMissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalMissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, so the returned view is the new root. parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_global_mission_pop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalMissionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the missing view's id.
    missingId: {
      id = R.id.img_angle;
      ImageView imgAngle = ViewBindings.findChildViewById(rootView, id);
      if (imgAngle == null) {
        break missingId;
      }

      id = R.id.text_mission_tips;
      // Declared as AppCompatTextView, so the view with id text_mission_tips must be that class or
      // a subclass, or the generic result's assignment throws ClassCastException.
      AppCompatTextView textMissionTips =
          ViewBindings.findChildViewById(rootView, id);
      if (textMissionTips == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type throws
      // ClassCastException here.
      return new LayoutGlobalMissionPopBinding((LinearLayout) rootView, imgAngle, textMissionTips);
    }
    // The message names img_angle if it is absent, and otherwise text_mission_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
