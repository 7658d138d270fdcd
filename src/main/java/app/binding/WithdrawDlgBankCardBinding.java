/*
 * Binds the withdraw_dlg_bank_card layout: a ListView and two TextViews for cancel and done under
 * a LinearLayout root. A holder comes from inflate, which passes the new tree to bind, or from
 * calling bind directly. bind resolves lv, tv_cancel and tv_done in that order. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class WithdrawDlgBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private WithdrawDlgBankCardBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind; lv, tvCancel and tvDone are all inside it.
    return rootView;
  }

  @NonNull
  public static WithdrawDlgBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDlgBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_dlg_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDlgBankCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. For example, if lv and tv_cancel exist but tv_done does
    // not, the block exits with id set to tv_done.
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv != null) {
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel != null) {
          id = R.id.tv_done;
          TextView tvDone = ViewBindings.findChildViewById(rootView, R.id.tv_done);
          if (tvDone != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups succeed.
            return new WithdrawDlgBankCardBinding((LinearLayout) rootView, lv, tvCancel, tvDone);
          }
        }
      }
      break missingId;
    }
    // Turns the leftover id into its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
