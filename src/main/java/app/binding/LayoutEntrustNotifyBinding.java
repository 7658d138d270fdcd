/*
 * Binds the layout_entrust_notify layout: a LinearLayout root with three TextViews and two
 * AppButtons found by id. inflate creates the tree, optionally adds it to a parent and then calls
 * bind. bind checks text_desc, text_pnn_gooptional, text_pnn_goorder, text_pnn_iknow and
 * text_pnn_time in that order and builds the binding only if all are present. The first absent id
 * is named in a NullPointerException.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class LayoutEntrustNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final AppButton textPnnGooptional;

  @NonNull
  public final AppButton textPnnGoorder;

  /**
   * Typed as TextView rather than AppButton, so a plain TextView or any subclass with this id is
   * accepted.
   */
  @NonNull
  public final TextView textPnnIknow;

  @NonNull
  public final TextView textPnnTime;

  private LayoutEntrustNotifyBinding(@NonNull LinearLayout root, @NonNull TextView textDesc,
      @NonNull AppButton textPnnGooptional, @NonNull AppButton textPnnGoorder,
      @NonNull TextView textPnnIknow, @NonNull TextView textPnnTime) {
    this.root = root;
    this.textDesc = textDesc;
    this.textPnnGooptional = textPnnGooptional;
    this.textPnnGoorder = textPnnGoorder;
    this.textPnnIknow = textPnnIknow;
    this.textPnnTime = textPnnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEntrustNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntrustNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_entrust_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntrustNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_pnn_gooptional;
      // Both AppButton lookups require that exact class or a subclass. A plain Button with this id
      // throws ClassCastException instead of being reported as missing.
      AppButton textPnnGooptional = ViewBindings.findChildViewById(rootView, id);
      if (textPnnGooptional == null) {
        break missingId;
      }

      id = R.id.text_pnn_goorder;
      AppButton textPnnGoorder = ViewBindings.findChildViewById(rootView, id);
      if (textPnnGoorder == null) {
        break missingId;
      }

      id = R.id.text_pnn_iknow;
      // If this id is absent, text_pnn_time is not checked, and the error names text_pnn_iknow
      // even if both are gone.
      TextView textPnnIknow = ViewBindings.findChildViewById(rootView, id);
      if (textPnnIknow == null) {
        break missingId;
      }

      id = R.id.text_pnn_time;
      TextView textPnnTime = ViewBindings.findChildViewById(rootView, id);
      if (textPnnTime == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so it fails only after all five children have
      // been found.
      return new LayoutEntrustNotifyBinding((LinearLayout) rootView, textDesc, textPnnGooptional,
          textPnnGoorder, textPnnIknow, textPnnTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind never get a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
