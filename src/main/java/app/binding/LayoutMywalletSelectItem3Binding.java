/*
 * Wraps the layout_mywallet_select_item_3 tree in a holder: a RelativeLayout root plus typed
 * references to a CheckBox, an inner RelativeLayout, three AppTextView children and a plain View.
 * bind checks the six ids in a fixed order and builds the holder only if all are found. The
 * inflate overloads create the tree and delegate to bind. The root is held twice, as the private
 * root and as the public walletRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/** View binding for layout resource/id: layout_mywallet_select_item_3 */
public final class LayoutMywalletSelectItem3Binding implements ViewBinding {

  @NonNull private final RelativeLayout root;

  @NonNull public final CheckBox checkCreditCheck;

  /**
   * This is the same object as root, not a separate child: bind fills it by casting the passed
   * view, not by an id lookup.
   */
  @NonNull public final RelativeLayout walletRoot;

  @NonNull public final RelativeLayout walletB;

  @NonNull public final AppTextView creditZxMoney;

  @NonNull public final AppTextView creditZxTime;

  @NonNull public final AppTextView creditZxTitle;

  /**
   * Typed only as View, so a widget of any class that carries the view_usable id satisfies bind.
   */
  @NonNull public final View viewUsable;

  private LayoutMywalletSelectItem3Binding(@NonNull final RelativeLayout root,
      @NonNull final CheckBox checkCreditCheck, @NonNull final RelativeLayout walletRoot,
      @NonNull final RelativeLayout walletB, @NonNull final AppTextView creditZxMoney,
      @NonNull final AppTextView creditZxTime, @NonNull final AppTextView creditZxTitle,
      @NonNull final View viewUsable) {
    this.root = root;
    this.checkCreditCheck = checkCreditCheck;
    this.walletRoot = walletRoot;
    this.walletB = walletB;
    this.creditZxMoney = creditZxMoney;
    this.creditZxTime = creditZxTime;
    this.creditZxTitle = creditZxTitle;
    this.viewUsable = viewUsable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMywalletSelectItem3Binding bind(@NonNull final View view) {
    int id;
    missingId:
    {
      id = R.id.cb_credit_check;
      // findChildViewById takes its result type from this assignment. A view with this id but a
      // different class throws ClassCastException here instead of giving null.
      final CheckBox checkCreditCheck = ViewBindings.findChildViewById(view, id);
      if (checkCreditCheck != null) {
        // Unlike the final constructor call, this cast runs before the remaining lookups. A root
        // that is not a RelativeLayout therefore throws even when every child exists.
        final RelativeLayout walletRoot = (RelativeLayout) view;
        id = R.id.rl_wallet_b;
        final RelativeLayout walletB = ViewBindings.findChildViewById(view, id);
        if (walletB != null) {
          id = R.id.tv_credit_zx_money;
          final AppTextView creditZxMoney = ViewBindings.findChildViewById(view, id);
          if (creditZxMoney != null) {
            id = R.id.tv_credit_zx_time;
            final AppTextView creditZxTime = ViewBindings.findChildViewById(view, id);
            if (creditZxTime != null) {
              id = R.id.tv_credit_zx_tit;
              final AppTextView creditZxTitle = ViewBindings.findChildViewById(view, id);
              if (creditZxTitle != null) {
                id = R.id.view_usable;
                final View viewUsable = ViewBindings.findChildViewById(view, id);
                if (viewUsable != null) {
                  return new LayoutMywalletSelectItem3Binding((RelativeLayout) view, checkCreditCheck,
                      walletRoot, walletB, creditZxMoney, creditZxTime, creditZxTitle, viewUsable);
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returned null, and id holds the first missing id. For example, if
    // tv_credit_zx_time is absent, the message names it, and tv_credit_zx_tit and view_usable are
    // never searched.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMywalletSelectItem3Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false /* attachToParent */);
  }

  @NonNull
  public static LayoutMywalletSelectItem3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding happens below, so
    // passing attachToParent true with a null parent fails at addView.
    final View view = inflater.inflate(R.layout.layout_mywallet_select_item_3, parent, false);
    if (attachToParent) {
      (parent).addView(view);
    }
    return bind(view);
  }
}
