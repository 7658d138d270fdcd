/*
 * Holds typed references to the views of the home_item_copy_order layout, so a caller can fill in
 * one row of order data without looking views up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by ID in a fixed order, and
 * only then calls the private constructor. As a result, every instance holds a non-null reference
 * for every field. A missing view ends the process with a NullPointerException that names the
 * first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.CornerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemCopyOrderBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot. bind casts the view it receives to this type,
   * so the layout's outermost element must be a TintLinearLayout.
   */
  @NonNull private final TintLinearLayout rootView;

  @NonNull public final ConstraintLayout clOrder;

  @NonNull public final ImageView imgMissionTips;

  @NonNull public final CircleImageView ivAvatar;

  @NonNull public final ConstraintLayout llUser;

  /**
   * 合约类型
   */
  @NonNull public final CornerTextView tvContractType;

  /**
   * 跟单
   */
  @NonNull public final AppTextView tvCopy;

  /**
   * 周期
   */
  @NonNull public final AppTextView tvCycleTitle;

  /**
   * 跟单者
   */
  @NonNull public final AppTextView tvFollowers;

  @NonNull public final AppTextView tvFollowersTitle;

  /**
   * 价格
   */
  @NonNull public final AppTextView tvLimitPrice;

  /**
   * 昵称
   */
  @NonNull public final AppTextView tvNick;

  /**
   * 产品
   */
  @NonNull public final AppTextView tvProduct;

  /**
   * 收益率
   */
  @NonNull public final AppTextView tvProfitRate;

  @NonNull public final AppTextView tvProfitTitle;

  /**
   * 发布时间
   */
  @NonNull public final AppTextView tvPubTime;

  @NonNull public final AppTextView tvTradeCycle;

  @NonNull public final AppTextView tvTradeCycleUnit;

  /**
   * 交易类型
   */
  @NonNull public final AppTextView tvTradeType;

  private HomeItemCopyOrderBinding(@NonNull TintLinearLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ImageView imgMissionTips,
      @NonNull CircleImageView ivAvatar, @NonNull ConstraintLayout llUser,
      @NonNull CornerTextView tvContractType, @NonNull AppTextView tvCopy,
      @NonNull AppTextView tvCycleTitle, @NonNull AppTextView tvFollowers,
      @NonNull AppTextView tvFollowersTitle, @NonNull AppTextView tvLimitPrice,
      @NonNull AppTextView tvNick, @NonNull AppTextView tvProduct,
      @NonNull AppTextView tvProfitRate, @NonNull AppTextView tvProfitTitle,
      @NonNull AppTextView tvPubTime, @NonNull AppTextView tvTradeCycle,
      @NonNull AppTextView tvTradeCycleUnit, @NonNull AppTextView tvTradeType) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.imgMissionTips = imgMissionTips;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.tvContractType = tvContractType;
    this.tvCopy = tvCopy;
    this.tvCycleTitle = tvCycleTitle;
    this.tvFollowers = tvFollowers;
    this.tvFollowersTitle = tvFollowersTitle;
    this.tvLimitPrice = tvLimitPrice;
    this.tvNick = tvNick;
    this.tvProduct = tvProduct;
    this.tvProfitRate = tvProfitRate;
    this.tvProfitTitle = tvProfitTitle;
    this.tvPubTime = tvPubTime;
    this.tvTradeCycle = tvTradeCycle;
    this.tvTradeCycleUnit = tvTradeCycleUnit;
    this.tvTradeType = tvTradeType;
  }

  /**
   * Returns the exact view given to bind, typed as TintLinearLayout rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCopyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout parameters. The
    // root's layout_width and layout_height from XML are then dropped until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCopyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container.
    // attachToRoot stays false so that attaching is done only by the explicit step below.
    View root = inflater.inflate(R.layout.home_item_copy_order, parent, false);
    // Even though parent is marked @Nullable, passing true here with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCopyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    // id is assigned before every lookup, so after a break it holds the ID of the view that was
    // not found. Because checks run top to bottom, only the first missing view is reported. For
    // example, if tv_nick is absent, the ten lookups before it succeed, id equals R.id.tv_nick,
    // and the message names tv_nick.
    missingId: {
      id = R.id.cl_order;
      // findChildViewById returns null when the ID is not found, rather than throwing. The null
      // check that follows is what turns a missing view into a break.
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.img_mission_tips;
      ImageView imgMissionTips = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionTips == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      CornerTextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tv_limit_price;
      AppTextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_product;
      AppTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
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

      id = R.id.tv_pub_time;
      AppTextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_cycle;
      AppTextView tvTradeCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCycle == null) {
        break missingId;
      }

      id = R.id.tv_trade_cycle_unit;
      AppTextView tvTradeCycleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCycleUnit == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      AppTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. If the root element is not a TintLinearLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new HomeItemCopyOrderBinding((TintLinearLayout) rootView, clOrder, imgMissionTips,
          ivAvatar, llUser, tvContractType, tvCopy, tvCycleTitle, tvFollowers, tvFollowersTitle,
          tvLimitPrice, tvNick, tvProduct, tvProfitRate, tvProfitTitle, tvPubTime, tvTradeCycle,
          tvTradeCycleUnit, tvTradeType);
    }
    // Converts the numeric ID into its full resource name so the message is readable. If the ID
    // itself is unknown to the resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
