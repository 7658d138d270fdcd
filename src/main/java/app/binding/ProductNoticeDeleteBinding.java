/*
 * Holds the single AppButton of a layout_productnotice_delete tree beside its LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up btn_delete_pn and throws with that
 * id's resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ProductNoticeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Read from R.id.btn_delete_pn, which must hold an AppButton or a subclass.
   */
  @NonNull
  public final AppButton btnDeletePn;

  private ProductNoticeDeleteBinding(@NonNull LinearLayout root,
      @NonNull AppButton btnDeletePn) {
    this.root = root;
    this.btnDeletePn = btnDeletePn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductNoticeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoticeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_productnotice_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNoticeDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete_pn;
      // The search covers the children of rootView, not rootView itself.
      AppButton btnDeletePn = ViewBindings.findChildViewById(rootView, R.id.btn_delete_pn);
      if (btnDeletePn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ProductNoticeDeleteBinding((LinearLayout) rootView, btnDeletePn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
