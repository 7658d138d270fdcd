package jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.moudle.group.activity.GroupReportAct;
import com.brilaria.eight.moudle.group.activity.MomentDetailAct;
import com.brilaria.eight.moudle.group.activity.PostMomentAct;
import com.brilaria.eight.moudle.group.activity.SelectMarketAct;
import com.brilaria.eight.moudle.group.activity.SelectMentionAct;
import com.brilaria.eight.moudle.group.activity.TopicByListAct;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.rynat.xtrend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.MainScreen;

import static jobs.FeedSupport.api;
import static jobs.FeedSupport.ctx;
import static jobs.FeedSupport.itemWith;
import static jobs.FeedSupport.open;
import static jobs.FeedSupport.post;
import static jobs.FeedSupport.screen;
import static jobs.FeedSupport.started;
import static jobs.FeedSupport.textOf;
import static jobs.FeedSupport.toast;
import static jobs.FeedSupport.trader;
import static jobs.FeedSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group jobs through the app's screens against the backend stand-in, text laid out as a phone does (a link is touched where its text is). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedJobsTest {

    @Before
    public void logIn() throws Exception {
        FeedSupport.logIn();
    }

    @After
    public void logOut() {
        FeedSupport.logOut();
    }

    @Test
    public void feedShowsPostsAndLikes() throws Exception {
        String id = post("silver breakout");
        View feed = groupTab().getWindow().getDecorView();
        waitFor(() -> itemWith(feed, "silver breakout") != null);
        View item = MainScreen.assertShown(itemWith(feed, "silver breakout"));
        MainScreen.tap(item.findViewById(R.id.ll_praise));
        waitFor(() -> api("/group/post/detail", "postId", id).contains("\"likeCount\":1"));
        assertEquals("1", ((TextView) item.findViewById(R.id.tv_praise)).getText().toString());
        assertTrue(MainScreen.assertShown(item.findViewById(R.id.iv_praise)).isSelected());
        // the community's vote: a side taken is counted and shows its share
        RecyclerView list = (RecyclerView) ((View) item.getParent());
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);   // the vote is the oldest post
            return itemWith(feed, "Gold this week") != null;
        });
        View vote = itemWith(feed, "Gold this week");
        support.Backend.settle(100);   // the list laid out at its last scroll before the swipe that reveals the vote
        MainScreen.tap(MainScreen.reveal(vote.findViewById(R.id.line_left_vote)));
        waitFor(() -> api("/group/post/list/v2").contains("\"voteStatus\":true"));
        waitFor(() -> ctx.getString(R.string.s6_5, "100%").equals(textOf(vote, R.id.text_left_vote_choosenum)));
        MainScreen.assertShown(vote.findViewById(R.id.text_have_choosed_left));
    }

    @Test
    public void postedMomentShowsInFeed() throws Exception {
        String friend = trader()[0];   // another user, whose nickname is still the account number
        post("#Gold# at a new high");
        Activity main = groupTab();
        MainScreen.tap(main.findViewById(R.id.btn_post));
        Activity post = open(PostMomentAct.class, started(main, PostMomentAct.class));
        // the posting rules, shown until confirmed, over the nickname asked of a user still named by the account number: not now
        waitFor(() -> MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.guide_got_it)) != null);
        MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.guide_got_it)));
        MainScreen.tap(MainScreen.topWindow().findViewById(R.id.btn_cancel));
        EditText text = post.findViewById(R.id.editTextMessage);
        text.setText("gold looks strong today ");
        text.setSelection(text.length());
        // @mention: the user found by nickname is put into the text
        MainScreen.tap(post.findViewById(R.id.btn_user));
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        Activity mention = open(SelectMentionAct.class, pick);
        ((EditText) mention.findViewById(R.id.et_search)).setText(friend);
        MainScreen.tap(mention.findViewById(R.id.tv_search));
        ListView found = mention.findViewById(R.id.lv);
        waitFor(() -> found.getAdapter().getCount() == 1);
        MainScreen.tap(found.getChildAt(0));
        support.Backend.settle(300);
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(mention).getResultIntent());
        // the Market picker: each product with how many posts mention it; the one tapped is put into the text
        MainScreen.tap(post.findViewById(R.id.btn_market));
        Intent markets = shadowOf(post).getNextStartedActivityForResult().intent;
        Activity picker = open(SelectMarketAct.class, markets);
        View gold = (View) MainScreen.shownText(picker.getWindow().getDecorView(), "Gold").getParent();
        assertEquals(ctx.getString(R.string.s27_21, "1"), textOf(gold, R.id.tv_mention));
        GridView grid = picker.findViewById(R.id.gv);
        MainScreen.tap(gold);
        support.Backend.settle(300);
        shadowOf(post).receiveResult(markets, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        MainScreen.tap(post.findViewById(R.id.tv_action_bar_right));
        waitFor(post::isFinishing);
        // back on the feed, which shows the new post without a pull
        waitFor(() -> screen(main).contains("gold looks strong today @" + friend + "#Gold#"));
    }

    @Test
    public void commentAndLikeOnMomentDetail() throws Exception {
        long id = Long.parseLong(post("oil to 90?"));
        Activity main = groupTab();
        waitFor(() -> itemWith(main.getWindow().getDecorView(), "oil to 90?") != null);
        MainScreen.tap(itemWith(main.getWindow().getDecorView(), "oil to 90?").findViewById(R.id.tv_content));
        Activity detail = open(MomentDetailAct.class, started(main, MomentDetailAct.class));
        waitFor(() -> screen(detail).contains("oil to 90?"));
        ((EditText) MainScreen.assertShown(detail.findViewById(R.id.edit_comment))).setText("not before summer");
        MainScreen.tap(detail.findViewById(R.id.tv_sendcomment));
        waitFor(() -> itemWith(detail.getWindow().getDecorView(), "not before summer") != null);
        // the post's translation (asked once the page has reloaded) shows under it and its close takes it away
        waitFor(() -> com.brilaria.eight.net.okhttp.OkHttpProvider.instance().getClient().dispatcher().runningCallsCount() == 0);
        MainScreen.tap(detail.findViewById(R.id.tv_translate));
        View languages = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MainScreen.assertShown(MainScreen.shownText(languages, ctx.getString(R.string.translate_system_language)));
        MainScreen.tap(languages.findViewById(R.id.text_select_appsetting));
        TextView translated = detail.findViewById(R.id.tv_trans_result);
        waitFor(() -> translated.isShown() && "oil to 90?".contentEquals(translated.getText()));
        MainScreen.tap(detail.findViewById(R.id.iv_trans_close));
        assertTrue(!translated.isShown() && detail.findViewById(R.id.tv_translate).isShown());
        // a comment's translation, asked from its "more" menu, closes the same way
        MainScreen.tap(MainScreen.reveal(itemWith(detail.getWindow().getDecorView(), "not before summer").findViewById(R.id.ll_more)));
        choose(ctx.getString(R.string.s27_67));
        waitFor(() -> itemWith(detail.getWindow().getDecorView(), "not before summer").findViewById(R.id.tv_trans_result).isShown());
        MainScreen.tap(MainScreen.reveal(itemWith(detail.getWindow().getDecorView(), "not before summer").findViewById(R.id.iv_trans_close)));
        waitFor(() -> !itemWith(detail.getWindow().getDecorView(), "not before summer").findViewById(R.id.tv_trans_result).isShown());
        // a tap on the comment's words opens the reply box, whose send posts the reply
        MainScreen.tap(itemWith(detail.getWindow().getDecorView(), "not before summer").findViewById(R.id.tv_content));
        // a user still named by the account number is asked for a nickname over it first: not now
        MainScreen.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        View send = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_send) != null) send = MainScreen.shownText(d.getWindow().getDecorView(), ctx.getString(R.string.send));
        }
        ((EditText) send.getRootView().findViewById(R.id.et)).setText("maybe in autumn");
        MainScreen.tap(send);
        waitFor(() -> api("/group/post/comment/list", "postId", String.valueOf(id)).contains("maybe in autumn"));
        waitFor(() -> textOf(detail.getWindow().getDecorView(), R.id.tv_comment).equals("2"));   // the page reloaded with the reply
        MainScreen.tap(detail.findViewById(R.id.ll_praise));
        waitFor(() -> api("/group/post/detail", "postId", String.valueOf(id)).contains("\"likeCount\":1"));
        assertTrue(MainScreen.assertShown(detail.findViewById(R.id.iv_praise)).isSelected());
        // the author deletes the post from its "more" menu, once confirmed
        MainScreen.tap(detail.findViewById(R.id.ll_more));
        choose(ctx.getString(R.string.s27_54));
        View delete = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit);
        waitFor(() -> delete.getWidth() > 0);
        MainScreen.tap(delete);
        waitFor(detail::isFinishing);
        assertTrue(!api("/group/post/list/v2").contains("oil to 90?"));
    }

    @Test
    public void reportPost() throws Exception {
        String id = FeedSupport.apiAs(trader()[1], "/group/post/insert", "content", "buy my course").replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        Activity main = groupTab();
        waitFor(() -> itemWith(main.getWindow().getDecorView(), "buy my course") != null);
        MainScreen.tap(MainScreen.reveal(itemWith(main.getWindow().getDecorView(), "buy my course").findViewById(R.id.ll_more)));
        choose(ctx.getString(R.string.s27_78));
        Activity report = open(GroupReportAct.class, started(main, GroupReportAct.class));
        RecyclerView tips = report.findViewById(R.id.rv_tips);
        waitFor(() -> screen(report).contains("Spam or advertising"));
        MainScreen.tap(tips.getChildAt(0));
        MainScreen.tap(report.findViewById(R.id.btn_submit));
        waitFor(report::isFinishing);
        assertEquals(ctx.getString(R.string.s27_92), toast());
        assertTrue(api("/group/post/report/save", "reportedId", id, "reportType", "1", "codes", "1,").contains("40005"));
    }

    /** Taps the item of the "more" menu (a popup list) that shows this text. */
    private static void choose(String text) {
        ListView menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_choose);
        waitFor(() -> MainScreen.shownText(menu, text) != null);
        MainScreen.tap(MainScreen.shownText(menu, text));
        support.Backend.settle(300);
    }

    @Test
    public void postsOfATopic() throws Exception {
        post("no topic here");
        post("#parity# #EURUSD# #summer# heading to parity");
        post("#summer# beach trades");
        Activity main = groupTab();
        waitFor(() -> screen(main).contains("heading to parity"));
        tapText((TextView) MainScreen.assertShown(itemWith(main.getWindow().getDecorView(), "heading to parity").findViewById(R.id.tv_content)), "#parity#");
        org.robolectric.android.controller.ActivityController<TopicByListAct> shown =
                org.robolectric.Robolectric.buildActivity(TopicByListAct.class, started(main, TopicByListAct.class)).setup();
        Activity topic = shown.get();
        // the list's pull header slides back once the posts are in; the touch waits for it
        View pull = topic.findViewById(R.id.refresh_layout);
        waitFor(() -> screen(topic).contains("heading to parity") && pull.getScrollY() == 0);
        assertTrue(!screen(topic).contains("no topic here"));
        // a product named in a post of the topic opens its page
        tapText((TextView) MainScreen.assertShown(itemWith(topic.getWindow().getDecorView(), "heading to parity").findViewById(R.id.tv_content)), "#EURUSD#");
        started(topic, ProductActivity.class);
        // another topic opened from the post's page, this screen made again (a turn of the phone) still shows its own
        tapText((TextView) itemWith(topic.getWindow().getDecorView(), "heading to parity").findViewById(R.id.tv_content), "heading");
        Activity detail = open(MomentDetailAct.class, started(topic, MomentDetailAct.class));
        waitFor(() -> screen(detail).contains("heading to parity"));
        tapText((TextView) MainScreen.assertShown(detail.findViewById(R.id.tv_content)), "#summer#");
        started(detail, TopicByListAct.class);
        Activity[] again = new Activity[1];
        support.Backend.next(androidx.lifecycle.ViewModelProviders.of(shown.get()).get(com.brilaria.eight.moudle.group.vm.GroupTopicViewModel.class)
                .getTopicPostsLiveData(), () -> again[0] = shown.recreate().get());
        assertTrue(screen(again[0]).contains("heading to parity") && !screen(again[0]).contains("beach trades"));
    }

    /** A user's touch on the text view over the middle of this text's second character, where its link is. */
    private static void tapText(TextView view, String text) {
        int at = view.getText().toString().indexOf(text) + 1;
        android.text.Layout shown = view.getLayout();
        int line = shown.getLineForOffset(at);
        int[] w = new int[2];
        view.getLocationInWindow(w);
        float x = w[0] + view.getTotalPaddingLeft() + (shown.getPrimaryHorizontal(at) + shown.getPrimaryHorizontal(at + 1)) / 2;
        float y = w[1] + view.getTotalPaddingTop() + (shown.getLineTop(line) + shown.getLineBottom(line)) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        support.Backend.settle(100);
    }

    /** The main screen, started from the launcher, on its group tab, whose first-time guide the user taps away. */
    private Activity groupTab() {
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_group);
        MainScreen.tap(MainScreen.shownText(MainScreen.topWindow(), ctx.getString(R.string.s27_56)));
        return main;
    }
}
