/*
 * Robolectric tests that drive the app's outer shell as a user would, from launcher start and tab
 * switching through deep links, push messages, network loss, language choice, the support chat,
 * the rating prompt and the shortcut list. Each test starts a local backend server in setUp and
 * signs up a fresh account where it needs one. It opens activities through open() so that teardown
 * can destroy them, then reads the next started intents to follow each navigation step.
 * Asynchronous work is waited for with await(), which advances the paused main looper while it
 * polls a condition against a real-time deadline.
 */
package jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.LanguageObj;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.activity.LoadingActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.me.activity.ShortCutActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.push.AppFirebaseMessagingService;
import com.brilaria.eight.moudle.setting.LanguageSetAct;
import com.brilaria.eight.moudle.trade.EntrustNotifyActivity;
import com.brilaria.eight.net.netmonitor.NoNetWorkAct;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.nav.NavState;
import com.common.lib.language.LanguageUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.ChatRoomMessageImpl;
import com.netease.nimlib.standin.SessionHub;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import support.MainScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A. The app shell: start, deep links, push, network loss, language, customer service, rating, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Set in setUp from the Robolectric environment and used as the context for DAOs, services and
     * system managers throughout each test.
     */
    private Application app;
    /**
     * Every controller that open() built, in creation order, so that teardown can destroy them;
     * tests that destroy one themselves remove it from here first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A fresh start: the stand-in, no signed-in user and no screens left by an earlier test in this JVM. */
    @Before
    public void backend() throws Exception {
        // Port 0 lets the server pick a free port, and the port it returns becomes the base URL
        // that all app requests in this test use.
        AppConfig.setBaseUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        app = RuntimeEnvironment.getApplication();
        new UserInfoDao(app).clearUser();
        BaseActivity.activityStack.clear();
    }

    @After
    public void stop() {
        // Walks the list backwards so the newest screen is paused, stopped and destroyed before
        // the ones under it, in the order a back stack unwinds.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the test
            }
        }
        // Clearing the user again, draining queued backend work and stopping the server keeps
        // state from leaking into the next test.
        new UserInfoDao(app).clearUser();
        support.Backend.drain();
        backend.BackendServer.stop();
    }

    @Test
    public void coldStartLeadsToTheShellWithFiveTabs() {
        MainActivity main = launch();
        settle(300);
        // The two arrays are parallel: the tab at index i must leave a fragment of the class named
        // at index i in frag_container, e.g. tapping tab_me must show HomeMeFragment.
        int[] tabs = {R.id.tab_home, R.id.tab_quotations, R.id.tab_weipan, R.id.tab_group, R.id.tab_me};
        String[] shown = {"HomeFragment", "MarketFragment", "HomeTabFragment", "GroupFragment", "HomeMeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = main.findViewById(tabs[i]);
            MainScreen.tap(tab);
            settle(300);
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            assertEquals(shown[i], f.getClass().getSimpleName());
            assertTrue(f.isVisible());
            // the group list's first-time guide takes the next touch: a user taps it away
            if (tabs[i] == R.id.tab_group) MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), main.getString(R.string.s27_56)));
        }
    }

    // On a phone of 360 by 740 dp: the shell, each tab with its first-time guide and the sign-in screen, each reached
    // by touch from the launcher, show every control and text with a size inside the window
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void screensWithinThreeTouchesOfTheStartFitAPhoneOf360By740() throws Exception {
        // The qualifier string sets the screen to 360 by 740 dp before the launch, and NATIVE
        // graphics mode gives real measured bounds for assertFits.
        MainActivity main = MainScreen.launch("w360dp-h740dp");
        MainScreen.assertFits(main.getWindow().getDecorView());
        for (int tab : new int[]{R.id.tab_home, R.id.tab_quotations, R.id.tab_weipan, R.id.tab_group, R.id.tab_me}) {
            MainScreen.tap(main.findViewById(tab));
            settle(300);
            // A non-null top window is the tab's first-time guide; assertFits checks it, and a tap
            // on its text dismisses it before the tab's own screen is checked.
            View guide = MainScreen.topWindow();
            if (guide != null) {
                MainScreen.assertFits(guide);
                MainScreen.tap(MainScreen.shownText(guide, main.getString(R.string.s27_56)));
            }
            MainScreen.assertFits(main.getWindow().getDecorView());
        }
        // Clears intents started while the tabs were tapped, so nextStarted returns only the
        // sign-in screen that the text_login tap opens.
        drain(main);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.text_login)));
        Intent signIn = nextStarted(main);
        MainScreen.assertFits(open(forName(signIn), signIn).getWindow().getDecorView());
    }

    @Test
    public void deepLinkToPositionsOpensTheTradeTabOnItsPositionsPage() throws Exception {
        signUp();
        MainActivity main = support.MainScreen.launch();
        drain(main);
        // The router starts a new intent for MainActivity rather than switching tabs in place, so
        // the test delivers that intent to the running activity.
        DeepLinkRouter.open(main, "bkfxgo://trade_hold");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        // onNewIntent is protected, so reflection calls it on the live activity the way the system
        // would for an activity that is already running.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "onNewIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, link));
        settle(600);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_weipan)).isChecked());
        assertEquals("HomeTabFragment", main.getSupportFragmentManager().findFragmentById(R.id.frag_container).getClass().getSimpleName());
        // Page index 1 of tradeViewPager is the positions page that the trade_hold link must
        // select.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.tradeViewPager)).getCurrentItem());
        // a web link opens its page under the title that the link gives
        DeepLinkRouter.open(main, "bkfxgo://webView?url=" + java.net.URLEncoder.encode(AppConfig.ABOUT_US_URL, "UTF-8") + "&title=Help");
        Activity web = open(com.brilaria.eight.moudle.outterapp.WebActivity.class, nextStarted(main));
        assertEquals("Help", ((TextView) support.MainScreen.assertShown(web.findViewById(R.id.title_tv))).getText().toString());
        // a news link whose page is on another host opens its screen without loading that page
        DeepLinkRouter.open(main, "bkfxgo://news?url=" + java.net.URLEncoder.encode("https://h.example/p", "UTF-8") + "&title=News");
        Activity news = open(com.brilaria.eight.moudle.outterapp.StrategyDetailActivity.class, nextStarted(main));
        // A null last-loaded URL on the WebView shows that the screen opened without loading the
        // page on the other host.
        assertEquals(null, shadowOf((android.webkit.WebView) news.findViewById(R.id.webview1)).getLastLoadedUrl());
    }

    @Test
    public void pushInTheBackgroundShowsANotificationUnlessExpired() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppFirebaseMessagingService fcm = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This message carries expireTime 1000, and the assertion two steps below requires that it
        // produce no notification at all.
        fcm.onMessageReceived(fcmMessage("{\"sendType\":2,\"title\":\"Gold\",\"body\":\"old\",\"expireTime\":\"1000\","
                + "\"data\":{\"noticeId\":\"n0\",\"productId\":\"1\"}}"));
        settle(300);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        // The same kind of message with no expireTime must produce exactly one notification, whose
        // title and text come from the payload's title and body.
        fcm.onMessageReceived(fcmMessage("{\"sendType\":2,\"title\":\"Gold\",\"body\":\"Gold reached 2400\","
                + "\"data\":{\"noticeId\":\"n1\",\"productId\":\"1\"}}"));
        assertTrue(await(() -> shadowOf(nm).getAllNotifications().size() == 1, 3000));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Gold", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Gold reached 2400", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The content intent keeps a productNoticeNotify extra, which tapOn in a later test uses
        // to find the price alert's notification.
        assertNotNull(shadowOf(n.contentIntent).getSavedIntent().getSerializableExtra("productNoticeNotify"));
        // in the foreground a pending order's fill comes as a banner over the app, whose link opens its notice
        MainActivity main = MainScreen.launch();
        drain(main);
        fcm.onMessageReceived(fcmMessage("{\"sendType\":15,\"title\":\"Filled\",\"body\":\"EUR/USD 1lot filled\",\"data\":{\"status\":1}}"));
        // A one-element array lets the lambda passed to await store the view it found, since a
        // lambda can assign only to an effectively final reference.
        View[] link = new View[1];
        assertTrue(await(() -> (link[0] = MainScreen.shownText(main.getWindow().getDecorView(), main.getString(R.string.s29_59))) != null, 3000));
        TradingJobsTest.tap(MainScreen.assertShown(link[0]));
        EntrustNotifyActivity notice = open(EntrustNotifyActivity.class, nextStarted(main));
        assertEquals("EUR/USD 1lot filled", ((TextView) notice.findViewById(R.id.text_desc)).getText().toString());
        // The text_pnn_iknow tap must finish the notice screen, which isFinishing confirms.
        MainScreen.tap(notice.findViewById(R.id.text_pnn_iknow));
        assertTrue(notice.isFinishing());
        // a VIP trial push after sign-up with a deposit (54) shows its register dialog over the app
        fcm.onMessageReceived(fcmMessage("{\"sendType\":54,\"title\":\"VIP trial\",\"body\":\"Trade as a VIP for 7 days\"}"));
        View[] vip = new View[1];
        // The dialog counts as shown only once a top window exists and holds the push's title
        // text, and then its btn_commit must be visible.
        assertTrue(await(() -> (vip[0] = MainScreen.topWindow()) != null && MainScreen.shownText(vip[0], "VIP trial") != null, 3000));
        MainScreen.assertShown(vip[0].findViewById(R.id.btn_commit));
    }

    @Test
    public void tappedNotificationsOpenTheirScreensWithTheAppNotRunning() throws Exception {
        signUp();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppFirebaseMessagingService fcm = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        // Sent with no screen open, so each push must turn into a system notification rather than
        // an in-app banner.
        fcm.onMessageReceived(fcmMessage("{\"sendType\":6,\"title\":\"Closed\",\"body\":\"Your EURUSD position was closed\","
                + "\"data\":{\"orderId\":\"77\"}}"));
        fcm.onMessageReceived(fcmMessage("{\"sendType\":58,\"title\":\"Positions\",\"body\":\"Your positions moved\","
                + "\"action\":\"protocol\",\"url\":\"bkfxgo://trade_hold\"}"));
        // the user's price alert on GBP/USD (set on its product page) under its price: the price reaches it, the server pushes it
        com.brilaria.eight.net.HttpClientHelper.postFormSync(app, AppConfig.getUrl(app, "/news/api/quotes/reminder/save"), ApiErrorHandler.buildRequestParams(app,
                java.util.Map.of("excode", "FX", "code", "GBPUSD", "buyType", "2", "customizedProfit", "1.00000", "cycleType", "1")));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(await(() -> shadowOf(nm).getAllNotifications().size() == 3, 3000));
        Intent tap = tapOn(nm, "tradeCloseNotice");
        MainActivity main = open(MainActivity.class, tap);
        List<String> started = new ArrayList<>();
        // Empties the started-intent queue into a list of class names, which the assertion prints
        // on failure so the actual screens can be seen.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) started.add(i.getComponent().getShortClassName());
        assertTrue(started.toString(), started.contains("com.brilaria.eight.moudle.trade.activity.TradeHistoryAct"));
        // MainActivity is destroyed and dropped from opened before the next tap, so that each
        // notification starts the app from nothing.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        main = open(MainActivity.class, tapOn(nm, "pageTag"));   // the app started anew by the tap
        settle(600);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_weipan)).isChecked());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.tradeViewPager)).getCurrentItem());
        opened.remove(opened.size() - 1).pause().stop().destroy();
        main = open(MainActivity.class, tapOn(nm, "productNoticeNotify"));   // the price alert: its product's page, with its price
        Activity product = open(ProductActivity.class, nextStarted(main));
        TextView title = product.findViewById(R.id.title_tv);
        TextView price = product.findViewById(R.id.tv_latest);
        // The title must read GBP/USD and the latest price must be digits, a dot and digits, e.g.
        // 1.27345, before the timeout of 6000 ms.
        assertTrue(title.getText() + " " + price.getText(), await(() -> "GBP/USD".equals(title.getText().toString())
                && price.getText().toString().matches("\\d+\\.\\d+"), 6000));
        support.MainScreen.assertShown(title);
        support.MainScreen.assertShown(price);
    }

    // Alerts reached for GBP/USD and then USD/JPY while the app runs in the background: the older notification opens GBP/USD
    @Test
    public void olderPriceAlertNotificationOpensItsOwnProduct() throws Exception {
        signUp();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity main = launch();
        // Pausing and stopping every open controller puts the app in the background while keeping
        // its activities alive.
        for (ActivityController<?> c : opened) c.pause().stop();   // home: the app goes on in the background
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String code : new String[]{"GBPUSD", "USDJPY"}) {
            // The count is read before each save, so each pass waits for exactly one more
            // notification; e.g. 0 then 1 for GBPUSD, 1 then 2 for USDJPY.
            int shown = shadowOf(nm).getAllNotifications().size();
            com.brilaria.eight.net.HttpClientHelper.postFormSync(app, AppConfig.getUrl(app, "/news/api/quotes/reminder/save"), ApiErrorHandler.buildRequestParams(app,
                    java.util.Map.of("excode", "FX", "code", code, "buyType", "2", "customizedProfit", "1.00000", "cycleType", "1")));
            assertTrue(await(() -> shadowOf(nm).getAllNotifications().size() == shown + 1, 3000));
        }
        Intent tap = null;
        // The loop keeps the content intent of the last notification whose text begins with
        // GBP/USD rose to, which is the older of the two alerts.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("GBP/USD rose to")) tap = shadowOf(n.contentIntent).getSavedIntent();
        }
        // The intent goes to the last opened controller, the background MainActivity, followed by
        // restart and resume, as a notification tap on a running task would do.
        opened.get(opened.size() - 1).newIntent(tap).restart().resume();   // the tap brings the running app back with the notification's intent
        Activity product = open(ProductActivity.class, nextStarted(main));
        TextView title = product.findViewById(R.id.title_tv);
        assertTrue(title.getText().toString(), await(() -> "GBP/USD".equals(title.getText().toString()), 6000));
    }

    /** What a tap on the notification whose intent carries this extra starts. */
    private static Intent tapOn(NotificationManager nm, String extra) {
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (shadowOf(n.contentIntent).getSavedIntent().hasExtra(extra)) {
                return shadowOf(n.contentIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no notification with " + extra);
    }

    @Test
    public void lostNetworkShowsOneNoticeOnTheScreenOnTopForAWhileThatLeadsToTheNoNetworkPage() throws Exception {
        signUp();
        MainActivity main = launch();
        MainScreen.tab(main, R.id.tab_me);
        drain(main);
        MainScreen.tap(main.findViewById(R.id.btn_setting));
        Activity screen = open(SettingUpActivity.class, nextStarted(main));
        settle(300);
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection to the app's
        // checks, while the callbacks below deliver the loss event itself.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int lost = 0; lost < 2; lost++) {
            // Reset before each round, so that exactly one dialog per loss event must appear.
            ShadowDialog.reset();
            // Iterates over a copy because a callback may unregister itself during onLost, which
            // would change the live list while it is being walked.
            for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) cb.onLost(null);
            settle(200);
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            // The dialog's base context must be the settings screen, so the notice appears on the
            // screen that is on top rather than on MainActivity.
            assertSame(screen, ((android.content.ContextWrapper) notice.getContext()).getBaseContext());
            TextView text = notice.findViewById(R.id.titleHit);
            assertEquals(app.getString(R.string.network_problem), text.getText().toString());
            if (lost == 0) {
                // In the first round the notice must close by itself once 7 seconds of looper time
                // have passed; in the second round a tap on its text must start NoNetWorkAct.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
                assertFalse(notice.isShowing());
            } else {
                MainScreen.tap(text);
                assertEquals(NoNetWorkAct.class.getName(), nextStarted(screen).getComponent().getClassName());
            }
        }
    }

    @Test
    public void languageChosenFromTheMeTabIsAppliedSentWithRequestsAndTheMeTabFollows() throws Exception {
        signUp();
        // Built in advance with tabTag ME, so the MainActivity reopened after the language change
        // starts on the me tab.
        Intent meTab = new Intent(app, MainActivity.class).putExtra("tabTag", "ME");
        MainActivity main = support.MainScreen.launch();
        support.MainScreen.tab(main, R.id.tab_me);
        drain(main);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.ll_language)));
        LanguageSetAct screen = open(LanguageSetAct.class, nextStarted(main));
        MainScreen.tap(MainScreen.reveal(screen.findViewById(R.id.ll_tap_to_translate_system)));   // translate into the system's language
        assertTrue(screen.findViewById(R.id.iv_check_system).isSelected() && !screen.findViewById(R.id.iv_check_app).isSelected());
        ListView list = screen.findViewById(R.id.lv);
        String code = "es-ES";
        int pick = 0;
        while (!code.equals(((LanguageObj) list.getAdapter().getItem(pick)).getCode())) pick++;
        // getChildAt counts only visible rows, so the adapter position is shifted by the first
        // visible position; e.g. pick 7 with first visible 5 gives child 2.
        MainScreen.tap(MainScreen.reveal(list.getChildAt(pick - list.getFirstVisiblePosition())));
        settle(300);
        assertEquals(code, LanguageUtils.getLanguageCode(app));
        // Compares only the language part of the locale, e.g. es for es-ES, against the first
        // locale of the app's localized resources.
        assertEquals(LanguageUtils.toLocale(code).getLanguage(),
                com.brilaria.eight.app.MyApplication.getInstance().getLocalizedResources().getConfiguration().getLocales().get(0).getLanguage());
        View row = list.getAdapter().getView(pick, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_check).getVisibility());
        // The chosen code must also appear as the language field of the common parameters that
        // requests send.
        assertEquals(code, ApiErrorHandler.buildCommonParams(app).get("language"));
        MainActivity again = open(MainActivity.class, meTab);      // the me tab as the language change rebuilds it
        TextView equity = again.findViewById(R.id.tv_totalMoney);
        TextView balance = again.findViewById(R.id.tv_balance);
        // A new account has no funds, so both equity and balance must read 0$ once the rebuilt me
        // tab has loaded.
        assertTrue(balance.getText().toString(), await(() -> "0$".equals(equity.getText().toString()) && "0$".equals(balance.getText().toString()), 6000));
    }

    // The withdrawal page's help opens the support chat of the signed-in user: a reply delivered before is shown and
    // no longer counted unread; the user's message is sent and shown
    @Test
    public void customerServiceRowOpensTheChatForTheSignedInUser() throws Exception {
        UserInfo user = signUp();
        // ProfileJobsTest.base is a static value that another test class reads, so it is pointed
        // at this test's server port before the FundsJobsTest helpers run.
        ProfileJobsTest.base = "http://127.0.0.1:" + backend.BackendServer.port();
        FundsJobsTest.deposit("100");   // above the least withdrawal: below it the withdrawal page offers only ways away (deposit, tasks, trade, close)
        View funds = FundsJobsTest.fundsPage();                        // from the launcher: the Trade tab's funds page
        Activity main = (Activity) funds.getContext();
        drain(main);
        // The unread count is a static value that can carry over from earlier tests, so the check
        // compares against this baseline plus one.
        int unread = CustomerMsgCount.count;
        // An incoming P2P message for the signed-in user's id stands for the support reply that
        // arrives before the chat is opened.
        SessionHub.get().receive(ChatRoomMessageImpl.inSession(user.getUserId(), SessionTypeEnum.P2P, "service",
                MsgDirectionEnum.In, "Hello, how can we help?"));
        settle(100);
        assertEquals(unread + 1, CustomerMsgCount.count);
        // the deposit and the withdrawal pages show their help entry with the unread count on it; the withdrawal's opens the chat
        Activity money = null;
        // Opens each money page in turn; money ends up holding the last one, the btn_tixian page,
        // whose help entry opens the chat.
        for (int button : new int[]{R.id.btn_chongzhi, R.id.btn_tixian}) {
            MainScreen.tap(MainScreen.reveal(funds.findViewById(button)));
            Intent next = nextStarted(main);
            money = open(forName(next), next);
            MainScreen.assertShown(money.findViewById(R.id.btn_help));
            assertTrue(((com.brilaria.eight.view.badge.BadgeView) MainScreen.assertShown(money.findViewById(R.id.badge_customer_service))).isShowing());
        }
        MainScreen.tap(money.findViewById(R.id.btn_help));
        Intent chat = nextStarted(money);
        assertEquals("com.brilaria.eight.moudle.service.CustomerServiceAct", chat.getComponent().getClassName());
        Activity screen = open(forName(chat), chat);
        assertTrue(await(() -> shownInWindow(screen.getWindow().getDecorView(), "Hello, how can we help?"), 3000));
        // Opening the chat must reset the static unread count to 0 and clear the unread flag in
        // NavState.
        assertEquals(0, CustomerMsgCount.count);
        assertFalse(NavState.isCustomerServiceUnread(screen));
        ((EditText) screen.findViewById(R.id.editTextMessage)).setText("I can't withdraw");
        MainScreen.tap(screen.findViewById(R.id.buttonSendMessage));
        assertTrue(await(() -> shownInWindow(screen.getWindow().getDecorView(), "I can't withdraw"), 3000));
        // Index 1 is the second message of the session, after the received reply at index 0, so it
        // must be the one the user just sent.
        assertEquals("I can't withdraw", SessionHub.get().getMessages(user.getUserId()).get(1).getContent());
    }

    @Test
    public void afterTwoOpensTheMeTabAsksForARatingAndFeedbackOpensSuggestions() throws Exception {
        signUp();
        // Each pass launches from the launcher and destroys the screen at once, counting two opens
        // before the third launch below.
        for (int i = 0; i < 2; i++) {   // opened from the launcher and closed: the system destroys it
            launch();
            opened.remove(opened.size() - 1).pause().stop().destroy();
        }
        settle(200);
        // Reset after the earlier launches, so the dialog awaited next can only be one shown on
        // the third launch.
        ShadowDialog.reset();
        MainActivity main = launch();
        MainScreen.tab(main, R.id.tab_me);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 6000));
        Dialog ask = ShadowDialog.getLatestDialog();
        ListView options = ask.findViewById(R.id.lv);
        int feedback = 0;
        while (!main.getString(R.string.s25_63).equals(options.getAdapter().getItem(feedback))) feedback++;
        drain(main);
        MainScreen.tap(options.getChildAt(feedback - options.getFirstVisiblePosition()));
        Intent next = nextStarted(main);
        assertEquals("com.brilaria.eight.moudle.suggest.SuggestAct", next.getComponent().getClassName());
    }

    @Test
    public void shortcutListShowsSixTilesInARow() {
        // Started with a null intent, since the list needs no extras.
        ShortCutActivity screen = open(ShortCutActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_shortcuts);
        settle(100);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
        // Each tile's width is the screen width minus margin_16dp, divided by 2.3 and truncated;
        // e.g. 1080 px and a 42 px margin give 1038 / 2.3 = 451.3, so 451.
        int expected = (int) ((screenWidth - screen.getResources().getDimensionPixelOffset(R.dimen.margin_16dp)) / 2.3);
        assertEquals(expected, first.getLayoutParams().width);
        // The second tile must start at or after the right edge of the first, so the tiles sit in
        // a row and do not overlap.
        assertTrue(list.getChildAt(1).getLeft() >= first.getRight());
    }

    // ---- helpers ----

    /** The app started as the launcher starts it (its manifest's launcher activity, LoadingActivity, on a 400x800dp screen), up to the MainActivity that starts. */
    private MainActivity launch() {
        // Fixing the qualifiers before any activity is built gives every test that uses launch the
        // same 400 by 800 dp screen.
        RuntimeEnvironment.setQualifiers("w400dp-h800dp");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity through the package manager, as the home screen would,
        // and takes the first match.
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());
        // LoadingActivity must go on to MainActivity, and that started intent is used to build the
        // MainActivity the caller gets.
        Intent next = nextStarted(open(LoadingActivity.class, launcher));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return open(MainActivity.class, next);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and makes the window visible, so the
        // returned activity is already on screen.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private UserInfo signUp() throws Exception {
        UserService users = new UserService(app);
        // Makes an 11-digit number that starts with 13; e.g. a random value of 0.5 gives 100000000
        // + 449999999, so 13549999999.
        String phone = "13" + (100000000 + (int) (Math.random() * 899999999));
        assertTrue(users.sendRegistSms(app, "86", phone).isSuccess());
        com.brilaria.eight.entity.response.CommonResponse<UserInfo> r =
                users.register(app, "86", phone, "pass1234", backend.BackendServer.lastCode(phone));
        assertTrue(r.getErrorInfo(), r.isSuccess());
        return r.getData();
    }

    private static RemoteMessage fcmMessage(String payload) {
        // The whole JSON payload goes under the single data key, which is where the service reads
        // the push from.
        Bundle b = new Bundle();
        b.putString("data", payload);
        return new RemoteMessage(b);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(Intent i) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
    }

    private static void drain(Activity a) {
        // Discards every intent started so far, so that a later nextStarted sees only what the
        // next action starts.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
    }

    private static Intent nextStarted(Activity a) {
        // Fails the test if nothing is started within 6000 ms; the array holds the intent out of
        // the lambda.
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 6000));
        return next[0];
    }

    /** Some view under v shows the text inside the window. */
    private static boolean shownInWindow(View v, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return false;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shownInWindow(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View findByText(View v, String text) {
        // Returns the first view in depth-first order whose whole text equals the string;
        // contentEquals compares against the CharSequence, styled text included.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Each pass advances the paused main looper by 20 ms and then sleeps 20 ms of real time, so
     * background threads can post results that the next pass runs.
     */
    private static boolean await(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports failure rather than swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A last check after the deadline catches a condition that became true during the final
        // sleep.
        return done.getAsBoolean();
    }

    /**
     * The condition never holds, so the method only runs looper work until the real time has
     * passed; the looper time it advances depends on how many 20 ms passes fit.
     */
    private static void settle(long ms) {
        await(() -> false, ms);
    }
}
