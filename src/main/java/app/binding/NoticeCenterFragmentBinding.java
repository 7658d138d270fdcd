/*
 * Binds frag_noticecenter, a layout with a FrameLayout root and one PullToRefreshExListView, to a
 * typed field. The inflate overloads hand the root to bind, which needs only that one child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.expandListView.PullToRefreshExListView;

public final class NoticeCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final PullToRefreshExListView listView;

  private NoticeCenterFragmentBinding(@NonNull FrameLayout root,
      @NonNull PullToRefreshExListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_noticecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCenterFragmentBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the id is fixed, and the absent case
    // throws inline with its resource name.
    int id = R.id.ptr_recycler;
    PullToRefreshExListView listView =
        ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a root that is not a FrameLayout throws
    // ClassCastException only once the list view has been found.
    return new NoticeCenterFragmentBinding((FrameLayout) rootView, listView);
  }
}
