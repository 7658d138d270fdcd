/*
 * Binds the guide_trade_4contentlist layout, whose root is a RelativeLayout, to final references
 * for seven of its child views. Both inflate methods end in bind, and bind can also be called on a
 * view the caller inflated itself. bind resolves every id before the private constructor runs. A
 * built instance therefore never holds a null child, and a layout missing any of these ids fails
 * inside bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class GuideTrade4contentlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgGuide4contentDown;

  @NonNull
  public final ImageView imgGuide4contentUp;

  @NonNull
  public final RelativeLayout relViewBottom;

  @NonNull
  public final RelativeLayout relViewTop;

  @NonNull
  public final TextView textGuide4contentDown;

  @NonNull
  public final TextView textGuide4contentUp;

  @NonNull
  public final TextView textGuide4contentUpRight;

  private GuideTrade4contentlistBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgGuide4contentDown, @NonNull ImageView imgGuide4contentUp,
      @NonNull RelativeLayout relViewBottom, @NonNull RelativeLayout relViewTop,
      @NonNull TextView textGuide4contentDown, @NonNull TextView textGuide4contentUp,
      @NonNull TextView textGuide4contentUpRight) {
    this.root = root;
    this.imgGuide4contentDown = imgGuide4contentDown;
    this.imgGuide4contentUp = imgGuide4contentUp;
    this.relViewBottom = relViewBottom;
    this.relViewTop = relViewTop;
    this.textGuide4contentDown = textGuide4contentDown;
    this.textGuide4contentUp = textGuide4contentUp;
    this.textGuide4contentUpRight = textGuide4contentUpRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideTrade4contentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to take layout parameters from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTrade4contentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout parameters.
    // Attaching is done by hand below, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.guide_trade_4contentlist, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTrade4contentlistBinding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    // Each step writes its id into id before searching, and a failed lookup breaks out of this
    // labeled block with id still naming that view. For example, if img_guide4content_down is
    // found but img_guide4content_up is not, the block exits at the second step and the message
    // names img_guide4content_up.
    missingId: {
      id = R.id.img_guide4content_down;
      ImageView imgGuide4contentDown = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide4contentDown == null) {
        break missingId;
      }

      id = R.id.img_guide4content_up;
      ImageView imgGuide4contentUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide4contentUp == null) {
        break missingId;
      }

      id = R.id.rel_view_bottom;
      RelativeLayout relViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (relViewBottom == null) {
        break missingId;
      }

      id = R.id.rel_view_top;
      RelativeLayout relViewTop = ViewBindings.findChildViewById(rootView, id);
      if (relViewTop == null) {
        break missingId;
      }

      id = R.id.text_guide4content_down;
      TextView textGuide4contentDown = ViewBindings.findChildViewById(rootView, id);
      if (textGuide4contentDown == null) {
        break missingId;
      }

      id = R.id.text_guide4content_up;
      TextView textGuide4contentUp = ViewBindings.findChildViewById(rootView, id);
      if (textGuide4contentUp == null) {
        break missingId;
      }

      id = R.id.text_guide4content_up_right;
      TextView textGuide4contentUpRight = ViewBindings.findChildViewById(rootView, id);
      if (textGuide4contentUpRight == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast requires rootView to
      // be a RelativeLayout; any other root type throws ClassCastException here.
      return new GuideTrade4contentlistBinding((RelativeLayout) rootView, imgGuide4contentDown,
          imgGuide4contentUp, relViewBottom, relViewTop, textGuide4contentDown, textGuide4contentUp,
          textGuide4contentUpRight);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
