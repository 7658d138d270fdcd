/*
 * Binds the dialog_unifypwd layout to a typed binding: a LinearLayout holding cancel and commit
 * buttons, a notify checkbox, and title and message texts. inflate creates the tree and hands the
 * root to bind. bind finds the five children by id in field order and either returns them with the
 * root or throws an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class UnifypwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to id btn_cancle, as in CountryDialogBinding. WithdrawMsgDialogBinding looks for
   * btn_cancel instead, so these ids are not interchangeable.
   */
  @NonNull
  public final AppButton cancel;

  @NonNull
  public final AppButton commit;

  @NonNull
  public final CheckBox notifyCheck;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final TextView titleMsg;

  private UnifypwdDialogBinding(@NonNull LinearLayout root, @NonNull AppButton cancel,
      @NonNull AppButton commit, @NonNull CheckBox notifyCheck, @NonNull TextView titleHit,
      @NonNull TextView titleMsg) {
    this.root = root;
    this.cancel = cancel;
    this.commit = commit;
    this.notifyCheck = notifyCheck;
    this.titleHit = titleHit;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnifypwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root attached to nothing; it becomes visible only once the caller adds it to a
    // window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifypwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unifypwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifypwdDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      AppButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // check_notify is third in the lookup order, so it is reported missing only when both
      // buttons are present.
      id = R.id.check_notify;
      CheckBox notifyCheck = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheck == null) {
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

      // All five children exist when this runs. The root cast comes last, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new UnifypwdDialogBinding((LinearLayout) rootView, cancel, commit, notifyCheck,
          titleHit, titleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
