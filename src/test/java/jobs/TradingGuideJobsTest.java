package jobs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.kchart.chart.candle.KLineView;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.view.HomeBannerPager;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletSelectAct;
import com.brilaria.eight.moudle.product.fragment.TradeStatementFragment;
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.trade.TradeConstants;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guided first trade with the register voucher and the trading statements feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class TradingGuideJobsTest {

    private Context ctx;

    /** A new user, registered through the app with its register voucher. */
    @Before
    public void signUp() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppConfig.setBaseUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        ctx = RuntimeEnvironment.getApplication();
        UserService users = new UserService(ctx);
        String phone = "1391000" + (1000 + (int) (Math.random() * 8999));
        users.sendRegistSms(ctx, "86", phone);
        assertTrue(users.register(ctx, "86", phone, "pass1234", backend.BackendServer.lastCode()).isSuccess());
    }

    @After
    public void stop() {
        support.Backend.drain();
        backend.BackendServer.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // laid out as drawn: the trade panel below the Down/Up block it would cover
    public void guidedTradeOpensTheVoucherPositionItShows() throws Exception {
        // three other accounts hold their register voucher's trade of EUR/USD open: two bought, one sold
        com.brilaria.eight.entity.trude.UserInfo me = new com.brilaria.eight.dao.UserInfoDao(ctx).getUserInfo();
        for (String type : new String[]{"2", "1", "2"}) {
            support.Backend.signUp(ctx);
            call("/app/whwp/exchange/trade/regVoucher/order/create/v4", "productId", "1", "orderNumber", "1", "type", type);
        }
        new com.brilaria.eight.dao.UserInfoDao(ctx).saveUser(me);
        MainActivity from = MainScreen.launch();
        // the home banner turns by itself to its page after the first deposit, which offers the voucher's free trade
        HomeBannerPager banner = from.findViewById(R.id.autoViewPager);
        waitFor(() -> {
            banner.computeScroll();   // the pager scrolls as frames are drawn
            return banner.getCurrentItem() == 1 && banner.getScrollX() == banner.getWidth();
        });
        View page = null;
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i).getLeft() == banner.getScrollX()) page = banner.getChildAt(i);
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
        MainScreen.tap(page);
        TradeCreateGuideAct guide = Robolectric.buildActivity(TradeCreateGuideAct.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView lots = guide.findViewById(R.id.trade_guide_view).findViewById(R.id.tv_count);
        String suffix = ctx.getString(R.string.s6_12);
        waitFor(() -> lots.getText().toString().endsWith(suffix) && !lots.getText().toString().startsWith("0"));
        MainScreen.assertShown(lots);
        // its minute chart, shown first, gets the product's candles
        com.brilaria.eight.moudle.guide.kchart.GuideKMinuteView minute = guide.findViewById(R.id.fl_kminute).findViewById(R.id.minuteView);
        waitFor(() -> minute.isShown() && minute.getkCandleObjList() != null && !minute.getkCandleObjList().isEmpty());
        // the title bar covers neither the product's name nor the step titles; the chosen amount reads on its fill
        Rect bar = new Rect(), under = new Rect();
        ((View) guide.findViewById(R.id.gobackView).getParent()).getGlobalVisibleRect(bar);
        for (View v : new View[]{guide.findViewById(R.id.rv).findViewById(R.id.title), guide.findViewById(R.id.tv_first_step_title), guide.findViewById(R.id.tv_third_step_title)})
            assertTrue(v + " under the title bar " + bar, v.getGlobalVisibleRect(under) && !Rect.intersects(bar, under));
        TextView chip = guide.findViewById(R.id.trade_guide_view).findViewById(R.id.tv_mongey01);
        assertChosenReads(chip);
        // the buyers' share among the open positions of the product shown, the sellers' the rest
        assertEquals(ctx.getString(R.string.s6_5, "67"), ((TextView) guide.findViewById(R.id.tv_buy_rate)).getText().toString());
        assertEquals(ctx.getString(R.string.s6_6, "33"), ((TextView) guide.findViewById(R.id.tv_sell_rate)).getText().toString());
        int shown = Integer.parseInt(lots.getText().toString().replace(suffix, ""));
        // past the guide's overlay steps (each turns to the next by itself after 5 s, which the host's frames may have run by),
        // each one still up showing its words, touched; its 5M candle chart labels the prices (axis, MA legend) with the product's decimals
        android.view.ViewGroup steps = guide.findViewById(R.id.container);
        int touched = 0;
        for (int word : new int[]{R.string.s6_87, R.string.s6_112, R.string.s6_113, R.string.s6_114}) {
            View words = MainScreen.shownText(steps.getChildAt(steps.getChildCount() - 1), ctx.getString(word));
            if (words == null) continue;
            MainScreen.tap(words);
            touched++;
        }
        assertTrue(touched > 0);
        MainScreen.tap(MainScreen.shownText(guide.findViewById(R.id.rv_cycle), "5M"));
        KLineView chart = guide.findViewById(R.id.fl_kline).findViewById(R.id.klineView);
        waitFor(() -> chart.isShown() && chart.getkCandleObjList() != null && !chart.getkCandleObjList().isEmpty());
        String code = guide.getSupportFragmentManager().findFragmentById(R.id.fl_kline).getArguments().getString("code");
        JSONArray products = call(AppConfig.URL_TRADE_PRODUCT_LIST).getJSONArray("data");
        String price = null;
        for (int i = 0; i < products.length(); i++) if (code.equals(products.getJSONObject(i).getString("code"))) price = products.getJSONObject(i).getString("sell");
        List<String> labels = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.matches("(MA\\d+:)?[\\d.]+")) labels.add(text.replaceAll(".*:", ""));
            }
        });
        assertTrue(labels.toString(), labels.size() > 2);
        for (String label : labels) assertEquals(label, price.split("\\.")[1].length(), label.length() - label.indexOf('.') - 1);
        // its close mark, beside its help mark, asks whether to leave; staying keeps the page
        MainScreen.tap(guide.findViewById(R.id.gobackView));
        View ask = MainScreen.topWindow();
        assertTrue("no leave/stay question", ask != null && MainScreen.shownText(ask, ctx.getString(R.string.s6_109, TradeConstants.defaultCode)) != null);
        MainScreen.tap(MainScreen.shownText(ask, ctx.getString(R.string.s6_110)));
        assertTrue(!guide.isFinishing());
        MainScreen.tap(guide.findViewById(R.id.upView));   // the other way than the preset down
        assertChosenReads(chip);
        MainScreen.tap(MainScreen.reveal(guide.findViewById(R.id.trade_guide_view).findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 1);
        JSONObject pos = holdList().getJSONObject(0);
        assertEquals(1, pos.getInt("regVoucher"));
        assertEquals(2, pos.getInt("type"));
        assertEquals(shown, pos.getInt("orderNumber"));
        waitFor(() -> guide.isFinishing() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.s6_26), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(done.getOwnerActivity() == null || done.getOwnerActivity() == from);
        assertTrue(((TextView) done.findViewById(R.id.tv_desc)).getText().toString().startsWith(shown + " lots of "));
    }

    // A market order's Voucher row opens the wallet page; leaving it with back opens the guided-order dialog
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text measured as drawn
    public void leavingTheVoucherPickerOpensTheGuidedOrder() throws Exception {
        MainScreen.launch();   // a user signed up after the app's start (its trading account), with 1000 USD paid in
        support.Backend.signUp(ctx);
        support.Backend.realName();
        support.Backend.pay(call(AppConfig.URL_TRADE_CASH_IN, "amount", "1000").getJSONObject("data").getString("url"));
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        waitFor(() -> TradingJobsTest.first(trade, R.id.tv_buyUp) != null);
        MainScreen.tap(MainScreen.reveal(TradingJobsTest.first(trade, R.id.tv_buyUp)));
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.tv_get) != null);
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.tv_get));   // the stop-loss guide over a first order
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.line_check_usequan)));
        android.app.Activity select = ProfileJobsTest.open(MyWalletSelectAct.class, ProfileJobsTest.startedFrom((android.app.Activity) trade.getContext(), MyWalletSelectAct.class));
        select.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.ll_title) != null);
        View guided = MainScreen.topWindow();
        View title = MainScreen.assertShown(guided.findViewById(R.id.ll_title).findViewById(R.id.tv_title));
        assertEquals(ctx.getString(R.string.s6_49, TradeConstants.defaultCode), ((TextView) title).getText().toString());
        TextView titleText = (TextView) title;   // the title reads whole, on one line
        waitFor(() -> titleText.getLayout().getLineCount() == 1 && titleText.getLayout().getWidth() >= android.text.Layout.getDesiredWidth(titleText.getText(), titleText.getPaint()));
        // its help mark shows the register voucher's popup; its close mark closes it
        MainScreen.tap(MainScreen.reveal(guided.findViewById(R.id.btn_coupon_help)));
        waitFor(() -> MainScreen.topWindow().findViewById(R.id.btn_confirm) != null);
        assertTrue(support.Backend.shows(MainScreen.topWindow(), "You have a $100.00 trading voucher"));
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.btn_confirm));
        MainScreen.tap(MainScreen.reveal(guided.findViewById(R.id.gobackView)));
        assertTrue(!guided.isShown());
        // opened again the same way, its Up then submit places a Buy with the register voucher
        MainScreen.tap(MainScreen.reveal(TradingJobsTest.first(trade, R.id.tv_buyUp)));
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.line_check_usequan) != null && MainScreen.topWindow().findViewById(R.id.line_check_usequan).isShown());   // once the payment rows have slid in
        MainScreen.tap(MainScreen.reveal(MainScreen.topWindow().findViewById(R.id.line_check_usequan)));
        ProfileJobsTest.open(MyWalletSelectAct.class, ProfileJobsTest.startedFrom((android.app.Activity) trade.getContext(), MyWalletSelectAct.class)).onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.ll_title) != null);
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.guide_up))));
        MainScreen.tap(MainScreen.reveal(MainScreen.topWindow().findViewById(R.id.btn_submit)));
        waitFor(() -> holdList().length() == 1);
        assertEquals(2, holdList().getJSONObject(0).getInt("type"));
    }

    @Test
    public void statementsFeedSubscribeAndLike() throws Exception {
        MainActivity main = MainScreen.launch();
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        // the home tab's pages as the server names them; its Statements tab shows the statements page
        waitFor(() -> MainScreen.shownText(main.getWindow().getDecorView(), "Statements") != null);
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(main.getWindow().getDecorView(), "Statements")));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        waitFor(() -> {
            pager.computeScroll();   // the pager scrolls to the page as frames are drawn
            View shown = pages.getItem(pager.getCurrentItem()).getView();
            return pages.getItem(pager.getCurrentItem()) instanceof TradeStatementFragment && shown != null && shown.getLeft() == pager.getScrollX();
        });
        RecyclerView list = pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "Gold")) != null || swipeUp(list));
        MainScreen.tap(MainScreen.reveal(row[0].findViewById(R.id.line_homeinformation_subscribe)));
        waitFor(() -> statement("XAUUSD").getInt("subscibeStatus") == 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        MainScreen.tap(MainScreen.shownText(done.getWindow().getDecorView(), "Later"));
        assertTrue(!done.isShowing());
        View liked = rowOf(list, "Gold");
        MainScreen.tap(MainScreen.reveal(liked.findViewById(R.id.ll_praise)));
        waitFor(() -> statement("XAUUSD").getInt("likeCount") == 1 && statement("XAUUSD").getInt("likeStatus") == 1);
        assertEquals("1", ((TextView) liked.findViewById(R.id.tv_praise)).getText().toString());
    }

    // ---- helpers ----

    /** The chosen amount's text is not in its fill's colour. */
    private static void assertChosenReads(TextView chip) {
        int fill = ((android.graphics.drawable.GradientDrawable) chip.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue("the chosen amount in its fill's colour " + Integer.toHexString(fill), chip.isSelected() && chip.getCurrentTextColor() != fill);
    }

    /** Scrolls the list on by half its height, as a user's swipe up does; false, for waitFor to look again. */
    private static boolean swipeUp(RecyclerView list) {
        list.scrollBy(0, list.getHeight() / 2);
        return false;
    }

    /** The shown statement row of a product. */
    private static View rowOf(RecyclerView list, String product) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_homeinformation_product);
            if (name != null && product.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A product's statement as the stand-in has it for this user. */
    private JSONObject statement(String code) throws Exception {
        JSONArray list = call("/news/api/transaction/opportunity/list/v2/", "contract", code).getJSONArray("data");
        return list.getJSONObject(0);
    }

    private JSONArray holdList() throws Exception {
        return call(AppConfig.URL_TRADE_HOLD_LIST).getJSONObject("data").getJSONArray("holdList");
    }

    /** A signed request through the app's request code. */
    private JSONObject call(String path, String... kv) throws Exception {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        String json = HttpClientHelper.postFormSync(ctx, AppConfig.getUrl(ctx, path), ApiErrorHandler.buildRequestParams(ctx, p));
        JSONObject o = new JSONObject(json);
        assertTrue(json, o.getBoolean("success"));
        return o;
    }

    interface Cond {
        boolean get() throws Exception;
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    private static void waitFor(Cond done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                if (done.get()) return;
                Thread.sleep(30);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
