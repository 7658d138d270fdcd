/*
 * Wraps the frag_live_order_hold layout, whose root is a RelativeLayout, in an object holding two
 * AppButtons, the ll_close LinearLayout and the pull-to-refresh list. Callers either inflate the
 * layout here or pass an already inflated root to bind. Both paths end in the same lookup
 * sequence, so a binding exists only when all four children were found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshPinnedHeaderExpandListView;

public final class LiveOrderHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The lookup below casts to this list class, so a view with this id but of another class fails
   * with ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final PullToRefreshPinnedHeaderExpandListView pullRefreshList;

  private LiveOrderHoldBinding(@NonNull RelativeLayout rootView, @NonNull AppButton btnCancel,
      @NonNull AppButton btnClose, @NonNull LinearLayout llClose,
      @NonNull PullToRefreshPinnedHeaderExpandListView pullRefreshList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.llClose = llClose;
    this.pullRefreshList = pullRefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOrderHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOrderHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment happens on the next lines, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.frag_live_order_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOrderHoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshPinnedHeaderExpandListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; getRoot later returns this
      // same instance.
      return new LiveOrderHoldBinding((RelativeLayout) rootView, btnCancel, btnClose, llClose,
          pullRefreshList);
    }
    // Runs only after a break, with id still holding the failed lookup; for example, btn_close
    // when btn_cancel was found but btn_close was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
