/*
 * Binds the item_daily_sign_dlg_v2 layout, whose root is a FrameLayout rather than a LinearLayout,
 * and which holds two required AppTextViews under tv_day and tv_reward. Both inflate methods build
 * the tree and pass it to bind. bind finds the two views in that order and either returns a
 * binding or throws, naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ItemDailySignDlgV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Found under tv_day and typed as AppTextView, so a view of another class under that id fails
   * bind with ClassCastException.
   */
  @NonNull
  public final AppTextView tvDay;

  @NonNull
  public final AppTextView tvReward;

  private ItemDailySignDlgV2Binding(@NonNull FrameLayout rootLayout, @NonNull AppTextView tvDay,
      @NonNull AppTextView tvReward) {
    this.rootLayout = rootLayout;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDailySignDlgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignDlgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only resolves the root's layout parameters; the root is added to it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_sign_dlg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignDlgV2Binding bind(@NonNull View rootView) {
    int id;
    // tv_day is searched before tv_reward; a miss on either breaks out with id naming that view.
    missingId: {
      id = R.id.tv_day;
      AppTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast requires a FrameLayout root; any other root
      // type throws ClassCastException.
      return new ItemDailySignDlgV2Binding((FrameLayout) rootView, tvDay, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
