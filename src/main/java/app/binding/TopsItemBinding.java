/*
 * Holds the layout_item_tops layout: a LinearLayout root with tv_tops_name and tv_tops_refCount
 * TextViews beneath it. inflate builds the tree and passes its root to bind. bind finds both text
 * views and throws NullPointerException naming the first missing id. container is the root view
 * itself, so it equals getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class TopsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView refCountText;

  private TopsItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView nameText, @NonNull TextView refCountText) {
    this.root = root;
    this.container = container;
    this.nameText = nameText;
    this.refCountText = refCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so bind receives the layout's
    // LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast comes first, before any id is assigned, so a root of the wrong type throws
      // ClassCastException before any child lookup. Breaks happen only after id is set.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tops_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_tops_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tops_refCount;
      TextView refCountText = ViewBindings.findChildViewById(rootView, R.id.tv_tops_refCount);
      if (refCountText == null) {
        break missingId;
      }

      return new TopsItemBinding((LinearLayout) rootView, container, nameText, refCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
