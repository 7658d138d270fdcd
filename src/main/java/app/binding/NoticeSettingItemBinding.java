/*
 * Wraps the act_notice_setting_item layout, whose RelativeLayout root holds an icon, a Switch and
 * title and description AppTextViews. bind looks the children up by id in order and fails with
 * NullPointerException on the first missing one. It returns an instance whose root and layout
 * fields both hold the same root view. Callers either use inflate, which builds the tree first, or
 * call bind on a view that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class NoticeSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final AppTextView descText;

  @NonNull
  public final AppTextView titleText;

  /**
   * bind passes the same object as root and layout, so changes made through either field affect
   * one view.
   */
  private NoticeSettingItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull RelativeLayout layout, @NonNull Switch pushSwitch, @NonNull AppTextView descText,
      @NonNull AppTextView titleText) {
    this.root = root;
    this.icon = icon;
    this.layout = layout;
    this.pushSwitch = pushSwitch;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by hand, so bind gets the
    // RelativeLayout itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_notice_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeSettingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      // layout is the root itself, not a child lookup, so no id is set and no null check is
      // needed. A root that is not a RelativeLayout fails this cast with ClassCastException, after
      // iv_icon has already been found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.switch_push;
      Switch pushSwitch = ViewBindings.findChildViewById(rootView, R.id.switch_push);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      AppTextView descText = ViewBindings.findChildViewById(rootView, R.id.tv_msg_desc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_msg_title);
      if (titleText == null) {
        break missingId;
      }

      return new NoticeSettingItemBinding((RelativeLayout) rootView, icon, layout, pushSwitch,
          descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
