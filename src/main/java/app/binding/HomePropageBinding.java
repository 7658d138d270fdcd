/*
 * Holds direct references to the views of an inflated layout_homepropage_3 tree: three
 * RelativeLayout rows and twelve AppTextView labels under a LinearLayout root. inflate builds the
 * tree from the layout resource and hands it to bind. bind looks up each child id in a fixed order
 * and constructs the holder only when all fifteen are found. Callers keep the returned object and
 * read its public final fields rather than searching the tree again, and getRoot supplies the top
 * view to place on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class HomePropageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * rlProduct1 to rlProduct3 are read from the ids with the same digit; for example, rlProduct2
   * comes from R.id.rl_product_2.
   */
  @NonNull
  public final RelativeLayout rlProduct1;

  @NonNull
  public final RelativeLayout rlProduct2;

  @NonNull
  public final RelativeLayout rlProduct3;

  /**
   * The text views come in four sets of three (tvProOpen, tvProRate, tvProRatechange, tvProduct).
   * Each field with suffix 1 to 3 is read from the id with the matching suffix.
   */
  @NonNull
  public final AppTextView tvProOpen1;

  @NonNull
  public final AppTextView tvProOpen2;

  @NonNull
  public final AppTextView tvProOpen3;

  @NonNull
  public final AppTextView tvProRate1;

  @NonNull
  public final AppTextView tvProRate2;

  @NonNull
  public final AppTextView tvProRate3;

  @NonNull
  public final AppTextView tvProRatechange1;

  @NonNull
  public final AppTextView tvProRatechange2;

  @NonNull
  public final AppTextView tvProRatechange3;

  @NonNull
  public final AppTextView tvProduct1;

  @NonNull
  public final AppTextView tvProduct2;

  @NonNull
  public final AppTextView tvProduct3;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null. It only stores the references.
   */
  private HomePropageBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rlProduct1,
      @NonNull RelativeLayout rlProduct2, @NonNull RelativeLayout rlProduct3,
      @NonNull AppTextView tvProOpen1, @NonNull AppTextView tvProOpen2,
      @NonNull AppTextView tvProOpen3, @NonNull AppTextView tvProRate1,
      @NonNull AppTextView tvProRate2, @NonNull AppTextView tvProRate3,
      @NonNull AppTextView tvProRatechange1, @NonNull AppTextView tvProRatechange2,
      @NonNull AppTextView tvProRatechange3, @NonNull AppTextView tvProduct1,
      @NonNull AppTextView tvProduct2, @NonNull AppTextView tvProduct3) {
    this.root = root;
    this.rlProduct1 = rlProduct1;
    this.rlProduct2 = rlProduct2;
    this.rlProduct3 = rlProduct3;
    this.tvProOpen1 = tvProOpen1;
    this.tvProOpen2 = tvProOpen2;
    this.tvProOpen3 = tvProOpen3;
    this.tvProRate1 = tvProRate1;
    this.tvProRate2 = tvProRate2;
    this.tvProRate3 = tvProRate3;
    this.tvProRatechange1 = tvProRatechange1;
    this.tvProRatechange2 = tvProRatechange2;
    this.tvProRatechange3 = tvProRatechange3;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.tvProduct3 = tvProduct3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes, so the caller must
   * supply layout params when it attaches the view later.
   */
  @NonNull
  public static HomePropageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePropageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it; the add happens separately below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_homepropage_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate only creates the tree and optionally attaches
    // it.
    return bind(root);
  }

  @NonNull
  public static HomePropageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first one that returns null. The break skips the
    // return, so later ids are never searched and only the first missing view is reported.
    missingId: {
      id = R.id.rl_product_1;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast by this assignment, so a view of another class under this id throws
      // ClassCastException.
      RelativeLayout rlProduct1 = ViewBindings.findChildViewById(rootView, R.id.rl_product_1);
      if (rlProduct1 == null) {
        break missingId;
      }

      id = R.id.rl_product_2;
      RelativeLayout rlProduct2 = ViewBindings.findChildViewById(rootView, R.id.rl_product_2);
      if (rlProduct2 == null) {
        break missingId;
      }

      id = R.id.rl_product_3;
      RelativeLayout rlProduct3 = ViewBindings.findChildViewById(rootView, R.id.rl_product_3);
      if (rlProduct3 == null) {
        break missingId;
      }

      id = R.id.tv_pro_open_1;
      AppTextView tvProOpen1 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_open_1);
      if (tvProOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_pro_open_2;
      AppTextView tvProOpen2 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_open_2);
      if (tvProOpen2 == null) {
        break missingId;
      }

      id = R.id.tv_pro_open_3;
      AppTextView tvProOpen3 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_open_3);
      if (tvProOpen3 == null) {
        break missingId;
      }

      id = R.id.tv_pro_rate_1;
      AppTextView tvProRate1 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_rate_1);
      if (tvProRate1 == null) {
        break missingId;
      }

      id = R.id.tv_pro_rate_2;
      AppTextView tvProRate2 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_rate_2);
      if (tvProRate2 == null) {
        break missingId;
      }

      id = R.id.tv_pro_rate_3;
      AppTextView tvProRate3 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_rate_3);
      if (tvProRate3 == null) {
        break missingId;
      }

      id = R.id.tv_pro_ratechange_1;
      AppTextView tvProRatechange1 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_ratechange_1);
      if (tvProRatechange1 == null) {
        break missingId;
      }

      id = R.id.tv_pro_ratechange_2;
      AppTextView tvProRatechange2 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_ratechange_2);
      if (tvProRatechange2 == null) {
        break missingId;
      }

      id = R.id.tv_pro_ratechange_3;
      AppTextView tvProRatechange3 = ViewBindings.findChildViewById(rootView, R.id.tv_pro_ratechange_3);
      if (tvProRatechange3 == null) {
        break missingId;
      }

      id = R.id.tv_product_1;
      AppTextView tvProduct1 = ViewBindings.findChildViewById(rootView, R.id.tv_product_1);
      if (tvProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_product_2;
      AppTextView tvProduct2 = ViewBindings.findChildViewById(rootView, R.id.tv_product_2);
      if (tvProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_product_3;
      AppTextView tvProduct3 = ViewBindings.findChildViewById(rootView, R.id.tv_product_3);
      if (tvProduct3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast assumes the layout's top element
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new HomePropageBinding((LinearLayout) rootView, rlProduct1, rlProduct2, rlProduct3,
          tvProOpen1, tvProOpen2, tvProOpen3, tvProRate1, tvProRate2, tvProRate3, tvProRatechange1,
          tvProRatechange2, tvProRatechange3, tvProduct1, tvProduct2, tvProduct3);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, so a missing
    // tv_product_2 yields a message ending in "id/tv_product_2". Throwing means callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
