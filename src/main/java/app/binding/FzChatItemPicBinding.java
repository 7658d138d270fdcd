/*
 * Binds the fz_chat_item_pic layout: a LinearLayout root with two image views and one text view,
 * all required. Both inflate methods create the tree and call bind, which finds the three children
 * in a fixed order and either builds the binding or throws, naming the first id that is missing.
 * The public final fields are then read directly by callers.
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

public final class FzChatItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under the id img_isvip; the other two fields match ids of the same base name.
   */
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind once all three children are known to be non-null.
   */
  private FzChatItemPicBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgVip,
      @NonNull ImageView imgLevel, @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.imgVip = imgVip;
    this.imgLevel = imgLevel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FzChatItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzChatItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, resolves the root's layout parameters; the view is added to it only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fz_chat_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzChatItemPicBinding bind(@NonNull View rootView) {
    int id;
    // Order is img_isvip, img_level, tv_content; the first null breaks out with id still set to
    // that view's id, so later ids are never searched.
    missingId: {
      id = R.id.img_isvip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FzChatItemPicBinding((LinearLayout) rootView, imgVip, imgLevel, tvContent);
    }
    // The resource name, not the raw int, goes into the message so the missing child can be found
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
