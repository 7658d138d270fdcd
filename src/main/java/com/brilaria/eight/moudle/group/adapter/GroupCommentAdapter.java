/*
 * Backs the comment list of a group post in a RecyclerView, building its rows from two lists: hot
 * comments and all comments. When hot comments exist, the rows run as the hot header, the hot
 * items, the all-comments header, then the comments. When there are none, only the all-comments
 * header and the comments appear. getItemViewType and onBindViewHolder must apply the same offsets
 * to map a row to a list index. Each bound CommentItem is stored as a tag on its clickable views
 * and remembers its adapter position, so the shared click listeners can find the item, change its
 * like or translation state and refresh that row. The more button opens a popup menu that
 * translates, replies to, copies, deletes or reports the comment; liking and replying first
 * require a stored login.
 */
package com.brilaria.eight.moudle.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.CommentDialog;
import com.brilaria.eight.moudle.group.GroupCommentApi;
import com.brilaria.eight.moudle.group.PopupResponseData;
import com.brilaria.eight.moudle.group.activity.GroupReportAct;
import com.brilaria.eight.moudle.group.entity.ColorChoice;
import com.brilaria.eight.moudle.group.entity.CommentItem;
import com.brilaria.eight.moudle.group.utils.CommentInputHelper;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.group.utils.PraiseAnimUtil;
import com.brilaria.eight.moudle.home.adapter.ChooseListAdapter;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupCommentAdapter extends HeaderFooterAdapter {

    /**
     * Hot comments shown in their own section. The same comment may also appear in commentList as
     * a separate object, which the like handler keeps in step.
     */
    private List<CommentItem> hotList = new ArrayList<>();
    /**
     * All comments, appended page by page through setCommentList.
     */
    private List<CommentItem> commentList = new ArrayList<>();
    private long groupId;
    /**
     * Created on the first reply and reused afterwards. Each reply rebinds its target before
     * show() is called.
     */
    private CommentDialog replyDialog;
    /**
     * Optional receiver of the reply target chosen from the popup menu. The direct tap-on-content
     * reply does not update it.
     */
    CommentInputHelper callback;
    /**
     * Count of all comments reported by the caller. The all-comments header shows the larger of
     * this and the number of comments loaded.
     */
    private int totalCount;
    /**
     * Shared by the more button of every comment row. The CommentItem is read back from the
     * button's tag inside showMoreMenu.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "operate_comment_detail_group");
            // Refreshes currentUserId from the stored user on each tap, so the own-comment check
            // in the menu uses the current login. When no user with an id is stored, the previous
            // value is kept.
            UserInfo info = new UserInfoDao(MyApplication.getInstance()).getUser();
            if (info != null && info.getUserId() != null) {
                currentUserId = info.getUserId();
            }
            // Screen coordinates of the button's top-left corner, used to place the popup relative
            // to it.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showMoreMenu(v, location[0], location[1]);
        }
    };
    /**
     * Empty until a tap finds a stored user. It is compared with each comment's author id to
     * choose between the delete entry and the report entry.
     */
    private String currentUserId = "";

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * With refresh true the list is replaced; otherwise the new page is appended. A null list adds
     * nothing but still triggers a full redraw.
     */
    public void setCommentList(List<CommentItem> commentList, boolean refresh) {
        if (refresh) {
            this.commentList.clear();
        }
        if (commentList != null) {
            this.commentList.addAll(commentList);
        }
        notifyDataSetChanged();
    }

    /**
     * Always replaces the hot section. Passing null or an empty list also removes the hot header
     * row, since getDataCount and getItemViewType add that row only when hotList is non-empty.
     */
    public void setHotList(List<CommentItem> hotList) {
        this.hotList.clear();
        if (hotList != null) {
            this.hotList.addAll(hotList);
        }
        notifyDataSetChanged();
    }

    private ChooseListAdapter menuAdapter = new ChooseListAdapter();
    private List<ColorChoice> menuItems = new ArrayList<>();

    /**
     * Group id passed as the reply target, so it should be set before a reply can be opened.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setCallback(CommentInputHelper callback) {
        this.callback = callback;
    }

    /**
     * Builds and shows a popup menu for the comment tagged on parent; x and y are the parent's
     * screen coordinates.
     */
    private void showMoreMenu(View parent, int x, int y) {

        //先加载定义好的菜单布局
        View contentView = View.inflate(parent.getContext(), R.layout.layout_forum_more_tips, null);
        // The popup width comes from the margin_96dp dimension, and its height wraps the list.
        int dp90 = (int) parent.getContext().getResources().getDimension(R.dimen.margin_96dp);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                dp90, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable, so a tap outside the popup dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // menuItems is rebuilt on every show, and both the list adapter and the click handler
        // below read this same list.
        menuItems.clear();
        CommentItem commentItem = (CommentItem) parent.getTag();

        // The first three entries appear for every comment.
        menuItems.add(new ColorChoice(parent.getContext().getResources().getString(R.string.s27_67), 0));
        menuItems.add(new ColorChoice(parent.getContext().getResources().getString(R.string.s27_31), 0));
        menuItems.add(new ColorChoice(parent.getContext().getResources().getString(R.string.s27_74), 0));
        // The comment's author gets the delete entry as the fourth item, and anyone else gets the
        // report entry. Example: currentUserId "42" and getFromUserId() 42 match after
        // String.valueOf, so s27_54 is added.
        if (currentUserId.equals(String.valueOf(commentItem.getFromUserId()))) {
            menuItems.add(new ColorChoice(parent.getContext().getResources().getString(R.string.s27_54), 1));
        } else {
            menuItems.add(new ColorChoice(parent.getContext().getResources().getString(R.string.s27_78), 1));
        }
        ListView lv = contentView.findViewById(R.id.lv_choose);
        lv.setAdapter(menuAdapter);
        Context ctx = lv.getContext();
        // Dispatch compares the tapped label with each resource string, so the menu labels must
        // stay distinct for the branches to be told apart.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String chooseName = menuItems.get(position).getChooseName();
                if (ctx.getResources().getString(R.string.s27_67).equals(chooseName)) {
                    EventTracker.logAnalyticsEvent(ctx, "translation_comment_detail_group");
                    // Uses the adapter position saved during binding, so the row refreshed is the
                    // one last bound for this item.
                    commentItem.translateItem(GroupCommentAdapter.this, commentItem.getPosition(), lv.getContext());
                    notifyItemChanged(commentItem.getPosition());
                    popupWindow.dismiss();
                } else if (ctx.getResources().getString(R.string.s27_31).equals(chooseName)) {//回复
                    // Requires a logged-in user. Otherwise the login screen opens, and the popup
                    // still closes.
                    if (new UserInfoDao(ctx).hasUser()) {
                        EventTracker.logAnalyticsEvent(ctx, "reply_comment_detail_group");
                        if (replyDialog == null) {
                            replyDialog = new CommentDialog(ctx);
                        }
                        // bindTarget sets the group, comment and author that the reply is
                        // addressed to before the dialog is shown.
                        replyDialog.bindTarget(groupId, commentItem.getCommentId(), commentItem.getFromUserId());
                        replyDialog.setReplyHint(commentItem.getNickName());
                        replyDialog.show();
                        // The same target and hint are forwarded to the optional callback, so its
                        // input can address the reply as well.
                        if (callback != null) {
                            callback.setTarget(groupId, commentItem.getCommentId(), commentItem.getFromUserId());
                            callback.setReplyHint(commentItem.getNickName());
                        }
                    } else {
                        ctx.startActivity(new Intent(ctx, LoginActivity.class));
                    }
                    popupWindow.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_74).equals(chooseName)) {//复制
                    EventTracker.logAnalyticsEvent(ctx, "copy_comment_detail_group");
                    GroupTextUtils.copyText(view, commentItem.getContent());
                    popupWindow.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_54).equals(chooseName)) {
                    EventTracker.logAnalyticsEvent(ctx, "delete_comment_detail_group");
                    // Casts the context to Activity, so the list must be hosted by an Activity.
                    // Deletion runs only after the confirm dialog calls back.
                    DialogUtils.createLoginConfirmDialog((Activity) ctx, ctx.getString(R.string.s27_55), null, null, true, null, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            GroupCommentApi.deleteComment(InputFieldHelper.getBaseActivityFromContext(ctx), commentItem.getCommentId(), new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                @Override
                                public void onSuccess(CommonResponse<TempObject> response) {
                                    // On success the adapter's lists are not changed here; the
                                    // event lets a subscriber reload the comments.
                                    EventBus.getDefault().post(new PopupResponseData());
                                }

                                @Override
                                public void onFailure(String errCode, String msg) {
                                    // Errors handled by ApiErrorHandler show its warning, and
                                    // anything else is shown as a toast with the server message.
                                    if (!ApiErrorHandler.showWarningIfNeeded(ctx, errCode, msg)) {
                                        DialogUtils.showToast(ctx, msg);
                                    }
                                }
                            });
                            return false;
                        }
                    });
                    popupWindow.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_78).equals(chooseName)) {
                    EventTracker.logAnalyticsEvent(ctx, "report_comment_detail_group");
                    // The report targets the comment's author and the comment id, with "2" passed
                    // as the report type.
                    GroupReportAct.Companion.startAct(
                            InputFieldHelper.getActivityFromView(view),
                            String.valueOf(commentItem.getFromUserId()),
                            String.valueOf(commentItem.getCommentId()), "2");
                    popupWindow.dismiss();
                }
            }
        });
        // The data is set after the list is built, so the adapter shows this call's entries.
        menuAdapter.setData(menuItems);
        // Shifts the popup up by margin_8dp and left by margin_90dp from the button's corner. For
        // example, if those resolve to 8 and 90 px, a button at (900, 400) puts the popup at (810,
        // 392).
        int offY = y - (int) parent.getContext().getResources().getDimension(R.dimen.margin_8dp);
        int offX = x - (int) parent.getContext().getResources().getDimension(R.dimen.margin_90dp);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, offX, offY);
    }

    @Override
    public int getDataCount() {
        // Counts the all-comments header, which is always present, plus the hot header when hot
        // comments exist. Example: 2 hot and 3 comments give 2 + 3 + 1 + 1 = 7 rows. With 0 hot
        // and 0 comments the count is 1, the header alone, which then shows its empty view.
        return hotList.size() + commentList.size() + 1 + (hotList.size() > 0 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Row types for the comment sections. They must differ from any value super.getItemViewType
     * returns, because those values are passed through unchanged.
     */
    public static final int TYPE_ITEM = 104;

    public static final int TYPE_HEAD_HOT = 101;
    public static final int TYPE_HOT_ITEM = 102;
    public static final int TYPE_HEAD_ALL = 103;

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // only regular data rows (type 1) are split into comment sections
        if (type != 1) {
            return type;
        }

        // Removes the optional header view so that index 0 is the first data row.
        int normalPosition = position - (getHeaderView() == null ? 0 : 1);
        // Example with 2 hot and 3 comments: row 0 is the hot header, rows 1-2 are hot items, row
        // 3 is the all-comments header, and rows 4-6 are comments.
        if (hotList.size() > 0) {
            if (normalPosition == 0) {
                return TYPE_HEAD_HOT;
            } else if (normalPosition <= hotList.size()) {
                return TYPE_HOT_ITEM;
            } else if (normalPosition == hotList.size() + 1) {
                return TYPE_HEAD_ALL;
            } else {
                return TYPE_ITEM;
            }
        } else {
            if (normalPosition == 0) {
                return TYPE_HEAD_ALL;
            }
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        // Hot items and regular comments share the comment layout and holder; only the two section
        // headers differ.
        if (viewType == TYPE_HEAD_HOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_head_hot_comment, parent, false);
            holder = new HotHeaderHolder(view);
        } else if (viewType == TYPE_HEAD_ALL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_head_all_comment, parent, false);
            holder = new AllCommentHeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_post_comment, parent, false);
            holder = new CommentItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Hot header rows bind nothing, since only the all-comments header and the comment rows
        // need data.
        int normalPosition = position - (getHeaderView() == null ? 0 : 1);
        if (holder instanceof AllCommentHeaderHolder) {
            bindAllCommentHeader(holder);
        } else if (holder instanceof CommentItemHolder) {
            CommentItem item = null;
            if (hotList.size() > 0) {
                // A hot item at row n maps to hotList index n-1, while a comment maps past both
                // headers. For example, with 2 hot comments, row 4 gives commentList index 4 - 2 -
                // 2 = 0.
                if (normalPosition <= hotList.size()) {
                    item = hotList.get(normalPosition - 1);
                } else {
                    item = commentList.get(normalPosition - hotList.size() - 2);
                }
            } else {
                item = commentList.get(normalPosition - 1);
            }
            // Saves the adapter position, including any header offset, so that later
            // notifyItemChanged calls from listeners target this row.
            item.setPosition(position);
            bindCommentItem(holder, item);
            // The divider is hidden only on the last data row.
            if (normalPosition == getDataCount() - 1) {
                ((CommentItemHolder) holder).splitView.setVisibility(View.GONE);
            } else {
                ((CommentItemHolder) holder).splitView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills a comment row and tags its clickable views with the item, so the shared listeners can
     * act on it.
     */
    private void bindCommentItem(RecyclerView.ViewHolder holder, final CommentItem data) {
        CommentItemHolder holderView = (CommentItemHolder) holder;
        Glide.with(holderView.avatarView.getContext()).load(data.getAvatarPic()).into(holderView.avatarView);
        holderView.levelView.setImageResource(GroupRichText.getLevelIcon(data.getDisplayLevel()));
        holderView.nickView.setText(data.getNickName());
        holderView.contentView.setText(data.getContent());
        if (StringUtils.isEmpty(data.getParentContent())) {
            holderView.parentView.setVisibility(View.GONE);
        } else {
            holderView.parentView.setVisibility(View.VISIBLE);
            holderView.parentView.setText(data.getParentContent());
            String parent = data.getParentContent();
            // The parent content is split at its first full-width colon. If a colon exists, the
            // part before it is drawn in a fixed font color and the rest in the normal color. Both
            // parts are HTML-escaped so characters such as < show literally. Without a colon, the
            // plain text set just above stays.
            String[] parents = parent.split("：", 2);
            if (parents.length > 1) {
                holderView.parentView.setText(Html.fromHtml("<font color='#A7ACBA'>" + Html.escapeHtml(parents[0]) + "：</font>" + Html.escapeHtml(parents[1])));
            }
        }
        // The more button carries the item, so showMoreMenu can read it back with getTag.
        holderView.moreView.setTag(data);
        holderView.timeView.setText(DateUtils.formatTime(holderView.timeView.getContext(), data.getCreateTime()));
        holderView.praiseCountView.setText("" + data.getLikeCount());
        holderView.praiseIconView.setSelected(data.isLikeStatus());
        holderView.praiseView.setTag(data);
        holderView.contentView.setTag(data);
        holderView.itemView.setTag(data);
        holderView.translateCloseView.setTag(data);
        holderView.translateErrorView.setTag(data);

        // Translation states: 0 hides the panel; 1 shows the s27_68 text with no error line; 2
        // shows the result with the s27_70 line; 3 shows s27_69 with the s27_76 line. The error
        // line's click handler branches on these same values, 2 and 3.
        switch (data.getTranslateStatus()) {
            case 0:
                holderView.translateView.setVisibility(View.GONE);
                break;
            case 1:
                holderView.translateView.setVisibility(View.VISIBLE);
                holderView.translateResultView.setText(R.string.s27_68);
                holderView.translateErrorView.setVisibility(View.GONE);
                break;
            case 2:
                holderView.translateView.setVisibility(View.VISIBLE);
                holderView.translateResultView.setText(data.getTranslateResult());
                holderView.translateErrorView.setVisibility(View.VISIBLE);
                holderView.translateErrorView.setText(R.string.s27_70);
                break;
            case 3:
                holderView.translateView.setVisibility(View.VISIBLE);
                holderView.translateResultView.setText(R.string.s27_69);
                holderView.translateErrorView.setVisibility(View.VISIBLE);
                holderView.translateErrorView.setText(R.string.s27_76);
                break;
        }
    }

    /**
     * Uses the larger of totalCount and the loaded count; for example, totalCount 5 with 8 loaded
     * shows 8. The empty view shows only when that count is 0.
     */
    private void bindAllCommentHeader(RecyclerView.ViewHolder holder) {
        AllCommentHeaderHolder holderView = (AllCommentHeaderHolder) holder;
        int count = totalCount;
        if (commentList.size() > count) {
            count = commentList.size();
        }
        holderView.titleView.setText(holderView.titleView.getContext().getString(R.string.s27_30) + "(" + (count) + ")");
        holderView.emptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Attached to the praise area of each comment row.
     */
    private View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the like locally before the request and adjusts the count by one. The
            // request's result does not change this local state.
            if (new UserInfoDao(v.getContext()).hasUser()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "like_comment_group");
                CommentItem item = (CommentItem) v.getTag();
                item.setLikeStatus(!item.isLikeStatus());
                item.setLikeCount(item.isLikeStatus() ? item.getLikeCount() + 1 : item.getLikeCount() - 1);

                // A comment shown in both the hot and all sections is held as two objects, so
                // every other entry with the same comment id gets the new status and count. The
                // identity check skips the tapped item itself.
                int hotSize = hotList.size();
                int commentSize = commentList.size();
                for (int i = 0; i < hotSize + commentSize; i++) {
                    CommentItem commentItem;
                    if (i < hotSize) {
                        commentItem = hotList.get(i);
                    } else {
                        commentItem = commentList.get(i - hotSize);
                    }
                    if (commentItem != item && commentItem.getCommentId() == item.getCommentId()) {
                        commentItem.setLikeStatus(item.isLikeStatus());
                        commentItem.setLikeCount(item.getLikeCount());
                    }
                }

                // A full redraw updates both copies, wherever they sit in the list.
                notifyDataSetChanged();
                if (item.isLikeStatus()) {
                    // Casts the context to Activity. The animation plays only when liking, not
                    // when unliking.
                    PraiseAnimUtil.showPraiseAnimation((Activity) v.getContext(), v);
                }
                // postId carries the comment id with type "2", and postUserId carries the
                // comment's author.
                Map<String, String> params = new HashMap<>();
                params.put("postId", "" + item.getCommentId());
                params.put("type", "2");
                params.put("postUserId", "" + item.getFromUserId());

                HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromView(v), "/group/post/like", params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {

                    @Override
                    public void onSuccess(CommonResponse<Object> response) {
                        DebugLog.error("praise", "点赞成功");
                    }

                    @Override
                    public void onFailure(String errCode, String msg) {

                    }
                }, false);
            } else {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }

        }
    };

    /**
     * Tapping a comment's text opens the reply dialog for that comment. Unlike the menu's reply
     * entry, it does not pass the target to callback.
     */
    private View.OnClickListener replyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (new UserInfoDao(v.getContext()).hasUser()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "reply_detail_group");
                if (replyDialog == null) {
                    replyDialog = new CommentDialog(v.getContext());
                }
                CommentItem item = (CommentItem) v.getTag();
                replyDialog.bindTarget(groupId, item.getCommentId(), item.getFromUserId());
                replyDialog.setReplyHint(item.getNickName());
                replyDialog.show();
            } else {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }

        }
    };

    private View.OnClickListener translateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_group");
            CommentItem item = (CommentItem) v.getTag();
            item.translateItem(GroupCommentAdapter.this, item.getPosition(), v.getContext());
            notifyItemChanged(item.getPosition());
        }
    };


    /**
     * Sets translation status 0, so the rebind hides the panel.
     */
    private View.OnClickListener closeTranslateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_group");
            CommentItem item = (CommentItem) v.getTag();
            item.setTranslateStatus(0);
            notifyItemChanged(item.getPosition());
        }
    };


    /**
     * Attached to the translation error line. Status 3 retries the translation, and status 2 opens
     * the feedback picker with the original and translated text; other statuses do nothing.
     */
    private View.OnClickListener translateAgainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentItem item = (CommentItem) v.getTag();
            if (item.getTranslateStatus() == 3) {
                EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_group");
                item.translateItem(GroupCommentAdapter.this, item.getPosition(), v.getContext());
                notifyItemChanged(item.getPosition());
            } else if (item.getTranslateStatus() == 2) {
                EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_group");
                GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(v), 2, item.getCommentId(), item.getContent(), item.getTranslateResult());
            }
        }
    };

    private View.OnClickListener reportClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentItem item = (CommentItem) v.getTag();
            GroupReportAct.Companion.startAct(
                    InputFieldHelper.getActivityFromView(v),
                    String.valueOf(item.getFromUserId()),
                    String.valueOf(item.getCommentId()),
                    "2");
        }
    };

    /**
     * Listeners are attached once here, and each one finds its item through the view tag set in
     * bindCommentItem. Rebinding a recycled holder therefore needs no new listeners.
     */
    private class CommentItemHolder extends ItemViewHolder {
        private ImageView avatarView;
        private ImageView levelView;
        private TextView nickView;
        private TextView contentView;
        private TextView parentView;

        private View moreView;
        private TextView timeView;
        private LinearLayout praiseView;
        private TextView praiseCountView;
        private ImageView praiseIconView;
        private View splitView;

        private View translateView;
        private TextView translateResultView;
        private ImageView translateCloseView;
        private TextView translateErrorView;


        public CommentItemHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            levelView = itemView.findViewById(R.id.iv_level);
            nickView = itemView.findViewById(R.id.tv_nick);
            contentView = itemView.findViewById(R.id.tv_content);
            parentView = itemView.findViewById(R.id.tv_parent_comment);
            timeView = itemView.findViewById(R.id.tv_time);
            praiseIconView = itemView.findViewById(R.id.iv_praise);
            praiseCountView = itemView.findViewById(R.id.tv_praise);
            praiseView = itemView.findViewById(R.id.ll_praise);
            moreView = itemView.findViewById(R.id.ll_more);

            translateView = itemView.findViewById(R.id.view_translate);
            translateResultView = itemView.findViewById(R.id.tv_trans_result);
            translateCloseView = itemView.findViewById(R.id.iv_trans_close);
            translateErrorView = itemView.findViewById(R.id.tv_trans_error);
            splitView = itemView.findViewById(R.id.view_spilt);
            praiseView.setOnClickListener(likeClickListener);
            contentView.setOnClickListener(replyClickListener);
            translateCloseView.setOnClickListener(closeTranslateClickListener);
            translateErrorView.setOnClickListener(translateAgainClickListener);
            contentView.setOnLongClickListener(GroupTextUtils.longClickListener);
            contentView.setOnTouchListener(new GroupRichText.SpanTouchListener());
            moreView.setOnClickListener(moreClickListener);
        }
    }

    /**
     * Holder for the all-comments header, holding its title and the empty view shown when the
     * count is 0.
     */
    private class AllCommentHeaderHolder extends ItemViewHolder {
        private TextView titleView;
        private View emptyView;

        public AllCommentHeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_all_comment);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * The hot header layout needs no binding, so its holder keeps no views.
     */
    private class HotHeaderHolder extends ItemViewHolder {

        public HotHeaderHolder(View itemView) {
            super(itemView);
        }
    }

}
