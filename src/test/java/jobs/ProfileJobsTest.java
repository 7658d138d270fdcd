/*
 * Robolectric tests that drive the app's profile and verification screens end to end against a
 * local HTTP backend running in the same JVM: the about-you form, the economic survey, identity
 * documents, the web profile page, real name, emergency contact, card proof and sources of funds.
 * Before each test a new user is registered and logged in, and the static base holds the backend
 * URL that both the expected page URLs and the direct api calls use. Each screen is built on its
 * own with Robolectric: a screen started by another is found through startedFrom or nextStarted,
 * and picker results are delivered by hand with receiveResult. Every wait runs the main looper in
 * a polling loop through waitFor or settle. What the app saved is checked on screen and also read
 * straight from the backend over HttpURLConnection.
 */
package jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.funds.FundsSouceSelectAct;
import com.brilaria.eight.moudle.me.profile.FillContactAct;
import com.brilaria.eight.moudle.me.profile.PayMethodAuthAct;
import com.brilaria.eight.moudle.me.profile.PayMethodAuthInfoAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct2;
import com.brilaria.eight.moudle.me.profile.ProfileAct3;
import com.brilaria.eight.moudle.me.profile.ProfileNameAct;
import com.brilaria.eight.moudle.me.profile.SelectCountryAct;
import com.brilaria.eight.moudle.me.profile.fragment.AccountFragment;
import com.brilaria.eight.moudle.trade.RechargeWebAct;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.service.trude.UserService;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import support.MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** KYC / profile jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Root URL of the backend, built from the loopback address and the backend's port.
     * logInNewUser sets it before each test, and it prefixes every api path and the URLs the tests
     * expect the app to load.
     */
    static String base;

    /**
     * Runs before every test, so each test starts with a freshly registered user and a reloaded
     * start-up config, and no two tests share an account.
     */
    @Before
    public void logIn() throws Exception {
        logInNewUser();
    }

    /**
     * Runs after every test, including failed ones, so it takes effect before the next test logs
     * in.
     */
    @After
    public void drain() {
        support.Backend.drain();
    }

    /**
     * Counter for registration phone numbers. It is incremented before each use, so within this
     * JVM no number is handed out twice. The start is 3900000000 plus nanoTime modulo 90000000, so
     * separate runs most likely begin at different numbers.
     */
    private static final java.util.concurrent.atomic.AtomicLong PHONES =
            new java.util.concurrent.atomic.AtomicLong(3900000000L + System.nanoTime() % 90000000L);

    /**
     * Points the app at the stand-in (the one running in this JVM, else a new one; it is left running for
     * the other test classes), loads the start-up config as the app's start does, then registers and logs
     * in a new user.
     */
    static void logInNewUser() throws Exception {
        // The backend is shared across the JVM. port() throws when none is running yet; only then
        // is one started with start(0), and the port it returns is kept.
        int port;
        try {
            port = backend.BackendServer.port();
        } catch (RuntimeException notRunning) {
            port = backend.BackendServer.start(0);
        }
        base = "http://127.0.0.1:" + port;
        // Set before the config load and the registration below, so that those requests reach the
        // local backend.
        AppConfig.setBaseUrl(base);
        Context ctx = RuntimeEnvironment.getApplication();
        // The config is loaded first, as at app start. This blocks in waitFor until a non-null
        // config arrives.
        startupConfig();
        // as LoadingActivity does before anyone signs in: the trade token is kept under the trading account
        com.brilaria.eight.tools.trade.ExchangeCache.getInstance().load(ctx, null);
        UserService users = new UserService(ctx);
        // A fresh number from PHONES, e.g. 3900000124 after 3900000123, so register never meets an
        // existing account.
        String phone = String.valueOf(PHONES.incrementAndGet());
        // Asks the backend to issue an SMS code for the number. lastCode reads that code back from
        // the backend, so no real message is needed.
        users.sendRegistSms(ctx, "1", phone);
        // Registration must succeed with the code just issued; otherwise the @Before fails, and
        // with it every test of the class.
        assertTrue(users.register(ctx, "1", phone, "pass1234", backend.BackendServer.lastCode(phone)).isSuccess());
    }

    /** Loads the start-up config as the app's start does. */
    private static void startupConfig() throws Exception {
        // a config request of an earlier test whose answer the looper reset dropped would keep it waiting
        java.lang.reflect.Field loading = ConfigManager.class.getDeclaredField("loading");
        // The field is private, hence setAccessible. If the field is renamed in ConfigManager,
        // getDeclaredField throws NoSuchFieldException here.
        loading.setAccessible(true);
        loading.set(ConfigManager.getInstance(), false);
        // A one-element array lets the lambda store the outcome. It becomes true only when the
        // callback gets a non-null config.
        boolean[] loaded = {false};
        ConfigManager.getInstance().requestStartupConfig(c -> loaded[0] = c != null);
        // Spins the main looper until the callback has run with a config. A null config, or no
        // answer within 10 s, fails with "timed out".
        waitFor(() -> loaded[0]);
    }

    @Test
    public void completeProfileOpensWizardAtStatusPage() {
        // a new user (status 0) lands on the review page, which lists the steps, none of them done
        Activity wizard = reviewPage();
        // The wizard is a page opened with a url extra under the backend's root. A wrong base or a
        // different profile entrance fails here.
        assertTrue(wizard.getIntent().getStringExtra("url").startsWith(base + "/h5/profile"));
        View item = wizard.findViewById(R.id.item_about_you);
        View title = MainScreen.assertShown(item.findViewById(R.id.tv_title));
        // Both positions are parent-relative. The description must start at or below the title's
        // bottom edge: a title bottom of 40 with a description top of 44 passes.
        assertTrue("the description under the title", MainScreen.assertShown(item.findViewById(R.id.tv_desc)).getTop() >= title.getBottom());
    }

    @Test
    public void aboutYouStepIsSavedAndReadBack() throws Exception {
        Activity act = reviewPage();
        // After every step this same container is searched for the step counter, since each step's
        // form is shown in it and the step list comes back into it.
        View steps = act.findViewById(R.id.container);
        MainScreen.tap(act.findViewById(R.id.item_about_you));
        waitFor(() -> act.findViewById(R.id.et_first_name) != null);
        // Once the first field exists, half a second of looper time lets the form finish loading
        // before anything is typed into it.
        settle(500);
        setText(act, R.id.et_first_name, "Ana");
        setText(act, R.id.et_last_name, "Lopez");
        setText(act, R.id.et_birth, "1990-01-02");
        // The country picker is answered with id 3 rather than opened. Nationality and country
        // take the same answer in the same way.
        pickCountry(act, R.id.fl_nationality, 3, "Spain");
        pickCountry(act, R.id.fl_country, 3, "Spain");
        setText(act, R.id.et_city, "Madrid");
        setText(act, R.id.et_street, "Calle Mayor 1");
        // There are three submits in order: without the postal code, then without the declaration
        // ticked, then complete. Only the last one leaves the form.
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));      // the postal code is missing: marked
        MainScreen.reveal(act.findViewById(R.id.v_postal_error));
        setText(act, R.id.et_postal, "28013");
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));      // the declaration not ticked: the form stays, its text is the toast
        settle(300);
        // Comparing the declaration text with its string resource proves the form is still shown
        // after the second submit.
        assertEquals(act.getString(R.string.kyc_declare), ((TextView) MainScreen.reveal(act.findViewById(R.id.tv_declare))).getText().toString());
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.cb_declare)));
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));
        // Saving about-you moves the counter from 0 to 1 of 3, so this text means the save went
        // through and the step list is back.
        waitFor(() -> MainScreen.shownText(steps, "1 of 3 steps done") != null);   // back on the review page
        MainScreen.tap(act.findViewById(R.id.item_about_you));
        // On reopening, the form refills from the backend. Waiting on the city's value, not merely
        // on the field, keeps the reads below from running before that answer.
        waitFor(() -> act.findViewById(R.id.et_city) != null
                && "Madrid".equals(((TextView) act.findViewById(R.id.et_city)).getText().toString()));
        assertEquals("Ana", ((TextView) act.findViewById(R.id.et_first_name)).getText().toString());
        assertEquals("Spain", ((TextView) act.findViewById(R.id.et_nationality)).getText().toString());
        UserInfo own = new UserInfoDao(act).getUser();                           // the user's own code beside the number, the number without it
        // The stored number starts with the code and a dash. For example, telCode "1" and
        // mobileNum "1-3900000123" give "1 3900000123": the substring skips the code's length plus
        // one for the dash.
        String apart = own.getTelCode() + " " + own.getMobileNum().substring(own.getTelCode().length() + 1);
        // The screen must show the code and the bare number in separate fields. They are joined
        // here with one space to match the split above.
        assertEquals(apart, ((TextView) MainScreen.reveal(act.findViewById(R.id.tv_tel_code))).getText() + " "
                + ((TextView) act.findViewById(R.id.et_phone)).getText());
        // Reads the saved about-you record straight from the backend; Gson parses the JSON and its
        // data object is taken as a Map.
        java.util.Map<?, ?> about = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(api("/user/profile/base/select/v2"), java.util.Map.class).get("data");
        assertEquals(apart, about.get("telCode") + " " + about.get("mobileNum"));   // sent apart
        act.onBackPressed();
        // the economic profile, numbered from 1: every question answered with its first option; the survey comes back sent, with them ticked
        waitFor(() -> MainScreen.shownText(steps, "1 of 3 steps done") != null);
        // The economic step is opened from the step list just returned to.
        MainScreen.tap(act.findViewById(R.id.item_economic));
        waitFor(() -> act.findViewById(R.id.recyclerView) != null);
        RecyclerView questions = act.findViewById(R.id.recyclerView);
        // Waits until the adapter holds more than two items, which is enough for the check at
        // position 1 below.
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 2);
        // Position 1 holds question 1, so question numbering starts at 1 and position 0 is not a
        // question.
        assertTrue(texts(questions.getLayoutManager().findViewByPosition(1)).startsWith("1. What is your employment status?"));
        // Counts the questions answered, so that the backend check can expect exactly that many
        // ticked options.
        int asked = 0;
        for (int i = 0; i < questions.getAdapter().getItemCount(); i++) {
            questions.scrollToPosition(i);
            // Each position is scrolled to and given 60 ms to lay out. findViewByPosition gives
            // null for a row that is not laid out; such rows are skipped, and so are rows without
            // a check box.
            settle(60);
            View row = questions.getLayoutManager().findViewByPosition(i);
            CheckBox first = row == null ? null : firstCheckBox(row);
            if (first == null) continue;
            MainScreen.tap(MainScreen.reveal(first));
            asked++;
        }
        // At least one question must be answered; with zero, the count check below would compare
        // zero with zero.
        assertTrue(asked > 0);
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));
        // An effectively final copy of asked, which the lambda below needs.
        int sent = asked;
        waitFor(() -> {
            try {
                String survey = api("/user/profile/question/select", "queType", "3");
                // Counts ticked options by splitting on the marker: three occurrences give four
                // pieces, so length minus one is 3. The survey must be submitted and hold exactly
                // as many ticks as were tapped.
                return survey.contains("\"submitted\":true") && survey.split("\"selectStatus\":1").length - 1 == sent;
            } catch (Exception e) {
                // A failed request ends the wait at once as a test failure, instead of retrying
                // until the 10 s timeout.
                throw new AssertionError(e);
            }
        });
        // with about you saved, the documents step opens at once
        waitFor(() -> MainScreen.shownText(steps, "2 of 3 steps done") != null);
        MainScreen.tap(act.findViewById(R.id.item_account_verification));
        // The documents step is a fragment placed in the wizard's container, so the wait checks
        // that fragment's class rather than any text.
        waitFor(() -> ((FragmentActivity) act).getSupportFragmentManager().findFragmentById(R.id.container) instanceof AccountFragment);
        // the documents: each line filled by what it says it takes, the tax answer tapped, the ID and a proof picked, then sent
        settle(300);
        // The documents page is searched by hint below, since its fields are found by what they
        // ask for.
        View page = act.findViewById(R.id.container);
        ((TextView) withHint(page, act.getString(R.string.contact_email))).setText("ana@example.com");
        ((TextView) withHint(page, act.getString(R.string.kyc_id_number))).setText("X1234567");
        // Both tax answers are tapped in turn. The assertion then shows that tapping yes cleared
        // no.
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.rb_tax_no)));
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.rb_tax_yes)));
        assertTrue("one tax answer", !((android.widget.CompoundButton) act.findViewById(R.id.rb_tax_no)).isChecked());
        assertEquals(act.getString(R.string.kyc_tax_yes), ((TextView) act.findViewById(R.id.rb_tax_yes)).getText().toString());
        ((TextView) withHint(page, act.getString(R.string.kyc_tax))).setText("T-998");
        // Choosing the ID card kind makes the "ID back" card exist for the second picture below.
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(page, "ID card")));   // a kind with a back side
        // Each picture's bytes are its content word, so the backend stores "front", "back" and
        // "proof" as the uploaded files; the last assertion checks those words.
        pickAlbumImage(act, page, "ID front", "front");                   // each photo by its card's title, top-down
        pickAlbumImage(act, page, "ID back", "back");
        pickAlbumImage(act, page, "Proof of address", "proof");
        // Months are passed 1-based here; pickDate converts them for the picker.
        pickDate(withHint(page, "Issue day"), 2020, 1, 15);               // the ID's dates, by touching their rows
        pickDate(withHint(page, "Expiry year"), 2030, 6, 30);
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));
        waitFor(() -> MainScreen.shownText(steps, "3 of 3 steps done") != null);   // the page moved on to the review page
        java.util.Map<?, ?> docs = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(api("/user/profile/contact/select/v2"), java.util.Map.class).get("data");
        // Three saved fields are joined by spaces, so one comparison checks the tax number and
        // both dates in year-month-day form as picked.
        assertEquals("T-998 2020-01-15 2030-06-30", docs.get("taxNumber") + " " + docs.get("issueDate") + " " + docs.get("expireDate"));
        // Each stored photo URL is fetched with a GET (a null form). Its body must be the word its
        // picture was picked with, which proves each photo landed in its own slot.
        assertEquals("front back proof", fetch((String) docs.get("cardPic1"), null) + " " + fetch((String) docs.get("cardPic2"), null)
                + " " + fetch((String) docs.get("proofResidencePic"), null));   // each photo in its slot
    }

    @Test
    public void aboutYouAsksAChangedNumberOrDiallingCodeForItsCodeAtOnce() {
        Activity act = reviewPage();
        MainScreen.tap(act.findViewById(R.id.item_about_you));
        // Waits until the phone field holds the saved number, because whether the code line shows
        // depends on comparing against it.
        waitFor(() -> act.findViewById(R.id.et_phone) != null && ((TextView) act.findViewById(R.id.et_phone)).length() > 0);
        settle(300);
        View page = act.findViewById(R.id.container);
        String getCode = act.getString(R.string.kyc_get_code);
        TextView phone = (TextView) MainScreen.reveal(act.findViewById(R.id.et_phone));
        // The saved number as shown, kept so it can be typed back later.
        String own = phone.getText().toString();
        assertTrue("no code line for the saved number", MainScreen.shownText(page, getCode) == null);
        MainScreen.tap(phone);
        phone.setText("5587654321");                                     // another number: its code line, no other line touched
        settle(100);
        MainScreen.reveal(MainScreen.shownText(page, getCode));
        // Typing the saved number back must remove the code line again. The form therefore
        // compares against the saved value, not merely whether the field was edited.
        phone.setText(own);                                              // put back: gone
        assertTrue("no code line for the number put back", MainScreen.shownText(page, getCode) == null);
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.tv_tel_code)));   // another dialling code: the code line again
        // The tap started the country picker. Its intent is answered with Mexico carrying dialling
        // code 52, a code other than the user's own.
        com.brilaria.eight.entity.CountryObj mexico = country(4, "Mexico");
        mexico.setTelCode("52");
        shadowOf(act).receiveResult(nextStarted(act), Activity.RESULT_OK, new Intent().putExtra("object", mexico));
        settle(100);
        MainScreen.reveal(MainScreen.shownText(page, getCode));
    }

    @Test
    public void documentKindIsChosenSentAndShownAgain() throws Exception {
        // documentsPage first saves about-you by a direct request, so the documents step can open.
        Activity act = documentsPage();
        View page = act.findViewById(R.id.container);
        View passport = MainScreen.reveal(MainScreen.shownText(page, "Passport"));
        View idCard = MainScreen.shownText(page, "ID card");
        View more = MainScreen.shownText(page, act.getString(R.string.group_more));
        // The tops of the option rows (each text's parent) give their order: passport above ID
        // card, and ID card above the more option.
        assertTrue("the passport first, the more last", ((View) passport.getParent()).getTop() < ((View) idCard.getParent()).getTop()
                && ((View) idCard.getParent()).getTop() < ((View) more.getParent()).getTop());
        // isShown is false for a view that is hidden or has a hidden ancestor. For passport, both
        // the back card and its title must therefore be out of sight.
        MainScreen.tap(passport);                                        // no back side: its card is hidden, its title too
        assertTrue(!act.findViewById(R.id.fl_id_card_back).isShown());
        assertTrue(MainScreen.shownText(page, act.getString(R.string.kyc_id_back)) == null);
        MainScreen.tap(MainScreen.reveal(idCard));                       // a back side: its card shows, under its title
        MainScreen.reveal(act.findViewById(R.id.fl_id_card_back));
        MainScreen.reveal(MainScreen.shownText(page, act.getString(R.string.kyc_id_back)));
        // Only the front and the proof are picked here; the back card stays empty, and the submit
        // below still has to succeed.
        pickAlbumImage(act, page, "ID front", "front");
        pickAlbumImage(act, page, "Proof of address", "proof");
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.btn_submit)));
        // The counter is 2 of 3 here: about-you was saved by documentsPage, and the documents are
        // now saved too.
        waitFor(() -> MainScreen.shownText(page, "2 of 3 steps done") != null);
        java.util.Map<?, ?> docs = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(api("/user/profile/contact/select/v2"), java.util.Map.class).get("data");
        // The stored kind and its subtype, joined so that one comparison covers both.
        assertEquals("2 2", docs.get("cardType") + " " + docs.get("subType"));
        MainScreen.tap(act.findViewById(R.id.item_account_verification));   // on return the ID card is the chosen kind
        androidx.fragment.app.FragmentManager pages = ((FragmentActivity) act).getSupportFragmentManager();
        // On return the fragment is placed in the container again. The wait needs the fragment,
        // its view and the ID card text before selection can be read.
        waitFor(() -> pages.findFragmentById(R.id.container) instanceof AccountFragment && pages.findFragmentById(R.id.container).getView() != null
                && MainScreen.shownText(pages.findFragmentById(R.id.container).getView(), "ID card") != null);
        settle(300);                                                     // the page laid out with its details
        View again = pages.findFragmentById(R.id.container).getView();
        View chosen = (View) MainScreen.shownText(again, "ID card").getParent();
        // The chosen kind's row must be selected and must now sit above passport.
        assertTrue(chosen.isSelected() && chosen.getTop() < ((View) MainScreen.shownText(again, "Passport").getParent()).getTop());
        // The back card shows again for the restored ID card kind.
        MainScreen.reveal(again.findViewById(R.id.fl_id_card_back));
    }

    @Test
    public void documentsPageTakesANewPhoneWithItsCodeAndATaxNumberTopDown() throws Exception {
        Activity act = documentsPage();
        View page = act.findViewById(R.id.container);
        TextView phone = (TextView) withHint(page, act.getString(R.string.kyc_phone));
        UserInfo own = new UserInfoDao(act).getUser();                           // the user's own code beside the number
        // The stored number is the code, a dash, then the bare number that the phone field shows.
        assertEquals(own.getMobileNum(), own.getTelCode() + "-" + phone.getText());
        // The phone row's code is found by its text, the user's own telCode.
        MainScreen.tap(MainScreen.shownText(page, own.getTelCode()));            // the phone row's country code, by its word
        Intent pick = startedFrom(act, SelectCountryAct.class);
        // Here the picker is built as its own activity from the intent the tap started, so the
        // real list is used instead of a prepared answer.
        Activity countries = open(SelectCountryAct.class, pick);
        waitFor(() -> withText(countries.getWindow().getDecorView(), "Mexico") != null);
        MainScreen.tap(withText(countries.getWindow().getDecorView(), "Mexico"));
        support.Backend.settle(300);   // the list's pressed-state delay before its item click
        // The picker and the documents page are separate controllers, so the picker's own result
        // code and intent are delivered to the page by hand.
        shadowOf(act).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        settle(100);
        String mexico = "52";                                                    // its dialling code
        MainScreen.assertShown(MainScreen.shownText(page, mexico));             // shown beside the number
        String getCode = act.getString(R.string.kyc_get_code);
        MainScreen.reveal(MainScreen.shownText(page, getCode));                 // another dialling code asks for its code at once
        MainScreen.tap(phone);
        phone.setText("5512345678");                                            // so does the changed number, no other line touched
        MainScreen.tap(MainScreen.reveal(MainScreen.shownText(page, getCode)));
        // Tapping the get-code line makes the backend issue a code for the new number. Waiting for
        // lastCode confirms that the request went out.
        waitFor(() -> backend.BackendServer.lastCode("5512345678") != null);
        String code = backend.BackendServer.lastCode("5512345678");
        TextView codeLine = (TextView) withHint(page, act.getString(R.string.kyc_code));
        // A code that surely differs from the issued one: "4321" when the issued code is "1234",
        // otherwise "1234".
        codeLine.setText("1234".equals(code) ? "4321" : "1234");               // a wrong code first
        pickAlbumImage(act, page, "ID front", "front");
        pickAlbumImage(act, page, "Proof of address", "proof");
        pickDate(withHint(page, "Issue day"), 2020, 1, 15);                     // set, the issue group keeps its label
        MainScreen.assertShown(MainScreen.shownText(page, act.getString(R.string.kyc_issue_date)));
        View yes = MainScreen.reveal(MainScreen.shownText(page, act.getString(R.string.kyc_tax_yes)));
        // Before yes is tapped, no tax line may be found by its hint; withHint searches only shown
        // views.
        assertTrue("no tax line before the answer", withHint(page, act.getString(R.string.kyc_tax)) == null);
        MainScreen.tap(yes);
        View tax = withHint(page, act.getString(R.string.kyc_tax));            // revealed under its answers
        assertTrue("the tax line under its answers", tax.getTop() >= yes.getBottom());
        ((TextView) tax).setText("T-42");
        View submit = MainScreen.reveal(MainScreen.shownText(page, act.getString(R.string.kyc_submit)));
        // The submit button must sit below the tax line, at the end of the form.
        assertTrue("submit at the end", submit.getTop() >= tax.getBottom());
        MainScreen.tap(submit);
        waitFor(() -> MainScreen.topWindow() == null);                          // answered (the loading dialog gone): refused, the page stays
        // A refused submit leaves the counter where it was and the submit button still shown.
        assertTrue("still the documents page", MainScreen.shownText(page, "2 of 3 steps done") == null && submit.isShown());
        assertEquals("The verification code is incorrect",                     // told so
                ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
        java.util.Map<?, ?> kept = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(api("/user/profile/contact/select/v2"), java.util.Map.class).get("data");
        // The backend still holds the registered code and number, so the refused submit changed
        // nothing stored.
        assertEquals(own.getTelCode() + " " + own.getMobileNum(), kept.get("telCode") + " " + kept.get("mobileNum"));   // the old number kept
        MainScreen.reveal(codeLine);
        // The correct code is typed into the same line; the wrong attempt must not block a second
        // submit.
        codeLine.setText(code);                                                 // the right one
        MainScreen.tap(MainScreen.reveal(submit));
        waitFor(() -> MainScreen.shownText(page, "2 of 3 steps done") != null);
        java.util.Map<?, ?> docs = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(api("/user/profile/contact/select/v2"), java.util.Map.class).get("data");
        // One joined comparison of five saved fields: the new dialling code, the new number, the
        // code used, hasTax as 1 after yes, and the tax number.
        assertEquals(mexico + " 5512345678 " + code + " 1 T-42",
                docs.get("telCode") + " " + docs.get("mobileNum") + " " + docs.get("code") + " " + docs.get("hasTax") + " " + docs.get("taxNumber"));
    }

    /** Touches a date row and sets the date in the picker it opens, then its OK. */
    private static void pickDate(View row, int year, int month, int day) {
        MainScreen.tap(row);
        // The picker the row opened is taken as the latest dialog Robolectric recorded.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so the 1-based month is lowered by one: 1 becomes 0 for
        // January, 6 becomes 5 for June.
        picker.updateDate(year, month - 1, day);
        // The positive button confirms the date and hands it to the row's listener.
        MainScreen.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The shown text field under root whose hint is the text. */
    private static View withHint(View root, String hint) {
        // String.valueOf turns a null hint into the text "null", and contentEquals then compares
        // characters. The search is depth-first, and the first match wins.
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) return MainScreen.reveal(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // A hidden child is skipped with its whole subtree, so a field under a hidden
                // group is never returned.
                View found = ((ViewGroup) root).getChildAt(i).isShown() ? withHint(((ViewGroup) root).getChildAt(i), hint) : null;
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the "Album" under the card's title and picks an image (holding the content) in the picker it opens; waits for its upload. */
    private static void pickAlbumImage(Activity act, View page, String title, String content) {
        View shown = MainScreen.reveal(MainScreen.shownText(page, title));
        ViewGroup under = (ViewGroup) shown.getParent();
        View album = null;
        // The album button is sought among the title's later siblings in the same parent, one
        // child at a time, until one holds a shown album text. Taking the first one after the
        // title ties each picture to the card under that title.
        for (int i = under.indexOfChild(shown) + 1; album == null; i++) album = withText(under.getChildAt(i), act.getString(R.string.profile_upload_album));
        // The content word becomes the last path segment, e.g. "front" gives .../media/front, so
        // each pick has its own URI.
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + content);
        // The word's UTF-8 bytes are what the resolver returns for that URI, so the upload carries
        // exactly that word.
        shadowOf(act.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        MainScreen.tap(MainScreen.reveal(album));
        // The album tap started a picker, whose intent is answered with the URI as data.
        shadowOf(act).receiveResult(nextStarted(act), Activity.RESULT_OK, new Intent().setData(uri));
        // Half a second of looper time for the upload to be sent and its answer shown.
        settle(500);
    }

    /** The review page with about you saved by request, then its documents step, its details in. */
    private static Activity documentsPage() throws Exception {
        api("/user/profile/base/update/v2", "birth", "1990-01-02");      // about you saved: the documents step opens at once
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.view_profile)));
        // The wizard is built from the intent the Me tab's row started; startedFrom passes over
        // any other screen started before it.
        Activity act = Robolectric.buildActivity(ProfileAct3.class, startedFrom(main, ProfileAct3.class)).setup().get();
        View steps = act.findViewById(R.id.container);
        // 1 of 3 confirms that the direct save counted before the documents step is opened.
        waitFor(() -> MainScreen.shownText(steps, "1 of 3 steps done") != null);
        MainScreen.tap(act.findViewById(R.id.item_account_verification));
        // The passport text means the document kinds are listed; 300 ms more lets the rest lay
        // out.
        waitFor(() -> MainScreen.shownText(steps, "Passport") != null);
        settle(300);
        return act;
    }

    /** The Me tab's verification row, tapped: the wizard at its review page. */
    private static Activity reviewPage() {
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.view_profile)));
        Activity wizard = Robolectric.buildActivity(ProfileAct3.class, startedFrom(main, ProfileAct3.class)).setup().get();
        // Only a user with no step done shows this text. For any other user the wait here runs
        // into the 10 s timeout.
        waitFor(() -> MainScreen.shownText(wizard.findViewById(R.id.container), "0 of 3 steps done") != null);
        return wizard;
    }

    /**
     * Depth-first search that returns the first CheckBox in child order, or null. Unlike withText,
     * it ignores visibility.
     */
    private static CheckBox firstCheckBox(View v) {
        if (v instanceof CheckBox) return (CheckBox) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox found = firstCheckBox(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void webProfileUploadsThePickedImageAndItsSubmitIsKeptAndClosesThePage() throws Exception {
        System.setProperty("xtrend.profileEntrance", "0");             // the stand-in's start-up config: the web profile
        try {
            MainActivity main = MainScreen.launch();
            MainScreen.tab(main, R.id.tab_me);
            MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.view_profile)));
            // With the web entrance, the Me tab's row opens ProfileAct2 instead of the native
            // wizard.
            Activity act = open(ProfileAct2.class, startedFrom(main, ProfileAct2.class));
            android.webkit.WebView wv = act.findViewById(R.id.wv);
            // The WebView's last load must be the profile page under the backend root, with a
            // query string.
            assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith(base + "/h5/profile?"));
            // The object the page registered under the name inject, fetched from the shadow
            // WebView.
            Object page = shadowOf(wv).getJavascriptInterface("inject");   // what the KYC page calls to upload and when it is submitted
            java.lang.reflect.Method gallery = page.getClass().getMethod("openGallery", int.class);   // the page names the document's type
            gallery.setAccessible(true);   // the bridge class is private to the page; the WebView calls it the same way
            // Asks for type 2, as the page would; the check below reads it back from uploadType.
            gallery.invoke(page, 2);
            Intent album = nextStarted(act);
            // The bridge starts a GET_CONTENT intent, which is answered below with a registered
            // URI.
            assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/3");
            shadowOf(act.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 3}));
            shadowOf(act).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
            // The upload's answer reaches the page by loading a javascript: URL that calls
            // getImgUrl with a URL under the backend root.
            waitFor(() -> String.valueOf(shadowOf(wv).getLastLoadedUrl()).startsWith("javascript:getImgUrl(1,'" + base));
            java.lang.reflect.Field type = ProfileAct2.class.getDeclaredField("uploadType");   // the type the upload was sent with
            type.setAccessible(true);
            // uploadType is private and read by reflection; it must still hold the type the page
            // asked for.
            assertEquals(2, type.getInt(act));
            java.lang.reflect.Method submit = page.getClass().getMethod("injectSubmit", int.class);
            submit.setAccessible(true);   // the bridge class is private to the page; the WebView calls it the same way
            submit.invoke(page, 1);
            // Submitting with 1 closes the page and stores profile status 1 in the local user
            // record.
            waitFor(act::isFinishing);
            assertEquals(1, new UserInfoDao(act).getUser().getProfileStatus());
        } finally {
            // Cleared in finally, so even a failed run leaves no web entrance behind.
            System.clearProperty("xtrend.profileEntrance");
            // Reloading the config after clearing the property gives the later tests in this JVM
            // the native wizard again.
            startupConfig();                                             // the native profile again for the later tests
        }
    }

    @Test
    public void realNameIsSavedAndShownInProfile() {
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        // The deposit button on the Me tab leads to CashInAct.
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.btn_deposit)));
        Activity cashIn = open(CashInAct.class, startedFrom(main, CashInAct.class));
        // Waits for the payment-method list's adapter before filling in the amount.
        waitFor(() -> cashIn.findViewById(R.id.listView) != null && ((ListView) cashIn.findViewById(R.id.listView)).getAdapter() != null);
        ((TextView) MainScreen.reveal(cashIn.findViewById(R.id.edit_depositmoney))).setText("200");
        MainScreen.tap(MainScreen.reveal(cashIn.findViewById(R.id.cb_agreement)));
        MainScreen.tap(MainScreen.reveal(cashIn.findViewById(R.id.btn_submit)));   // no real name yet: the name form
        Intent form = startedFrom(cashIn, ProfileNameAct.class);
        Activity act = open(ProfileNameAct.class, form);
        MainScreen.assertShown(MainScreen.shownText(act.getWindow().getDecorView(), "Enter your full name as it appears on your ID before you deposit"));
        MainScreen.tap(act.findViewById(R.id.tv_country));
        Intent pick = nextStarted(act);
        assertEquals(SelectCountryAct.class.getName(), pick.getComponent().getClassName());
        // The picker is answered with country id 2 without being opened.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("object", country(2, "United Kingdom")));
        ((TextView) MainScreen.assertShown(act.findViewById(R.id.et_first_name))).setText("John");
        ((TextView) MainScreen.assertShown(act.findViewById(R.id.et_last_name))).setText("Smith");
        MainScreen.tap(act.findViewById(R.id.btn_submit));
        waitFor(act::isFinishing);
        // After saving, the name form closes itself with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The form's result is delivered by hand; with null data, the deposit page continues and
        // starts RechargeWebAct.
        shadowOf(cashIn).receiveResult(form, Activity.RESULT_OK, null);              // back on the deposit page, which sends it again
        assertEquals(RechargeWebAct.class.getName(), startedFrom(cashIn, RechargeWebAct.class).getComponent().getClassName());
        Activity profile = reviewPage();
        MainScreen.tap(profile.findViewById(R.id.item_about_you));
        // The last name typed in the name form must come back in the about-you form, so both
        // screens save to the same record.
        waitFor(() -> profile.findViewById(R.id.et_last_name) != null
                && "Smith".equals(((TextView) profile.findViewById(R.id.et_last_name)).getText().toString()));
    }

    @Test
    public void emergencyContactIsSavedAndReadBack() {
        // The form is opened the way a tapped push opens it. The controller is kept so the form
        // can be moved through its lifecycle later.
        org.robolectric.android.controller.ActivityController<FillContactAct> form =
                Robolectric.buildActivity(FillContactAct.class, tappedPush("bkfxgo://completeContact", FillContactAct.class)).setup();
        Activity act = form.get();
        // the form first loads the stored contact into its fields: typed before that answer, the names were overwritten
        waitFor(() -> com.brilaria.eight.net.okhttp.OkHttpProvider.instance().getClient().dispatcher().runningCallsCount() == 0);
        // Each of the three input layouts must be shown and carry a non-empty hint.
        for (int id : new int[]{R.id.til_first_name, R.id.til_last_name, R.id.til_email}) {   // each field says what it takes
            assertTrue(((com.google.android.material.textfield.TextInputLayout) support.MainScreen.assertShown(act.findViewById(id))).getHint().length() > 0);
        }
        setText(act, R.id.et_first_name, "Maria");
        setText(act, R.id.et_last_name, "Perez");
        setText(act, R.id.ed_email, "maria@example.com");
        MainScreen.tap(act.findViewById(R.id.btn_submit));
        // Submitting saves and then closes the form.
        waitFor(act::isFinishing);
        form.pause().stop().destroy();                                  // the app in the background again
        Activity again = open(FillContactAct.class, tappedPush("bkfxgo://completeContact", FillContactAct.class));
        // The reopened form fills from the backend. Waiting on the last name keeps the first-name
        // check from running before that answer.
        waitFor(() -> "Perez".equals(((TextView) again.findViewById(R.id.et_last_name)).getText().toString()));
        assertEquals("Maria", ((TextView) again.findViewById(R.id.et_first_name)).getText().toString());
    }

    @Test
    public void paymentCardProofIsUploadedAndUnderReview() throws Exception {
        FundsJobsTest.deposit("100");                                   // paid by card: the card now needs its proof
        // Opened through a push link, as from a tapped notification.
        Activity list = open(PayMethodAuthInfoAct.class, tappedPush("bkfxgo://payAuth", PayMethodAuthInfoAct.class));
        // The masked card number followed by the separator, so it must be a whole text ending
        // there.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("4111 **** **** 1111|"));
        MainScreen.tap(list.findViewById(R.id.tvAuthStatus));
        Intent auth = nextStarted(list);
        Activity act = open(PayMethodAuthAct.class, auth);
        pickPhoto(act, R.id.card_front, "content://media/external/images/media/1");
        pickPhoto(act, R.id.card_back, "content://media/external/images/media/2");
        // Waits until submit is enabled after both photos are picked.
        waitFor(() -> act.findViewById(R.id.btnSubmit).isEnabled());
        MainScreen.tap(act.findViewById(R.id.btnSubmit));
        waitFor(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        shadowOf(list).receiveResult(auth, Activity.RESULT_OK, null);    // back on the list, which reloads
        String inReview = list.getString(R.string.s32_221);
        // After reloading, the list must show the in-progress string from resources.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(inReview));
    }

    /** Taps an upload card and picks an image in the photo picker it opens. */
    private static void pickPhoto(Activity act, int card, String uri) {
        // A few fixed bytes are registered as the content at the URI before the tap, so the picked
        // image can be read.
        shadowOf(act.getContentResolver()).registerInputStream(android.net.Uri.parse(uri),
                new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        // The upload area is looked up inside the given card, so front and back don't mix.
        MainScreen.tap(act.findViewById(card).findViewById(R.id.ll_upload));
        Intent picker = nextStarted(act);
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(uri)));
        // 200 ms of looper time for the picked image to be handled.
        settle(200);
    }

    @Test
    public void twoSourcesOfFundsAreDeclaredWithProof() throws Exception {
        // A deposit of 100 first; the funds page later shows it as 100.00.
        FundsJobsTest.deposit("100");
        Activity review = reviewPage();                                  // the review page's funds source item
        MainScreen.tap(MainScreen.reveal(review.findViewById(R.id.item_funds_souce)));
        Activity act = open(FundsSouceAct.class, startedFrom(review, FundsSouceAct.class));
        // Shown with two decimals: the deposit of "100" appears as "100.00".
        waitFor(() -> ((TextView) act.findViewById(R.id.tv_funds_rechargeAmount)).getText().toString().equals("100.00"));
        declareSource(act, "Salary", "content://media/external/images/media/7");
        MainScreen.tap(MainScreen.shownText(act.findViewById(R.id.lv_funds_content), "Salary"));   // opened again, its proof kept: it can be saved as it is
        Activity edit = open(FundsSouceSelectAct.class, startedFrom(act, FundsSouceSelectAct.class));
        // Reopening Salary with its proof kept enables submit. The page is then closed without
        // saving.
        waitFor(() -> edit.findViewById(R.id.btn_submit).isEnabled());
        edit.finish();
        declareSource(act, "Savings", "content://media/external/images/media/8");
        assertFalse(act.findViewById(R.id.btn_submit).isEnabled());   // not before the declaration is ticked
        MainScreen.tap(MainScreen.reveal(act.findViewById(R.id.cb_funds_info_complete)));   // the declaration confirmed
        MainScreen.tap(act.findViewById(R.id.btn_submit));
        // Submitting asks for the trade password in a dialog, which the wait finds by its input
        // field.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ed_input_tradepassword) != null);
        android.app.Dialog pwd = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) pwd.findViewById(R.id.ed_input_tradepassword)).setText("pass1234");
        MainScreen.tap(pwd.findViewById(R.id.btn_confirm));
        String saved = act.getString(R.string.s32_307);
        // A new dialog, not the password one, that shows the saved string means the declaration
        // was stored.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != pwd
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(saved));
        MainScreen.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));   // the saved notice's confirm closes the page
        assertTrue(act.isFinishing());
        MainScreen.tap(MainScreen.reveal(review.findViewById(R.id.item_funds_souce)));      // both declared sources read back
        // Reopened from the step list's item, the page reads the declared sources back.
        FundsSouceAct again = (FundsSouceAct) open(FundsSouceAct.class, startedFrom(review, FundsSouceAct.class));
        waitFor(() -> again.findViewById(R.id.cb_funds_info_complete).isShown());
        ListView rows = again.findViewById(R.id.lv_funds_content);   // each row shows its source's name
        // Exactly two rows: Salary first, then Savings, in the order they were declared.
        assertEquals(2, rows.getCount());
        MainScreen.assertShown(MainScreen.shownText(rows.getChildAt(0), "Salary"));
        MainScreen.assertShown(MainScreen.shownText(rows.getChildAt(1), "Savings"));
    }

    /** Adds a source in the sources dialog and declares it with one proof picture on the page it opens. */
    private static void declareSource(Activity act, String source, String uri) {
        MainScreen.tap(act.findViewById(R.id.tv_funds_add));
        // The source list may be in the activity or in a dialog fragment, and the wait accepts
        // either; the lines below read it from the dialog.
        waitFor(() -> act.findViewById(R.id.funds_list) != null || lastDialogView(act, R.id.funds_list) != null);
        View dialog = lastDialogView(act, R.id.funds_list);
        ViewGroup sources = dialog.findViewById(R.id.funds_list);
        // Waits until the source's name appears as a whole text.
        waitFor(() -> texts(sources).contains(source + "|"));
        MainScreen.tap(withText(sources, source));   // a touch: a row shown disabled takes none
        settle(200);
        MainScreen.tap(dialog.findViewById(R.id.confirm_button));
        // Confirming starts FundsSouceSelectAct. Its intent is kept, both to build it and to
        // deliver its result later.
        Intent select = nextStarted(act);
        Activity decl = open(FundsSouceSelectAct.class, select);
        // Bytes are registered on the declaration page's own resolver before the pick.
        shadowOf(decl.getContentResolver()).registerInputStream(android.net.Uri.parse(uri),
                new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 7}));
        waitFor(() -> withText(decl.getWindow().getDecorView(), "+") != null);
        // The add tile is the text "+". Tapping it starts a picker, which is answered with the
        // URI.
        MainScreen.tap(withText(decl.getWindow().getDecorView(), "+"));
        shadowOf(decl).receiveResult(nextStarted(decl), Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(uri)));
        waitFor(() -> withText(decl.getWindow().getDecorView(), "+") != null);   // uploaded: the add tile is back
        MainScreen.tap(decl.findViewById(R.id.btn_submit));
        // Submitting closes the declaration page at once, without waiting on the looper.
        assertTrue(decl.isFinishing());
        // The result goes back to the funds page under the kept intent; then 200 ms for its list
        // to update.
        shadowOf(act).receiveResult(select, shadowOf(decl).getResultCode(), shadowOf(decl).getResultIntent());
        settle(200);
    }

    /** A view of the top dialog (a dialog fragment's window) holding the id. */
    private static View lastDialogView(Activity act, int id) {
        // Walks the activity's fragments in FragmentManager order and returns the view of the
        // first DialogFragment that contains the id, or null. A fragment whose view is not yet
        // created is skipped.
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) return f.getView();
        }
        return null;
    }

    private static View withText(View v, String text) {
        // Matches whole texts only: "Savings" does not match "Savings account". The view must be
        // shown, and all children are searched depth-first, with the first match winning.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void countryPickerReturnsTheTappedCountry() {
        Activity review = reviewPage();                                  // the about-you form's country field
        MainScreen.tap(review.findViewById(R.id.item_about_you));
        waitFor(() -> review.findViewById(R.id.fl_country) != null);
        MainScreen.tap(MainScreen.reveal(review.findViewById(R.id.fl_country)));
        Activity act = open(SelectCountryAct.class, startedFrom(review, SelectCountryAct.class));
        // The bar after the name means some text ends in Mexico.
        waitFor(() -> texts(act.getWindow().getDecorView()).contains("Mexico|"));
        ListView list = findList(act.getWindow().getDecorView());
        View row = null;
        // Only rows the ListView has laid out are its children, so Mexico must be among the rows
        // on screen.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (texts(list.getChildAt(i)).contains("Mexico|")) row = list.getChildAt(i);
        }
        MainScreen.tap(row);
        support.Backend.settle(300);   // the list's pressed-state delay before its item click
        assertTrue(act.isFinishing());
        // The tap finishes the picker with RESULT_OK and the country as a Serializable extra named
        // object.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        com.brilaria.eight.entity.CountryObj picked =
                (com.brilaria.eight.entity.CountryObj) shadowOf(act).getResultIntent().getSerializableExtra("object");
        assertEquals("Mexico", picked.getCountryName());
        // The id handed back with Mexico is 4, the same id used when a test answers the picker by
        // hand.
        assertEquals(4, picked.getCountryId());
    }

    /**
     * A link as the app gets it in the background: a push (through its own FCM service) whose notification is
     * shown, then tapped; returns what the tap starts, which must be that screen.
     */
    static Intent tappedPush(String link, Class<? extends Activity> opens) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted first, so that the service may post.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Counting beforehand lets the wait below see the new notification even when earlier tests
        // left some behind.
        int before = shadowOf(nm).getAllNotifications().size();
        android.os.Bundle data = new android.os.Bundle();
        // The payload as the service reads it: a JSON string under the key data, with the link in
        // url.
        data.putString("data", "{\"sendType\":58,\"title\":\"XTrend\",\"body\":\"Open\",\"action\":\"protocol\",\"url\":\"" + link + "\"}");
        // The app's own messaging service handles the message; Robolectric builds it with create
        // only.
        Robolectric.buildService(com.brilaria.eight.moudle.push.AppFirebaseMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        waitFor(() -> shadowOf(nm).getAllNotifications().size() > before);
        java.util.List<android.app.Notification> shown = shadowOf(nm).getAllNotifications();
        // The saved intent of the newest notification's content PendingIntent is what a tap would
        // start.
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        // Fails unless the tap would open the expected screen.
        assertEquals(opens.getName(), tap.getComponent().getClassName());
        return tap;
    }

    // ---- shared helpers (FundsJobsTest uses them too) ----

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        // A null intent becomes a plain explicit intent for the class.
        Intent i = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start, resume and visible; 300 ms of looper
        // time then lets its first loads finish.
        Activity a = Robolectric.buildActivity(cls, i).setup().get();
        settle(300);
        return a;
    }

    /** A country the picker hands back (as SelectCountryAct does). */
    static com.brilaria.eight.entity.CountryObj country(long id, String name) {
        com.brilaria.eight.entity.CountryObj c = new com.brilaria.eight.entity.CountryObj();
        c.setCountryId(id);
        c.setCountryName(name);
        return c;
    }

    /** Taps a country field, then answers the picker it opens. */
    static void pickCountry(Activity act, int field, long id, String name) {
        MainScreen.tap(MainScreen.reveal(act.findViewById(field)));
        // Takes whatever the tap started as the picker, then answers it with the country.
        Intent pick = nextStarted(act);
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("object", country(id, name)));
        settle(100);
    }

    /**
     * Sets the text directly, with no key events; text watchers still fire on setText.
     */
    static void setText(Activity act, int id, String text) {
        ((TextView) act.findViewById(id)).setText(text);
    }

    /** The last screen of this class that the activity started (screens it started before are passed over). */
    static Intent startedFrom(Activity act, Class<? extends Activity> cls) {
        Intent[] next = {null};
        // Each poll pops the next started intent, and one of another class is dropped, not put
        // back. If an intent for A and then one for ProfileAct3 were started, this returns
        // ProfileAct3's and A's is lost.
        waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null && cls.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    static Intent nextStarted(Activity act) {
        Intent[] next = {null};
        // Takes the next started intent of any class, waiting up to 10 s.
        waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier done) {
        // A wall-clock deadline 10 s ahead.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs every task due on the main looper before testing the condition, so a condition
            // that already holds returns after one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // 30 ms between polls gives background threads, such as HTTP calls to the backend,
            // time to post their results.
            sleep(30);
        }
        // An AssertionError makes JUnit report a failure rather than an error.
        throw new AssertionError("timed out");
    }

    static void settle(long ms) {
        // Always runs the full time, idling about every 30 ms; settle(100) idles about four times.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Joins every visible text under root, each followed by '|', e.g. "Salary|Savings|". Views set
     * to GONE or INVISIBLE are skipped together with their subtrees.
     */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A null view adds nothing, so an absent row contributes no text.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * The first ListView in depth-first order, regardless of visibility, or null when there is
     * none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** A call to the stand-in as the logged-in user (for what the test sets up outside the app). */
    static String api(String path, String... kv) throws Exception {
        // Credentials come from the locally stored user, the one logInNewUser registered.
        UserInfo user = new UserInfoDao(RuntimeEnvironment.getApplication()).getUser();
        // The body starts with id and token; api(path, "queType", "3") sends
        // "userId=7&appToken=abc&queType=3" for user 7 with token abc. Values added after these
        // are URL-encoded, keys are not.
        StringBuilder body = new StringBuilder("userId=" + user.getUserId() + "&appToken=" + user.getAppToken());
        // kv holds key, value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
        // last key.
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // Always a POST, since the body passed is never null.
        return fetch(base + path, body.toString());
    }

    static String fetch(String url, String form) throws Exception {
        // A null form sends a GET. With a form, setDoOutput makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an error status, getInputStream throws an IOException, which ends the test as an
        // error.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // The body is decoded as UTF-8.
            return out.toString("UTF-8");
        }
    }
}
