/*
 * Binds the views of the act_copy_order_detail layout to typed fields so callers can reach each
 * one without a lookup of their own. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up nine child views in a fixed order and builds the binding only when all of them
 * exist. The first missing child stops the lookup and raises an exception that names its resource
 * id, and the fields never change after construction.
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
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class CopyOrderDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnCopy;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppTextView tvCycleTitle;

  @NonNull
  public final AppTextView tvFollowers;

  @NonNull
  public final AppTextView tvFollowersTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final AppTextView tvProfitRate;

  @NonNull
  public final AppTextView tvProfitTitle;

  @NonNull
  public final TextView tvTradeCycle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private CopyOrderDetailBinding(@NonNull LinearLayout root, @NonNull AppButton btnCopy,
      @NonNull CircleImageView ivAvatar, @NonNull AppTextView tvCycleTitle,
      @NonNull AppTextView tvFollowers, @NonNull AppTextView tvFollowersTitle,
      @NonNull TextView tvNick, @NonNull AppTextView tvProfitRate,
      @NonNull AppTextView tvProfitTitle, @NonNull TextView tvTradeCycle) {
    this.root = root;
    this.btnCopy = btnCopy;
    this.ivAvatar = ivAvatar;
    this.tvCycleTitle = tvCycleTitle;
    this.tvFollowers = tvFollowers;
    this.tvFollowersTitle = tvFollowersTitle;
    this.tvNick = tvNick;
    this.tvProfitRate = tvProfitRate;
    this.tvProfitTitle = tvProfitTitle;
    this.tvTradeCycle = tvTradeCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static CopyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view; the add happens on the next lines only when asked. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_copy_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup jumps out of this labeled block to the error code below; reaching the
    // return inside means all nine views were found. Example: if tv_nick is absent, the first five
    // lookups pass, id holds R.id.tv_nick, and the exception names that resource.
    missingId: {
      id = R.id.btn_copy;
      AppButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cycle_title;
      AppTextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      AppTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_followers_title;
      AppTextView tvFollowersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate;
      AppTextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate == null) {
        break missingId;
      }

      id = R.id.tv_profit_title;
      AppTextView tvProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_cycle;
      TextView tvTradeCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CopyOrderDetailBinding((LinearLayout) rootView, btnCopy, ivAvatar, tvCycleTitle,
          tvFollowers, tvFollowersTitle, tvNick, tvProfitRate, tvProfitTitle, tvTradeCycle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
