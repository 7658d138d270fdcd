/*
 * Binds the layout_custom_media_controller layout, whose root is a LinearLayout holding two
 * TextViews, a SeekBar, an ImageButton and an ImageView. The inflate overloads inflate the layout
 * and pass it to bind. bind looks up the five children in a fixed order and throws for the first
 * one that is absent, so a returned binding always has all five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LayoutCustomMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageButton stopPlayButton;

  @NonNull
  public final ImageView fullScreenImage;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private LayoutCustomMediaControllerBinding(@NonNull LinearLayout root,
      @NonNull TextView currentTimeText, @NonNull TextView endTimeText,
      @NonNull SeekBar progressBar, @NonNull ImageButton stopPlayButton,
      @NonNull ImageView fullScreenImage) {
    this.root = root;
    this.currentTimeText = currentTimeText;
    this.endTimeText = endTimeText;
    this.progressBar = progressBar;
    this.stopPlayButton = stopPlayButton;
    this.fullScreenImage = fullScreenImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Checks the ids in this order: current time, end time, progress bar, stop/play button,
   * full-screen image. If both the SeekBar and the ImageView are absent, the error names
   * controller_progress_bar, because the block is left at the third lookup.
   */
  @NonNull
  public static LayoutCustomMediaControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.controller_current_time;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.controller_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.controller_progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.controller_stop_play;
      ImageButton stopPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPlayButton == null) {
        break missingId;
      }

      id = R.id.full_screen_image;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById does not match rootView itself.
      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutCustomMediaControllerBinding((LinearLayout) rootView, currentTimeText,
          endTimeText, progressBar, stopPlayButton, fullScreenImage);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view LayoutParams suited to parent while
    // keeping the returned view as the layout root. Attaching, when requested, needs a non-null
    // parent.
    final View view = inflater.inflate(R.layout.layout_custom_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
