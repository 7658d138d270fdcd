/*
 * Binds the first step of the voucher guide layout, a RelativeLayout root, into a holder with nine
 * views split into a top group and a bottom group. Each group has a RelativeLayout container, a
 * CornerTextView, a TextView and a plain View named as a shadow, and the bottom group also has an
 * arrow ImageView. Callers use one of the two inflate methods or hand an existing root to bind.
 * bind resolves all nine ids in a fixed order and either returns a holder whose fields are all
 * non-null or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class VoucherGuideStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerTextView btnStepBottom;

  @NonNull
  public final CornerTextView btnStepTop;

  @NonNull
  public final ImageView arrowBottom;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final RelativeLayout stepBottom;

  @NonNull
  public final RelativeLayout stepTop;

  @NonNull
  public final TextView tvStepBottom;

  @NonNull
  public final TextView tvStepTop;

  private VoucherGuideStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull CornerTextView btnStepBottom, @NonNull CornerTextView btnStepTop,
      @NonNull ImageView arrowBottom, @NonNull View shadowBottom, @NonNull View shadowTop,
      @NonNull RelativeLayout stepBottom, @NonNull RelativeLayout stepTop,
      @NonNull TextView tvStepBottom, @NonNull TextView tvStepTop) {
    this.rootView = rootView;
    this.btnStepBottom = btnStepBottom;
    this.btnStepTop = btnStepTop;
    this.arrowBottom = arrowBottom;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.stepBottom = stepBottom;
    this.stepTop = stepTop;
    this.tvStepBottom = tvStepBottom;
    this.tvStepTop = tvStepTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherGuideStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params at inflation time. Adding
    // to it happens through addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_voucher_guide_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherGuideStep1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Lookup order is bottom button, top button, arrow, bottom shadow, top shadow, bottom
    // container, top container, bottom text, then top text. A layout missing both shadows reports
    // only shadow_bottom.
    missingId: {
      id = R.id.btn_step_bottom;
      CornerTextView btnStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnStepBottom == null) {
        break missingId;
      }

      id = R.id.btn_step_top;
      CornerTextView btnStepTop = ViewBindings.findChildViewById(rootView, id);
      if (btnStepTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView arrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.step_bottom;
      RelativeLayout stepBottom = ViewBindings.findChildViewById(rootView, id);
      if (stepBottom == null) {
        break missingId;
      }

      id = R.id.step_top;
      RelativeLayout stepTop = ViewBindings.findChildViewById(rootView, id);
      if (stepTop == null) {
        break missingId;
      }

      id = R.id.tv_step_bottom;
      TextView tvStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBottom == null) {
        break missingId;
      }

      id = R.id.tv_step_top;
      TextView tvStepTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTop == null) {
        break missingId;
      }

      // Reached once all nine lookups have returned non-null. The root must be a RelativeLayout or
      // the cast throws a ClassCastException.
      return new VoucherGuideStep1Binding((RelativeLayout) rootView, btnStepBottom, btnStepTop,
          arrowBottom, shadowBottom, shadowTop, stepBottom, stepTop, tvStepBottom, tvStepTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
