/*
 * Keeps a stop-loss seek bar and a take-profit seek bar for a trade ticket in step with each bar's
 * pips field, price field and money label. Progress 0 means a side is unset, and progress p above
 * 0 stands for min + (p − 1) × minMovePoint; each bar's max is derived from the chosen maximum.
 * SeekBarUtilV2 binds to a StopProfitLossSeekBar, whose step buttons and pips setters call back
 * into it through the util field. bindStopLoss and bindStopProfit, or refreshAll with a non-null
 * object, must set currentObj before the maximum setters run, because those setters read it.
 * refreshAll then turns the entry price and buy/sell type into price strings, or turns a typed
 * price back into pips when a side is price-driven.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeCommonObj;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.trade.view.PipsSeekBar2;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

/**
 * Each instance holds the state of one ticket: the current object, price, type, maxima and last
 * values. Only analyticsSuffix is shared across instances.
 */
public class SeekBarUtilV2 {

    public static final boolean DEBUG_ENABLED = false;
    /**
     * Static, so one suffix serves every instance. It is appended to each analytics event name,
     * and string concatenation renders an unset suffix as the text null.
     */
    public static String analyticsSuffix;
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_MODE = 1;
    /**
     * Multiplier applied together with the object's yk factor when a value is turned into money.
     * It is set through setMode or applyDisplay.
     */
    private int currentMode = DEFAULT_MODE;
    /**
     * While true, both arrows are hidden, the range dialog does not open, stop-loss money shows as
     * 0, and price-driven pips are capped at the current maxima.
     */
    private boolean voucherMode = false;

    /**
     * Last price, object and type passed to refreshAll. refreshCurrent and refreshWithType reuse
     * them, so later refreshes keep the same entry price.
     */
    private String currentPrice;
    private TradeCommonObj currentObj;
    private int currentType;

    /**
     * When true, refreshAll reads that side's price field as the source and derives pips and
     * progress from it; when false, it derives the price from the bar. User moves of a bar and
     * pips input clear the flag.
     */
    boolean tpPriceDriven;
    boolean slPriceDriven;

    /**
     * Current upper bounds in value units. Each setter also sets the matching bar's max, and the
     * range dialog preselects the entry equal to them.
     */
    private double maxTakeProfit;
    private double maxStopLoss;

    /**
     * Last value read from each bar by updateValueLabel, or 0 when the bar is at 0. The bind
     * methods use it to restore a product's earlier position.
     */
    private double takeProfitValue;
    private double stopLossValue;


    TextView slPriceView;
    TextView tpPriceView;
    TextView slPipsView;
    TextView tpPipsView;
    TextView maxSlLabel;
    TextView maxTpLabel;
    TextView slMoneyView;
    TextView tpMoneyView;

    PipsSeekBar2 slSeekBar;
    PipsSeekBar2 tpSeekBar;

    View slArrow;
    View tpArrow;
    
    /**
     * Takes the views the layout already looked up, attaches the money labels to the bars, and
     * makes the parent of each max label open the range dialog. Setting layout.util lets the
     * layout's setBalance and setWallet push pips back through onPriceInputChanged.
     */
    public SeekBarUtilV2(StopProfitLossSeekBar layout) {

        slPriceView = layout.slPriceView;
        tpPriceView = layout.tpPriceView;

        slPipsView = layout.slPipsView;
        tpPipsView = layout.tpPipsView;

        maxSlLabel = layout.findViewById(R.id.tv_maxZhisun);
        maxTpLabel = layout.findViewById(R.id.tv_maxZhiying);
        slMoneyView = layout.findViewById(R.id.tv_zhisunMoney);
        tpMoneyView = layout.findViewById(R.id.tv_zhiyingMoney);
        slSeekBar = layout.slSeekBar;
        tpSeekBar = layout.tpSeekBar;
        slSeekBar.bindMoneyView(slMoneyView);
        tpSeekBar.bindMoneyView(tpMoneyView);

        slArrow = layout.findViewById(R.id.iv_stop_loss_arrow);
        tpArrow = layout.findViewById(R.id.iv_stop_profit_arrow);

        // click event of range label
        ((ViewGroup) maxSlLabel.getParent()).setOnClickListener(this::onStopLossLabelClick);
        ((ViewGroup) maxTpLabel.getParent()).setOnClickListener(this::onStopProfitLabelClick);

        layout.util = this;
    }

    // decide take-profit/stop-loss value by position of SeekBar
    private void updateValueLabel(TextView labelView, SeekBar seekBar, boolean isTakeProfit){
        int progress = seekBar.getProgress();
        // Progress 0 is the unset slot: the stored value drops to 0, and the label shows the unset
        // text with the unit instead of an amount.
        if (progress == 0){
            // clear money label
            if(isTakeProfit) takeProfitValue = 0;
            else stopLossValue = 0;
            labelView.setText(labelView.getResources().getText(R.string.s6_18) + " " + currentObj.getYkUnit());
        }else{
            double value = calcValue(currentObj, seekBar, isTakeProfit);
            if(isTakeProfit) takeProfitValue = value;
            else stopLossValue = value;

            // Money is value × (yk × currentMode): value 20 with yk 0.5 and mode 2 gives 20. In
            // voucher mode the stop-loss side shows 0 money, yet its value is still stored.
            double price = calcYkMoney(value, currentObj, currentMode);
            if(voucherMode && !isTakeProfit){
                price = 0;
            }
            labelView.setText(DecimalMath.normalizeDouble(price)+ " " + currentObj.getYkUnit());
        }
    }

    // refresh with the last price and type
    private void refreshCurrent(TradeCommonObj obj) {
        // Reuses the stored price and type, so callers that change only a bar do not need to know
        // the entry price.
        refreshAll(obj, currentPrice, currentType);
    }

    // Calculate points between two prices.
    public static int pipsBetween(TradeCommonObj obj, String price, String input, int buySell, boolean isTakeProfit) {
        double pips;
        try {
            // Type 2 with take-profit, or any other type with stop-loss, counts from price up to
            // input; the other two cases count downwards. For example, type 1, stop-loss, price
            // 1.2000, input 1.2050 and step 0.0001 give 0.0050 / 0.0001 = 50. An input on the
            // other side of the price yields a negative count.
            if ((buySell == 2 && isTakeProfit) || (buySell != 2 && !isTakeProfit)) {
                pips = DecimalMath.subtract2(Double.parseDouble(input), Double.parseDouble(price));
            } else {
                pips = DecimalMath.subtract2(Double.parseDouble(price), Double.parseDouble(input));
            }

            pips = DecimalMath.divide2(pips, obj.getCalPointStep());
        } catch (Exception e) {
            e.printStackTrace();

            return 0;
        }

        // The cast truncates toward zero. Unparseable text, or any other exception, gives 0.
        return (int) pips;
    }


    // calculate the price
    public static String calcPriceString(TradeCommonObj obj, String price, double pips, int buySell, boolean isTakeProfit) {
        // Zero pips returns null, which refreshAll writes into the price field to clear it for an
        // unset bar.
        if (pips == 0)
            return null;

        try {
            double pointStep = obj.getCalPointStep();

            double spend = DecimalMath.multiply2(pointStep, pips);
            double next;
            // Follows the same direction rule as pipsBetween, so the two undo each other: price
            // 1.2000, 50 pips, step 0.0001 and type 2 take-profit give 1.2050.
            if ((buySell == 2 && isTakeProfit) || (buySell != 2 && !isTakeProfit)) {
                next = DecimalMath.add2(Double.parseDouble(price), spend);
            } else {
                next = DecimalMath.subtract2(Double.parseDouble(price), spend);
            }

            // The result takes as many decimals as the product's sell price or the order's open
            // price has. Any other object type returns the raw double text, and a price that fails
            // to parse returns null.
            int decimals = 0;
            if (obj instanceof TradeProduct) {
                TradeProduct product = (TradeProduct) obj;
                decimals = DecimalMath.decimalPlaces(product.getSell());
            } else if (obj instanceof TradeOrder) {
                TradeOrder order = (TradeOrder) obj;
                decimals = DecimalMath.decimalPlaces(order.getCreatePrice());
            } else {
                return String.valueOf(next);
            }

            return DecimalMath.formatDecimals(next, decimals);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Rebuilds a saved order's take-profit or stop-loss price from its open price, its stored
     * points and its type parsed as an int. A type that is not an integer gives null.
     */
    public static String calcOrderPriceString(TradeOrder order, boolean isTakeProfit) {
        try {
            return calcPriceString(order,
                    order.getCreatePrice(),
                    isTakeProfit ? order.getStopProfitPoint() : order.getStopLossPoint(),
                    Integer.parseInt(order.getType()),
                    isTakeProfit);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Money for a value is value × (yk × mode), for example 25 × (0.5 × 2) = 25.
     */
    public static double calcYkMoney(double value, TradeCommonObj obj, int mode) {
        return DecimalMath.multiply2(value, DecimalMath.multiply2(obj.getYkDouble(), mode));
    }

    /**
     * Reverses calcYkMoney, with the result truncated toward zero: money 26 with yk 0.5 and mode 3
     * gives 26 / 1.5 = 17.33, so 17.
     */
    public static int calcYkPips(double money, TradeCommonObj obj, int mode) {
        return (int) DecimalMath.divide2(money, DecimalMath.multiply2(obj.getYkDouble(), mode));
    }
    
    /**
     * Scales an integer string by mode. Text that is not an integer gives null, and the
     * multiplication uses int arithmetic, so a product beyond the int range wraps.
     */
    public static String multiplyString(String oneStr, int mode) {
        try {
            int one = Integer.parseInt(oneStr);
            return String.valueOf(one * mode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Calculate the number of seekbar steps
    public static int calcSteps(TradeCommonObj obj, boolean isTakeProfit) {
        double interval = obj.getMaxStopLoss() - obj.getMinStopLoss();
        if (isTakeProfit) {
            interval = obj.getMaxStopProfit() - obj.getMinStopProfit();
        }

        // Both operands are scaled by the same factor, so the quotient does not change. With min
        // 10, max 100 and step 5 (factor 1), 90 / 5 gives 18 steps. The extra 1 is the unset slot
        // at progress 0, so progress 19 maps back to 10 + 18 × 5 = 100.
        double intervalRange = DecimalMath.multiply2(interval, calcDecimalFactor(obj));
        double steppedValue  = DecimalMath.multiply2(obj.getMinMovePoint(), calcDecimalFactor(obj));

        // Math.ceil rounds up a range that is not a whole number of steps, so the top position can
        // lie above the maximum: a range of 92 with step 5 gives 19.
        int steps = (int) Math.ceil(DecimalMath.divide2(intervalRange, steppedValue));

        return steps + 1;
    }


    // Calculate the seekbar progress of the value
    public static int calcProgress(double value, TradeCommonObj obj, boolean isTakeProfit) {
        double startValue = obj.getMinStopLoss();
        if (isTakeProfit) {
            startValue = obj.getMinStopProfit();
        }

        double intervalStart = DecimalMath.subtract2(value, startValue);
        double steppedValue  = obj.getMinMovePoint();

        // Inverse of calcValue: min 10, step 5 and value 25 give (25 − 10) / 5 + 1 = 4, and
        // progress 4 maps back to 25. A value between two steps rounds up. A value one step or
        // more below the minimum gives 0 or less, which SeekBar.setProgress clamps to 0, leaving
        // the side unset.
        int progress = (int) Math.ceil(DecimalMath.divide2(intervalStart, steppedValue) + 1);

        return progress;
    }

    // 10 to the power of the decimal places of the minimal move point
    public static int calcDecimalFactor(TradeCommonObj obj) {
        if (obj == null) {
            return 1;
        }

        int decimals = DecimalMath.significantDecimals(obj.getMinMovePoint());
        if (decimals == 0) {
            return 1;
        }

        return (int) Math.pow(10, decimals);
    }

    /**
     * Static, text-returning form of calcValue for the stop-loss side. Progress 0 yields the
     * normalized text of 0 rather than null.
     */
    public static String stopLossAt(SeekBar seekBar, TradeCommonObj obj) {
        int progress = seekBar.getProgress();
        double stop = 0;
        if (progress == 0) {
            stop = 0;
        } else {
            stop = DecimalMath.add2(obj.getMinStopLoss(), DecimalMath.multiply2(progress - 1, obj.getMinMovePoint()));
        }

        return DecimalMath.normalizeDouble(stop);
    }

    /**
     * Take-profit counterpart of stopLossAt, counted from the minimum take-profit.
     */
    public static String stopProfitAt(SeekBar seekBar, TradeCommonObj obj) {
        int progress = seekBar.getProgress();
        double profit = 0;
        if (progress == 0) {
            profit = 0;
        } else {
            profit = DecimalMath.add2(obj.getMinStopProfit(), DecimalMath.multiply2(progress - 1, obj.getMinMovePoint()));
        }

        return DecimalMath.normalizeDouble(profit);
    }


    private void onStopLossLabelClick(View v) {
        showRangeDialog(v.getContext(), false);
    }

    private void onStopProfitLabelClick(View v) {
        showRangeDialog(v.getContext(), true);
    }

    /**
     * The tag makes the onProgressChanged that setMax fires run as if the user moved the bar. A
     * shrinking max can clamp the progress, and that clamp then also updates the pips field; a
     * max that fires none leaves no tag.
     */
    private void onRangeSelected(boolean isTakeProfit, String[] ranges, DialogInterface dlg, int item) {
        // Runs first, so the dialog closes even when the chosen entry fails to parse.
        dlg.dismiss();

        try {
            if (isTakeProfit) {
                tpSeekBar.setTag(true);
                setMaxStopProfit(Double.parseDouble(ranges[item]));
                tpSeekBar.setTag(null);
            } else {
                slSeekBar.setTag(true);
                setMaxStopLoss(Double.parseDouble(ranges[item]));
                slSeekBar.setTag(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes a pips value, whether typed or set by the layout, into its bar; text that is not an
     * integer counts as 0. Clearing the price-driven flag makes the later refresh go from bar to
     * price. The setProgress carries no tag, so the listener only refreshes the money label, and
     * refreshCurrent then rewrites the price fields from the bars.
     */
    private void onPriceInputChanged(TextView tv) {
        if (tv == slPipsView) {
            slPriceDriven = false;
            int pips = 0;
            try {
                pips = Integer.parseInt(tv.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (currentObj == null) {
                return;
            }

            // Entering more pips than the current maximum widens it first, for example 250 over a
            // maximum of 200 makes 250 the new maximum, so the bar can reach the entered value.
            if (pips > maxStopLoss) {
                setMaxStopLoss(pips);
            }

            int progress = calcProgress(pips, currentObj, false);
            slSeekBar.setProgress(progress);

            refreshCurrent(currentObj);
        } else if (tv == tpPipsView) {
            tpPriceDriven = false;
            int pips = 0;
            try {
                pips = Integer.parseInt(tv.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (currentObj == null) {
                return;
            }

            if (pips > maxTakeProfit) {
                setMaxStopProfit(pips);
            }

            int progress = calcProgress(pips, currentObj, true);
            tpSeekBar.setProgress(progress);

            refreshCurrent(currentObj);
        }
    }

    /**
     * Both arrows follow the flag together: they are hidden in voucher mode, where showRangeDialog
     * also returns without a dialog.
     */
    public void setVoucherMode(boolean v){
        this.voucherMode = v;

        if(voucherMode){
            slArrow.setVisibility(View.GONE);
        }else{
            slArrow.setVisibility(View.VISIBLE);
        }

        if(!voucherMode){
            tpArrow.setVisibility(View.VISIBLE);
        }else{
            tpArrow.setVisibility(View.GONE);
        }
    }

    
    /**
     * Writes the bar's value into edit, which every caller here passes as the pips field, or
     * clears it at progress 0. It then refreshes the price fields from the stored price and type.
     * A null object does nothing.
     */
    public void updateMoneyLabel(TradeCommonObj obj, SeekBar seekBar, TextView edit, TextView label, boolean isTakeProfit) {
        if (obj == null) {
            return;
        }

        if (seekBar.getProgress() == 0) {
            edit.setText(null);
        } else {
            double money = calcValue(obj, seekBar, isTakeProfit);
            edit.setText(DecimalMath.normalizeDouble(money));
        }

        refreshCurrent(obj);
    }


    /**
     * Requires currentObj to be set, because its minimum and step are read here. The max progress
     * follows calcSteps: maximum 100, minimum 10 and step 5 give 18 + 1 = 19. The label shows the
     * maximum followed by a resource suffix.
     */
    public void setMaxStopLoss(double value) {
        maxStopLoss = value;

        maxSlLabel.setText(DecimalMath.normalizeDouble(value) + maxSlLabel.getResources().getString(R.string.s6_21));

        double interval = value - currentObj.getMinStopLoss();
        double intervalRange = DecimalMath.multiply2(interval, calcDecimalFactor(currentObj));
        double steppedValue = DecimalMath.multiply2(currentObj.getMinMovePoint(), calcDecimalFactor(currentObj));
        int maxProgress = (int) Math.ceil(DecimalMath.divide2(intervalRange, steppedValue));
        maxProgress = maxProgress + 1; // plus one
        slSeekBar.setMax(maxProgress);
    }

    /**
     * Take-profit counterpart of setMaxStopLoss, measured from the minimum take-profit, with the
     * same precondition on currentObj.
     */
    public void setMaxStopProfit(double value) {
        maxTakeProfit = value;

        maxTpLabel.setText(DecimalMath.normalizeDouble(value) + maxTpLabel.getResources().getString(R.string.s6_21));

        double interval = value - currentObj.getMinStopProfit();
        double intervalRange = DecimalMath.multiply2(interval, calcDecimalFactor(currentObj));
        double steppedValue = DecimalMath.multiply2(currentObj.getMinMovePoint(), calcDecimalFactor(currentObj));

        int maxProgress = (int) Math.ceil(DecimalMath.divide2(intervalRange, steppedValue));
        maxProgress = maxProgress + 1; // plus one
        tpSeekBar.setMax(maxProgress);
    }

    /**
     * Lists the object's range strings in a single-choice dialog and preselects the entry whose
     * parsed value exactly equals the current maximum. When nothing matches, or when a parse
     * failure ends the search, the first entry stays selected. A maximum widened by typed pips
     * matches only if it equals an entry. Choosing an entry goes to onRangeSelected.
     */
    public void showRangeDialog(Context context, boolean isTakeProfit) {
        if(this.voucherMode) return;
        if (currentObj == null || currentObj.getStopPlRange() == null)
            return;

        int selected = 0;
        List<String> rangeList = currentObj.getStopPlRange();
        String[] ranges = rangeList.toArray(new String[0]);
        try {
            for (int i = 0; i < ranges.length; i++) {
                double range = Double.parseDouble(ranges[i]);
                if (isTakeProfit && range == maxTakeProfit || !isTakeProfit && range == maxStopLoss) {
                    selected = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AlertDialog.Builder(context, com.facebook.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setSingleChoiceItems(ranges, selected, (dlg, item) -> onRangeSelected(isTakeProfit, ranges, dlg, item))
                .show();
    }


    /**
     * Changes only the buy/sell type and keeps the last price, so both price fields are recomputed
     * around the same entry price.
     */
    public void refreshWithType(TradeCommonObj obj, int type) {
        refreshAll(obj, currentPrice, type);
    }

    /**
     * Entry point for price or type changes. It stores its arguments for later refreshCurrent
     * calls. With an empty price there is nothing to measure from, so only the price fields of
     * sides that are set get cleared.
     */
    public void refreshAll(TradeCommonObj obj, String price, int type) {
        if (obj == null) {
            return;
        }

        currentObj = obj;
        currentPrice = price;
        currentType = type;

        if (StringUtils.isEmpty(price)) {
            if(tpSeekBar.getProgress() > 0) tpPriceView.setText(null);
            if(slSeekBar.getProgress() > 0) slPriceView.setText(null);
        } else {
            // Price-driven: the typed take-profit price becomes pips. In voucher mode, pips above
            // the maximum are capped and the side goes back to bar-driven; otherwise a larger
            // value widens the maximum. The setProgress carries no tag, so the listener does not
            // call updateMoneyLabel and no refresh loop starts.
            if (tpPriceDriven) {
                int pips = pipsBetween(obj, price, tpPriceView.getText().toString(), type, true);
                if(voucherMode){
                    if(pips > maxTakeProfit){
                        pips = (int)maxTakeProfit;
                        tpPriceDriven = false;
                    }
                }

                tpPipsView.setText(String.valueOf(pips));

                if(pips > maxTakeProfit){
                    setMaxStopProfit(pips);
                }

                tpSeekBar.setProgress(calcProgress(pips, obj, true));
            } else {
                double takeProfitPips = calcValue(obj, tpSeekBar, true);
                String tpPrice = calcPriceString(obj, price, takeProfitPips, type, true);
                tpPriceView.setText(tpPrice);
            }

            // The stop-loss side takes the same two paths, measured on the opposite side of the
            // price for the same type.
            if (slPriceDriven) {
                int pips = pipsBetween(obj, price, slPriceView.getText().toString(), type, false);
                if(voucherMode){
                    if(pips > maxStopLoss){
                        pips = (int)maxStopLoss;
                        slPriceDriven = false;
                    }
                }

                slPipsView.setText(String.valueOf(pips));
                if(pips > maxStopLoss){
                    setMaxStopLoss(pips);
                }

                slSeekBar.setProgress(calcProgress(pips, obj, false));
            } else {
                double stopLossPips = calcValue(obj, slSeekBar, false);
                String slPrice = calcPriceString(obj, price, stopLossPips, type, false);
                slPriceView.setText(slPrice);
            }
        }
    }

    // switches voucher mode, sets the mode and refreshes pips and money labels
    public void applyDisplay(TradeCommonObj tradingOption, boolean v1, int vMode) {
        setVoucherMode(v1);
        currentMode = vMode;

        // In voucher mode the object's voucher maxima replace the current ones. Each setter runs
        // only when the value differs, so an unchanged maximum does not set the bar's max again.
        // Unparseable voucher text is caught, and a failure on the stop-loss maximum skips the
        // take-profit one.
        if(v1){
            try{
                double value = Double.parseDouble(tradingOption.getVoucherMaxStopLoss());
                if(value != this.maxStopLoss){
                    setMaxStopLoss(value);
                }

                value = Double.parseDouble(tradingOption.getVoucherMaxStopProfit());
                if(value != this.maxTakeProfit){
                    setMaxStopProfit(value);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Recomputes both sides' pips fields and money labels from the bars under the new mode.
        // Stop-loss money shows 0 in voucher mode, as in updateValueLabel.
        double slVal = calcValue(tradingOption, slSeekBar, false);
        String tpPipsValue = (DecimalMath.normalizeDouble(slVal));
        if(slVal == 0){
            slPipsView.setText(null);
            slMoneyView.setText(slMoneyView.getResources().getString(R.string.s6_18) + " " + tradingOption.getYkUnit());
        }else{
            slPipsView.setText(tpPipsValue);

            if(v1){
                slMoneyView.setText("0" + " " + tradingOption.getYkUnit());
            }else{
                String tpMoneyValue = DecimalMath.normalizeDouble(DecimalMath.multiply2(slVal, DecimalMath.multiply2(tradingOption.getYkDouble(), vMode))) + tradingOption.getYkUnit();
                slMoneyView.setText(tpMoneyValue);
            }
        }

        double tpVal = calcValue(tradingOption, tpSeekBar, true);
        tpPipsValue = (DecimalMath.normalizeDouble(tpVal));
        if(tpVal == 0){
            tpPipsView.setText(null);
            tpMoneyView.setText(tpMoneyView.getResources().getString(R.string.s6_18) + " " + tradingOption.getYkUnit());
        }else{
            String tpMoneyValue = DecimalMath.normalizeDouble(DecimalMath.multiply2(tpVal, DecimalMath.multiply2(tradingOption.getYkDouble(), vMode))) +
                    tradingOption.getYkUnit();
            tpPipsView.setText(tpPipsValue);
            tpMoneyView.setText(tpMoneyValue);
        }
    }

    public int getMode() {
        return currentMode;
    }

    /**
     * Maps bar progress to a value. Progress 0 is unset and returns 0; progress p returns min + (p
     * − 1) × minMovePoint, so progress 4 with min 10 and step 5 gives 25. The bar supplies the
     * progress, and the flag only chooses which minimum applies.
     */
    public double calcValue(TradeCommonObj obj, SeekBar seekBar, boolean isTakeProfit){

        int progress = seekBar.getProgress();
        if(progress == 0){
            return 0d;
        }else{
            double startValue = obj.getMinStopLoss();
            if (isTakeProfit) {
                startValue = obj.getMinStopProfit();
            }

            double value = DecimalMath.add2(startValue, DecimalMath.multiply2(progress - 1, obj.getMinMovePoint()));

            return value;
        }
    }

    /**
     * Binds the stop-loss bar to obj: it picks a maximum, sets the starting progress, refreshes
     * the labels and installs the listener. Calling it again replaces the listener with one that
     * captures the new obj.
     */
    public void bindStopLoss(TradeCommonObj obj) {
        if (obj == null) {
            return;
        }
        currentObj = obj;
        try {
            if(this.voucherMode){
                setMaxStopLoss(Double.parseDouble(obj.getVoucherMaxStopLoss()));
            }else if (obj instanceof TradeOrder) {
                // For an open order, the maximum is the first range at or above its stop-loss
                // point, else the last range, and never below the point itself. Ranges 50, 100,
                // 200 with point 120 give 200; with point 300 they give 300. A null or empty range
                // list starts from the object's own maximum.
                double maxStopLoss = obj.getMaxStopLoss();
                if (obj.getStopPlRange() != null)
                for (String range : obj.getStopPlRange()) {
                    maxStopLoss = Double.parseDouble(range);
                    if (maxStopLoss >= obj.getStopLossPoint())
                        break;
                }
                if (maxStopLoss < obj.getStopLossPoint())
                    maxStopLoss = obj.getStopLossPoint();
                setMaxStopLoss(maxStopLoss);
            } else if (obj.getStopPlRange() != null && obj.getStopPlRange().size() > 0){
                setMaxStopLoss(Double.parseDouble(obj.getStopPlRange().get(0)));
            } else {
                setMaxStopLoss(obj.getMaxStopLoss());
            }
        } catch (NumberFormatException e) {
            setMaxStopLoss(obj.getMaxStopLoss());
            e.printStackTrace();
        }

        // get the maximum value
        int max = slSeekBar.getMax();
        if(obj instanceof TradeOrder) {
            // default value from the current stop-loss point
            int progress = calcProgress(obj.getStopLossPoint(), obj, false);
            progress = progress > max ? max : progress;
            slSeekBar.setProgress(progress);
        } else {
            // The product branch relies on stopLossValue surviving from an earlier binding, so a
            // rebind keeps the position. Progress beyond the new max is clamped here explicitly.
            int progress = 0;
            // default value for the product
            if(stopLossValue > 0){
                progress = calcProgress(stopLossValue, obj, false);
            }
            progress = progress > max ? max : progress;
            slSeekBar.setProgress(progress);
        }

        // default money value
        updateValueLabel(slMoneyView, slSeekBar, false);
        // update pips value and prices
        updateMoneyLabel(obj, slSeekBar, slPipsView, slMoneyView, false);

        // Registered after the starting progress is set, which is why the labels above are
        // refreshed directly instead of through this listener.
        slSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // Runs on every change, programmatic or not, so the stored value and money label
                // always follow the bar.
                updateValueLabel(slMoneyView, seekBar, false);
                // The tag is set around programmatic steps from the buttons and the range dialog.
                // It is cleared inside the first callback, so only one change counts as user
                // input.
                if (seekBar.getTag() != null && (boolean) seekBar.getTag()) {
                    seekBar.setTag(null);
                    fromUser = true;
                }

                if (!fromUser) {
                    return;
                }
                // A user change makes the bar, not the typed price, the source, and then updates
                // the pips field and prices.
                slPriceDriven = false;
                updateMoneyLabel(obj, slSeekBar, slPipsView, slMoneyView, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Logged once per touch drag; the step buttons log their own events in onClick.
                EventTracker.logAnalyticsEvent(seekBar.getContext(), "slide_SL_" + analyticsSuffix);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Take-profit counterpart of bindStopLoss. It chooses the maximum, clamps, refreshes the
     * labels and installs the listener the same way, using the take-profit point, the voucher
     * maximum and takeProfitValue.
     */
    public void bindStopProfit(TradeCommonObj obj) {
        if (obj == null) {
            return;
        }

        currentObj = obj;
        try {
            if(voucherMode){
                setMaxStopProfit(Double.parseDouble(obj.getVoucherMaxStopProfit()));
            } else if (obj instanceof TradeOrder) {
                double maxStopProfit = obj.getMaxStopProfit();
                if (obj.getStopPlRange() != null)
                for (String range : obj.getStopPlRange()) {
                    maxStopProfit = Double.parseDouble(range);
                    if (maxStopProfit >= obj.getStopProfitPoint())
                        break;
                }
                if (maxStopProfit < obj.getStopProfitPoint())
                    maxStopProfit = obj.getStopProfitPoint();

                setMaxStopProfit(maxStopProfit);
            } else if (obj.getStopPlRange() != null && obj.getStopPlRange().size() > 0) {
                setMaxStopProfit(Double.parseDouble(obj.getStopPlRange().get(0)));
            } else {
                setMaxStopProfit(obj.getMaxStopProfit());
            }
        } catch (NumberFormatException e) {
            setMaxStopProfit(obj.getMaxStopProfit());
            e.printStackTrace();
        }

        int max = tpSeekBar.getMax();
        if(obj instanceof TradeOrder) {
            int progress = calcProgress(obj.getStopProfitPoint(), obj, true);
            progress = progress > max ? max : progress;
            tpSeekBar.setProgress(progress);
        } else {
            int progress = 0;

            // takeProfitValue survives rebinds, so a product that is bound again keeps its
            // position, clamped to the new max.
            if(takeProfitValue > 0){
                progress = calcProgress(takeProfitValue, obj, true);
            }
            progress = progress > max ? max : progress;
            tpSeekBar.setProgress(progress);

        }

        updateValueLabel(tpMoneyView, tpSeekBar, true);
        updateMoneyLabel(obj, tpSeekBar, tpPipsView, tpMoneyView, true);

        tpSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateValueLabel(tpMoneyView, seekBar, true);
                // Same one-shot tag as the stop-loss listener: it is cleared in the first
                // callback, so only that change counts as user input.
                if (seekBar.getTag() != null && (boolean) seekBar.getTag()) {
                    seekBar.setTag(null);
                    fromUser = true;
                }
                if (!fromUser) {
                    return;
                }
                // A user move makes the bar, not the typed price, the source for the next refresh.
                tpPriceDriven = false;
                updateMoneyLabel(obj, tpSeekBar, tpPipsView, tpMoneyView, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                EventTracker.logAnalyticsEvent(seekBar.getContext(), "slide_TP_" + analyticsSuffix);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public boolean isVoucherMode() {
        return voucherMode;
    }

    public void setMode(int mode) {
        this.currentMode = mode;
    }

    /**
     * Compound view that holds the two bars, their price and pips fields, and the step buttons. A
     * SeekBarUtilV2 built on it fills util and does the calculations.
     */
    public static class StopProfitLossSeekBar extends LinearLayout implements View.OnClickListener {
        PipsSeekBar2 slSeekBar;
        PipsSeekBar2 tpSeekBar;
        TextView slPriceView;
        TextView slPipsView;
        TextView tpPriceView;
        TextView tpPipsView;
        View btnSlLess;
        View btnSlAdd;
        View btnTpLess;
        View btnTpAdd;

        SeekBarUtilV2 util;
        InputMethodManager inputMethodManager;
        ScrollView scrollView;

        /**
         * When set, setBalance leaves the pips fields as they are.
         */
        boolean balanceLocked;

        public StopProfitLossSeekBar(Context context) {
            this(context, null);
        }

        public StopProfitLossSeekBar(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }


        public StopProfitLossSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        /**
         * The layout is inflated into this view before the lookups, because findViewById searches
         * the inflated children.
         */
        private void init() {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_profit_loss_v2, this);

            slSeekBar = (PipsSeekBar2) findViewById(R.id.seekBarZhisun);
            tpSeekBar = (PipsSeekBar2) findViewById(R.id.seekBarZhiying);

            slPriceView = (TextView) findViewById(R.id.et_stop_loss_price);
            slPipsView = (TextView) findViewById(R.id.et_stop_loss_pips);
            tpPriceView = (TextView) findViewById(R.id.et_stop_profit_price);
            tpPipsView = (TextView) findViewById(R.id.et_stop_profit_pips);

            btnSlLess = findViewById(R.id.btnZhisunLess);
            btnSlAdd = findViewById(R.id.btnZhisunAdd);
            btnTpLess = findViewById(R.id.btnZhiyingLess);
            btnTpAdd = findViewById(R.id.btnZhiyingAdd);

            btnSlLess.setOnClickListener(this);
            btnSlAdd.setOnClickListener(this);
            btnTpLess.setOnClickListener(this);
            btnTpAdd.setOnClickListener(this);

        }

        /**
         * Returns the pips text, or the text 0 when the field is empty, so callers always receive
         * a number string.
         */
        public String getStopLossPips(TradeCommonObj obj) {

            String lossPips = slPipsView.getText().toString();
            if (StringUtils.isEmpty(lossPips))
                lossPips = "0";
            return lossPips;
        }

        public String getStopProfitPips(TradeCommonObj obj) {
            String profitPips = tpPipsView.getText().toString();
            if (StringUtils.isEmpty(profitPips))
                profitPips = "0";
            return profitPips;
        }

        /**
         * Looks for the nearest ScrollView ancestor at attach time, when the parent chain exists.
         * The loop stops at the first parent that is not a ViewGroup, so scrollView stays null if
         * none is found.
         */
        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();

            ViewParent p = getParent();
            while (p instanceof ViewGroup) {
                if (p instanceof ScrollView) {
                    scrollView = (ScrollView) p;
                    break;
                }
                p = p.getParent();
            }
        }


        // Add listener onclick for btnZhisunLess, btnZhisunAdd, btnZhiyingLess, btnZhiyingAdd
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            // Each button moves its bar by one position, which is one min move point, or between
            // unset and the minimum at the bottom end.
            if (vid == R.id.btnZhisunLess) {
                EventTracker.logAnalyticsEvent(v.getContext(), "button_SL_" + analyticsSuffix);
                // The tag makes the programmatic step count as user input, so the pips field and
                // prices update. At either end, setProgress is clamped and may not change
                // anything, and then the tag no callback took is cleared.
                slSeekBar.setTag(true);
                slSeekBar.setProgress(slSeekBar.getProgress() - 1);
                slSeekBar.setTag(null);
            } else if (vid == R.id.btnZhisunAdd) {
                EventTracker.logAnalyticsEvent(v.getContext(), "button_SL_" + analyticsSuffix);
                slSeekBar.setTag(true);
                slSeekBar.setProgress(slSeekBar.getProgress() + 1);
                slSeekBar.setTag(null);
            } else if (vid == R.id.btnZhiyingLess) {
                EventTracker.logAnalyticsEvent(v.getContext(), "button_TP_" + analyticsSuffix);
                tpSeekBar.setTag(true);
                tpSeekBar.setProgress(tpSeekBar.getProgress() - 1);
                tpSeekBar.setTag(null);
            } else if (vid == R.id.btnZhiyingAdd) {
                EventTracker.logAnalyticsEvent(v.getContext(), "button_TP_" + analyticsSuffix);
                tpSeekBar.setTag(true);
                tpSeekBar.setProgress(tpSeekBar.getProgress() + 1);
                tpSeekBar.setTag(null);
            }
        }

        /**
         * Loads a product's default stop-loss pips, clears take-profit, and pushes both through
         * onPriceInputChanged. The empty take-profit text parses to 0 pips, which sets that bar to
         * 0 whenever the minimum take-profit is at least one step.
         */
        public void setBalance(TradeProduct h5ProductBean) {
            if (balanceLocked) {
                return;
            }

            slPipsView.setText(h5ProductBean.getDefaultStopLoss());
            tpPipsView.setText("");

            if (util != null) {
                util.onPriceInputChanged(slPipsView);
                util.onPriceInputChanged(tpPipsView);
            }
        }

        /**
         * Fills both pips fields with the product's voucher maxima and pushes them to the bars;
         * balanceLocked is not checked. Without a bound util the fields change but the bars do
         * not.
         */
        public void setWallet(TradeProduct h5ProductBean) {

            slPipsView.setText(h5ProductBean.getVoucherMaxStopLoss());
            tpPipsView.setText(h5ProductBean.getVoucherMaxStopProfit());

            if (util != null) {
                util.onPriceInputChanged(slPipsView);
                util.onPriceInputChanged(tpPipsView);
            }
        }
    }

}
