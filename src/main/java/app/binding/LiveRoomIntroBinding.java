/*
 * Binds layout frag_live_room_intro, whose root is a FrameLayout, to a RoundImageView with id iv
 * and a TextView with id tv. The inflate overloads produce the root, and bind looks up both views,
 * throwing a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoundImageView;

public final class LiveRoomIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView textView;

  private LiveRoomIntroBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.textView = textView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attach stays false
    // here so the returned view is the root itself, and attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.frag_live_room_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomIntroBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and that view's id is reported.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs a FrameLayout root.
      return new LiveRoomIntroBinding((FrameLayout) rootView, avatarImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
