/*
 * Binds the frag_kminute layout, rooted at a RelativeLayout, to a KCrossLineView, a KMinuteView
 * and an included layout wrapped in its own CommonProgressBarBinding. bind looks up the children
 * in order and hands the layoutLoding view to CommonProgressBarBinding.bind. It exposes the root
 * twice, through getRoot and as rootLayout. A missing child ends bind with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.chart.minute.KMinuteView;

public final class FragKminuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KCrossLineView crossLineView;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final CommonProgressBarBinding layoutLoding;

  @NonNull
  public final KMinuteView minuteView;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragKminuteBinding(@NonNull RelativeLayout rootView,
      @NonNull KCrossLineView crossLineView, @NonNull CommonProgressBarBinding layoutLoding,
      @NonNull KMinuteView minuteView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.crossLineView = crossLineView;
    this.layoutLoding = layoutLoding;
    this.minuteView = minuteView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKminuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKminuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kminute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKminuteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.crossLineView;
      KCrossLineView crossLineView = ViewBindings.findChildViewById(rootView, id);
      if (crossLineView == null) {
        break missingId;
      }

      // Found as a plain View, since only the nested binding needs its concrete type.
      id = R.id.layoutLoding;
      View layoutLoding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoding == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this bind directly. It surfaces
      // ahead of the minuteView check rather than through the missing-id path below.
      CommonProgressBarBinding binding_layoutLoding = CommonProgressBarBinding.bind(layoutLoding);

      id = R.id.minuteView;
      KMinuteView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      // No lookup: rootLayout is the root itself, so it cannot be missing and can fail only as a
      // cast.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragKminuteBinding((RelativeLayout) rootView, crossLineView, binding_layoutLoding,
          minuteView, rootLayout);
    }
    // Reached only after a break, with id set to crossLineView, layoutLoding or minuteView,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
