/*
 * Turns the item_cashout_spiltexist_wallet layout into typed references. inflate builds the view
 * tree and passes its root to bind. bind looks up the three child views by id and wraps them, with
 * the LinearLayout root, in an immutable binding. Lookups run in a fixed order, and the first id
 * not found stops bind with a NullPointerException that names it, so a returned binding never
 * holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CashoutWalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View checkView;

  @NonNull
  public final EditText walletAccount;

  @NonNull
  public final TextView walletName;

  private CashoutWalletItemBinding(@NonNull LinearLayout rootView, @NonNull View checkView,
      @NonNull EditText walletAccount, @NonNull TextView walletName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.walletAccount = walletAccount;
    this.walletName = walletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // while inflate still returns the inflated root rather than the parent. Attaching happens on
    // the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cashout_spiltexist_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutWalletItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it on the id that failed: with
    // checkView_wallet present and tv_walletaccount absent, the message names tv_walletaccount.
    missingId: {
      id = R.id.checkView_wallet;
      View checkView = ViewBindings.findChildViewById(rootView, R.id.checkView_wallet);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_walletaccount;
      EditText walletAccount = ViewBindings.findChildViewById(rootView, R.id.tv_walletaccount);
      if (walletAccount == null) {
        break missingId;
      }

      id = R.id.tv_walletname;
      TextView walletName = ViewBindings.findChildViewById(rootView, R.id.tv_walletname);
      if (walletName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CashoutWalletItemBinding((LinearLayout) rootView, checkView, walletAccount,
          walletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
