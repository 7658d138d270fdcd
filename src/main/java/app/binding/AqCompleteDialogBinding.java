/*
 * Binds dialog_aq_complete, whose root is a LinearLayout, to two AppButton fields and two TextView
 * fields. The inflate overloads produce the root view and delegate to bind, which resolves cancel,
 * commit, content and title in that order. Bind fails on the first id it cannot find, so a
 * returned binding always has all four views set.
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

public final class AqCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton commitButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private AqCompleteDialogBinding(@NonNull LinearLayout root, @NonNull AppButton cancelButton,
      @NonNull AppButton commitButton, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AqCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a LinearLayout, since bind casts to it and any other root type would
    // throw ClassCastException there.
    View root = inflater.inflate(R.layout.dialog_aq_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqCompleteDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup uses the id btn_cancle exactly as written, so it fails unless the layout
      // declares that same id.
      id = R.id.btn_cancle;
      AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AqCompleteDialogBinding((LinearLayout) rootView, cancelButton, commitButton,
          contentText, titleText);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
