/*
 * Collects the eight required views of the activity_integral_exhistory layout, under a
 * RelativeLayout root, into final public fields. inflate builds the tree and defers to bind. bind
 * checks each ID in a fixed order and constructs the binding only after all eight are found; the
 * private constructor just stores them. None of the views is optional, so a layout lacking any one
 * of these IDs cannot be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class ActivityIntegralExhistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final AppButton btnHomerankTips;

  @NonNull
  public final ImageView imgExhistoryTimelable;

  @NonNull
  public final LinearLayout integraEmptyView;

  @NonNull
  public final LinearLayout lineQuery;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final TextView textExhistoryTimelable;

  /**
   * Typed as a plain View, so any widget carrying view_devider satisfies the lookup.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Reachable only from bind, so every instance has all nine references set.
   */
  private ActivityIntegralExhistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull AppButton btnHomerankTips,
      @NonNull ImageView imgExhistoryTimelable, @NonNull LinearLayout integraEmptyView,
      @NonNull LinearLayout lineQuery, @NonNull PullToRefreshListView pullRefreshList,
      @NonNull TextView textExhistoryTimelable, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnHomerankTips = btnHomerankTips;
    this.imgExhistoryTimelable = imgExhistoryTimelable;
    this.integraEmptyView = integraEmptyView;
    this.lineQuery = lineQuery;
    this.pullRefreshList = pullRefreshList;
    this.textExhistoryTimelable = textExhistoryTimelable;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // because the root is added to it right after.
    View root = inflater.inflate(R.layout.activity_integral_exhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExhistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, from backLayout to view_devider. For example, if
    // integra_emptyView and view_devider are both absent, the fourth check breaks out first and
    // the message names integra_emptyView; view_devider goes unreported.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_homerank_tips;
      AppButton btnHomerankTips = ViewBindings.findChildViewById(rootView, id);
      if (btnHomerankTips == null) {
        break missingId;
      }

      id = R.id.img_exhistory_timelable;
      ImageView imgExhistoryTimelable = ViewBindings.findChildViewById(rootView, id);
      if (imgExhistoryTimelable == null) {
        break missingId;
      }

      id = R.id.integra_emptyView;
      LinearLayout integraEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (integraEmptyView == null) {
        break missingId;
      }

      id = R.id.line_query;
      LinearLayout lineQuery = ViewBindings.findChildViewById(rootView, id);
      if (lineQuery == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.text_exhistory_timelable;
      TextView textExhistoryTimelable = ViewBindings.findChildViewById(rootView, id);
      if (textExhistoryTimelable == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root.
      return new ActivityIntegralExhistoryBinding((RelativeLayout) rootView, backLayout,
          btnHomerankTips, imgExhistoryTimelable, integraEmptyView, lineQuery, pullRefreshList,
          textExhistoryTimelable, viewDevider);
    }
    // getResourceName yields a string of the form package:id/entry, so a missing line_query ends
    // the message with id/line_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
