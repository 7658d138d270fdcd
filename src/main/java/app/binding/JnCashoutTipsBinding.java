/*
 * Builds the view binding for the cashout-tips layout. inflate creates the view tree from
 * layout_jn_cashout_tips, and bind looks up thirteen required child views by id; the private
 * constructor stores them in final fields, so callers reach them without further lookups. bind is
 * public as well, so it can wrap a view tree that was inflated elsewhere. No child view is
 * optional: the first missing id stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class JnCashoutTipsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind obtains it by casting
   * rootView to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout tip6Layout;

  @NonNull
  public final RelativeLayout tip7Layout;

  @NonNull
  public final RelativeLayout tip9Layout;

  @NonNull
  public final TextView tip1Text;

  @NonNull
  public final TextView tip2Text;

  @NonNull
  public final TextView tip3Text;

  @NonNull
  public final TextView tip4Text;

  @NonNull
  public final TextView tip6Text;

  @NonNull
  public final TextView tip7Text;

  @NonNull
  public final TextView tip9Text;

  @NonNull
  public final TextView tvTips6Left;

  @NonNull
  public final TextView tvTips7Left;

  @NonNull
  public final TextView tvTips9Left;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null and each field is assigned exactly once.
   */
  private JnCashoutTipsBinding(@NonNull LinearLayout root, @NonNull RelativeLayout tip6Layout,
      @NonNull RelativeLayout tip7Layout, @NonNull RelativeLayout tip9Layout,
      @NonNull TextView tip1Text, @NonNull TextView tip2Text, @NonNull TextView tip3Text,
      @NonNull TextView tip4Text, @NonNull TextView tip6Text, @NonNull TextView tip7Text,
      @NonNull TextView tip9Text, @NonNull TextView tvTips6Left, @NonNull TextView tvTips7Left,
      @NonNull TextView tvTips9Left) {
    this.root = root;
    this.tip6Layout = tip6Layout;
    this.tip7Layout = tip7Layout;
    this.tip9Layout = tip9Layout;
    this.tip1Text = tip1Text;
    this.tip2Text = tip2Text;
    this.tip3Text = tip3Text;
    this.tip4Text = tip4Text;
    this.tip6Text = tip6Text;
    this.tip7Text = tip7Text;
    this.tip9Text = tip9Text;
    this.tvTips6Left = tvTips6Left;
    this.tvTips7Left = tvTips7Left;
    this.tvTips9Left = tvTips9Left;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JnCashoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnCashoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The attach is done explicitly below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jn_cashout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnCashoutTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is written before its lookup, so at a break it still names the view that was not
    // found. Lookups run in the order written and stop at the first miss, so later missing views
    // are not reported.
    missingId: {
      id = R.id.rel_cashout_tip6;
      // findChildViewById searches below rootView and returns null on a miss. Its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      RelativeLayout tip6Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip6Layout == null) {
        break missingId;
      }

      id = R.id.rel_cashout_tip7;
      RelativeLayout tip7Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip7Layout == null) {
        break missingId;
      }

      id = R.id.rel_cashout_tip9;
      RelativeLayout tip9Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip9Layout == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip1;
      TextView tip1Text = ViewBindings.findChildViewById(rootView, id);
      if (tip1Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip2;
      TextView tip2Text = ViewBindings.findChildViewById(rootView, id);
      if (tip2Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip3;
      TextView tip3Text = ViewBindings.findChildViewById(rootView, id);
      if (tip3Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip4;
      TextView tip4Text = ViewBindings.findChildViewById(rootView, id);
      if (tip4Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip6;
      TextView tip6Text = ViewBindings.findChildViewById(rootView, id);
      if (tip6Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip7;
      TextView tip7Text = ViewBindings.findChildViewById(rootView, id);
      if (tip7Text == null) {
        break missingId;
      }

      id = R.id.text_jn_cashout_tip9;
      TextView tip9Text = ViewBindings.findChildViewById(rootView, id);
      if (tip9Text == null) {
        break missingId;
      }

      id = R.id.tv_tips6_left;
      TextView tvTips6Left = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Left == null) {
        break missingId;
      }

      id = R.id.tv_tips7_left;
      TextView tvTips7Left = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7Left == null) {
        break missingId;
      }

      id = R.id.tv_tips9_left;
      TextView tvTips9Left = ViewBindings.findChildViewById(rootView, id);
      if (tvTips9Left == null) {
        break missingId;
      }

      // The root itself is never searched for, only cast. Every child reference passed here is
      // non-null by this point.
      return new JnCashoutTipsBinding((LinearLayout) rootView, tip6Layout, tip7Layout,
          tip9Layout, tip1Text, tip2Text, tip3Text, tip4Text, tip6Text, tip7Text, tip9Text,
          tvTips6Left, tvTips7Left, tvTips9Left);
    }
    // Example: if rel_cashout_tip7 is absent, tip6Layout resolves first and id is left at
    // R.id.rel_cashout_tip7. The message then ends with that view's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
