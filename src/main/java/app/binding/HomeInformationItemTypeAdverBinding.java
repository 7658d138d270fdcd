/*
 * Binds the home_information_item_type_adver layout, whose root is a TintLinearLayout holding one
 * required ImageView. inflate builds the tree and calls bind, which looks up that image and
 * returns the binding, or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class HomeInformationItemTypeAdverBinding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final ImageView imgSentimentAdvertisement;

  private HomeInformationItemTypeAdverBinding(@NonNull TintLinearLayout root,
      @NonNull ImageView imgSentimentAdvertisement) {
    this.root = root;
    this.imgSentimentAdvertisement = imgSentimentAdvertisement;
  }

  /**
   * Returns the root typed as TintLinearLayout rather than View, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeInformationItemTypeAdverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationItemTypeAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root; the view joins parent below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_information_item_type_adver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationItemTypeAdverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sentiment_advertisement;
      ImageView imgSentimentAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgSentimentAdvertisement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is of any other class than
      // TintLinearLayout.
      return new HomeInformationItemTypeAdverBinding((TintLinearLayout) rootView, imgSentimentAdvertisement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
