/*
 * Binds the web-share dialog layout, holding its AppCompatButton and three LinearLayout rows
 * (lineShareCopy, lineShareFb, lineShareMessenger) as public final fields next to the private
 * root. Both inflate overloads read R.layout.dialog_webshare and pass its root to bind. bind
 * resolves the four ids in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class WebShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at btn_sharecancle must be an AppCompatButton or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnShareCancel;

  @NonNull
  public final LinearLayout lineShareCopy;

  @NonNull
  public final LinearLayout lineShareFb;

  @NonNull
  public final LinearLayout lineShareMessenger;

  private WebShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnShareCancel, @NonNull LinearLayout lineShareCopy,
      @NonNull LinearLayout lineShareFb, @NonNull LinearLayout lineShareMessenger) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.lineShareCopy = lineShareCopy;
    this.lineShareFb = lineShareFb;
    this.lineShareMessenger = lineShareMessenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the dialog root rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      // The resource id is spelled btn_sharecancle while the field is btnShareCancel, so a search
      // for the field name will not find this id.
      id = R.id.btn_sharecancle;
      AppCompatButton btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.line_sharecopy;
      LinearLayout lineShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineShareCopy == null) {
        break missingId;
      }

      id = R.id.line_sharefb;
      LinearLayout lineShareFb = ViewBindings.findChildViewById(rootView, id);
      if (lineShareFb == null) {
        break missingId;
      }

      id = R.id.line_sharemessenger;
      LinearLayout lineShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (lineShareMessenger == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The three rows share the type
      // LinearLayout, so the compiler would not catch two of them swapped, while a swap with the
      // button would fail to compile.
      return new WebShareDialogBinding((LinearLayout) rootView, btnShareCancel, lineShareCopy,
          lineShareFb, lineShareMessenger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
