/*
 * Binds the layout_productnotice_edit form to typed fields. These cover a TextInputLayout and an
 * edit text, a RadioGroup with four RadioButtons, two CheckBoxes, three AppButtons, five
 * TextViews, an ImageView and five containers. inflate produces the tree and passes its root to
 * bind. bind looks up all twenty-three children by id, one after another, and constructs the
 * holder only when every one exists. The holder is immutable: each field refers to a view inside
 * the one tree returned by getRoot, so changes made through a field show in that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

/**
 * Final with a private constructor, so an instance can only be obtained through bind, directly or
 * via inflate, and a constructed instance never has a null field.
 */
public final class ProductNoticeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton deleteButton;

  @NonNull
  public final CheckBox dayCheckBox;

  @NonNull
  public final CheckBox weekCheckBox;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout dayLine;

  @NonNull
  public final LinearLayout weekLine;

  @NonNull
  public final LinearLayout inputTipsLayout;

  /**
   * The four radio buttons are resolved individually from the root, independent of rangeGroup, so
   * code can reach a single option without searching the group.
   */
  @NonNull
  public final RadioButton range1Radio;

  @NonNull
  public final RadioButton range2Radio;

  @NonNull
  public final RadioButton range3Radio;

  @NonNull
  public final RadioButton range4Radio;

  @NonNull
  public final RadioGroup rangeGroup;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView inputTipsText;

  @NonNull
  public final AppButton leftButton;

  @NonNull
  public final TextView rangeTipsText;

  @NonNull
  public final AppButton rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upText;

  /**
   * priceInputLayout and priceEditText are separate lookups; bind checks only that both ids exist
   * under the root, not that the edit text sits inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final RelativeLayout upLayout;

  private ProductNoticeEditBinding(@NonNull LinearLayout root, @NonNull AppButton deleteButton,
      @NonNull CheckBox dayCheckBox, @NonNull CheckBox weekCheckBox,
      @NonNull RelativeLayout downLayout, @NonNull TextInputEditText priceEditText,
      @NonNull ImageView backIcon, @NonNull LinearLayout dayLine, @NonNull LinearLayout weekLine,
      @NonNull LinearLayout inputTipsLayout, @NonNull RadioButton range1Radio,
      @NonNull RadioButton range2Radio, @NonNull RadioButton range3Radio,
      @NonNull RadioButton range4Radio, @NonNull RadioGroup rangeGroup, @NonNull TextView downText,
      @NonNull TextView inputTipsText, @NonNull AppButton leftButton,
      @NonNull TextView rangeTipsText, @NonNull AppButton rightButton,
      @NonNull TextView titleText, @NonNull TextView upText,
      @NonNull TextInputLayout priceInputLayout, @NonNull RelativeLayout upLayout) {
    // No checks here: bind has already rejected nulls. The references are stored as received, so
    // each field is the very view object found in the tree.
    this.root = root;
    this.deleteButton = deleteButton;
    this.dayCheckBox = dayCheckBox;
    this.weekCheckBox = weekCheckBox;
    this.downLayout = downLayout;
    this.priceEditText = priceEditText;
    this.backIcon = backIcon;
    this.dayLine = dayLine;
    this.weekLine = weekLine;
    this.inputTipsLayout = inputTipsLayout;
    this.range1Radio = range1Radio;
    this.range2Radio = range2Radio;
    this.range3Radio = range3Radio;
    this.range4Radio = range4Radio;
    this.rangeGroup = rangeGroup;
    this.downText = downText;
    this.inputTipsText = inputTipsText;
    this.leftButton = leftButton;
    this.rangeTipsText = rangeTipsText;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.upText = upText;
    this.priceInputLayout = priceInputLayout;
    this.upLayout = upLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters, so
    // whichever container later adds this view applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, which bind expects, while the parent still supplies
    // layout parameters. Attaching happens just below and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_productnotice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, as long as it is a LinearLayout with all twenty-three ids
   * beneath it; the tree is only read, never changed.
   */
  @NonNull
  public static ProductNoticeEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent, only the earliest one here is named in the exception.
      id = R.id.btn_delete_pn;
      AppButton deleteButton = ViewBindings.findChildViewById(rootView, R.id.btn_delete_pn);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.check_pn_day;
      CheckBox dayCheckBox = ViewBindings.findChildViewById(rootView, R.id.check_pn_day);
      if (dayCheckBox == null) {
        break missingId;
      }

      id = R.id.check_pn_week;
      CheckBox weekCheckBox = ViewBindings.findChildViewById(rootView, R.id.check_pn_week);
      if (weekCheckBox == null) {
        break missingId;
      }

      id = R.id.downView;
      RelativeLayout downLayout = ViewBindings.findChildViewById(rootView, R.id.downView);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.edit_pnedit_price;
      // findChildViewById is generic, so the declared variable type decides the cast. If the view
      // with this id has an unrelated class, ClassCastException is thrown at this assignment
      // instead of the missing-view error.
      TextInputEditText priceEditText = ViewBindings.findChildViewById(rootView, R.id.edit_pnedit_price);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.gobackView);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.line_check_pn_day;
      LinearLayout dayLine = ViewBindings.findChildViewById(rootView, R.id.line_check_pn_day);
      if (dayLine == null) {
        break missingId;
      }

      id = R.id.line_check_pn_week;
      LinearLayout weekLine = ViewBindings.findChildViewById(rootView, R.id.line_check_pn_week);
      if (weekLine == null) {
        break missingId;
      }

      id = R.id.line_pn_inputtips;
      LinearLayout inputTipsLayout = ViewBindings.findChildViewById(rootView, R.id.line_pn_inputtips);
      if (inputTipsLayout == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton range1Radio = ViewBindings.findChildViewById(rootView, R.id.rb_1);
      if (range1Radio == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton range2Radio = ViewBindings.findChildViewById(rootView, R.id.rb_2);
      if (range2Radio == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton range3Radio = ViewBindings.findChildViewById(rootView, R.id.rb_3);
      if (range3Radio == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton range4Radio = ViewBindings.findChildViewById(rootView, R.id.rb_4);
      if (range4Radio == null) {
        break missingId;
      }

      // The group is checked after its buttons, so a layout missing both rb_1 and rg_pn_range
      // reports rb_1.
      id = R.id.rg_pn_range;
      RadioGroup rangeGroup = ViewBindings.findChildViewById(rootView, R.id.rg_pn_range);
      if (rangeGroup == null) {
        break missingId;
      }

      id = R.id.textDownView;
      TextView downText = ViewBindings.findChildViewById(rootView, R.id.textDownView);
      if (downText == null) {
        break missingId;
      }

      id = R.id.text_pn_inputtips;
      TextView inputTipsText = ViewBindings.findChildViewById(rootView, R.id.text_pn_inputtips);
      if (inputTipsText == null) {
        break missingId;
      }

      id = R.id.text_pn_left;
      AppButton leftButton = ViewBindings.findChildViewById(rootView, R.id.text_pn_left);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.text_pn_rangtips;
      TextView rangeTipsText = ViewBindings.findChildViewById(rootView, R.id.text_pn_rangtips);
      if (rangeTipsText == null) {
        break missingId;
      }

      id = R.id.text_pn_right;
      AppButton rightButton = ViewBindings.findChildViewById(rootView, R.id.text_pn_right);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.text_pn_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_pn_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textUpView;
      TextView upText = ViewBindings.findChildViewById(rootView, R.id.textUpView);
      if (upText == null) {
        break missingId;
      }

      id = R.id.til_pn_edit;
      TextInputLayout priceInputLayout = ViewBindings.findChildViewById(rootView, R.id.til_pn_edit);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = R.id.upView;
      RelativeLayout upLayout = ViewBindings.findChildViewById(rootView, R.id.upView);
      if (upLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the four RadioButtons, five TextViews and three AppButtons, so swapping two of one type
      // still compiles but binds fields to the wrong views.
      return new ProductNoticeEditBinding((LinearLayout) rootView, deleteButton, dayCheckBox,
          weekCheckBox, downLayout, priceEditText, backIcon, dayLine, weekLine, inputTipsLayout,
          range1Radio, range2Radio, range3Radio, range4Radio, rangeGroup, downText, inputTipsText,
          leftButton, rangeTipsText, rightButton, titleText, upText, priceInputLayout, upLayout);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, such as one ending in id/upView, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
