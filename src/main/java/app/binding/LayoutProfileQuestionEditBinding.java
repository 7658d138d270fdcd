/*
 * Wraps the layout_profile_question_edit layout, a RelativeLayout root with an EditText and a
 * title TextView, in a holder of typed references. bind finds the two children by id and takes the
 * container directly from the root; the inflate overloads inflate the layout and return bind's
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LayoutProfileQuestionEditBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etQuestion;

  /**
   * The same object as rootView: bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textQuestionTitle;

  private LayoutProfileQuestionEditBinding(@NonNull RelativeLayout rootView,
                                           @NonNull EditText etQuestion,
                                           @NonNull RelativeLayout container,
                                           @NonNull TextView textQuestionTitle) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.container = container;
    this.textQuestionTitle = textQuestionTitle;
  }

  @NonNull
  public static LayoutProfileQuestionEditBinding bind(@NonNull View view) {
    // If et_question is missing, id is still et_question and the message names it; otherwise id
    // moves on to text_question_title.
    int id;
    // get the view by its ID
    id = R.id.et_question;
    EditText etQuestion = ViewBindings.findChildViewById(view, id);
    if (etQuestion != null) {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // children and would not return the root; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) view;
      id = R.id.text_question_title;
      TextView textQuestionTitle = ViewBindings.findChildViewById(view, id);
      if (textQuestionTitle != null) {
        return new LayoutProfileQuestionEditBinding((RelativeLayout) view,
            etQuestion, container, textQuestionTitle);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutProfileQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than parent; attaching is
    // done below.
    View view = inflater.inflate(R.layout.layout_profile_question_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }


}
