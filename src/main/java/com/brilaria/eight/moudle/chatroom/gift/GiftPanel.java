/*
 * Shows a bottom popup for choosing and sending live-room gifts. show() fetches the gift list off
 * the UI thread, then opens the popup, fills the header through bindGiftData and splits the gifts
 * into ViewPager pages of three with clickable page dots. Sending goes through sendSelectedGift,
 * which reads the pager adapter's selection, checks it against the stored points balance and calls
 * sendGift. A successful exchange response replaces giftData and rebinds the header so the balance
 * updates. The static tables map levels and gift ids to drawables and colours, GIFT_CACHE holds
 * the last fetched gifts keyed by id, and dispatchGift routes incoming gift animations between two
 * on-screen slots.
 */
package com.brilaria.eight.moudle.chatroom.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.chatroom.fragment.GiftPagerAdapter;
import com.brilaria.eight.moudle.chatroom.gift.view.GiftLayout;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftPanel {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";
    public static final int DEFAULT_TYPE_ID = 1;
    /**
     * Maps a level number to its badge drawable; levels 0 and 1 share the first badge.
     */
    public static HashMap<Integer, Integer> LEVEL_ICONS = new HashMap<>();
    /**
     * Maps a level number to a hex colour string and is filled for levels 0 to 3 only.
     */
    public static HashMap<Integer, String> LEVEL_COLORS = new HashMap<>();
    public static String COLOR_ORANGE = "#FF7901";
    public static String COLOR_AMBER = "#FF934A";
    public static String COLOR_CREAM = "#FFEFDE";
    public static String COLOR_GREY = "#A7ACBA";
    /**
     * Maps a gift id string to a local drawable and is filled for three ids in the static block.
     */
    public static HashMap<String, Integer> GIFT_ICONS = new HashMap<>();
    // gift cache
    public static HashMap<String, GiftItem> GIFT_CACHE = new HashMap<>();
    static {
        // Runs once at class load, so the tables are filled before any static lookup.
        LEVEL_ICONS.put(0, R.drawable.live_level_v1);
        LEVEL_ICONS.put(1, R.drawable.live_level_v1);
        LEVEL_ICONS.put(2, R.drawable.live_level_v2);
        LEVEL_ICONS.put(3, R.drawable.live_level_v3);
        LEVEL_ICONS.put(4, R.drawable.live_level_v4);
        LEVEL_ICONS.put(5, R.drawable.live_level_v5);
        LEVEL_ICONS.put(6, R.drawable.live_level_v6);
        LEVEL_ICONS.put(7, R.drawable.live_level_v7);
        LEVEL_COLORS.put(0, "#FF5101");
        LEVEL_COLORS.put(1, "#FFB601");
        LEVEL_COLORS.put(2, "#FF9F01");
        LEVEL_COLORS.put(3, "#FF7901");
        GIFT_ICONS.put("12", R.drawable.live_gift_applause);
        GIFT_ICONS.put("13", R.drawable.live_gift_great);
        GIFT_ICONS.put("14", R.drawable.live_gift_driver);
    }
    /**
     * Created once by initPopup in the constructor and reused by every later show call.
     */
    PopupWindow popupWindow;
    View contentView;
    View selectedDot;
    /**
     * Holds the latest gift list response, whose points balance sendSelectedGift checks; it stays
     * null until the first successful fetch or send.
     */
    GiftListData giftData;
    private ArrayList<View> dotViews = new ArrayList<View>();
    private List<View> pageViews = new ArrayList<View>();
    /**
     * Sets the number of gifts per pager page; showGiftPages derives the page count from it.
     */
    int pageSize = 3;
    LiveRoomNew liveRoom;
    BaseActivity activity;

    /**
     * Builds the popup right away, so contentView exists before show() or any other method looks
     * up views in it.
     */
    public GiftPanel(BaseActivity activity, LiveRoomNew room) {
        this.liveRoom = room;
        this.activity = activity;
        initPopup(activity);
    }

    /**
     * Fills the header with the avatar, author name and points balance, and wires the close and
     * send buttons. It changes nothing when the popup, room or data is missing. It is called after
     * each fetch and after each successful send, so the listeners are set again each time.
     */
    private void bindGiftData(GiftListData data) {
        if (popupWindow == null) {
            return;
        }

        if (liveRoom == null) {
            return;
        }

        if (data == null) {
            return;
        }

        ImageView headView = (ImageView) contentView.findViewById(R.id.img_head);
        // Loads the avatar only when a user is stored and the avatar URL is non-empty; otherwise
        // the image view keeps its current content.
        if (new UserInfoDao(activity).hasUser()) {
            String avatar = new UserInfoDao(activity).getUser().getAvatar();
            if (!StringUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().displayImage(avatar, headView, ImageOptions.getDisplayOptions(activity, R.drawable.liveroom_icon_person));
            }
        }

        TextView teacherView = (TextView) contentView.findViewById(R.id.tv_teacher);
        if (teacherView != null) {
            teacherView.setText(liveRoom.getAuthorName());
        }

        TextView pointsView = (TextView) contentView.findViewById(R.id.tv_valpoint);
        if (pointsView != null) {
            // Concatenating with an empty string turns the points into text, so a numeric value is
            // never taken as a string resource id by setText.
            pointsView.setText("" + data.getPoints());
        }

        View closeView = contentView.findViewById(R.id.closeView);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }

        View sendView = contentView.findViewById(R.id.btn_send);
        if (sendView != null) {
            sendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSelectedGift();
                }
            });
        }

    }

    /**
     * Returns true only when the slot is visible, carries a GiftItem tag, and that tag has the
     * same sender account and gift id as item. This lets repeated sends of one gift by one sender
     * stack in a single slot.
     */
    public static boolean isSameGift(GiftItem item, GiftLayout layout) {
        // if the layout is hidden, return false
        if (layout.getVisibility() != View.VISIBLE || layout.getTag() == null) {
            return false;
        }
        GiftItem e = (GiftItem) layout.getTag();
        if (e != null && e.getMessage() != null && e.getMessage().getFromAccount().equals(item.getMessage().getFromAccount()) &&
                e.getGiftId().equals(item.getGiftId())) {
            return true;
        }
        return false;
    }

    /**
     * Picks which of two slots shows item. If both are hidden, slot A is used. If one is visible,
     * that slot is reused when it already shows the same sender and gift; otherwise the hidden
     * slot is used. If both are visible, the matching slot wins, and failing that one tagged item
     * is replaced by time.
     */
    public static void dispatchGift(GiftItem item, GiftLayout layoutA, GiftLayout layoutB) {
        if (layoutA.getVisibility() != View.VISIBLE && layoutB.getVisibility() != View.VISIBLE) {
            layoutA.showGift(item);
        } else if (layoutA.getVisibility() == View.VISIBLE && layoutB.getVisibility() == View.VISIBLE) {
            if (isSameGift(item, layoutA)) {
                layoutA.showGift(item);
            } else if (isSameGift(item, layoutB)) {
                layoutB.showGift(item);
            } else {
                if (layoutA.getTag() != null && layoutB.getTag() != null) {
                    // A positive difference means A's time is larger, so B is overwritten. For
                    // example, A at 2000 and B at 1500 give 500, and B is reused; a tie goes to A.
                    long elapse = ((GiftItem) layoutA.getTag()).getTime() - ((GiftItem) layoutB.getTag()).getTime();
                    if (elapse > 0) {
                        layoutB.showGift(item);
                    } else {
                        layoutA.showGift(item);
                    }
                } else {
                    // If either tag is missing the times can't be compared, so A is used.
                    layoutA.showGift(item);
                }
            }
        } else if (layoutA.getVisibility() == View.VISIBLE) {
            if (isSameGift(item, layoutA)) { // same gift
                layoutA.showGift(item);
            } else {
                layoutB.showGift(item);
            }
        } else { // (layoutB.getVisibility() == View.VISIBLE)
            if (isSameGift(item, layoutB)) {
                layoutB.showGift(item);
            } else {
                layoutA.showGift(item);
            }
        }
    }

    /**
     * Inflates the panel layout and wraps it in a full-width, content-height popup. It is
     * focusable and has a background drawable with 0xB0 alpha black. Its slide animation enters
     * and leaves at the bottom.
     */
    public void initPopup(Activity activity) {
        // 加载对话框的视图
        contentView = View.inflate(activity, R.layout.chatroom_gift_pan, null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);

        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.ani_in_bottm_out_bottom);
        // Resizes the popup for the soft keyboard, so the panel adjusts if a keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Splits data into chunks of pageSize, inflates one page layout per chunk, and hands both
     * lists to a fresh GiftPagerAdapter. Null or empty data returns early and leaves the previous
     * pages in place.
     */
    public void showGiftPages(Context context, List<GiftItem> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // dispatch the gift data
        final ViewPager pager = (ViewPager) contentView.findViewById(R.id.viewPager);
        List<List<GiftItem>> list = new ArrayList<List<GiftItem>>();
        pageViews.clear();
        // Uses ceiling division. For example, 7 gifts with pageSize 3 give 2 full pages plus a
        // remainder of 1, so 3 pages cover indexes 0-2, 3-5 and 6.
        int pageCounts = (data.size() / pageSize);
        int remCount = data.size() % pageSize;
        if (remCount > 0) {
            pageCounts++;
        }
        // add the view
        for (int i = 0; i < pageCounts; i++) {
            pageViews.add(View.inflate(context, R.layout.item_viewpager_gift, null));
            // Clamps end to data.size(), so the last page takes only the gifts that remain.
            int end = (i + 1) * pageSize;
            if (end >= data.size()) {
                end = data.size();
            }
            // subList returns a view backed by data, so data must not be structurally changed
            // while the pager uses these chunks.
            list.add(data.subList(i * pageSize, end));
        }

        GiftPagerAdapter adapter = new GiftPagerAdapter(context, pageViews, list);
        pager.setAdapter(adapter);

        // Whenever the adapter triggers this callback, the panel sends the gift that is currently
        // selected.
        adapter.setCallback(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                GiftPanel.this.sendSelectedGift();
                return false;
            }
        });

        pager.setCurrentItem(0);

        LinearLayout dotlayout = (LinearLayout) contentView.findViewById(R.id.dotlayout);
        if (dotlayout != null) {
            // Shows the dot row only when there is more than one page.
            if (pageCounts > 1) {
                dotlayout.setVisibility(View.VISIBLE);
            } else {
                dotlayout.setVisibility(View.GONE);
            }

            // Removes old dots first so repeated calls don't pile them up. One 5dp square dot with
            // 2dp side margins is then built per page, and tapping a dot moves the pager to that
            // page.
            dotlayout.removeAllViews();
            dotViews.clear();

            int dotSize = ScreenUtils.dp2px(context, 5);
            int dotMargin = ScreenUtils.dp2px(context, 2);
            for (int i = 0; i < pageViews.size(); i++) {

                TextView vc1 = new TextView(context);
                LinearLayout.LayoutParams psl = new LinearLayout.LayoutParams(dotSize, dotSize);
                psl.setMargins(dotMargin, 0, dotMargin, 0);
                vc1.setLayoutParams(psl);

                vc1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_nav_dotview));
                dotlayout.addView(vc1);

                final int pageIndex = i;
                vc1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pager.setCurrentItem(pageIndex);
                    }
                });
                dotViews.add(vc1);
            }
        }

        // Marks the first dot selected to match setCurrentItem(0).
        selectedDot = dotViews.get(0);
        selectedDot.setSelected(true);
    }

    /**
     * Fetches the gift list on the shared executor while a loading dialog shows. Back on the UI
     * thread, the result is dropped if the activity is finishing. A null result, a failure or
     * missing data shows a toast. On success the popup is anchored to the bottom of the message
     * input layout, and then the data is bound and the pages are built.
     */
    public void show(final BaseActivity activity) {

        new AsyncTask<Void, Void, CommonResponse<GiftListData>>() {
            @Override
            protected CommonResponse<GiftListData> doInBackground(Void... voids) {
                return GiftService.fetchGiftList(activity);
            }

            @Override
            protected void onPostExecute(CommonResponse<GiftListData> result) {
                super.onPostExecute(result);

                // Checked before dismissLoading so no UI is touched on an activity that is
                // finishing.
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                String networkProblem = activity.getResources().getString(R.string.network_problem);
                if (result == null) {
                    activity.showToastText(networkProblem);
                    return;
                }

                if (!result.isSuccess()) {
                    // Prefers the server's error text and falls back to the generic network
                    // message when that text is empty.
                    activity.showToastText(StringUtils.defaultIfEmpty(result.getErrorInfo(), networkProblem));
                    return;
                }
                if (result.getData() == null) {
                    activity.showToastText(StringUtils.defaultIfEmpty(result.getErrorInfo(), networkProblem));
                    return;
                }

                // get the data
                popupWindow.showAtLocation((View) activity.findViewById(R.id.textMessageLayout), Gravity.BOTTOM, 0, 0);
                // Stores giftData before binding, so later sendSelectedGift checks use this
                // balance.
                giftData = result.getData();
                bindGiftData(result.getData());
                showGiftPages(activity, result.getData().giftList);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                activity.showLoadingDialog(null);
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());

    }

    /**
     * Posts the exchange without opening a loading dialog. Error code 250006 goes to the
     * insufficient-points dialog instead of a toast. Other failures show the server message or the
     * network fallback.
     */
    public void sendGift(final BaseActivity activity, final GiftItem gift, final LiveRoomNew room) {
        new AsyncTask<Void, Void, CommonResponse<GiftListData>>() {
            @Override
            protected CommonResponse<GiftListData> doInBackground(Void... voids) {
                return GiftService.exchangeGift(activity, gift, room);
            }

            @Override
            protected void onPostExecute(CommonResponse<GiftListData> result) {
                super.onPostExecute(result);

                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                String networkProblem = activity.getResources().getString(R.string.network_problem);
                if (result == null) {
                    activity.showToastText(networkProblem);
                    return;
                }

                if (!result.isSuccess()) {
                    if ("250006".equals(result.getErrorCode())) {
                        showInsufficientPoints();
                    } else {
                        activity.showToastText(StringUtils.defaultIfEmpty(result.getErrorInfo(), networkProblem));
                    }
                    return;
                }
                if (result.getData() == null) {
                    activity.showToastText(StringUtils.defaultIfEmpty(result.getErrorInfo(), networkProblem));
                    return;
                }

                // get the data
                giftData = result.getData();
                // Rebinds only the header with the returned data; the pager and its adapter are
                // left as they are.
                bindGiftData(result.getData());
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Requires an adapter with a selected gift, and otherwise shows a toast asking the user to
     * pick one. The local balance check runs only once giftData is loaded. For example, 50 points
     * against a price of 80 shows the insufficient-points dialog with no request, while 80 against
     * 80 goes ahead.
     */
    public void sendSelectedGift() {
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
        if (viewPager.getAdapter() == null || ((GiftPagerAdapter) viewPager.getAdapter()).getSelectedGift() == null) {
            activity.showToastText("请选择您要送出的礼物");
            return;
        }
        GiftItem gift = ((GiftPagerAdapter) viewPager.getAdapter()).getSelectedGift();
        if (giftData != null && giftData.getPoints() < gift.getPrice()) {
            showInsufficientPoints();
            return;
        }
        // send gift
        sendGift(activity, gift, liveRoom);
    }

    /**
     * Reads the dialog texts from string resources through contentView, so initPopup must have run
     * first.
     */
    public void showInsufficientPoints() {
        final String title = contentView.getResources().getString(R.string.gift_point_less_title);
        final String msg = contentView.getResources().getString(R.string.gift_point_less_msg);
        final String btn = contentView.getResources().getString(R.string.gift_point_less_btn);
        DialogUtils.showTitleContentDialog(activity, title, msg, btn, null);
    }
}
