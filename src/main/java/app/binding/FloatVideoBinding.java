/*
 * Binds the float_video layout to typed fields: inflate builds the tree and passes its root to
 * bind, which looks up four required children beneath that root and stores them with it. The root
 * must be a RelativeLayout and all four ids must resolve, or bind throws rather than returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.AppLoadingLayoutLive;

import tv.danmaku.ijk.media.widget.IPCVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final AppLoadingLayoutLive layoutLoading;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IPCVideoView videoView;

  private FloatVideoBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout closeView,
      @NonNull AppLoadingLayoutLive layoutLoading, @NonNull RelativeLayout loadingView,
      @NonNull IPCVideoView videoView) {
    this.root = root;
    this.closeView = closeView;
    this.layoutLoading = layoutLoading;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the inflated root itself for bind; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // Lookups run in field order, so with both closeView and videoView absent the error names
    // closeView, the first one tried.
    missingId: {
      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.layoutLoding;
      AppLoadingLayoutLive layoutLoading =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The generic lookup result is cast on assignment, so a view at this id that is not an
      // IPCVideoView throws ClassCastException here instead of reaching the null check.
      IPCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FloatVideoBinding((RelativeLayout) rootView, closeView, layoutLoading, loadingView,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
