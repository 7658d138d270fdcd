/*
 * Drives the app's deposit, withdrawal, funds-history and wallet-voucher screens under
 * Robolectric, polling the UI with waitFor until what the backend answered shows up. Each test
 * first goes through ProfileJobsTest.logInNewUser and support.Backend.realName, then drains the
 * backend afterwards. Direct api calls set up state (deposit, withdraw, bank cards) and check
 * results (balance). fundsPage, tapOpen and open bring up the screens by hand, because a started
 * activity is only recorded as an intent and must be built from it. pay follows the payment page's
 * link over HTTP, so a deposit completes without the WebView running the page.
 */
package jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletDetailAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletSelectAct;
import com.brilaria.eight.moudle.trade.RechargeWebAct;
import com.brilaria.eight.moudle.trade.activity.CashOutAct;
import com.brilaria.eight.moudle.trade.activity.CashOutAddCardAct;
import com.brilaria.eight.moudle.trade.activity.ScanBankCardAct;
import com.brilaria.eight.moudle.trade.activity.TradeFundsAct;
import com.brilaria.eight.moudle.trade.activity.WithdrawDetailActivity;
import com.brilaria.eight.moudle.trade.fragment.CashOutBankCardFragment;
import com.brilaria.eight.moudle.trade.fragment.CashOutWireFragment;
import com.brilaria.eight.tools.CryptoUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import support.MainScreen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static jobs.ProfileJobsTest.api;
import static jobs.ProfileJobsTest.fetch;
import static jobs.ProfileJobsTest.findList;
import static jobs.ProfileJobsTest.nextStarted;
import static jobs.ProfileJobsTest.open;
import static jobs.ProfileJobsTest.settle;
import static jobs.ProfileJobsTest.texts;
import static jobs.ProfileJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Funds jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FundsJobsTest {

    /**
     * The application context, set in logIn before any test body runs; used for string resources
     * and InstallConfig.
     */
    private Context ctx;

    @Before
    public void logIn() throws Exception {
        // Runs first, so the realName call on the next line and every api call in the test act for
        // this user's session.
        ProfileJobsTest.logInNewUser();
        support.Backend.realName();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void drain() {
        // Runs after every test, passed or failed.
        support.Backend.drain();
    }

    @Test
    public void depositThroughPaymentPageRaisesBalance() throws Exception {
        View page = fundsPage();
        Activity cashIn = tapOpen(page, R.id.btn_chongzhi);
        // The amount and agreement are filled only after the payment-method list has its adapter,
        // i.e. once the screen's data has loaded.
        waitFor(() -> cashIn.findViewById(R.id.listView) != null && ((ListView) cashIn.findViewById(R.id.listView)).getAdapter() != null);
        ((TextView) MainScreen.assertShown(cashIn.findViewById(R.id.edit_depositmoney))).setText("200");
        MainScreen.tap(cashIn.findViewById(R.id.cb_agreement));
        assertTrue(((CheckBox) cashIn.findViewById(R.id.cb_agreement)).isChecked());
        MainScreen.tap(cashIn.findViewById(R.id.btn_submit));
        // Starting the payment page is only recorded, so the test checks the intent's target and
        // then builds RechargeWebAct from that same intent.
        Intent web = nextStarted(cashIn);
        assertEquals(RechargeWebAct.class.getName(), web.getComponent().getClassName());
        Activity payPage = open(RechargeWebAct.class, web);
        android.webkit.WebView wv = payPage.findViewById(R.id.wv);
        // The page must load exactly the URL carried in the intent's "url" extra.
        assertEquals(web.getStringExtra("url"), shadowOf(wv).getLastLoadedUrl());
        String landed = pay(web.getStringExtra("url"));           // the user taps "Pay" on the page
        // Handing the redirect's landing URL to the page's WebViewClient is how the page sees the
        // payment finish, as a real navigation would.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, landed);
        assertTrue(payPage.isFinishing());                        // back at the callback: the page closes
        // The balance is checked where the user sees it: the withdrawal card tab's total, 200
        // formatted as "200.00".
        View tab = bankCardTab(tapOpen(page, R.id.btn_tixian));
        waitFor(() -> texts(tab).contains("200.00"));
    }

    // The payment page's card scan, its camera refused once, does not ask again on each return
    @Test
    public void cardScanAsksForCameraOnceWhenRefused() throws Exception {
        Activity cashIn = tapOpen(fundsPage(), R.id.btn_chongzhi);
        waitFor(() -> cashIn.findViewById(R.id.listView) != null && ((ListView) cashIn.findViewById(R.id.listView)).getAdapter() != null);
        ((TextView) MainScreen.assertShown(cashIn.findViewById(R.id.edit_depositmoney))).setText("200");
        MainScreen.tap(cashIn.findViewById(R.id.cb_agreement));
        MainScreen.tap(cashIn.findViewById(R.id.btn_submit));
        Activity payPage = open(RechargeWebAct.class, nextStarted(cashIn));
        // The page's JavaScript bridge, registered on the WebView under the name "inject"; calling
        // doScanBankCard by reflection mimics the page's script calling it.
        Object bridge = shadowOf((android.webkit.WebView) payPage.findViewById(R.id.wv)).getJavascriptInterface("inject");
        java.lang.reflect.Method scanCard = bridge.getClass().getMethod("doScanBankCard");   // the page's "scan card"
        // setAccessible lets the reflective call through whatever access the bridge's class has.
        scanCard.setAccessible(true);
        scanCard.invoke(bridge);
        // The scan screen is built from the intent the bridge started, and set up so it makes its
        // camera request.
        ActivityController<ScanBankCardAct> scan = Robolectric.buildActivity(ScanBankCardAct.class, nextStarted(payPage)).setup();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(scan.get()).getLastRequestedPermission();
        // A grant result of -1 is PackageManager.PERMISSION_DENIED for the single permission
        // asked.
        scan.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});   // the user refuses
        scan.pause().resume();   // back from the system's dialog
        // assertSame on the request object: a new request on resume would replace it, so identity
        // proves none was made.
        assertSame("asked again on return", asked, shadowOf(scan.get()).getLastRequestedPermission());
    }

    // A deposit refused with 80004 (the amount field left empty, 0 out of range): its dialog's continue opens no payment page
    @Test
    public void refusedDepositContinueOpensNoPaymentPage() throws Exception {
        Activity cashIn = tapOpen(fundsPage(), R.id.btn_chongzhi);
        waitFor(() -> cashIn.findViewById(R.id.listView) != null && ((ListView) cashIn.findViewById(R.id.listView)).getAdapter() != null);
        ((TextView) MainScreen.assertShown(cashIn.findViewById(R.id.edit_depositmoney))).setText("");
        MainScreen.tap(cashIn.findViewById(R.id.cb_agreement));
        MainScreen.tap(cashIn.findViewById(R.id.btn_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv) != null);
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        waitFor(() -> options.getChildCount() > 0);
        // The dialog's first option must carry the s10_53 string before it is tapped.
        assertEquals(ctx.getString(R.string.s10_53), ((TextView) options.getChildAt(0)).getText().toString());
        MainScreen.tap(options.getChildAt(0));
        support.Backend.settle(300);   // the list's pressed-state delay before its item click
        // Null means the option's click started no activity at all.
        assertNull(shadowOf(cashIn).getNextStartedActivity());
    }

    @Test
    public void withdrawalToCardIsCheckedAgainstBalanceAndPassword() throws Exception {
        deposit("200");
        // A bank card added directly, so the withdrawal tab has an account to send to.
        api("/app/whwp/exchange/cashOut/bank/card/insert/v2", "bankName", "Bank One", "bankCard", "4111111111111111",
                "realName", "Ana Lopez", "bankBranch", "BKONUS33", "province", "Main St 1", "city", "New York");
        InstallConfig.getInstance(ctx).setTradeToken(ctx, "");   // an expired trade session: the password is asked
        View tab = bankCardTab(tapOpen(fundsPage(), R.id.btn_tixian));
        waitFor(() -> texts(tab).contains("200.00"));
        EditText amount = (EditText) MainScreen.assertShown(tab.findViewById(R.id.ed_inputMoney));
        amount.setText("500");
        MainScreen.tap(tab.findViewById(R.id.btn_submit));
        settle(500);
        // Null holds only because no dialog has been shown yet in this test; 500 against a balance
        // of 200 is stopped before any password prompt.
        assertEquals(null, ShadowDialog.getLatestDialog());            // over the balance: nothing is sent
        amount.setText("50");
        MainScreen.tap(tab.findViewById(R.id.btn_submit));
        // The 50 stays in the field, so this submit and the next one both ask for 50.
        enterPassword("wrong-one");
        settle(1000);
        // A wrong password must leave the balance untouched at 200.00.
        assertTrue(balance().equals("200.00"));
        MainScreen.tap(tab.findViewById(R.id.btn_submit));
        enterPassword("pass1234");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your withdrawal has been submitted"));
        // 200 minus the accepted 50 gives 150.00.
        assertEquals("150.00", balance());
    }

    /**
     * The layout runs with a 400dp by 800dp screen for this test.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void wireWithdrawalToANewBankAccount() throws Exception {
        deposit("300");
        View page = fundsPage();
        MainScreen.tap(MainScreen.reveal(page.findViewById(R.id.btn_tixian)));
        // The controller is kept so the page can be paused and resumed later; the Funds page's
        // context is the activity that started CashOutAct.
        ActivityController<CashOutAct> c = Robolectric.buildActivity(CashOutAct.class, nextStarted((Activity) page.getContext())).setup();
        // Index 1 picks the second tab.
        TabLayout.Tab tab = ((TabLayout) c.get().findViewById(R.id.tab_layout)).getTabAt(1);   // the wire transfer tab
        MainScreen.tap(tab.view);
        ViewPager pager = c.get().findViewById(R.id.vp);
        waitFor(() -> {   // the pager scrolls to the page as frames are drawn (computeScroll)
            pager.computeScroll();
            // Page i sits at i times the pager width, so a scroll of exactly one width means page
            // 1 has fully arrived.
            return pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth();
        });
        CashOutWireFragment wire = fragment(c.get(), CashOutWireFragment.class);
        MainScreen.tap(wire.getView().findViewById(R.id.line_add_newcard));
        Intent add = nextStarted(c.get());
        Activity form = open(CashOutAddCardAct.class, add);
        // Fields and values pair up by index: six inputs, six values.
        int[] fields = {R.id.cardinput_beneficiary_name, R.id.cardinput_beneficiary_address, R.id.cardinput_bank_name,
                R.id.cardinput_bank_address, R.id.cardinput_bank_account, R.id.cardinput_swift_code};
        String[] values = {"Ana Lopez", "Main St 1", "Bank Two", "Wall St 5", "DE89370400440532013000", "BKTWDEFF"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) MainScreen.assertShown(form.findViewById(fields[i]).findViewById(R.id.edit_input))).setText(values[i]);
        }
        MainScreen.tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        c.pause().resume();   // back on the withdrawal page, which reloads the accounts
        // Both the deposited 300.00 and the new account must show before the amount is entered.
        waitFor(() -> texts(wire.getView()).contains("300.00") && texts(wire.getView()).contains("Bank Two"));
        ((EditText) MainScreen.assertShown(wire.getView().findViewById(R.id.ed_inputMoney))).setText("100");
        MainScreen.tap(wire.getView().findViewById(R.id.btn_submit));
        waitFor(() -> c.get().isFinishing());   // submitted: the page closes
        // 300 minus the 100 sent by wire gives 200.00.
        assertEquals("200.00", balance());
    }

    @Test
    public void withdrawalDetailThenCancelRefunds() throws Exception {
        deposit("200");
        // The returned order number is checked later in the withdrawal dialog.
        String number = withdraw("80");
        // the message centre's notice of the withdrawal opens its detail, which offers the way to support
        Activity notices = MeLiveJobsTest.fromMeTab(R.id.ll_msg_center, com.brilaria.eight.moudle.me.notice.NoticeCenterAct.class);
        View screen = notices.getWindow().getDecorView();
        MainScreen.tap(MainScreen.shownText(screen, "Notices"));
        // Drawing the decor view into a one-pixel bitmap runs a draw pass, which is what advances
        // the pager's scroll here.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        MeLiveJobsTest.waitFor(() -> {   // the pager slides to the page as frames are drawn
            screen.draw(frame);
            return MeLiveJobsTest.shownInWindow(screen, "Withdrawal of 80.00 submitted");
        });
        MainScreen.tap(MainScreen.shownText(screen, "Withdrawal of 80.00 submitted"));
        Activity detail = open(WithdrawDetailActivity.class, nextStarted(notices));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString().contains("80"));
        MainScreen.assertShown(detail.findViewById(R.id.tv_contact_us));
        // 200 minus 80 gives 120.00: the withdrawal is held from the balance while pending.
        assertEquals("120.00", balance());
        Activity funds = MeLiveJobsTest.fromMeTab(R.id.ll_profile_funds, TradeFundsAct.class);   // the Me tab's funds row
        clickRow(funds, "80");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each value must be laid out on exactly one line with a positive width, so none is
        // wrapped or squeezed out.
        for (String word : new String[]{number, "$80", ctx.getString(R.string.s8_24)}) {   // each read whole on one line
            android.text.Layout line = ((TextView) MainScreen.assertShown(MainScreen.shownText(dialog.getWindow().getDecorView(), word))).getLayout();
            assertTrue(word + " in " + line.getLineCount() + " lines " + line.getWidth() + " wide", line.getLineCount() == 1 && line.getWidth() > 0);
        }
        MainScreen.tap(dialog.findViewById(R.id.btn_cancel_withdraw));
        // Cancelling returns the 80, bringing the balance back to 200.00.
        waitFor(() -> balance().equals("200.00"));
    }

    @Test
    public void fundsHistoryListsDepositsAndWithdrawals() throws Exception {
        deposit("200");
        withdraw("50");
        Activity funds = MeLiveJobsTest.fromMeTab(R.id.ll_profile_funds, TradeFundsAct.class);
        // At least two rows are needed: the deposit and the withdrawal.
        waitFor(() -> findList(funds.getWindow().getDecorView()).getAdapter() != null
                && findList(funds.getWindow().getDecorView()).getAdapter().getCount() >= 2);
        String shown = texts(funds.getWindow().getDecorView());
        assertTrue(shown, shown.contains("200") && shown.contains("50"));
        // the status tab "Processing" keeps the withdrawal only
        MainScreen.tap(funds.findViewById(R.id.tv_processing));
        // After the tab tap, exactly one row must remain.
        waitFor(() -> findList(funds.getWindow().getDecorView()).getAdapter().getCount() == 1);
        assertTrue(texts(findList(funds.getWindow().getDecorView())).contains("50"));
    }

    @Test
    public void walletShowsTheRegisterVoucher() throws Exception {
        Activity wallet = MeLiveJobsTest.fromMeTab(R.id.rel_intergral_market, MyWalletAct.class);
        waitFor(() -> texts(wallet.getWindow().getDecorView()).contains("Register voucher"));
        // Looked for inside the credit list itself, so a match elsewhere on the screen does not
        // count.
        MainScreen.assertShown(MainScreen.shownText(wallet.findViewById(R.id.lv_credit_list), "Register voucher"));   // in the window as it opens
        // The voucher amount shown as 100.00 in the wallet.
        assertTrue(texts(wallet.getWindow().getDecorView()).contains("100.00"));
        MainScreen.tap(MainScreen.reveal(wallet.findViewById(R.id.line_walletdetail)));
        assertEquals(MyWalletDetailAct.class.getName(), nextStarted(wallet).getComponent().getClassName());
        // a voucher bought with points: a trade's voucher page lets the user tick it and hands it back
        api("/user/point/sign/activity/onclick/v2");
        deposit("100");
        api("/user/task/core/receive/reward", "taskId", "2");
        api("/user/gift/exchange", "giftId", "1", "giftNum", "1");
        // A fresh launch of the main screen, on its trade tab.
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();   // the order dialog's voucher row
        waitFor(() -> TradingJobsTest.first(trade, R.id.tv_buyUp) != null);
        MainScreen.tap(MainScreen.reveal(TradingJobsTest.first(trade, R.id.tv_buyUp)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.line_check_usequan) != null);
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.tv_get) != null);
        // Dismissed first, since the guide's window sits over the order dialog's voucher row.
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.tv_get));   // the stop-loss guide, shown once over a first order, closes on its button
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.line_check_usequan)));
        // ProfileJobsTest.startedFrom supplies the intent the trade screen started for
        // MyWalletSelectAct.
        ActivityController<MyWalletSelectAct> sc = Robolectric.buildActivity(MyWalletSelectAct.class,
                ProfileJobsTest.startedFrom((Activity) trade.getContext(), MyWalletSelectAct.class)).setup();
        settle(300);
        Activity select = sc.get();
        ListView list = select.findViewById(R.id.lv_wallet_listview);
        waitFor(() -> {
            // Selected again on every poll, as the list may grow after loading and the voucher row
            // is looked for at its end.
            list.setSelection(list.getCount() - 1);   // scrolled down to it
            return texts(list).contains("Trading voucher $20");
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every visible row showing the voucher gets its check box tapped.
            if (texts(list.getChildAt(i)).contains("Trading voucher $20")) MainScreen.tap(list.getChildAt(i).findViewById(R.id.cb_credit_check));
        }
        // the wallet's details and back: the page reloads its rows, the voucher still ticked
        MainScreen.tap(MainScreen.reveal(select.findViewById(R.id.line_walletdetail)));
        assertEquals(MyWalletDetailAct.class.getName(), nextStarted(select).getComponent().getClassName());
        // The adapter's last item before the reload; a different object there afterwards proves
        // the rows were rebuilt.
        Object row = list.getAdapter().getItem(list.getCount() - 1);
        sc.pause().resume();
        waitFor(() -> list.getAdapter().getItem(list.getCount() - 1) != row);
        // A short settle so the rebuilt rows are bound before their check boxes are read.
        settle(60);
        boolean ticked = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            // If several rows match, the last one read decides the result.
            if (texts(list.getChildAt(i)).contains("Trading voucher $20")) ticked = ((CheckBox) list.getChildAt(i).findViewById(R.id.cb_credit_check)).isChecked();
        }
        assertTrue("voucher still ticked", ticked);
        MainScreen.tap(select.findViewById(R.id.btn_submit));
        assertTrue(select.isFinishing());
        // The order dialog's voucher count must show the $20 pick once the select page closes.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_quanCount)).contains("$20"));
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.line_check_usequan)));   // opened again: the pick comes ticked and is sent again
        Activity again = open(MyWalletSelectAct.class, ProfileJobsTest.startedFrom((Activity) trade.getContext(), MyWalletSelectAct.class));
        MainScreen.tap(again.findViewById(R.id.btn_submit));
        // Submitting the preselected pick closes the page at once.
        assertTrue(again.isFinishing());
    }

    // ---- helpers ----
    /** Follows the payment page's "Pay" link as the user's tap would. */
    private static String pay(String url) throws Exception {
        // The page's HTML is fetched and its first href taken as the "Pay" link.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(url, null));
        assertTrue(m.find());
        // The href is appended to the base URL, so it must be a path on the same server.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ProfileJobsTest.base + m.group(1)).openConnection();
        // Opening the input stream sends the request, following redirects of the same protocol by
        // default.
        c.getInputStream().close();
        // After connecting, getURL gives the URL the redirects ended on, not the one requested.
        return c.getURL().toString();   // where the page's redirect lands
    }

    /** A deposit made and paid outside the app (the setup of the withdrawal jobs). */
    static void deposit(String amount) throws Exception {
        // Called before creating the recharge, for every deposit.
        support.Backend.realName();
        JsonObject r = JsonParser.parseString(api("/app/whwp/exchange/recharge/create", "amount", amount, "methodId", "1"))
                .getAsJsonObject();
        // The recharge's data.url is the payment page, paid through the same link-following as the
        // in-app flow.
        pay(r.getAsJsonObject("data").get("url").getAsString());
    }

    /** A withdrawal made outside the app; returns its number. */
    private static String withdraw(String amount) throws Exception {
        // The new card's data.cardId is needed by the withdrawal request.
        JsonObject card = JsonParser.parseString(api("/app/whwp/exchange/cashOut/bank/card/insert/v2", "bankName", "Bank One",
                "bankCard", "4111111111111111", "realName", "Ana Lopez")).getAsJsonObject().getAsJsonObject("data");
        // The password goes through CryptoUtils.encrypt; pass1234 is the password the card-tab
        // test enters as correct.
        api("/app/whwp/exchange/cashOut/credit/insert/v3", "amount", amount, "methodId", "1",
                "cardId", card.get("cardId").getAsString(), "password", CryptoUtils.encrypt("pass1234"));
        JsonObject list = JsonParser.parseString(api("/app/whwp/exchange/user/fund/list/v2")).getAsJsonObject();
        // The first entry of the fund list is taken as the new withdrawal, so the list must put it
        // first.
        return list.getAsJsonObject("data").getAsJsonArray("funds").get(0).getAsJsonObject().get("orderNum").getAsString();
    }

    private static String balance() {
        try {
            // Read as a string such as "200.00", so callers compare the formatted form.
            return JsonParser.parseString(api("/app/whwp/exchange/user/info")).getAsJsonObject()
                    .getAsJsonObject("data").get("balance").getAsString();
        } catch (Exception e) {
            // Wrapped so that callers inside assertions and wait conditions need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static void enterPassword(String password) {
        // Waits until a showing dialog actually holds the trade-password field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ed_input_tradepassword) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_input_tradepassword)).setText(password);
        ShadowDialog.reset();   // before the tap, whose settling may already show the answer's dialog
        MainScreen.tap(d.findViewById(R.id.btn_confirm));
    }

    /** The Trade tab's Funds page, from the launcher. */
    static View fundsPage() {
        // Launches the main screen afresh and takes the trade tab's view.
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        // The tab layout's first child is the strip holding one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) trade.findViewById(R.id.tab_layout)).getChildAt(0);
        // Index 4 is the fifth tab; the pager check below expects item 4 to match.
        MainScreen.tap(strip.getChildAt(4));
        ViewPager pager = trade.findViewById(R.id.tradeViewPager);
        waitFor(() -> {   // the pager scrolls to the page as frames are drawn (computeScroll)
            pager.computeScroll();
            // Item 4 is fully in place when the scroll equals four pager widths.
            return pager.getCurrentItem() == 4 && pager.getScrollX() == 4 * pager.getWidth();
        });
        return trade;
    }

    /** Taps the Funds page's deposit or withdraw button and opens the page it starts. */
    @SuppressWarnings("unchecked")
    private static Activity tapOpen(View page, int button) throws Exception {
        MainScreen.tap(MainScreen.reveal(page.findViewById(button)));
        // The Funds page's context is the activity that started the deposit or withdrawal screen.
        Intent next = nextStarted((Activity) page.getContext());
        // The started class is loaded by name so either screen can be opened by the same helper.
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    private static View bankCardTab(Activity cashOut) {
        View v = fragment(cashOut, CashOutBankCardFragment.class).getView();
        // The tab's total field must exist before its text is waited on.
        waitFor(() -> v.findViewById(R.id.tv_totalMoney) != null);
        // Extra settling lets the tab's loaded data reach its views.
        settle(800);
        return v;
    }

    private static <T extends Fragment> T fragment(Activity act, Class<T> cls) {
        // A one-element array holds the result, since the lambda cannot assign a local variable.
        Object[] found = {null};
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
                // The last matching fragment with a view wins; one without a view is skipped.
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    private static void clickRow(Activity act, String text) {
        // findList comes from ProfileJobsTest and picks the list searched for the row.
        ListView list = findList(act.getWindow().getDecorView());
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (texts(row).contains(text)) {
                    // The first visible row containing the text is tapped, and polling stops
                    // there.
                    MainScreen.tap(row);
                    return true;
                }
            }
            return false;
        });
        support.Backend.settle(300);   // the list's pressed-state delay before its item click
    }
}
