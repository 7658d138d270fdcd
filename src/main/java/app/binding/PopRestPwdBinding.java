/*
 * Binds item_pop_rest_pwd, a LinearLayout with one TextView child found by tv_name. inflate feeds
 * the inflated view to bind, which fails fast if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class PopRestPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private PopRestPwdBinding(@NonNull LinearLayout root, @NonNull TextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Searches below rootView for tv_name. If no such view exists, it throws before any binding is
   * made, so the returned object never has a null tvName.
   */
  @NonNull
  public static PopRestPwdBinding bind(@NonNull View rootView) {
    final int id_tvName = R.id.tv_name;
    final TextView tvName = ViewBindings.findChildViewById(rootView, id_tvName);
    if (tvName == null) {
      // getResourceName converts the int id back to its resource name for the message.
      final String missingId = rootView.getResources().getResourceName(id_tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root of the inflated layout to be a LinearLayout.
    return new PopRestPwdBinding((LinearLayout) rootView, tvName);
  }

  @NonNull
  public static PopRestPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRestPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, adds the view to parent only on request (parent
    // must then be non-null), and binds last.
    final View view = inflater.inflate(R.layout.item_pop_rest_pwd, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
