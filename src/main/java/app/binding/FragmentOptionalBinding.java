/*
 * Binds the fragment_optional layout. The inflate methods create the tree and pass it to bind,
 * which needs a PullToRefreshRecyclerView and a RecyclerView among the root's descendants and a
 * RelativeLayout at the root. On success the three views are kept in final fields. Otherwise bind
 * throws rather than returning a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentOptionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PullToRefreshRecyclerView pullRefreshList;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentOptionalBinding(@NonNull RelativeLayout root,
      @NonNull PullToRefreshRecyclerView pullRefreshList, @NonNull RecyclerView recycleView) {
    this.root = root;
    this.pullRefreshList = pullRefreshList;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the attachToParent check below decides attachment. The parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_optional, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // pull_refresh_list is checked before recycleView, so when both are absent the error names
      // pull_refresh_list.
      id = R.id.pull_refresh_list;
      PullToRefreshRecyclerView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The lookup spans all descendants of the root, so this RecyclerView can sit inside the
      // pull-to-refresh view or beside it and still be found.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentOptionalBinding((RelativeLayout) rootView, pullRefreshList, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
