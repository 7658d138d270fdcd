/*
 * Inflates the activity_full_image layout, whose root is a RelativeLayout, and binds its full-size
 * image, back image, progress bar and save text view. The inflate overloads delegate to bind,
 * which resolves the four children in order and returns a binding only when all exist; getRoot
 * hands back the same RelativeLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CornerTextView tvSave;

  private FullImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fullImage,
      @NonNull ImageView gobackView, @NonNull ProgressBar loading,
      @NonNull CornerTextView tvSave) {
    this.rootView = rootView;
    this.fullImage = fullImage;
    this.gobackView = gobackView;
    this.loading = loading;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attach is false; the
    // explicit addView below is the one place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the exception after the labeled block can name it; for example a
    // missing loading view, after fullImage and gobackView are found, yields a message ending in
    // that ID's resource name.
    int id;
    missingId: {
      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, R.id.fullImage);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, R.id.gobackView);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CornerTextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // Casts without a check, so a root of any other type throws ClassCastException.
      return new FullImageBinding((RelativeLayout) rootView, fullImage, gobackView, loading, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
