package jobs;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.kchart.chart.candle.KLineView;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.activity.EntrustDetailAct;
import com.brilaria.eight.moudle.product.activity.ProductThemeActivity;
import com.brilaria.eight.moudle.trade.activity.EntrustHistoryAct;
import com.brilaria.eight.moudle.trade.activity.MoreForexGridActivity;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.activity.TradeSettingAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;
import com.rynat.xtrend.R;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import support.MainScreen;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trading jobs through the app's screens and trade code against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class TradingJobsTest {

    private Context ctx;
    private int port;

    /** After the app's start, a new user with a trade token (register), and 1000 USD paid in on the stand-in's payment page. */
    @Before
    public void logInAndFund() throws Exception {
        // a fresh event bus each test: its main-thread poster must not wait on a message of a looper reset since
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        port = backend.BackendServer.start(0);
        AppConfig.setBaseUrl("http://127.0.0.1:" + port);
        ctx = RuntimeEnvironment.getApplication();
        // the app's start (launcher) before the sign-up: the start-up config and its trading accounts
        MainScreen.launch();
        UserService users = new UserService(ctx);
        String phone = "1390000" + (1000 + (int) (Math.random() * 8999));
        users.sendRegistSms(ctx, "86", phone);
        assertTrue(users.register(ctx, "86", phone, "pass1234", backend.BackendServer.lastCode()).isSuccess());
        support.Backend.realName();
        String pay = call(AppConfig.URL_TRADE_CASH_IN, "amount", "1000").getJSONObject("data").getString("url");
        new URL(pay.replace("/stub/pay?", "/stub/pay/confirm?")).openStream().close();
    }

    @After
    public void stop() {
        NettyClient.getInstance().close();   // as the app does on leaving (MainActivity)
        support.Backend.drain();
        backend.BackendServer.stop();
    }

    @Test
    public void tradeTabListsProductsWithQuotes() throws Exception {
        MainActivity main = MainScreen.launch();
        View page = MainScreen.tab(main, R.id.tab_weipan).getView();
        waitFor(() -> MainScreen.shownText(page, "EUR/USD") != null);
        String bid = product("EURUSD").getString("sell");
        assertTrue(texts(page).contains(bid.substring(0, 5)));
        for (int title : new int[]{R.string.trade_page_trade, R.string.trade_page_hold, R.string.trade_page_funds}) {
            assertTrue(texts(page.findViewById(R.id.tab_layout)).contains(ctx.getString(title)));
        }
        MainScreen.reveal(first(page, R.id.tv_buyUp));   // the first row's buy, below the header's product chips
        // to the Pending page and back: the list page, dropped by the pager, comes back from its saved state
        turnTo(page, 2);
        turnTo(page, 0);
        // the header's "more": its picker's Edit word, a pair the header does not show, Done, back; the header leads with it
        pick(main, page, "AUD/JPY");
        View chips = page.findViewById(R.id.rv_type_products);
        assertEquals("AUD/JPY", ((TextView) ((ViewGroup) chips).getChildAt(0).findViewById(R.id.text_product_name)).getText().toString());
        // Metals and back to Forex: the header, built again, still leads with the saved pick
        tap(MainScreen.shownText(page, "Metals"));
        tap(MainScreen.shownText(page, "Forex"));
        assertEquals("AUD/JPY", ((TextView) ((ViewGroup) chips).getChildAt(0).findViewById(R.id.text_product_name)).getText().toString());
        assertEquals("AUD/JPY", ((TextView) first(page, R.id.tv_title)).getText().toString());   // and the row under it too
        // the header's product types: Metals, then its Gold, whose row the list shows to buy from
        tap(MainScreen.shownText(page, "Metals"));
        tap(MainScreen.shownText(page, "Gold"));
        waitFor(() -> MainScreen.shownText(page, "EUR/USD") == null);
        tap(MainScreen.reveal(first(page, R.id.tv_buyUp)));
        Dialog order = waitForDialog(R.id.btn_submit);
        closeTop("Got it");   // the stop-loss guide over the first order dialog
        waitFor(() -> order.findViewById(R.id.btn_submit).isEnabled());
        tap(MainScreen.reveal(order.findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 1);
        assertEquals("XAUUSD", holdList().getJSONObject(0).getString("code"));
        // a new start: the row under the header is the saved pick's too, and its Buy trades it
        View again = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> first(again, R.id.tv_title) != null);
        assertEquals("AUD/JPY", ((TextView) first(again, R.id.tv_title)).getText().toString());
        tap(MainScreen.reveal(first(again, R.id.tv_buyUp)));
        Dialog second = waitForDialog(R.id.btn_submit);
        waitFor(() -> second.findViewById(R.id.btn_submit).isEnabled());
        tap(MainScreen.reveal(second.findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 2);
        assertTrue(holdList().toString().contains("\"code\":\"AUDJPY\""));
        // a second user picks CHF/JPY; the first, signed in again with the Trade tab seen, logs out (Me > settings) and the
        // second logs in on the login screen: the Trade tab, chosen again, leads with the second's pick, and its Buy trades it
        String one = new UserInfoDao(ctx).getUser().getUserName();
        String phone = "1390000" + (1000 + (int) (Math.random() * 8999));
        UserService users = new UserService(ctx);
        users.sendRegistSms(ctx, "44", phone);
        assertTrue(users.register(ctx, "44", phone, "pass1234", backend.BackendServer.lastCode()).isSuccess());
        support.Backend.realName();   // and its 1000 USD paid in
        new URL(call(AppConfig.URL_TRADE_CASH_IN, "amount", "1000").getJSONObject("data").getString("url").replace("/stub/pay?", "/stub/pay/confirm?")).openStream().close();
        MainActivity other = MainScreen.launch();
        pick(other, MainScreen.tab(other, R.id.tab_weipan).getView(), "CHF/JPY");
        assertTrue(users.login(ctx, "86", one, "pass1234").isSuccess());
        MainActivity app = MainScreen.launch();
        View trade = MainScreen.tab(app, R.id.tab_weipan).getView();
        waitFor(() -> "AUD/JPY".equals(((TextView) first(trade, R.id.tv_title)).getText().toString()));
        tap(MainScreen.reveal(MainScreen.tab(app, R.id.tab_me).getView().findViewById(R.id.btn_setting)));
        android.app.Activity settings = MeLiveJobsTest.follow(app, SettingUpActivity.class);
        tap(MainScreen.reveal(settings.findViewById(R.id.btn_loginout)));
        tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit)));
        waitFor(settings::isFinishing);
        tap(app.findViewById(R.id.tab_home));   // and back to Me, which shows the login
        tap(MainScreen.reveal(MainScreen.tab(app, R.id.tab_me).getView().findViewById(R.id.text_login)));
        android.app.Activity login = MeLiveJobsTest.follow(app, LoginActivityV3.class);
        if (!login.findViewById(R.id.et_phone).isShown()) tap(MainScreen.reveal(login.findViewById(R.id.tv_phone)));
        ((TextView) MainScreen.reveal(login.findViewById(R.id.et_phone))).setText(phone);
        waitFor(() -> ((TextView) login.findViewById(R.id.tv_tel_code)).getText().toString().startsWith("+"));
        tap(MainScreen.reveal(login.findViewById(R.id.btn_submit)));
        waitFor(() -> login.findViewById(R.id.til_password).isShown());
        ((TextView) MainScreen.reveal(login.findViewById(R.id.et_password))).setText("pass1234");
        tap(MainScreen.reveal(login.findViewById(R.id.btn_submit)));
        waitFor(login::isFinishing);
        tap(app.findViewById(R.id.tab_weipan));   // the Trade tab again (its page, made before, stays)
        waitFor(() -> "CHF/JPY".equals(((TextView) first(trade, R.id.tv_title)).getText().toString()));
        View chip = ((ViewGroup) trade.findViewById(R.id.rv_type_products)).getChildAt(0);
        assertEquals("CHF/JPY", ((TextView) chip.findViewById(R.id.text_product_name)).getText().toString());
        assertTrue(chip.findViewById(R.id.text_product_name).isSelected());
        tap(MainScreen.reveal(first(trade, R.id.tv_buyUp)));
        Dialog third = waitForDialog(R.id.btn_submit);
        waitFor(() -> third.findViewById(R.id.btn_submit).isEnabled());
        tap(MainScreen.reveal(third.findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 1);
        assertEquals("CHFJPY", holdList().getJSONObject(0).getString("code"));
    }

    @Test
    public void buyFromTradeListOpensPosition() throws Exception {
        View page = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> first(page, R.id.tv_buyDown) != null);
        tap(MainScreen.reveal(first(page, R.id.tv_buyDown)));   // below the header's product chips
        Dialog order = waitForDialog(R.id.btn_submit);
        closeTop("Got it");
        tap(order.findViewById(R.id.upView));   // the dialog's buy side instead
        waitFor(() -> order.findViewById(R.id.btn_submit).isEnabled());
        View more = MainScreen.reveal(order.findViewById(R.id.btnZhiyingAdd));   // a take-profit, stepped up from none
        for (int i = 0; i < 3; i++) tap(more);
        String tp = ((TextView) MainScreen.reveal(order.findViewById(R.id.et_stop_profit_pips))).getText().toString();
        tap(MainScreen.reveal(order.findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 1);
        assertEquals(2, holdList().getJSONObject(0).getInt("type"));
        assertTrue(Integer.parseInt(tp) > 0);
        assertEquals(tp, holdList().getJSONObject(0).getString("stopProfitPoint"));
    }

    @Test
    public void takeProfitAddAtItsTopLeavesTheBalancesClearedTakeProfit() throws Exception {
        View page = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> first(page, R.id.tv_buyUp) != null);
        tap(MainScreen.reveal(first(page, R.id.tv_buyUp)));
        Dialog order = waitForDialog(R.id.btn_submit);
        closeTop("Got it");
        // the voucher row puts the take-profit at the voucher's top, where 'add' moves nothing
        tap(MainScreen.reveal(order.findViewById(R.id.line_check_usequan)));
        TextView tp = order.findViewById(R.id.et_stop_profit_pips);
        waitFor(() -> "300".equals(tp.getText().toString()));
        tap(MainScreen.reveal(order.findViewById(R.id.btnZhiyingAdd)));
        // back on the balance, which clears the take-profit: it stays blank, not rewritten from the bar
        tap(MainScreen.reveal(order.findViewById(R.id.line_check_usecasher)));
        assertEquals("", tp.getText().toString());
    }

    @Test
    public void pendingOrderFromTradeListEditedInItsListFillsWhenPriceCrosses() throws Exception {
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> first(trade, R.id.tv_order) != null);
        tap(MainScreen.reveal(first(trade, R.id.tv_order)));
        Dialog order = waitForDialog(R.id.et_pending_order_price);
        tap(MainScreen.reveal(order.findViewById(R.id.upView)));   // the buy side instead of the preset sell
        double trigger = Double.parseDouble(product("EURUSD").getString("sell")) + 0.0030;
        ((TextView) MainScreen.assertShown(order.findViewById(R.id.et_pending_order_price))).setText(String.format(java.util.Locale.US, "%.5f", trigger));
        // the lots typed in the picker's free entry, not a preset
        tap(MainScreen.reveal(order.findViewById(R.id.ll_more)));
        ((TextView) MainScreen.reveal(order.findViewById(R.id.et_lot))).setText("2");
        // the copy row: the week's line beside its switch, on which the order is published for copying with a reason
        JSONObject info = call(AppConfig.URL_TRADEINFO).getJSONObject("data");
        String line = ctx.getString(R.string.s30_72, info.getString("weekProfit") + "%", info.getString("masterVoucher"));
        waitFor(() -> MainScreen.shownText(order.findViewById(R.id.ll_copy), line) != null);
        tap(MainScreen.reveal(order.findViewById(R.id.ll_copy).findViewById(R.id.cb_copy)));
        tap(MainScreen.reveal(order.findViewById(R.id.btn_submit)));
        Dialog reason = waitForDialog(R.id.et);
        MainScreen.assertShown(MainScreen.shownText(reason.getWindow().getDecorView(), line));
        // commit touched before a reason is typed: disabled, it publishes nothing
        tap(reason.findViewById(R.id.btn_commit));
        support.Backend.settle(500);
        assertEquals(0, call("/app/whwp/exchange/copy/order/hold/list").getJSONArray("data").length());
        ((TextView) reason.findViewById(R.id.et)).setText("euro breakout");
        assertTrue(reason.findViewById(R.id.btn_commit).isEnabled());
        tap(reason.findViewById(R.id.btn_commit));
        waitFor(() -> call("/app/whwp/exchange/copy/order/hold/list").toString().contains("euro breakout"));
        waitFor(() -> call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").length() == 1);
        assertEquals("2", call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").getJSONObject(0).getString("orderNumber"));
        assertEquals(2, call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").getJSONObject(0).getInt("type"));
        assertEquals(0, holdList().length());
        // the pending page lists it; its edit moves the trigger further up
        View page = tradePage(2);
        waitFor(() -> first(page, R.id.btn_undo) != null);
        tap(MainScreen.reveal(((View) first(page, R.id.btn_undo).getParent()).findViewById(R.id.btn_submit)));
        Dialog edit = waitForDialog(R.id.et_pending_order_price);
        String moved = String.format(java.util.Locale.US, "%.5f", trigger + 0.0020);
        ((TextView) MainScreen.reveal(edit.findViewById(R.id.et_pending_order_price))).setText(moved);
        tap(MainScreen.reveal(edit.findViewById(R.id.btn_submit)));
        closeTop(ctx.getString(R.string.s29_37));
        waitFor(() -> moved.equals(call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").getJSONObject(0).getString("entrustPrice")));
        stub("/stub/price?code=EURUSD&bid=" + (trigger + 0.0010));
        assertEquals(0, holdList().length());
        stub("/stub/price?code=EURUSD&bid=" + (trigger + 0.0030));
        waitFor(() -> holdList().length() == 1);
        // the page's history link opens the pending orders' history
        tap(MainScreen.reveal(page.findViewById(R.id.line_pendingorder_history)));
        assertEquals(EntrustHistoryAct.class.getName(), shadowOf((android.app.Activity) page.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedPendingOrderKeepsLotsThatNoPresetOffers() throws Exception {
        // a pending order of 4 lots, which the picker's presets (1, 2, 5, 10) do not offer
        double trigger = Double.parseDouble(product("EURUSD").getString("sell")) + 0.0030;
        call("/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "4",
                "price", String.format(java.util.Locale.US, "%.5f", trigger));
        View page = tradePage(2);
        waitFor(() -> first(page, R.id.btn_undo) != null);
        tap(MainScreen.reveal(((View) first(page, R.id.btn_undo).getParent()).findViewById(R.id.btn_submit)));
        Dialog edit = waitForDialog(R.id.et_pending_order_price);
        support.Backend.settle(500);
        assertEquals("4", ((TextView) MainScreen.reveal(edit.findViewById(R.id.et_lot))).getText().toString());
        // its trigger moved up: the order keeps its 4 lots
        String moved = String.format(java.util.Locale.US, "%.5f", trigger + 0.0020);
        ((TextView) MainScreen.reveal(edit.findViewById(R.id.et_pending_order_price))).setText(moved);
        tap(MainScreen.reveal(edit.findViewById(R.id.btn_submit)));
        closeTop(ctx.getString(R.string.s29_37));
        waitFor(() -> moved.equals(call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").getJSONObject(0).getString("entrustPrice")));
        assertEquals("4", call("/app/whwp/exchange/entrust/hold/list").getJSONArray("data").getJSONObject(0).getString("orderNumber"));
    }

    @Test
    public void pendingOrderCancelledAtTheTopLeavesNoHeaderOfItsProduct() throws Exception {
        for (String[] p : new String[][]{{"1", "EURUSD"}, {"2", "GBPUSD"}}) {
            call("/app/whwp/exchange/entrust/create/v4", "productId", p[0], "type", "2", "orderNumber", "1",
                    "price", "" + (Double.parseDouble(product(p[1]).getString("sell")) + 0.0300));
        }
        View page = tradePage(2);
        waitFor(() -> first(page, R.id.btn_undo) != null);
        // the top product's order cancelled: the list has only the other's, and the header pinned over it names that one
        View list = first(page, R.id.btn_undo);
        while (!(list instanceof com.brilaria.eight.view.expandListView.PinnedHeaderListView)) list = (View) list.getParent();
        String top = ((TextView) ((ListView) list).getChildAt(0).findViewById(R.id.text_productname)).getText().toString();
        String other = top.equals("EUR/USD") ? "GBP/USD" : "EUR/USD";
        tap(MainScreen.reveal(first(list, R.id.btn_undo)));
        tap(MainScreen.reveal(waitForDialog(R.id.btn_commit).findViewById(R.id.btn_commit)));
        View shown = list;
        waitFor(() -> !texts(shown).contains(top));
        String drawn = drawn(list);
        assertTrue(drawn, drawn.contains(other) && !drawn.contains(top));
    }

    @Test
    public void filledPendingOrderIsNotifiedAndShownInItsHistory() throws Exception {
        BaseActivity using = MainScreen.launch();   // the app in use
        double trigger = Double.parseDouble(product("EURUSD").getString("sell")) + 0.0030;
        call("/app/whwp/exchange/entrust/create/v4", "productId", "1", "type", "2", "orderNumber", "1", "price", "" + trigger);
        stub("/stub/price?code=EURUSD&bid=" + (trigger + 0.0010));
        // the app's push channel takes the fill from the server by itself: a banner over the page says it filled
        waitFor(() -> texts(using.getWindow().getDecorView()).contains(ctx.getString(R.string.s29_59)));
        String cancelled = call("/app/whwp/exchange/entrust/create/v4", "productId", "2", "type", "2", "orderNumber", "1",
                "price", "" + (Double.parseDouble(product("GBPUSD").getString("sell")) + 0.0300)).getJSONObject("data").getString("id");
        call("/app/whwp/exchange/entrust/delete", "orderId", cancelled);
        BaseActivity act = (BaseActivity) MeLiveJobsTest.fromMeTab(R.id.ll_profile_orders, EntrustHistoryAct.class);
        waitFor(() -> texts(act.getWindow().getDecorView()).contains("EUR/USD"));
        // a tap on the filled one opens its detail, with the margin it took
        ListView list = ((PullToRefreshListView) act.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        View row = withText(list, "EUR/USD 1lot");
        while (row.getParent() != list) row = (View) row.getParent();
        tap(MainScreen.reveal(row));
        support.Backend.settle(300);
        BaseActivity detail = Robolectric.buildActivity(EntrustDetailAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        String paid = call("/app/whwp/exchange/entrust/history/list", "status", "1").getJSONArray("data").getJSONObject(0).getString("buyMoney");
        assertEquals(ctx.getString(R.string.s6_42, paid), ((TextView) detail.findViewById(R.id.tv_margin)).getText().toString());
        View strip = act.findViewById(R.id.tab_entrust);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        frames(strip);   // the strip's scroll to its tab ends; under way, it would take the touch
        tap(MainScreen.reveal(tabs.getChildAt(2)));   // expired
        waitFor(() -> !texts(act.findViewById(R.id.pull_refresh_list)).contains("EUR/USD"));
        assertFalse(texts(act.findViewById(R.id.pull_refresh_list)).contains("GBP/USD"));
        frames(strip);
        tap(MainScreen.reveal(tabs.getChildAt(3)));   // cancelled
        waitFor(() -> texts(act.findViewById(R.id.pull_refresh_list)).contains("GBP/USD"));
    }

    @Test
    public void holdPageClosesPositionAndBooksProfit() throws Exception {
        open("1", 2, 0, 0);
        double before = balance();
        View page = tradePage(1);
        waitFor(() -> first(page, R.id.btn_submit) != null);
        backend.BackendServer.tick();
        tap(MainScreen.reveal(first(page, R.id.btn_submit)));
        Dialog confirm = waitForDialog(0);
        clickText(confirm, ctx.getString(R.string.s7_25));
        waitFor(() -> holdList().length() == 0);
        assertTrue(balance() != before);
        // in the live room, its positions tab lists them; selecting the product's all closes the selected
        open("1", 2, 0, 0);
        open("1", 1, 0, 0);
        MainActivity main = MainScreen.launch();
        tap(MeLiveJobsTest.liveRoomCard(main));
        BaseActivity room = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(room.findViewById(R.id.tab03));
        androidx.viewpager.widget.ViewPager pager = room.findViewById(R.id.chat_room_viewpager);
        waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == 2 * pager.getWidth() && first(room.getWindow().getDecorView(), R.id.tv_checkAll) != null;
        });
        tap(MainScreen.reveal(first(room.getWindow().getDecorView(), R.id.tv_checkAll)));
        Dialog close = waitForDialog(R.id.btn_commit);
        tap(close.findViewById(R.id.btn_commit));
        waitFor(() -> holdList().length() == 0);
    }

    // In the live room's positions, a Sell the price went against shows its loss with one minus sign
    @Test
    public void livePositionsShowLossOnce() throws Exception {
        open("1", 1, 0, 0);
        JSONObject sell = holdList().getJSONObject(0);
        stub("/stub/price?code=" + sell.getString("code") + "&bid=" + (sell.getDouble("sell") + 0.0020));
        MainActivity main = MainScreen.launch();
        tap(MeLiveJobsTest.liveRoomCard(main));
        BaseActivity room = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(room.findViewById(R.id.tab03));
        waitFor(() -> first(room.getWindow().getDecorView(), R.id.btn_sign_close) != null);
        String loss = ((TextView) first(room.getWindow().getDecorView(), R.id.tv_price)).getText().toString();
        assertTrue(loss, loss.startsWith("-$") && !loss.contains("$-"));
    }

    @Test
    public void takeProfitSetOnPositionClosesItWhenPriceReaches() throws Exception {
        open("1", 2, 0, 0);
        View page = tradePage(1);
        waitFor(() -> first(page, R.id.tv_zhiying) != null);
        // the row's detail opens the position's detail; its edit, the stop-loss editor, whose close mark closes it
        tap(MainScreen.reveal(first(page, R.id.btn_detail)));
        Dialog detail = waitForDialog(R.id.gobackView);
        assertEquals(com.brilaria.eight.moudle.trade.utils.TradeHoldDetailDialog.class, detail.getClass());
        // its take-profit line opens the take-profit editor, which shows no stop-loss row
        tap(detail.findViewById(R.id.tv_profit));
        Dialog profitOnly = ShadowDialog.getLatestDialog();
        assertTrue("the detail's take-profit line opened no editor", profitOnly != detail && profitOnly.isShowing());
        MainScreen.assertShown(profitOnly.findViewById(R.id.takeprofit_openprice));
        for (int row : new int[] {R.id.stoploss_move_openprice, R.id.stoploss_move_bestprice, R.id.stoploss_move_lastestprice})
            assertFalse("the take-profit editor shows a stop-loss row", profitOnly.findViewById(row).isShown());
        tap(profitOnly.findViewById(R.id.gobackView));
        tap(detail.findViewById(R.id.gobackView));
        tap(MainScreen.reveal(first(page, R.id.btn_edit)));
        Dialog editor = waitForDialog(R.id.btnPos);
        // the latest-price stop-loss of this Buy, checked and stepped up from none: its level below the position's price
        View latest = editor.findViewById(R.id.stoploss_move_lastestprice);
        String none = ((TextView) first(page, R.id.tv_zhisun)).getText().toString();
        tap(MainScreen.reveal(latest.findViewById(R.id.checkView)));
        for (int i = 0; i < 20; i++) tap(MainScreen.reveal(latest.findViewById(R.id.btnZhisunAdd)));
        String level = ((TextView) MainScreen.assertShown(latest.findViewById(R.id.et_stop_loss_price))).getText().toString();
        String bid = holdList().getJSONObject(0).getString("realTimePrice");
        assertTrue("the Buy's latest-price stop-loss " + level + " is not below its price " + bid, Double.parseDouble(level) < Double.parseDouble(bid));
        tap(editor.findViewById(R.id.btnPos));
        waitFor(() -> !none.equals(((TextView) first(page, R.id.tv_zhisun)).getText().toString()));
        // reopened, the editor has the latest-price row checked; the detail names the stop-loss kind
        tap(MainScreen.reveal(first(page, R.id.btn_edit)));
        Dialog again = waitForDialog(R.id.btnPos);
        assertTrue("the reopened editor does not check the latest-price row",
                again.findViewById(R.id.stoploss_move_lastestprice).findViewById(R.id.checkView).isSelected());
        tap(again.findViewById(R.id.gobackView));
        assertFalse(again.isShowing());
        tap(MainScreen.reveal(first(page, R.id.btn_detail)));
        TextView kind = waitForDialog(R.id.text_sltype).findViewById(R.id.text_sltype);
        assertFalse("the detail's stop-loss kind line is blank", kind.getText().toString().trim().isEmpty());
        tap(kind.getRootView().findViewById(R.id.gobackView));
        tap(MainScreen.reveal(first(page, R.id.tv_zhiying)));   // the row's take-profit
        Dialog edit = waitForDialog(R.id.btnPos);
        View more = MainScreen.assertShown(edit.findViewById(R.id.takeprofit_openprice).findViewById(R.id.btnZhisunAdd));
        for (int i = 0; i < 20; i++) tap(more);
        tap(edit.findViewById(R.id.btnPos));
        waitFor(() -> holdList().getJSONObject(0).getInt("stopProfitPoint") > 0);
        int points = holdList().getJSONObject(0).getInt("stopProfitPoint");
        double price = Double.parseDouble(holdList().getJSONObject(0).getString("createPrice"));
        stub("/stub/price?code=EURUSD&bid=" + (price + (points + 2) * 0.0001));
        waitFor(() -> holdList().length() == 0);
    }

    @Test
    public void overnightSwitchChangesDeferredSetting() throws Exception {
        open("1", 2, 0, 0);
        View page = tradePage(1);
        waitFor(() -> first(page, R.id.tv_deferred) != null);
        // the row's overnight fee is what was charged so far: nothing on the first day
        assertEquals(ctx.getString(R.string.s7_33, "0.00"), ((TextView) MainScreen.reveal(first(page, R.id.tv_fee))).getText().toString());
        tap(MainScreen.reveal(first(page, R.id.tv_deferred)));   // the row's overnight setting
        Dialog defer = waitForDialog(R.id.imgDeferredSwitch);
        String fee = holdList().getJSONObject(0).getString("dayDeferred");
        assertTrue(((TextView) defer.findViewById(R.id.tv_overnight)).getText().toString().contains(fee + "USD"));
        tap(defer.findViewById(R.id.imgDeferredSwitch));
        tap(defer.findViewById(R.id.btnPos));
        waitFor(() -> holdList().getJSONObject(0).getInt("isDeferred") == 0);
    }

    // A position held over a night; its overnight help mark opens its fees: that night's, not the pay-in
    @Test
    public void overnightHelpListsPositionsNightFee() throws Exception {
        stub("/stub/night?orderId=" + open("1", 2, 0, 0));
        String fee = holdList().getJSONObject(0).getString("dayDeferred");
        View page = tradePage(1);
        waitFor(() -> first(page, R.id.iv_deferred_help) != null);
        tap(MainScreen.reveal(first(page, R.id.iv_deferred_help)));
        BaseActivity fees = Robolectric.buildActivity(com.brilaria.eight.moudle.trade.activity.TradeDeferredAct.class,
                shadowOf((android.app.Activity) page.getContext()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> MainScreen.shownText(fees.getWindow().getDecorView(), fee) != null);
        assertEquals(null, MainScreen.shownText(fees.getWindow().getDecorView(), "1000.00"));
    }

    @Test
    public void tradeHistoryListsClosedTradeWithProfit() throws Exception {
        long id = open("1", 2, 0, 0);
        backend.BackendServer.tick();
        call(AppConfig.URL_TRADE_CLOSE, "orderId", "" + id, "closeType", "1");
        String pl = call(AppConfig.URL_TRADE_GET_HISTORY_LIST).getJSONObject("data").getJSONArray("orders")
                .getJSONObject(0).getString("profitLoss");
        View hold = tradePage(1);   // the Hold page's history link
        tap(MainScreen.reveal(hold.findViewById(R.id.line_trade_history)));
        BaseActivity act = Robolectric.buildActivity(TradeHistoryAct.class, shadowOf((android.app.Activity) hold.getContext()).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(act.getWindow().getDecorView()).contains("EUR/USD"));
        String shown = pl.replace("-", "").replaceAll("0+$", "").replaceAll("\\.$", "");
        assertTrue(texts(act.getWindow().getDecorView()), texts(act.getWindow().getDecorView()).contains(shown));
        // the period menu: this week's trades list it
        tap(MainScreen.reveal(act.findViewById(R.id.tv_action_bar_right)));
        View week = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.utd_week);
        tap(MainScreen.reveal(week));
        assertEquals(ctx.getString(R.string.s8_95), ((TextView) act.findViewById(R.id.tv_action_bar_right)).getText().toString());
        waitFor(() -> texts(act.getWindow().getDecorView()).contains(shown));
        // its detail: the overnight fee charged (none on the first day)
        ListView list = ((PullToRefreshListView) act.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        int row = list.getHeaderViewsCount();
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
        support.Backend.settle(300);
        BaseActivity detail = Robolectric.buildActivity(com.brilaria.eight.moudle.trade.activity.TradeCloseDetailAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        assertEquals(ctx.getString(R.string.s6_42, "0.00"), ((TextView) detail.findViewById(R.id.tv_deferredFee)).getText().toString());
    }

    @Test
    public void tradeTabFundsPageShowsBalance() throws Exception {
        open("1", 2, 0, 0);
        String balance = call("/app/whwp/exchange/user/v3/mypage/account/info").getJSONObject("data").getString("balance");
        String paid = call("/app/whwp/exchange/user/fund/detail/list").getJSONArray("data").getJSONObject(0).getString("amount");
        View page = tradePage(4);
        waitFor(() -> texts(page).contains(balance));
        // its funds-details tab lists the deposit; its voucher entry opens the vouchers
        assertEquals(null, MainScreen.shownText(page, paid));
        tap(MainScreen.reveal(MainScreen.shownText(page, ctx.getString(R.string.money_tab_details))));
        waitFor(() -> MainScreen.shownText(page, paid) != null);
        tap(MainScreen.reveal(MainScreen.shownText(page, ctx.getString(R.string.money_vouchers))));
        assertEquals(com.brilaria.eight.moudle.trade.activity.TradeVoucherAct.class.getName(),
                shadowOf((android.app.Activity) page.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tradeSettingsKeepPointsAndNetProfitModeAndTheProductPageOffersTheTheme() throws Exception {
        BaseActivity act = (BaseActivity) MeLiveJobsTest.fromMeTab(R.id.ll_trade_setting, TradeSettingAct.class);
        assertFalse(act.findViewById(R.id.iv_net).isSelected());
        android.widget.ListView rows = act.findViewById(R.id.lv);
        waitFor(() -> texts(rows).contains("EUR/USD"));
        // the points the stand-in keeps
        assertEquals("100", ((TextView) rows.getChildAt(0).findViewById(R.id.text_current_pips)).getText().toString());
        tap(withText(act.findViewById(R.id.rv_products_type), "Metals"));
        waitFor(() -> texts(rows).contains("Gold"));
        View bar = MainScreen.assertShown(rows.getChildAt(0).findViewById(R.id.sb));
        bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        String moved = ((TextView) rows.getChildAt(0).findViewById(R.id.text_current_pips)).getText().toString();
        assertTrue(moved, Double.parseDouble(moved) > 100);
        tap(act.findViewById(R.id.ll_net));
        act.finish();
        waitFor(() -> point("XAUUSD") == Double.parseDouble(moved));
        assertEquals(100, point("EURUSD"), 0);
        BaseActivity again = (BaseActivity) MeLiveJobsTest.fromMeTab(R.id.ll_trade_setting, TradeSettingAct.class);
        assertTrue(again.findViewById(R.id.iv_net).isSelected());
        BaseActivity page = product();
        android.content.Intent[] theme = new android.content.Intent[1];
        waitFor(() -> (theme[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(ProductThemeActivity.class.getName(), theme[0].getComponent().getClassName());
        BaseActivity chooser = Robolectric.buildActivity(ProductThemeActivity.class, theme[0]).setup().get();
        tap(chooser.findViewById(R.id.ll_night));
        waitFor(() -> inWindow(chooser.findViewById(R.id.iv_night_checked)));
        tap(chooser.findViewById(R.id.btn_confirm));
        assertTrue(com.brilaria.eight.app.AppSettings.isNightMode());
        // the theme page again: its tip's link opens the trade settings
        BaseActivity tip = Robolectric.buildActivity(ProductThemeActivity.class, theme[0]).setup().get();
        tap(tip.findViewById(R.id.tv_tip));
        assertEquals(TradeSettingAct.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productPageShowsQuoteAndCandles() throws Exception {
        BaseActivity act = product();
        String bid = product("EURUSD").getString("sell").substring(0, 5);
        waitFor(() -> ((TextView) act.findViewById(R.id.tv_latest)).getText().toString().startsWith(bid));
        KLineView chart = act.findViewById(R.id.klineView);
        waitFor(() -> chart.getkCandleObjList() != null && !chart.getkCandleObjList().isEmpty());
        assertEquals("EUR/USD", ((TextView) act.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(texts(act.findViewById(R.id.tab_layout)).contains(ctx.getString(R.string.trade_page_copy)));
        for (int id : new int[]{R.id.title_tv, R.id.tv_latest, R.id.klineView, R.id.tv_buyUp}) {
            assertTrue(act.getResources().getResourceEntryName(id), inWindow(act.findViewById(id)));
        }
        for (int id : new int[]{R.id.tv_open, R.id.tv_high, R.id.tv_low}) {   // the quote's day values, not "--"
            waitFor(() -> ((TextView) act.findViewById(id)).getText().toString().matches("\\d+\\.\\d+"));
        }
    }

    /** A user's tap on the middle of the view, through its window: the touch goes to what takes it there. */
    static void tap(View v) {
        MainScreen.tap(v);
        idle();
    }

    /** Shown with a non-empty rectangle inside the window. */
    static boolean inWindow(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        View decor = v.getRootView();
        return v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty()
                && new android.graphics.Rect(0, 0, decor.getWidth(), decor.getHeight()).contains(r);
    }

    @Test
    public void priceAlertAddedFromProductPageIsListed() throws Exception {
        MainActivity main = MainScreen.launch();
        View market = MainScreen.tab(main, R.id.tab_quotations).getView();
        waitFor(() -> MainScreen.shownText(market, "EURUSD") != null);
        View row = MainScreen.shownText(market, "EURUSD");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        tap(row);
        BaseActivity act = Robolectric.buildActivity(ProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the alerts open once the product is known, which its title shows
        waitFor(() -> ((TextView) act.findViewById(R.id.title_tv)).getText().length() > 0);
        tap(act.findViewById(R.id.plineView));
        Dialog list = waitForDialog(R.id.btn_add_pn);
        waitFor(() -> inWindow(list.findViewById(R.id.line_pn_empty)));   // loaded: no alert yet
        tap(list.findViewById(R.id.btn_add_pn));
        Dialog editor = waitForDialog(R.id.edit_pnedit_price);
        tap(editor.findViewById(R.id.downView));
        tap(MainScreen.shownText(editor.getWindow().getDecorView(), "Save"));   // no price yet: the tip asks for one
        waitFor(() -> inWindow(editor.findViewById(R.id.line_pn_inputtips)));
        ((TextView) MainScreen.assertShown(editor.findViewById(R.id.edit_pnedit_price))).setText("1.00000");   // far under EUR/USD
        tap(editor.findViewById(R.id.rb_3));
        String range = ((TextView) editor.findViewById(R.id.rb_3)).getText().toString().replaceAll("[^0-9.]", "");
        assertFalse(range.isEmpty());
        tap(editor.findViewById(R.id.text_pn_right));
        waitFor(() -> call("/news/api/quotes/reminder/list", "excode", "FX", "code", "EURUSD").getJSONArray("data").length() == 1);
        JSONObject saved = call("/news/api/quotes/reminder/list", "excode", "FX", "code", "EURUSD").getJSONArray("data").getJSONObject(0);
        assertEquals(range, saved.getString("floatUpProfit"));
        assertEquals(1, saved.getInt("buyType"));   // down
        waitFor(() -> texts(list.findViewById(R.id.list_pn)).contains("1.00000"));
        // in edit mode a tap on the alert opens it in the editor: up to 1.2, for a week
        tap(list.findViewById(R.id.text_pn_left));
        waitFor(() -> first(list.getWindow().getDecorView(), R.id.img_pn_edit) != null);
        tap(MainScreen.reveal(first(list.getWindow().getDecorView(), R.id.line_pn_content)));
        Dialog edit = waitForDialog(R.id.edit_pnedit_price);
        assertEquals("1.00000", ((TextView) edit.findViewById(R.id.edit_pnedit_price)).getText().toString());
        ((TextView) edit.findViewById(R.id.edit_pnedit_price)).setText("1.20000");
        tap(edit.findViewById(R.id.upView));
        tap(edit.findViewById(R.id.line_check_pn_week));
        tap(edit.findViewById(R.id.text_pn_right));
        waitFor(() -> call("/news/api/quotes/reminder/list", "excode", "FX", "code", "EURUSD").getJSONArray("data").getJSONObject(0).getInt("cycleType") == 2);
        JSONArray alerts = call("/news/api/quotes/reminder/list", "excode", "FX", "code", "EURUSD").getJSONArray("data");
        assertEquals(1, alerts.length());
        assertEquals(2, alerts.getJSONObject(0).getInt("buyType"));
        // an alert the price has reached (up to just under its bid): its push shows over the page, and the message centre's Market tab keeps it
        String near = String.format(java.util.Locale.US, "%.5f", Double.parseDouble(product("EURUSD").getString("sell")) - 0.0005);
        tap(list.findViewById(R.id.btn_add_pn));
        Dialog reached = waitForDialog(R.id.edit_pnedit_price);
        tap(reached.findViewById(R.id.upView));
        ((TextView) MainScreen.assertShown(reached.findViewById(R.id.edit_pnedit_price))).setText(near);
        tap(reached.findViewById(R.id.text_pn_right));
        waitFor(() -> texts(act.getWindow().getDecorView()).contains("(alert at " + near + ")"));
        android.app.Activity notices = MeLiveJobsTest.fromMeTab(R.id.ll_msg_center, com.brilaria.eight.moudle.me.notice.NoticeCenterAct.class);
        tap(MainScreen.shownText(notices.getWindow().getDecorView(), "Market"));
        waitFor(() -> texts(notices.getWindow().getDecorView()).contains("EUR/USD rose to "));
    }

    @Test
    public void marketTabQuotesFollowTheFeed() throws Exception {
        View host = MainScreen.tab(MainScreen.launch(), R.id.tab_quotations).getView();   // the tab's first visit
        waitFor(() -> MainScreen.shownText(host, "EURUSD") != null);
        MainScreen.assertShown(MainScreen.shownText(host, "EURUSD"));
        assertFalse(texts(host).contains("1.23"));
        stub("/stub/price?code=EURUSD&bid=1.23456");
        backend.BackendServer.tick();
        waitFor(() -> texts(host).contains("1.23"));
    }

    @Test
    public void marginWarningShowsWhenLossNearsStopOut() throws Exception {
        open("1", 2, 0, 0);
        call(AppConfig.URL_TRADE_ORDER_CREATE, "productId", "1", "type", "2", "orderNumber", "9");
        double ask = Double.parseDouble(holdList().getJSONObject(0).getString("createPrice"));
        stub("/stub/price?code=EURUSD&bid=" + (ask - 0.0092));
        // the server's push about it brings up its deposit popup over the app, titled with the margin level; its Positions opens the hold page
        Dialog popup = waitForDialog(R.id.text_title);
        String level = call("/news/api/app/popup/near/blast/v2").getJSONObject("data").getJSONObject("body").getString("remark");
        assertEquals(level.replaceAll("[\\d.]", ""), ((TextView) popup.findViewById(R.id.text_title)).getText().toString().replaceAll("[\\d.]", ""));
        tap(MainScreen.shownText(popup.getWindow().getDecorView(), "Positions"));
        MainActivity held = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View page = held.getSupportFragmentManager().findFragmentById(R.id.frag_container).getView();
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.tradeViewPager);
        waitFor(() -> {
            pager.computeScroll();   // the pager scrolls to the page as frames are drawn
            return pager.getScrollX() == pager.getWidth() && page.findViewById(R.id.text_moneywarning).getVisibility() == View.VISIBLE;
        });
        assertFalse(((TextView) MainScreen.reveal(page.findViewById(R.id.text_moneywarning))).getText().toString().isEmpty());
        waitFor(() -> "FX".equals(TradeUtils.getExcode(ctx)));
        assertEquals("Forex", TradeUtils.getExchangeName(ctx, "FX"));
        // In Spanish (chosen on the Me tab) a trade first asks to copy the risk text; typed too long, its error line says so
        android.app.Activity lang = MeLiveJobsTest.fromMeTab(R.id.ll_language, com.brilaria.eight.moudle.setting.LanguageSetAct.class);
        ListView langs = lang.findViewById(R.id.lv);
        int es = 0;
        while (!"es-ES".equals(((com.brilaria.eight.entity.LanguageObj) langs.getAdapter().getItem(es)).getCode())) es++;
        tap(MainScreen.reveal(langs.getChildAt(es - langs.getFirstVisiblePosition())));
        support.Backend.settle(300);
        assertEquals("es-ES", com.common.lib.language.LanguageUtils.getLanguageCode(ctx));
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> first(trade, R.id.tv_buyUp) != null);
        tap(MainScreen.reveal(first(trade, R.id.tv_buyUp)));
        Dialog tips = waitForDialog(R.id.et_dialog_msg);
        String copy = ((TextView) tips.findViewById(R.id.tv_dialog_content_s)).getText().toString();
        ((TextView) MainScreen.assertShown(tips.findViewById(R.id.et_dialog_msg))).setText(copy + "0123456789x");
        waitFor(() -> inWindow(tips.findViewById(R.id.tv_dialog_errormsg)));
        assertFalse(((TextView) tips.findViewById(R.id.tv_dialog_errormsg)).getText().toString().isEmpty());
    }

    // ---- helpers ----
    /** The Trade tab header's "more": its picker's Edit word, a pair the header does not show, Done, back. */
    private void pick(MainActivity main, View page, String pair) {
        tap(MainScreen.reveal(MainScreen.shownText(page, ctx.getString(R.string.s6_125) + " >")));
        MoreForexGridActivity more = Robolectric.buildActivity(MoreForexGridActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View picker = more.getWindow().getDecorView();
        tap(MainScreen.shownText(picker, ctx.getString(R.string.s6_195)));
        tap(MainScreen.shownText(picker, pair));
        waitFor(() -> MainScreen.shownText(more.findViewById(R.id.drag_product_selected), pair) != null);
        tap(MainScreen.shownText(picker, ctx.getString(R.string.s6_200)));
        tap(more.findViewById(R.id.gobackView));
        assertTrue(more.isFinishing());
    }

    /** EUR/USD's page, opened from its row on the Market tab. */
    private static BaseActivity product() {
        MainActivity main = MainScreen.launch();
        View market = MainScreen.tab(main, R.id.tab_quotations).getView();
        waitFor(() -> MainScreen.shownText(market, "EURUSD") != null);
        View row = MainScreen.shownText(market, "EURUSD");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        return Robolectric.buildActivity(ProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps this word in the guide or notice the app shows on top (once it shows), which closes it, as a user does. */
    private static void closeTop(String word) {
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.shownText(MainScreen.topWindow(), word) != null);
        tap(MainScreen.shownText(MainScreen.topWindow(), word));
    }

    /** The Trade tab from the launcher, on the page its tab strip's tab opens (1 positions, 2 pending orders). */
    private static View tradePage(int index) {
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        turnTo(trade, index);
        return trade;
    }

    /** A phone's frames for 300 ms, which the host does not draw: the view's scroll under way moves on and ends once its time is up. */
    private static void frames(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        v.computeScroll();
    }

    /** Taps the Trade tab's strip at this page and lets the pager's scroll finish, as a phone's frames would. */
    private static void turnTo(View trade, int index) {
        View tabs = trade.findViewById(R.id.tab_layout);
        tap(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index));
        androidx.viewpager.widget.ViewPager pager = trade.findViewById(R.id.tradeViewPager);
        // a phone's frames: each one moves the pager and the strip; the one after the last step ends the scroll
        waitFor(() -> {
            boolean there = pager.getScrollX() == index * pager.getWidth();
            pager.computeScroll();
            tabs.computeScroll();
            return there;
        });
        idle();   // the scroll's end, which the pager posts to the next frame
    }

    /** A signed request through the app's request code. */
    JSONObject call(String path, String... kv) throws Exception {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        String json = HttpClientHelper.postFormSync(ctx, AppConfig.getUrl(ctx, path), ApiErrorHandler.buildRequestParams(ctx, p));
        JSONObject o = new JSONObject(json);
        assertTrue(json, o.getBoolean("success"));
        return o;
    }

    void stub(String pathAndQuery) throws Exception {
        new URL("http://127.0.0.1:" + port + pathAndQuery).openStream().close();
    }

    /** A market order placed straight at the stand-in (for jobs that start from a position). */
    private long open(String productId, int type, int stopProfit, int stopLoss) throws Exception {
        return call(AppConfig.URL_TRADE_ORDER_CREATE, "productId", productId, "type", "" + type, "orderNumber", "1",
                "stopProfit", "" + stopProfit, "stopLoss", "" + stopLoss).getJSONObject("data").getLong("orderId");
    }

    /** The stop-loss/take-profit points the stand-in keeps for a product. */
    private double point(String code) throws Exception {
        JSONArray list = call("/app/whwp/exchange/trade/setting/point/select").getJSONArray("data");
        for (int i = 0; i < list.length(); i++) {
            if (code.equals(list.getJSONObject(i).getString("productCode"))) return list.getJSONObject(i).getDouble("userPoint");
        }
        throw new AssertionError(code);
    }

    private JSONArray holdList() {
        try {
            return call(AppConfig.URL_TRADE_HOLD_LIST).getJSONObject("data").getJSONArray("holdList");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private double balance() throws Exception {
        return call("/app/whwp/exchange/user/v3/mypage/account/info").getJSONObject("data").getDouble("balance");
    }

    private JSONObject product(String code) throws Exception {
        JSONArray list = call(AppConfig.URL_TRADE_PRODUCT_LIST).getJSONArray("data");
        for (int i = 0; i < list.length(); i++) {
            if (code.equals(list.getJSONObject(i).getString("code"))) return list.getJSONObject(i);
        }
        throw new AssertionError(code);
    }

    /** The latest dialog once it shows a view with this id (0: any dialog). */
    private static Dialog waitForDialog(int id) {
        Dialog[] d = new Dialog[1];
        waitFor(() -> {
            d[0] = ShadowDialog.getLatestDialog();
            return d[0] != null && d[0].isShowing() && (id == 0 || d[0].findViewById(id) != null);
        });
        return d[0];
    }

    /** Taps the view of a dialog that shows this text. */
    static void clickText(Dialog d, String text) {
        View v = withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + texts(d.getWindow().getDecorView()));
        tap(v);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    interface Cond {
        boolean get() throws Exception;
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    static void waitFor(Cond done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                if (done.get()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The first shown view with this id. */
    static View first(View v, int id) {
        if (v == null || !v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The texts the view draws on the screen. */
    static String drawn(View v) {
        StringBuilder out = new StringBuilder();
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                out.append(text.subSequence(start, end)).append('|');
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                                    boolean isRtl, android.graphics.Paint paint) {
                out.append(text.subSequence(start, end)).append('|');
            }
        });
        return out.toString();
    }

    static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join("|", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
