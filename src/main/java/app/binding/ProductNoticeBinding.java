/*
 * Holds the two LinearLayout containers, edit and list, of a RelativeLayout-rooted layout. inflate
 * creates the tree and delegates to bind. bind finds both containers in order and throws, naming
 * the first absent one. Only a pair that is fully found reaches the private constructor, so both
 * fields are non-null on any returned binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProductNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout listContainer;

  private ProductNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editContainer, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent adds the root by hand and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_productnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both containers are missing the message names
      // fragment_pncontainer_edit.
      id = R.id.fragment_pncontainer_edit;
      LinearLayout editContainer = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.fragment_pncontainer_List;
      LinearLayout listContainer = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (listContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new ProductNoticeBinding((RelativeLayout) rootView, editContainer, listContainer);
    }
    // id holds whichever container ID was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
