/*
 * Binds the act_videodisplay layout: a LinearLayout root holding a LinearLayout, a
 * RatioFrameLayout, an IPCVideoView and two plain View placeholders. inflate builds the tree and
 * passes its root to bind. bind resolves the five children by id in declaration order and throws
 * on the first absent one, so a built instance holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.RatioFrameLayout;

import tv.danmaku.ijk.media.widget.IPCVideoView;

public final class VideoDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bufferingPrompt;

  /**
   * Looked up by the id rfl, which differs from this field's name.
   */
  @NonNull
  public final RatioFrameLayout ratioFrameLayout;

  @NonNull
  public final IPCVideoView videoView;

  /**
   * Typed as bare View, so any view class under view_placeholder_bottom binds without a cast
   * failure; the same holds for viewPlaceholderTop.
   */
  @NonNull
  public final View viewPlaceholderBottom;

  @NonNull
  public final View viewPlaceholderTop;

  private VideoDisplayBinding(@NonNull LinearLayout root, @NonNull LinearLayout bufferingPrompt,
      @NonNull RatioFrameLayout ratioFrameLayout, @NonNull IPCVideoView videoView,
      @NonNull View viewPlaceholderBottom, @NonNull View viewPlaceholderTop) {
    this.root = root;
    this.bufferingPrompt = bufferingPrompt;
    this.ratioFrameLayout = ratioFrameLayout;
    this.videoView = videoView;
    this.viewPlaceholderBottom = viewPlaceholderBottom;
    this.viewPlaceholderTop = viewPlaceholderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind casts; attaching afterwards through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.act_videodisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDisplayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // A null result from any of the five lookups breaks out of this block, so the constructor runs
    // only when all are present.
    missingId: {
      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.rfl;
      RatioFrameLayout ratioFrameLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (ratioFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      IPCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_placeholder_bottom;
      View viewPlaceholderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderBottom == null) {
        break missingId;
      }

      id = R.id.view_placeholder_top;
      View viewPlaceholderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VideoDisplayBinding((LinearLayout) rootView, bufferingPrompt, ratioFrameLayout,
          videoView, viewPlaceholderBottom, viewPlaceholderTop);
    }
    // Example: buffering_prompt found but rfl missing, so video_view and both placeholders are
    // never searched and the message names rfl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
