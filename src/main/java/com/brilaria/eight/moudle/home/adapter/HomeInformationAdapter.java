/*
 * Backs a RecyclerView list of HomeInformation cards on top of HeaderFooterAdapter, whose
 * toDataPosition maps adapter positions to indexes in the items list. replaceItems and appendItems
 * load data and refresh the login flag. When no user is stored, getDataCount adds a trailing
 * register row. getItemViewType and onCreateItemViewHolder turn each row into an information card,
 * an advert image, the register prompt or a blank placeholder. Card clicks either hand
 * subscription to a SubscribeListener or toggle the like state locally and then post it. A shared
 * CountDownManager, set through setTimer, can drive a three-field countdown on a card view.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.group.utils.PraiseAnimUtil;
import com.brilaria.eight.moudle.home.HomeCountdownFinishedEvent;
import com.brilaria.eight.moudle.home.activity.TradeStatementAct;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.moudle.timer.CountDownTimerGroup;
import com.brilaria.eight.moudle.timer.ObjectUtils;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;

// 交易情报适配器
public class HomeInformationAdapter extends HeaderFooterAdapter {

    /**
     * Returned by getItemViewType for the extra row just past the last item;
     * onCreateItemViewHolder inflates the register layout for it only while showRegister is still
     * true.
     */
    private final static int TYPE_REGISTER = 16;// 注册引导条目
    private final static int TYPE_ADVERT = 17;// 广告图片

    String tag = HomeInformationAdapter.class.getSimpleName();
    /**
     * Backing list indexed by data position; binds, getItem and getDataCount read it, while
     * updateSubscribeStatus and the like listener change its elements in place.
     */
    List<HomeInformation> items = new ArrayList<>();
    /**
     * Used for resources, analytics, Glide and routing, and checked against TradeStatementAct to
     * decide whether the mission tip may show.
     */
    private Context context;
    private SubscribeListener subscribeListener;
    /**
     * Set by replaceItems from the first item's creation time; an empty replacement leaves the old
     * text in place.
     */
    String dateText = null;
    /**
     * Snapshot of "no stored user", refreshed only in the constructor, replaceItems and
     * appendItems, so a login between loads does not change the row count.
     */
    private boolean notLoggedIn;
    /**
     * Starts true and is cleared by onRegisterClose; nothing in this class sets it back.
     */
    private boolean showRegister = true;

    /**
     * Called by onSubscribeClick only when a user is stored; otherwise the login scheme opens
     * instead.
     */
    public interface SubscribeListener {
        void onSubscribe(HomeInformation information);
    }

    public HomeInformationAdapter(Context context) {
        this.context = context;
        notLoggedIn = !(new UserInfoDao(context).hasUser());
    }

    private static void showMissionTip(final View v) {
        MissionManager.Companion.getInstance().onTipClick(v);
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notify calls that keep
     * the view in step.
     */
    public List<HomeInformation> getItems() {
        return items;
    }

    public boolean isNotLoggedIn() {
        return notLoggedIn;
    }

    /**
     * Sets the status on every item sharing the product id, since several cards can match, and
     * notifies each with the "refreshDisplayData" payload so the payload bind only refreshes the
     * icon and tip. The information argument identifies the product and logs the event; a null
     * argument returns before anything happens.
     */
    public void updateSubscribeStatus(HomeInformation information, RecyclerView recyclerView, int status) {
        if (information == null) {
            return;
        }
        for (int i = 0, length = items.size(); i < length; ++i) {
            HomeInformation item = items.get(i);
            if (item.getProductId() == information.getProductId()) {
                item.setSubscibeStatus(status);
                // Adds one for a header row; for example, a match at index 2 with a header present
                // refreshes adapter position 3.
                recyclerView.getAdapter().notifyItemChanged(i + (getHeaderView() == null ? 0 : 1),
                        "refreshDisplayData");
            }
        }
        // Status 1 logs a subscribe event; any other value logs the unsubscribe event.
        if (status == 1) {
            EventTracker.logAnalyticsEvent(context, "subscribe_" + information.getProductId() + "_trading_sentiment");
        } else {
            EventTracker.logAnalyticsEvent(context, "unsubscribe_" + information.getProductId() + "_tr_sentiment");
        }
    }

    /**
     * Does nothing at all when no listener has been set, even for a logged-out user; the login
     * check reads the application context at click time.
     */
    private void onSubscribeClick(HomeInformation information, View view) {
        if (subscribeListener != null) {
            boolean hasUser = new UserInfoDao(MyApplication.getAppContext()).hasUser();
            if (hasUser) {
                subscribeListener.onSubscribe(information);
            } else {
                DeepLinkRouter.openScheme(context, "login");
            }
        }
    }

    /**
     * Clearing the flag first makes getDataCount drop the extra row before the removal notice, so
     * the count and the notification agree. The position is the one captured when the row was
     * bound.
     */
    private void onRegisterClose(int position, View view) {
        showRegister = false;
        notifyItemRemoved(position);

    }

    /**
     * Marks the signup entry as 2 and logs the event before opening the signup screen.
     */
    private void onRegisterClick(View view) {
        SignupUtil.Companion.setSignupEntry(2);
        EventTracker.logAnalyticsEvent(context, "register_trading_sentiment");
        SignupAct.startLoginV3(context);
    }

    // 设置时间
    private CountDownManager timer;

    /**
     * Replaces the manager only when ObjectUtils.equal reports a difference.
     */
    public void setTimer(CountDownManager timer) {
        if (!ObjectUtils.equal(this.timer, timer)) {
            this.timer = timer;
        }
    }

    /**
     * Turns the wall-clock report time into the elapsed-realtime base: for a report 90,000 ms
     * ahead of now and elapsedRealtime 5,000,000, it passes 5,090,000 with a 1000 ms interval.
     * Without a timer nothing starts.
     */
    private void startCountdown(int position, HomeInformation information, View view) {
        if (timer != null) {
            long ellapsedRealtime = CountDownManager.elapsedRealtime();
            timer.startCountDown(view, information.getReportTime() - System.currentTimeMillis() + ellapsedRealtime,
                    1000, new CountDownTimerGroup.TimerListener() {
                        @Override
                        public void onFinish(View v) {
                            onCountdownFinished(position, v);
                        }

                        @Override
                        public void onTick(View v, long millisUntilFinished) {
                            onCountdownTick(position, v, millisUntilFinished, 1000);
                        }
                    });
        }
    }

    /**
     * Releases the timer bound to this view; without a timer it does nothing.
     */
    private void cancelCountdown(int position, HomeInformation information, View view) {
        if (timer != null) {
            timer.release(view);
        }
    }

    /**
     * On finish all three fields read "00", and a HomeCountdownFinishedEvent event is posted on the default
     * EventBus.
     */
    private void onCountdownFinished(int position, View v) {
        ((TextView) v.findViewById(R.id.tv_homeinformation_ri)).setText("00");
        ((TextView) v.findViewById(R.id.tv_homeinformation_shi)).setText("00");
        ((TextView) v.findViewById(R.id.tv_homeinformation_fen)).setText("00");
        EventBus.getDefault().post(new HomeCountdownFinishedEvent());
    }

    /**
     * Whole seconds are passed on, truncated: 90,500 ms becomes 90. splitDuration must yield at
     * least three parts, which fill the three countdown fields in order.
     */
    private void onCountdownTick(int position, View v, long millisUntilFinished, long interval) {
        String[] times = DateUtils.splitDuration(millisUntilFinished / 1000);
        ((TextView) v.findViewById(R.id.tv_homeinformation_ri)).setText(times[0]);
        ((TextView) v.findViewById(R.id.tv_homeinformation_shi)).setText(times[1]);
        ((TextView) v.findViewById(R.id.tv_homeinformation_fen)).setText(times[2]);
    }

    /**
     * Same steps as onRegisterClick, bound to the register layout rather than the register text.
     */
    private void onRegisterButtonClick(View view) {
        SignupUtil.Companion.setSignupEntry(2);
        EventTracker.logAnalyticsEvent(context, "register_trading_sentiment");
        SignupAct.startLoginV3(context);
    }

    /**
     * A null list is treated as empty, so the list is cleared and no date text is computed.
     */
    public void replaceItems(List<HomeInformation> content) {
        content = (content == null) ? Collections.<HomeInformation>emptyList() : content;
        // 添加
        items.clear();
        items.addAll(content);

        // Recomputed before notifying so that getDataCount counts the register row for the current
        // login state.
        notLoggedIn = !(new UserInfoDao(context).hasUser());
        notifyDataSetChanged();
        if (items.size() > 0) {
            dateText = DateUtils.formatCreateTime(context, items.get(0).getCreateTime());
        }
    }

    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * Not logged in with 5 items gives 6 while the prompt is open and 5 after it is closed; with
     * no items it gives 0, so the prompt never shows alone. Logged in always gives items.size().
     */
    @Override
    public int getDataCount() {
        if (notLoggedIn) {
            return isEmpty() ? 0 : (showRegister ? (items.size() + 1) : items.size());
        }
        return items.size();
    }

    /**
     * Ids equal adapter positions, so they move whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only rows the base class reports as type 1 are refined here; header and footer types pass
     * through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType = super.getItemViewType(position);// 类型
        if (itemType == 1) {
            int dataPosition = toDataPosition(position);// 处理索引
            // Only the extra row from getDataCount reaches an index past the list.
            if (dataPosition >= items.size()) {
                itemType = TYPE_REGISTER;
            } else {
                HomeInformation item = getItem(dataPosition);
                // 类型 1~5 保持普通条目类型
                if (item.getInformactionType() != 1 && item.getInformactionType() != 2
                        && item.getInformactionType() != 3 && item.getInformactionType() != 5 && item.getInformactionType() != 4) {
                    if (item.getInformactionType() == 99) {
                        itemType = TYPE_ADVERT;
                    } else {
                        // Unknown informaction types get -1, which onCreateItemViewHolder turns
                        // into a blank placeholder.
                        itemType = -1;
                    }
                }
            }
        }
        return itemType;
    }

    /**
     * Counts real items only, not the register row.
     */
    public boolean isEmpty() {
        return items.size() == 0;
    }

    /**
     * Register rows inflate only while showRegister is true. Every unmatched type, including -1,
     * falls through to an empty View, so this never returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rvh = null;
        if (viewType == 1) {
            View root = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.home_information_item_type_1_v1, parent, false);
            rvh = new InformationViewHolder(root);
        } else if (viewType == TYPE_REGISTER && showRegister) {
            View root = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_once_register_v1, parent, false);
            rvh = new RegisterViewHolder(root);
        } else if (viewType == TYPE_ADVERT) {
            View root = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.home_information_item_type_adver, parent, false);
            rvh = new AdvertViewHolder(root);
        }
        if (rvh == null) {
            rvh = new PlaceholderViewHolder(new View(parent.getContext()));
        }
        return rvh;
    }

    /**
     * Full bind, chosen by holder class. The placeholder holder matches no branch and is left
     * blank.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DebugLog.error("onBindViewHolder", "onBindViewHolder");
        if (holder instanceof InformationViewHolder) {
            final InformationViewHolder itemHolder = (InformationViewHolder) holder;
            int dataPosition = toDataPosition(position);
            final HomeInformation information = items.get(dataPosition);
            // Only type 4 shows the product line; the others hide it, so a recycled view does not
            // keep an old product.
            if (information.getInformactionType() == 4) {
                // 显示标的产品
                itemHolder.productLayout.setVisibility(View.VISIBLE);
                itemHolder.productView.setText(information.getInformactionProduct());
            } else {
                itemHolder.productLayout.setVisibility(View.GONE);
            }
            // 根据不同type设置标题
            String title = null;
            // Type 3 matches no branch, so its title is set to null.
            if (information.getInformactionType() == 1) {
                title = context.getResources().getString(R.string.s22_6);
            } else if (information.getInformactionType() == 2) {
                title = context.getResources().getString(R.string.s22_7);
            } else if (information.getInformactionType() == 5) {
                title = context.getResources().getString(R.string.s22_40);
            } else if (information.getInformactionType() == 4) {
                title = context.getResources().getString(R.string.s22_5);
            }
            itemHolder.titleView.setText(title);
            // 设置内容内容
            itemHolder.contentView.setText(information.getInformactionContent());
            // 设置更新时间
            itemHolder.publishTimeView.setText(DateUtils.formatPublishTime(context, information.getCreateTime()));
            // 设置点赞数量
            itemHolder.praiseCountView.setText(String.valueOf(information.getLikeCount()));
            // 设置查看数量
            itemHolder.watchCountView.setText(String.valueOf(information.getWatchCount()));
            // 设置订阅状态
            itemHolder.subscribeIcon.setImageResource(information.getSubscibeStatus() == 1 ? R.drawable.img_tradingsentiment_subscribed : R.drawable.img_tradingsentiment_subscribe);
            // The lambda captures this bind's item, so a recycled view always acts on its current
            // data.
            itemHolder.subscribeLine.setOnClickListener(v -> onSubscribeClick(information, v));
            // 设置点赞状态
            itemHolder.praiseIcon.setSelected(information.isLikeStatus());
            // The tag holds the data index, not the adapter index, because likeClickListener reads
            // items by it directly.
            itemHolder.praiseLayout.setTag(dataPosition);
            itemHolder.praiseLayout.setOnClickListener(likeClickListener);
            // 初始化不显示
            itemHolder.missionTipView.setVisibility(View.GONE);
            // 判断是否展示小钻石
            if (dataPosition == 0) {
                if (!MissionManager.Companion.getInstance().isTipDismissed() && !(context instanceof TradeStatementAct)) {
                    itemHolder.missionTipView.setVisibility(View.VISIBLE);
                }
            }

            itemHolder.missionTipView.setOnClickListener(this.tipClickListener);
        } else if (holder instanceof RegisterViewHolder) {
            RegisterViewHolder registerViewHolder = (RegisterViewHolder) holder;
            // Uses the position captured at bind time for the removal notice.
            registerViewHolder.closeIcon.setOnClickListener(v -> onRegisterClose(position, v));
            registerViewHolder.registerView.setOnClickListener(v -> onRegisterClick(v));
            registerViewHolder.registerLayout.setOnClickListener(v -> onRegisterButtonClick(v));
        } else if (holder instanceof AdvertViewHolder) {
            // Advert rows use the item's share image and open its article URL or scheme on click.
            final HomeInformation information = items.get(toDataPosition(position));
            AdvertViewHolder advertViewHolder = (AdvertViewHolder) holder;
            Glide.with(context).load(information.getShareImage()).into(advertViewHolder.advertImage);
            advertViewHolder.advertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeepLinkRouter.openUrlOrScheme(context, information.getArticleUrl(), null);
                }
            });
        }

    }

    /**
     * Logged-out users are sent to LoginActivity. Otherwise the like flips at once: 10 likes, not
     * yet liked, become liked with 11; a liked 10 becomes 9. The view must be praiseLayout, with
     * the icon as child 0 and the count as child 1, and its context must be an Activity for the
     * animation.
     */
    private View.OnClickListener likeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            UserInfoDao userDao = new UserInfoDao(v.getContext());
            boolean hasUser = userDao.hasUser();
            if (hasUser) {
                DebugLog.error(tag, "－交易机会点赞");
                // Tag set in onBindViewHolder to the data index.
                int position = (Integer) v.getTag();
                final HomeInformation information = items.get(position);
                // The like state and count change locally before the request is sent. The local
                // change is undone if the request fails.
                information.setLikeStatus(!information.isLikeStatus() ? 1 : 0);
                information.setLikeCount(information.isLikeStatus() ? information.getLikeCount() + 1
                        : information.getLikeCount() - 1);
                ViewGroup parent = (ViewGroup) v;
                ImageView praiseIcon = (ImageView) parent.getChildAt(0);
                TextView praiseCount = (TextView) parent.getChildAt(1);
                praiseIcon.setSelected(information.isLikeStatus());
                if (information.isLikeStatus()) {
                    PraiseAnimUtil.showPraiseAnimation((Activity) v.getContext(), v);
                    praiseCount.setText(String.valueOf(information.getLikeCount()));
                } else {
                    // A count that drops below zero is not shown, so the text keeps its previous
                    // value.
                    if (information.getLikeCount() >= 0) {
                        praiseCount.setText(String.valueOf(information.getLikeCount()));
                    }
                }

                // The request sends the information id and a fixed type of "4".
                Map<String, String> params = new HashMap<String, String>();
                params.put("informationId", String.valueOf(information.getInformactionId()));
                params.put("type", "4");
                HttpClientHelper
                        .postAsyncWithCallback(InputFieldHelper.getBaseActivityFromView(v),
                                "/news/api/transaction/information/update/like", params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {
                                    @Override
                                    public void onError(String code, String errMsg) {
                                        // Flips the status back and applies ±1 from the restored
                                        // status: a like that went from 10 to 11 returns to not
                                        // liked with 10. The full refresh then rebinds every row
                                        // from the corrected data.
                                        information.setLikeStatus(information.isLikeStatus() ? 0 : 1);
                                        information.setLikeCount(information.isLikeStatus() ? information.getLikeCount() + 1
                                                : information.getLikeCount() - 1);
                                        HomeInformationAdapter.this.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onSuccess(CommonResponse<Object> response) {
                                        DebugLog.error("praise", "点赞成功");
                                    }
                                }, false);
            } else {
                Intent intent = new Intent(v.getContext(), LoginActivity.class);
                v.getContext().startActivity(intent);
            }
        }
    };
    // 小钻石点击
    private View.OnClickListener tipClickListener = (View v) ->
            showMissionTip(v);

    /**
     * A null list adds nothing but still rechecks login and refreshes; unlike replaceItems it
     * leaves dateText as it was.
     */
    public void appendItems(List<HomeInformation> content) {
        content = (content == null) ? Collections.<HomeInformation>emptyList() : content;
        items.addAll(content);
        notLoggedIn = !(new UserInfoDao(context).hasUser());
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view of home_information_item_type_1_v1 once per holder, so binds avoid
     * repeated findViewById calls.
     */
    private class InformationViewHolder extends HeaderFooterAdapter.ItemViewHolder {
        TextView timeView;
        View divider;
        View productLayout;
        TextView productView;
        TextView abstractView;
        TextView titleView;
        TextView publishTimeView;
        TextView contentView;
        TextView proposeView;
        TextView tradeUpView;
        TextView tradeDownView;
        TextView praiseCountView;
        TextView watchCountView;
        ImageView praiseIcon;
        ImageView subscribeIcon;
        TextView subscribeView;
        View subscribeLine;
        View praiseLayout;
        View tradeDownLine;
        View tradeUpLine;
        View missionTipView;

        public InformationViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.view_devider);
            productLayout = itemView.findViewById(R.id.ll_product);
            productView = (TextView) itemView.findViewById(R.id.tv_homeinformation_product);
            abstractView = (TextView) itemView.findViewById(R.id.tv_homeinformation_abstract);
            titleView = (TextView) itemView.findViewById(R.id.tv_homeinformation_title);
            publishTimeView = (TextView) itemView.findViewById(R.id.tv_homeinformation_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_homeinformation_content);
            proposeView = (TextView) itemView.findViewById(R.id.tv_homeinformation_authorPropose);
            tradeUpView = (TextView) itemView.findViewById(R.id.tv_homeinformation_tradeup);
            tradeUpLine = itemView.findViewById(R.id.view_homeinformation_tradeup);
            tradeDownLine = itemView.findViewById(R.id.view_homeinformation_tradedown);
            tradeDownView = (TextView) itemView.findViewById(R.id.tv_homeinformation_tradedown);
            praiseLayout = itemView.findViewById(R.id.ll_praise);
            praiseCountView = (TextView) itemView.findViewById(R.id.tv_praise);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
            subscribeLine = itemView.findViewById(R.id.line_homeinformation_subscribe);
            subscribeView = (TextView) itemView.findViewById(R.id.tv_homeinformation_subscribe);
            subscribeIcon = (ImageView) itemView.findViewById(R.id.img_tradingsentiment_subscribe);
            watchCountView = (TextView) itemView.findViewById(R.id.text_homeinformation_watchcount);
            missionTipView = itemView.findViewById(R.id.img_mission_tips);// 小钻石
        }

    }

    /***
     * 广告 类型17
     */
    private class AdvertViewHolder extends HeaderFooterAdapter.ItemViewHolder {
        private ImageView advertImage;

        public AdvertViewHolder(View itemView) {
            super(itemView);
            advertImage = (ImageView) itemView.findViewById(R.id.img_sentiment_advertisement);
        }
    }


    /**
     * Takes a data index; the register row index equals items.size(), which getItemViewType checks
     * before calling this.
     */
    @Override
    @androidx.annotation.NonNull
    public HomeInformation getItem(int position) {
        return items.get(position);
    }

    /**
     * Wraps the blank View made for types with no layout; its constructor assigns none of the
     * declared fields.
     */
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        TextView firstTextView;
        TextView secondTextView;
        public TextView thirdTextView;
        public TextView fourthTextView;
        public TextView fifthTextView;
        TextView sixthTextView;
        public TextView seventhTextView;
        public TextView eighthTextView;
        public TextView ninthTextView;
        public TextView tenthTextView;
        View firstView;
        public Button firstButton;
        public Button secondButton;
        public View placeholderView;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /*****
     * 注册引导条目
     *****/
    private class RegisterViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        TextView registerView;
        RelativeLayout registerLayout;
        ImageView closeIcon;


        /**
         * Holds the close icon, register text and register layout, which onBindViewHolder wires to
         * close and signup actions.
         */
        RegisterViewHolder(View itemView) {
            super(itemView);
            closeIcon = (ImageView) itemView.findViewById(R.id.iv_close);
            registerView = (TextView) itemView.findViewById(R.id.tv_register);
            registerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_once_register);
        }
    }

    /**
     * Builds label, five spaces, then the percent: label "Up" with 60 gives "Up     60%", with
     * characters 0 to 2 shrunk to 75% size.
     */
    public SpannableString buildPercentLabel(int stringId, int percent) {
        String label = context.getResources().getString(stringId);
        String content = label + "     " + percent + "%";
        SpannableString ss = new SpannableString(content);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.75f);
        ss.setSpan(sizeSpan, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /* 更新交易情报列表 */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position, @NonNull List payloads) {
        // Payload bind: the base class sees the payloads first, and an empty list falls back to
        // the full bind. Otherwise the holder is cast to InformationViewHolder, and only the
        // mission tip and the subscribe icon are refreshed.
        DebugLog.error(tag, "onBindViewHolder" + payloads);
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 更新每条情报卡片中的订阅状态和是否显示小钻石
            InformationViewHolder itemHolder = (InformationViewHolder) holder;
            // 初始化不显示
            itemHolder.missionTipView.setVisibility(View.GONE);
            // Same tip rule as the full bind: first data row only, not yet dismissed, not in
            // TradeStatementAct.
            if (toDataPosition(position) == 0) {
                if (!MissionManager.Companion.getInstance().isTipDismissed() && !(context instanceof TradeStatementAct)) {
                    itemHolder.missionTipView.setVisibility(View.VISIBLE);
                }
            }

            int dataPosition = toDataPosition(position);
            HomeInformation information = items.get(dataPosition);
            // Status 1 shows the subscribed image; any other value shows the subscribe image.
            itemHolder.subscribeIcon.setImageResource(information.getSubscibeStatus() == 1 ? R.drawable.img_tradingsentiment_subscribed : R.drawable.img_tradingsentiment_subscribe);

        }

    }

}
