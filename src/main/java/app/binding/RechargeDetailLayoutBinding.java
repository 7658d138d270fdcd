/*
 * Turns the recharge_detail_layout layout, rooted at a LinearLayout, into a view tree and holds
 * its amount, type, remark and time views. All four are typed AppTextView. inflate builds the tree
 * and passes the root to bind. bind finds the four views in order and throws a
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class RechargeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four fields is an AppTextView, so the layout must declare every one of these ids
   * with that class or a subclass. Otherwise bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvRechargeType;

  @NonNull
  public final AppTextView tvRemark;

  @NonNull
  public final AppTextView tvTime;

  private RechargeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView tvAmount, @NonNull AppTextView tvRechargeType,
      @NonNull AppTextView tvRemark, @NonNull AppTextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvRechargeType = tvRechargeType;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating. The parent only shapes layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups go tv_amount, tv_recharge_type, tv_remark, tv_time. With several ids absent,
      // the earliest of these is the one reported.
      id = R.id.tv_amount;
      AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      AppTextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all four views found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RechargeDetailLayoutBinding((LinearLayout) rootView, tvAmount, tvRechargeType,
          tvRemark, tvTime);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
