/*
 * Binds the head_layout_inte_join layout, a LinearLayout root with an ImageView img_join and a
 * LinearLayout ll_join below it. inflate creates the tree and passes it to bind, which returns an
 * instance only when both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class InteJoinHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final LinearLayout llJoin;

  private InteJoinHeadBinding(@NonNull LinearLayout root, @NonNull ImageView imgJoin,
      @NonNull LinearLayout llJoin) {
    this.root = root;
    this.imgJoin = imgJoin;
    this.llJoin = llJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InteJoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteJoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the returned view. The optional addView then
    // attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_layout_inte_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteJoinHeadBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order. If img_join is absent the block exits at once, and the exception
    // names img_join even when ll_join is also missing.
    missingId: {
      id = R.id.img_join;
      ImageView imgJoin = ViewBindings.findChildViewById(rootView, R.id.img_join);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, R.id.ll_join);
      if (llJoin == null) {
        break missingId;
      }

      return new InteJoinHeadBinding((LinearLayout) rootView, imgJoin, llJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
