/*
 * Binds the activity_integral_market layout, a LinearLayout root holding one
 * PullToRefreshExpandListView, to a typed binding; inflate creates the tree and bind finds that
 * single child by id or throws with its resource name.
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
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshExpandListView;

public final class IntegralMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PullToRefreshExpandListView pullRefreshList;

  private IntegralMarketBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshExpandListView pullRefreshList) {
    this.root = root;
    this.pullRefreshList = pullRefreshList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IntegralMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate always returns the inflated
    // root, which bind needs. The attach step is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_integral_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMarketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pull_refresh_list;
      PullToRefreshExpandListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      return new IntegralMarketBinding((LinearLayout) rootView, pullRefreshList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This line is reached only when pull_refresh_list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
