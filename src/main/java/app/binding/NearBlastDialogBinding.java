/*
 * Wraps the dialog_account_nearblast layout, which has two AppButton actions and a
 * TintLinearLayout countdown row with separate hour, minute and second TextViews. It also has
 * title, subtitle and tips texts, all under a TintLinearLayout root. inflate builds the tree and
 * passes it to bind. bind fetches nine children by id in the order the fields are declared, and
 * stops at the first one that is missing. The constructor is private, so the fields are reachable
 * only after a successful bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class NearBlastDialogBinding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton commitButton;

  @NonNull
  public final TintLinearLayout lineCountDown;

  /**
   * Hours, minutes and seconds are three separate TextViews rather than one combined text, each
   * found under its own id.
   */
  @NonNull
  public final TextView limitHour;

  @NonNull
  public final TextView limitMinute;

  @NonNull
  public final TextView limitSecond;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private NearBlastDialogBinding(@NonNull TintLinearLayout root, @NonNull AppButton cancelButton,
      @NonNull AppButton commitButton, @NonNull TintLinearLayout lineCountDown,
      @NonNull TextView limitHour, @NonNull TextView limitMinute, @NonNull TextView limitSecond,
      @NonNull TextView subtitle, @NonNull TextView tips, @NonNull TextView title) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.lineCountDown = lineCountDown;
    this.limitHour = limitHour;
    this.limitMinute = limitMinute;
    this.limitSecond = limitSecond;
    this.subtitle = subtitle;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NearBlastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is left unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearBlastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent set with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_account_nearblast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearBlastDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException on assignment instead of returning null.
      AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.line_count_down;
      TintLinearLayout lineCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lineCountDown == null) {
        break missingId;
      }

      id = R.id.text_limit_h;
      TextView limitHour = ViewBindings.findChildViewById(rootView, id);
      if (limitHour == null) {
        break missingId;
      }

      // Example: if text_limit_m is absent, the two buttons, the countdown row and text_limit_h
      // have already been found. id still holds R.id.text_limit_m at the break, and the thrown
      // message carries that resource's name.
      id = R.id.text_limit_m;
      TextView limitMinute = ViewBindings.findChildViewById(rootView, id);
      if (limitMinute == null) {
        break missingId;
      }

      id = R.id.text_limit_s;
      TextView limitSecond = ViewBindings.findChildViewById(rootView, id);
      if (limitSecond == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new NearBlastDialogBinding((TintLinearLayout) rootView, cancelButton, commitButton,
          lineCountDown, limitHour, limitMinute, limitSecond, subtitle, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
