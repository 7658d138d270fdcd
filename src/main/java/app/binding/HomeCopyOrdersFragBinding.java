/*
 * Binds the home_copy_orders_frag layout: a LinearLayout root holding a TabLayout under tab_layout
 * and a ViewPager under vp. Both inflate methods build the tree and pass it to bind, which finds
 * the two views in that order. It then returns a binding exposing both, or throws a
 * NullPointerException naming the first id it could not find. Linking the tabs to the pager is
 * left to whoever holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rynat.xtrend.R;

public final class HomeCopyOrdersFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under the id vp and typed as the androidx ViewPager, so the view under that id must be
   * of that class or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  private HomeCopyOrdersFragBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeCopyOrdersFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCopyOrdersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only the code below attaches the root; a non-null parent still
    // resolves its layout parameters.
    View root = inflater.inflate(R.layout.home_copy_orders_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCopyOrdersFragBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is searched first, then vp; if both are absent, the message names tab_layout,
    // because the block exits at the first miss.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeCopyOrdersFragBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
