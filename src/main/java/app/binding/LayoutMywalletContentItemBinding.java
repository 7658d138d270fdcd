/*
 * Binds the layout_mywallet_content_item layout: a RelativeLayout root with one AppButton and four
 * AppTextView children. inflate creates the views and delegates to bind. bind finds each child by
 * id and builds the binding only if all five exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Exposes the five children as final public fields, and the RelativeLayout root through getRoot.
 */
public final class LayoutMywalletContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppButton claimButton;

  @NonNull
  public final AppTextView conTextView;

  @NonNull
  public final AppTextView moneyTextView;

  @NonNull
  public final AppTextView timeTextView;

  @NonNull
  public final AppTextView titleTextView;

  private LayoutMywalletContentItemBinding(@NonNull RelativeLayout root,
      @NonNull AppButton claimButton, @NonNull AppTextView conTextView,
      @NonNull AppTextView moneyTextView, @NonNull AppTextView timeTextView,
      @NonNull AppTextView titleTextView) {
    this.root = root;
    this.claimButton = claimButton;
    this.conTextView = conTextView;
    this.moneyTextView = moneyTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Looks up btn_credit_zx_claim first, then the con, money, time and tit text views. An item
   * missing only tv_credit_zx_time therefore fails on the fourth lookup, with that name in the
   * message.
   */
  @NonNull
  public static LayoutMywalletContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to each field's type happens at its assignment.
      // A child with a matching id but another class throws ClassCastException there, not the
      // missing-view message.
      id = R.id.btn_credit_zx_claim;
      AppButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_con;
      AppTextView conTextView = ViewBindings.findChildViewById(rootView, id);
      if (conTextView == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_money;
      AppTextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_time;
      AppTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_tit;
      AppTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutMywalletContentItemBinding((RelativeLayout) rootView, claimButton,
          conTextView, moneyTextView, timeTextView, titleTextView);
    }
    // Converts the failing int id into its resource name so the message says which element is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMywalletContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMywalletContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, then added by hand only when attachToParent
    // is true. This way bind always receives the layout root.
    final View view = inflater.inflate(R.layout.layout_mywallet_content_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
