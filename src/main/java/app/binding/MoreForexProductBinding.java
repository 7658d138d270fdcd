/*
 * Binds a product entry layout with an icon and a name under a LinearLayout root. inflate creates
 * the views and defers to bind. bind exposes the root twice, as the private root returned by
 * getRoot and as the public moreContainer, so both name one view. Both child lookups must succeed
 * before the holder is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * View binding for {@code @layout/item_more_forex_product}.
 */
public final class MoreForexProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final AppTextView moreName;

  private MoreForexProductBinding(@NonNull LinearLayout root, @NonNull LinearLayout moreContainer,
      @NonNull ImageView moreIcon, @NonNull AppTextView moreName) {
    this.root = root;
    this.moreContainer = moreContainer;
    this.moreIcon = moreIcon;
    this.moreName = moreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreForexProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreForexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_forex_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreForexProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // This cast is taken before any lookup and without setting id, so it is never reported as a
      // missing view; a root of another type throws ClassCastException instead.
      LinearLayout moreContainer = (LinearLayout) rootView;
      // moreIcon is read from id tv_more_icon and assigned to an ImageView, so a view of another
      // class under that id throws ClassCastException at this assignment.
      id = R.id.tv_more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_name;
      AppTextView moreName = ViewBindings.findChildViewById(rootView, id);
      if (moreName == null) {
        break missingId;
      }

      return new MoreForexProductBinding((LinearLayout) rootView, moreContainer, moreIcon,
          moreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
