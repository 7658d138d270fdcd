/*
 * Feeds a RecyclerView with group posts held in moments and wires each row's controls to shared
 * click listeners. bindMoment fills a row from its GroupPost and stores the row position in view
 * tags, which the listeners read back to find the post. Like, translate and close-translation
 * actions change the post object in place and then update the row. Delete requests go through
 * GroupCommentApi and announce success with a PopupResponseData event on EventBus. refresh loads
 * the data and also records the signed-in user id that showMorePopup uses to choose between delete
 * and report.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.TypedValue;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.GroupCommentApi;
import com.brilaria.eight.moudle.group.PopupResponseData;
import com.brilaria.eight.moudle.group.activity.GroupReportAct;
import com.brilaria.eight.moudle.group.activity.MomentDetailAct;
import com.brilaria.eight.moudle.group.entity.ColorChoice;
import com.brilaria.eight.moudle.group.entity.CommentItem;
import com.brilaria.eight.moudle.group.entity.GroupPost;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.group.utils.PraiseAnimUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.ninegrid.NineGridAdapter;
import com.brilaria.eight.view.ninegrid.NineGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.DebugLog;

public class GroupMomentsAdapter extends HeaderFooterAdapter {

    /**
     * Set at most once through setMentionList and passed to GroupRichText when drawing post text;
     * it stays null until then.
     */
    private List<ProductItem> mentionList;
    private List<GroupPost> moments;
    /**
     * Pool of comment TextViews shared by every row: bindComments moves a row's old comment views
     * here and takes from it before creating new ones, so views can move from one row to another.
     */
    private List<View> recycledViews;
    /**
     * Signed-in user's id as of the last refresh call, or an empty string when no user or id is
     * stored; compared with a post's user id to offer delete instead of report.
     */
    private String currentUserId;

    public GroupMomentsAdapter() {
        moments = new ArrayList<>();
        recycledViews = new ArrayList<>();
        currentUserId = "";
    }

    /**
     * Opens the post detail screen; the clicked view's tag must hold the row position set in
     * bindMoment.
     */
    private View.OnClickListener openDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            GroupPost momentData = moments.get(position);
            MomentDetailAct.start(v.getContext(), momentData.getPostId());
        }
    };

    /**
     * Updates the like state locally before the request is sent. v must be the ll_praise group,
     * with the heart icon as child 0 and the count as child 1. A failed request undoes the local
     * change.
     */
    private View.OnClickListener likeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (new UserInfoDao(v.getContext()).hasUser()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "like_list_group");
                int position = (int) v.getTag();
                GroupPost momentData = moments.get(position);
                // Toggle first, then derive the count from the new state: a post with 5 likes that
                // was not liked becomes liked with 6, and a second tap takes it back to 5.
                momentData.setLikeStatus(!momentData.isLikeStatus());
                momentData.setLikeCount(momentData.isLikeStatus() ? momentData.getLikeCount() + 1 : momentData.getLikeCount() - 1);
                // The row's views are updated directly instead of through notifyItemChanged, so
                // the rest of the row is not rebound.
                ViewGroup vg = (ViewGroup) v;
                ImageView like = (ImageView) vg.getChildAt(0);
                TextView lineCount = (TextView) vg.getChildAt(1);
                like.setSelected(momentData.isLikeStatus());
                lineCount.setText(momentData.getLikeCount() + "");
                if (momentData.isLikeStatus()) {
                    // The animation receives the view's context cast to Activity, so the row must
                    // sit in an Activity context.
                    PraiseAnimUtil.showPraiseAnimation((Activity) v.getContext(),v);
                }
                // The same endpoint serves like and unlike; the request carries only the post id
                // and a fixed type, not the new state.
                HashMap<String, String> params = new HashMap<>();
                params.put("postId", momentData.getPostId() + "");
                params.put("type", "1");
                HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromView(v),
                    "/group/post/like", params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {
                    @Override
                    public void onError(String code, String msg) {
                        // Undo the local toggle with the same rule, e.g. liked with 6 goes back to
                        // not liked with 5.
                        momentData.setLikeStatus(!momentData.isLikeStatus());
                        momentData.setLikeCount(momentData.isLikeStatus() ? momentData.getLikeCount() + 1 : momentData.getLikeCount() - 1);
                        // The post is looked up again because its position may have shifted while
                        // the request was pending; if it is no longer in the list nothing is
                        // redrawn, otherwise the row is rebound from the restored data.
                        int index = moments.indexOf(momentData);
                        if (index != -1) {
                            notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse<Object> data) {
                        //点赞、取消点赞都请求这个接口
                        DebugLog.error("praise","点赞成功");
                    }
                }, false);
            } else {
            // No stored user: open the login screen without touching the like state.
            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        }
    };

    /**
     * Takes the post position from the clicked view's id rather than its tag and opens that post's
     * image in the image viewer.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = v.getId();
            GroupPost momentData = moments.get(position);
            ImageViewAttachActivity.start(v.getContext(), momentData.getImageUrl(), false);
        }
    };

    /**
     * Shows a two-option colored dialog for the post whose position is in the view's tag.
     */
    private View.OnClickListener moreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "operate_list_group");
            List<String> titles = new ArrayList<>();
            titles.add(v.getResources().getString(R.string.s27_54));
            titles.add(v.getResources().getString(R.string.s27_53));
            List<Integer> colors = new ArrayList<>();
            colors.add(v.getResources().getColor(R.color.coral));
            colors.add(v.getResources().getColor(R.color.dark));
            List<Handler.Callback> callbacks = new ArrayList<>();
            Context ctx = v.getContext();
            // The post id and context are captured now, so the confirmation and the delete request
            // act on this post even if the list changes before the user confirms.
            long momentId = moments.get((Integer) v.getTag()).getPostId();
            callbacks.add(new Handler.Callback() {
                              @Override
                              public boolean handleMessage(Message msg) {

                                  EventTracker.logAnalyticsEvent(ctx, "delete_list_group");
                                  // Deleting needs a second confirmation; the request is sent only
                                  // from the confirm callback.
                                  DialogUtils.createLoginConfirmDialog((Activity) ctx, ctx.getString(R.string.s27_55), null, null, true, null, new Handler.Callback() {
                                      @Override
                                      public boolean handleMessage(Message message) {
                                          GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(ctx), momentId, new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                              @Override
                                              public void onError(String code, String msg) {
                                                  // A toast with the server message is shown only when
                                                  // showWarningIfNeeded returns false.
                                                  if ( !ApiErrorHandler.showWarningIfNeeded(ctx, code, msg)) {
                                                      //toast提示
                                                      DialogUtils.showToast(ctx, msg);
                                                  }
                                              }

                                              @Override
                                              public void onSuccess(CommonResponse<TempObject> data) {
                                                  // The list is not changed here; the deletion is only
                                                  // announced on the default EventBus.
                                                  EventBus.getDefault().post(new PopupResponseData());
                                              }
                                          });
                                          return false;
                                      }
                                  });
                                  return false;
                              }
                          }
            );
            // Callbacks are listed in the same order as titles, so the second title gets a null
            // callback.
            callbacks.add(null);
            DialogUtils.showColoredOptionsDialog((Activity) v.getContext(), titles, colors, callbacks);
        }
    };

    /**
     * Forwards a click on the post text to the view stored in its tag, which bindMoment sets to
     * the row's root view, so tapping the text acts like tapping the row.
     */
    private View.OnClickListener expandListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((View) v.getTag()).callOnClick();
        }
    };

    /**
     * Starts translation through the post itself and redraws the row at once, so it shows whatever
     * status translateItem has set.
     */
    private View.OnClickListener translateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_group");
            int position = (int) v.getTag();
            GroupPost momentData = moments.get(position);
            momentData.translateItem(GroupMomentsAdapter.this, position, v.getContext());
            notifyItemChanged(position);
        }
    };

    /**
     * Setting status 0 makes bindMoment show the translate link again and hide the translation
     * panel.
     */
    private View.OnClickListener closeTranslateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_group");
            int position = (int) v.getTag();
            GroupPost momentData = moments.get(position);
            momentData.setTranslateStatus(0);
            notifyItemChanged(position);
        }
    };

    /**
     * One link serves two cases: with status 3 it retries the translation, with status 2 it opens
     * the wrong-translation feedback picker; any other status does nothing.
     */
    private View.OnClickListener retryTranslateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            GroupPost momentData = moments.get(position);
            if (momentData.getTranslateStatus() == 3) {
                EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_group");
                momentData.translateItem(GroupMomentsAdapter.this, position, v.getContext());
                notifyItemChanged(position);
            } else if (momentData.getTranslateStatus() == 2) {
                EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_group");
                GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(v), 1, momentData.getPostId(), momentData.getContent(), momentData.getTranslateResult());
            }
        }
    };

    /**
     * Unlike the other listeners, this one needs the GroupPost itself in the tag, not a position.
     */
    private View.OnClickListener reportListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(v), "report_forum");
            GroupPost momentData = (GroupPost) v.getTag();
            GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(v), momentData.getUserId() + "", momentData.getPostId() + "", "1");
        }
    };

    /**
     * Rebuilds a row's comment list from the shared pool. Every current child is added to the pool
     * first, then one view per comment is taken from the front of the pool, and new ones are
     * created only when it runs out. For three comments and an empty pool, three views are
     * created; the first two get an 8dp bottom margin and the last none. Text size, color and
     * margin are set only on creation, so a pooled view keeps the ones it was created with.
     */
    private void bindComments(LinearLayout viewGroup, List<CommentItem> commentItems) {
        //回收掉原来的视图
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            recycledViews.add(viewGroup.getChildAt(i));
        }
        viewGroup.removeAllViews();
        // A null or empty list hides the container; its old views stay in the pool for other rows.
        if (commentItems == null || commentItems.size() == 0) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        TextView comment;
        for (int i = 0; i < commentItems.size(); i++) {
            if (recycledViews.size() > 0) {
                comment = (TextView) recycledViews.remove(0);
            } else {
                comment = new TextView(viewGroup.getContext());
                comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                comment.setTextColor(comment.getContext().getResources().getColor(R.color.app_main_black_v3));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != commentItems.size() - 1) {
                    params.bottomMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_8dp);
                }
                comment.setLayoutParams(params);
            }
            viewGroup.addView(comment);
            CommentItem commentData = commentItems.get(i);
            // Each line shows the nickname in blue followed by a colon, then the comment, all
            // parsed as HTML.
            comment.setText(Html.fromHtml("<font color='#527DFF'>" + commentData.getNickName() + ":</font>" + commentData.getContent()));
        }
    }

    /**
     * Fills one post row from momentData and tags its controls with position so the shared
     * listeners can find the post again. Views are looked up with ViewFinder.findCachedView on the
     * row root. Most visibilities are set explicitly on each bind because rows are recycled and
     * would otherwise keep the previous post's state.
     */
    private void bindMoment(View v, GroupPost momentData, int position) {
        ImageView iv_avatar = ViewFinder.findCachedView(v, R.id.iv_avatar);
        ImageView iv_level = ViewFinder.findCachedView(v, R.id.iv_level);
        TextView tv_nick = ViewFinder.findCachedView(v, R.id.tv_nick);
        TextView tv_time = ViewFinder.findCachedView(v, R.id.tv_time);
        TextView tv_content = ViewFinder.findCachedView(v, R.id.tv_content);
        TextView tv_official = ViewFinder.findCachedView(v, R.id.tv_official);
        ImageView iv_more = ViewFinder.findCachedView(v, R.id.iv_more);
        LinearLayout ll_more = ViewFinder.findCachedView(v, R.id.ll_more);
        ImageView iv_top = ViewFinder.findCachedView(v, R.id.iv_top);
        NineGridView nine_gv = ViewFinder.findCachedView(v, R.id.nine_gv);
        View ll_praise = ViewFinder.findCachedView(v, R.id.ll_praise);
        TextView tv_comment = ViewFinder.findCachedView(v, R.id.tv_comment);
        TextView tv_praise = ViewFinder.findCachedView(v, R.id.tv_praise);
        ImageView iv_praise = ViewFinder.findCachedView(v, R.id.iv_praise);
        LinearLayout ll_comments = ViewFinder.findCachedView(v, R.id.ll_comments);
        TextView tv_show_more_comments = ViewFinder.findCachedView(v, R.id.tv_show_more_comments);
        TextView tv_translate = ViewFinder.findCachedView(v, R.id.tv_translate);
        View view_translate = ViewFinder.findCachedView(v, R.id.view_translate);
        TextView tv_trans_result = ViewFinder.findCachedView(v, R.id.tv_trans_result);
        ImageView iv_trans_close = ViewFinder.findCachedView(v, R.id.iv_trans_close);
        TextView tv_trans_error = ViewFinder.findCachedView(v, R.id.tv_trans_error);
        ImageView img_is_vip = ViewFinder.findCachedView(v, R.id.img_is_vip);
        ImageView img_mission_tips = ViewFinder.findCachedView(v, R.id.img_mission_tips);
        Glide.with(iv_avatar.getContext()).load(momentData.getAvatarPic()).into(iv_avatar);
        iv_level.setImageResource(GroupRichText.getLevelIcon(momentData.getDisplayLevel()));
        // The level icon is set, but the view is then hidden on every bind.
        iv_level.setVisibility(View.GONE);
        tv_nick.setText(momentData.getNickName());
        tv_time.setText(DateUtils.formatTime(tv_time.getContext(), momentData.getCreateTime()));
        if (momentData.getIsOfficial() == 1){
            // official 的帖子不限制行数
            tv_content.setMaxLines(Integer.MAX_VALUE);
        }else {
            // Non-official posts are capped at six lines; the cap is reset on each bind because
            // the recycled row may have shown an official post before.
            tv_content.setMaxLines(6);
        }
        //设置带@提及的内容
        GroupRichText.setMentionText(tv_content, momentData.getContent(), mentionList,false);
        // The row root goes into the text's tag for expandListener.
        tv_content.setTag(v);
        tv_content.setOnClickListener(expandListener);
        tv_content.setOnLongClickListener(GroupTextUtils.longClickListener);
        nine_gv.setAdapter(imageAdapter);
        nine_gv.setData(momentData.getImageUrls());
        tv_comment.setText(momentData.getCommentCount() + "");
        tv_praise.setText(momentData.getLikeCount() + "");
        iv_praise.setSelected(momentData.isLikeStatus());
        bindComments(ll_comments, momentData.getComments());
        ll_praise.setTag(position);
        ll_praise.setOnClickListener(likeListener);
        // The VIP badge shows only for a non-official post whose isVip is 1.
        if (1 != momentData.getIsVip() || momentData.getIsOfficial() == 1){
            img_is_vip.setVisibility(View.GONE);
        }else {
            img_is_vip.setVisibility(View.VISIBLE);
        }
        ll_more.setTag(position);
        ll_more.setOnClickListener(showMoreListener);
        // The more-comments link appears only when the post has more than three comments, and it
        // opens the detail screen.
        if (momentData.getCommentCount() > 3) {
            tv_show_more_comments.setVisibility(View.VISIBLE);
            tv_show_more_comments.setTag(position);
            tv_show_more_comments.setOnClickListener(openDetailListener);
        } else {
            tv_show_more_comments.setVisibility(View.GONE);
        }
        tv_official.setVisibility(momentData.getIsOfficial() == 1 ? View.VISIBLE : View.GONE);
        tv_translate.setTag(position);
        tv_translate.setOnClickListener(translateListener);
        iv_trans_close.setTag(position);
        iv_trans_close.setOnClickListener(closeTranslateListener);
        tv_trans_error.setTag(position);
        tv_trans_error.setOnClickListener(retryTranslateListener);
        // 翻译状态：0 未翻译，2 已翻译（可反馈错误），3 失败（可重试）
        switch (momentData.getTranslateStatus()) {
            case 0:
                tv_translate.setVisibility(View.VISIBLE);
                view_translate.setVisibility(View.GONE);
                break;
            // Status 1 shows a fixed string in the panel and no error link; a status outside 0 to
            // 3 leaves the translation views as the recycled row had them.
            case 1:
                tv_translate.setVisibility(View.GONE);
                view_translate.setVisibility(View.VISIBLE);
                tv_trans_result.setText(R.string.s27_68);
                tv_trans_error.setVisibility(View.GONE);
                break;
            case 2:
                tv_translate.setVisibility(View.GONE);
                view_translate.setVisibility(View.VISIBLE);
                tv_trans_result.setText(momentData.getTranslateResult());
                tv_trans_error.setVisibility(View.VISIBLE);
                tv_trans_error.setText(R.string.s27_70);
                break;
            case 3:
                tv_translate.setVisibility(View.GONE);
                view_translate.setVisibility(View.VISIBLE);
                tv_trans_result.setText(R.string.s27_69);
                tv_trans_error.setVisibility(View.VISIBLE);
                tv_trans_error.setText(R.string.s27_76);
                break;
        }
        img_mission_tips.setVisibility(View.GONE);
    }

    /**
     * One image grid adapter is shared by every row's NineGridView.
     */
    private NineGridAdapter imageAdapter = new NewsImageGridAdapter();

    @Override
    public int getDataCount() {
        return moments.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Post type 3 maps to view type 101, type 4 to 102 and any other type to 100;
        // onCreateItemViewHolder inflates the same layout for all three.
        GroupPost data = moments.get(position);
        switch (data.getType()) {
            case 3:
                return 101;
            case 4:
                return 102;
            default:
                return 100;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_topics, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPos) {
        GroupPost data = moments.get(realPos);
        // Only type 1 posts are filled in; rows for other types keep whatever the inflated or
        // recycled view already showed.
        if (data.getType() == 1) {
            bindMoment(holder.itemView, data, realPos);
        }
    }

    @Override
    public GroupPost getItem(int position) {
        return moments.get(position);
    }

    /**
     * Id of the last loaded post as a string, or null when nothing is loaded.
     */
    public String getLastMomentId() {
        if (moments.size() > 0) {
            return String.valueOf(moments.get(moments.size() - 1).getPostId());
        } else {
            return null;
        }
    }

    public void refresh(List data, boolean isRefresh) {
        // The user id is re-read on every refresh, so a login or logout affects the popup choices
        // only after the next refresh.
        UserInfo userInfo = new UserInfoDao(MyApplication.getInstance()).getUser();
        if (userInfo != null && userInfo.getUserId() != null) {
            currentUserId = userInfo.getUserId();
        } else {
            currentUserId = "";
        }
        // true replaces the list and false appends to it; a null data list still triggers a full
        // redraw.
        if (isRefresh) {
            moments.clear();
        }
        if (null != data) {
            moments.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Shared by every popup: popupItems is cleared and refilled each time showMorePopup runs.
     */
    private ChooseListAdapter popupAdapter = new ChooseListAdapter();
    private List<ColorChoice> popupItems = new ArrayList<>();

    private View.OnClickListener showMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is placed from the button's position on screen.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showMorePopup(v, location[0], location[1]);
        }
    };

    /**
     * Builds a row's overflow popup. Copy is always offered; the post's author also gets delete,
     * and other users get report unless the post is official. Clicks are matched by the shown
     * text, so the same string resources must be used when the items are built and in the click
     * handler. The popup opens 100dp left of the button's left edge and 8dp below its top edge.
     */
    private void showMorePopup(View v, int xRaw, int yRaw) {
        View contentView = View.inflate(v.getContext(), R.layout.layout_forum_more_tips, null);
        int width = (int) v.getContext().getResources().getDimension(R.dimen.margin_96dp);
        final PopupWindow window = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupItems.clear();
        // momentData is captured here and used by the item click handler below.
        int position = (int) v.getTag();
        GroupPost momentData = moments.get(position);
        popupItems.add(new ColorChoice(v.getContext().getResources().getString(R.string.s27_74), 0));
        // Compares as strings, so currentUserId must have been filled by refresh before the popup
        // is used.
        if (currentUserId.equals(String.valueOf(momentData.getUserId()))) {
            popupItems.add(new ColorChoice(v.getContext().getResources().getString(R.string.s27_54), 1));
        } else {
            if (momentData.getIsOfficial() != 1) {//不是官方的才能举报
                popupItems.add(new ColorChoice(v.getContext().getResources().getString(R.string.s27_78), 1));
            }
        }
        ListView lv = contentView.findViewById(R.id.lv_choose);
        lv.setAdapter(popupAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String item = popupItems.get(position).getChooseName();
                if (parent.getContext().getResources().getString(R.string.s27_74).equals(item)) {
                    EventTracker.logAnalyticsEvent(parent.getContext(), "copy_list_group");
                    GroupTextUtils.copyText(v, momentData.getContent());
                    window.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_54).equals(item)) {
                    EventTracker.logAnalyticsEvent(parent.getContext(), "delete_list_group");
                    // The popup is dismissed right away, while the confirm callback sends the
                    // delete request and announces success on EventBus.
                    DialogUtils.createLoginConfirmDialog((Activity) parent.getContext(), parent.getContext().getString(R.string.s27_55), null, null, true,  null, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(parent.getContext()), momentData.getPostId(), new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                @Override
                                public void onError(String code, String msg) {
                                    if ( !ApiErrorHandler.showWarningIfNeeded(parent.getContext(), code, msg)) {
                                        //toast提示
                                        DialogUtils.showToast(parent.getContext(), msg);
                                    }
                                }

                                @Override
                                public void onSuccess(CommonResponse<TempObject> data) {
                                    EventBus.getDefault().post(new PopupResponseData());
                                }
                            });
                            return false;
                        }
                    });
                    window.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_78).equals(item)) {
                    EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(v), "report_list_group");
                    GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(v), momentData.getUserId() + "", momentData.getPostId() + "", "1");
                    window.dismiss();
                }
            }
        });
        popupAdapter.setData(popupItems);
        int y = yRaw + (int) v.getContext().getResources().getDimension(R.dimen.margin_8dp);
        window.showAtLocation(v, Gravity.NO_GRAVITY, xRaw - (int) v.getContext().getResources().getDimension(R.dimen.margin_100dp), y);
    }

    public void setMentionList(List<ProductItem> mentionList) {
        // Only the first list passed in is kept; later calls are ignored.
        if (this.mentionList == null){
            this.mentionList = mentionList;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        DebugLog.error("GroupMomentsAdapter",payloads.toString());
        // No payload means a full bind; any payload only hides the mission tip icon without
        // rebinding the rest of the row.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            DebugLog.error("GroupMomentsAdapter", position+"======" + payloads.toString());
            ImageView img_mission_tips = ViewFinder.findCachedView(holder.itemView, R.id.img_mission_tips);
            img_mission_tips.setVisibility(View.GONE);
        }

    }


}
