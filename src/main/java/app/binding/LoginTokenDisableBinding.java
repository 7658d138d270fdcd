/*
 * Gives typed access to the dialog_login_token_disbale2 layout: an EditText et_pwd and two
 * TextViews, titleHit and titleMsg, under a LinearLayout root. The inflate overloads create the
 * views and end in bind, which either returns an instance with all three set or throws naming the
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class LoginTokenDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final TextView titleMsg;

  private LoginTokenDisableBinding(@NonNull LinearLayout root, @NonNull EditText etPwd,
      @NonNull TextView titleHit, @NonNull TextView titleMsg) {
    this.root = root;
    this.etPwd = etPwd;
    this.titleHit = titleHit;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginTokenDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTokenDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is present, but the view is added only by the
    // explicit addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_token_disbale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTokenDisableBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each search, so after a break it holds the id that was not found;
    // getResourceName below turns it into the resource name placed in the message.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, R.id.et_pwd);
      if (etPwd == null) {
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

      return new LoginTokenDisableBinding((LinearLayout) rootView, etPwd, titleHit, titleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
