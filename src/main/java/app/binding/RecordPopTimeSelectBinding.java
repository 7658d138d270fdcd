/*
 * Binds a small LinearLayout-rooted layout holding three TextViews: utdAll, utdMonth and utdWeek.
 * inflate builds the tree and passes it to bind, which finds the three in that order and throws on
 * the first missing one. Callers get the views as final fields and can set text or listeners
 * without further lookups.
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

public final class RecordPopTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView utdAll;

  @NonNull
  public final TextView utdMonth;

  @NonNull
  public final TextView utdWeek;

  /**
   * Private. The three TextView parameters share a type, so a swapped argument in bind would
   * compile and wire the wrong view.
   */
  private RecordPopTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView utdAll,
      @NonNull TextView utdMonth, @NonNull TextView utdWeek) {
    this.rootView = rootView;
    this.utdAll = utdAll;
    this.utdMonth = utdMonth;
    this.utdWeek = utdWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPopTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPopTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_pop_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPopTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order of checks: all, month, week. If several are missing, the earliest in this order is
      // the one reported.
      id = R.id.utd_all;
      TextView utdAll = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (utdAll == null) {
        break missingId;
      }

      id = R.id.utd_month;
      TextView utdMonth = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (utdMonth == null) {
        break missingId;
      }

      id = R.id.utd_week;
      TextView utdWeek = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (utdWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new RecordPopTimeSelectBinding((LinearLayout) rootView, utdAll, utdMonth, utdWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
