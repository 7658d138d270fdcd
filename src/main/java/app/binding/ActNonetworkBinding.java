/*
 * Wraps the act_nonetwork layout, whose LinearLayout root holds an image, a tips text and a retry
 * ShapeTextView, in one holder of typed view references. Both inflate overloads inflate the layout
 * and pass the root to bind, which finds each required child by id and calls the private
 * constructor; callers then read the public final fields and use getRoot() as the view to show.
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
import com.brilaria.eight.view.textview.ShapeTextView;

public final class ActNonetworkBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptySource;

  @NonNull
  public final TextView textEmptyTips;

  @NonNull
  public final ShapeTextView textRetry;

  private ActNonetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmptySource,
      @NonNull TextView textEmptyTips, @NonNull ShapeTextView textRetry) {
    this.rootView = rootView;
    this.imgEmptySource = imgEmptySource;
    this.textEmptyTips = textEmptyTips;
    this.textRetry = textRetry;
  }

  @NonNull
  public static ActNonetworkBinding bind(@NonNull View view) {
    // id is reassigned before each lookup and keeps the last id tried, so the exception below
    // names the first missing view: if img_emptysource is found but text_emptytips is not, the
    // message ends with the text_emptytips resource name.
    int id;
    // get the view by its ID
    id = R.id.img_emptysource;
    // findChildViewById searches the children of view and their descendants, not view itself, so
    // an id placed on the root is never matched here.
    ImageView imgEmptySource = ViewBindings.findChildViewById(view, id);
    if (imgEmptySource != null) {
      id = R.id.text_emptytips;
      TextView textEmptyTips = ViewBindings.findChildViewById(view, id);
      if (textEmptyTips != null) {
        id = R.id.text_retry;
        // text_retry must be the com.brilaria.eight.view.textview ShapeTextView imported here. A view
        // of another class throws ClassCastException.
        ShapeTextView textRetry = ViewBindings.findChildViewById(view, id);
        if (textRetry != null) {
          // The root cast requires the layout's top element to be a LinearLayout; any other root
          // class throws ClassCastException here.
          return new ActNonetworkBinding((LinearLayout) view, imgEmptySource, textEmptyTips,
              textRetry);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActNonetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNonetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but attachToRoot
    // stays false so inflate returns the inflated root rather than parent; adding to parent is
    // done below.
    View view = inflater.inflate(R.layout.act_nonetwork, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


}
