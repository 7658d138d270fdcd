/*
 * Binds the guide_trade_step02 layout, whose root is a LinearLayout, to a TextView and a
 * CornerTextView found by id. inflate builds the tree and optionally adds it to a parent, then
 * defers to bind. bind checks tv_content before tv_get and throws a NullPointerException naming
 * the first id it cannot find.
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
import com.brilaria.eight.view.CornerTextView;

public final class GuideTradeStep02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CornerTextView tvGet;

  /**
   * Only bind calls this, after both children have been found.
   */
  private GuideTradeStep02Binding(@NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull CornerTextView tvGet) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideTradeStep02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTradeStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attachToParent branch below does that, and the parent
    // otherwise only supplies LayoutParams.
    View root = inflater.inflate(R.layout.guide_trade_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTradeStep02Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      // tv_get must be a CornerTextView. A plain TextView with that id fails the cast rather than
      // counting as missing.
      CornerTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // If tv_content is found but tv_get is not, this line is never reached and the error names
      // tv_get.
      return new GuideTradeStep02Binding((LinearLayout) rootView, tvContent, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
