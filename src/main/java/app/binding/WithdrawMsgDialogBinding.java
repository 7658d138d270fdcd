/*
 * Binds the dialog_msg_withdraw layout, a LinearLayout with cancel and commit buttons and title
 * and message texts, to a typed binding. inflate builds the tree, and bind finds the four children
 * by id. bind either returns a binding with the root or throws with the resource name of the first
 * absent id.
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
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class WithdrawMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to id btn_cancel, spelled differently from the btn_cancle that UnifypwdDialogBinding and
   * CountryDialogBinding look up.
   */
  @NonNull
  public final AppButton cancel;

  @NonNull
  public final AppButton commit;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final TextView titleMsg;

  private WithdrawMsgDialogBinding(@NonNull LinearLayout root, @NonNull AppButton cancel,
      @NonNull AppButton commit, @NonNull TextView titleHit, @NonNull TextView titleMsg) {
    this.root = root;
    this.cancel = cancel;
    this.commit = commit;
    this.titleHit = titleHit;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_msg_withdraw, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for it. With attachToParent true and a null parent, addView
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMsgDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first lookup. If it succeeds but a later one fails, the error names the later id,
      // because id is reassigned before each search.
      id = R.id.btn_cancel;
      AppButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, id);
      if (titleHit == null) {
        break missingId;
      }

      id = R.id.titleMsg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      return new WithdrawMsgDialogBinding((LinearLayout) rootView, cancel, commit, titleHit,
          titleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, so callers can tell this case apart from other
    // null errors only by the message prefix, not by the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
