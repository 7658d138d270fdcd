/*
 * Binds the item_shortcut layout, a LinearLayout root with three required children: an ImageView,
 * a RelativeLayout and two AppTextViews, four in all. The root is exposed both through getRoot and
 * as shortcutContainer. Callers inflate through inflate or inflateAttached, or call bind on an
 * existing tree; bind searches for each ID once and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShortcutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView shortcutIcon;

  /**
   * Same object as the root, since bind assigns rootView to both fields.
   */
  @NonNull
  public final LinearLayout shortcutContainer;

  @NonNull
  public final RelativeLayout shortcutBackground;

  @NonNull
  public final AppTextView shortcutDesc;

  @NonNull
  public final AppTextView shortcutTitle;

  private ShortcutItemBinding(@NonNull LinearLayout root, @NonNull ImageView shortcutIcon,
      @NonNull LinearLayout shortcutContainer, @NonNull RelativeLayout shortcutBackground,
      @NonNull AppTextView shortcutDesc, @NonNull AppTextView shortcutTitle) {
    this.root = root;
    this.shortcutIcon = shortcutIcon;
    this.shortcutContainer = shortcutContainer;
    this.shortcutBackground = shortcutBackground;
    this.shortcutDesc = shortcutDesc;
    this.shortcutTitle = shortcutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ShortcutItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID just missed. With
    // img_shortcut_icon and tv_shortcut_title both absent, only img_shortcut_icon is reported.
    missingId: {
      id = R.id.img_shortcut_icon;
      ImageView shortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIcon == null) {
        break missingId;
      }

      // Taken between lookups because it needs no search; a root that is not a LinearLayout throws
      // ClassCastException here, after img_shortcut_icon is found but before rl_shortcut_bg is
      // checked.
      LinearLayout shortcutContainer = (LinearLayout) rootView;
      id = R.id.rl_shortcut_bg;
      RelativeLayout shortcutBackground = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBackground == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_des;
      AppTextView shortcutDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortcutDesc == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_title;
      AppTextView shortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTitle == null) {
        break missingId;
      }

      return new ShortcutItemBinding((LinearLayout) rootView, shortcutIcon, shortcutContainer,
          shortcutBackground, shortcutDesc, shortcutTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
