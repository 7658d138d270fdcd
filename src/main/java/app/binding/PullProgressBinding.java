/*
 * Maps the layout_pull_progressbar layout, a LinearLayout root with one TextView and one
 * ImageView, into the text and image fields. inflate builds the tree and passes its root to bind.
 * bind looks up apptextview, then imgView, and throws NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class PullProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView image;

  private PullProgressBinding(@NonNull LinearLayout root, @NonNull TextView text,
      @NonNull ImageView image) {
    this.root = root;
    this.text = text;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PullProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so root is the layout's
    // LinearLayout and not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pull_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.apptextview;
      // The generic result is cast to TextView on assignment. A view with this id of an unrelated
      // type throws ClassCastException rather than the missing-view error.
      TextView text = ViewBindings.findChildViewById(rootView, R.id.apptextview);
      if (text == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.imgView);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check on its type.
      return new PullProgressBinding((LinearLayout) rootView, text, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
