/*
 * Binds the pick-image settings layout, a LinearLayout root with three TextViews for cancel,
 * choose and take. The inflate overloads create the root and pass it to bind. bind resolves the
 * three ids in order and builds the holder only if all of them are present.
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

public final class UserSettingPickImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView takeText;

  private UserSettingPickImgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView chooseText, @NonNull TextView takeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.chooseText = chooseText;
    this.takeText = takeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingPickImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingPickImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is requested. The following addView
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_setting_layout_pickimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingPickImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Lookup order is tv_cancle, tv_choose, then tv_take. If tv_choose is missing, tv_take is
    // never looked up and the error names tv_choose.
    missingId: {
      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new UserSettingPickImgBinding((LinearLayout) rootView, cancelText, chooseText,
          takeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
