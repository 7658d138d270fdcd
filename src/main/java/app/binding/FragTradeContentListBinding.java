/*
 * Binds the frag_tradecontent_list layout: a LinearLayout root holding one
 * PullToRefreshHeaderRecyclerView under the id pull_refresh_list. Both inflate methods end in
 * bind, which either returns a binding with that list view or throws a NullPointerException naming
 * the id when it is absent.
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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshHeaderRecyclerView;

public final class FragTradeContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under the id pull_refresh_list; it is the only child bind requires.
   */
  @NonNull
  public final PullToRefreshHeaderRecyclerView recyclerView;

  private FragTradeContentListBinding(@NonNull LinearLayout rootLayout,
      @NonNull PullToRefreshHeaderRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragTradeContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTradeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout parameters without adding
    // it; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_tradecontent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTradeContentListBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup; on a miss the break skips the return and id still holds pull_refresh_list
    // for the message below.
    missingId: {
      id = R.id.pull_refresh_list;
      PullToRefreshHeaderRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragTradeContentListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
