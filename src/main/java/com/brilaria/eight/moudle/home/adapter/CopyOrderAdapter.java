/*
 * Lists copy-trade orders in a RecyclerView and, when no UserInfo has been set, appends one
 * dismissible sign-up row after the orders. setData or appendOrders fill the shared orders list.
 * getDataCount and getItemViewType decide whether a trailing register row exists. onBindViewHolder
 * fills each row and stores tags that the click listeners read back later: a position Integer on
 * the order and user areas, and the CopyTradeItem itself on the copy button. Neither data setter
 * notifies observers, so the caller must trigger a refresh after changing data.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.viewholder.TradeProductViewHolder;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.trader.CopyOrderDetailAct;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.List;

import trade.CopyTradeItem;

public class CopyOrderAdapter extends HeaderFooterAdapter {
  /**
   * View types returned by getItemViewType; any position past the last order maps to the register
   * row, and every other position maps to an order row.
   */
  private static final int VIEW_TYPE_REGISTER = 0x1000;
  private static final int VIEW_TYPE_ORDER = 0x2000;
  private SwipeRecyclerView swipeRecyclerView;

  List<CopyTradeItem> orders;
  UserInfo userInfo;

  /**
   * Cleared by the register row's close icon; once false, the extra row is no longer counted and
   * onCreateItemViewHolder no longer builds a RegisterViewHolder.
   */
  private Boolean showRegister = true;


  /**
   * Listeners are created once per adapter and attached in OrderViewHolder's constructor. They
   * find the item to act on through view tags refreshed on each bind, so a recycled holder acts on
   * the row it currently shows.
   */
  private View.OnClickListener orderClickListener = v -> onOrderDetailClick(v);
  private View.OnClickListener profileClickListener = this::onProfileClick;
  private View.OnClickListener copyClickListener = CopyOrderAdapter::onCopyClick;

  private Context context;


  public CopyOrderAdapter(Context context) {
    this.context = context;
  }

  private void onProfileClick(View v) {
    EventTracker.logAnalyticsEvent(v.getContext(), "profile_copy_home");
    // The tag is the Integer position set on userLayout during bind; it indexes orders directly,
    // so it only matches the row while orders still holds the list that was bound.
    int index = (int) v.getTag();
    CopyTradeItem item = orders.get(index);
    TraderDetailAct.start(v.getContext(), item.getUserId());
  }

  /**
   * A logged-in user with an item not yet copied (isCopy other than 1) starts the copy flow. An
   * already-copied item does nothing. Without a stored user, the login scheme opens instead.
   */
  private static void onCopyClick(View v) {

    Activity activity = InputFieldHelper.getActivityFromView(v);
    if (new UserInfoDao(v.getContext()).hasUser()) {
      // Unlike the other handlers, the copy button's tag holds the CopyTradeItem itself, not its
      // position.
      CopyTradeItem item = (CopyTradeItem) v.getTag();
      if (item.getIsCopy() != 1) {
        EventTracker.logAnalyticsEvent(v.getContext(), "copy_button_copy_home");
        TradeProductViewHolder.startCopyTrade((BaseActivity) InputFieldHelper.getActivityFromView(v), item);
      }
    } else {
      DeepLinkRouter.openScheme(activity, "login");
    }
  }

  private static void onMissionTipClick(View view) {
    MissionManager.Companion.getInstance().onTipsClick(view);
  }

  /**
   * position is the bind-time value captured by the close lambda; setting showRegister first means
   * getDataCount already reports one item fewer when the removal is announced.
   */
  private void onCloseRegisterClick(int position, View view) {
    showRegister = false;
    notifyItemRemoved(position);
  }

  /**
   * The register text and the surrounding row start the same sign-up flow, with the same entry
   * value and analytics event.
   */
  private void onRegisterClick(View view) {
    SignupUtil.Companion.setSignupEntry(2);
    EventTracker.logAnalyticsEvent(context, "register_copy_trading");
    SignupAct.startLoginV3(context);
  }

  private void onRegisterTipClick(View view) {
    SignupUtil.Companion.setSignupEntry(2);
    EventTracker.logAnalyticsEvent(context, "register_copy_trading");
    SignupAct.startLoginV3(context);
  }

  private static void onMissionTipClickAgain(View view) {
    MissionManager.Companion.getInstance().onTipsClick(view);
  }

  private void onOrderDetailClick(View v) {
    EventTracker.logAnalyticsEvent(v.getContext(), "order_detail_home");
    int index = (int) v.getTag();
    CopyTradeItem item = orders.get(index);
    CopyOrderDetailAct.start(v.getContext(), item);
  }


  /**
   * Keeps the given list by reference, so later appendOrders calls add into it; no change
   * notification is sent. A non-null userInfo suppresses the register row.
   */
  public void setData(List<CopyTradeItem> data, UserInfo userInfo) {
    this.orders = data;
    this.userInfo = userInfo;
  }

  /**
   * Forwards only range-changed notifications from this adapter to whatever adapter the
   * SwipeRecyclerView reports; insertions and removals are not forwarded by this observer.
   */
  public void bindRecyclerView(SwipeRecyclerView swipeRecyclerView) {
    this.swipeRecyclerView = swipeRecyclerView;


    registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        CopyOrderAdapter.this.swipeRecyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
      }
    });

  }

  @Override
  public int getDataCount() {

    // Example: with 5 orders and no userInfo, the count is 6 while showRegister is true and 5
    // after the row is closed; with userInfo set, it is 5. No orders gives 0, so the register row
    // never shows on its own.
    if (userInfo != null) {
      return orders == null ? 0 : orders.size();
    } else {
      return isEmpty() ? 0 : showRegister ? orders.size() + 1 : orders.size();
    }
  }


  @Override
  public Object getItem(int position) {
    return orders.get(position);
  }

  @Override
  public int getItemViewType(int position) {
    // With 5 orders, position 5 yields VIEW_TYPE_REGISTER; this relies on getDataCount adding the
    // extra row only when no user is set.
    return position >= orders.size() ? VIEW_TYPE_REGISTER : VIEW_TYPE_ORDER;
  }

  public boolean isEmpty() {
    return orders == null || orders.size() == 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

    // Because showRegister is checked as well as the view type, a register type requested after
    // the row is closed still gets an order holder.
    if (viewType == VIEW_TYPE_REGISTER && showRegister) {
      return new RegisterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_once_register, parent, false));
    } else {
      return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_copy_order, parent, false));
    }

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof OrderViewHolder) {
      OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
      CopyTradeItem item = orders.get(position);
      Context context = orderViewHolder.itemView.getContext();
      com.bumptech.glide.Glide.with(orderViewHolder.avatarImage.getContext())
              .load(item.getAvatarPic())
              .into(orderViewHolder.avatarImage);

      orderViewHolder.nickText.setText(item.getNickName());
      orderViewHolder.productText.setText(item.getProductName());


      int textColor = 0;
      // Buy type "2" takes the color_opt_gt color and the s6_68 label; any other value, null
      // included, takes color_opt_lt and s6_69.
      if ("2".equals(item.getBuyType())) {
        textColor = context.getResources().getColor(R.color.color_opt_gt);
        orderViewHolder.tradeTypeText.setText(context.getString(R.string.s6_68) + ":");
      } else {
        textColor = context.getResources().getColor(R.color.color_opt_lt);
        orderViewHolder.tradeTypeText.setText(context.getString(R.string.s6_69) + ":");
      }

      orderViewHolder.tradeTypeText.setTextColor(textColor);
      orderViewHolder.limitPriceText.setText(item.getPrice());
      orderViewHolder.contractTypeText.setText(item.getUnitPrice() + context.getString(R.string.s6_4));
      orderViewHolder.pubTimeText.setText(context.getString(R.string.s30_53) + " @" + DateUtils.formatTime(context, item.getCreateTime()));


      // The copy button's item tag and selected state are kept in step: isCopy 1 selects it and
      // shows s30_14, and any other value shows s30_8.
      orderViewHolder.copyButton.setTag(item);
      orderViewHolder.copyButton.setSelected(item.getIsCopy() == 1);
      orderViewHolder.copyButton.setText(item.getIsCopy() == 1 ? R.string.s30_14 : R.string.s30_8);
      // Hidden only when a user is set and the item's userId equals that user's id; otherwise it
      // is visible, including when the item's userId is null.
      orderViewHolder.copyButton.setVisibility(item.getUserId() != null && userInfo != null && item.getUserId().equals(userInfo.getUserId()) ? View.GONE : View.VISIBLE);

      int color = context.getResources().getColor(R.color.color_opt_eq);
      // Weekly profit picks the color: 3.5 uses color_opt_gt, -1.2 uses color_opt_lt, and exactly
      // 0 uses color_opt_eq. The number is shown as-is with a percent sign, e.g. "3.5%".
      if (item.getWeekProfit() > 0) {
        color = context.getResources().getColor(R.color.color_opt_gt);
      } else if (item.getWeekProfit() < 0) {
        color = context.getResources().getColor(R.color.color_opt_lt);
      }
      orderViewHolder.profitRateText.setTextColor(color);
      orderViewHolder.profitRateText.setText(item.getWeekProfit() + "%");

      orderViewHolder.tradeCycleText.setText(item.getTradeWeek());
      orderViewHolder.followersText.setText(String.valueOf(item.getCopyCount()));

      // onOrderDetailClick and onProfileClick cast these Integer tags back to an index into
      // orders.
      orderViewHolder.orderLayout.setTag(position);
      orderViewHolder.userLayout.setTag(position);

      // Reset to INVISIBLE first because holders are reused; only the row at position 0 shows the
      // mission tip, and only until the tip has been closed.
      orderViewHolder.missionTipsView.setVisibility(View.INVISIBLE);
      if (position == 0 && !MissionManager.Companion.getInstance().isTipsClosed()) {
        orderViewHolder.missionTipsView.setVisibility(View.VISIBLE);
        orderViewHolder.missionTipsView.setOnClickListener(CopyOrderAdapter::onMissionTipClick);
      }
    }

    if (holder instanceof RegisterViewHolder) {
      RegisterViewHolder registerViewHolder = (RegisterViewHolder) holder;

      registerViewHolder.contentText.setText(registerViewHolder.contentText.getContext().getString(R.string.s1_108));

      registerViewHolder.closeIcon.setOnClickListener(v -> {
        onCloseRegisterClick(position, v);
      });

      registerViewHolder.registerText.setOnClickListener(v -> {
        onRegisterClick(v);
      });

      registerViewHolder.onceRegisterLayout.setOnClickListener(v -> {
        onRegisterTipClick(v);
      });
    }

  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
    // An empty payload list means a full bind; any payload triggers only the mission-tip refresh
    // and leaves the other fields as they were last bound.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      OrderViewHolder orderViewHolder = (OrderViewHolder) holder;

      orderViewHolder.missionTipsView.setVisibility(View.INVISIBLE);
      if (position == 0 && !MissionManager.Companion.getInstance().isTipsClosed()) {
        orderViewHolder.missionTipsView.setVisibility(View.VISIBLE);
        orderViewHolder.missionTipsView.setOnClickListener(CopyOrderAdapter::onMissionTipClickAgain);
      }
    }
    super.onBindViewHolder(holder, position, payloads);
  }

  /**
   * Appends into the list given to setData when one exists, otherwise adopts the new list; like
   * setData, it sends no notification.
   */
  public void appendOrders(List<CopyTradeItem> items) {
    if (orders == null) {
      orders = items;
    } else {
      orders.addAll(items);
    }
  }

  /**
   * Holds the views of one order row; the three click listeners are attached here once, not on
   * each bind.
   */
  private class OrderViewHolder extends ItemViewHolder {
    ConstraintLayout orderLayout;
    TextView productText;
    TextView copyButton;
    TextView tradeTypeText;
    TextView limitPriceText;
    TextView contractTypeText;
    TextView pubTimeText;
    ImageView avatarImage;
    TextView nickText;
    TextView profitRateText;
    TextView tradeCycleText;
    TextView followersText;
    View userLayout;
    View missionTipsView;

    OrderViewHolder(View view) {
      super(view);
      orderLayout = view.findViewById(R.id.cl_order);
      productText = view.findViewById(R.id.tv_product);
      copyButton = view.findViewById(R.id.tv_copy);
      tradeTypeText = view.findViewById(R.id.tv_trade_type);
      limitPriceText = view.findViewById(R.id.tv_limit_price);
      contractTypeText = view.findViewById(R.id.tv_contract_type);
      pubTimeText = view.findViewById(R.id.tv_pub_time);
      avatarImage = view.findViewById(R.id.iv_avatar);
      nickText = view.findViewById(R.id.tv_nick);
      profitRateText = view.findViewById(R.id.tv_profit_rate);
      tradeCycleText = view.findViewById(R.id.tv_trade_cycle);
      followersText = view.findViewById(R.id.tv_followers);

      userLayout = view.findViewById(R.id.ll_user);

      userLayout.setOnClickListener(profileClickListener);
      copyButton.setOnClickListener(copyClickListener);
      orderLayout.setOnClickListener(orderClickListener);


      missionTipsView = view.findViewById(R.id.img_mission_tips);

    }
  }

  private class RegisterViewHolder extends ItemViewHolder {
    TextView contentText;
    ImageView closeIcon;
    TextView registerText;
    RelativeLayout onceRegisterLayout;

    RegisterViewHolder(View view) {
      super(view);

      contentText = view.findViewById(R.id.tv_content);
      closeIcon = view.findViewById(R.id.iv_close);
      registerText = view.findViewById(R.id.tv_register);
      onceRegisterLayout = view.findViewById(R.id.rl_once_register);

    }
  }
}
