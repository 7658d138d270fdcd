/*
 * Gives typed access to the views of the act_mywallet layout, whose root must be a LinearLayout
 * holding a WalletPtrScrollView. Both inflate overloads end in bind. bind finds the child by ID
 * and throws with the resource name if it is absent; otherwise it builds an immutable holder
 * through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.wallet.view.WalletPtrScrollView;

public final class ActMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WalletPtrScrollView walletPtrScrollView;

  private ActMywalletBinding(@NonNull LinearLayout rootView,
      @NonNull WalletPtrScrollView walletPtrScrollView) {
    this.rootView = rootView;
    this.walletPtrScrollView = walletPtrScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without attaching the view. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMywalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.walletptrscrollview;
      WalletPtrScrollView walletPtrScrollView = ViewBindings.findChildViewById(rootView, id);
      if (walletPtrScrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActMywalletBinding((LinearLayout) rootView, walletPtrScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
