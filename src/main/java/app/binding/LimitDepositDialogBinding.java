/*
 * Binds dialog_limit_deposit to fields for a banner image, a countdown row, separate hour, minute
 * and second TextViews, a contract text and a title. Both inflate overloads end in bind, which
 * checks seven child ids in the order the fields are declared. It returns a binding only when
 * every one is found, and otherwise throws with the first absent id's resource name. The root is
 * cast to LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LimitDepositDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bannerImage;

  /**
   * The three limit fields are found by searching from the root, not from this row, so the binding
   * does not itself require that they sit inside it.
   */
  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView limitHourText;

  @NonNull
  public final TextView limitMinuteText;

  @NonNull
  public final TextView limitSecondText;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id tv_contract must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView contractText;

  @NonNull
  public final TextView titleText;

  private LimitDepositDialogBinding(@NonNull LinearLayout root, @NonNull ImageView bannerImage,
      @NonNull LinearLayout countDownLayout, @NonNull TextView limitHourText,
      @NonNull TextView limitMinuteText, @NonNull TextView limitSecondText,
      @NonNull AppCompatTextView contractText, @NonNull TextView titleText) {
    this.root = root;
    this.bannerImage = bannerImage;
    this.countDownLayout = countDownLayout;
    this.limitHourText = limitHourText;
    this.limitMinuteText = limitMinuteText;
    this.limitSecondText = limitSecondText;
    this.contractText = contractText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LimitDepositDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDepositDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the parent only supplies layout
    // params; with attachToParent true the view is added after inflation and before bind runs.
    View root = inflater.inflate(R.layout.dialog_limit_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDepositDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.line_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.text_limit_h;
      TextView limitHourText = ViewBindings.findChildViewById(rootView, id);
      if (limitHourText == null) {
        break missingId;
      }

      id = R.id.text_limit_m;
      TextView limitMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (limitMinuteText == null) {
        break missingId;
      }

      id = R.id.text_limit_s;
      TextView limitSecondText = ViewBindings.findChildViewById(rootView, id);
      if (limitSecondText == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      AppCompatTextView contractText =
          ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      // Checked last; for example, a layout lacking both tv_contract and tv_title reports
      // tv_contract, since the break happens at the first failure.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LimitDepositDialogBinding((LinearLayout) rootView, bannerImage, countDownLayout,
          limitHourText, limitMinuteText, limitSecondText, contractText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
