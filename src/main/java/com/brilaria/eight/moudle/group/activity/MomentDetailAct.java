/*
 * Shows one group post with its comments: a header with the author, text, images, like count and
 * translation controls, above a pulled, paged list of comments. A pull-down refresh resets paging
 * and sends the detail and first-page comment requests in parallel. Pull-up fetches the next
 * comment page. The loaded post is kept in a shared field that the like, translate, menu and
 * delete actions all read, so most actions do nothing until it arrives. Comment-sent and popup
 * events from the event bus start a fresh pull-down refresh, which keeps counts and lists in step
 * with the server.
 */
package com.brilaria.eight.moudle.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.CommentDialog;
import com.brilaria.eight.moudle.group.CommentSentEvent;
import com.brilaria.eight.moudle.group.GroupCommentApi;
import com.brilaria.eight.moudle.group.PopupResponseData;
import com.brilaria.eight.moudle.group.StringHolder;
import com.brilaria.eight.moudle.group.adapter.GroupCommentAdapter;
import com.brilaria.eight.moudle.group.entity.ColorChoice;
import com.brilaria.eight.moudle.group.entity.CommentItem;
import com.brilaria.eight.moudle.group.entity.GroupPost;
import com.brilaria.eight.moudle.group.entity.PostDetail;
import com.brilaria.eight.moudle.group.utils.CommentInputHelper;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.home.adapter.NewsImageGridAdapter;
import com.brilaria.eight.moudle.home.adapter.ChooseListAdapter;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.ninegrid.NineGridView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the header like area and the comment box, and its own
 * refresh listener for both pull directions.
 */
public class MomentDetailAct extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<RecyclerView> {

    private PullToRefreshRecyclerView refreshLayout;
    private RecyclerView recyclerView;
    private GroupCommentAdapter adapter;
    /**
     * Read once from the launching intent. It defaults to 0 when the extra is absent and is sent
     * with every detail and comment request.
     */
    private long postId;
    private EditText editComment;
    private TextView tvSendComment;

    /**
     * Created in initView and handed to the adapter as its callback. Its post target is set again
     * each time the detail loads or a comment is sent.
     */
    CommentInputHelper helper;


    private ImageView avatarView;
    private ImageView labelView;
    private TextView nickView;
    private TextView timeView;
    private TextView contentView;
    private TextView praiseView;
    private TextView commentView;
    private ImageView praiseIv;
    /**
     * The next comment page to request. It starts at 1, is reset to 1 by each pull-down, and is
     * only advanced after a page that returned at least one comment.
     */
    int page = 1;

    private NineGridView mNineGridView;


    private TextView translateView, translateResultView, translateErrorView;
    private ImageView translateCloseView;
    private View translateContainer;
    private View more_view;

    /**
     * The post from the latest detail response. It stays null until the first successful load,
     * which is why most actions return early while it is null.
     */
    private GroupPost data;

    /**
     * Starts a translation with refreshCallback so the header is redrawn when the result arrives.
     * It also redraws at once, so the status set by translate shows before any reply.
     */
    private View.OnClickListener translateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (data == null) return;
            EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_group");
            data.translate(refreshCallback, v.getContext());
            refreshTranslationState();
        }
    };
    /**
     * Setting status 0 hides the translation box and brings back the plain translate link.
     */
    private View.OnClickListener closeTranslateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_group");
            data.setTranslateStatus(0);
            refreshTranslationState();
        }
    };
    /**
     * One view serves both the failed state and the translated state, so the current status picks
     * the action: translate again, or open the feedback picker for the shown translation. In any
     * other status the click does nothing.
     */
    private View.OnClickListener translateRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (data.getTranslateStatus() == 3) {//重试
                EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_group");
                data.translate(refreshCallback, v.getContext());
                refreshTranslationState();
            } else if (data.getTranslateStatus() == 2) {//反馈
                EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_group");
                GroupTextUtils.showFeedbackPicker(MomentDetailAct.this, 1,
                        data.getPostId(), data.getContent(), data.getTranslateResult());
            }
        }
    };

    /**
     * Opens the report screen for this post's author and post id, with type "1".
     */
    private View.OnClickListener reportListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(v),
                    String.valueOf(data.getUserId()),
                    String.valueOf(data.getPostId()), "1"
            );
        }
    };

    /**
     * Runs when a translation request finishes. The isFinishing check keeps it from touching
     * header views once the screen is closing. Returning false leaves the message unmarked as
     * handled.
     */
    private Handler.Callback refreshCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (!isFinishing())
                refreshTranslationState();
            return false;
        }
    };

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
     * the task, instead of stacking another copy over them.
     */
    public static void start(Context context, long postId) {
        Intent intent = new Intent(context, MomentDetailAct.class);
        intent.putExtra("postId", postId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Fetches the post itself, separate from the paged comments. On failure both refresh
     * indicators are completed, so the layout is never left spinning in either direction. On
     * success only the pull-down indicator is completed, because the comment request owns the
     * pull-up one.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("postId", String.valueOf(postId));

        HttpClientHelper.postAsyncWithCallback(this, "/group/post/detail", params, null
                , new JsonCallback<CommonResponse<PostDetail>>(PostDetail.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        refreshLayout.onPullDownRefreshComplete();
                        refreshLayout.onPullUpRefreshComplete();
                    }

                    @Override
                    public void onSuccess(CommonResponse<PostDetail> response) {
                        // The refresh layout is configured again on each success, as well as once
                        // in onCreate.
                        AppConfig.configureRefreshLayout(refreshLayout);
                        refreshLayout.onPullDownRefreshComplete();

                        if (response.getData() != null) {
                            // The post is stored before any view is filled, so listeners that read
                            // data see the new post from here on.
                            data=response.getData().getPost();

                            helper.setPostTarget(postId, data.getUserId());
                            Glide.with(avatarView.getContext()).load(data.getAvatarPic()).into(avatarView);
                            labelView.setImageResource(GroupRichText.getLevelIcon(data.getDisplayLevel()));
                            nickView.setText(data.getNickName());
                            timeView.setText(DateUtils.formatTime(timeView.getContext(), data.getCreateTime()));
                            boolean isMe = false;
                            // The response's product list goes along with the text so mentions in
                            // the content can be rendered, with the final flag set to true.
                            GroupRichText.setMentionText(contentView, data.getContent(), response.getData().getProducts(), true);


                            mNineGridView.setData(data.getImageUrls());
                            praiseView.setText(""+data.getLikeCount());

                            commentView.setText(""+data.getCommentCount());
                            praiseIv.setSelected(data.isLikeStatus());
                            data.getIsOfficial();

                            // The hot comments and total count come with the detail response, not
                            // the paged comment list, so a detail refresh updates them on its own.
                            adapter.setHotList(data.getComments());
                            adapter.setTotalCount(data.getCommentCount());


                            UserInfo user = new UserInfoDao(getContext()).getUser();
                            if (user != null) {
                                // The user id is stored as a string while the post holds a number,
                                // so the number is converted before comparing. With no logged-in
                                // user the result stays false.
                                if (user.getUserId() != null && user.getUserId().equals  (String.valueOf(data.getUserId()))) {
                                    isMe = true;
                                }
                            }
                            // Only an isOfficial value of exactly 1 shows the official badge.
                            // Every other value hides it.
                            if (data.getIsOfficial() == 1) {
                                officialView.setVisibility(View.VISIBLE);
                            } else {
                                officialView.setVisibility(View.GONE);
                            }
                        }
                    }
                },false);
    }

    /**
     * Requests one page of 20 comments for the current page number. Because a pull-down resets
     * page before calling this, a refresh always starts again from page 1.
     */
    private void loadComments() {
        Map<String, String> params = new HashMap<>();
        params.put("postId", String.valueOf(postId));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(20));

        HttpClientHelper.postAsyncWithTrack(this, "/group/post/comment/list", params, null
                , new ListResponseCallback<CommonResponse4List<CommentItem>>(CommentItem.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        refreshLayout.onPullUpRefreshComplete();
                        // Known API error codes get the shared warning handling. Only otherwise
                        // does the raw server message appear as a toast.
                        if (!ApiErrorHandler.showWarningIfNeeded(MomentDetailAct.this, code, msg)) {
                            DialogUtils.showToast(MomentDetailAct.this, msg);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse4List<CommentItem> response) {
                        refreshLayout.onPullUpRefreshComplete();


                        List<CommentItem> comments = response.getData();

                        // An empty or null page ends paging without changing page. On page 1 it is
                        // still passed on with the first-page flag, so the adapter receives the
                        // empty result after a refresh. On later pages the list is left as it is.
                        if (comments == null || comments.size() == 0) {
                            if (page == 1) {
                                adapter.setCommentList(comments, true);

                            }
                            return;
                        }

                        // The second argument is true only for page 1. With page 3 and 20 items it
                        // is false, and page becomes 4 on the next line.
                        adapter.setCommentList(comments, page == 1);


                        page++;
                    }
                },false);
    }

    /**
     * Updates the like state and count locally before the server replies, then sends a like
     * request of type "1". Example: unliked with 5 likes becomes liked with 6. If the request
     * fails, the same flip runs again and restores unliked with 5.
     */
    private void toggleLike(View checkView) {
        if (data == null) return;
        data.setLikeStatus(!data.isLikeStatus());
        data.setLikeCount(data.isLikeStatus() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
        praiseIv.setSelected(data.isLikeStatus());
        praiseView.setText(""+data.getLikeCount());
       // The praise animation plays only when the new state is liked, not when a like is removed.
       if (data.isLikeStatus()) {
            com.brilaria.eight.moudle.group.utils.PraiseAnimUtil.showPraiseAnimation(MomentDetailAct.this, checkView);
        }

        Map<String, String> params = new HashMap<>();
        params.put("postId", String.valueOf(data.getPostId()));
        params.put("type", "1");
        params.put("postUserId", String.valueOf(data.getUserId()));
        // The base activity is taken from the tapped view, not this, to serve as the request's
        // context.
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromView(checkView), "/group/post/like", params, null
                , new JsonCallback<CommonResponse<Object>>(Object.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        // Reverting reuses the toggle logic. Flipping the status and adjusting the
                        // count in that order undoes exactly the earlier optimistic change.
                        data.setLikeStatus(!data.isLikeStatus());
                        data.setLikeCount(data.isLikeStatus() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                        praiseIv.setSelected(data.isLikeStatus());
                        praiseView.setText(""+data.getLikeCount());
                    }

                    @Override
                    public void onSuccess(CommonResponse<Object> response) {

                        DebugLog.debug("praise", "点赞成功");
                    }
                },false);
    }

    // translate status: 0 none, 1 translating, 2 translated, 3 failed
    private void refreshTranslationState() {
        // Reads data without a null check, so it must only run after the detail has loaded. A
        // status outside the four handled values leaves every translation view as it was.
        switch (data.getTranslateStatus()) {
            case 0:
                translateView.setVisibility(View.VISIBLE);
                translateContainer.setVisibility(View.GONE);
                break;
            case 1:
                translateView.setVisibility(View.GONE);
                translateContainer.setVisibility(View.VISIBLE);
                // While translating, the translate link is hidden and the result area shows a
                // fixed string. The error line is hidden, so the retry or feedback click has
                // nothing to act on.
                translateResultView.setText(com.rynat.xtrend.R.string.s27_68);
                translateErrorView.setVisibility(View.GONE);
                break;
            case 3:
                translateView.setVisibility(View.GONE);
                translateContainer.setVisibility(View.VISIBLE);
                translateResultView.setText(com.rynat.xtrend.R.string.s27_69);
                translateErrorView.setVisibility(View.VISIBLE);
                // In the failed state the error line is visible with retry text, matching the
                // status 3 branch of translateRetryListener.
                translateErrorView.setText(com.rynat.xtrend.R.string.s27_76);
                break;
            case 2:
                translateView.setVisibility(View.GONE);
                translateContainer.setVisibility(View.VISIBLE);
                // In the translated state the real result is shown, and the error line switches to
                // the text used for the feedback branch.
                translateResultView.setText(data.getTranslateResult());
                translateErrorView.setVisibility(View.VISIBLE);
                translateErrorView.setText(com.rynat.xtrend.R.string.s27_70);
                break;
        }
    }


    /**
     * Shows or hides the official badge in the header, depending on the loaded post.
     */
    private TextView officialView;

    /**
     * Created lazily on the first tap of the comment box, then reused for every later tap.
     */
    private CommentDialog mDialog;

    /**
     * Builds the list, adapter and header, and wires all listeners. It must run before any load,
     * because the load callbacks write into the views looked up here and call helper.
     */
    private void initView() {
        setTitle(getString(com.rynat.xtrend.R.string.s27_46));

        refreshLayout = (PullToRefreshRecyclerView) findViewById(com.rynat.xtrend.R.id.refresh_layout);
        // Enabling pull-up is what lets onPullUpToRefresh request further comment pages.
        refreshLayout.setPullLoadEnabled(true);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = refreshLayout.getRefreshableView();
        adapter = new GroupCommentAdapter();
        // The adapter is given the post id through its group-id setter, before postId could change
        // on a later launch.
        adapter.setGroupId(postId);
        recyclerView.setAdapter(adapter);

        // The header is inflated against the recycler view without attaching it, so its layout
        // parameters resolve for that parent. It is only added to the adapter at the end of this
        // method.
        View headerView = LayoutInflater.from(this).inflate(com.rynat.xtrend.R.layout.group_head_moment_detail, recyclerView, false);
        avatarView = (ImageView) headerView.findViewById(com.rynat.xtrend.R.id.iv_avatar);
        labelView = (ImageView) headerView.findViewById(com.rynat.xtrend.R.id.iv_level);
        nickView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_nick);
        timeView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_time);
        contentView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_content);
        praiseView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_praise);

        praiseIv = (ImageView) headerView.findViewById(com.rynat.xtrend.R.id.iv_praise);
        commentView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_comment);

        more_view = headerView.findViewById(com.rynat.xtrend.R.id.ll_more);
        more_view.setOnClickListener(moreClickListener);


        officialView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_official);


        mNineGridView = (NineGridView) headerView.findViewById(com.rynat.xtrend.R.id.nine_gv);


        translateView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_translate);
        translateContainer = headerView.findViewById(com.rynat.xtrend.R.id.view_translate);
        translateResultView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_trans_result);
        translateCloseView = (ImageView) headerView.findViewById(com.rynat.xtrend.R.id.iv_trans_close);
        translateErrorView = (TextView) headerView.findViewById(com.rynat.xtrend.R.id.tv_trans_error);

        // Long-pressing the post text uses the shared long-click listener from GroupTextUtils.
        contentView.setOnLongClickListener(GroupTextUtils.longClickListener);
        View ll_praise = headerView.findViewById(com.rynat.xtrend.R.id.ll_praise);
        // The like area goes through this activity's onClick, so a like first passes the login
        // check there.
        ll_praise.setOnClickListener(this);

        NewsImageGridAdapter newsImageGridAdapter = new NewsImageGridAdapter();
        mNineGridView.setAdapter(newsImageGridAdapter);

        translateView.setOnClickListener(translateClickListener);
        translateCloseView.setOnClickListener(closeTranslateListener);
        translateErrorView.setOnClickListener(translateRetryListener);

        editComment = (EditText) findViewById(com.rynat.xtrend.R.id.edit_comment);
        // Taps on the comment box also go through onClick, which checks login before opening the
        // comment dialog.
        editComment.setOnClickListener(this);
        tvSendComment = (TextView) findViewById(com.rynat.xtrend.R.id.tv_sendcomment);
        helper = new CommentInputHelper(this, editComment, tvSendComment);
        // The helper is passed to the adapter as its callback, so adapter-side actions reach the
        // same comment input as the bottom bar.
        adapter.setCallback(helper);


        adapter.addHeaderView(headerView);
    }

    /**
     * Set by moreClickListener just before the menu is built, then compared with the post author's
     * id to choose between delete and report. When no user is stored it keeps its previous value,
     * which starts as an empty string.
     */
    private String currentUserId = "";

    /**
     * Refreshes currentUserId before showMoreMenu runs, because the menu contents depend on it. It
     * then passes the tapped view's screen position as the anchor for the popup.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "operate_detail_group");
            UserInfo user = new UserInfoDao(MyApplication.getInstance()).getUser();
            if (user != null) {
                if (user.getUserId() != null) {
                    currentUserId = user.getUserId();
                }
            }

            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            showMoreMenu(v, loc[0], loc[1]);
        }
    };

    /**
     * Both fields are reused across menu openings. The list is cleared and refilled each time, and
     * the item click handler reads it by position.
     */
    private ChooseListAdapter popupAdapter = new ChooseListAdapter();
    private List<ColorChoice> menuItems = new ArrayList<>();

    /**
     * Builds a popup menu next to the tapped view. Copy is always first. Delete appears only when
     * the current user wrote the post. Report appears only for other users' posts that are not
     * official. For an official post by someone else the menu holds only copy.
     */
    private void showMoreMenu(View view, int x, int y) {
        if (data == null) return;
        View contentView = View.inflate(view.getContext(), com.rynat.xtrend.R.layout.layout_forum_more_tips, null);
        final int w = (int) view.getContext().getResources().getDimension(com.rynat.xtrend.R.dimen.margin_96dp);
        final PopupWindow popupWindow = new PopupWindow(contentView, w, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets a tap anywhere else dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        menuItems.clear();

        menuItems.add(new ColorChoice(view.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_74), 0));
        if (currentUserId.equals(String.valueOf(data.getUserId()))) {
            menuItems.add(new ColorChoice(view.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_54), 1));
        } else {

            if (data != null) {
                if (data.getIsOfficial() != 1) {
                    menuItems.add(new ColorChoice(view.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_78), 1));
                }
            }

        }


        ListView listView = (ListView) contentView.findViewById(com.rynat.xtrend.R.id.lv_choose);
        listView.setAdapter(popupAdapter);


        final Context ctx = listView.getContext();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The chosen action is matched by its display text against the same string
                // resources used to build the list, not by the id stored with each item.
                String name = menuItems.get(position).getChooseName();

                if (parent.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_74).equals(name)) {
                    // 复制
                    EventTracker.logAnalyticsEvent(ctx, "copy_detail_group");
                    GroupTextUtils.copyText(view, data.getContent());
                    popupWindow.dismiss();
                } else if (parent.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_54).equals(name)) {
                    EventTracker.logAnalyticsEvent(ctx, "delete_detail_group");
                    // 删除
                    DialogUtils.createLoginConfirmDialog(
                            ((Activity) parent.getContext()),
                            parent.getContext().getString(com.rynat.xtrend.R.string.s27_55),
                            null,
                            null,
                            true,
                            null,
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {


                                    // Deletion runs only after the user confirms. On success the
                                    // screen closes, because the post no longer exists. On failure
                                    // it shows a warning or the server message and stays open.
                                    GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(parent.getContext()),
                                            data.getPostId(),
                                            new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                                @Override
                                                public void onFailure(String code, String msg) {
                                                    if (!ApiErrorHandler.showWarningIfNeeded(ctx, code, msg)) {
                                                        DialogUtils.showToast(ctx, msg);
                                                    }
                                                }

                                                @Override
                                                public void onSuccess(CommonResponse<TempObject> response) {

                                                    finish();
                                                }
                                            });

                                    return false;
                                }
                            });
                    // The popup is dismissed right after the confirmation dialog is requested, so
                    // the confirm dialog is the only thing left on screen.
                    popupWindow.dismiss();
                } else if (parent.getContext().getResources().getString(com.rynat.xtrend.R.string.s27_78).equals(name)) {

                    EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(view),
                            "report_detail_group");
                    //举报
                    GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(view),
                            String.valueOf(data.getUserId()),
                            String.valueOf(data.getPostId()), "1"
                    );

                    popupWindow.dismiss();
                }
            }
        });
        popupAdapter.setItems(menuItems);

        // The popup is placed 8dp below the top of the view and shifted 100dp left of it, so its
        // 96dp width sits to the left of the tap point.
        y = y + (int) view.getContext().getResources().getDimension(com.rynat.xtrend.R.dimen.margin_8dp);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x - (int) view.getContext().getResources().getDimension(com.rynat.xtrend.R.dimen.margin_100dp), y);
    }


    /**
     * Resetting page before the requests makes the comment reply take the first-page path. The
     * detail and comment requests run in parallel, and each completes the indicators it owns.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        page = 1;
        loadDetail();
        loadComments();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadComments();
    }

    @Override
    public void finish() {
        // The bus registration is dropped as soon as the screen starts closing, so no more refresh
        // events arrive during the close.
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // finish has usually unregistered already, so the check avoids unregistering twice when
        // the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Every click routed here needs a stored user. Without one the login screen opens and the
        // tapped action is dropped.
        if (!new UserInfoDao(getApplicationContext()).hasUser()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        int id = v.getId();
        if (id == com.rynat.xtrend.R.id.ll_praise) {
            EventTracker.logAnalyticsEvent(v.getContext(), "like_post_group");
            toggleLike(v);
        } else if (id == com.rynat.xtrend.R.id.iv_img) {
            ImageViewAttachActivity.start(v.getContext(), data.getImageUrl(), false);
        } else if (id == com.rynat.xtrend.R.id.iv_more) {
            showPostMenu(v);
        } else if (id == com.rynat.xtrend.R.id.edit_comment) {
            // The dialog opens only once the post has loaded, because it needs the author's id
            // along with the post id.
            if (mDialog == null) {
                mDialog = new CommentDialog(this);
            }
            if(data != null) {
                mDialog.showForPost(postId, data.getUserId());
                mDialog.show();
            }
        }
    }

    /**
     * Shows a two-option sheet. The first option deletes the post after confirmation. The second
     * has a null callback, so choosing it runs no action of its own. It returns before building
     * callbacks if the post has not loaded.
     */
    private void showPostMenu(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "operate_detail_group");
        final Context ctx = v.getContext();
        List<String> options = new ArrayList<>();
        options.add(v.getResources().getString(com.rynat.xtrend.R.string.s27_54));
        options.add(v.getResources().getString(com.rynat.xtrend.R.string.s27_53));
        List<Integer> colors = new ArrayList<>();
        colors.add(v.getResources().getColor(com.rynat.xtrend.R.color.coral));
        colors.add(v.getResources().getColor(com.rynat.xtrend.R.color.dark));
        List<Handler.Callback> callbacks = new ArrayList<>();
        long postId;
        if(data==null){return;}
        // The id is copied into a local so the delete callbacks send the id of the post shown when
        // the menu opened.
        postId=data.getPostId();
        callbacks.add(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                EventTracker.logAnalyticsEvent(ctx, "delete_detail_group");
                DialogUtils.createLoginConfirmDialog(
                        ((Activity) ctx),
                        ctx.getString(com.rynat.xtrend.R.string.s27_55),
                        null,
                        null,
                        true,
                        null,
                        new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {


                                GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(ctx),
                                        postId,
                                        new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                            @Override
                                            public void onFailure(String code, String msg) {
                                                if (!ApiErrorHandler.showWarningIfNeeded(ctx, code, msg)) {
                                                    DialogUtils.showToast(ctx, msg);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(CommonResponse<TempObject> response) {

                                                // A successful delete closes the screen, as in the
                                                // popup menu path.
                                                finish();
                                            }
                                        });

                                return false;
                            }
                        });
                return false;
            }
        });
        callbacks.add(null);
        DialogUtils.showColoredOptionsDialog((Activity) v.getContext(), options, colors, callbacks);
    }

    /**
     * Offers delete only when the current user wrote the comment. The comment comes from the
     * tapped view's tag, and for any other user the method returns without showing anything.
     */
    private void showCommentMenu(View view) {
        UserInfo user = new UserInfoDao(view.getContext()).getUser();
        final CommentItem data = (CommentItem) view.getTag();
        if(!(user != null && user.getUserId() != null&&user.getUserId().equals(String.valueOf(data.getFromUserId())))){
            return;
        }
        final Context ctx = view.getContext();
        List<String> options = new ArrayList<>();

        options.add(view.getResources().getString(com.rynat.xtrend.R.string.s27_54));
        options.add(view.getResources().getString(com.rynat.xtrend.R.string.s27_53));

        List<Integer> colors = new ArrayList<>();
        colors.add(view.getResources().getColor(com.rynat.xtrend.R.color.coral));
        colors.add(view.getResources().getColor(com.rynat.xtrend.R.color.dark));
        List<Handler.Callback> callbacks = new ArrayList<>();
        // The comment id is captured here so the later confirm callback deletes the comment that
        // was tapped.
        final long commentId = data.getCommentId();
        callbacks.add(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                EventTracker.logAnalyticsEvent(ctx, "delete_comment_detail_group");
                DialogUtils.createLoginConfirmDialog(
                        ((Activity) ctx),
                        ctx.getString(com.rynat.xtrend.R.string.s27_55),
                        null,
                        null,
                        true,
                        null,
                        new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {


                                GroupCommentApi.deleteComment(
                                        InputFieldHelper.getBaseActivityFromContext(ctx),
                                        commentId,
                                        new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                            @Override
                                            public void onFailure(String code, String msg) {
                                                if (!ApiErrorHandler.showWarningIfNeeded(ctx, code, msg)) {
                                                    DialogUtils.showToast(ctx, msg);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(CommonResponse<TempObject> response) {

                                                // After a comment is deleted, a full pull-down
                                                // refresh reloads the post counts, hot comments and
                                                // page 1 of the list.
                                                refreshLayout.doPullRefreshing(false, 0);
                                            }
                                        });

                                return false;
                            }
                        });
                return false;
            }
        });
        callbacks.add(null);
        DialogUtils.showColoredOptionsDialog((Activity) view.getContext(), options, colors, callbacks);
    }

    /**
     * The order matters. Views and the adapter are built first, then the refresh layout is
     * configured, then a refresh starts straight away. The bus is registered last, once every
     * field its handlers use has been set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(com.rynat.xtrend.R.layout.group_act_moment_detail);
        postId = getIntent().getLongExtra("postId", 0L);
        initView();
        AppConfig.configureRefreshLayout(refreshLayout);
        refreshLayout.doPullRefreshing(false, 0);
        EventBus.getDefault().register(this);
    }

    /**
     * With this bus library, onEvent runs on the thread that posted the event. It points the input
     * helper back at the post itself, then refreshes so the new comment and count appear.
     */
    public void onEvent(CommentSentEvent event) {
        if (data != null) {
            helper.setPostTarget(postId, data.getUserId());
        }
        refreshLayout.doPullRefreshing(false, 0);
    }

    /**
     * Runs on the main thread. Any value other than "1", including null, starts a refresh, and "1"
     * is ignored.
     */
    public void onEventMainThread(StringHolder event) {
        String eventValue = event.value;
        if(!"1".equals(eventValue)){
            refreshLayout.doPullRefreshing(false, 0);
        }
    }

    /**
     * Every popup response event starts a full refresh, whatever it contains.
     */
    public void onEventMainThread(PopupResponseData event) {
        refreshLayout.doPullRefreshing(false, 0);
    }

}
