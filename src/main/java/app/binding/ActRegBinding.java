/*
 * Binds the act_reg layout, whose LinearLayout root holds an ImageView under gobackView and a
 * RegView under regView. inflate creates the view tree and hands it to bind. bind resolves both
 * children in order and either returns a holder with final references or throws, naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.user.RegView;

public final class ActRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final RegView regView;

  private ActRegBinding(@NonNull LinearLayout rootView, @NonNull ImageView gobackView,
      @NonNull RegView regView) {
    this.rootView = rootView;
    this.gobackView = gobackView;
    this.regView = regView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params at this step. When attachToParent is true the root is
    // added to parent afterwards, so a null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.act_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // gobackView is checked before regView, so if both are absent the exception names
      // gobackView.
      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.regView;
      RegView regView = ViewBindings.findChildViewById(rootView, id);
      if (regView == null) {
        break missingId;
      }

      return new ActRegBinding((LinearLayout) rootView, gobackView, regView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
