package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for {@code @layout/nim_message_item_sticker}.
 */
public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView stickerImage;

  private StickerItemBinding(@NonNull View root, @NonNull ImageView stickerImage) {
    this.root = root;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so a null parent fails with the message "parent" and
    // nothing is added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.nim_message_item_sticker, parent);
    // The root is the caller's parent, not a view from this layout. Inflating twice into it adds
    // the sticker views twice.
    return bind(parent);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.message_item_sticker_image;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // Any root type is accepted, since no cast is made.
      return new StickerItemBinding(rootView, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
