/*
 * Gives typed access to the four child views of layout dlg_guide_trade_success under a
 * LinearLayout root. inflate and inflateWithParent both finish in bind. bind resolves btn_cancel,
 * btn_commit, iv_close and tv_msg in that order. It returns the binding only when all four exist,
 * and otherwise throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class GuideTradeSuccessBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id btn_cancel but typed as TextView, while the view under btn_commit is an AppButton.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppButton commitButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageText;

  private GuideTradeSuccessBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelText,
      @NonNull AppButton commitButton,
      @NonNull ImageView closeIcon,
      @NonNull TextView messageText
  )
  {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitButton = commitButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static GuideTradeSuccessBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GuideTradeSuccessBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Supplying parent with false gives the root layout params suited to that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.dlg_guide_trade_success, parent, false);

    if (attachToParent)
    {
      // Only executed when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static GuideTradeSuccessBinding bind(@NonNull View rootView)
  {
    int id;

    // Each lookup records its id first, so a break out of this block leaves id set to the view
    // that was absent.
    missingId:
    {
      id = R.id.btn_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null)
      {
        break missingId;
      }

      id = R.id.btn_commit;
      AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null)
      {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null)
      {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null)
      {
        break missingId;
      }

      // This cast requires a LinearLayout root, and it runs only after all four lookups succeed.
      return new GuideTradeSuccessBinding((LinearLayout) rootView, cancelText, commitButton,
          closeIcon, messageText);
    }

    // If iv_close is the first missing view, the message ends with the resource name id/iv_close.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
