/*
 * Binds layout dialog_success, with a LinearLayout root, to six required views: two ImageViews, a
 * RelativeLayout and three TextViews. bind looks them up by id in the order iv_banner, iv_success,
 * ll_success_head, tv_desc, tv_show_discounts, tv_title, and builds the binding only when all are
 * found. The inflate overloads inflate the layout and then call bind, so every route checks the
 * same ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class SuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView successImage;

  /**
   * A RelativeLayout found under the root, distinct from the LinearLayout root itself.
   */
  @NonNull
  public final RelativeLayout successHeadLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView showDiscountsText;

  @NonNull
  public final TextView titleText;

  private SuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ImageView successImage, @NonNull RelativeLayout successHeadLayout,
      @NonNull TextView descText, @NonNull TextView showDiscountsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.successImage = successImage;
    this.successHeadLayout = successHeadLayout;
    this.descText = descText;
    this.showDiscountsText = showDiscountsText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root take layout params from
    // parent while this call still returns the root; attachToParent then decides whether it is
    // added.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and that view's id is reported.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // If iv_banner was found but iv_success was not, the break happens here with id equal to
      // R.id.iv_success, and that is the name the exception reports even if later ids are also
      // missing.
      id = R.id.iv_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.ll_success_head;
      RelativeLayout successHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (successHeadLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_show_discounts;
      TextView showDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (showDiscountsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // LinearLayout.
      return new SuccessBinding((LinearLayout) rootView, bannerImage, successImage,
          successHeadLayout, descText, showDiscountsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
