/*
 * Binds the guide_trade_step03 layout to a content TextView and a CornerTextView, both held beside
 * the LinearLayout root. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind finds both views or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class GuideTradeStep03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CornerTextView getButton;

  private GuideTradeStep03Binding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull CornerTextView getButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.getButton = getButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTradeStep03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTradeStep03Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.guide_trade_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTradeStep03Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tv_content is checked before tv_get, so if both are missing the exception names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_get;
      CornerTextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new GuideTradeStep03Binding((LinearLayout) rootView, contentText, getButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
