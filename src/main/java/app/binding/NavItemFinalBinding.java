/*
 * Turns the nav_item_final layout, a LinearLayout root with btn_enter and btn_login TextViews
 * beneath it, into typed fields. inflate builds the tree and passes its root to bind. bind finds
 * btn_enter, then btn_login, and throws NullPointerException naming the first one that is missing.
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
import com.rynat.xtrend.R;

public final class NavItemFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView loginButton;

  private NavItemFinalBinding(@NonNull LinearLayout root, @NonNull TextView enterButton,
      @NonNull TextView loginButton) {
    this.root = root;
    this.enterButton = enterButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavItemFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, without attaching, so root is the
    // layout's own LinearLayout. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_item_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemFinalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_enter;
      TextView enterButton = ViewBindings.findChildViewById(rootView, R.id.btn_enter);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (loginButton == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout. Otherwise ClassCastException is
      // thrown after both lookups have succeeded.
      return new NavItemFinalBinding((LinearLayout) rootView, enterButton, loginButton);
    }
    // id still holds the lookup that failed, for example R.id.btn_login when only btn_enter
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
