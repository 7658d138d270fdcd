/*
 * Binds the trade_dlg_trade_exp layout, whose one required child is the image view with id iv, to
 * a typed object. The inflate overloads inflate the layout, optionally attach it to a parent and
 * pass it to bind. bind looks up the image, throws a NullPointerException naming the id when it is
 * absent, and otherwise casts the root to RelativeLayout and stores both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for the {@code trade_dlg_trade_exp} layout.
 */
public final class TradeExpDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the iv id, not one matching the field name.
   */
  @NonNull
  public final ImageView imageView;

  private TradeExpDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public static TradeExpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExpDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
    View v = inflater.inflate(R.layout.trade_dlg_trade_exp, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    // Inflation passes false, so this line alone attaches the view.
    if (attachToParent) parent.addView(v);
    return bind(v);
  }

  @NonNull
  public static TradeExpDialogBinding bind(@NonNull View root) {
    ImageView imageView = ViewBindings.findChildViewById(root, R.id.iv);
    if (imageView == null) {
      String resourceName = root.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new TradeExpDialogBinding((RelativeLayout) root, imageView);
  }
}
