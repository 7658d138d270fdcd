/*
 * Holds direct references to the views of the group_item_vote layout so callers can fill in a
 * two-sided vote item without repeated lookups. A caller gets an instance in one of two ways:
 * through either inflate overload, both of which end in bind, or by passing an already inflated
 * view straight to bind. bind checks for every required child by ID in a fixed order. It fails
 * with a NullPointerException naming the first one absent; otherwise it builds the instance, whose
 * fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class GroupItemVoteBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; its type is RelativeLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from img_group_left_choose_flag, and rightChooseFlag from img_group_right_choose_flag.
   * These two field names do not match their IDs, unlike every other field here, so search the
   * layout by ID when tracing them.
   */
  @NonNull
  public final ImageView leftChooseFlag;

  @NonNull
  public final ImageView rightChooseFlag;

  @NonNull
  public final LinearLayout lineLeftVote;

  @NonNull
  public final LinearLayout lineRightVote;

  @NonNull
  public final TextView textHaveChoosedLeft;

  @NonNull
  public final TextView textHaveChoosedRight;

  @NonNull
  public final TextView textLeftVoteChoosenum;

  @NonNull
  public final TextView textLeftVoteLable;

  @NonNull
  public final TextView textRightVoteChoosenum;

  @NonNull
  public final TextView textRightVoteLable;

  @NonNull
  public final TextView textVoteContent;

  @NonNull
  public final TextView textVoteCountdown;

  /**
   * Typed as AppTextView, so the view under text_vote_title must be that class or a subclass. A
   * plain TextView there fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppTextView textVoteTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private GroupItemVoteBinding(@NonNull RelativeLayout root, @NonNull ImageView leftChooseFlag,
      @NonNull ImageView rightChooseFlag, @NonNull LinearLayout lineLeftVote,
      @NonNull LinearLayout lineRightVote, @NonNull TextView textHaveChoosedLeft,
      @NonNull TextView textHaveChoosedRight, @NonNull TextView textLeftVoteChoosenum,
      @NonNull TextView textLeftVoteLable, @NonNull TextView textRightVoteChoosenum,
      @NonNull TextView textRightVoteLable, @NonNull TextView textVoteContent,
      @NonNull TextView textVoteCountdown, @NonNull AppTextView textVoteTitle,
      @NonNull View viewPlaceholder) {
    this.root = root;
    this.leftChooseFlag = leftChooseFlag;
    this.rightChooseFlag = rightChooseFlag;
    this.lineLeftVote = lineLeftVote;
    this.lineRightVote = lineRightVote;
    this.textHaveChoosedLeft = textHaveChoosedLeft;
    this.textHaveChoosedRight = textHaveChoosedRight;
    this.textLeftVoteChoosenum = textLeftVoteChoosenum;
    this.textLeftVoteLable = textLeftVoteLable;
    this.textRightVoteChoosenum = textRightVoteChoosenum;
    this.textRightVoteLable = textRightVoteLable;
    this.textVoteContent = textVoteContent;
    this.textVoteCountdown = textVoteCountdown;
    this.textVoteTitle = textVoteTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Returns the same object that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, exactly like the three-argument form called with
   * null and false; the root therefore gets no layout params from a container.
   */
  @NonNull
  public static GroupItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching is done separately below.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static GroupItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. bind needs
    // that root, because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.group_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. Each child lookup is followed by a null
   * check that leaves the labeled block, so the first missing ID is the one reported, not a later
   * one.
   */
  @NonNull
  public static GroupItemVoteBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // The labeled block is the single exit for every failed lookup. The label and the String
    // declared after the block share a name, but Java keeps labels and variables in separate
    // namespaces, so they do not clash.
    missingId: {
      // Each step assigns id before its lookup. Example: if text_vote_content is absent, the first
      // ten lookups succeed, id is left at text_vote_content, and the break skips the constructor.
      id = R.id.img_group_left_choose_flag;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another type under this ID throws ClassCastException instead of
      // yielding null.
      ImageView leftChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftChooseFlag == null) {
        break missingId;
      }

      id = R.id.img_group_right_choose_flag;
      ImageView rightChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightChooseFlag == null) {
        break missingId;
      }

      id = R.id.line_left_vote;
      LinearLayout lineLeftVote = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftVote == null) {
        break missingId;
      }

      id = R.id.line_right_vote;
      LinearLayout lineRightVote = ViewBindings.findChildViewById(rootView, id);
      if (lineRightVote == null) {
        break missingId;
      }

      id = R.id.text_have_choosed_left;
      TextView textHaveChoosedLeft = ViewBindings.findChildViewById(rootView, id);
      if (textHaveChoosedLeft == null) {
        break missingId;
      }

      id = R.id.text_have_choosed_right;
      TextView textHaveChoosedRight = ViewBindings.findChildViewById(rootView, id);
      if (textHaveChoosedRight == null) {
        break missingId;
      }

      id = R.id.text_left_vote_choosenum;
      TextView textLeftVoteChoosenum = ViewBindings.findChildViewById(rootView, id);
      if (textLeftVoteChoosenum == null) {
        break missingId;
      }

      id = R.id.text_left_vote_lable;
      TextView textLeftVoteLable = ViewBindings.findChildViewById(rootView, id);
      if (textLeftVoteLable == null) {
        break missingId;
      }

      id = R.id.text_right_vote_choosenum;
      TextView textRightVoteChoosenum = ViewBindings.findChildViewById(rootView, id);
      if (textRightVoteChoosenum == null) {
        break missingId;
      }

      id = R.id.text_right_vote_lable;
      TextView textRightVoteLable = ViewBindings.findChildViewById(rootView, id);
      if (textRightVoteLable == null) {
        break missingId;
      }

      id = R.id.text_vote_content;
      TextView textVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (textVoteContent == null) {
        break missingId;
      }

      id = R.id.text_vote_countdown;
      TextView textVoteCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textVoteCountdown == null) {
        break missingId;
      }

      id = R.id.text_vote_title;
      AppTextView textVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVoteTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new GroupItemVoteBinding((RelativeLayout) rootView, leftChooseFlag, rightChooseFlag,
          lineLeftVote, lineRightVote, textHaveChoosedLeft, textHaveChoosedRight,
          textLeftVoteChoosenum, textLeftVoteLable, textRightVoteChoosenum, textRightVoteLable,
          textVoteContent, textVoteCountdown, textVoteTitle, viewPlaceholder);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads. It means the view given to
    // bind lacks a child this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
