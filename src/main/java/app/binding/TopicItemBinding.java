/*
 * Turns the group_item_topics layout into twenty-four typed child references over a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind searches each id in alphabetical
 * order of id name and, only when all are present, hands the views to the private constructor. A
 * missing id stops bind with a NullPointerException naming the first one absent, so a returned
 * binding never holds a null field. Several fields drop the iv_ prefix of their id, and nineGrid
 * comes from nine_gv, so match fields to the layout by id rather than by field name.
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
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.ShapeTextView;
import com.brilaria.eight.view.ninegrid.NineGridView;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final ImageView imgMissionTips;

  /**
   * Bound from iv_avatar. The layout element must be a CircleImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final ImageView top;

  /**
   * Typed AppCompatImageView rather than plain ImageView like the six image fields above, so the
   * element under iv_trans_close must be of that class.
   */
  @NonNull
  public final AppCompatImageView transClose;

  /**
   * llComment (ll_comment, a LinearLayout) and llComments (ll_comments, a TintLinearLayout) are
   * separate views with separate ids.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TintLinearLayout llComments;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * Bound from nine_gv, whose layout element must be a NineGridView.
   */
  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ShapeTextView tvOfficial;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShowMoreComments;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransError;

  @NonNull
  public final TextView tvTransResult;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TintRelativeLayout viewTranslate;

  /**
   * Private and unchecked: bind is the only caller and has already made sure every argument is
   * non-null. Each argument is stored in the field of the same name.
   */
  private TopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsVip,
      @NonNull ImageView imgMissionTips, @NonNull CircleImageView avatar,
      @NonNull ImageView level, @NonNull ImageView more, @NonNull ImageView praise,
      @NonNull ImageView top, @NonNull AppCompatImageView transClose,
      @NonNull LinearLayout llComment, @NonNull TintLinearLayout llComments,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPraise, @NonNull NineGridView nineGrid,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvNick,
      @NonNull ShapeTextView tvOfficial, @NonNull TextView tvPraise,
      @NonNull TextView tvShowMoreComments, @NonNull TextView tvTime,
      @NonNull TextView tvTransError, @NonNull TextView tvTransResult,
      @NonNull TextView tvTranslate, @NonNull TintRelativeLayout viewTranslate) {
    this.rootView = rootView;
    this.imgIsVip = imgIsVip;
    this.imgMissionTips = imgMissionTips;
    this.avatar = avatar;
    this.level = level;
    this.more = more;
    this.praise = praise;
    this.top = top;
    this.transClose = transClose;
    this.llComment = llComment;
    this.llComments = llComments;
    this.llMore = llMore;
    this.llPraise = llPraise;
    this.nineGrid = nineGrid;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvOfficial = tvOfficial;
    this.tvPraise = tvPraise;
    this.tvShowMoreComments = tvShowMoreComments;
    this.tvTime = tvTime;
    this.tvTransError = tvTransError;
    this.tvTransResult = tvTransResult;
    this.tvTranslate = tvTranslate;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // inflate still returns the inflated root rather than the parent. Attaching is done
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.group_item_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so a break carries the failing id. For example, if everything
    // up to ll_comment is found but ll_comments is not, id holds R.id.ll_comments and the
    // remaining lookups never run. With several ids absent, only the first in this order is
    // reported, so fixing it may expose the next.
    missingId: {
      id = R.id.img_is_vip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, R.id.img_is_vip);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.img_mission_tips;
      ImageView imgMissionTips = ViewBindings.findChildViewById(rootView, R.id.img_mission_tips);
      if (imgMissionTips == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // different class under iv_avatar throws ClassCastException here rather than the
      // missing-view error.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView more = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (more == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praise = ViewBindings.findChildViewById(rootView, R.id.iv_praise);
      if (praise == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView top = ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (top == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      AppCompatImageView transClose = ViewBindings.findChildViewById(rootView, R.id.iv_trans_close);
      if (transClose == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      // Like llComments' field type, the element under ll_comments must be a TintLinearLayout; a
      // plain LinearLayout fails the assignment.
      TintLinearLayout llComments = ViewBindings.findChildViewById(rootView, R.id.ll_comments);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, R.id.ll_praise);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.nine_gv;
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, R.id.nine_gv);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_official;
      // The element under tv_official must be a ShapeTextView, not merely a TextView.
      ShapeTextView tvOfficial = ViewBindings.findChildViewById(rootView, R.id.tv_official);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_show_more_comments;
      TextView tvShowMoreComments = ViewBindings.findChildViewById(rootView, R.id.tv_show_more_comments);
      if (tvShowMoreComments == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_error;
      TextView tvTransError = ViewBindings.findChildViewById(rootView, R.id.tv_trans_error);
      if (tvTransError == null) {
        break missingId;
      }

      id = R.id.tv_trans_result;
      TextView tvTransResult = ViewBindings.findChildViewById(rootView, R.id.tv_trans_result);
      if (tvTransResult == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, R.id.tv_translate);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.view_translate;
      // The element under view_translate must be a TintRelativeLayout for this assignment to pass.
      TintRelativeLayout viewTranslate = ViewBindings.findChildViewById(rootView, R.id.view_translate);
      if (viewTranslate == null) {
        break missingId;
      }

      // Six ImageView, three LinearLayout and nine TextView arguments share types, so a swap among
      // them still passes type checking yet binds the wrong view. Keep this order matched to the
      // constructor's parameters.
      return new TopicItemBinding((LinearLayout) rootView, imgIsVip, imgMissionTips, avatar, level,
          more, praise, top, transClose, llComment, llComments, llMore, llPraise, nineGrid,
          tvComment, tvContent, tvNick, tvOfficial, tvPraise, tvShowMoreComments, tvTime,
          tvTransError, tvTransResult, tvTranslate, viewTranslate);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // shows which layout id was absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
