/*
 * Holds the views of the missioncenter_headview layout, all below a LinearLayout root: a
 * FrameLayout under btn_sign, the two LinearLayouts ll_signed and ll_unsigned, and two AppTextView
 * fields. Both inflate overloads inflate the layout and call bind. bind resolves the five IDs in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class MissioncenterHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A FrameLayout, so the btn_sign view must be that class or a subclass. Any other type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout btnSign;

  @NonNull
  public final LinearLayout llSigned;

  /**
   * ll_signed and ll_unsigned are both required; bind rejects the view if either is absent.
   */
  @NonNull
  public final LinearLayout llUnsigned;

  /**
   * tvReward and tvSign are typed AppTextView, so both IDs must hold that class or a subclass, not
   * a plain TextView.
   */
  @NonNull
  public final AppTextView tvReward;

  @NonNull
  public final AppTextView tvSign;

  private MissioncenterHeadviewBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnSign,
      @NonNull LinearLayout llSigned, @NonNull LinearLayout llUnsigned,
      @NonNull AppTextView tvReward, @NonNull AppTextView tvSign) {
    this.root = root;
    this.btnSign = btnSign;
    this.llSigned = llSigned;
    this.llUnsigned = llUnsigned;
    this.tvReward = tvReward;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MissioncenterHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissioncenterHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind to cast. The addView after it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.missioncenter_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissioncenterHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. Example: if ll_unsigned is absent, btn_sign and ll_signed
      // are found, id stays at ll_unsigned, and tv_reward and tv_sign are never searched.
      id = R.id.btn_sign;
      FrameLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ll_signed;
      LinearLayout llSigned = ViewBindings.findChildViewById(rootView, id);
      if (llSigned == null) {
        break missingId;
      }

      id = R.id.ll_unsigned;
      LinearLayout llUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (llUnsigned == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      AppTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires rootView to be a
      // LinearLayout.
      return new MissioncenterHeadviewBinding((LinearLayout) rootView, btnSign, llSigned,
          llUnsigned, tvReward, tvSign);
    }
    // The name is resolved only on failure, so the success path never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
