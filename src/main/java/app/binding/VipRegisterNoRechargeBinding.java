/*
 * Binds the dlg_vip_register_no_recharge layout: a LinearLayout root with an AppButton, two
 * AppCompatImageViews and two TextViews. The inflate overloads only create the tree and optionally
 * attach it, while bind does all the validation. It resolves five ids in order and builds the
 * binding only when each one is present. When one is absent it throws NullPointerException, whose
 * message carries the full resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class VipRegisterNoRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnCommit;

  @NonNull
  public final AppCompatImageView imgDlgNoRegisterIcon;

  @NonNull
  public final AppCompatImageView imgDlgSuccessClose;

  /**
   * The layout bound by TradeGuideStep01ContentBinding also uses tv_content. R ids are app-wide,
   * but each lookup searches only beneath its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private VipRegisterNoRechargeBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnCommit,
      @NonNull AppCompatImageView imgDlgNoRegisterIcon,
      @NonNull AppCompatImageView imgDlgSuccessClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgDlgNoRegisterIcon = imgDlgNoRegisterIcon;
    this.imgDlgSuccessClose = imgDlgSuccessClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRegisterNoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRegisterNoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_vip_register_no_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRegisterNoRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_dlg_no_register_icon;
      AppCompatImageView imgDlgNoRegisterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDlgNoRegisterIcon == null) {
        break missingId;
      }

      id = R.id.img_dlg_success_close;
      AppCompatImageView imgDlgSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDlgSuccessClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a LinearLayout,
      // before any field is exposed.
      return new VipRegisterNoRechargeBinding((LinearLayout) rootView, btnCommit,
          imgDlgNoRegisterIcon, imgDlgSuccessClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
