/*
 * Wraps the layout_voucher_guide_last_step tree in a holder: a LinearLayout root with a
 * CornerTextView and two TextView children. bind looks the children up in the order btn_got_it,
 * tv_content, tv_step_top_tips and stops at the first absent one. That id's resource name goes
 * into the thrown NullPointerException. The inflate overloads create the tree and delegate to
 * bind.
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
import com.brilaria.eight.view.CornerTextView;

/** View binding for layout resource/id: layout_voucher_guide_last_step */
public final class VoucherGuideLastStepBinding implements ViewBinding {

  @NonNull private final LinearLayout root;

  /**
   * The field names differ from the ids: gotItButton is bound to btn_got_it, content to tv_content
   * and stepTopTips to tv_step_top_tips.
   */
  @NonNull public final CornerTextView gotItButton;

  @NonNull public final TextView content;

  @NonNull public final TextView stepTopTips;

  private VoucherGuideLastStepBinding(@NonNull final LinearLayout root,
      @NonNull final CornerTextView gotItButton, @NonNull final TextView content,
      @NonNull final TextView stepTopTips) {
    this.root = root;
    this.gotItButton = gotItButton;
    this.content = content;
    this.stepTopTips = stepTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoucherGuideLastStepBinding bind(@NonNull final View view) {
    int id;
    missingId:
    {
      id = R.id.btn_got_it;
      // The declared CornerTextView type is enforced on assignment. A plain TextView under
      // btn_got_it throws ClassCastException instead of being reported as missing.
      final CornerTextView gotItButton = ViewBindings.findChildViewById(view, id);
      if (gotItButton != null) {
        id = R.id.tv_content;
        final TextView content = ViewBindings.findChildViewById(view, id);
        if (content != null) {
          id = R.id.tv_step_top_tips;
          final TextView stepTopTips = ViewBindings.findChildViewById(view, id);
          if (stepTopTips != null) {
            // All three lookups have succeeded here, so each public field is non-null, as its
            // annotation states. The root cast is the last step that can still fail.
            return new VoucherGuideLastStepBinding((LinearLayout) view, gotItButton, content, stepTopTips);
          }
        }
      }
    }
    // For example, if btn_got_it exists but tv_content does not, id holds tv_content, and
    // tv_step_top_tips is never searched.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VoucherGuideLastStepBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false /* attachToParent */);
  }

  @NonNull
  public static VoucherGuideLastStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_voucher_guide_last_step, parent, false);
    // The view is added before bind runs, so if bind throws, the new view stays attached to the
    // parent.
    if (attachToParent) {
      (parent).addView(view);
    }
    return bind(view);
  }
}
