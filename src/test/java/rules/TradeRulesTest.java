/*
 * Checks order rules through the app's helper classes, using one order parsed by Gson from fixed
 * JSON: stop prices for both order types, the conversion of a price back to its pips, the
 * stop-loss bar's steps and labels, and the lot-count field's limits. The first two tests call
 * static helpers on that order. The third builds the activity's lot-count view under Robolectric
 * and reads the count back after each edit.
 */
package rules;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;

import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.me.activity.ShortCutActivity;
import com.brilaria.eight.tools.trade.SeekBarUtilV2;
import com.brilaria.eight.tools.trade.TradeCountUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The lot count and the stop-loss / take-profit rules an order rests on. */
@RunWith(RobolectricTestRunner.class)
public class TradeRulesTest {

    /**
     * Only the type differs between orders: price 1.2345, one pip 0.0001, profit 50 pips, loss 30
     * pips, stop loss from 0.5 to 10 in moves of 0.5.
     */
    private static TradeOrder order(String type) {
        return new Gson().fromJson("{\"type\":\"" + type + "\",\"createPrice\":\"1.2345\",\"calPointStep\":0.0001,"
                + "\"stopProfitPoint\":50,\"stopLossPoint\":30,\"yk\":\"0.5\",\"minMovePoint\":0.5,"
                + "\"minStopLoss\":0.5,\"maxStopLoss\":10,\"minStopProfit\":1,\"maxStopProfit\":20}", TradeOrder.class);
    }

    @Test
    public void stopPricesLieOnTheRightSideAndConvertBackToTheirPoints() {
        TradeOrder buy = order("2"), sell = order("1");
        // Type "2" puts profit above the price and loss below: 1.2345 + 50 × 0.0001 = 1.2395 and
        // 1.2345 − 30 × 0.0001 = 1.2315; type "1" mirrors this to 1.2295 and 1.2375.
        assertEquals("1.2395", SeekBarUtilV2.calcOrderPriceString(buy, true));
        assertEquals("1.2315", SeekBarUtilV2.calcOrderPriceString(buy, false));
        assertEquals("1.2295", SeekBarUtilV2.calcOrderPriceString(sell, true));
        assertEquals("1.2375", SeekBarUtilV2.calcOrderPriceString(sell, false));
        // For each type and side, a price computed 42 pips away must convert back to exactly 42.
        for (int type = 1; type <= 2; type++) {
            for (boolean profit : new boolean[]{true, false}) {
                String price = SeekBarUtilV2.calcPriceString(buy, "1.2345", 42, type, profit);
                assertEquals(type + "/" + profit, 42, SeekBarUtilV2.pipsBetween(buy, "1.2345", price, type, profit));
            }
        }
        // Zero pips yields no price, and a price that does not parse counts as 0 pips.
        assertNull(SeekBarUtilV2.calcPriceString(buy, "1.2345", 0, 2, true));
        assertEquals(0, SeekBarUtilV2.pipsBetween(buy, "1.2345", "x", 2, true));
    }

    @Test
    public void stopLossBarSpansItsRangeAndShowsMoney() {
        TradeOrder o = order("2");
        int steps = SeekBarUtilV2.calcSteps(o, false);
        // The bar expects 20 steps from 0.5 to 10, with 0.5 at progress 1 and 10 at the last step.
        assertEquals(20, steps);
        assertEquals(1, SeekBarUtilV2.calcProgress(0.5, o, false));
        assertEquals(steps, SeekBarUtilV2.calcProgress(10, o, false));
        SeekBar bar = new SeekBar(Robolectric.buildActivity(Activity.class).setup().get());
        bar.setMax(steps);
        bar.setProgress(steps);
        assertEquals("10", SeekBarUtilV2.stopLossAt(bar, o));
        bar.setProgress(0);
        // Progress 0 reads "0", not the minimum 0.5.
        assertEquals("0", SeekBarUtilV2.stopLossAt(bar, o));
        bar.setProgress(3);
        assertEquals("2", SeekBarUtilV2.stopProfitAt(bar, o));
        assertEquals(20.0, SeekBarUtilV2.calcYkMoney(20, o, 2), 0);
        assertEquals(20, SeekBarUtilV2.calcYkPips(20, o, 2));
        assertEquals(10, SeekBarUtilV2.calcDecimalFactor(o));
    }

    @Test
    public void lotCountStaysWithinOneAndTheCap() {
        Activity a = Robolectric.buildActivity(ShortCutActivity.class).setup().get();
        TradeCountUtil.TradeCountView view = new TradeCountUtil.TradeCountView(a);
        EditText field = view.findViewById(com.rynat.xtrend.R.id.et_lot);
        // The cap must be set before the text so that 500 is cut to 50; zero and empty text both
        // read as 1.
        view.setMaxCountSize(50);
        field.setText("500");
        assertEquals(50, view.getLotCount());
        field.setText("0");
        assertEquals(1, view.getLotCount());
        field.setText("");
        assertEquals(1, view.getLotCount());
        field.setText("7");
        assertEquals(7, view.getLotCount());
        // A count set in code replaces the typed 7.
        view.setCountSize(8);
        assertEquals(8, view.getLotCount());
    }
}
