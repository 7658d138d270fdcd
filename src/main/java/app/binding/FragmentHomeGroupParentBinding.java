/*
 * Binds the fragment_home_group_parent layout, rooted at a LinearLayout, to six children found by
 * id, among them a ViewPager and a TabLayout. Both inflate overloads reach bind after inflating.
 * bind runs the six lookups in order and returns a binding only when all succeed. The first
 * missing id is reported through a NullPointerException built from its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.TabLayout;

public final class FragmentHomeGroupParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under badge_taskcenter passes the lookup.
   */
  @NonNull
  public final View badgeTaskcenter;

  @NonNull
  public final RelativeLayout btnTaskCenter;

  @NonNull
  public final RelativeLayout flHeader;

  @NonNull
  public final ViewPager groupViewPager;

  @NonNull
  public final ImageView imgTaskCenter;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeGroupParentBinding(@NonNull LinearLayout rootView,
      @NonNull View badgeTaskcenter, @NonNull RelativeLayout btnTaskCenter,
      @NonNull RelativeLayout flHeader, @NonNull ViewPager groupViewPager,
      @NonNull ImageView imgTaskCenter, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.badgeTaskcenter = badgeTaskcenter;
    this.btnTaskCenter = btnTaskCenter;
    this.flHeader = flHeader;
    this.groupViewPager = groupViewPager;
    this.imgTaskCenter = imgTaskCenter;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so the caller must add it to
   * a container for its layout_ attributes to apply.
   */
  @NonNull
  public static FragmentHomeGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the root is added by hand only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGroupParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id at the lookup that failed and skips the constructor. If both fl_header
    // and tab_layout are absent, fl_header is reported.
    missingId: {
      id = R.id.badge_taskcenter;
      View badgeTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (badgeTaskcenter == null) {
        break missingId;
      }

      id = R.id.btn_task_center;
      RelativeLayout btnTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskCenter == null) {
        break missingId;
      }

      id = R.id.fl_header;
      RelativeLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      // Must be an androidx.viewpager ViewPager; a view of any other class at this id fails the
      // assignment with ClassCastException.
      id = R.id.groupViewPager;
      ViewPager groupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPager == null) {
        break missingId;
      }

      id = R.id.img_task_center;
      ImageView imgTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskCenter == null) {
        break missingId;
      }

      // This is the TabLayout from com.brilaria.eight.view.widget, not a library widget, so the view
      // at tab_layout must be that class.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a root of another class throws
      // ClassCastException here.
      return new FragmentHomeGroupParentBinding((LinearLayout) rootView, badgeTaskcenter,
          btnTaskCenter, flHeader, groupViewPager, imgTaskCenter, tabLayout);
    }
    // getResourceName turns the failed id into a package:id/entry string for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
