/*
 * Binds the profile_component_radio layout, made of a RadioGroup and a label TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which can also wrap a tree
 * built elsewhere. bind finds radio_group first and tv_label second. It throws for the first one
 * missing, otherwise it builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProfileComponentRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvLabel;

  private ProfileComponentRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileComponentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileComponentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so the parent only supplies layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_component_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileComponentRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If radio_group is missing, id still names it when the block is left, and tv_label is never
      // searched.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup != null) {
        id = R.id.tv_label;
        TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
        if (tvLabel != null) {
          // The root cast throws ClassCastException unless the root is a LinearLayout.
          return new ProfileComponentRadioBinding((LinearLayout) rootView, radioGroup, tvLabel);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
