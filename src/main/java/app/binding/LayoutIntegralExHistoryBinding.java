/*
 * Wraps the layout_integralexhistory layout, a LinearLayout root holding an ImageView, four
 * TextViews and a plain bottom view, in a holder of typed references. Both inflate overloads
 * inflate the layout and return bind's result; bind resolves all six children by id in a fixed
 * order and throws naming the first one it cannot find. The fields are final and set once in the
 * private constructor, and getRoot() returns the root bind received.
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

public final class LayoutIntegralExHistoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntegralPic;

  @NonNull
  public final TextView textIntegralExState;

  @NonNull
  public final TextView textIntegralExTime;

  @NonNull
  public final TextView textIntegralNeed;

  @NonNull
  public final TextView textIntegralProductName;

  /**
   * Typed only as View, so any view class with the id view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private LayoutIntegralExHistoryBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgIntegralPic,
                                         @NonNull TextView textIntegralExState,
                                         @NonNull TextView textIntegralExTime,
                                         @NonNull TextView textIntegralNeed,
                                         @NonNull TextView textIntegralProductName,
                                         @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgIntegralPic = imgIntegralPic;
    this.textIntegralExState = textIntegralExState;
    this.textIntegralExTime = textIntegralExTime;
    this.textIntegralNeed = textIntegralNeed;
    this.textIntegralProductName = textIntegralProductName;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LayoutIntegralExHistoryBinding bind(@NonNull View view) {
    // Lookups run img_integralpic, text_integral_exstate, text_integral_extime,
    // text_integral_need, text_integral_productname, view_bottom; with text_integral_need missing,
    // id stays at text_integral_need, the message names it and the last two ids are never looked
    // up.
    int id;
    // get the view by its ID
    id = R.id.img_integralpic;
    // findChildViewById searches the root's children and their descendants, so each id may sit at
    // any depth below the root but not on the root itself.
    ImageView imgIntegralPic = ViewBindings.findChildViewById(view, id);
    if (imgIntegralPic != null) {
      id = R.id.text_integral_exstate;
      TextView textIntegralExState = ViewBindings.findChildViewById(view, id);
      if (textIntegralExState != null) {
        id = R.id.text_integral_extime;
        TextView textIntegralExTime = ViewBindings.findChildViewById(view, id);
        if (textIntegralExTime != null) {
          id = R.id.text_integral_need;
          TextView textIntegralNeed = ViewBindings.findChildViewById(view, id);
          if (textIntegralNeed != null) {
            id = R.id.text_integral_productname;
            TextView textIntegralProductName = ViewBindings.findChildViewById(view, id);
            if (textIntegralProductName != null) {
              id = R.id.view_bottom;
              // Only presence is checked for view_bottom, since the variable accepts any View
              // subclass.
              View viewBottom = ViewBindings.findChildViewById(view, id);
              if (viewBottom != null) {
                // The root cast requires a LinearLayout at the top of the layout; another class
                // throws ClassCastException here.
                return new LayoutIntegralExHistoryBinding((LinearLayout) view,
                    imgIntegralPic, textIntegralExState, textIntegralExTime, textIntegralNeed,
                    textIntegralProductName, viewBottom);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutIntegralExHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralExHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent only
    // provides layout params.
    View view = inflater.inflate(R.layout.layout_integralexhistory, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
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
