/*
 * Binds profile_layout_pay_auth, whose root is a ScrollView containing a LinearLayout, a
 * TabLayout, two SwipeRecyclerViews, three AppCompatTextViews and a plain View. bind resolves
 * those eight children by id in a fixed order and takes the root itself by casting. It builds the
 * binding only if every lookup succeeds; the first missing id is reported in a
 * NullPointerException. The inflate overloads are the usual entry points and end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;
import com.brilaria.eight.view.widget.TabLayout;

/**
 * Differs from the other bindings in exposing its root twice: privately as root and publicly as
 * scrollView.
 */
public final class ProfileLayoutPayAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout payAuthInfoLayout;

  @NonNull
  public final TabLayout payMethodTabLayout;

  /**
   * Holds the same ScrollView object as root, since bind passes one reference for both. getRoot
   * and this field are interchangeable.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRecyclerView authenticatedRecyclerView;

  @NonNull
  public final SwipeRecyclerView unauthorizedRecyclerView;

  @NonNull
  public final AppCompatTextView authenticatedTabText;

  @NonNull
  public final AppCompatTextView unauthorizedTabText;

  @NonNull
  public final AppCompatTextView unusedTabText;

  @NonNull
  public final View lineView;

  private ProfileLayoutPayAuthBinding(@NonNull ScrollView root,
      @NonNull LinearLayout payAuthInfoLayout, @NonNull TabLayout payMethodTabLayout,
      @NonNull ScrollView scrollView, @NonNull SwipeRecyclerView authenticatedRecyclerView,
      @NonNull SwipeRecyclerView unauthorizedRecyclerView,
      @NonNull AppCompatTextView authenticatedTabText,
      @NonNull AppCompatTextView unauthorizedTabText, @NonNull AppCompatTextView unusedTabText,
      @NonNull View lineView) {
    this.root = root;
    this.payAuthInfoLayout = payAuthInfoLayout;
    this.payMethodTabLayout = payMethodTabLayout;
    this.scrollView = scrollView;
    this.authenticatedRecyclerView = authenticatedRecyclerView;
    this.unauthorizedRecyclerView = unauthorizedRecyclerView;
    this.authenticatedTabText = authenticatedTabText;
    this.unauthorizedTabText = unauthorizedTabText;
    this.unusedTabText = unusedTabText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Only the eight children get an id check. The scroll view needs none because it is the root,
   * and ViewBindings.findChildViewById searches only beneath rootView, so the root could not be
   * found that way.
   */
  @NonNull
  public static ProfileLayoutPayAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llPayAuthInfo;
      LinearLayout payAuthInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAuthInfoLayout == null) {
        break missingId;
      }

      id = R.id.payMethodTabLayout;
      TabLayout payMethodTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTabLayout == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups. A root that is not a ScrollView
      // therefore fails with ClassCastException only after llPayAuthInfo and payMethodTabLayout
      // were found, and a missing llPayAuthInfo is still reported first.
      ScrollView scrollView = (ScrollView) rootView;

      // From here the order is rvAuthenticated, rvUnauthorized, tvAuthenticated, tvUnauthorized,
      // tvUnused, vLine. With rvUnauthorized and vLine both absent, the message names
      // rvUnauthorized.
      id = R.id.rvAuthenticated;
      SwipeRecyclerView authenticatedRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (authenticatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvUnauthorized;
      SwipeRecyclerView unauthorizedRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuthenticated;
      AppCompatTextView authenticatedTabText =
          ViewBindings.findChildViewById(rootView, id);
      if (authenticatedTabText == null) {
        break missingId;
      }

      id = R.id.tvUnauthorized;
      AppCompatTextView unauthorizedTabText =
          ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedTabText == null) {
        break missingId;
      }

      id = R.id.tvUnused;
      AppCompatTextView unusedTabText =
          ViewBindings.findChildViewById(rootView, id);
      if (unusedTabText == null) {
        break missingId;
      }

      id = R.id.vLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // scrollView is passed twice, once as root and once as the public field.
      return new ProfileLayoutPayAuthBinding(scrollView, payAuthInfoLayout,
          payMethodTabLayout, scrollView, authenticatedRecyclerView, unauthorizedRecyclerView,
          authenticatedTabText, unauthorizedTabText, unusedTabText, lineView);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileLayoutPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the ScrollView root even when
    // parent is given. It is added to parent below only on request, and bind still receives the
    // root.
    final View view = inflater.inflate(R.layout.profile_layout_pay_auth, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
