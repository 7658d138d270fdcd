/*
 * Binds the group_dlg_update_nick layout to its cancel and confirm AppButtons, the nickname
 * EditText and the titleHit TextView, all held beside the LinearLayout root. inflate creates the
 * tree, optionally attaches it, and delegates to bind. bind resolves the four views in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class UpdateNickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final EditText nickEditText;

  @NonNull
  public final TextView titleHitText;

  private UpdateNickDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton cancelButton,
      @NonNull AppButton confirmButton, @NonNull EditText nickEditText,
      @NonNull TextView titleHitText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nickEditText = nickEditText;
    this.titleHitText = titleHitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams, so whatever hosts it supplies its
    // own sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. That is the view bind casts
    // to LinearLayout; the parent would not be.
    View root = inflater.inflate(R.layout.group_dlg_update_nick, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNickDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a break leaves the first missing id behind. If
    // btn_confirm is absent, btn_cancel resolves, id ends as R.id.btn_confirm, and ed_nick and
    // titleHit are never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_nick;
      EditText nickEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickEditText == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHitText = ViewBindings.findChildViewById(rootView, id);
      if (titleHitText == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new UpdateNickDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          nickEditText, titleHitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
