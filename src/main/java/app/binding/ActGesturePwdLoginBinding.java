/*
 * Binds the act_gesturepwd_login layout: a LinearLayout root holding a GesturePassWord view and
 * four text views, all of them required. Both inflate methods build the view tree and pass it to
 * bind, and callers with a tree already inflated can call bind directly. bind looks up each child
 * by id in a fixed order and either returns a binding with every reference set or throws, naming
 * the first id it could not find. The fields are final, so one binding always describes one
 * inflated tree.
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
import com.brilaria.eight.moudle.me.gesture.view.GesturePassWord;

public final class ActGesturePwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GesturePassWord gesturePassword;

  @NonNull
  public final TextView tvLoginError;

  @NonNull
  public final TextView tvLoginSubtitle;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so instances come only from bind, after each reference has passed its null check.
   */
  private ActGesturePwdLoginBinding(@NonNull LinearLayout rootLayout,
      @NonNull GesturePassWord gesturePassword, @NonNull TextView tvLoginError,
      @NonNull TextView tvLoginSubtitle, @NonNull TextView tvLoginTitle, @NonNull TextView tvMore) {
    this.rootLayout = rootLayout;
    this.gesturePassword = gesturePassword;
    this.tvLoginError = tvLoginError;
    this.tvLoginSubtitle = tvLoginSubtitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActGesturePwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGesturePwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the view itself, while a non-null parent
    // still supplies the root's layout parameters; attachToParent true with a null parent makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.act_gesturepwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGesturePwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first view that was not found. For example, if gesture_pwd is found but
    // text_gesturepwd_loginerror is not, the later ids are never searched.
    missingId: {
      id = R.id.gesture_pwd;
      GesturePassWord gesturePassword = ViewBindings.findChildViewById(rootView, id);
      if (gesturePassword == null) {
        break missingId;
      }

      id = R.id.text_gesturepwd_loginerror;
      TextView tvLoginError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.text_login_subtitle;
      TextView tvLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.text_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActGesturePwdLoginBinding((LinearLayout) rootView, gesturePassword, tvLoginError,
          tvLoginSubtitle, tvLoginTitle, tvMore);
    }
    // Turns the failing id into its full resource name for the message, so the exception says
    // which layout child is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
