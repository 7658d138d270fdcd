/*
 * Holds typed references to the eleven required children of an inflated item_edu_video tree, plus
 * its ConstraintLayout root. inflate and inflateAttached inflate the layout and pass the new tree
 * to bind, and callers that already hold a tree can call bind directly. bind looks each child up
 * once by ID, and because every field is final the references stay tied to that one tree for the
 * object's life. If any child is absent, bind throws a NullPointerException naming the first ID it
 * failed to find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EduVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView watchIcon;

  @NonNull
  public final RelativeLayout channelLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final LinearLayout watchLayout;

  @NonNull
  public final AppTextView channelText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView watchText;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null
   * before calling this.
   */
  private EduVideoItemBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView avatar,
      @NonNull ImageView playIcon, @NonNull ImageView praiseIcon, @NonNull ImageView watchIcon,
      @NonNull RelativeLayout channelLayout, @NonNull LinearLayout praiseLayout,
      @NonNull LinearLayout watchLayout, @NonNull AppTextView channelText,
      @NonNull TextView praiseText, @NonNull TextView timeText, @NonNull TextView watchText) {
    this.root = root;
    this.avatar = avatar;
    this.playIcon = playIcon;
    this.praiseIcon = praiseIcon;
    this.watchIcon = watchIcon;
    this.channelLayout = channelLayout;
    this.praiseLayout = praiseLayout;
    this.watchLayout = watchLayout;
    this.channelText = channelText;
    this.praiseText = praiseText;
    this.timeText = timeText;
    this.watchText = watchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EduVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params; a container it is
    // added to later applies its own defaults.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static EduVideoItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root, and attaching is left to
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_edu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID just missed.
    // Lookups stop at the first miss: with iv_play and tv_time both absent, only iv_play is
    // reported.
    missingId: {
      id = R.id.iv;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView watchIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchIcon == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      RelativeLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppTextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView watchText = ViewBindings.findChildViewById(rootView, id);
      if (watchText == null) {
        break missingId;
      }

      return new EduVideoItemBinding((ConstraintLayout) rootView, avatar, playIcon, praiseIcon,
          watchIcon, channelLayout, praiseLayout, watchLayout, channelText, praiseText, timeText,
          watchText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
