/*
 * Binds the trade_dlg_close_share layout, a LinearLayout root holding the ll_share LinearLayout
 * and cancel, content and title TextViews. inflate builds the tree and passes the root to bind.
 * bind looks the four views up in that order and returns a new instance only if all are found.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class TradeDlgCloseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private TradeDlgCloseShareBinding(@NonNull LinearLayout root, @NonNull LinearLayout shareLayout,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.root = root;
    this.shareLayout = shareLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeDlgCloseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDlgCloseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the manual addView below does the attaching, so
    // root is the inflated LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_dlg_close_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDlgCloseShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_share;
      // ll_share is checked first. If it is missing, the other three views are never looked up and
      // the message names ll_share.
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.ll_share);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed. A wrong root type
      // therefore shows up as ClassCastException rather than the missing-view error.
      return new TradeDlgCloseShareBinding((LinearLayout) rootView, shareLayout, cancelText,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
