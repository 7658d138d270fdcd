package jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.fragment.CopyOrdersFragment3;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.tools.DateUtils;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.MainScreen;

import static jobs.FeedSupport.api;
import static jobs.FeedSupport.host;
import static jobs.FeedSupport.apiAs;
import static jobs.FeedSupport.ctx;
import static jobs.FeedSupport.itemWith;
import static jobs.FeedSupport.open;
import static jobs.FeedSupport.screen;
import static jobs.FeedSupport.textOf;
import static jobs.FeedSupport.trader;
import static jobs.FeedSupport.waitFor;
import static jobs.FeedSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Copy trading jobs (F1-F3) through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CopyJobsTest {

    @Before
    public void logIn() throws Exception {
        FeedSupport.logIn();
    }

    @After
    public void logOut() {
        FeedSupport.logOut();
    }

    // F1
    @Test
    public void followATraderFromTheList() throws Exception {
        String[] trader = trader();
        // the trader holds a position and publishes a pending order for others to copy
        apiAs(trader[1], "/app/whwp/exchange/trade/regVoucher/order/create/v4", "productId", "1", "orderNumber", "1", "type", "2");
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000").replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        // the trade tab's copy page lists the traders
        MainActivity host = MainScreen.launch();
        View trade = MainScreen.tab(host, R.id.tab_weipan).getView();
        MainScreen.assertShown((View) withText(trade, ctx.getString(R.string.trade_page_copy)).getParent()).performClick();
        String nick = trader[0];
        // the pager turns to the copy page as frames are drawn (computeScroll), which the host does not draw
        ViewPager pager = trade.findViewById(R.id.tradeViewPager);
        waitFor(() -> {
            pager.computeScroll();
            View row = screen(host) == null ? null : itemWith(trade, nick);
            return row != null && row.getGlobalVisibleRect(new Rect());
        });
        View row = MainScreen.assertShown(itemWith(trade, nick));
        MainScreen.assertShown(row.findViewById(R.id.tv_follow)).performClick();
        waitFor(() -> api("/app/cow/user/info/v2", "accessUserId", trader[0]).contains("\"isFollow\":1"));
        waitFor(() -> screen(host).contains(ctx.getString(R.string.s30_25)));
        // the expand arrow shows the trader's published order
        MainScreen.assertShown(itemWith(trade, nick).findViewById(R.id.iv_expand)).performClick();
        waitFor(() -> screen(host).contains("euro breakout"));
    }

    // F2
    @Test
    public void traderDetailShowsTheRecord() throws Exception {
        String[] trader = trader();
        String rate = api("/app/cow/user/info/v2", "accessUserId", trader[0]).replaceAll(".*\"weekProfit\":\"([^\"]+)\".*", "$1");
        Intent intent = new Intent(ctx, TraderDetailAct.class).putExtra("traderId", trader[0]);
        Activity detail = open(TraderDetailAct.class, intent);
        waitFor(() -> screen(detail).contains(trader[0]));
        assertEquals(rate + "%", textOf(detail.getWindow().getDecorView(), R.id.tv_profit_rate));
        assertEquals("1", textOf(detail.getWindow().getDecorView(), R.id.tv_total_traders));
        assertTrue(screen(detail).contains(ctx.getString(R.string.s30_22)));
        detail.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> api("/app/cow/user/info/v2", "accessUserId", trader[0]).contains("\"isFollow\":1"));
        assertEquals(ctx.getString(R.string.s30_25), textOf(detail.getWindow().getDecorView(), R.id.tv_follow));
        assertEquals("1", textOf(detail.getWindow().getDecorView(), R.id.tv_followers));
        // a published order the trader cancelled shows on the orders page with the time it left the book
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000").replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        apiAs(trader[1], "/app/whwp/exchange/entrust/delete", "orderId", entrust, "reason", "changed my mind");
        long left = Long.parseLong(api("/app/whwp/exchange/copy/order/history/list", "accessUserId", trader[0])
                .replaceAll(".*\"historyTime\":(\\d+).*", "$1"));
        ((ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor(() -> screen(detail).contains(DateUtils.formatTime(ctx, left)));
    }

    // F3
    @Test
    public void copyATradersPendingOrder() throws Exception {
        String[] trader = trader();
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000")
                .replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        CopyOrdersFragment3 list = new CopyOrdersFragment3();
        list.setArguments(new Bundle());
        Activity host = host(list);
        waitFor(() -> screen(host).contains(trader[0]));
        itemWith(host.getWindow().getDecorView(), trader[0]).findViewById(R.id.tv_copy).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> api("/app/whwp/exchange/copy/order/hold/list").contains("\"isCopy\":1"));
    }
}
