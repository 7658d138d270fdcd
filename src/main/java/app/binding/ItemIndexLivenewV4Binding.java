/*
 * Binds the item_index_livenew_v4 layout to a ConstraintLayout root and eight child views. Either
 * inflate overload creates the tree and passes it to bind. bind resolves the ids in a fixed order
 * and builds the binding only when all eight are found; the first missing id ends the search and
 * is reported in a NullPointerException. The binding holds these references and nothing else.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoundImageView;

/**
 * Only the private constructor, called from bind, makes instances, so every public field is set
 * and non-null.
 */
public final class ItemIndexLivenewV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundImageView, so the view with id iv must be that class or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView watchView;

  @NonNull
  public final LinearLayout watchLayout;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeNextText;

  @NonNull
  public final TextView watchText;

  private ItemIndexLivenewV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageView, @NonNull ImageView playView, @NonNull ImageView watchView,
      @NonNull LinearLayout watchLayout, @NonNull TextView channelText, @NonNull TextView timeText,
      @NonNull TextView timeNextText, @NonNull TextView watchText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playView = playView;
    this.watchView = watchView;
    this.watchLayout = watchLayout;
    this.channelText = channelText;
    this.timeText = timeText;
    this.timeNextText = timeNextText;
    this.watchText = watchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ItemIndexLivenewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexLivenewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_index_livenew_v4, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexLivenewV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first sets id, so after a break the message names the right view. If iv_play
      // is found but iv_watch is not, the message names iv_watch, and ll_watch onward is never
      // searched.
      id = R.id.iv;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView watchView = ViewBindings.findChildViewById(rootView, id);
      if (watchView == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_next;
      TextView timeNextText = ViewBindings.findChildViewById(rootView, id);
      if (timeNextText == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView watchText = ViewBindings.findChildViewById(rootView, id);
      if (watchText == null) {
        break missingId;
      }

      // All eight lookups have succeeded. Casting the root requires the layout root to be a
      // ConstraintLayout.
      return new ItemIndexLivenewV4Binding((ConstraintLayout) rootView, imageView, playView,
          watchView, watchLayout, channelText, timeText, timeNextText, watchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
