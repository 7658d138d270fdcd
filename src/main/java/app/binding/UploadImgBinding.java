/*
 * Binds layout_upload_img, a FrameLayout root holding an upload button, an image, a progress bar
 * and three LinearLayout groups with labels for the idle, failed and in-progress upload states.
 * inflate creates the tree and bind resolves the nine children by id, failing with an exception
 * that names the first one absent. The holder keeps only final references and sets no visibility
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/layout_upload_img.xml}
 */
public final class UploadImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnUpload;

  /**
   * Bound from the id iv, not from an id matching the field name.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadFail;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final LinearLayout viewUpload;

  @NonNull
  public final LinearLayout viewUploadFail;

  @NonNull
  public final LinearLayout viewUploading;

  private UploadImgBinding(@NonNull FrameLayout root, @NonNull ImageView btnUpload,
      @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull TextView tvUpload,
      @NonNull TextView tvUploadFail, @NonNull TextView tvUploading,
      @NonNull LinearLayout viewUpload, @NonNull LinearLayout viewUploadFail,
      @NonNull LinearLayout viewUploading) {
    this.root = root;
    this.btnUpload = btnUpload;
    this.image = image;
    this.progressBar = progressBar;
    this.tvUpload = tvUpload;
    this.tvUploadFail = tvUploadFail;
    this.tvUploading = tvUploading;
    this.viewUpload = viewUpload;
    this.viewUploadFail = viewUploadFail;
    this.viewUploading = viewUploading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadImgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies which of the nine
    // views was not found.
    int id;
    missingId: {
      id = R.id.btn_upload;
      ImageView btnUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_uploading;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_fail;
      TextView tvUploadFail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFail == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // The three LinearLayout groups are looked up last, so a layout lacking a group still has
      // all six inner views resolved before the failure.
      id = R.id.view_upload;
      LinearLayout viewUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      id = R.id.view_upload_fail;
      LinearLayout viewUploadFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewUploadFail == null) {
        break missingId;
      }

      id = R.id.view_uploading;
      LinearLayout viewUploading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewUploading == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all nine lookups succeed, so a different
      // root type throws ClassCastException here.
      return new UploadImgBinding((FrameLayout) rootView, btnUpload, image, progressBar, tvUpload,
          tvUploadFail, tvUploading, viewUpload, viewUploadFail, viewUploading);
    }
    // Example: if view_upload_fail is absent, seven lookups succeed, the eighth breaks, and the
    // message names view_upload_fail. view_uploading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and passing true for attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
