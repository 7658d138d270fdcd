/*
 * Gives typed access to layout dialog_popup_alert: a LinearLayout root with one AppButton and
 * three TextViews. The inflate paths end in bind, which looks up btn_confirm, tv_msg, tv_percent
 * and tv_title in that order. It throws a NullPointerException naming the first one it cannot
 * find. The tv_msg and tv_title ids also appear in other bindings, and each lookup here searches
 * only under this root.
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

public final class PopupAlertBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView titleText;

  private PopupAlertBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppButton confirmButton,
      @NonNull TextView messageText,
      @NonNull TextView percentText,
      @NonNull TextView titleText
  )
  {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.percentText = percentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent alongside false lets the inflater build layout params for that parent while
    // deferring attachment to the check below.
    View root = inflater.inflate(R.layout.dialog_popup_alert, parent, false);

    if (attachToParent)
    {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static PopupAlertBinding bind(@NonNull View rootView)
  {
    int id;

    // Setting id before each search means a break from this block hands the missing view's id to
    // the exception below.
    missingId:
    {
      id = R.id.btn_confirm;
      AppButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null)
      {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null)
      {
        break missingId;
      }

      id = R.id.tv_percent;
      // The view under tv_percent must be a TextView or a subclass, since the generic result is
      // cast on assignment.
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null)
      {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null)
      {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new PopupAlertBinding((LinearLayout) rootView, confirmButton, messageText,
          percentText, titleText);
    }

    // For a missing tv_percent, the message ends with the resource name id/tv_percent.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
