/*
 * Binds the item_jd_bank_list layout to two ImageViews and two TextViews under a LinearLayout
 * root. inflate builds the tree from the app's layout resource and hands it to bind. bind checks
 * the four children in order and either returns the binding or throws a NullPointerException
 * naming the first missing id.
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

import com.facebook.R;

public final class ItemJdBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemJdBankListBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull ImageView iconCheck, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.root = root;
    this.icon = icon;
    this.iconCheck = iconCheck;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJdBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the unqualified R in this file refers to
    // the imported class, not to the app's.
    View root = inflater.inflate(com.rynat.xtrend.R.layout.item_jd_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdBankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read through the imported R class, while the three ids after it use the fully
      // qualified app R class, so changing the import changes which id value this lookup searches
      // for.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.rynat.xtrend.R.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = com.rynat.xtrend.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.rynat.xtrend.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemJdBankListBinding((LinearLayout) rootView, icon, iconCheck, tvTitle, tvType);
    }
    // The name is resolved through the root view's resources, so the message shows the package and
    // name of whichever id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
