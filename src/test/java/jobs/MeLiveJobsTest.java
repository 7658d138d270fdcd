package jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.moudle.friends.FriendsInviteAct;
import com.brilaria.eight.moudle.home.activity.HomeNewsDetailActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.me.activity.IntegralDetailActivity;
import com.brilaria.eight.moudle.me.activity.IntegralExchangeHistoryActivity;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.me.notice.NoticeCenterAct;
import com.brilaria.eight.moudle.me.notice.NoticeSettingAct;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.mission.MissionCenterActV2;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.ping.PingManager;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.chatroom.ChatRoomSession;
import com.brilaria.eight.moudle.danmu.DanMuFloatManager;
import com.brilaria.eight.moudle.floatvideo.service.FloatVideoService;
import com.brilaria.eight.moudle.live.LiveListFrag;
import com.brilaria.eight.service.trude.UserService;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.services.IjkMediaPlayerService;
import tv.danmaku.ijk.media.widget.IPCVideoView;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ChatRoomHub;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import support.MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live and me tab jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeLiveJobsTest {

    private Context ctx;
    private String phone;

    @Before
    public void logIn() throws Exception {
        AppConfig.setBaseUrl("http://127.0.0.1:" + BackendServer.start(0));
        ctx = RuntimeEnvironment.getApplication();
        phone = "1380000" + (1000 + (int) (Math.random() * 8999));
        UserService users = new UserService(ctx);
        users.sendRegistSms(ctx, "86", phone);
        assertTrue(users.register(ctx, "86", phone, "abc12345", BackendServer.lastCode()).isSuccess());
        assertTrue(users.login(ctx, "86", phone, "abc12345").isSuccess());
    }

    @After
    public void stop() {
        support.Backend.drain();
        BackendServer.stop();
    }

    // The Group tab's live page plays the stream on air and opens a room's chat; its videos tab lists each class video's title and length, and a tapped one plays
    @Test
    public void liveList() {
        // the device's part: the app's player service binds in this process
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(ctx, IjkMediaPlayerService.class),
                Robolectric.buildService(IjkMediaPlayerService.class).create().get().onBind(null));
        MainActivity main = MainScreen.launch();
        View card = liveRoomCard(main);
        // the stream on air plays at the top by itself (the stand-in's player, with no length, ends it at once: "watch live" again)
        waitFor(() -> shownInWindow(main.findViewById(R.id.ll_watch_live), ctx.getString(R.string.live_watch_live)));
        MainScreen.tap(card);
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainScreen.tap((View) MainScreen.shownText(main.getWindow().getDecorView(), ctx.getString(R.string.s31_25)).getParent());
        MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.s31_26)));   // the videos tab's first-time guide, tapped away
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            main.getWindow().getDecorView().draw(frame);
            View row = FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip");
            return row != null && shownInWindow(row.findViewById(R.id.tv_channel), "What is a pip") && shownInWindow(row.findViewById(R.id.tv_time), "4:32")
                    && settled(row);
        });
        // a tapped video plays without a further tap (its first frame shows); its row shows the playing mark, and its like counts
        int[] frames = {0};
        ((IPCVideoView) main.findViewById(R.id.video_view)).setOnInfoListener((mp, what, extra) -> {
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) frames[0]++;
            return true;
        });
        MainScreen.tap(FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip").findViewById(R.id.tv_channel));
        waitFor(() -> frames[0] == 1);
        waitFor(() -> {
            main.getWindow().getDecorView().draw(frame);
            return FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip").findViewById(R.id.iv_play).isShown();
        });
        MainScreen.assertShown(FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip").findViewById(R.id.iv_play));
        MainScreen.tap(FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip").findViewById(R.id.iv_praise));
        waitFor(() -> shows(FeedSupport.itemWith(main.getWindow().getDecorView(), "What is a pip").findViewById(R.id.tv_praise), "1"));
    }

    // In a room opened from its card the user chats under their own account: the sent text shows, once;
    // the strip shows the room's products and a gift is paid with points
    @Test
    public void liveRoomChat() {
        HttpClient.post("/user/point/sign/activity/onclick/v2", new HashMap<String, String>(), String.class);
        ChatRoomActivity room = openRoom();
        waitFor(() -> shownInWindow(room.findViewById(R.id.productView), "XAUUSD"));
        EditText input = room.findViewById(R.id.editTextMessage);
        input.setText("Hello gold");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = room.findViewById(R.id.messageListView);
        waitFor(() -> shownInWindow(list, "Hello gold"));
        idle(500);
        assertEquals(1, count((MsgAdapter) list.getAdapter(), "Hello gold"));
        String sender = null;
        for (ChatRoomMessage m : ChatRoomHub.get().getMessages("1001")) if ("Hello gold".equals(m.getContent())) sender = m.getFromAccount();
        assertEquals(MemberType.NORMAL, ChatRoomHub.get().getMember("1001", sender).getMemberType());
        assertEquals(ChatRoomSession.getAccount(), sender);

        View gift = room.findViewById(R.id.gift_button);
        assertTrue(gift.isShown());
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MainScreen.tap(gift);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> shows(panel.findViewById(R.id.tv_valpoint), "10"));
        MainScreen.tap(panel.findViewById(R.id.item01));
        MainScreen.tap(panel.findViewById(R.id.btn_send));
        waitFor(() -> texts(panel.findViewById(R.id.tv_valpoint)).contains("0"));
    }

    // A room turned while open keeps its chat: a text sent after the turn shows
    @Test
    public void liveRoomChatAfterTurn() {
        MainActivity main = MainScreen.launch();
        MainScreen.tap(liveRoomCard(main));
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        EditText input = room.findViewById(R.id.editTextMessage);
        input.setText("Hello again");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> shownInWindow(room.findViewById(R.id.messageListView), "Hello again"));
    }

    // A room left by its back arrow while its video plays goes on in the floating window; the server's danmu scrolls over the top screen
    @Test
    public void floatingVideoAndDanmu() {
        // the device's part: the app's service binds in this process, and the app may draw over others
        ServiceController<FloatVideoService> floating = Robolectric.buildService(FloatVideoService.class).create();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        host.setComponentNameAndServiceForBindService(new ComponentName(ctx, FloatVideoService.class), floating.get().onBind(null));
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = MainScreen.launch();
        MainScreen.tap(liveRoomCard(main));
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> shownInWindow(room.get().findViewById(R.id.tv_hintTitle), "Markets live"));
        List<String> shown = new ArrayList<>();
        ((ViewGroup) room.get().findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child.getId() == R.id.reg_voucher_danmu) shown.add(texts(child).toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        DanMuFloatManager.loadDanMu();
        waitFor(() -> !shown.isEmpty());
        String nick = new UserInfoDao(ctx).getUserInfo().getNickName();
        assertTrue(shown.get(0), shown.get(0).contains(nick + " got a $100.00 trading voucher"));

        // the user leaves by the back arrow the title bar shows
        assertTrue(((ImageView) room.get().findViewById(R.id.gobackView)).getDrawable() != null);
        MainScreen.tap(room.get().findViewById(R.id.gobackView));
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        WindowManager windows = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        waitFor(() -> {
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) if (texts(v).contains("\u00D7")) return true;
            return false;
        });
        floating.destroy();
    }

    // The me tab shows the logged-in user and the points the server counts, and neither after a logout
    @Test
    public void meTab() {
        HttpClient.post("/user/point/sign/activity/onclick/v2", new HashMap<String, String>(), String.class);
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        String nick = new UserInfoDao(ctx).getUserInfo().getNickName();
        waitFor(() -> shows(main.findViewById(R.id.text_uname), nick));
        waitFor(() -> shows(main.findViewById(R.id.text_accoutintegral), "10"));
        MainScreen.reveal(main.findViewById(R.id.text_uname));
        MainScreen.reveal(main.findViewById(R.id.text_accoutintegral));
        new UserService(ctx).logout();
        MainScreen.tap(main.findViewById(R.id.tab_home));
        MainScreen.tap(main.findViewById(R.id.tab_me));
        waitFor(() -> !main.findViewById(R.id.text_uname).isShown() && !main.findViewById(R.id.text_accoutintegral).isShown());
    }

    // The points mall lists the gifts; an exchange the points can't pay is refused by the server, one they pay succeeds
    @Test
    public void pointsMall() throws Exception {
        // the app opens the mall from a pushed link to its point-shop route, the notification tapped
        Activity mall = ProfileJobsTest.open(IntegralMarketActivity.class, ProfileJobsTest.tappedPush("bkfxgo://pointShop", IntegralMarketActivity.class));
        waitFor(() -> shows(mall.getWindow().getDecorView(), "Trading voucher $20"));
        // the header (its own request, answered apart from the list's) ranks the user's points among the accounts': none has fewer than a new user's 0
        waitFor(() -> shownInWindow(mall.getWindow().getDecorView(), ctx.getString(R.string.s14_5, "0%")));
        View exchange = mall.findViewById(R.id.btn_integralexchange);
        // the terms to accept (popup tasks) load beside the list: tap once the mall's requests are answered
        waitFor(() -> com.brilaria.eight.net.okhttp.OkHttpProvider.instance().getClient().dispatcher().runningCallsCount() == 0);
        idle(50);
        MainScreen.tap(exchange);
        // first the points mall terms the server asks this user to accept
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gifts exchanged for points"));
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_inteexchange) != null);
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_inteexchange));
        waitFor(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "Not enough points"));
        // the points detail, from the mall's title bar, and the exchange history from the detail's
        MainScreen.tap(mall.findViewById(R.id.tv_action_bar_right));
        Activity detail = follow(mall, IntegralDetailActivity.class);
        MainScreen.tap(detail.findViewById(R.id.tv_action_bar_right));
        follow(detail, IntegralExchangeHistoryActivity.class);
        // points earned in the app (the day's sign-in, the first deposit's reward) buy it: a voucher in the wallet
        HttpClient.post("/user/point/sign/activity/onclick/v2", new HashMap<>(), String.class);
        deposit("100");
        Map<String, String> task = new HashMap<>();
        task.put("taskId", "2");
        assertTrue(HttpClient.post("/user/task/core/receive/reward", task, String.class).isSuccess());
        MainScreen.tap(exchange);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_inteexchange) != null);
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_inteexchange));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ctx.getString(R.string.s14_25)));
        assertTrue(String.valueOf(HttpClient.post(AppConfig.URL_TRADE_VOUCHER, new HashMap<>(), Map.class).getData().get("redeemItems"))
                .contains("Trading voucher $20"));
    }

    // The Group tab's task button opens the missions; the daily sign-in credits the day and hides the sign button
    @Test
    public void missionSignIn() {
        MainActivity main = MainScreen.launch();
        View group = groupTab(main).getView();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        MainScreen.tap(group.findViewById(R.id.btn_task_center));
        Activity missions = follow(follow(main, MissionCenterAct.class), MissionCenterActV2.class);
        View sign = missions.findViewById(R.id.btn_sign);
        waitFor(() -> sign.getVisibility() == View.VISIBLE && shows(missions.getWindow().getDecorView(), "+10"));
        // the missions open with the day's sign-in dialog over them: the user signs in there
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.btn_sign) != null);
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.btn_sign));
        waitFor(() -> sign.getVisibility() == View.GONE);
        waitFor(() -> shows(missions.findViewById(R.id.tv_signed), "1"));
    }

    // A user who closes the sign-in dialog the missions open with signs in by the header's own Sign in
    @Test
    public void missionHeaderSignIn() {
        MainActivity main = MainScreen.launch();
        View group = groupTab(main).getView();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        MainScreen.tap(group.findViewById(R.id.btn_task_center));
        Activity missions = follow(follow(main, MissionCenterAct.class), MissionCenterActV2.class);
        waitFor(() -> MainScreen.topWindow() != null && MainScreen.topWindow().findViewById(R.id.iv_close) != null);
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.iv_close));
        MainScreen.tap(MainScreen.shownText(missions.getWindow().getDecorView(), ctx.getString(R.string.mission_sign_in)));
        waitFor(() -> missions.findViewById(R.id.btn_sign).getVisibility() == View.GONE && shows(missions.findViewById(R.id.tv_signed), "1"));
    }

    // A VIP card is paid from the balance: without money the buyer is sent to deposit, with it the card picked by touching its price is bought;
    // the page shows no card before, the success dialog closes, and the page shows the card after
    @Test
    public void vipCard() throws Exception {
        Activity vip = fromMeTab(R.id.ll_vip_module, MemberCentreAct.class);
        String nick = new UserInfoDao(ctx).getUserInfo().getNickName();
        waitFor(() -> shows(vip.getWindow().getDecorView(), "Monthly card") && shows(vip.findViewById(R.id.tv_member_name), nick));
        assertFalse(vip.findViewById(R.id.tv_member_vip_type).isShown() || vip.findViewById(R.id.tv_member_expiry_date).isShown());
        MainScreen.tap(vip.findViewById(R.id.btn_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit) != null);
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(CashInAct.SOURCE_VIP, next.getStringExtra("source"));

        deposit("200");
        Activity again = fromMeTab(R.id.ll_vip_module, MemberCentreAct.class);
        waitFor(() -> shows(again.getWindow().getDecorView(), "Monthly card"));
        // the user picks the yearly card by touching its price
        MainScreen.tap(MainScreen.shownText(again.getWindow().getDecorView(), "$99.00"));
        Dialog before = ShadowDialog.getLatestDialog();
        MainScreen.tap(again.findViewById(R.id.btn_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // the server sells cards of buy type 0: the success dialog of the other types
        Dialog bought = ShadowDialog.getLatestDialog();
        assertTrue(shows(bought.getWindow().getDecorView(), ctx.getString(R.string.s35_52)));
        // its close and success icons show, and its buttons say what they do: "Trade now" goes trading, "Later" closes it
        for (int id : new int[]{R.id.img_dlg_success_close, R.id.img_dlg_success_icon}) MainScreen.assertShown(bought.findViewById(id));
        MainScreen.assertShown(MainScreen.shownText(bought.getWindow().getDecorView(), ctx.getString(R.string.vip_buy_trade)));
        MainScreen.tap(MainScreen.shownText(bought.getWindow().getDecorView(), ctx.getString(R.string.vip_buy_later)));
        assertFalse(bought.isShowing());
        // the page opened again shows the card and until when it runs
        long until = ((Number) HttpClient.post("/user/vip/home/page", new HashMap<>(), Map.class).getData().get("expireDate")).longValue();
        assertTrue("the yearly card was not bought", until > System.currentTimeMillis() + 360L * 24 * 3600 * 1000);
        Activity member = fromMeTab(R.id.ll_vip_module, MemberCentreAct.class);
        waitFor(() -> shownInWindow(member.findViewById(R.id.tv_member_vip_type), "VIP")
                && shownInWindow(member.findViewById(R.id.tv_member_expiry_date), com.brilaria.eight.tools.DateUtils.formatDate(ctx, until)));
    }

    // The message centre's system page lists the deposit the server booked; the strip's blue underline moves under the tapped tab
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void messageCentre() throws Exception {
        deposit("150");
        Activity notices = fromMeTab(R.id.ll_msg_center, NoticeCenterAct.class);
        View screen = notices.getWindow().getDecorView();
        clickText(screen, "Notices");
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {   // the pager slides to the page as frames are drawn
            screen.draw(frame);
            return shownInWindow(screen, "Deposit of 150.00 received");
        });
        assertEquals(java.util.Arrays.asList(false, true, false), underlined(notices.findViewById(R.id.tab_layout)));
        // a tap on it opens no withdrawal
        clickText(screen, "Deposit of 150.00 received");
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("WithdrawDetailActivity"));
    }

    /** Per tab of the strip: whether a blue line is drawn at the bottom under its middle. */
    static List<Boolean> underlined(ViewGroup tabs) {
        Bitmap b = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(b));
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) tabs.getChildAt(0)).getChildCount(); i++) {
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            boolean blue = false;
            for (int y = b.getHeight() * 3 / 4; y < b.getHeight(); y++) {
                int c = b.getPixel(tab.getLeft() + tab.getWidth() / 2, y);
                blue |= android.graphics.Color.blue(c) > android.graphics.Color.red(c) + 80;
            }
            out.add(blue);
        }
        return out;
    }

    // A push switch turned off is saved by the server and shows off when the page opens again
    @Test
    public void pushSwitches() throws Exception {
        Activity settings = settingsPage();
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_notice_setting)));
        Activity first = follow(settings, NoticeSettingAct.class);   // its list may wait for requests a former start left
        assertTrue(support.Backend.await(() -> shows(first.getWindow().getDecorView(), "Price alerts"), 20000));
        CompoundButton sw = switchOf(first, "Price alerts");
        assertTrue(sw.isChecked());
        MainScreen.tap(MainScreen.reveal(sw));
        idle(1000);
        first.onBackPressed();
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_notice_setting)));   // the page opened again
        Activity second = follow(settings, NoticeSettingAct.class);
        waitFor(() -> shows(second.getWindow().getDecorView(), "Price alerts"));
        assertFalse(switchOf(second, "Price alerts").isChecked());
        assertTrue(switchOf(second, "News").isChecked());
    }

    // The push switches, listed again when the phone is turned, are each listed once
    @Test
    public void pushSwitchesAreListedOnceAfterTurning() throws Exception {
        Activity settings = settingsPage();
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_notice_setting)));
        org.robolectric.android.controller.ActivityController<NoticeSettingAct> page =
                Robolectric.buildActivity(NoticeSettingAct.class, shadowOf(settings).getNextStartedActivity()).setup();
        assertTrue(support.Backend.await(() -> shows(page.get().getWindow().getDecorView(), "Price alerts"), 20000));
        page.recreate();   // the phone turned
        idle(1000);
        RecyclerView list = page.get().findViewById(R.id.tv_push_switch);
        java.util.Set<Integer> rows = new java.util.HashSet<>();   // the rows showing it, the list scrolled down to its end
        for (boolean more = true; more; idle(100)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), "Price alerts")) rows.add(list.getChildAdapterPosition(list.getChildAt(i)));
            }
            more = list.canScrollVertically(1);
            list.scrollBy(0, list.getHeight() / 2);
        }
        assertEquals(1, rows.size());
    }

    // The invite page shows the reward the server offers and what the invites earned, and opens the invite records
    @Test
    public void inviteFriends() throws Exception {
        Map<String, String> friend = new HashMap<>();   // a friend registers through the user's invite link
        friend.put("telCode", "86");
        friend.put("username", "1390000" + (1000 + (int) (Math.random() * 8999)));
        HttpClient.post("/user/info/send/regist/sms", friend, String.class);
        friend.put("password", "abc12345");
        friend.put("code", BackendServer.lastCode());
        friend.put("inviteCode", new UserInfoDao(ctx).getUser().getUserId());
        assertTrue(HttpClient.post("/user/info/register/v2", friend, Map.class).isSuccess());
        Activity invite = fromMeTab(R.id.ll_invite_friends, FriendsInviteAct.class);
        waitFor(() -> shows(invite.getWindow().getDecorView(), "$20.00") && shows(invite.findViewById(R.id.tv_middle_invite_right_con), "1"));
        assertTrue(shows(invite.getWindow().getDecorView(), "100.00"));
        // what the invites earned sits clear of the invite button and the records link, which reads clearly over what is behind it
        View link = MainScreen.assertShown(MainScreen.shownText(invite.getWindow().getDecorView(), ctx.getString(R.string.s36_43)));
        View earned = (View) invite.findViewById(R.id.tv_middle_invite_right_con).getParent();
        for (View v : new View[]{invite.findViewById(R.id.btn_friends_invite_now), link}) assertFalse(Rect.intersects(inWindow(earned), inWindow(v)));
        assertTrue(Math.abs(brightness(((TextView) link).getCurrentTextColor()) - brightness(colourBehind(link))) >= 125
                && !Rect.intersects(inWindow(link), inWindow(invite.findViewById(R.id.gobackView))));
        MainScreen.tap(link);
        follow(invite, com.brilaria.eight.moudle.friends.FriendsInviteRecord.class);
        // the terms shown over the page stay shown when the page is made again (a turn of the phone)
        MainScreen.tap(MainScreen.reveal(invite.findViewById(R.id.ll_friends_terms)));
        android.os.Bundle state = new android.os.Bundle();
        new android.app.Instrumentation().callActivityOnSaveInstanceState(invite, state);
        androidx.fragment.app.FragmentActivity turned = Robolectric.buildActivity(FriendsInviteAct.class, invite.getIntent()).setup(state).get();
        waitFor(() -> shows(((androidx.fragment.app.DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("friends"))
                .requireDialog().findViewById(R.id.tv_dialog_content), "You get $"));
    }

    static Rect inWindow(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    /** W3C's colour brightness (0-255); two colours whose brightness differs by 125 or more read clearly on each other. */
    static int brightness(int c) {
        return (299 * android.graphics.Color.red(c) + 587 * android.graphics.Color.green(c) + 114 * android.graphics.Color.blue(c)) / 1000;
    }

    /** The plain colour drawn right behind the view's middle: an earlier sibling's over it or an ancestor's, the nearest first. */
    static int colourBehind(View v) {
        Rect at = inWindow(v);
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) - 1; i >= -1; i--) {
                View under = i < 0 ? parent : parent.getChildAt(i);
                int colour = under.getBackground() instanceof ColorDrawable ? ((ColorDrawable) under.getBackground()).getColor() : 0;
                if (under.isShown() && android.graphics.Color.alpha(colour) == 255 && inWindow(under).contains(at.centerX(), at.centerY())) return colour;
            }
        }
        throw new AssertionError("no plain colour behind " + v);
    }

    /** The launcher's main screen on its Me tab: the row, shown, is tapped; returns the screen it opens. */
    static Activity fromMeTab(int row, Class<? extends Activity> to) throws Exception {
        // the start-up config (its switches show the rows) that a former test's dropped answer keeps the app's start waiting on
        java.lang.reflect.Field loading = com.brilaria.eight.config.ConfigManager.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.set(com.brilaria.eight.config.ConfigManager.getInstance(), false);
        MainActivity main = MainScreen.launch();
        View me = MainScreen.tab(main, R.id.tab_me).getView();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        MainScreen.tap(MainScreen.reveal(me.findViewById(row)));
        return follow(main, to);
    }

    // The invite shared on Facebook is reported and rewarded; "copy link" puts the user's invite link on the clipboard
    @Test
    public void shareInvite() throws Exception {
        Activity invite = fromMeTab(R.id.ll_invite_friends, FriendsInviteAct.class);
        waitFor(() -> shows(invite.getWindow().getDecorView(), "$20.00"));
        MainScreen.tap(invite.findViewById(R.id.btn_friends_invite_now));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.line_sharefb) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        waitFor(() -> share.findViewById(R.id.line_sharefb).getHeight() > 0);
        com.facebook.FacebookStandIn.setShareAnswer(true);
        try {
            MainScreen.tap(share.findViewById(R.id.line_sharefb));
            waitFor(() -> ShadowDialog.getLatestDialog() != share && ShadowDialog.getLatestDialog().findViewById(R.id.tv_credit_reward) != null
                    && shows(ShadowDialog.getLatestDialog().findViewById(R.id.tv_credit_reward), ctx.getString(R.string.s36_41)));
        } finally {
            com.facebook.FacebookStandIn.setShareAnswer(false);
        }
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));   // the reward dialog's OK closes it
        MainScreen.tap(invite.findViewById(R.id.btn_friends_invite_now));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.line_sharecopy) != null);
        View copy = ShadowDialog.getLatestDialog().findViewById(R.id.line_sharecopy);
        waitFor(() -> copy.getHeight() > 0);
        MainScreen.tap(copy);
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("/h5/invite?inviteCode=" + new UserInfoDao(ctx).getUser().getUserId()));
    }

    // The add-picture cell starts the picker; a picture removed by its mark is not sent; feedback typed and submitted is
    // saved with the picture kept, and the thanks shows where the form (Submit with it) was
    @Test
    public void feedback() throws Exception {
        Activity suggest = fromMeTab(R.id.ll_feedback, SuggestAct.class);
        ViewGroup grid = suggest.findViewById(R.id.gv);
        for (int i = 0; i < 2; i++) {
            // the add-picture cell starts the picker, which gives back a picture
            MainScreen.tap(grid.getChildAt(i).findViewById(R.id.iv_camera));
            Intent pick = shadowOf(suggest).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/" + i);
            shadowOf(suggest.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i}));
            shadowOf(suggest).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            idle(300);
        }
        MainScreen.tap(grid.getChildAt(0).findViewById(R.id.iv_del_img));
        idle(300);
        assertTrue(grid.getChildCount() == 2 && grid.getChildAt(1).findViewById(R.id.iv_camera).isShown());
        ((EditText) suggest.findViewById(R.id.et)).setText("The chart should zoom with two fingers");
        MainScreen.tap(suggest.findViewById(R.id.btn_submit));
        waitFor(() -> suggest.findViewById(R.id.ll_form).getVisibility() == View.GONE);
        MainScreen.assertShown(MainScreen.shownText(suggest.getWindow().getDecorView(), ctx.getString(R.string.suggest_thanks)));
        assertFalse(suggest.findViewById(R.id.btn_submit).isShown() || suggest.findViewById(R.id.et).isShown());
        // the stand-in stored the text with the second picture only
        Object extras = org.robolectric.util.ReflectionHelpers.getStaticField(BackendServer.class, "extras");
        List<Map<String, Object>> saved = org.robolectric.util.ReflectionHelpers.getField(extras, "suggestions");
        assertEquals("The chart should zoom with two fingers", saved.get(saved.size() - 1).get("content"));
        String[] imgs = ((String) saved.get(saved.size() - 1).get("imgs")).split(",");
        assertEquals(1, imgs.length);
        try (java.io.InputStream in = new URL(imgs[0]).openStream()) {
            assertTrue(java.util.Arrays.equals(new byte[]{(byte) 0xFF, (byte) 0xD8, 1}, in.readAllBytes()));
        }
    }

    // A picked picture opened from the feedback form, zoomed in by a double tap, dragged aside and zoomed back out, shows where it first showed
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackPictureZoomedBackShowsCentred() throws Exception {
        Activity suggest = fromMeTab(R.id.ll_feedback, SuggestAct.class);
        ViewGroup grid = suggest.findViewById(R.id.gv);
        MainScreen.tap(grid.getChildAt(0).findViewById(R.id.iv_camera));
        Intent pick = shadowOf(suggest).getNextStartedActivity();
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(suggest.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(suggest).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle(300);
        MainScreen.tap(grid.getChildAt(0).findViewById(R.id.iv));
        Activity viewer = follow(suggest, com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity.class);
        ImageView image = viewer.findViewById(R.id.fullImage);
        waitFor(() -> image.getDrawable() != null && image.getWidth() > 0);
        idle(300);
        android.graphics.RectF first = new android.graphics.RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(first);
        MainScreen.tap(image);   // a double tap zooms in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainScreen.tap(image);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        float x = at[0] + image.getWidth() / 2f;
        float y = at[1] + image.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = image.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dx = 10; dx <= 60; dx += 10) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x + 60, y, 0));
        idle(300);
        MainScreen.tap(image);   // and another zooms back out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainScreen.tap(image);
        idle(300);
        android.graphics.RectF shown = new android.graphics.RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        assertEquals(first, shown);
    }

    // The settings' "about us" opens its web page under its title; the page's bridge shares a link, copied from the share dialog
    @Test
    public void webPage() throws Exception {
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        MainScreen.tap(main.findViewById(R.id.btn_setting));
        Activity settings = follow(main, SettingUpActivity.class);
        MainScreen.tap(settings.findViewById(R.id.ll_aboutus));
        Activity web = follow(settings, WebActivity.class);
        WebView view = web.findViewById(R.id.webview1);
        assertEquals(AppConfig.ABOUT_US_URL, shadowOf(view).getLastLoadedUrl());
        assertTrue(AppConfig.ABOUT_US_URL.startsWith(AppConfig.getBaseUrl()));
        assertTrue(shows(MainScreen.assertShown(web.findViewById(R.id.title_tv)), ctx.getString(R.string.s13_46)));
        Object bridge = shadowOf(view).getJavascriptInterface("inject");
        java.lang.reflect.Method share = bridge.getClass().getMethod("share", int.class, long.class, String.class, String.class,
                String.class, String.class, String.class, String.class, String.class);
        share.setAccessible(true);
        share.invoke(bridge, 1, 7L, "", "About", "", AppConfig.ABOUT_US_URL, "", "about", "");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.line_sharecopy) != null);
        View copy = ShadowDialog.getLatestDialog().findViewById(R.id.line_sharecopy);
        waitFor(() -> copy.getHeight() > 0);
        MainScreen.tap(copy);
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith(AppConfig.ABOUT_US_URL));
    }

    // A notice the server pops up shows once over the next page opened, and not again after it was confirmed
    @Test
    public void popupNotice() throws Exception {
        newsItem(MainScreen.launch());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Welcome to the community"));
        Dialog popup = ShadowDialog.getLatestDialog();
        MainScreen.tap(popup.findViewById(R.id.btn_confirm));
        idle(1000);
        newsItem(MainScreen.launch());   // the app started again: the news opened shows it no more
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog() == popup && !popup.isShowing());
        // a register-voucher trade that closed: the main screen tells how it ended, once
        Map<String, String> trade = new HashMap<>();
        trade.put("productId", "1");
        trade.put("orderNumber", "1");
        trade.put("type", "2");
        Object id = HttpClient.post("/app/whwp/exchange/trade/regVoucher/order/create/v4", trade, Map.class).getData().get("orderId");
        trade.put("orderId", String.valueOf(((Number) id).longValue()));
        assertTrue(HttpClient.post(AppConfig.URL_TRADE_CLOSE, trade, Map.class).isSuccess());
        MainScreen.launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.img_voucher_type) != null);
        Dialog closed = ShadowDialog.getLatestDialog();
        String title = ((TextView) closed.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.equals(ctx.getString(R.string.s9_28)) || title.equals(ctx.getString(R.string.s9_35)));
        MainScreen.tap(closed.findViewById(R.id.btn_cancel));
        idle(1000);
        MainActivity main = MainScreen.launch();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog() == closed && !closed.isShowing());
        // the deposit page left unpaid: the main screen, on top again, asks to stay, with the deposit it offers
        MainScreen.tab(main, R.id.tab_me);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        waitFor(() -> main.findViewById(R.id.btn_deposit).getVisibility() == View.VISIBLE);   // once the deposit banner's answer has none
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.btn_deposit)));
        Activity cashIn = follow(main, CashInAct.class);
        // the system's part: the main screen pauses under the deposit page and resumes once it closes
        android.app.Instrumentation system = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        system.callActivityOnPause(main);
        idle(1000);
        cashIn.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(cashIn.isFinishing());
        system.callActivityOnResume(main);
        waitFor(() -> ShadowDialog.getLatestDialog() != closed && ShadowDialog.getLatestDialog().isShowing()
                && shownInWindow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leaving without a deposit?"));
    }

    /** From the Home tab's news list, a news item, opened as a user does. */
    static Activity newsItem(MainActivity main) {
        MainScreen.tab(main, R.id.tab_home);
        waitFor(() -> FeedSupport.itemWith(main.getWindow().getDecorView(), " points today at ") != null);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        MainScreen.tap(MainScreen.reveal(FeedSupport.itemWith(main.getWindow().getDecorView(), " points today at ")));
        idle(300);
        return follow(main, HomeNewsDetailActivity.class);
    }

    // An order's request, answer and ping are written to the account's log file
    @Test
    public void pingLog() throws Exception {
        // the manager is process-wide: drop one an earlier test (another app instance) made
        java.lang.reflect.Field kept = PingManager.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
        PingManager ping = PingManager.getInstance(ctx);
        ping.startPing(ctx, PingRecord.OPEN, "{code=XAUUSD}");
        ping.onPingResult(ctx, PingRecord.OPEN, "{success=true}", "success");
        File log = new File(ctx.getCacheDir(), new UserInfoDao(ctx).getUserInfo().getAccountNum() + ".txt");
        waitFor(log::exists);
        idle(500);
        String text = new String(java.nio.file.Files.readAllBytes(log.toPath()));
        assertTrue(text, text.contains("XAUUSD") && text.contains("success=true"));
    }

    // Logging out from the settings page clears the user
    @Test
    public void settingsLogout() throws Exception {
        Activity settings = settingsPage();
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.btn_loginout)));
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit)));
        idle(300);
        assertFalse(new UserInfoDao(ctx).hasUser());
    }

    /** The settings page, opened by the Me tab's gear after a start from the launcher. */
    static Activity settingsPage() throws Exception {
        return fromMeTab(R.id.btn_setting, SettingUpActivity.class);
    }

    // ---- helpers ----

    /** Opens the screen that this one started last, which must be of this class (one that finishes in onCreate goes no further, as on a device). */
    static Activity follow(Activity from, Class<? extends Activity> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(to.getSimpleName() + " not started", next != null && to.getName().equals(next.getComponent().getClassName()));
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(to, next).create();
        return screen.get().isFinishing() ? screen.get() : screen.start().postCreate(null).resume().visible().get();
    }

    /** A deposit paid on the stand-in's payment page (the page the app opens for cash in). */
    static void deposit(String amount) throws Exception {
        support.Backend.realName();
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        HttpResponse<Map> answer = HttpClient.post(AppConfig.URL_TRADE_CASH_IN, params, Map.class);
        String url = String.valueOf(answer.getData().get("url")).replace("/stub/pay?", "/stub/pay/confirm?");
        new URL(url).openStream().close();
    }

    /** Taps the view showing this text at its middle (the touch goes to its row or tab), once the pagers holding it have slid to their page. */
    static void clickText(View root, String text) {
        View shown = MainScreen.shownText(root, text);
        assertTrue("no " + text, shown != null);
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getRootView().getWidth(), root.getRootView().getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {   // the pagers slide as frames are drawn
            root.getRootView().draw(frame);
            return settled(shown);
        });
        MainScreen.tap(shown);
    }

    /** Every pager holding v has slid to its page: a touch while one slides only stops it, as on a phone. */
    static boolean settled(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p instanceof ViewPager && p.getScrollX() != ((ViewPager) p).getCurrentItem() * (p.getWidth() + ((ViewPager) p).getPageMargin())) return false;
        }
        return true;
    }

    static CompoundButton switchOf(Activity a, String name) {
        RecyclerView list = a.findViewById(R.id.tv_push_switch);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<CompoundButton> found = new ArrayList<>();
            find(row, CompoundButton.class, found);
            if (shows(row, name) && !found.isEmpty()) return found.get(0);
        }
        throw new AssertionError("no switch " + name);
    }

    static <T> void find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void waitFor(BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                Activity top = com.brilaria.eight.base.BaseActivity.getTopActivity();
                throw new AssertionError("not shown in 10 s; on screen: " + (top == null ? "-" : texts(top.getWindow().getDecorView())));
            }
            idle(50);
        }
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The Group tab, once its first-time guide (a popup that takes the next touch) is tapped away, as a user does. */
    static Fragment groupTab(MainActivity main) {
        Fragment group = MainScreen.tab(main, R.id.tab_group);
        MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), main.getString(R.string.s27_56)));
        return group;
    }

    /** From the Group tab to its live page: the card of the room on air, once it is shown in the window. */
    static View liveRoomCard(MainActivity main) {
        Fragment group = groupTab(main);
        MainScreen.tap(((ViewGroup) ((ViewGroup) group.getView().findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        LiveListFrag live = null;
        for (Fragment f : group.getChildFragmentManager().getFragments()) if (f instanceof LiveListFrag) live = (LiveListFrag) f;
        LinearLayout rooms = live.indexLiveFrag.tabs;
        // the pager slides to the page as frames are drawn, which the host only does when asked
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            main.getWindow().getDecorView().draw(frame);
            return shownInWindow(rooms, "Markets live: gold and forex") && settled(rooms);
        });
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return rooms.getChildAt(0);
    }

    /** The room on air, opened from its card as a user does. */
    static ChatRoomActivity openRoom() {
        MainActivity main = MainScreen.launch();
        MainScreen.tap(liveRoomCard(main));
        return Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Some view under v shows the text inside the window. */
    static boolean shownInWindow(View v, String part) {
        if (v == null || !v.isShown() || !v.getGlobalVisibleRect(new Rect())) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shownInWindow(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    static int count(MsgAdapter adapter, String text) {
        int n = 0;
        for (IMMessage m : adapter.getData()) if (text.equals(m.getContent())) n++;
        return n;
    }

    static boolean shows(View v, String part) {
        for (String t : texts(v)) if (t.contains(part)) return true;
        return false;
    }
}
