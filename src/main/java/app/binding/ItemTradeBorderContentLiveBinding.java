/*
 * Binds the views that item_trade_border_content_live adds into a caller's container. The layout
 * is inflated directly into parent, and bind then runs on parent itself, so the binding's root is
 * the caller's container and not a view created here. Unlike the other bindings, this one has only
 * a two-argument inflate, and it requires a parent. bind checks six ids in order, and the binding
 * is built only when every one resolves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTradeBorderContentLiveBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind. When the binding comes from inflate, it is the
   * parent, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvPlable;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvProfitPip;

  @NonNull
  public final AppTextView tvTitle01;

  private ItemTradeBorderContentLiveBinding(@NonNull View root, @NonNull ImageView ivVoucher,
      @NonNull View selectedView, @NonNull TextView tvPlable, @NonNull TextView tvPrice01,
      @NonNull TextView tvProfitPip, @NonNull AppTextView tvTitle01) {
    this.root = root;
    this.ivVoucher = ivVoucher;
    this.selectedView = selectedView;
    this.tvPlable = tvPlable;
    this.tvPrice01 = tvPrice01;
    this.tvProfitPip = tvProfitPip;
    this.tvTitle01 = tvTitle01;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemTradeBorderContentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. This explicit test makes a null parent
    // fail immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent's
    // whole subtree, so a view with the same id that parent already held could be found instead of
    // the new one.
    inflater.inflate(R.layout.item_trade_border_content_live, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTradeBorderContentLiveBinding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The field selectedView is bound from the id selecedView, so the layout must keep that
      // exact spelling.
      id = R.id.selecedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_plable;
      TextView tvPlable = ViewBindings.findChildViewById(rootView, id);
      if (tvPlable == null) {
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_profit_pip;
      TextView tvProfitPip = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPip == null) {
        break missingId;
      }

      id = R.id.tv_title01;
      AppTextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      // No cast is made here: rootView is stored as a plain View, so any container type can serve
      // as root.
      return new ItemTradeBorderContentLiveBinding(rootView, ivVoucher, selectedView, tvPlable,
          tvPrice01, tvProfitPip, tvTitle01);
    }
    // Reached only through a break. The name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
