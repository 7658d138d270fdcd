/*
 * Inflates the app_input_dialog layout and keeps typed references to its button, text field and
 * title view. Both inflate methods end in bind, which resolves every child once and either returns
 * a filled instance or throws, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnPos;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleHit;

  private AppInputDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnPos,
      @NonNull EditText editText, @NonNull TextView titleHit) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.editText = editText;
    this.titleHit = titleHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters; attaching happens
    // below on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInputDialogBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so after a break the message names the first missing view:
    // with btnPos found but editText absent, id is R.id.editText and the text ends in its full
    // resource name.
    int id;
    missingId: {
      id = R.id.btnPos;
      AppButton btnPos = ViewBindings.findChildViewById(rootView, R.id.btnPos);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
      if (titleHit == null) {
        break missingId;
      }

      return new AppInputDialogBinding((LinearLayout) rootView, btnPos, editText, titleHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
