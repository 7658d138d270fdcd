/*
 * Gives typed access to the six child views of layout act_gesturepwd_normallogin under a
 * LinearLayout root. Two of these children are Material TextInputLayout and TextInputEditText
 * widgets. The inflate paths end in bind, which looks up each id in turn and creates the binding
 * only when all of them resolve. A missing id produces a NullPointerException naming the first
 * absent view. A view of the wrong type produces a ClassCastException.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class GesturePwdNormalLoginBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppButton found under id btn_submit.
   */
  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * Bound to id til_password; the editable field inside it is looked up separately under
   * et_password and stored in passwordInput.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  private GesturePwdNormalLoginBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppButton submitButton,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull TextView moreText,
      @NonNull TextInputLayout passwordLayout
  )
  {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.moreText = moreText;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static GesturePwdNormalLoginBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GesturePwdNormalLoginBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is given only so the root gets layout params matching it; false keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.act_gesturepwd_normallogin, parent, false);

    if (attachToParent)
    {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static GesturePwdNormalLoginBinding bind(@NonNull View rootView)
  {
    int id;

    // Every lookup sets id before searching, so a break out of this block carries the missing
    // view's id to the exception below.
    missingId:
    {
      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null)
      {
        break missingId;
      }

      id = R.id.et_password;
      // The generic lookup result is cast on assignment, so the view under et_password must be a
      // TextInputEditText or this line throws ClassCastException.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null)
      {
        break missingId;
      }

      id = R.id.text_login_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null)
      {
        break missingId;
      }

      id = R.id.text_login_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null)
      {
        break missingId;
      }

      id = R.id.text_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null)
      {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null)
      {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new GesturePwdNormalLoginBinding((LinearLayout) rootView, submitButton, passwordInput,
          subtitleText, titleText, moreText, passwordLayout);
    }

    // If text_more is the first missing view, the message reads "Missing required view with ID: "
    // followed by its full resource name ending in id/text_more.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
