/*
 * Binds the guide_trade_step01_contentlist layout, a LinearLayout root holding a TextView, a
 * CornerTextView and a view found under view_hold. bind checks tv_content, tv_get and view_hold in
 * that order and throws NullPointerException with the resource name of the first one absent.
 * Otherwise it returns a binding whose three fields are all set.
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

public final class TradeGuideStep01ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CornerTextView tvGet;

  /**
   * Typed as plain View, so a widget of any class carrying the view_hold id satisfies the lookup;
   * only its presence is required.
   */
  @NonNull
  public final View viewHold;

  private TradeGuideStep01ContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull CornerTextView tvGet, @NonNull View viewHold) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.viewHold = viewHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeGuideStep01ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeGuideStep01ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, the root's layout params come from that parent's type even though
    // the view is not attached here.
    View root = inflater.inflate(R.layout.guide_trade_step01_contentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeGuideStep01ContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      CornerTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.view_hold;
      View viewHold = ViewBindings.findChildViewById(rootView, id);
      if (viewHold == null) {
        break missingId;
      }

      return new TradeGuideStep01ContentBinding((LinearLayout) rootView, tvContent, tvGet,
          viewHold);
    }
    // Example: if tv_content and tv_get exist but view_hold does not, id holds view_hold at the
    // break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
