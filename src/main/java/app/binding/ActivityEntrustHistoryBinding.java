/*
 * Binds the entrust history layout, a RelativeLayout root, to a holder that exposes the
 * queryTypeLayout LinearLayout, a PullToRefreshListView and a TabLayout. The inflate overloads
 * produce the root and delegate to bind, which resolves the three ids in order and throws for the
 * first one it cannot find.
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

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;
import com.brilaria.eight.view.widget.TabLayout;

public final class ActivityEntrustHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout queryTypeLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEntrustHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout queryTypeLayout, @NonNull PullToRefreshListView pullRefreshList,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.queryTypeLayout = queryTypeLayout;
    this.pullRefreshList = pullRefreshList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entrust_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Lookup order is query type layout, then list, then tabs. If both the list and the tabs are
    // absent, only the list's id appears in the exception.
    missingId: {
      id = R.id.line_querytype;
      LinearLayout queryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryTypeLayout == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.tab_entrust;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast holds only for a RelativeLayout root. Any other root type throws a
      // ClassCastException even after all three child views were found.
      return new ActivityEntrustHistoryBinding((RelativeLayout) rootView, queryTypeLayout,
          pullRefreshList, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
