package jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.moudle.home.HomeLastNewsTypeUtil;
import com.brilaria.eight.moudle.home.activity.HomeNewsDetailActivity;
import com.brilaria.eight.moudle.home.activity.HomeRankDetailV1Act;
import com.brilaria.eight.moudle.home.activity.HomeRankProfitOrderActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.activity.HotInstrumentAct;
import com.brilaria.eight.moudle.home.activity.TradeStatementAct;
import com.brilaria.eight.moudle.home.view.HomeBannerPager;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.moudle.novice.NoviceAchievementsAct;
import com.brilaria.eight.moudle.rookie.TrainingCourseAct;
import com.brilaria.eight.view.expandListView.PinnedHeaderListView;
import com.brilaria.eight.view.widget.TabLayout;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import support.MainScreen;

import static jobs.FeedSupport.api;
import static jobs.FeedSupport.ctx;
import static jobs.FeedSupport.itemWith;
import static jobs.FeedSupport.open;
import static jobs.FeedSupport.screen;
import static jobs.FeedSupport.started;
import static jobs.FeedSupport.textOf;
import static jobs.FeedSupport.texts;
import static jobs.FeedSupport.waitFor;
import static jobs.FeedSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void logIn() throws Exception {
        FeedSupport.logIn();
        // as on a fresh start, no news types are kept from an earlier test
        HomeLastNewsTypeUtil.getInstance().resetCache();
    }

    @After
    public void logOut() {
        FeedSupport.logOut();
    }

    @Test
    public void homeTabShowsNoviceProgress() throws Exception {
        trade("1");
        MainActivity main = MainScreen.launch();
        View home = MainScreen.tab(main, R.id.tab_home).getView();
        // the banner shows the user's activities; its first page, the first deposit, opens the deposit page
        HomeBannerPager banner = home.findViewById(R.id.autoViewPager);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        MainScreen.assertShown(banner);
        // the banner turns on its own, from its last page back to the first; the first deposit's page at rest
        waitFor(() -> {
            banner.computeScroll();
            return banner.getCurrentItem() == 0 && banner.getScrollX() == 0;
        });
        View page = null;
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i).getLeft() == banner.getScrollX()) page = banner.getChildAt(i);
        MainScreen.tap(page);
        started(main, CashInAct.class);
        waitFor(() -> "1/4".equals(textOf(home, R.id.tv_novice_value)));
        MainScreen.assertShown(home.findViewById(R.id.rl_novice_layout));
        MainScreen.assertShown(home.findViewById(R.id.tv_novice_value));
        String voucher = api("/app/whwp/exchange/user/v3/account/info").replaceAll(".*\"voucherAmount\":\"([^\"]+)\".*", "$1");
        waitFor(() -> ("$" + voucher).equals(textOf(home, R.id.tv_trade_coupon)));
    }

    @Test
    public void guestSignsUpFromTheStatements() {
        new UserInfoDao(ctx).clearUser();   // a guest
        Activity main = homeTab(false);
        RecyclerView list = homePage(main, "Statements").findViewById(R.id.rv);
        // the sign-up row closes the statements, below the last one
        waitFor(() -> {
            list.scrollBy(0, list.getHeight() / 2);   // a swipe up
            return list.findViewById(R.id.tv_register) != null;
        });
        View row = (View) list.findViewById(R.id.tv_register).getParent();
        MainScreen.reveal(MainScreen.shownText(row, ctx.getString(R.string.s1_108)));
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(row, ctx.getString(R.string.login_tab_signup))));
        assertEquals(LoginActivityV3.TAB_SIGNUP, started(main, LoginActivityV3.class).getIntExtra("loginTAG", 0));
    }

    @Test
    public void newsFlashOpensTheArticle() {
        Activity main = homeTab(false);
        View news = homePage(main, "News");
        waitFor(() -> itemWith(news, "EUR/USD") != null);
        MainScreen.tap(MainScreen.reveal(itemWith(news, "EUR/USD")));
        Intent article = started(main, HomeNewsDetailActivity.class);
        Activity detail = open(HomeNewsDetailActivity.class, article);
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/h5/news-EURUSD"));
    }

    @Test
    public void latestTradesListClosedTrades() throws Exception {
        String order = trade("2");
        api("/app/whwp/exchange/trade/order/close", "orderId", order);
        Activity main = homeTab(true);
        View page = homePage(main, "Latest trades");
        waitFor(() -> screen(main).contains("GBP/USD") && texts(page).contains("GBP/USD"));
        // each trade is one row
        int trades = api("/app/latest/trading/list").split("GBP/USD", -1).length - 1;
        assertEquals(trades, texts(page).split("GBP/USD", -1).length - 1);
        // a trade closed after the first load shows on the Home tab's pull; the pages are chosen back and forth
        api("/app/whwp/exchange/trade/order/close", "orderId", trade("3"));
        ((PullToRefreshBase<?>) main.findViewById(R.id.pull_refresh_list)).doPullRefreshing(false, 0);
        waitFor(() -> texts(page).contains("USD/JPY"));
        homePage(main, "News");
        assertTrue(texts(homePage(main, "Latest trades")).contains("USD/JPY"));
    }

    @Test
    public void winningTradeRanksOnTheBillboard() throws Exception {
        String order = trade("1");
        api("/stub/price", "code", "EURUSD", "bid", "1.20000");
        api("/app/whwp/exchange/trade/order/close", "orderId", order);
        String lost = trade("2");
        api("/stub/price", "code", "GBPUSD", "bid", "1.00000");
        api("/app/whwp/exchange/trade/order/close", "orderId", lost);
        Activity main = homeTab(true);
        homePage(main, "News");
        View rank = homePage(main, "Rankings");
        PullToRefreshBase<?> pull = find(rank, PullToRefreshBase.class);
        pull.doPullRefreshing(false, 0);
        // the pull's header slides back once the refreshed list is in
        waitFor(() -> ctx.getString(R.string.s3_11, "1").equals(textOf(rank, R.id.tv_homerank_myrank)) && pull.getScrollY() == 0);
        // the winning trade's row opens its detail
        ListView list = find(rank, PinnedHeaderListView.class);
        int row = 0;
        while (row < list.getCount() && !(list.getItemAtPosition(row) instanceof RankItem
                && ((RankItem) list.getItemAtPosition(row)).getIndex() >= 0)) row++;
        list.setSelection(row);
        int at = row;
        waitFor(() -> list.getLastVisiblePosition() >= at);
        MainScreen.tap(MainScreen.reveal(list.getChildAt(row - list.getFirstVisiblePosition())));
        support.Backend.settle(300);
        Intent detail = started(main, HomeRankDetailV1Act.class);
        assertEquals(order, detail.getStringExtra("id"));
        Activity shown = open(HomeRankDetailV1Act.class, detail);
        waitFor(() -> "1.20000".equals(textOf(shown.getWindow().getDecorView(), R.id.tv_priceClose)));
        // the share-order button lists the user's winning orders; the rules row opens the rules
        MainScreen.tap(MainScreen.reveal(rank.findViewById(R.id.btn_homerank_shareorder)));
        Activity orders = open(HomeRankProfitOrderActivity.class, started(main, HomeRankProfitOrderActivity.class));
        waitFor(() -> screen(orders).contains("EUR/USD"));
        assertTrue(!screen(orders).contains("GBP/USD"));
        assertEquals(null, MainScreen.shownText(orders.getWindow().getDecorView(), ctx.getString(R.string.s3_33)));   // no "empty" over the rows
        MainScreen.tap(MainScreen.reveal(rank.findViewById(R.id.ll_rank_tips)));
        String rule = api("/news/api/billboard/rule").replaceAll(".*\"rule\":\"([^\"]+)\".*", "$1");
        waitFor(() -> ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews().stream()
                .anyMatch(w -> MainScreen.shownText(w, rule) != null));
    }

    @Test
    public void hotInstrumentsRankTradedProducts() throws Exception {
        trade("3");
        trade("3");
        trade("2");
        Activity main = homeTab(false);
        MainScreen.tap(main.findViewById(R.id.tv_hot_more));
        Activity hot = open(HotInstrumentAct.class, started(main, HotInstrumentAct.class));
        waitFor(() -> screen(hot).contains("USD/JPY"));
        String shown = screen(hot);
        assertTrue(shown.indexOf("USD/JPY") < shown.indexOf("GBP/USD"));
        assertTrue(!shown.contains("EUR/USD"));
        // the first row's analyst link opens its product's statements
        RecyclerView rows = find(hot.getWindow().getDecorView(), RecyclerView.class);
        rows.requestLayout();
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(rows.getChildAt(0), ctx.getString(R.string.home_hot_analyst))));
        assertEquals("USDJPY", started(hot, TradeStatementAct.class).getStringExtra("contract"));
        // the day's list recommends its first product (type 1); the week's recommends none, so its first row shows rank 1
        View tabs = hot.findViewById(R.id.tab_hot_symbol);
        tabs.computeScroll();   // a frame ends the tabs' own scroll, so they take the touch
        MainScreen.tap((View) withText(tabs, ctx.getString(R.string.s22_100)).getParent());
        waitFor(() -> shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_rank)).getDrawable())
                .getCreatedFromResId() == R.drawable.home_ic_hot_rank_no1);
    }

    @Test
    public void noviceChoiceOpensTheGuide() {
        Activity main = homeTab(false);
        waitFor(() -> main.findViewById(R.id.rl_novice_layout).isShown());
        MainScreen.tap(main.findViewById(R.id.rl_novice_layout));
        Activity novice = open(NoviceAchievementsAct.class, started(main, NoviceAchievementsAct.class));
        View card = MainScreen.assertShown(MainScreen.shownText(novice.getWindow().getDecorView(), ctx.getString(R.string.novice_new)));
        MainScreen.tap((View) card.getParent());
        waitFor(() -> novice.isFinishing());
        Intent web = shadowOf(novice).getNextStartedActivity();
        while (web != null && web.getStringExtra("url") == null) web = shadowOf(novice).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("/h5/novice-guide"));
    }

    @Test
    public void trainingCourseShowsTheVoucherReward() throws Exception {
        ActivityController<TrainingCourseAct> page = Robolectric.buildActivity(TrainingCourseAct.class,
                ProfileJobsTest.tappedPush("bkfxgo://greenHand", TrainingCourseAct.class)).setup();
        Activity course = page.get();
        waitFor(() -> "$100.00".equals(textOf(course.getWindow().getDecorView(), R.id.tv_credit_reward)));
        MainScreen.tap(MainScreen.reveal(course.findViewById(R.id.btn_start)));
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals("com.brilaria.eight.moudle.home.activity.MainActivity", next.getComponent().getClassName());
        MainScreen.tap(MainScreen.reveal(course.findViewById(R.id.ll_deposit)));
        started(course, CashInAct.class);
        MainScreen.tap(MainScreen.reveal(course.findViewById(R.id.ll_watch_order)));
        assertEquals(1, started(course, MainActivity.class).getIntExtra("pageTag", 0));
        // once the user has deposited and traded, the course's completion page links to the positions
        support.Backend.realName();
        support.Backend.pay(com.google.gson.JsonParser.parseString(api("/app/whwp/exchange/recharge/create", "amount", "100", "methodId", "1"))
                .getAsJsonObject().getAsJsonObject("data").get("url").getAsString());
        trade("1");
        page.pause().stop().destroy();                                  // the app in the background again
        Activity done = open(TrainingCourseAct.class, ProfileJobsTest.tappedPush("bkfxgo://greenHand", TrainingCourseAct.class));
        waitFor(() -> done.findViewById(R.id.btn_hold) != null && done.findViewById(R.id.btn_hold).isShown());
        TextView hold = done.findViewById(R.id.btn_hold);
        assertTrue(hold.getText().length() > 0);
        MainScreen.tap(hold);
        assertEquals(1, started(done, MainActivity.class).getIntExtra("pageTag", 0));
    }

    /** The main screen, started from the launcher, on its home tab; a register-voucher trade closed before is told first in a notice the user puts off. */
    private static Activity homeTab(boolean voucherTradeClosed) {
        MainActivity main = MainScreen.launch();
        if (voucherTradeClosed) {
            waitFor(() -> MainScreen.topWindow() != null && MainScreen.shownText(MainScreen.topWindow(), "Later") != null);
            MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), "Later"));
        }
        MainScreen.tab(main, R.id.tab_home);
        return main;
    }

    /** Taps the home page's tab of this title and returns the page shown. */
    private static View homePage(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        waitFor(() -> texts(tabs).contains(title));
        // a tall header (banner, hot instruments) scrolls up, as a user's swipe on the pages does, to show the tabs
        MainScreen.reveal(pager);
        tabs.computeScroll();   // a frame ends the tabs' own scroll to the tab selected before (the host draws none), so they take the touch
        MainScreen.tap((View) withText(tabs, title).getParent());
        waitFor(() -> title.equals(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frag_container);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().getParent() == pager
                    && pager.getAdapter().getItemPosition(page) == pager.getCurrentItem()) {
                // the pager turns to the page as frames are drawn (computeScroll), which the host does not draw;
                // the frame after it ends the turn, and the pager lets go of the pages far from it
                waitFor(() -> {
                    pager.computeScroll();
                    return page.getView().getLeft() == pager.getScrollX();
                });
                pager.computeScroll();
                return MainScreen.reveal(page.getView());
            }
        }
        throw new AssertionError("no page " + title);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A one-lot buy paid by the register voucher, opened directly at the stand-in; returns its order id. */
    private static String trade(String productId) throws Exception {
        return api("/app/whwp/exchange/trade/regVoucher/order/create/v4", "productId", productId, "orderNumber", "1", "type", "2")
                .replaceAll(".*\"orderId\":(\\d+).*", "$1");
    }
}
