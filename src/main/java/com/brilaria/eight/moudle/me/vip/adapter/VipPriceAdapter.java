/*
 * RecyclerView adapter that lists VIP price cards in two row layouts: vipType 5 gets the year
 * layout with a live countdown, and other types use the normal layout. The caller supplies the
 * list and a display mode through setData, a shared CountDownManager through setTimer, and a
 * selection listener. A tap only reports the position; the adapter never changes the selection
 * itself, but redraws the selected state from each card's getSelected on every bind. When a
 * year-card countdown finishes, the adapter shows 00:00:00 and posts a VipTimeDownEvent on the
 * default EventBus.
 */
package com.brilaria.eight.moudle.me.vip.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.moudle.timer.CountDownTimerGroup;
import com.brilaria.eight.moudle.timer.ObjectUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import vip.VipTimeDownEvent;
import app.membership.VipCard;

public class VipPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    List<VipCard> items = new ArrayList<>();
    private int initialMode = 0;
    /**
     * Chooses the badge behaviour in onBindViewHolder: 1 shows a fixed string on cards whose hot
     * flag is 1, and 2 shows the card's own remark. Any other value hides both the hot tag and the
     * remark.
     */
    private int mode = 0;
    /**
     * These constants only need to differ from each other and from 0, the type the base adapter
     * returns by default.
     */
    private static final int VIEW_TYPE_YEAR = 258;
    private static final int VIEW_TYPE_NORMAL = 257;
    /**
     * Shared by all year rows and may be null; while it is null, countdowns neither start nor
     * release.
     */
    private CountDownManager timer;

    public VipPriceAdapter(Context context) {
        this.context = context;
    }

    public VipPriceAdapter(Context context, int style) {
        this.context = context;
        this.initialMode = style;
    }
    @Override
    public int getItemViewType(int position) {
        // The base default of 0 is kept for an empty list and for vipType values outside 1 to 5.
        // onCreateViewHolder sends such rows to the normal layout.
        int viewType = super.getItemViewType(position);
        if (ScreenUtils.isEmpty(items)) return viewType;
        VipCard data = items.get(position);
        int vipType = data.getVipType();
        if(vipType == 1||vipType == 2||vipType == 3|| vipType==4){
            viewType= VIEW_TYPE_NORMAL;
        }else if(vipType == 5){
            viewType=VIEW_TYPE_YEAR;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the given list reference itself, so later changes to that list appear after the next
     * notify. A full rebind follows. A null list gives a count of 0.
     */
    public void setData(List<VipCard> items, int mode) {
        this.items = items;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setTimer(CountDownManager timer) {
        // Only swaps the reference; any countdowns held by a previous manager are not released
        // here.
        if (!ObjectUtils.equal(this.timer, timer)) {
            this.timer = timer;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts cast context to Activity, so the adapter must be built with an Activity or
        // creating rows throws ClassCastException.
        if (viewType==VIEW_TYPE_YEAR){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_menber_prices_year_item, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                // Each card is one third of the screen width minus a 12dp margin. For example, a
                // 1080 px screen with 12dp = 36 px gives (1080 - 36) / 3 = 348 px.
                lp.width = (ScreenUtils.getScreenWidth(((Activity) context)) - context.getResources().getDimensionPixelOffset(R.dimen.margin_12dp)) / 3;
                view.setLayoutParams(lp);
            }
            return new YearPriceViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_menber_prices_item, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = (ScreenUtils.getScreenWidth(((Activity) context)) - context.getResources().getDimensionPixelOffset(R.dimen.margin_12dp)) / 3;
                view.setLayoutParams(lp);
            }
            return new PriceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VipCard item = items.get(position);
        if (getItemViewType(position)==VIEW_TYPE_YEAR){
            if (holder instanceof YearPriceViewHolder){
                if (item!=null){
                    if (mode==1){
                        if (item.getHot()==1){
                            ((YearPriceViewHolder) holder).remakeText.setVisibility(View.VISIBLE);
                            ((YearPriceViewHolder) holder).remakeText.setText(R.string.s35_59);
                        }else {
                            ((YearPriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                        }
                    }else if (mode==2){
                        // getRemark() must be non-null here; an empty string hides the label.
                        if (item.getRemark().isEmpty()){
                            ((YearPriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                        }else {
                            ((YearPriceViewHolder) holder).remakeText.setVisibility(View.VISIBLE);
                            ((YearPriceViewHolder) holder).remakeText.setText(item.getRemark());
                        }
                    }else {
                        ((YearPriceViewHolder) holder).hotTag.setVisibility(View.GONE);
                        ((YearPriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                    }

                    ((YearPriceViewHolder) holder).priceName.setText(item.getVipContent());
                    ((YearPriceViewHolder) holder).currentPrice.setText("$"+item.getVipPrice());
                    // Prices are shown as received with "$" in front: a cost price of "12.99"
                    // becomes "$12.99", and an empty one hides the old-price view.
                    if (item.getCostPrice().isEmpty()) {
                        ((YearPriceViewHolder) holder).oldPrice.setVisibility(View.GONE);
                    } else {
                        ((YearPriceViewHolder) holder).oldPrice.setVisibility(View.VISIBLE);
                        ((YearPriceViewHolder) holder).oldPrice.setText("$" + item.getCostPrice());
                    }
                    // On year cards only the check icon reflects selection; the background and
                    // name colour are not changed.
                    if (item.getSelected() == 1) {
                        ((YearPriceViewHolder) holder).checkIcon.setSelected(true);
                    } else {
                        ((YearPriceViewHolder) holder).checkIcon.setSelected(false);
                    }
                }
                ((YearPriceViewHolder) holder).background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener!=null){
                            // Only year-card taps are logged, and only when a listener is set.
                            EventTracker.logAnalyticsEvent(context, "time_limited_one_year_membership");
                            listener.onPriceSelected(position);
                        }
                    }
                });
                // startCountdown treats the value as an absolute wall-clock end time in ms. A
                // positive value starts a countdown on this item view. Zero or below releases
                // whatever the recycled view held, so it stops showing another card's countdown.
                if(item.getYearCardCountdown() >0L){
                    startCountdown(position, item.getYearCardCountdown(), ((YearPriceViewHolder) holder).itemView);
                }else {
                    stopCountdown(position, ((YearPriceViewHolder) holder).itemView);
                }
            }
        }else {
            if (holder instanceof PriceViewHolder) {
                if (item!=null){
                    if (mode==1){
                        if (item.getHot()==1){
                            ((PriceViewHolder) holder).remakeText.setVisibility(View.VISIBLE);
                            ((PriceViewHolder) holder).remakeText.setText(R.string.s35_59);
                        }else {
                            ((PriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                        }

                    }else if (mode==2){
                        if (item.getRemark().isEmpty()){
                            ((PriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                        }else {
                            ((PriceViewHolder) holder).remakeText.setVisibility(View.VISIBLE);
                            ((PriceViewHolder) holder).remakeText.setText(item.getRemark());
                        }
                    }else {
                        ((PriceViewHolder) holder).hotTag.setVisibility(View.GONE);
                        ((PriceViewHolder) holder).remakeText.setVisibility(View.GONE);
                    }

                    ((PriceViewHolder) holder).priceName.setText(item.getVipContent());
                    ((PriceViewHolder) holder).currentPrice.setText("$"+item.getVipPrice());
                    if (item.getCostPrice().isEmpty()) {
                        ((PriceViewHolder) holder).oldPrice.setVisibility(View.GONE);
                    } else {
                        ((PriceViewHolder) holder).oldPrice.setVisibility(View.VISIBLE);
                        ((PriceViewHolder) holder).oldPrice.setText("$" + item.getCostPrice());
                    }
                    // Both branches set the background, the name colour and the check icon. This
                    // way a recycled view never keeps a previous row's selected look.
                    if (item.getSelected() == 1) {
                        ((PriceViewHolder) holder).background.setBackgroundResource(R.drawable.bg_btn_colorffffff);
                        ((PriceViewHolder) holder).priceName.setTextColor(context.getResources().getColor(R.color.app_main_black_v3));
                        ((PriceViewHolder) holder).checkIcon.setSelected(true);
                    } else {
                        ((PriceViewHolder) holder).background.setBackgroundResource(R.drawable.bg_btn_colorffffff_not_stroke);
                        ((PriceViewHolder) holder).priceName.setTextColor(context.getResources().getColor(R.color.color_AEB9DB));
                        ((PriceViewHolder) holder).checkIcon.setSelected(false);
                    }
                }
                ((PriceViewHolder) holder).background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener!=null){
                            listener.onPriceSelected(position);
                        }
                    }
                });
            }

        }
    }

    /**
     * Both holders look up the same view ids, so the normal and year layouts must define them all.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private RelativeLayout background;
        private TextView hotTag;
        private TextView remakeText;
        private TextView priceName;
        private TextView currentPrice;
        private TextView oldPrice;
        private ImageView checkIcon;

        public PriceViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_vip_layout);
            background = itemView.findViewById(R.id.rl_vip_bg);
            hotTag = itemView.findViewById(R.id.tv_vip_hot);
            remakeText = itemView.findViewById(R.id.tv_vip_remake);
            priceName = itemView.findViewById(R.id.tv_member_price_name);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
            oldPrice = itemView.findViewById(R.id.tv_old_price);
            checkIcon = itemView.findViewById(R.id.iv_check_vip_price);
        }
    }
    class YearPriceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private RelativeLayout background;
        private TextView hotTag;
        private TextView remakeText;
        private TextView priceName;
        private TextView currentPrice;
        private TextView oldPrice;
        private ImageView checkIcon;
        public YearPriceViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_vip_layout);
            background = itemView.findViewById(R.id.rl_vip_bg);
            hotTag = itemView.findViewById(R.id.tv_vip_hot);
            remakeText = itemView.findViewById(R.id.tv_vip_remake);
            priceName = itemView.findViewById(R.id.tv_member_price_name);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
            oldPrice = itemView.findViewById(R.id.tv_old_price);
            checkIcon = itemView.findViewById(R.id.iv_check_vip_price);
        }
    }

    /**
     * The manager tracks countdowns by view, so releasing needs only the item view.
     */
    private void stopCountdown(int position, View view) {
        CountDownManager timerLocal = timer;
        if (timerLocal != null) {
            timerLocal.release(view);
        }
    }

    /**
     * Only the year layout is assumed to contain text_price_countdown. Any exception from posting
     * the event is printed and swallowed, so it does not escape the timer callback.
     */
    private void showCountdownEnded(int position, View view) {
        TextView countdownView = view.findViewById(R.id.text_price_countdown);
        String timeString = "00:00:00";
        countdownView.setText(timeString);
        try {
            EventBus.getDefault().post(new VipTimeDownEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCountdownText(int position, View view, long millisUntilFinished, long timePeriod) {
        // The milliseconds are truncated to whole seconds before splitting: 3,725,400 ms becomes
        // 3725 s. The three parts are then joined with colons.
        String[] split = DateUtils.splitDuration(millisUntilFinished / 1000);

        TextView countdownView = view.findViewById(R.id.text_price_countdown);
        String timeString = split[0] + ":" + split[1] + ":" + split[2];
        countdownView.setText(timeString);
    }

    private void startCountdown(int position, long actAskTime, View view) {
        CountDownManager timerLocal = timer;
        if (timerLocal != null) {
            // Shift the remaining time onto the timer's own clock base
            long nowTime = CountDownManager.elapsedRealtime();
            // disTime is the remaining wall-clock time. For example, with the end 60,000 ms away
            // and an elapsedRealtime of 5,000,000, the target becomes 5,060,000 on the timer's
            // clock.
            long disTime = actAskTime - System.currentTimeMillis();
            nowTime += disTime;
            // Ticks arrive every 1000 ms and pass back the view they belong to, so the text
            // updates land on the right row.
            timerLocal.startCountDown(view, nowTime, 1000, new CountDownTimerGroup.TimerListener() {

                @Override
                public void onFinish(View view) {
                    showCountdownEnded(position, view);
                }

                @Override
                public void onTick(View view, long millisUntilFinished) {
                    updateCountdownText(position, view, millisUntilFinished, 1000);
                }

            });
        }
    }



    /**
     * While the listener is null, taps do nothing and the year-card analytics event is not logged.
     */
    OnPriceSelectListener listener;
    public void setOnPriceSelectListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }
    public interface OnPriceSelectListener {
        void onPriceSelected(int position);
    }
}
