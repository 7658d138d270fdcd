/*
 * Binds the views of the item_recharge_zfb layout under a LinearLayout root: an icon, two text
 * views, and a plain View named checkView. The inflate overloads inflate the layout and hand it to
 * bind. bind resolves the four IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemRechargeZfbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a plain View, so any view class under the checkView ID satisfies bind.
   */
  @NonNull
  public final View checkView;

  /**
   * Bound from the recharge_ioc ID. The field name differs from the ID, so search the layout by ID
   * when tracing this view.
   */
  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private ItemRechargeZfbBinding(@NonNull LinearLayout root, @NonNull View checkView,
      @NonNull ImageView rechargeIcon, @NonNull TextView tvContext, @NonNull TextView tvTitle) {
    this.root = root;
    this.checkView = checkView;
    this.rechargeIcon = rechargeIcon;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRechargeZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_recharge_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeZfbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the view that was not found.
      // Example: with tv_context absent, id ends at tv_context and tv_title is never searched.
      id = R.id.checkView;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.recharge_ioc;
      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRechargeZfbBinding((LinearLayout) rootView, checkView, rechargeIcon,
          tvContext, tvTitle);
    }
    // Resolves the failing ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
