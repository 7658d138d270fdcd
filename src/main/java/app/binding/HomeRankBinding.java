/*
 * Wraps a coordinator-layout screen so callers reach its header, rule image and list through typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child, binds the header as its own nested binding, and only
 * then builds the holder. If a child is missing, bind throws before any holder exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class HomeRankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HomeRankHeadBinding headerView;

  @NonNull
  public final AppCompatImageView ivRankRule;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private HomeRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HomeRankHeadBinding headerView, @NonNull AppCompatImageView ivRankRule,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivRankRule = ivRankRule;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. Attaching
    // happens by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_rank_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so a failure inside that nested bind surfaces
      // before the image and list lookups run.
      HomeRankHeadBinding binding_headerView = HomeRankHeadBinding.bind(headerView);

      id = R.id.iv_rank_rule;
      AppCompatImageView ivRankRule = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivRankRule == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (recyclerView == null) {
        break missingId;
      }

      // This cast needs a CoordinatorLayout root; any other root type raises ClassCastException
      // rather than the missing-view error.
      return new HomeRankBinding((CoordinatorLayout) rootView, binding_headerView, ivRankRule,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
