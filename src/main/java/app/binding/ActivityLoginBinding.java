/*
 * Binds the activity_login layout, which holds a back image, a logo, LoginView and RegView panels,
 * two UnderLineTextView tabs and two text views. Callers use inflate to build the tree, or bind on
 * an existing one, and then work with the panels and tabs through the public fields. The eight
 * children are resolved in a fixed sequence. The first one that cannot be found aborts with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;
import com.brilaria.eight.view.user.LoginView;
import com.brilaria.eight.view.user.RegView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * LoginView and RegView are custom views, but they are located and stored the same way as the
   * stock widgets.
   */
  @NonNull
  public final LoginView loginView;

  @NonNull
  public final RegView regView;

  /**
   * tab1tv and tab2tv share the UnderLineTextView type; they are distinct views with separate ids.
   */
  @NonNull
  public final UnderLineTextView tab1tv;

  @NonNull
  public final UnderLineTextView tab2tv;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTip;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView gobackView,
      @NonNull ImageView ivLogo, @NonNull LoginView loginView, @NonNull RegView regView,
      @NonNull UnderLineTextView tab1tv, @NonNull UnderLineTextView tab2tv,
      @NonNull TextView tvSkip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gobackView = gobackView;
    this.ivLogo = ivLogo;
    this.loginView = loginView;
    this.regView = regView;
    this.tab1tv = tab1tv;
    this.tab2tv = tab2tv;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind after its cast; it contains every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately on the next lines,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being searched, so breaking out reports the first one
    // missing. If regView is absent, the message names regView and the tabs and text views are not
    // searched.
    missingId: {
      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, R.id.gobackView);
      if (gobackView != null) {
        id = R.id.iv_logo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (ivLogo != null) {
          id = R.id.loginView;
          // The lookup is generic, so if the view under this id has a different class, assigning
          // it to LoginView throws ClassCastException here rather than returning null.
          LoginView loginView = ViewBindings.findChildViewById(rootView, R.id.loginView);
          if (loginView != null) {
            id = R.id.regView;
            RegView regView = ViewBindings.findChildViewById(rootView, R.id.regView);
            if (regView != null) {
              id = R.id.tab1tv;
              UnderLineTextView tab1tv = ViewBindings.findChildViewById(rootView, R.id.tab1tv);
              if (tab1tv != null) {
                id = R.id.tab2tv;
                UnderLineTextView tab2tv = ViewBindings.findChildViewById(rootView, R.id.tab2tv);
                if (tab2tv != null) {
                  id = R.id.tv_skip;
                  TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
                  if (tvSkip != null) {
                    id = R.id.tv_tip;
                    TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                    if (tvTip != null) {
                      // Succeeds only if every lookup above returned a view and the root is a
                      // LinearLayout.
                      return new ActivityLoginBinding((LinearLayout) rootView, gobackView, ivLogo,
                          loginView, regView, tab1tv, tab2tv, tvSkip, tvTip);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
