/*
 * Holds references to a LinearLayout root, a pull-to-refresh recycler view, a LinearLayout group
 * with an image and a text, and a count label. bind looks up each child by ID in order and throws
 * a NullPointerException naming the first one missing. contentLayout is not looked up at all: it
 * is the root itself. Inflation is detached first, with an optional attach, so bind always sees
 * the layout's own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

public final class TopicByListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Always the same object as root, so both fields need the root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgEmptyTopic;

  @NonNull
  public final PullToRefreshRecyclerView refreshLayout;

  @NonNull
  public final TextView textEmptyTips;

  @NonNull
  public final LinearLayout topicEmptyView;

  @NonNull
  public final TextView tvRefCount;

  private TopicByListBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imgEmptyTopic, @NonNull PullToRefreshRecyclerView refreshLayout,
      @NonNull TextView textEmptyTips, @NonNull LinearLayout topicEmptyView,
      @NonNull TextView tvRefCount) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.imgEmptyTopic = imgEmptyTopic;
    this.refreshLayout = refreshLayout;
    this.textEmptyTips = textEmptyTips;
    this.topicEmptyView = topicEmptyView;
    this.tvRefCount = tvRefCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicByListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_empty_topic;
      ImageView imgEmptyTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyTopic == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment requires the view under refresh_layout to be a PullToRefreshRecyclerView or
      // a subclass; any other class throws ClassCastException.
      PullToRefreshRecyclerView refreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup here, so id is left at refresh_layout. The only way this step can fail is a
      // ClassCastException from the cast, raised before the remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.text_empty_tips;
      TextView textEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTips == null) {
        break missingId;
      }

      id = R.id.topic_empty_view;
      LinearLayout topicEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topicEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_refCount;
      TextView tvRefCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCount == null) {
        break missingId;
      }

      return new TopicByListBinding((LinearLayout) rootView, contentLayout, imgEmptyTopic,
          refreshLayout, textEmptyTips, topicEmptyView, tvRefCount);
    }
    // id names the lookup that broke out of the block. The cast above never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopicByListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicByListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the root passed to bind is the layout's LinearLayout
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_topic_by_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
