/*
 * Builds the view binding for the trade create-share dialog layout. inflate builds it from
 * trade_dlg_create_share, and bind resolves twelve required children by id; the private
 * constructor stores them in final fields beside the LinearLayout root. Callers then have typed
 * references to the icon, the layout containers, the text views and two split-line views without
 * repeated lookups. bind can also wrap a view tree inflated elsewhere. The first missing child
 * stops binding and is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class TradeDlgCreateShareBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind sets it by casting rootView to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final LinearLayout viewPositionLine;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shareMessengerLayout;

  @NonNull
  public final RelativeLayout successTopLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView showDiscounts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewPosition;

  /**
   * splitLine1 and splitLine2 are typed as plain View, so a widget of any class under those ids
   * binds without a cast failure.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  /**
   * Called only from bind once all twelve lookups have returned non-null, so every field is set
   * once and is never null.
   */
  private TradeDlgCreateShareBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView successIcon, @NonNull LinearLayout viewPositionLine,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout shareMessengerLayout,
      @NonNull RelativeLayout successTopLayout, @NonNull LinearLayout cancelLayout,
      @NonNull TextView content, @NonNull TextView showDiscounts, @NonNull TextView title,
      @NonNull TextView viewPosition, @NonNull View splitLine1, @NonNull View splitLine2) {
    this.root = root;
    this.successIcon = successIcon;
    this.viewPositionLine = viewPositionLine;
    this.shareLayout = shareLayout;
    this.shareMessengerLayout = shareMessengerLayout;
    this.successTopLayout = successTopLayout;
    this.cancelLayout = cancelLayout;
    this.content = content;
    this.showDiscounts = showDiscounts;
    this.title = title;
    this.viewPosition = viewPosition;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeDlgCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDlgCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while addView below does
    // the attach. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_dlg_create_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDlgCreateShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order written and stop at the first null. When several views are missing,
    // only the first in this sequence is reported.
    missingId: {
      id = R.id.img_dlg_success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.line_viewposition;
      LinearLayout viewPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionLine == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_messenger;
      LinearLayout shareMessengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMessengerLayout == null) {
        break missingId;
      }

      id = R.id.rl_success_top;
      RelativeLayout successTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (successTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel is bound as a LinearLayout. The generic cast in the lookup throws
      // ClassCastException if the view under that id has another type.
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_show_discounts;
      TextView showDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (showDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_viewposition;
      TextView viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_spilt_1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.view_spilt_2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      // All twelve children are non-null here. The root itself is never searched for, only cast.
      return new TradeDlgCreateShareBinding((LinearLayout) rootView, successIcon, viewPositionLine,
          shareLayout, shareMessengerLayout, successTopLayout, cancelLayout, content, showDiscounts,
          title, viewPosition, splitLine1, splitLine2);
    }
    // Example: if ll_share is missing, successIcon and viewPositionLine resolve first, id stays at
    // R.id.ll_share, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
