/*
 * Binds the dialog_country_layout layout, which holds two buttons, a title text and a WheelView,
 * to typed references. Either inflate overload creates the tree and defers to bind. bind resolves
 * each child by id in a fixed order and builds the binding only when all four are present.
 * Otherwise it throws an exception carrying the resource name of the first missing id.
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
import com.brilaria.eight.view.picker.wheelPicker.widget.WheelView;

public final class CountryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton cancel;

  @NonNull
  public final AppButton commit;

  @NonNull
  public final TextView titleHit;

  @NonNull
  public final WheelView wheel;

  private CountryDialogBinding(@NonNull LinearLayout root, @NonNull AppButton cancel,
      @NonNull AppButton commit, @NonNull TextView titleHit, @NonNull WheelView wheel) {
    this.root = root;
    this.cancel = cancel;
    this.commit = commit;
    this.titleHit = titleHit;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order cancel, commit, titleHit, wheel. If several ids are absent, only
      // the first in this order is reported.
      id = R.id.btn_cancle;
      AppButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.titleHit;
      TextView titleHit = ViewBindings.findChildViewById(rootView, id);
      if (titleHit == null) {
        break missingId;
      }

      id = R.id.wv;
      // findChildViewById searches below rootView, not rootView itself, so an id set on the root
      // element would not be found.
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      return new CountryDialogBinding((LinearLayout) rootView, cancel, commit, titleHit, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
