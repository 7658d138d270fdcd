/*
 * Shows a stop-loss or take-profit row in which a seek bar's progress counts minimum price steps
 * for an order, and shows the matching stop value, trigger price and money amount. setOptionType
 * is the entry point: it stores the order, picks the mode, runs one of the init*SeekBar methods to
 * set the bar's range and starting progress, and then binds a reference price. After that,
 * seek-bar changes and the less/add buttons go through setSeekBarVal and bindOrder, which turn
 * progress into a stop value and a price. The range dialog, the check toggle and the realtime
 * refresh all share the same seekBar, order, currentPrice and direction fields.
 */
package com.brilaria.eight.moudle.trade.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeCommonObj;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

import app.util.DebugLog;

/**
 * 设置止损or止盈ui
 * MODE_OPEN  开仓中止损
 * MODE_PENDING 挂单中止损
 * MODE_HOLD  持仓中止损
 * MODE_PROFIT  持仓中止盈
 */

public class StopLossProfitView extends LinearLayout {


    /**
     * Mode codes compared against optionType; MODE_PROFIT is the only one that makes the stop
     * calculations use the take-profit side.
     */
    public static int MODE_OPEN = 0x01;
    public static int MODE_PENDING = 0x02;
    public static int MODE_HOLD = 0x03;
    public static int MODE_PROFIT = 0x04;
    /**
     * When either dirty flag is set and a price is known, bindOrder works backwards from the price
     * text to the bar progress; a user-driven bar change clears the matching flag.
     */
    boolean profitDirty;
    View rootView;
    TextView zhisunMoneyView;
    View checkViewRoot;
    View checkView;
    TextView titleView;
    //止损
    View btnLess;
    PipsSeekBar2 seekBar;
    View btnAdd;
    //价位
    TextView priceTitleView;//若为挂单的止损，没有价位显示，需要隐藏
    TextView priceView;
    TextView pipsTitleView;//点数标题
    TextView pipsView;//点数
    View axisView;
    TextView maxZhisunView;
    View arrowView;
    boolean lossDirty;
    /**
     * One of the MODE_* codes, set by setOptionType before any init or bind call.
     */
    int optionType;
    CheckViewListener checkViewListener;
    TradeOrder order;
    boolean checkViewVisible = false;
    boolean selected = false;
    /**
     * True when the order's flag equals "1"; it then hides the arrow, blocks the range dialog,
     * takes the max from the voucher fields and shows the stop-loss money as 0.
     */
    boolean isJuan = false;
    /**
     * Multiplier for the money amount in toYkValue; setOptionType sets it from the order number,
     * with an empty value giving 0.
     */
    int count = 1;
    /**
     * Last maximum passed to the matching setSeekBar*Max, in stop units rather than bar steps; the
     * range dialog compares list entries against it.
     */
    private double zhisunMax;
    private double zhiyingMax;
    /**
     * Latest stop distance worked out by updatePipsLabel, or 0 when the bar is at zero.
     */
    private double stopLossValue;
    private double stopProfitValue;
    private int direction; //1.buy 2.sell
    /**
     * Price string that stop distances are added to or taken from; refreshRealtimePrice replaces
     * it with the live buy or sell price.
     */
    private String currentPrice;

    public StopLossProfitView(Context context) {
        this(context, null);
    }

    public StopLossProfitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StopLossProfitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Handles a choice in the range dialog by parsing the chosen entry and making it the new bar
     * maximum; if parsing fails, the exception is printed and the maximum stays as it was.
     */
    private void onRangePicked(boolean zhiying, String[] items, DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        try {
            if (zhiying) {
                // The tag makes the next onProgressChanged act as a user change, because setMax
                // can clamp progress and fire the listener with fromUser false.
                seekBar.setTag(Boolean.TRUE);
                setSeekBarZhiyingMax(Double.parseDouble(items[whichButton]));
            } else {
                seekBar.setTag(Boolean.TRUE);
                setSeekBarZhisunMax(Double.parseDouble(items[whichButton]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the money label: progress 0 stores a zero stop and shows the s6_18 text; otherwise it
     * stores the stop distance and shows its money value with the order's unit.
     */
    private void updatePipsLabel(TextView pipsView, SeekBar seekBar, boolean zhiying) {
        int pips = seekBar.getProgress();
        Resources resources = pipsView.getResources();
        if (pips == 0) {
            if (zhiying)
                stopProfitValue = 0;
            else
                stopLossValue = 0;
//            0,000 止损无限制
            pipsView.setText(resources.getText(R.string.s6_18) + " " + order.getYkUnit());
        } else {
            double stopValue = computeStopValue(order, seekBar, zhiying);
            if (zhiying)
                stopProfitValue = stopValue;
            else
                stopLossValue = stopValue;
            // Example: progress 20 with minMovePoint 0.5 gives a stop of 10, and with ykDouble 2
            // and count 3 the label shows 60.
            double yingkui = toYkValue(stopValue, order, count);
//0,000.00 USD
            pipsView.setText(DecimalMath.normalizeDouble(isJuan && !zhiying ? 0 : yingkui) + " " + order.getYkUnit());
        }
    }

    /**
     * Label used by the pending and hold modes: it shows the raw step count followed by the s6_21
     * unit, and zero shows the s6_18 text instead.
     */
    private void updateProgressLabel(TextView pipsView, int pips) {
        if (pips == 0) {
            //止损不设置
            pipsView.setText(pipsView.getResources().getText(R.string.s6_18) + " " + pipsView.getResources().getString(R.string.s6_21));
        } else {
            pipsView.setText(pips + pipsView.getResources().getString(R.string.s6_21));
        }
    }

    /**
     * Rebinds with the stored price and direction, so that the price text follows a new bar
     * position.
     */
    private void reloadOrder(TradeOrder order) {
        bindOrder(order, currentPrice, direction);
    }

    /**
     * 计算点数=（买价-设置的价格）/计算点数单位
     */
    public static int computePips(TradeCommonObj order, String currentPrice, String setPrice, int direction, boolean zhiying) {
        // Inverse of computePriceText: sell take-profit and buy stop-loss use setPrice minus
        // currentPrice, all other cases use currentPrice minus setPrice, and the result is divided
        // by calPointStep. Example: 1.2050 − 1.2000 with step 0.0001 gives 50. Any parse or math
        // failure returns 0.
        double pips;
        try {
            if ((direction == 2 && zhiying) ||//卖
                    (direction != 2 && !zhiying)) {//买
                pips = DecimalMath.subtract2(Double.parseDouble(setPrice), Double.parseDouble(currentPrice));
            } else
                pips = DecimalMath.subtract2(Double.parseDouble(currentPrice), Double.parseDouble(setPrice));

            pips = DecimalMath.divide2(pips, order.getCalPointStep());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // The cast truncates toward zero, so 49.9 becomes 49.
        return (int) pips;
    }

    /**
     * Turns a stop distance into a trigger price string, or returns null when the distance is 0 or
     * something fails.
     */
    public static String computePriceText(TradeCommonObj order, String currentPrice, double stopPrice, int direction, boolean zhiying) {
        String result;
        if (stopPrice == 0) {
            return null;
        }
        try {
            // Example: a distance of 50 with step 0.0001 becomes 0.005; for a buy stop-loss and
            // price 1.2000 the result is 1.2050, and other cases subtract to give 1.1950.
            stopPrice = DecimalMath.multiply2(order.getCalPointStep(), stopPrice);

            if ((direction == 2 && zhiying) ||//卖
                    (direction != 2 && !zhiying)) {//买
                stopPrice = DecimalMath.add2(Double.parseDouble(currentPrice), stopPrice);
            } else
                stopPrice = DecimalMath.subtract2(Double.parseDouble(currentPrice), stopPrice);

            int numberOfDecimals;
            // The number of decimals follows the product's sell price or the order's create price;
            // any other type gets plain String.valueOf output with no rounding.
            if (order instanceof TradeProduct) {
                TradeProduct product = (TradeProduct) order;
                numberOfDecimals = DecimalMath.decimalPlaces(product.getSell());
            } else if (order instanceof TradeOrder) {
                TradeOrder product = (TradeOrder) order;
                numberOfDecimals = DecimalMath.decimalPlaces(product.getCreatePrice());
            } else {
                result = String.valueOf(stopPrice);
                return result;
            }

            result = DecimalMath.formatDecimals(stopPrice, numberOfDecimals);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Money value = stop distance × ykDouble × count; with count 0 it is 0.
     */
    public static double toYkValue(double stopValue, TradeCommonObj order, int count) {
        return DecimalMath.multiply2(stopValue, DecimalMath.multiply2(order.getYkDouble(), count));
    }

    /**
     * 0.1 ===> 10 ||
     * 0.00001==> 100000
     */
    public static int getPipScale(TradeCommonObj order) {
        // A null order or a step with no decimals gives 1, so the setSeekBar*Max divisions scale
        // both sides by at least 1.
        if (order == null) return 1;
        int scale = DecimalMath.significantDecimals(order.getMinMovePoint());
        return scale == 0 ? 1 : (int) Math.pow(10, scale);
    }

    /**
     * 点数=止损值/最小变动单位
     */
    public static int progressForStop(double stop, TradeCommonObj order, boolean zhiying) {
        order.getMinStopLoss();
        if (zhiying) {
            order.getMinStopProfit();
        }
        // Rounds up to whole steps: a stop of 25 with minMovePoint 10 gives 3, so progress never
        // sits below the stop value.
        return (int) Math.ceil(DecimalMath.divide2(stop, order.getMinMovePoint()));
    }

    /**
     * Rebinds a new order and direction while keeping the last reference price.
     */
    public void refreshOrder(TradeOrder order, int direction) {
        bindOrder(order, currentPrice, direction);
    }

    /**
     * Stores order, price and direction, then updates either the price text or the bar, depending
     * on the state; a null order is ignored.
     */
    public void bindOrder(TradeOrder order, String currentPrice, int direction) {
        if (order == null) return;
        this.order = order;
        this.currentPrice = currentPrice;
        this.direction = direction;
        // With no reference price, any shown price is cleared while a stop is set, and the bar is
        // left alone.
        if (StringUtils.isEmpty(currentPrice)) {
            if (seekBar.getProgress() > 0) {
                priceView.setText(null);
            }
        } else if (profitDirty || lossDirty) {
            // Price-driven path: the step count comes from the current price text; in voucher mode
            // it is capped at zhiyingMax and both dirty flags are cleared, and a count above
            // zhiyingMax raises the bar maximum before the progress is set.
            int pips = computePips(order, currentPrice, priceView.getText().toString(), direction, optionType == MODE_PROFIT);
            if (isJuan && pips > this.zhiyingMax){
                pips = (int)(this.zhiyingMax);
                profitDirty = false;
                lossDirty = false;
            }
            pipsView.setText(String.valueOf(pips));
            if (pips > zhiyingMax) {
                setSeekBarZhiyingMax(pips);
            }
            DebugLog.error("updatePrice", "seekBar.setProgress");
            seekBar.setProgress(progressForStop(pips, order, optionType == MODE_PROFIT));
        } else {
            // Bar-driven path: progress × minMovePoint becomes the distance from currentPrice
            // shown in priceView.
            double stopValue = computeStopValue(order, seekBar, optionType == MODE_PROFIT);
            priceView.setText(computePriceText(order, currentPrice
                    , stopValue, direction
                    , optionType == MODE_PROFIT));
        }
    }

    /**
     * Takes the live price for the stored direction and redraws the trigger price; it always uses
     * the stop-loss side.
     */
    public void refreshRealtimePrice(TradeOrder order) {
        this.order = order;

        double stopValue = computeStopValue(order, seekBar, false);
        // Direction 2 uses the sell price, and any other value, including the default 0, uses the
        // buy price.
        if (direction == 2) {
            currentPrice = order.getSell();
        } else {
            currentPrice = order.getBuy();
        }
        priceView.setText(StopLossProfitView.computePriceText(order, currentPrice
                , stopValue, direction
                , false));
    }

    /**
     * 止损/止盈值=点数×最小变动单位
     */
    public double computeStopValue(TradeCommonObj order, SeekBar seekBar, boolean zhiying) {
        //距离点
        int progress = seekBar.getProgress();
        // Progress 0 means no stop; otherwise the distance is progress × minMovePoint, so progress
        // 30 with step 0.5 gives 15.
        if (progress == 0) return 0;
        if (zhiying) {//止盈
            order.getMinStopProfit();
        } else {//止损
            order.getMinStopLoss();
        }
        return DecimalMath.multiply2(progress, order.getMinMovePoint());
    }

    public int getSeekProgress() {
        return seekBar.getProgress();
    }

    public boolean isCheckSelected() {
        return selected;
    }

    /**
     * Inflates the row layout and wires the clicks; the parent of the max label opens the range
     * dialog, and the money label is handed to the seek bar.
     */
    void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_stoploss_move, this);
        rootView = findViewById(R.id.root);
        zhisunMoneyView = (TextView) findViewById(R.id.tv_zhisunMoney);
        checkViewRoot = findViewById(R.id.checkView_root);
        checkView = findViewById(R.id.checkView);
        titleView = (TextView) findViewById(R.id.tv_stop_loss_title);
        btnLess = findViewById(R.id.btnZhisunLess);
        seekBar = (PipsSeekBar2) findViewById(R.id.seekBarZhisun);
        seekBar.setLabelView(zhisunMoneyView);
        btnAdd = findViewById(R.id.btnZhisunAdd);
        priceTitleView = (TextView) findViewById(R.id.tv_stop_loss_price_title);
        priceView = (TextView) findViewById(R.id.et_stop_loss_price);
        pipsTitleView = (TextView) findViewById(R.id.et_stop_loss_pips_title);
        pipsView = (TextView) findViewById(R.id.et_stop_loss_pips);
        axisView = findViewById(R.id.ll_stop_loss_axis);
        maxZhisunView = (TextView) findViewById(R.id.tv_maxZhisun);
        arrowView = findViewById(R.id.iv_stop_loss_arrow);
        ((ViewGroup) maxZhisunView.getParent()).setOnClickListener(this::onRangeClick);
        checkView.setOnClickListener(this::onCheckViewClick);
        checkViewRoot.setOnClickListener(this::onCheckRowClick);
        btnLess.setOnClickListener(this::onLessClick);
        btnAdd.setOnClickListener(this::onAddClick);
    }

    private void onRangeClick(View v) {
        showStopRangeDialog(v.getContext(), optionType == MODE_PROFIT);
    }

    /**
     * Toggles the selection and tells the listener before applying it, so the listener sees the
     * new flag but the old bar progress.
     */
    private void onCheckViewClick(View v) {
        selected = !selected;
        if (checkViewListener != null) {
            checkViewListener.onSelectChanged(optionType);
        }
        setSelect2Option(selected);
    }

    private void onCheckRowClick(View v) {
        checkView.performClick();
    }

    /**
     * Steps down by one; at or below the minimum stop it drops to 0. Example: with a minimum of 5,
     * progress 6 becomes 5 and progress 5 becomes 0.
     */
    private void onLessClick(View v) {
        seekBar.setTag(Boolean.TRUE);
        int dis = (int) (optionType == MODE_PROFIT
                ? order.getMinStopProfit()
                : order.getMinStopLoss());
        seekBar.setProgress(seekBar.getProgress() <= dis ? 0 : seekBar.getProgress() - 1);
    }

    private void onAddClick(View v) {
        seekBar.setTag(Boolean.TRUE);
        int dis = (int) (optionType == MODE_PROFIT
                ? order.getMinStopProfit()
                : order.getMinStopLoss());
        // Steps up by one once at the minimum; below it, the bar jumps straight there. Example:
        // with a minimum of 5, progress 0 becomes 5 and progress 5 becomes 6.
        seekBar.setProgress(seekBar.getProgress() >= dis ? seekBar.getProgress() + 1 : dis);
    }

    /**
     * Offers the order's range list as single choices; it does nothing in voucher mode or when
     * there is no order or list.
     */
    public void showStopRangeDialog(Context context, boolean zhiying) {
        if (isJuan || order == null || order.getStopPlRange() == null) {
            return;
        }
        List<String> targetList = order.getStopPlRange();

        String[] items = targetList.toArray(new String[0]);
        // Preselects the entry equal to the current maximum; if none matches or an entry fails to
        // parse, the first entry is selected.
        int checkedItem = 0;
        try {
            for (int i = 0; i < items.length; i++) {
                double a = Double.parseDouble(items[i]);
                if ((zhiying && a == zhiyingMax)
                        || (!zhiying && (a == zhisunMax))) {
                    checkedItem = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(context, com.facebook.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setSingleChoiceItems(items, checkedItem,
                        (dialog, whichButton) -> onRangePicked(zhiying, items, dialog, whichButton)).show();

    }

    /**
     * Sets up the stop-loss bar with a money label; a null order is ignored.
     */
    public void initStopLossSeekBar(TradeOrder order) {
        if (order == null) return;
        try {
            if (!isJuan) {
                // Takes the first range entry at or above the stop-loss point, or else the last
                // one, and never goes below the point. Example: ranges 50, 100, 200 with point 80
                // give 100, and point 300 gives 300.
                double max = order.getMaxStopLoss();
                if (order.getStopPlRange() != null)
                for (String range : order.getStopPlRange()
                ) {
                    max = Double.parseDouble(range);
                    if (max >= order.getStopLossPoint()) break;
                }
                setSeekBarZhisunMax(max < order.getStopLossPoint() ? order.getStopLossPoint() : max);
            } else {
                setSeekBarZhisunMax(Double.parseDouble(order.getVoucherMaxStopLoss()));
            }
        } catch (NumberFormatException e) {
            setSeekBarZhisunMax(order.getMaxStopLoss());
            e.printStackTrace();
        }
        // The starting progress comes from the order's stop-loss point, capped to the bar maximum.
        int zhisunMax = seekBar.getMax();
        int stopPips = progressForStop(order.getStopLossPoint(), order, false);
        if (stopPips > zhisunMax) {
            stopPips = zhisunMax;
        }
        seekBar.setProgress(stopPips);
        updatePipsLabel(zhisunMoneyView, seekBar, false);
        setSeekBarVal(order, seekBar, pipsView, zhisunMoneyView, false);
        // The listener is attached after the starting progress is set, so that value is labelled
        // by the two calls above instead. It keeps using the order passed to this call.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updatePipsLabel(zhisunMoneyView, seekBar, false);
                // Consumes the tag set by the buttons or the range dialog, so that those
                // programmatic changes also update the value and price.
                if (seekBar.getTag() != null && (Boolean) seekBar.getTag()) {
                    seekBar.setTag(null);
                    fromUser = true;
                }
                if (!fromUser) return;
                lossDirty = false;
                setSeekBarVal(order, seekBar, pipsView, zhisunMoneyView, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same range logic as initStopLossSeekBar, but the label shows a step count, and a user change
     * only refreshes the price in hold mode.
     */
    public void initStopLossLabelSeekBar(TradeOrder order) {
        if (order == null) return;
        try {
            if (!isJuan) {
                double max = order.getMaxStopLoss();
                if (order.getStopPlRange() != null)
                for (String range : order.getStopPlRange()
                ) {
                    max = Double.parseDouble(range);
                    if (max >= order.getStopLossPoint()) break;
                }
                setSeekBarZhisunMax(max < order.getStopLossPoint() ? order.getStopLossPoint() : max);
            } else {
                setSeekBarZhisunMax(Double.parseDouble(order.getVoucherMaxStopLoss()));
            }
        } catch (NumberFormatException e) {
            setSeekBarZhisunMax(order.getMaxStopLoss());
            e.printStackTrace();
        }
        int zhisunMax = seekBar.getMax();
        int stopPips = progressForStop(order.getStopLossPoint(), order, false);
        if (stopPips > zhisunMax) {
            stopPips = zhisunMax;
        }
        seekBar.setProgress(stopPips);
        updateProgressLabel(zhisunMoneyView, stopPips);
        setSeekBarVal(order, seekBar, pipsView, zhisunMoneyView, false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                updateProgressLabel(zhisunMoneyView, progress);
                if (seekbar.getTag() != null && (Boolean) seekbar.getTag()) {
                    seekbar.setTag(null);
                    fromUser = true;
                }
                if (!fromUser) return;
                lossDirty = false;
                // Hold mode reprices from the live quote of the order currently bound, not the one
                // passed in.
                if (optionType == MODE_HOLD) {
                    refreshRealtimePrice(StopLossProfitView.this.order);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Take-profit version of the range and start logic, using the profit max, point and voucher
     * fields, and clearing profitDirty on user changes.
     */
    public void initTakeProfitSeekBar(TradeOrder order) {
        if (order == null) return;
        try {
            if (!isJuan) {
                double max = order.getMaxStopProfit();
                if (order.getStopPlRange() != null)
                for (String range : order.getStopPlRange()
                ) {
                    max = Double.parseDouble(range);
                    if (max >= order.getStopProfitPoint()) break;
                }
                setSeekBarZhiyingMax(max < order.getStopProfitPoint() ? order.getStopProfitPoint() : max);
            } else {
                setSeekBarZhiyingMax(Double.parseDouble(order.getVoucherMaxStopProfit()));
            }
        } catch (NumberFormatException e) {
            setSeekBarZhiyingMax(order.getMaxStopProfit());
            e.printStackTrace();
        }
        int zhiyingMax = seekBar.getMax();
        int stopPips = progressForStop(order.getStopProfitPoint(), order, true);
        if (stopPips > zhiyingMax) {
            stopPips = zhiyingMax;
        }
        seekBar.setProgress(stopPips);
        updatePipsLabel(zhisunMoneyView, seekBar, true);
        setSeekBarVal(order, seekBar, pipsView, zhisunMoneyView, true);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updatePipsLabel(zhisunMoneyView, seekBar, true);
                if (seekBar.getTag() != null && (Boolean) seekBar.getTag()) {
                    seekBar.setTag(null);
                    fromUser = true;
                }
                if (!fromUser) return;
                profitDirty = false;
                setSeekBarVal(order, seekBar, pipsView, zhisunMoneyView, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public boolean isCheckSelectedState() {
        return selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOnCheckViewSelect(CheckViewListener checkViewListener) {
        this.checkViewListener = checkViewListener;
    }


    /**
     * Configures the row for a mode; order must be non-null because it is read at once. The mode
     * branches differ in which views they hide, which init method they run and which price they
     * bind.
     */
    public void setOptionType(int optionType, TradeOrder order) {
        this.optionType = optionType;
        this.order = order;
        this.isJuan = "1".equals(order.getIsJuan());
        // A non-numeric order number throws here, before any mode setup runs.
        this.count = Integer.parseInt(StringUtils.defaultIfEmpty(order.getOrderNumber(), "0"));
        arrowView.setVisibility(isJuan ? View.GONE : View.VISIBLE);

        if (optionType == MODE_OPEN) {//开仓中
            titleView.setText(R.string.s7_70);
            initStopLossSeekBar(order);
            try {
                bindOrder(order, order.getCreatePrice()
                        , Integer.parseInt(order.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (optionType == MODE_PENDING) {//挂单中
            titleView.setText(R.string.s7_71);
            priceTitleView.setVisibility(GONE);
            priceView.setVisibility(GONE);	//若为挂单的止损，没有价位显示，需要隐藏
            pipsTitleView.setVisibility(GONE);
            pipsView.setVisibility(GONE);
            initStopLossLabelSeekBar(order);
        } else if (optionType == MODE_HOLD) {//持仓中
            titleView.setText(R.string.s7_72);
            pipsTitleView.setVisibility(GONE);
            pipsView.setVisibility(GONE);
            initStopLossLabelSeekBar(order);
            // direction is not set in this branch, so it keeps its earlier value, which is 0 and
            // so buy on first use.
            try {
                order.getRealTimePrice();
                refreshRealtimePrice(order);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (optionType == MODE_PROFIT) {//持仓中止盈
            setShowCheckView(false);//与止损逻辑不同
            titleView.setText(R.string.s7_70);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_setstop_green_style));
            seekBar.setThumb(getResources().getDrawable(R.drawable.seekbar_thum_green_style));
            initTakeProfitSeekBar(order);
            try {
                bindOrder(order, order.getCreatePrice()
                        , Integer.parseInt(order.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            zhisunMoneyView.setTextColor(getResources().getColor(R.color.color_opt_gt));
        }

    }


    /**
     * 根据设置的点数，自动填示另一值
     */
    public void setSeekBarVal(TradeOrder order, SeekBar seekBar
            , TextView pips, TextView stopLossView, boolean zhiying) {
        // Writes the stop distance into the pips view, or clears it at progress 0, then rebinds so
        // that the price text follows.
        if (order == null) return;
        if (seekBar.getProgress() == 0) {
            pips.setText(null);
        } else {
            double stopValue = computeStopValue(order, seekBar, zhiying);
            pips.setText(DecimalMath.normalizeDouble(stopValue));
        }
        // Rebinds through bindOrder, which takes its own side from optionType, not from the
        // zhiying argument.
        reloadOrder(order);
    }

    /**
     * 止损计算点数（最大值）=(max-最小止损值)/最小变动单位
     */
    public void setSeekBarZhisunMax(double max) {
        // Stores the max, shows it with the s6_21 unit, and sets the bar maximum to the number of
        // steps it spans. Needs a non-null order for minMovePoint.
        zhisunMax = max;
        String unit = maxZhisunView.getResources().getString(R.string.s6_21);
        String maxText = DecimalMath.normalizeDouble(max) + unit;
        // Example: a max of 50 with minMovePoint 0.1 and scale 10 gives ceil(500 / 1) = 500 steps;
        // if this is below the current progress, the bar clamps it.
        maxZhisunView.setText(maxText);
        //点数＞=点数=（设置值-最小止损值）/止损单位 -   --以价格为单位
        int maxPips = (int) Math.ceil(DecimalMath.divide2(DecimalMath.multiply2(max, StopLossProfitView.getPipScale(order))
                , DecimalMath.multiply2(order.getMinMovePoint(), StopLossProfitView.getPipScale(order))));
        // The bar max is the computed step count.
        seekBar.setMax(maxPips);
    }

    /**
     * 止盈计算点数（最大值）=(max-最小止盈值)/最小变动单位
     */
    public void setSeekBarZhiyingMax(double max) {
        // Take-profit counterpart of setSeekBarZhisunMax; it uses the same maths and writes to the
        // same max label.
        zhiyingMax = max;
        String unit = this.getResources().getString(R.string.s6_21);
        String maxText = DecimalMath.normalizeDouble(max) + unit;
        maxZhisunView.setText(maxText);
        //点数＞=点数=（设置值-最小止盈值）/止盈单位 -   --以价格为单位
        int maxPips = (int) Math.ceil(DecimalMath.divide2(DecimalMath.multiply2(max, StopLossProfitView.getPipScale(order))
                , DecimalMath.multiply2(order.getMinMovePoint(), StopLossProfitView.getPipScale(order))));
        seekBar.setMax(maxPips);
    }


    /**
     * 设置选项选中状态
     */
    public void setSelect2Option(boolean select) {
        // Applies the selected look to the check and the row; deselecting sets the bar to 0, which
        // means no stop.
        this.selected = select;
        checkView.setSelected(selected);
        rootView.setSelected(select);
        if (!select) {
            seekBar.setProgress(0);
        } else {
            // Selecting restores the progress taken from the order's stop-loss point, capped to
            // the bar maximum.
            int max = seekBar.getMax();
            int stopLossPoints = StopLossProfitView.progressForStop(this.order.getStopLossPoint(), this.order
                    , optionType == MODE_PROFIT);
            if (stopLossPoints > max) {
                stopLossPoints = max;
            }
            seekBar.setProgress(stopLossPoints);
        }
    }

    /**
     * 设置是否显示 CheckView
     */
    public void setShowCheckView(boolean show) {
        // Shows or hides the check control; a visible check gets the framed background, and a
        // hidden one gets a transparent background.
        this.checkViewVisible = show;
        checkView.setVisibility(show ? VISIBLE : GONE);
        if (this.checkViewVisible) {
            rootView.setBackgroundResource(R.drawable.bg_stoploss_move);
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }


    /**
     * Told about each check toggle, with the optionType of the row that changed.
     */
    public interface CheckViewListener {
        void onSelectChanged(int type);
    }

}
