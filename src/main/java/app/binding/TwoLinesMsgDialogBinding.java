/*
 * Binds app_dialog_show_twolinesmsg, a dialog with a LinearLayout root, one AppButton and two
 * message TextViews, to typed fields. The inflate overloads defer to bind, which resolves btnPos,
 * tv_msg and tv_msg_secondline in that order. Bind throws on the first absent one, so a binding is
 * only ever built with all three views.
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

public final class TwoLinesMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton positiveButton;

  @NonNull
  public final TextView messageText;

  /**
   * A distinct view from messageText, found under tv_msg_secondline; the two message fields are
   * never filled from the same id.
   */
  @NonNull
  public final TextView secondMessageText;

  private TwoLinesMsgDialogBinding(@NonNull LinearLayout root,
      @NonNull AppButton positiveButton, @NonNull TextView messageText,
      @NonNull TextView secondMessageText) {
    this.root = root;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
    this.secondMessageText = secondMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoLinesMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLinesMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_show_twolinesmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLinesMsgDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, a layout holding tv_msg and tv_msg_secondline but no btnPos fails here, and
      // the message names btnPos without checking the other two.
      id = R.id.btnPos;
      AppButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_msg_secondline;
      TextView secondMessageText = ViewBindings.findChildViewById(rootView, id);
      if (secondMessageText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three lookups pass.
      return new TwoLinesMsgDialogBinding((LinearLayout) rootView, positiveButton, messageText,
          secondMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
