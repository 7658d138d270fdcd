/*
 * Turns the home_layout_coodinator layout into typed references under a CoordinatorLayout root.
 * inflate builds the tree and passes its root to bind, which finds six child views by id, in
 * alphabetical order of id name, and stores them in one immutable binding. The header_view child
 * is kept only as a HomeHeaderBinding built from it, so its inner views are reached through
 * headerView. Any id not found ends bind with a NullPointerException naming the first such id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.TabLayout;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built over the header_view child, rather than the child view itself.
   */
  @NonNull
  public final HomeHeaderBinding headerView;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final ImageView ivCloseHelp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCopyHelp;

  @NonNull
  public final FrameLayout viewCopyHelp;

  private HomeLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull HomeHeaderBinding headerView,
      @NonNull ViewPager homeViewPager, @NonNull ImageView ivCloseHelp,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCopyHelp,
      @NonNull FrameLayout viewCopyHelp) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.homeViewPager = homeViewPager;
    this.ivCloseHelp = ivCloseHelp;
    this.tabLayout = tabLayout;
    this.tvCopyHelp = tvCopyHelp;
    this.viewCopyHelp = viewCopyHelp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // inflate still returns the inflated root, which is what bind needs. Attaching is done
    // afterwards by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_coodinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so leaving the block carries the failing id. For example, if
    // header_view and homeViewPager are found but iv_close_help is not, id is R.id.iv_close_help,
    // and that name goes into the message.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        break missingId;
      }
      // This runs before the later lookups, so anything it throws surfaces ahead of the checks on
      // homeViewPager and every later id.
      HomeHeaderBinding headerViewBinding = HomeHeaderBinding.bind(headerView);

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, R.id.homeViewPager);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_close_help;
      ImageView ivCloseHelp = ViewBindings.findChildViewById(rootView, R.id.iv_close_help);
      if (ivCloseHelp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_help;
      TextView tvCopyHelp = ViewBindings.findChildViewById(rootView, R.id.tv_copy_help);
      if (tvCopyHelp == null) {
        break missingId;
      }

      id = R.id.view_copy_help;
      FrameLayout viewCopyHelp = ViewBindings.findChildViewById(rootView, R.id.view_copy_help);
      if (viewCopyHelp == null) {
        break missingId;
      }

      return new HomeLayoutBinding((CoordinatorLayout) rootView, headerViewBinding, homeViewPager,
          ivCloseHelp, tabLayout, tvCopyHelp, viewCopyHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
