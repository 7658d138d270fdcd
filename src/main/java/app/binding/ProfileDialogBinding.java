/*
 * Binds the home_dlg_profile_pop layout: a RelativeLayout root with five required children, namely
 * one AppButton, two ImageViews and two AppTextViews. inflate or inflateAttached builds the tree
 * and hands it to bind, which resolves each child once; a missing child makes bind throw a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppButton button;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppTextView content;

  /**
   * Bound from the tv_dialog_close ID even though the field is an ImageView, so the view under
   * that ID must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppTextView title;

  private ProfileDialogBinding(@NonNull RelativeLayout root, @NonNull AppButton button,
      @NonNull ImageView logo, @NonNull AppTextView content, @NonNull ImageView closeIcon,
      @NonNull AppTextView title) {
    this.root = root;
    this.button = button;
    this.logo = logo;
    this.content = content;
    this.closeIcon = closeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dlg_profile_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID just missed. With
    // btn and tv_title both absent, only btn is reported because it is checked first.
    missingId: {
      id = R.id.btn;
      AppButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_dialog_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_dialog_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-RelativeLayout root fails with
      // ClassCastException only once all five children are found.
      return new ProfileDialogBinding((RelativeLayout) rootView, button, logo, content, closeIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
