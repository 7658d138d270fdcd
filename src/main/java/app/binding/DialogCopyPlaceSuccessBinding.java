/*
 * Binds the dialog_copy_place_success layout, a LinearLayout root with two AppButtons, an
 * ImageView and two further views, into final public fields. inflate produces the view tree and
 * delegates to bind. bind requires all five IDs to be found before it calls the private
 * constructor; the binding holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogCopyPlaceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnCommit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final TextView tv;

  /**
   * Called only from bind, so none of these arguments can be null.
   */
  private DialogCopyPlaceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnCancel, @NonNull AppButton btnCommit, @NonNull EditText et,
      @NonNull ImageView gobackView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.et = et;
    this.gobackView = gobackView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which bind needs for
    // its cast. When attachToParent is true, that root is then added to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_copy_place_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyPlaceSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checks proceed btn_cancel, btn_commit, et, gobackView, tv. If only btn_commit is missing,
      // the message names btn_commit even though btn_cancel was found first.
      id = R.id.btn_cancel;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after all five lookups succeed.
      return new DialogCopyPlaceSuccessBinding((LinearLayout) rootView, btnCancel, btnCommit, et,
          gobackView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
