/*
 * Binds the item_missioncenter layout, a LinearLayout root with eleven required children: an
 * AppButton, two LinearLayouts, three ImageViews, a ProgressBar, a JustifyTextView and three
 * TextViews. inflate and inflateAttached inflate the layout and hand it to bind, and callers can
 * also call bind on an existing tree. bind resolves each child once in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.JustifyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton getButton;

  /**
   * Bound from the btn_taskoption ID, so the view carrying that ID is this LinearLayout, not a
   * Button.
   */
  @NonNull
  public final LinearLayout taskOptionLayout;

  @NonNull
  public final ImageView missionIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView taskOptionIcon;

  /**
   * Bound from line_answerprogress; the ProgressBar itself is the separate answerProgress field,
   * bound from pr_answer.
   */
  @NonNull
  public final LinearLayout answerProgressLayout;

  @NonNull
  public final ProgressBar answerProgress;

  @NonNull
  public final JustifyTextView taskAbstract;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView taskOptionText;

  /**
   * Argument order must match the call at the end of bind; several parameters share the ImageView,
   * LinearLayout or TextView type, so a swap would still compile and would bind the wrong views.
   */
  private MissionItemBinding(@NonNull LinearLayout root, @NonNull AppButton getButton,
      @NonNull LinearLayout taskOptionLayout, @NonNull ImageView missionIcon,
      @NonNull ImageView rewardIcon, @NonNull ImageView taskOptionIcon,
      @NonNull LinearLayout answerProgressLayout, @NonNull ProgressBar answerProgress,
      @NonNull JustifyTextView taskAbstract, @NonNull TextView taskTitle,
      @NonNull TextView rewardText, @NonNull TextView taskOptionText) {
    this.root = root;
    this.getButton = getButton;
    this.taskOptionLayout = taskOptionLayout;
    this.missionIcon = missionIcon;
    this.rewardIcon = rewardIcon;
    this.taskOptionIcon = taskOptionIcon;
    this.answerProgressLayout = answerProgressLayout;
    this.answerProgress = answerProgress;
    this.taskAbstract = taskAbstract;
    this.taskTitle = taskTitle;
    this.rewardText = rewardText;
    this.taskOptionText = taskOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static MissionItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_missioncenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID just missed. With
    // img_mission_icon and tv_reward both absent, only img_mission_icon is reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_get;
      AppButton getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.btn_taskoption;
      LinearLayout taskOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskOptionLayout == null) {
        break missingId;
      }

      id = R.id.img_mission_icon;
      ImageView missionIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_taskoption;
      ImageView taskOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskOptionIcon == null) {
        break missingId;
      }

      id = R.id.line_answerprogress;
      LinearLayout answerProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerProgressLayout == null) {
        break missingId;
      }

      id = R.id.pr_answer;
      ProgressBar answerProgress = ViewBindings.findChildViewById(rootView, id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.text_taskabstract;
      JustifyTextView taskAbstract = ViewBindings.findChildViewById(rootView, id);
      if (taskAbstract == null) {
        break missingId;
      }

      id = R.id.text_tasktitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_taskoption;
      TextView taskOptionText = ViewBindings.findChildViewById(rootView, id);
      if (taskOptionText == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing child is reported before
      // a root of the wrong type would fail with ClassCastException.
      return new MissionItemBinding((LinearLayout) rootView, getButton, taskOptionLayout,
          missionIcon, rewardIcon, taskOptionIcon, answerProgressLayout, answerProgress,
          taskAbstract, taskTitle, rewardText, taskOptionText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
