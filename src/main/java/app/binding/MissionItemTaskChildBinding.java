/*
 * Wraps the mission_item_task_child layout, a FrameLayout root holding an AppButton, two
 * ImageViews, a MissionProgressBar, several text views and a divider, in a holder of typed
 * references. The inflate overloads inflate the layout and pass the root to bind, which resolves
 * the nine children by id in a fixed order, throwing with the first missing id's resource name or
 * building the holder. All fields are final and set once in the private constructor; getRoot()
 * returns the root bind cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.mission.view.MissionProgressBar;

public final class MissionItemTaskChildBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppButton, so the layout's btn_get must be that class or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final AppButton btnGet;

  @NonNull
  public final ImageView imgMissionIcon;

  @NonNull
  public final ImageView ivTaskNew;

  /**
   * The layout's pr_answer must be a MissionProgressBar or subclass, since bind casts the lookup
   * result to that type on assignment.
   */
  @NonNull
  public final MissionProgressBar prAnswer;

  @NonNull
  public final TextView textTaskAbstract;

  @NonNull
  public final TextView textTaskTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so tv_completed must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final TextView tvReward;

  /**
   * Typed only as View, so any view class with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private MissionItemTaskChildBinding(@NonNull FrameLayout rootView, @NonNull AppButton btnGet,
                                      @NonNull ImageView imgMissionIcon,
                                      @NonNull ImageView ivTaskNew,
                                      @NonNull MissionProgressBar prAnswer,
                                      @NonNull TextView textTaskAbstract,
                                      @NonNull TextView textTaskTitle,
                                      @NonNull AppCompatTextView tvCompleted,
                                      @NonNull TextView tvReward, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.imgMissionIcon = imgMissionIcon;
    this.ivTaskNew = ivTaskNew;
    this.prAnswer = prAnswer;
    this.textTaskAbstract = textTaskAbstract;
    this.textTaskTitle = textTaskTitle;
    this.tvCompleted = tvCompleted;
    this.tvReward = tvReward;
    this.vDivider = vDivider;
  }

  @NonNull
  public static MissionItemTaskChildBinding bind(@NonNull View view) {
    // Lookup order is btn_get, img_mission_icon, iv_task_new, pr_answer, text_taskabstract,
    // text_tasktitle, tv_completed, tv_reward, v_divider; e.g. with pr_answer missing, id stays at
    // pr_answer, the message names it and the last five ids are never searched.
    int id;
    // get the view by its ID
    id = R.id.btn_get;
    // findChildViewById searches the root's children and their descendants, so these ids may sit
    // at any depth below the root, but an id on the root itself is not matched.
    AppButton btnGet = ViewBindings.findChildViewById(view, id);
    if (btnGet != null) {
      id = R.id.img_mission_icon;
      ImageView imgMissionIcon = ViewBindings.findChildViewById(view, id);
      if (imgMissionIcon != null) {
        id = R.id.iv_task_new;
        ImageView ivTaskNew = ViewBindings.findChildViewById(view, id);
        if (ivTaskNew != null) {
          id = R.id.pr_answer;
          MissionProgressBar prAnswer = ViewBindings.findChildViewById(view, id);
          if (prAnswer != null) {
            id = R.id.text_taskabstract;
            TextView textTaskAbstract = ViewBindings.findChildViewById(view, id);
            if (textTaskAbstract != null) {
              id = R.id.text_tasktitle;
              TextView textTaskTitle = ViewBindings.findChildViewById(view, id);
              if (textTaskTitle != null) {
                id = R.id.tv_completed;
                // A view with this id that is a plain TextView rather than an AppCompatTextView
                // throws ClassCastException here instead of failing the null check.
                AppCompatTextView tvCompleted = ViewBindings.findChildViewById(view, id);
                if (tvCompleted != null) {
                  id = R.id.tv_reward;
                  TextView tvReward = ViewBindings.findChildViewById(view, id);
                  if (tvReward != null) {
                    id = R.id.v_divider;
                    View vDivider = ViewBindings.findChildViewById(view, id);
                    if (vDivider != null) {
                      // The root cast requires a FrameLayout at the top of the layout; any other
                      // root class throws ClassCastException.
                      return new MissionItemTaskChildBinding((FrameLayout) view, btnGet,
                          imgMissionIcon, ivTaskNew, prAnswer, textTaskAbstract, textTaskTitle,
                          tvCompleted, tvReward, vDivider);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the nine lookups returned null; id holds that lookup's id, so the
    // message names exactly the first missing view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static MissionItemTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are ignored and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind needs, with parent
    // used only for layout params.
    View view = inflater.inflate(R.layout.mission_item_task_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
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
