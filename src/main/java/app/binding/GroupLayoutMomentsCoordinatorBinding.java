/*
 * Gives typed access to the views of layout group_layout_moments_coordinator under a
 * CoordinatorLayout root. It binds a ViewPager, a header TintLinearLayout, a RecyclerView and the
 * imported widget TabLayout. The inflate paths end in bind, which looks up the four ids in order
 * and throws NullPointerException naming the first one that is missing. The header_view and
 * rv_header ids also appear in GroupMomentsBinding, and each binding resolves them only under its
 * own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.TabLayout;

public final class GroupLayoutMomentsCoordinatorBinding implements ViewBinding
{
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to id groupViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TintLinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private GroupLayoutMomentsCoordinatorBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull TintLinearLayout headerView,
      @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout
  )
  {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static GroupLayoutMomentsCoordinatorBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutMomentsCoordinatorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent while requesting no attachment lets the inflater size the root for that
    // parent; attachment is decided by the check below.
    View root = inflater.inflate(R.layout.group_layout_moments_coordinator, parent, false);

    if (attachToParent)
    {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static GroupLayoutMomentsCoordinatorBinding bind(@NonNull View rootView)
  {
    int id;

    // id is set before each lookup, so breaking out leaves it naming the view that was not found.
    missingId:
    {
      id = R.id.groupViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null)
      {
        break missingId;
      }

      id = R.id.header_view;
      TintLinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null)
      {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null)
      {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view under tab_layout must be com.brilaria.eight.view.widget.TabLayout, or the assignment
      // throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null)
      {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new GroupLayoutMomentsCoordinatorBinding((CoordinatorLayout) rootView, viewPager,
          headerView, recyclerView, tabLayout);
    }

    // For a missing rv_header, the message ends with the resource name id/rv_header.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
