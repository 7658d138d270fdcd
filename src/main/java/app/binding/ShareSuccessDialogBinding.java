/*
 * Binds R.layout.dialog_share_success: a LinearLayout root with a confirm button and a credit
 * reward text. bind looks up btn_confirm and then tv_credit_reward and returns a binding only when
 * both exist; otherwise it throws a NullPointerException naming the missing id. Both inflate
 * overloads finish by calling bind.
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

/**
 * View Binding for layout {@code R.layout.dialog_share_success}.
 */
public final class ShareSuccessDialogBinding implements ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final AppButton confirmButton;

  @NonNull public final TextView creditRewardText;

  private ShareSuccessDialogBinding(
      @NonNull LinearLayout root,
      @NonNull AppButton confirmButton,
      @NonNull TextView creditRewardText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.creditRewardText = creditRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the message after the block names the missing view; if
      // btn_confirm is found but tv_credit_reward is not, id is R.id.tv_credit_reward at the
      // throw.
      id = R.id.btn_confirm;
      AppButton confirmButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton != null) {
        id = R.id.tv_credit_reward;
        TextView creditRewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (creditRewardText != null) {
          return new ShareSuccessDialogBinding((LinearLayout) rootView, confirmButton, creditRewardText);
        }
      }
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
