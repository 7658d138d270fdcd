/*
 * Searches a view's children in index order for a view with the given id.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * A helper class to find views in the view hierarchy.
 */
public class ViewFinder {

  private ViewFinder() {
    // stateless utility class
  }

  @Nullable
  public static <T extends View> T findDescendantById(View view, @IdRes int id) {
    if (!(view instanceof ViewGroup)) return null;
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
      View child = viewGroup.getChildAt(i);

      // Only the children are searched, not the view itself. Each child's subtree is checked in
      // turn, so the first matching subtree wins, and a view that is not a ViewGroup yields null.
      T descendant = child.findViewById(id);
      if (descendant != null) return descendant;
    }
    return null;
  }
}
