/*
 * Gives typed access to the dialog_home_missioncenter layout, whose root is a RelativeLayout,
 * along with two AppButton views, a LinearLayout and three text views. inflate creates the tree
 * and delegates to bind. bind resolves each child by id in declaration order and throws on the
 * first one it cannot find, so a built instance always holds all six.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class MissionCenterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from the id btn_cancle, whose spelling differs from this field's name, so a search for
   * the field name will not find the id in the layout.
   */
  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnCommit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppTextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private MissionCenterDialogBinding(@NonNull RelativeLayout root, @NonNull AppButton btnCancel,
      @NonNull AppButton btnCommit, @NonNull LinearLayout llBottom, @NonNull AppTextView tv,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.llBottom = llBottom;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MissionCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the optional addView then attaches it, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_home_missioncenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionCenterDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // Any null lookup breaks out here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_cancle;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new MissionCenterDialogBinding((RelativeLayout) rootView, btnCancel, btnCommit,
          llBottom, tv, tvDesc, tvTitle);
    }
    // Example: btn_cancle, btn_commit and ll_bottom found but the view under id tv missing, so
    // tv_desc and tv_title are never searched and the message names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
