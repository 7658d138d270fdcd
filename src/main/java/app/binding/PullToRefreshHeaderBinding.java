/*
 * Binds the pull-to-refresh header layout, a LinearLayout root, into a holder for seven views: the
 * AppPullLoadingLayout, the arrow ImageView, two RelativeLayouts for content and text, and three
 * TextViews for hint, time and last-update time. The inflate methods produce the root and delegate
 * to bind, which is also the entry point for a header view inflated elsewhere. bind checks each id
 * in a fixed order and never builds a partial holder: either all seven fields are set or an
 * exception names the first missing id.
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

import com.rynat.xtrend.R;
import com.brilaria.eight.view.AppPullLoadingLayout;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppPullLoadingLayout loadingView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView lastUpdateTimeText;

  /**
   * Private, so instances with every field non-null come only from bind.
   */
  private PullToRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppPullLoadingLayout loadingView, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView hintText,
      @NonNull RelativeLayout textLayout, @NonNull TextView timeText,
      @NonNull TextView lastUpdateTimeText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.textLayout = textLayout;
    this.timeText = timeText;
    this.lastUpdateTimeText = lastUpdateTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because attaching is done by the explicit addView call. That call
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Lookup order is loading view, arrow, content, hint, text layout, time, then last-update
    // time. For instance, a layout lacking only the hint TextView fails after three successful
    // lookups, with pull_to_refresh_header_hint_textview in the message.
    missingId: {
      id = R.id.loadingView;
      AppPullLoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_hint_textview;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_text;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_last_update_time_text;
      TextView lastUpdateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeText == null) {
        break missingId;
      }

      return new PullToRefreshHeaderBinding((LinearLayout) rootView, loadingView, arrowImage,
          contentLayout, hintText, textLayout, timeText, lastUpdateTimeText);
    }
    // Runs only after a break, since successful binding returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
