/*
 * Binds the item_question_radio layout to typed fields under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind looks up four children in order and builds the binding only
 * after all four are found. Otherwise it throws a NullPointerException naming the first missing
 * ID, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *item_question_radio
 *
 */
public final class ItemQuestionRadioBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ListViewForScrollView lvOption;

  @NonNull public final TextView tvAnswer;

  @NonNull public final TextView tvName;

  @NonNull public final FrameLayout viewAnswer;

  /**
   * Private, so bind's null checks are the only route to an instance.
   */
  private ItemQuestionRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvOption, @NonNull TextView tvAnswer, @NonNull TextView tvName,
      @NonNull FrameLayout viewAnswer) {
    this.rootView = rootView;
    this.lvOption = lvOption;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.viewAnswer = viewAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The view is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_radio, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRadioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    // id tracks the current lookup. If view_answer alone is missing, the first three lookups
    // succeed, id ends as R.id.view_answer, and that name goes into the exception.
    missingId: {
      id = R.id.lv_option;
      ListViewForScrollView lvOption = ViewBindings.findChildViewById(rootView, id);
      if (lvOption == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_answer;
      FrameLayout viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ItemQuestionRadioBinding((LinearLayout) rootView, lvOption, tvAnswer, tvName,
          viewAnswer);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
