/*
 * Wraps the suggest_item_upload_img layout, a FrameLayout root with a RatioImageView and two
 * ImageViews, in a holder of typed references. The inflate overloads inflate the layout and return
 * bind's result; bind resolves the three ids in order and throws with the resource name of the
 * first missing one, or builds the holder whose getRoot() returns the root it cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.RatioImageView;

public final class SuggestItemUploadImgBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelImg;

  private SuggestItemUploadImgBinding(@NonNull FrameLayout rootView, @NonNull RatioImageView iv,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDelImg) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCamera = ivCamera;
    this.ivDelImg = ivDelImg;
  }

  @NonNull
  public static SuggestItemUploadImgBinding bind(@NonNull View view) {
    // Lookup order is iv, iv_camera, iv_del_img; with iv_camera missing, id stays at iv_camera and
    // the message names it even if iv_del_img is also absent.
    int id;
    // get the view by its ID
    id = R.id.iv;
    // The view with id iv must be a RatioImageView or subclass, since the lookup result is cast on
    // assignment and another class throws ClassCastException.
    RatioImageView iv = ViewBindings.findChildViewById(view, id);
    if (iv != null) {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(view, id);
      if (ivCamera != null) {
        id = R.id.iv_del_img;
        ImageView ivDelImg = ViewBindings.findChildViewById(view, id);
        if (ivDelImg != null) {
          // The root cast requires a FrameLayout at the top of the layout.
          return new SuggestItemUploadImgBinding((FrameLayout) view, iv, ivCamera, ivDelImg);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static SuggestItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are dropped and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root instead of parent; parent only
    // supplies layout params.
    View view = inflater.inflate(R.layout.suggest_item_upload_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


}
