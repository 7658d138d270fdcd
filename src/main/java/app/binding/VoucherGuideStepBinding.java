/*
 * Turns the layout_voucher_guide_step layout, rooted at a RelativeLayout, into a view tree; the
 * layout name differs from the class name. It keeps eleven views that come in top and bottom pairs
 * (button, shadow, step container, text, tips), plus ivArrowBottom, which has no top counterpart.
 * inflate builds the tree and passes the root to bind. bind finds each view by id or throws a
 * NullPointerException naming the first one missing.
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

public final class VoucherGuideStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and btnStepTop are cast to CornerTextView when bound, so both ids must use that
   * class or a subclass in the layout.
   */
  @NonNull
  public final CornerTextView btnStepBottom;

  @NonNull
  public final CornerTextView btnStepTop;

  @NonNull
  public final ImageView ivArrowBottom;

  /**
   * shadowBottom and shadowTop are plain View, so bind checks only that a view with each id
   * exists, whatever its class.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  /**
   * stepBottom and stepTop are RelativeLayouts below the root. findChildViewById searches the
   * whole subtree, so the other views are found whether or not they sit inside these containers.
   */
  @NonNull
  public final RelativeLayout stepBottom;

  @NonNull
  public final RelativeLayout stepTop;

  @NonNull
  public final TextView tvStepBottom;

  @NonNull
  public final TextView tvStepBottomTips;

  @NonNull
  public final TextView tvStepTop;

  @NonNull
  public final TextView tvStepTopTips;

  /**
   * Parameters come in top and bottom pairs of the same type, so swapping btnStepBottom with
   * btnStepTop, or tvStepTop with tvStepBottom, in the call from bind would compile but bind the
   * opposite step.
   */
  private VoucherGuideStepBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerTextView btnStepBottom, @NonNull CornerTextView btnStepTop,
      @NonNull ImageView ivArrowBottom, @NonNull View shadowBottom, @NonNull View shadowTop,
      @NonNull RelativeLayout stepBottom, @NonNull RelativeLayout stepTop,
      @NonNull TextView tvStepBottom, @NonNull TextView tvStepBottomTips,
      @NonNull TextView tvStepTop, @NonNull TextView tvStepTopTips) {
    this.rootView = rootView;
    this.btnStepBottom = btnStepBottom;
    this.btnStepTop = btnStepTop;
    this.ivArrowBottom = ivArrowBottom;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.stepBottom = stepBottom;
    this.stepTop = stepTop;
    this.tvStepBottom = tvStepBottom;
    this.tvStepBottomTips = tvStepBottomTips;
    this.tvStepTop = tvStepTop;
    this.tvStepTopTips = tvStepTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving the caller a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_voucher_guide_step and not a layout named after this class. The parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voucher_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherGuideStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups take each bottom id before its top twin, so if both btn_step_bottom and
      // btn_step_top are absent, the error names btn_step_bottom.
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
      ImageView ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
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

      // Found anywhere under the root, not only as a direct child of it.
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

      id = R.id.tv_step_bottom_tips;
      TextView tvStepBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_step_top;
      TextView tvStepTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTop == null) {
        break missingId;
      }

      id = R.id.tv_step_top_tips;
      TextView tvStepTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTopTips == null) {
        break missingId;
      }

      // Reached with all eleven views found. The cast throws ClassCastException if the root passed
      // to bind is not a RelativeLayout.
      return new VoucherGuideStepBinding((RelativeLayout) rootView, btnStepBottom, btnStepTop,
          ivArrowBottom, shadowBottom, shadowTop, stepBottom, stepTop, tvStepBottom,
          tvStepBottomTips, tvStepTop, tvStepTopTips);
    }
    // Converts the id of the failed lookup into its resource name so the exception points at the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
