/*
 * Holds typed references to the views of the group_head_moment_detail layout, whose root is a
 * LinearLayout with nineteen required child views. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each child id under that root in a fixed order and
 * constructs the binding only when all nineteen are found. Callers then read the public fields and
 * getRoot. The class keeps no other state and never changes its references after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.ShapeTextView;
import com.brilaria.eight.view.ninegrid.NineGridView;

public final class GroupHeadMomentDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CircleImageView levelView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final ImageView praiseView;

  @NonNull
  public final AppCompatImageView transCloseView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ShapeTextView officialText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView transErrorText;

  @NonNull
  public final TextView transResultText;

  @NonNull
  public final TextView translateText;

  @NonNull
  public final RelativeLayout translateLayout;

  /**
   * Stores the views it is given without looking anything up or checking for null, which is why
   * only bind, after all its checks, calls it.
   */
  private GroupHeadMomentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull CircleImageView levelView,
      @NonNull ImageView moreView, @NonNull ImageView praiseView,
      @NonNull AppCompatImageView transCloseView, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout praiseLayout,
      @NonNull NineGridView nineGridView, @NonNull TextView commentText,
      @NonNull TextView contentText, @NonNull TextView nickText,
      @NonNull ShapeTextView officialText, @NonNull TextView praiseText, @NonNull TextView timeText,
      @NonNull TextView transErrorText, @NonNull TextView transResultText,
      @NonNull TextView translateText, @NonNull RelativeLayout translateLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.levelView = levelView;
    this.moreView = moreView;
    this.praiseView = praiseView;
    this.transCloseView = transCloseView;
    this.commentLayout = commentLayout;
    this.moreLayout = moreLayout;
    this.praiseLayout = praiseLayout;
    this.nineGridView = nineGridView;
    this.commentText = commentText;
    this.contentText = contentText;
    this.nickText = nickText;
    this.officialText = officialText;
    this.praiseText = praiseText;
    this.timeText = timeText;
    this.transErrorText = transErrorText;
    this.transResultText = transResultText;
    this.translateText = translateText;
    this.translateLayout = translateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeadMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeadMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's root rather
    // than the parent, which bind needs. parent is still passed so the inflater can give the root
    // layout params from it. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.group_head_moment_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null despite
      // @Nullable. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static GroupHeadMomentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that failed.
      // For example, if the first five views are found and ll_comment is not, the remaining
      // lookups are skipped and the message reports ll_comment.
      id = R.id.iv_avatar;
      // findChildViewById searches only below rootView, so a view with the same id elsewhere in
      // the window cannot satisfy this check.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_level;
      CircleImageView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      AppCompatImageView transCloseView = ViewBindings.findChildViewById(rootView, id);
      if (transCloseView == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.nine_gv;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.tv_official;
      ShapeTextView officialText = ViewBindings.findChildViewById(rootView, id);
      if (officialText == null) {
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

      id = R.id.tv_trans_error;
      TextView transErrorText = ViewBindings.findChildViewById(rootView, id);
      if (transErrorText == null) {
        break missingId;
      }

      id = R.id.tv_trans_result;
      TextView transResultText = ViewBindings.findChildViewById(rootView, id);
      if (transResultText == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.view_translate;
      RelativeLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout and otherwise throws ClassCastException.
      return new GroupHeadMomentDetailBinding((LinearLayout) rootView, avatarView, levelView,
          moreView, praiseView, transCloseView, commentLayout, moreLayout, praiseLayout,
          nineGridView, commentText, contentText, nickText, officialText, praiseText, timeText,
          transErrorText, transResultText, translateText, translateLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ll_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
