/*
 * Binds the act_set_up layout into public fields: a LinearLayout root with a logout AppButton,
 * three icon ImageViews, seven row LinearLayouts, and three TextViews for update status and
 * version. inflate builds the tree and passes the root to bind. bind looks each view up by id in
 * field order and throws NullPointerException naming the first missing id. container is not looked
 * up: it is the root view itself, so container and getRoot() return the same object.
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
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class SetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton logoutButton;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ImageView loginSettingIcon;

  @NonNull
  public final ImageView suggestIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final TextView updateStatusText;

  @NonNull
  public final TextView versionLabText;

  @NonNull
  public final TextView versionNewText;

  /**
   * Takes sixteen views in the order bind finds them. When called from bind, root and container
   * are the same object.
   */
  private SetUpBinding(@NonNull LinearLayout root, @NonNull AppButton logoutButton,
      @NonNull ImageView aboutUsIcon, @NonNull ImageView loginSettingIcon,
      @NonNull ImageView suggestIcon, @NonNull LinearLayout container,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout checkUpdateLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout pwdLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout customerServiceLayout, @NonNull TextView updateStatusText,
      @NonNull TextView versionLabText, @NonNull TextView versionNewText) {
    this.root = root;
    this.logoutButton = logoutButton;
    this.aboutUsIcon = aboutUsIcon;
    this.loginSettingIcon = loginSettingIcon;
    this.suggestIcon = suggestIcon;
    this.container = container;
    this.aboutUsLayout = aboutUsLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.feedbackLayout = feedbackLayout;
    this.languageLayout = languageLayout;
    this.pwdLayout = pwdLayout;
    this.shareLayout = shareLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.updateStatusText = updateStatusText;
    this.versionLabText = versionLabText;
    this.versionNewText = versionNewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params, and the view is attached afterwards if asked, so bind
    // receives the LinearLayout root rather than parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_loginout;
      // The result is checked only for null. The assignment casts the generic result, so a view
      // with this id of another type throws ClassCastException instead of the missing-view error.
      AppButton logoutButton = ViewBindings.findChildViewById(rootView, R.id.btn_loginout);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.img_lab_aboutxtrend;
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, R.id.img_lab_aboutxtrend);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.img_lab_loginsetting;
      ImageView loginSettingIcon = ViewBindings.findChildViewById(rootView, R.id.img_lab_loginsetting);
      if (loginSettingIcon == null) {
        break missingId;
      }

      id = R.id.img_lab_suggest;
      ImageView suggestIcon = ViewBindings.findChildViewById(rootView, R.id.img_lab_suggest);
      if (suggestIcon == null) {
        break missingId;
      }

      // container is taken from rootView without a lookup, so no id is recorded. A root that is
      // not a LinearLayout fails here, after the four earlier lookups have run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_aboutus;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_aboutus);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.ll_checkupdate;
      LinearLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, R.id.ll_checkupdate);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, R.id.ll_feedback);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, R.id.ll_language);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_pwd);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.ll_share);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.rel_customer_service;
      // The view with id rel_customer_service is read as a LinearLayout, so it must be one or this
      // assignment throws ClassCastException.
      LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, R.id.rel_customer_service);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView updateStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_update_status);
      if (updateStatusText == null) {
        break missingId;
      }

      id = R.id.tv_versionLab;
      TextView versionLabText = ViewBindings.findChildViewById(rootView, R.id.tv_versionLab);
      if (versionLabText == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists but tv_versionNew does not, id is
      // R.id.tv_versionNew and the error names that id.
      id = R.id.tv_versionNew;
      TextView versionNewText = ViewBindings.findChildViewById(rootView, R.id.tv_versionNew);
      if (versionNewText == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in container.
      return new SetUpBinding((LinearLayout) rootView, logoutButton, aboutUsIcon, loginSettingIcon,
          suggestIcon, container, aboutUsLayout, checkUpdateLayout, feedbackLayout, languageLayout,
          pwdLayout, shareLayout, customerServiceLayout, updateStatusText, versionLabText,
          versionNewText);
    }
    // Only a break reaches here, so id holds the lookup that returned null. getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
