/*
 * Robolectric tests that drive the copy-trading screens with text laid out natively, each one
 * seeding the backend first and then checking both the screen and the backend's answers. A test
 * gets an account pair from trader() and publishes orders as that account with apiAs (element 1).
 * It then launches MainActivity and reaches the trader list, trader page or product page by
 * tapping. Element 0 of the pair is both the nickname shown on screen and the accessUserId in api
 * queries. Network and UI work is asynchronous, so every expected result is polled with waitFor
 * rather than asserted right after a tap.
 */
package jobs;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.push.AppFirebaseMessagingService;
import com.brilaria.eight.moudle.trader.CopyOrderDetailAct;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.google.firebase.messaging.RemoteMessage;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import support.MainScreen;

import static jobs.FeedSupport.api;
import static jobs.FeedSupport.apiAs;
import static jobs.FeedSupport.ctx;
import static jobs.FeedSupport.itemWith;
import static jobs.FeedSupport.open;
import static jobs.FeedSupport.screen;
import static jobs.FeedSupport.started;
import static jobs.FeedSupport.textOf;
import static jobs.FeedSupport.trader;
import static jobs.FeedSupport.waitFor;
import static jobs.FeedSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Copy trading jobs through the app's screens against the backend stand-in, text laid out as a phone does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyJobsTest {

    /**
     * JUnit runs this before every test method, and logOut after each one even when the test
     * fails, so each test starts from a fresh FeedSupport.logIn.
     */
    @Before
    public void logIn() throws Exception {
        FeedSupport.logIn();
    }

    @After
    public void logOut() {
        FeedSupport.logOut();
    }

    @Test
    public void followATraderFromTheList() throws Exception {
        // Element 0 is matched against row text and passed as accessUserId; element 1 is the first
        // argument of every apiAs call made as the trader.
        String[] trader = trader();
        // the trader holds no position and publishes a pending order for others to copy
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000").replaceAll(".*\"id\":(\\d+).*", "$1");
        // entrust is the digits after the last "id": in the create response, since the leading
        // greedy .* runs as far as it can; for {"data":{"id":42}} it is 42.
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        // the trade tab's copy page lists the traders
        MainActivity host = MainScreen.launch();
        String nick = trader[0];
        // The tab view comes back only once the trader's row lies inside the window, so the lookup
        // on the next line finds a row that can be tapped.
        View trade = traderList(host, nick);
        View row = MainScreen.assertShown(itemWith(trade, nick));
        MainScreen.tap(row.findViewById(R.id.tv_follow));
        // The follow is sent asynchronously, so the backend is polled until the user info reports
        // isFollow 1 before the screen is checked.
        waitFor(() -> api("/app/cow/user/info/v2", "accessUserId", trader[0]).contains("\"isFollow\":1"));
        // The row's follow button switches to the s30_25 text once the follow succeeds.
        waitFor(() -> screen(host).contains(ctx.getString(R.string.s30_25)));
        // the expand arrow shows the trader's published order
        MainScreen.tap(itemWith(trade, nick).findViewById(R.id.iv_expand));
        // The reason attached with update/reason is the text that identifies the published order
        // under the expanded row.
        waitFor(() -> screen(host).contains("euro breakout"));
    }

    @Test
    public void traderDetailShowsTheRecord() throws Exception {
        String[] trader = trader();
        // The weekProfit string is captured before anything changes, so the percentage shown on
        // the trader page can be compared with it exactly.
        String rate = api("/app/cow/user/info/v2", "accessUserId", trader[0]).replaceAll(".*\"weekProfit\":\"([^\"]+)\".*", "$1");
        // the trader publishes an order, and cancels another, which leaves the book
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000").replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        String cancelled = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.40000").replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", cancelled, "reason", "euro dip");
        // This order gets a reason and is then deleted with another, so it appears in the history
        // list and not among the held orders.
        apiAs(trader[1], "/app/whwp/exchange/entrust/delete", "orderId", cancelled, "reason", "changed my mind");
        // As with the id, the greedy pattern takes the last historyTime in the response, in epoch
        // digits that formatTime turns into the text the history row shows.
        long left = Long.parseLong(api("/app/whwp/exchange/copy/order/history/list", "accessUserId", trader[0])
                .replaceAll(".*\"historyTime\":(\\d+).*", "$1"));
        // the trader's row on the copy page opens the trader's page
        MainActivity host = MainScreen.launch();
        MainScreen.tap(itemWith(traderList(host, trader[0]), trader[0]));
        // The trader page is brought up from the intent that started(host, TraderDetailAct.class)
        // returns after the row tap.
        Activity detail = open(TraderDetailAct.class, started(host, TraderDetailAct.class));
        // The nickname fills in only after the page's request returns, so the assertions below
        // wait for it.
        waitFor(() -> trader[0].equals(textOf(detail.getWindow().getDecorView(), R.id.tv_nick)));
        // The profit rate shows the API's weekProfit string with a percent sign, e.g. "12.5" shows
        // as "12.5%".
        assertEquals(rate + "%", textOf(detail.getWindow().getDecorView(), R.id.tv_profit_rate));
        // One order has been published and one cancelled at this point, and the total shown is 1.
        assertEquals("1", textOf(detail.getWindow().getDecorView(), R.id.tv_total_traders));
        MainScreen.assertShown(withText(detail.getWindow().getDecorView(), ctx.getString(R.string.s30_22)));
        MainScreen.tap(detail.findViewById(R.id.tv_follow));
        waitFor(() -> api("/app/cow/user/info/v2", "accessUserId", trader[0]).contains("\"isFollow\":1"));
        assertEquals(ctx.getString(R.string.s30_25), textOf(detail.getWindow().getDecorView(), R.id.tv_follow));
        // The follower count reads 1 after this test's single follow.
        assertEquals("1", textOf(detail.getWindow().getDecorView(), R.id.tv_followers));
        // the history row shows the weekly performance chart, and its hide row takes it away again
        MainScreen.tap(detail.findViewById(R.id.view_history));
        MainScreen.assertShown(detail.findViewById(R.id.trader_history_view));
        MainScreen.tap(detail.findViewById(R.id.iv_expand_less));
        assertEquals(false, detail.findViewById(R.id.trader_history_view).isShown());
        MainScreen.assertShown(detail.findViewById(R.id.view_history));
        // the first tab shows the published order with its time; the second the cancelled one with the time it left the book
        String published = DateUtils.formatTime(ctx, Long.parseLong(api("/app/whwp/exchange/copy/order/hold/list", "accessUserId",
                trader[0]).replaceAll(".*\"createTime\":(\\d+).*", "$1")));
        View working = MainScreen.assertShown(itemWith(detail.getWindow().getDecorView(), "euro breakout"));
        MainScreen.reveal(MainScreen.shownText(working, published));
        // its translate link shows the translation under it; the translation's close brings back the row's own words
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(working, ctx.getString(R.string.group_translate))));
        // The translate dialog's text_select_appsetting entry is picked, and the row then shows
        // the s27_70 text once the translation arrives.
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_select_appsetting));
        waitFor(() -> MainScreen.shownText(itemWith(detail.getWindow().getDecorView(), "euro breakout"), ctx.getString(R.string.s27_70)) != null);
        // The row is looked up again after each update rather than reusing working.
        View translated = itemWith(detail.getWindow().getDecorView(), "euro breakout");
        MainScreen.tap(MainScreen.reveal(translated.findViewById(R.id.iv_trans_close)));
        waitFor(() -> MainScreen.shownText(itemWith(detail.getWindow().getDecorView(), "euro breakout"), ctx.getString(R.string.group_translate)) != null);
        View closed = itemWith(detail.getWindow().getDecorView(), "euro breakout");
        // Both the translation's close icon and its result must be hidden once the row is back to
        // its own words.
        assertEquals(false, closed.findViewById(R.id.iv_trans_close).isShown() || closed.findViewById(R.id.tv_trans_result).isShown());
        // The tab label's parent is tapped because the parent is the clickable tab.
        MainScreen.tap((View) withText(detail.getWindow().getDecorView(), ctx.getString(R.string.s30_28)).getParent());
        ViewPager pages = detail.findViewById(R.id.vp);
        waitFor(() -> {
            // The pager turns only as computeScroll runs, so each poll advances it until the
            // cancelled order's row is inside the window.
            pages.computeScroll();
            View row = itemWith(detail.getWindow().getDecorView(), "changed my mind");
            return row != null && row.getGlobalVisibleRect(new Rect());
        });
        View history = MainScreen.assertShown(itemWith(detail.getWindow().getDecorView(), "changed my mind"));
        MainScreen.reveal(MainScreen.shownText(history, DateUtils.formatTime(ctx, left)));
    }

    // A trader's new-order notice, tapped with the app not running, opens the trader's page, which gets the products' quotes
    @Test
    public void copyNoticeOpensTheTraderPageWithQuotes() throws Exception {
        String[] trader = trader();
        // The notification permission is granted first so the service can post its notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle push = new Bundle();
        // sendType 29 with a traderId inside the nested data object is the payload this test
        // expects to open the trader page.
        push.putString("data", "{\"sendType\":29,\"title\":\"New order\",\"body\":\"A trader you follow published an order\","
                + "\"data\":{\"traderId\":\"" + trader[0] + "\"}}");
        // The service is built and onMessageReceived is called directly, which is how a push from
        // Firebase would arrive.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, and its content intent is opened below as a tap on
        // it would.
        waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Activity main = open(MainActivity.class, shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // MainActivity, started from the notice's intent, goes on to start the trader page itself.
        Activity detail = open(TraderDetailAct.class, started(main, TraderDetailAct.class));
        waitFor(() -> trader[0].equals(textOf(detail.getWindow().getDecorView(), R.id.tv_nick)));
        MainScreen.assertShown(detail.findViewById(R.id.tv_nick));
        // The page has asked for quotes once the socket client's subscribed topics include
        // "FX|EURUSD,".
        waitFor(() -> NettyClient.getInstance(ctx).getSubscribedTopics().contains("FX|EURUSD,"));
    }

    // The trader's page, turned with the phone (made anew), then pulled down shows the order published since
    @Test
    public void traderDetailTurnedThenPulledShowsNewOrder() throws Exception {
        String[] trader = trader();
        MainActivity host = MainScreen.launch();
        MainScreen.tap(itemWith(traderList(host, trader[0]), trader[0]));
        // An ActivityController is kept here, unlike open, so the page can later go through a
        // configuration change.
        ActivityController<TraderDetailAct> page = Robolectric.buildActivity(TraderDetailAct.class, started(host, TraderDetailAct.class)).setup();
        waitFor(() -> trader[0].equals(textOf(page.get().getWindow().getDecorView(), R.id.tv_nick)));
        RuntimeEnvironment.setQualifiers("+land");
        // Adding the land qualifier and applying configurationChange puts the page through a turn,
        // and page.get() then returns the page as it is after the turn.
        page.configurationChange().visible();
        // The nickname is awaited again, since the page after the turn loads its data anew.
        waitFor(() -> trader[0].equals(textOf(page.get().getWindow().getDecorView(), R.id.tv_nick)));
        String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1",
                "price", "1.50000").replaceAll(".*\"id\":(\\d+).*", "$1");
        apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", "euro breakout");
        ((PullToRefreshBase<?>) page.get().findViewById(R.id.pull_refresh_list)).doPullRefreshing(false, 0);
        // The order is published after the turn, so its row can appear only through the pull
        // refresh.
        waitFor(() -> itemWith(page.get().getWindow().getDecorView(), "euro breakout") != null);
    }

    @Test
    public void copyATradersPendingOrder() throws Exception {
        String[] trader = trader();
        // Each entry holds productId, price and reason: product 1 at 1.50000 and product 3 at
        // 100.000.
        for (String[] order : new String[][]{{"1", "1.50000", "euro breakout"}, {"3", "100.000", "yen fall"}}) {
            String entrust = apiAs(trader[1], "/app/whwp/exchange/entrust/create/v4", "productId", order[0], "type", "2", "orderNumber", "1",
                    "price", order[1]).replaceAll(".*\"id\":(\\d+).*", "$1");
            apiAs(trader[1], "/app/whwp/exchange/entrust/update/reason", "entrustId", entrust, "reason", order[2]);
        }
        // EUR/USD's page from the market tab: its copy tab lists the trader's EUR/USD order and not the USD/JPY one
        MainActivity main = MainScreen.launch();
        View market = MainScreen.tab(main, R.id.tab_quotations).getView();
        // Quotes load asynchronously, so the market list is polled until EURUSD is shown before
        // its row is tapped.
        waitFor(() -> MainScreen.shownText(market, "EURUSD") != null);
        MainScreen.tap(MainScreen.reveal(itemWith(market, "EURUSD")));
        Activity product = open(ProductActivity.class, started(main, ProductActivity.class));
        waitFor(() -> withText(product.getWindow().getDecorView(), ctx.getString(R.string.trade_page_copy)) != null);
        MainScreen.tap((View) withText(product.getWindow().getDecorView(), ctx.getString(R.string.trade_page_copy)).getParent());
        ViewPager pages = product.findViewById(R.id.vp);
        waitFor(() -> {
            pages.computeScroll();
            View row = itemWith(pages, trader[0]);
            return row != null && row.getGlobalVisibleRect(new Rect());
        });
        View row = MainScreen.assertShown(itemWith(pages, trader[0]));
        MainScreen.reveal(MainScreen.shownText(row, "EUR/USD"));
        // The copy tab of the EUR/USD page lists only that product's orders, so no row carries
        // USD/JPY.
        assertEquals(null, itemWith(pages, "USD/JPY"));
        MainScreen.tap(MainScreen.reveal(row.findViewById(R.id.tv_copy)));
        // The confirm dialog may not exist right after the tap, so the wait checks both for the
        // dialog and for its submit button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        // The copy is confirmed on the backend when the hold list reports isCopy 1.
        waitFor(() -> api("/app/whwp/exchange/copy/order/hold/list").contains("\"isCopy\":1"));
        // the copy's success notice is closed by its close button
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.s30_46)) != null);
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.btn_cancel));
        // the copied order's row opens its detail, whose button cancels the copy
        waitFor(() -> ctx.getString(R.string.s30_14).equals(textOf(itemWith(pages, trader[0]), R.id.tv_copy)));
        MainScreen.tap(itemWith(pages, trader[0]).findViewById(R.id.cl_order));
        Activity detail = open(CopyOrderDetailAct.class, started(product, CopyOrderDetailAct.class));
        MainScreen.assertShown(MainScreen.shownText(detail.getWindow().getDecorView(), "EUR/USD"));
        MainScreen.tap(MainScreen.reveal(detail.findViewById(R.id.btn_copy)));
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // Cancelling succeeds when the hold list no longer reports isCopy 1.
        waitFor(() -> !api("/app/whwp/exchange/copy/order/hold/list").contains("\"isCopy\":1"));
    }

    /** The trade tab's copy page, turned to as a user taps its tab, once it shows the trader's row inside the window. */
    private static View traderList(MainActivity host, String nick) {
        // tab_weipan is the trade tab, whose copy page is reached by tapping the clickable parent
        // of its label.
        View trade = MainScreen.tab(host, R.id.tab_weipan).getView();
        MainScreen.tap((View) withText(trade, ctx.getString(R.string.trade_page_copy)).getParent());
        // the pager turns to the copy page as frames are drawn (computeScroll), which the host does not draw
        ViewPager pager = trade.findViewById(R.id.tradeViewPager);
        // The host draws no frames, so computeScroll is called on each poll until the pager shows
        // the row with a visible rect.
        waitFor(() -> {
            pager.computeScroll();
            View row = itemWith(trade, nick);
            return row != null && row.getGlobalVisibleRect(new Rect());
        });
        // The tab view is returned rather than the row, and callers look the row up again by
        // nickname.
        return trade;
    }
}
