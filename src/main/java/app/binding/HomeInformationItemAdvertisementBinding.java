/*
 * Binds the home_information_item_advertisement layout, where the root TintLinearLayout is exposed
 * twice, as the private root and the public layout field. inflate builds the tree and optionally
 * attaches it, then bind looks up the one child image by id. A missing image throws a
 * NullPointerException naming its id, and a root of another type fails the cast.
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

public final class HomeInformationItemAdvertisementBinding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final ImageView imgSentimentAdvertisement;

  /**
   * Always the same object as root, since bind fills both from rootView. Changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final TintLinearLayout layout;

  private HomeInformationItemAdvertisementBinding(@NonNull TintLinearLayout root,
      @NonNull ImageView imgSentimentAdvertisement, @NonNull TintLinearLayout layout) {
    this.root = root;
    this.imgSentimentAdvertisement = imgSentimentAdvertisement;
    this.layout = layout;
  }

  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeInformationItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment in this method; the parent, if given, only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_information_item_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationItemAdvertisementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.img_sentiment_advertisement;
      // The only id looked up. If it is missing, the error always names
      // img_sentiment_advertisement.
      ImageView imgSentimentAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgSentimentAdvertisement == null) {
        break missingId;
      }

      // The root view doubles as the layout field.
      TintLinearLayout layout = (TintLinearLayout) rootView;

      // Both references come from casting rootView to TintLinearLayout, so a root of another type
      // fails before the constructor runs.
      return new HomeInformationItemAdvertisementBinding((TintLinearLayout) rootView,
          imgSentimentAdvertisement, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
