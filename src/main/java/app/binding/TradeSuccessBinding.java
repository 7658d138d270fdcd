/*
 * Binds the dialog_trade_success layout: two AppButtons, an ImageView and a TextView below a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind either returns an
 * instance with every field set or throws with the name of the first id not found.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Backed by R.id.btn_cancle; the field name and the id differ, so the id appears only at the
   * matching lookup in bind.
   */
  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnCommit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleHit;

  private TradeSuccessBinding(@NonNull LinearLayout root, @NonNull AppButton btnCancel,
      @NonNull AppButton btnCommit, @NonNull ImageView icon, @NonNull TextView titleHit) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.icon = icon;
    this.titleHit = titleHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trade_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancle;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancle);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      // The icon id is read from the com.facebook R class instead of the app's R, both in the id
      // assignment and in the lookup. The two must stay the same so that the error message names
      // the view that was actually searched for.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, com.facebook.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, R.id.titleHit);
      if (titleHit == null) {
        break missingId;
      }

      // Constructor arguments are positional; btnCancel and btnCommit share the AppButton type, so
      // their order here decides which field gets which button.
      return new TradeSuccessBinding((LinearLayout) rootView, btnCancel, btnCommit, icon,
          titleHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
