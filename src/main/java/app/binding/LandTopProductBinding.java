/*
 * Binds the land_layouttop_product layout: a TintLinearLayout root holding sixteen required child
 * views, with the root also exposed a second time as container. inflate and inflateAttached build
 * the tree, and bind resolves every child by ID in a fixed order, stopping at the first one
 * absent. All references are final and set once in the private constructor, so an instance keeps
 * pointing at the single tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.rise.RiseNumberTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LandTopProductBinding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final RelativeLayout iconBack;

  /**
   * Same object as the root, since bind assigns rootView to both; changes made through either
   * reference act on one view.
   */
  @NonNull
  public final TintLinearLayout container;

  @NonNull
  public final RelativeLayout refreshView;

  @NonNull
  public final AppTextView buyText;

  @NonNull
  public final AppTextView closedLabelText;

  @NonNull
  public final AppTextView closedText;

  @NonNull
  public final AppTextView highLabelText;

  @NonNull
  public final AppTextView highText;

  /**
   * The only child typed as RiseNumberTextView, so the view under tv_latest_land must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final RiseNumberTextView latestText;

  @NonNull
  public final AppTextView lowLabelText;

  @NonNull
  public final AppTextView lowText;

  @NonNull
  public final AppTextView openLabelText;

  @NonNull
  public final AppTextView openText;

  @NonNull
  public final AppTextView rateText;

  @NonNull
  public final AppTextView sellText;

  @NonNull
  public final AppTextView timeText;

  @NonNull
  public final AppTextView titleText;

  /**
   * Argument order must match the call at the end of bind; most parameters share the AppTextView
   * type, so two swapped arguments would still compile and would silently bind the wrong views.
   */
  private LandTopProductBinding(@NonNull TintLinearLayout root,
      @NonNull RelativeLayout iconBack, @NonNull TintLinearLayout container,
      @NonNull RelativeLayout refreshView, @NonNull AppTextView buyText,
      @NonNull AppTextView closedLabelText, @NonNull AppTextView closedText,
      @NonNull AppTextView highLabelText, @NonNull AppTextView highText,
      @NonNull RiseNumberTextView latestText, @NonNull AppTextView lowLabelText,
      @NonNull AppTextView lowText, @NonNull AppTextView openLabelText,
      @NonNull AppTextView openText, @NonNull AppTextView rateText,
      @NonNull AppTextView sellText, @NonNull AppTextView timeText,
      @NonNull AppTextView titleText) {
    this.root = root;
    this.iconBack = iconBack;
    this.container = container;
    this.refreshView = refreshView;
    this.buyText = buyText;
    this.closedLabelText = closedLabelText;
    this.closedText = closedText;
    this.highLabelText = highLabelText;
    this.highText = highText;
    this.latestText = latestText;
    this.lowLabelText = lowLabelText;
    this.lowText = lowText;
    this.openLabelText = openLabelText;
    this.openText = openText;
    this.rateText = rateText;
    this.sellText = sellText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LandTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static LandTopProductBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // attaching it; addView then attaches it, and a null parent there throws when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.land_layouttop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandTopProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing ID in this sequence ends the block, and id still holds it for the
      // message. If tv_buy_land and tv_title_land are both absent, the error names tv_buy_land
      // because it is checked first.
      id = R.id.iconback;
      RelativeLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // Taken between lookups because it needs no search; casting here means a root that is not a
      // TintLinearLayout throws ClassCastException once iconback is found, before refreshView_land
      // and the later IDs are checked.
      TintLinearLayout container = (TintLinearLayout) rootView;
      id = R.id.refreshView_land;
      RelativeLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_buy_land;
      AppTextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_closed_lable_land;
      AppTextView closedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (closedLabelText == null) {
        break missingId;
      }

      id = R.id.tv_closed_land;
      AppTextView closedText = ViewBindings.findChildViewById(rootView, id);
      if (closedText == null) {
        break missingId;
      }

      id = R.id.tv_high_lable_land;
      AppTextView highLabelText = ViewBindings.findChildViewById(rootView, id);
      if (highLabelText == null) {
        break missingId;
      }

      id = R.id.tv_high_land;
      AppTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_latest_land;
      RiseNumberTextView latestText = ViewBindings.findChildViewById(rootView, id);
      if (latestText == null) {
        break missingId;
      }

      id = R.id.tv_low_lable_land;
      AppTextView lowLabelText = ViewBindings.findChildViewById(rootView, id);
      if (lowLabelText == null) {
        break missingId;
      }

      id = R.id.tv_low_land;
      AppTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.tv_open_lable_land;
      AppTextView openLabelText = ViewBindings.findChildViewById(rootView, id);
      if (openLabelText == null) {
        break missingId;
      }

      id = R.id.tv_open_land;
      AppTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_rate_land;
      AppTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_sell_land;
      AppTextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.tv_time_land;
      AppTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title_land;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LandTopProductBinding((TintLinearLayout) rootView, iconBack, container,
          refreshView, buyText, closedLabelText, closedText, highLabelText, highText, latestText,
          lowLabelText, lowText, openLabelText, openText, rateText, sellText, timeText, titleText);
    }
    // Reached only by a break, so id is a real ID that was just looked up; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
