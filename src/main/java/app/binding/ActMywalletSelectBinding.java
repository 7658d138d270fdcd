/*
 * Gives typed access to the submit button and list view in the act_mywallet_select layout. Both
 * inflate overloads finish in bind, and bind can also be called on a view tree that was inflated
 * elsewhere. bind looks up the required children in a fixed order. It either builds the holder or
 * throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActMywalletSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final ListView lvWalletListview;

  private ActMywalletSelectBinding(@NonNull RelativeLayout rootView, @NonNull AppButton btnSubmit,
      @NonNull ListView lvWalletListview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lvWalletListview = lvWalletListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMywalletSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMywalletSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_mywallet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMywalletSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block reports the view that failed. For
    // example, if btn_submit exists but lv_wallet_listview does not, the message names
    // lv_wallet_listview.
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit != null) {
        id = R.id.lv_wallet_listview;
        ListView lvWalletListview = ViewBindings.findChildViewById(rootView, R.id.lv_wallet_listview);
        if (lvWalletListview != null) {
          return new ActMywalletSelectBinding((RelativeLayout) rootView, btnSubmit,
              lvWalletListview);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
