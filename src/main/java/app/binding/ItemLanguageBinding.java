/*
 * Binds the item_language layout, whose root is a FrameLayout. The root appears twice: as getRoot
 * and as the frame field. bind fetches the divider, the two check icons and the text view by ID,
 * and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *item_language
 *
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull public final View divider;

  /**
   * The same object as rootView. bind assigns it from the root rather than by lookup.
   */
  @NonNull public final FrameLayout frame;

  @NonNull public final AppCompatImageView ivCheck;

  @NonNull public final AppCompatImageView ivNoCheck;

  @NonNull public final TextView tvText;

  private ItemLanguageBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivNoCheck, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.frame = frame;
    this.ivCheck = ivCheck;
    this.ivNoCheck = ivNoCheck;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Not looked up, so it can never cause a missing-view break. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_no_check;
      AppCompatImageView ivNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCheck == null) {
        break missingId;
      }

      // The field tvText is read from the resource ID tv. Field names here do not always match
      // IDs.
      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemLanguageBinding((FrameLayout) rootView, divider, frame, ivCheck, ivNoCheck,
          tvText);
    }
    // Reports the ID of the first failed lookup by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
