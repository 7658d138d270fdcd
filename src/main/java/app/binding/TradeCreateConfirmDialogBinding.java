/*
 * Binds the dialog_trade_create_confirm layout to one object with typed references to its two
 * AppButtons, four TextViews, two inner LinearLayouts and its LinearLayout root. inflate builds
 * the tree and hands it to bind. bind looks up the eight children by id in a fixed order. It then
 * either builds the binding or throws with the name of the first id it could not resolve. The
 * private constructor only stores what bind found.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeCreateConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton commitButton;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final LinearLayout totalView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout typeView;

  private TradeCreateConfirmDialogBinding(@NonNull LinearLayout root,
      @NonNull AppButton cancelButton, @NonNull AppButton commitButton,
      @NonNull TextView titleHit, @NonNull LinearLayout totalView, @NonNull TextView total,
      @NonNull TextView type, @NonNull TextView unit, @NonNull LinearLayout typeView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.titleHit = titleHit;
    this.totalView = totalView;
    this.total = total;
    this.type = type;
    this.unit = unit;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeCreateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeCreateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_trade_create_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeCreateConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cancel button is found under the btn_cancle id exactly as spelled here. A null result
      // ends bind at this first step with that id in the error.
      id = R.id.btn_cancle;
      AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // btn_commit is also used in NearBlastDialogBinding's layout. Each lookup searches only
      // below its own rootView, so the same id in two layouts does not clash.
      id = R.id.btn_commit;
      AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, id);
      if (titleHit == null) {
        break missingId;
      }

      id = R.id.totalView;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Example: if totalView is found but tv_total is not, id holds R.id.tv_total at the break.
      // The error names it, and type, unit and typeView are never looked up.
      id = R.id.tv_total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.typeView;
      LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new TradeCreateConfirmDialogBinding((LinearLayout) rootView, cancelButton,
          commitButton, titleHit, totalView, total, type, unit, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
