/*
 * Binds the home_information_item_type_4 layout to a LinearLayout root and thirteen child views
 * found by id. Either inflate overload builds the tree and passes its root to bind. bind checks
 * each id in a fixed order and creates the binding only if every one resolves; otherwise it throws
 * with the name of the first missing id. Three of the children are held as plain View, so their
 * layout entries may be any view type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * All fields are fixed at construction, and instances come only from bind, so none of them is ever
 * null.
 */
public final class HomeInformationItemType4Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout readMoreLayout;

  @NonNull
  public final TextView abstractText;

  @NonNull
  public final TextView authorProposeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tradeDownText;

  @NonNull
  public final TextView tradeUpText;

  @NonNull
  public final TextView timeLabelText;

  /**
   * Typed as View, so any widget with this id passes the lookup, and callers must cast before
   * using subclass methods. The same holds for tradeDownView and tradeUpView.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View tradeDownView;

  @NonNull
  public final View tradeUpView;

  /**
   * Assigns the checked references without further validation; bind is its only caller.
   */
  private HomeInformationItemType4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readMoreLayout, @NonNull TextView abstractText,
      @NonNull TextView authorProposeText, @NonNull TextView contentText,
      @NonNull TextView productText, @NonNull TextView teacherText, @NonNull TextView timeText,
      @NonNull TextView tradeDownText, @NonNull TextView tradeUpText,
      @NonNull TextView timeLabelText, @NonNull View dividerView, @NonNull View tradeDownView,
      @NonNull View tradeUpView) {
    this.rootView = rootView;
    this.readMoreLayout = readMoreLayout;
    this.abstractText = abstractText;
    this.authorProposeText = authorProposeText;
    this.contentText = contentText;
    this.productText = productText;
    this.teacherText = teacherText;
    this.timeText = timeText;
    this.tradeDownText = tradeDownText;
    this.tradeUpText = tradeUpText;
    this.timeLabelText = timeLabelText;
    this.dividerView = dividerView;
    this.tradeDownView = tradeDownView;
    this.tradeUpView = tradeUpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInformationItemType4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root even when
    // attaching. Passing parent still lets the inflater give the root layout params from it.
    View root = inflater.inflate(R.layout.home_information_item_type_4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationItemType4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_read_more;
      LinearLayout readMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_abstract;
      TextView abstractText = ViewBindings.findChildViewById(rootView, id);
      if (abstractText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_authorPropose;
      TextView authorProposeText = ViewBindings.findChildViewById(rootView, id);
      if (authorProposeText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_product;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_teacher;
      TextView teacherText = ViewBindings.findChildViewById(rootView, id);
      if (teacherText == null) {
        break missingId;
      }

      // tv_homeinformation_time and the later tv_time are different ids, stored in timeText and
      // timeLabelText respectively. Both must exist.
      id = R.id.tv_homeinformation_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_tradedown;
      TextView tradeDownText = ViewBindings.findChildViewById(rootView, id);
      if (tradeDownText == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_tradeup;
      TextView tradeUpText = ViewBindings.findChildViewById(rootView, id);
      if (tradeUpText == null) {
        break missingId;
      }

      // tv_time is also used by other bindings here. The lookup is limited to this root, so views
      // with that id outside this tree cannot satisfy it.
      id = R.id.tv_time;
      TextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelText == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_homeinformation_tradedown;
      View tradeDownView = ViewBindings.findChildViewById(rootView, id);
      if (tradeDownView == null) {
        break missingId;
      }

      id = R.id.view_homeinformation_tradeup;
      View tradeUpView = ViewBindings.findChildViewById(rootView, id);
      if (tradeUpView == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast needs the layout root to be a
      // LinearLayout.
      return new HomeInformationItemType4Binding((LinearLayout) rootView, readMoreLayout,
          abstractText, authorProposeText, contentText, productText, teacherText, timeText,
          tradeDownText, tradeUpText, timeLabelText, dividerView, tradeDownView, tradeUpView);
    }
    // Converts the failing id to its resource name. For example, when the divider is absent the
    // message ends with the package-qualified id/view_devider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
