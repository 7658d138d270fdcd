/*
 * Binds the layout_profile_selectcountry layout, whose RelativeLayout root is exposed twice:
 * through getRoot and as the container field. inflate inflates the layout and passes it to bind.
 * bind looks up three child IDs, takes container straight from the root, and throws a
 * NullPointerException naming the first child ID that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class LayoutProfileSelectcountryBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout lineSelectcountry;

  /**
   * Always the same object as root, since bind passes rootView for both, so changes made through
   * either field affect the one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textQuestionTitle;

  @NonNull
  public final TextView textSelectcountry;

  private LayoutProfileSelectcountryBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout lineSelectcountry, @NonNull RelativeLayout container,
      @NonNull TextView textQuestionTitle, @NonNull TextView textSelectcountry) {
    this.root = root;
    this.lineSelectcountry = lineSelectcountry;
    this.container = container;
    this.textQuestionTitle = textQuestionTitle;
    this.textSelectcountry = textSelectcountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutProfileSelectcountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSelectcountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_profile_selectcountry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSelectcountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_selectcountry;
      LinearLayout lineSelectcountry = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectcountry == null) {
        break missingId;
      }

      // Taken from rootView itself without a lookup, so it needs no null check and never sets id.
      // The cast throws ClassCastException if rootView is not a RelativeLayout, after
      // line_selectcountry is found but before text_question_title is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_question_title;
      TextView textQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionTitle == null) {
        break missingId;
      }

      // Example: with text_selectcountry missing, id holds text_selectcountry at the break, since
      // the earlier lookup of text_question_title passed.
      id = R.id.text_selectcountry;
      TextView textSelectcountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectcountry == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for container, so root and container
      // refer to the same rootView.
      return new LayoutProfileSelectcountryBinding((RelativeLayout) rootView, lineSelectcountry,
          container, textQuestionTitle, textSelectcountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
