/*
 * Gives typed access to the views of the layout_integralexhistory_te layout, beneath a
 * LinearLayout root: an image, three text views, and a plain View under view_bottom. A view
 * reaches bind either from an inflate overload, which inflates this layout, or directly from a
 * caller. bind resolves the five IDs in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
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

public final class LayoutIntegralexhistoryTeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgIntegralpic;

  @NonNull
  public final TextView textGiftname;

  @NonNull
  public final TextView textGiftpoins;

  @NonNull
  public final TextView textGifttaketime;

  /**
   * A plain View, so bind accepts any view class under view_bottom.
   */
  @NonNull
  public final View viewBottom;

  private LayoutIntegralexhistoryTeBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgIntegralpic, @NonNull TextView textGiftname,
      @NonNull TextView textGiftpoins, @NonNull TextView textGifttaketime,
      @NonNull View viewBottom) {
    this.root = root;
    this.imgIntegralpic = imgIntegralpic;
    this.textGiftname = textGiftname;
    this.textGiftpoins = textGiftpoins;
    this.textGifttaketime = textGifttaketime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIntegralexhistoryTeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralexhistoryTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, and that root is what bind
    // casts to LinearLayout. Attaching is done manually just after.
    View root = inflater.inflate(R.layout.layout_integralexhistory_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralexhistoryTeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.img_integralpic;
      ImageView imgIntegralpic = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegralpic == null) {
        break missingId;
      }

      id = R.id.text_giftname;
      TextView textGiftname = ViewBindings.findChildViewById(rootView, id);
      if (textGiftname == null) {
        break missingId;
      }

      // Example: if text_giftpoins is missing, img_integralpic and text_giftname are found, id is
      // left at text_giftpoins, and text_gifttaketime and view_bottom are never searched.
      id = R.id.text_giftpoins;
      TextView textGiftpoins = ViewBindings.findChildViewById(rootView, id);
      if (textGiftpoins == null) {
        break missingId;
      }

      id = R.id.text_gifttaketime;
      TextView textGifttaketime = ViewBindings.findChildViewById(rootView, id);
      if (textGifttaketime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All five views are non-null here. A rootView that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutIntegralexhistoryTeBinding((LinearLayout) rootView, imgIntegralpic,
          textGiftname, textGiftpoins, textGifttaketime, viewBottom);
    }
    // getResourceName gives the ID's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
