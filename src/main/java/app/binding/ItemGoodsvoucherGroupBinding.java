/*
 * Binds the item_goodsvoucher_group layout: a LinearLayout root with a TextView and a plain View
 * found by id. inflate builds the tree and optionally adds it to a parent before calling bind.
 * bind checks text_integral_exchangename first and then view_top, and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemGoodsvoucherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textIntegralExchangename;

  /**
   * Typed as plain View, so any view class carrying view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ItemGoodsvoucherGroupBinding(@NonNull LinearLayout root,
      @NonNull TextView textIntegralExchangename, @NonNull View viewTop) {
    this.root = root;
    this.textIntegralExchangename = textIntegralExchangename;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoodsvoucherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsvoucherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; the parent only provides LayoutParams during
    // inflation.
    View root = inflater.inflate(R.layout.item_goodsvoucher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsvoucherGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.text_integral_exchangename;
      // Checked first, so when both ids are missing the error names text_integral_exchangename.
      TextView textIntegralExchangename = ViewBindings.findChildViewById(rootView, id);
      if (textIntegralExchangename == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Because the target type is View, this lookup fails only when the id is absent, never by a
      // bad cast.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast is the one remaining way to fail
      // here.
      return new ItemGoodsvoucherGroupBinding((LinearLayout) rootView, textIntegralExchangename,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
