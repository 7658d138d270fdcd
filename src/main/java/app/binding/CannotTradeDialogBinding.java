/*
 * Inflates the dialog_cannot_trade layout and binds its et_id_card input field and three text
 * views. inflate builds the view tree and passes it to bind, which checks the four children in
 * declaration order; the binding is built only when all four are present, otherwise a
 * NullPointerException names the first missing ID.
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

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CannotTradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final TextView tvShowErrorMsg;

  private CannotTradeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull TextView titleHit, @NonNull TextView titleMsg, @NonNull TextView tvShowErrorMsg) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.titleHit = titleHit;
    this.titleMsg = titleMsg;
    this.tvShowErrorMsg = tvShowErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CannotTradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CannotTradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent's layout parameters apply to the root without
    // adding it; adding happens only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_cannot_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CannotTradeDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it matches the view just searched; if titleMsg is missing
    // after et_id_card and titleHit were found, the exception reports titleMsg, not the later
    // tv_show_error_msg.
    int id;
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, R.id.et_id_card);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
      if (titleHit == null) {
        break missingId;
      }

      id = R.id.titleMsg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, R.id.titleMsg);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_error_msg;
      TextView tvShowErrorMsg = ViewBindings.findChildViewById(rootView, R.id.tv_show_error_msg);
      if (tvShowErrorMsg == null) {
        break missingId;
      }

      return new CannotTradeDialogBinding((LinearLayout) rootView, etIdCard, titleHit, titleMsg,
          tvShowErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
