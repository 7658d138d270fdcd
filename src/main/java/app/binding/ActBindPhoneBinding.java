/*
 * Holds typed references to the views of the act_bind_phone layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up seven child
 * views by id and builds an instance only when all of them are found. A missing view stops bind at
 * the first failed lookup and surfaces as a NullPointerException naming that id, so callers never
 * receive a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id btnGetCode rather than an id matching the field name, so the layout must keep
   * a TextView under btnGetCode.
   */
  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView textBindphoneTips1;

  @NonNull
  public final TextView textBindphoneTips2;

  @NonNull
  public final TextView textCurrentPhone;

  private ActBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView textGetCode,
      @NonNull AppButton btnSubmit, @NonNull RelativeLayout codeView, @NonNull EditText edCode,
      @NonNull TextView textBindphoneTips1, @NonNull TextView textBindphoneTips2,
      @NonNull TextView textCurrentPhone) {
    this.rootView = rootView;
    this.textGetCode = textGetCode;
    this.btnSubmit = btnSubmit;
    this.codeView = codeView;
    this.edCode = edCode;
    this.textBindphoneTips1 = textBindphoneTips1;
    this.textBindphoneTips2 = textBindphoneTips2;
    this.textCurrentPhone = textCurrentPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. Passing parent
   * still lets the inflater build layout params for the root. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside a labelled block. A break skips the constructor and leaves
   * id holding the failed lookup, so only the first missing view is reported. findChildViewById
   * returns the requested type, so a view of another class under the same id fails at the
   * assignment with ClassCastException, not with the named exception.
   */
  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      TextView textGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.codeView;
      RelativeLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.text_bindphone_tips_1;
      TextView textBindphoneTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textBindphoneTips1 == null) {
        break missingId;
      }

      id = R.id.text_bindphone_tips_2;
      TextView textBindphoneTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textBindphoneTips2 == null) {
        break missingId;
      }

      id = R.id.text_current_phone;
      TextView textCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPhone == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a layout whose root is another type fails here
      // with ClassCastException.
      return new ActBindPhoneBinding((LinearLayout) rootView, textGetCode, btnSubmit, codeView,
          edCode, textBindphoneTips1, textBindphoneTips2, textCurrentPhone);
    }
    // getResourceName turns the numeric id into a name of the form package:id/ed_code for the
    // message. It throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
