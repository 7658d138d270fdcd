/*
 * Binds the dialog_cashin_choosepay_method layout into final fields: a LinearLayout root holding a
 * close Button, an AppButton and a ListView. inflate creates the view tree and hands it to bind,
 * which also works on a view inflated elsewhere. bind either returns a fully populated instance or
 * throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class CashinChoosePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final ListView listView;

  private CashinChoosePayBinding(@NonNull LinearLayout root, @NonNull Button btnClose,
      @NonNull AppButton btnContinue, @NonNull ListView listView) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashinChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashinChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added yet; addView then runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cashin_choosepay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashinChoosePayBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor call to the error path below. Because id is
    // assigned before each search, a layout lacking both btn_close and listView reports btn_close.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      return new CashinChoosePayBinding((LinearLayout) rootView, btnClose, btnContinue, listView);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
