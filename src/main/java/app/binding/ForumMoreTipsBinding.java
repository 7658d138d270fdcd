/*
 * Wraps the layout_forum_more_tips view tree in a typed holder: a LinearLayout root with one
 * ListView under it. Both inflate overloads build the tree and pass it to bind. bind finds the
 * list by id and throws if it is absent. bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/** View binding for layout resource/id: layout_forum_more_tips */
public final class ForumMoreTipsBinding implements ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final ListView listChoose;

  private ForumMoreTipsBinding(@NonNull final LinearLayout root,
      @NonNull final ListView listChoose) {
    this.root = root;
    this.listChoose = listChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForumMoreTipsBinding bind(@NonNull final View view) {
    int id;
    missingId:
    {
      id = R.id.lv_choose;
      final ListView listChoose = ViewBindings.findChildViewById(view, id);
      if (listChoose != null) {
        // The root is cast only after the list has been found, so a root of another class fails
        // here with ClassCastException.
        return new ForumMoreTipsBinding((LinearLayout) view, listChoose);
      }
    }
    // Reached only when the lookup returned null. id still holds lv_choose, so the message names
    // that id.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ForumMoreTipsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false /* attachToParent */);
  }

  @NonNull
  public static ForumMoreTipsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only lets the root's layout
    // attributes resolve against it.
    final View view = inflater.inflate(R.layout.layout_forum_more_tips, parent, false);
    if (attachToParent) {
      (parent).addView(view);
    }
    return bind(view);
  }
}
