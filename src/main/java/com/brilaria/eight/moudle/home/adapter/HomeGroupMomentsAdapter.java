/*
 * Feeds a header/footer RecyclerView with group posts, choosing one of three row layouts by post
 * type and binding moment, image and vote rows. Click listeners are created once and shared by all
 * rows; each finds its post through a position or object put in the view's tag at bind time. Likes
 * change on screen before the request and revert on failure. Votes post the choice and let
 * GroupVoteLeftCallback or GroupVoteRightCallback update the row, and deletes are confirmed, then
 * announced on EventBus. Vote countdowns run on a CountDownManager from setTimer and remove their
 * post when done, and missionTipsPosition marks the one row showing the mission tips icon.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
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
import com.brilaria.eight.moudle.group.entity.VoteInfo;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.group.utils.PraiseAnimUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.moudle.timer.CountDownTimerGroup;
import com.brilaria.eight.moudle.timer.ObjectUtils;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.WrapSizeImageTarget;
import com.brilaria.eight.view.ninegrid.NineGridAdapter;
import com.brilaria.eight.view.ninegrid.NineGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import app.util.DebugLog;

public class HomeGroupMomentsAdapter extends HeaderFooterAdapter {
    /**
     * Posts in display order. Every position stored in a view tag and every position captured by a
     * countdown indexes into this list.
     */
    private List<GroupPost> items = new ArrayList<>();
    /**
     * Product links passed to GroupRichText when post text is rendered; setTextLinks keeps the
     * first non-null list.
     */
    private List<ProductItem> textLinks;
    /**
     * Pool of comment TextViews taken out of rows by bindComments and reused by whichever row is
     * bound next, shared across all rows.
     */
    private List<View> recycledViews = new ArrayList<>();

    /**
     * Id of the logged-in user, refreshed on every updateItems and "" without one; compared with a
     * post's user id to choose delete or report in the popup.
     */
    private String currentUserId = "";
    private CountDownManager timer;
    /**
     * Index in items of the first type 1 post found by the latest first load, or -1 when there is
     * none. It marks the row that shows the mission tips icon and moves down by one when an
     * earlier post is removed by a countdown.
     */
    private int missionTipsPosition = -1;
    /**
     * End time of each vote on the CountDownManager.elapsedRealtime clock, recorded at first bind.
     * It is keyed by object identity, so rebinding the same VoteInfo reuses its end time instead
     * of restarting the full countdown.
     */
    private IdentityHashMap<VoteInfo, Long> voteEndTimes = new IdentityHashMap<>();

    /**
     * Forwards a tap on the mission tips icon to MissionManager; used by payload-only rebinds.
     */
    private static void showMissionTipsOnRebind(View v) {
        MissionManager.Companion.getInstance().onTipsClick(v);
    }

    public int getMissionTipsPosition() {
        return missionTipsPosition;
    }

    /**
     * Post id of the last loaded post as a string, or null when nothing is loaded.
     */
    public String getLastItemKey() {
        if (items.size() > 0) {
            return String.valueOf(items.get(items.size() - 1).getPostId());
        }
        return null;
    }

    /**
     * Glide loads the post's single image URL into a WrapSizeImageTarget that is given the view's
     * width at the moment of the call.
     */
    private static void loadImageInto(ImageView ivReal, GroupPost model) {
        Glide.with(ivReal.getContext()).load(
                model.getImageUrl()).into(new WrapSizeImageTarget(ivReal, false, true, ivReal.getWidth()));
    }

    /**
     * The tag holds the row position; opens the detail screen for that post's id.
     */
    private View.OnClickListener openDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            GroupPost item = items.get(pos);
            MomentDetailAct.start(v.getContext(), item.getPostId());
        }
    };
    /**
     * Without a stored user the click only opens the login screen and changes nothing.
     */
    private View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            UserInfoDao userDao = new UserInfoDao(v.getContext());
            if (userDao.hasUser()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "like_list_group");
                int pos = (int) v.getTag();
                final GroupPost item = items.get(pos);
                // The like changes on screen before the request. For example, an unliked post with
                // 5 likes becomes liked with 6 at once.
                item.setLikeStatus(!item.isLikeStatus());
                item.setLikeCount(item.isLikeStatus() ? item.getLikeCount() + 1 : item.getLikeCount() - 1);
                // Assumes the clicked view is the praise layout, with the icon as its first child
                // and the count as its second.
                ViewGroup vg = (ViewGroup) v;
                ImageView ivIcon = (ImageView) vg.getChildAt(0);
                TextView tvCount = (TextView) vg.getChildAt(1);
                ivIcon.setSelected(item.isLikeStatus());
                tvCount.setText(item.getLikeCount() + "");
                if (item.isLikeStatus()) {
                    PraiseAnimUtil.showPraiseAnimation(((Activity) v.getContext()),
                            v);
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("postId", String.valueOf(item.getPostId()));
                params.put("type", "1");
                params.put("postUserId", String.valueOf(item.getUserId()));
                HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromView(v), "/group/post/like",
                        params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {
                            @Override
                            public void onFailure(String error, String msg) {
                                // Reverts the early change, so liked with 6 goes back to unliked
                                // with 5. The post is found again with indexOf because positions
                                // may shift while the request runs, and no row is refreshed if the
                                // post is gone.
                                item.setLikeStatus(!item.isLikeStatus());
                                item.setLikeCount(item.isLikeStatus() ? item.getLikeCount() + 1 : item.getLikeCount() - 1);
                                int index = items.indexOf(item);
                                if (index != -1) {
                                    notifyItemChanged(index);
                                }
                            }

                            @Override
                            public void onSuccess(CommonResponse<Object> hljhttpResponse) {
                                DebugLog.error("praise", "点赞成功");
                                // After a like the mission status is fetched again and only the
                                // tips row is refreshed, with a payload so onBindViewHolder
                                // updates just the icon.
                                MissionManager.Companion.getInstance().refreshMissionStatus(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(@NonNull Message msg) {
                                        if (missionTipsPosition != -1) {
                                            notifyItemChanged(missionTipsPosition, "refreshMissionTips");
                                        }
                                        return false;
                                    }
                                });
                            }
                        }, false);
            } else {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        }
    };
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The post index comes from the clicked view's id; the post's single image URL opens
            // full screen.
            int pos = v.getId();
            GroupPost item = items.get(pos);
            ImageViewAttachActivity.start(v.getContext(), item.getImageUrl(), false);
        }
    };
    /**
     * Builds a two-option dialog with coloured labels. The first option confirms and then deletes
     * the post in the view's tag; the second option has a null callback.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "operate_list_group");
            List<String> items = new ArrayList<>();
            items.add(v.getResources().getString(R.string.s27_54));
            items.add(v.getResources().getString(R.string.s27_53));
            List<Integer> colors = new ArrayList<>();
            colors.add(v.getResources().getColor(R.color.coral));
            colors.add(v.getResources().getColor(R.color.dark));
            List<Handler.Callback> callbacks = new ArrayList<>();
            final Context ctx = v.getContext();
            // The post id is read at click time, so the delete targets this post even if items
            // changes before the user confirms.
            final long postId = HomeGroupMomentsAdapter.this.items.get((int) v.getTag()).getPostId();
            callbacks.add(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.logAnalyticsEvent(ctx, "delete_list_group");
                    DialogUtils.createLoginConfirmDialog((Activity) ctx,
                            ctx.getString(R.string.s27_55),
                            null, null, true, null, new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(ctx), postId, new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                        @Override
                                        public void onFailure(String err, String message) {
                                            // ApiErrorHandler gets the first chance to show the
                                            // error; the plain toast appears only when it reports
                                            // it did not.
                                            if (!ApiErrorHandler.showWarningIfNeeded(ctx, err, message)) {
                                                DialogUtils.showToast(ctx, message);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(CommonResponse<TempObject> hljhttpResponse) {
                                            // Success is only broadcast as a PopupResponseData
                                            // event; this adapter does not remove the post from
                                            // items itself.
                                            EventBus.getDefault().post(new PopupResponseData());
                                        }
                                    });
                                    return false;
                                }
                            });
                    return false;
                }
            });
            callbacks.add(null);
            DialogUtils.showColoredOptionsDialog((Activity) v.getContext(), items, colors, callbacks);
        }
    };
    private View.OnClickListener forwardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row's root view, so a tap on the content text acts like calling
            // the row's own click listener.
            View mask = (View) v.getTag();
            mask.callOnClick();
        }
    };
    private View.OnClickListener translateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_group");
            int pos = (int) v.getTag();
            GroupPost item = items.get(pos);
            // translateItem receives this adapter and the position. The row is redrawn at once
            // from whatever translate status the post then holds.
            item.translateItem(HomeGroupMomentsAdapter.this, pos, v.getContext());
            notifyItemChanged(pos);
        }
    };
    private View.OnClickListener closeTranslateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_group");
            int pos = (int) v.getTag();
            GroupPost item = items.get(pos);
            // Status 0 brings the row back to the original text with the translate action visible.
            item.setTranslateStatus(0);
            notifyItemChanged(pos);
        }
    };
    private View.OnClickListener retryTranslateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            GroupPost item = items.get(pos);
            // One view serves two roles. With status 3 it retries the translation; with status 2
            // it opens the feedback picker for a wrong translation. Other statuses do nothing.
            if (item.getTranslateStatus() == 3) {
                EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_group");
                item.translateItem(HomeGroupMomentsAdapter.this, pos, v.getContext());
                notifyItemChanged(pos);
            } else if (item.getTranslateStatus() == 2) {
                EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_group");
                GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(v), 1, item.getPostId(),
                        item.getContent(), item.getTranslateResult());
            }
        }
    };
    private View.OnClickListener reportClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(v), "report_forum");
            // Unlike the other listeners, this tag holds the GroupPost itself rather than a
            // position.
            GroupPost post = (GroupPost) v.getTag();
            GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(v),String.valueOf(post.getUserId()),String.valueOf(post.getPostId()),"1");
        }
    };
    private View.OnClickListener showPopupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int[] location = new int[2];
            // Screen coordinates of the anchor; showMoreTipsPopup also reads the row position from
            // the anchor's tag.
            v.getLocationOnScreen(location);
            showMoreTipsPopup(v, location[0], location[1]);
        }
    };

    /**
     * One grid adapter and one popup list adapter serve every row.
     */
    private NineGridAdapter nineGridAdapter = new NewsImageGridAdapter();
    private ChooseListAdapter popupAdapter = new ChooseListAdapter();
    /**
     * Options of the most recently opened popup. They are cleared and refilled on each opening and
     * read by position in its click handler.
     */
    private List<ColorChoice> popupMenuItems = new ArrayList<>();

    public void setTimer(CountDownManager timer) {
        // The manager is replaced only when ObjectUtils reports a different one. While it is null,
        // vote rows run no countdown.
        if (!ObjectUtils.equal(this.timer, timer)) {
            this.timer = timer;
        }
    }

    /**
     * Appends a page of posts, or replaces everything when isFirstLoad is true. The raw list must
     * hold GroupPost objects because of the cast below.
     */
    public void updateItems(List items, boolean isFirstLoad) {
        UserInfo userInfo = new UserInfoDao(MyApplication.getInstance()).getUser();
        // currentUserId is "" when no user or user id is stored.
        if (null != userInfo && null != userInfo.getUserId()) {
            currentUserId = userInfo.getUserId();
        } else {
            currentUserId = "";
        }

        // Only a first load searches for the mission tips post. For example, types 3, 4, 1, 1 give
        // position 2. Later pages never change it.
        if (isFirstLoad) {
            this.items.clear();
            missionTipsPosition = -1;
            for (int i = 0; items != null && i < items.size(); i++) {
                if (((GroupPost) items.get(i)).getType() == 1) {
                    missionTipsPosition = i;
                    break;
                }
            }
        }
        // A null page leaves the list unchanged but still refreshes the whole list.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setTextLinks(List<ProductItem> textLinks) {
        // Once a non-null list is held, later calls are ignored. A null argument leaves the field
        // open for a later call.
        if (null == this.textLinks) {
            this.textLinks = textLinks;
        }
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public GroupPost getItem(int position) {
        return items.get(position);
    }

    /**
     * When a user is stored, sends a vote for the left option as value 1; otherwise it opens
     * login. The row's views go to GroupVoteLeftCallback, so nothing on screen changes until the
     * server replies.
     */
    private void subLeftVote(final VoteInfo info, final View viewLeft, final View viewRight, final TextView textViewLeft,
                             final TextView mHaveChoosedLeft, final View imgViewLeft,
                             final View rootView, final TextView textRigth, View v) {
        UserInfoDao userDao = new UserInfoDao(v.getContext());
        if (userDao.hasUser()) {

            HashMap<String, String> params = new HashMap<>();
            params.put("votingId", info.getVotingId());
            params.put("recordId", info.getRecordId());
            params.put("value", "1");
            HttpClient.post("/group/post/insert/voting", params, new GroupVoteLeftCallback(this, viewLeft, viewRight, textViewLeft, mHaveChoosedLeft, imgViewLeft, rootView, textRigth, v));
        } else {
            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
        }
    }

    /**
     * Mirror of subLeftVote for the right option, value 2, with GroupVoteRightCallback doing the
     * row update.
     */
    private void subRightVote(final VoteInfo info, final View viewRight, final View viewLeft, final TextView textRight,
                              final TextView mHaveChoosedRight,
                              final View imgViewRight, TextView textViewLeft, final View rootView, View v) {
        UserInfoDao userDao = new UserInfoDao(v.getContext());
        if (userDao.hasUser()) {
            HashMap<String, String> params = new HashMap<>();

            params.put("votingId", info.getVotingId());
            params.put("recordId", info.getRecordId());
            params.put("value", "2");
            HttpClient.post("/group/post/insert/voting", params, new GroupVoteRightCallback(this, viewRight, viewLeft, textRight, mHaveChoosedRight, imgViewRight, textViewLeft, rootView, v));
        } else {
            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).getType();
        // Maps post types to layouts: 3 to the activity image layout (101), 4 to the vote layout
        // (102), and every other type to the moment layout (100).
        return type == 3 ? 101 : type == 4 ? 102 : 100;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 101) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_activity, parent, false));
        } else if (viewType == 102) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_vote, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_moment, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by post type: 1 moment, 3 image, 4 vote. Only these three types have a bind
        // step.
        GroupPost post = items.get(position);
        if (post.getType() == 1) {
            bindMomentItem(holder.itemView, post, position);
        } else if (post.getType() == 3) {
            bindImageItem(holder.itemView, post, position);
        } else if (post.getType() == 4) {
            bindVoteItem(holder.itemView, post, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        DebugLog.error("GroupMomentsAdapter", payloads.toString());
        // Empty payloads mean a full rebind. Any payload, such as refreshMissionTips after a like,
        // refreshes only the mission tips icon and leaves the rest of the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            DebugLog.error("GroupMomentsAdapter", position + "======" + payloads.toString());

            ImageView img_mission_tips = (ImageView) ViewFinder.findCachedView(holder.itemView, R.id.img_mission_tips);
            img_mission_tips.setVisibility(View.GONE);
            // The icon appears only on the mission tips row and only while the mission is not
            // completed.
            if (missionTipsPosition == position && !MissionManager.Companion.getInstance().isMissionCompleted()) {
                img_mission_tips.setVisibility(View.VISIBLE);
                img_mission_tips.setOnClickListener(HomeGroupMomentsAdapter::showMissionTipsOnRebind);
            }
        }
    }

    /**
     * Same forwarding to MissionManager, used by full binds.
     */
    private static void showMissionTipsOnBind(View v) {
        MissionManager.Companion.getInstance().onTipsClick(v);
    }

    /**
     * Binds a moment row: author, time, text, image grid, counts, inline comments, translation
     * state and the mission tips icon. It also sets every shared listener's tag to this position.
     */
    private void bindMomentItem(final View v, GroupPost item, int pos) {
        ImageView ivAvatar = ViewFinder.findCachedView(v, R.id.iv_avatar);
        ImageView ivLevel = ViewFinder.findCachedView(v, R.id.iv_level);
        TextView tvNick = ViewFinder.findCachedView(v, R.id.tv_nick);
        TextView tvTime = ViewFinder.findCachedView(v, R.id.tv_time);
        TextView tvContent = ViewFinder.findCachedView(v, R.id.tv_content);
        TextView tvOfficial = ViewFinder.findCachedView(v, R.id.tv_official);
        TextView tvEliteLabel = ViewFinder.findCachedView(v, R.id.tv_label_elite);
        ImageView ivMore = ViewFinder.findCachedView(v, R.id.iv_more);
        LinearLayout llMore = ViewFinder.findCachedView(v, R.id.ll_more);
        ImageView ivTop = ViewFinder.findCachedView(v, R.id.iv_top);
        NineGridView nineGrid = ViewFinder.findCachedView(v, R.id.nine_gv);
        View llPraise = ViewFinder.findCachedView(v, R.id.ll_praise);
        TextView tvComment = ViewFinder.findCachedView(v, R.id.tv_comment);
        TextView tvPraise = ViewFinder.findCachedView(v, R.id.tv_praise);
        ImageView ivPraise = ViewFinder.findCachedView(v, R.id.iv_praise);
        LinearLayout llComments = ViewFinder.findCachedView(v, R.id.ll_comments);
        TextView tvShowMoreComment = ViewFinder.findCachedView(v, R.id.tv_show_more_comments);
        TextView tvTranslateAction = ViewFinder.findCachedView(v, R.id.tv_translate);
        View vTranslateResult = ViewFinder.findCachedView(v, R.id.view_translate);
        TextView tvTranslate = ViewFinder.findCachedView(v, R.id.tv_trans_result);
        View ivTranslateClose = ViewFinder.findCachedView(v, R.id.iv_trans_close);
        TextView tvTranslateError = ViewFinder.findCachedView(v, R.id.tv_trans_error);
        ImageView img_is_vip = ViewFinder.findCachedView(v, R.id.img_is_vip);
        ImageView img_mission_tips = ViewFinder.findCachedView(v, R.id.img_mission_tips);

        Glide.with(ivAvatar.getContext()).load(item.getAvatarPic()).into(ivAvatar);
        ivLevel.setImageResource(GroupRichText.getLevelIcon(item.getDisplayLevel()));
        tvNick.setText(item.getNickName());
        tvTime.setText(DateUtils.formatTime(tvTime.getContext(), item.getCreateTime()));
        // Official posts show their full text; other posts are cut at six lines.
        if (item.getIsOfficial() == 1) {
            tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            tvContent.setMaxLines(6);
        }

        if ("1".equals(item.getSeminal())) {
            tvEliteLabel.setVisibility(View.VISIBLE);
        } else {
            tvEliteLabel.setVisibility(View.GONE);
        }
        GroupRichText.setMentionText(tvContent, item.getContent(), textLinks, true);
        // The row root goes into the tag so forwardClickListener can pass text taps to it.
        tvContent.setTag(v);
        tvContent.setOnClickListener(forwardClickListener);
        tvContent.setOnLongClickListener(GroupTextUtils.longClickListener);
        nineGrid.setAdapter(nineGridAdapter);
        nineGrid.setData(item.getImageUrls());
        tvComment.setText(item.getCommentCount() + "");
        tvPraise.setText(item.getLikeCount() + "");
        ivPraise.setSelected(item.isLikeStatus());
        // Inline comments come from the post's own list. The show-more link below appears only
        // when the total count is over 3, for example 5 comments.
        bindComments(llComments, item.getComments());
        llPraise.setTag(pos);
        llPraise.setOnClickListener(likeClickListener);
        if (1 == item.getIsVip()) {
            img_is_vip.setVisibility(View.VISIBLE);
        } else {
            img_is_vip.setVisibility(View.GONE);
        }
        // Tags are set on every bind because a recycled holder may have served a different
        // position.
        llMore.setTag(pos);
        llMore.setOnClickListener(showPopupClickListener);
        if (item.getCommentCount() > 3) {
            tvShowMoreComment.setVisibility(View.VISIBLE);
            tvShowMoreComment.setTag(pos);
            tvShowMoreComment.setOnClickListener(openDetailListener);
        } else {
            tvShowMoreComment.setVisibility(View.GONE);
        }

        if (item.getIsOfficial() == 1) {
            tvOfficial.setVisibility(View.VISIBLE);
        } else {
            tvOfficial.setVisibility(View.GONE);
        }

        tvTranslateAction.setTag(pos);
        tvTranslateAction.setOnClickListener(translateClickListener);
        ivTranslateClose.setTag(pos);
        ivTranslateClose.setOnClickListener(closeTranslateClickListener);
        tvTranslateError.setTag(pos);
        tvTranslateError.setOnClickListener(retryTranslateClickListener);
        // translate status: 0 original, 1 translating, 2 succeeded, 3 failed
        switch (item.getTranslateStatus()) {
            case 0:
                tvTranslateAction.setVisibility(View.VISIBLE);
                vTranslateResult.setVisibility(View.GONE);
                break;
            case 1:
                tvTranslateAction.setVisibility(View.GONE);
                vTranslateResult.setVisibility(View.VISIBLE);
                tvTranslate.setText(R.string.s27_68);
                tvTranslateError.setVisibility(View.GONE);
                break;
            // After a successful translation the error line becomes the wrong-translation link
            // that retryTranslateClickListener handles for status 2.
            case 2:
                tvTranslateAction.setVisibility(View.GONE);
                vTranslateResult.setVisibility(View.VISIBLE);
                tvTranslate.setText(item.getTranslateResult());
                tvTranslateError.setVisibility(View.VISIBLE);
                tvTranslateError.setText(R.string.s27_70);
                break;
            // After a failure the same line becomes the retry link for status 3.
            case 3:
                tvTranslateAction.setVisibility(View.GONE);
                vTranslateResult.setVisibility(View.VISIBLE);
                tvTranslate.setText(R.string.s27_69);
                tvTranslateError.setVisibility(View.VISIBLE);
                tvTranslateError.setText(R.string.s27_76);
                break;
        }

        // Hidden first because a recycled holder may still show the icon from another post.
        img_mission_tips.setVisibility(View.GONE);

        if (missionTipsPosition == pos && !MissionManager.Companion.getInstance().isMissionCompleted()) {
            DebugLog.error("GroupMomentsAdapter", "showMissionTipsPosition===" + missionTipsPosition);
            missionTipsPosition = pos;
            DebugLog.error("GroupMomentsAdapter", "showMissionTipsPosition===" + missionTipsPosition);
            img_mission_tips.setVisibility(View.VISIBLE);
            img_mission_tips.setOnClickListener(HomeGroupMomentsAdapter::showMissionTipsOnBind);
        }
    }

    /**
     * Image rows show one picture and hide the view when the URL is empty.
     */
    private void bindImageItem(final View v, GroupPost item, int pos) {
        ImageView ivReal = ViewFinder.findCachedView(v, R.id.iv_img);

        if (StringUtils.isEmpty(item.getImageUrl())) {
            ivReal.setVisibility(View.GONE);
        } else {
            ivReal.setVisibility(View.VISIBLE);

            // Loading is posted to the view's queue, so the width handed to the target is read
            // after this bind returns rather than during it.
            ivReal.post(() -> loadImageInto(ivReal, item));
        }
    }


    /**
     * Fills the container with one TextView per comment, taking views from recycledViews before
     * creating new ones.
     */
    private void bindComments(LinearLayout container, List<CommentItem> comments) {

        // Every current child goes back to the shared pool before removal, so one row's comment
        // views may be reused by another row.
        for (int i = 0; i < container.getChildCount(); i++) {
            recycledViews.add(container.getChildAt(i));
        }

        container.removeAllViews();

        // With no comments the container is hidden and the pooled views wait for a later row.
        if (comments == null || comments.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);

        for (int i = 0; i < comments.size(); i++) {
            TextView tv = null;
            // Pooled views are reused as they are. Only new views get the text style and layout
            // params, with an 8dp bottom margin unless the view is for the last comment.
            if (recycledViews.size() > 0) {
                tv = (TextView) recycledViews.remove(0);
            } else {
                tv = new TextView(container.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(tv.getContext().getResources().getColor(R.color.app_main_black_v3));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != comments.size() - 1) {
                    params.bottomMargin = container.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_8dp);
                }
                tv.setLayoutParams(params);


            }
            container.addView(tv);

            CommentItem item = comments.get(i);
            // Nickname and content are HTML-escaped before Html.fromHtml, so user text cannot add
            // markup; only the nickname and its colon are coloured.
            tv.setText(Html.fromHtml("<font color='#527DFF'>" + TextUtils.htmlEncode(String.valueOf(item.getNickName())) + ":</font>"
                    + TextUtils.htmlEncode(String.valueOf(item.getContent()))));


        }
    }

    /**
     * Binds a vote row from the post's VoteInfo: title, description, option labels, rates, either
     * the chosen side or live vote buttons, and the countdown. None of this runs when the post has
     * no VoteInfo.
     */
    private void bindVoteItem(final View v, GroupPost item, int pos) {

        //分割线
        View view_placeholder = ViewFinder.findCachedView(v, R.id.view_placeholder);
        //顶部通栏textview
        TextView topTitleVote = ViewFinder.findCachedView(v, R.id.text_vote_title);
        //顶部描述信息
        TextView contentTitleVote = ViewFinder.findCachedView(v, R.id.text_vote_content);

        //左侧button
        View lineViewLeft = ViewFinder.findCachedView(v, R.id.line_left_vote);
        //左侧已选择icon
        View imgViewLeft = ViewFinder.findCachedView(v, R.id.img_group_left_choose_flag);
        //左侧选择文字
        TextView textViewLeft = ViewFinder.findCachedView(v, R.id.text_left_vote_lable);
        //左侧选择人数
        TextView textViewLeftChooseNum = ViewFinder.findCachedView(v, R.id.text_left_vote_choosenum);
        //左侧已选择
        TextView mHaveChoosedLeft = ViewFinder.findCachedView(v, R.id.text_have_choosed_left);


        //右侧button
        View lineViewRight = ViewFinder.findCachedView(v, R.id.line_right_vote);
        //右侧已选择icon
        View imgViewRight = ViewFinder.findCachedView(v, R.id.img_group_right_choose_flag);
        //右侧选择文字
        TextView textViewRight = ViewFinder.findCachedView(v, R.id.text_right_vote_lable);
        //右侧选择人数
        TextView textRight = ViewFinder.findCachedView(v, R.id.text_right_vote_choosenum);
        //右侧已选择
        TextView mHaveChoosedRight = ViewFinder.findCachedView(v, R.id.text_have_choosed_right);


        // The divider is hidden on the first row only.
        if (pos == 0) {
            view_placeholder.setVisibility(View.GONE);
        } else {
            view_placeholder.setVisibility(View.VISIBLE);
        }

        final VoteInfo info = item.getInfoModel();
        if (info != null) {
            //顶部
            topTitleVote.setText(info.getTitle());
            //描述
            contentTitleVote.setText(info.getDescription());
            //底部投票按钮
            textViewLeft.setText(info.getLeftButton());
            textViewRight.setText(info.getRightButton());

            // All selection and marker state is reset before this post's state is applied, because
            // holders are reused across vote posts.
            lineViewLeft.setSelected(false);
            lineViewRight.setSelected(false);
            textViewLeftChooseNum.setSelected(false);
            textRight.setSelected(false);
            textViewLeftChooseNum.setText(v.getContext().getString(R.string.s6_5, info.getLeftRate()));
            textRight.setText(v.getContext().getString(R.string.s6_6, info.getRightRate()));
            mHaveChoosedLeft.setVisibility(View.GONE);
            mHaveChoosedRight.setVisibility(View.GONE);
            imgViewLeft.setVisibility(View.GONE);
            imgViewRight.setVisibility(View.GONE);

            // value "1" is the left option, "2" the right one
            if (info.isVoteStatus()) {
                // Already voted, so both options are locked and the side named by value is marked.
                // A value other than 1 or 2 marks neither side.
                lineViewLeft.setOnClickListener(null);
                lineViewRight.setOnClickListener(null);
                lineViewLeft.setClickable(false);
                lineViewRight.setClickable(false);
                if ("1".equals(info.getValue())) {
                    lineViewLeft.setSelected(true);
                    textViewLeftChooseNum.setSelected(true);
                    mHaveChoosedLeft.setVisibility(View.VISIBLE);
                    imgViewLeft.setVisibility(View.VISIBLE);
                } else if ("2".equals(info.getValue())) {
                    lineViewRight.setSelected(true);
                    textRight.setSelected(true);
                    mHaveChoosedRight.setVisibility(View.VISIBLE);
                    imgViewRight.setVisibility(View.VISIBLE);
                }
            } else {
                // Not voted yet. Each side sends its own vote, passing its own rate text as the
                // view to select and the row root for building strings.
                lineViewLeft.setClickable(true);
                lineViewRight.setClickable(true);

                VoteInfo finalInfo = info;
                TextView finalTextRight = textRight;

                lineViewLeft.setOnClickListener(v1 ->
                        subLeftVote(finalInfo, lineViewLeft, lineViewRight, textViewLeftChooseNum, mHaveChoosedLeft, imgViewLeft, v, finalTextRight, v1));

                lineViewRight.setOnClickListener(v12 ->
                        subRightVote(finalInfo, lineViewRight, lineViewLeft, finalTextRight, mHaveChoosedRight, imgViewRight, textViewLeftChooseNum, v, v12));
            }
            // Example: first bound at elapsed 10,000 with a countdown of 60,000 gives an end of
            // 70,000. A rebind at 30,000 then passes 40,000 remaining.
            if (info.getCountdown() > 0) {
                Long end = voteEndTimes.get(info);
                if (end == null) {
                    end = CountDownManager.elapsedRealtime() + info.getCountdown();
                    voteEndTimes.put(info, end);
                }
                startCountdown(pos, end - CountDownManager.elapsedRealtime(), v);
            } else {
                // Without a countdown, any timer still attached to this recycled row view is
                // released.
                resetCountdown(pos, v);
            }

        }
    }

    /**
     * Builds a new popup on each call, filled through the shared popupMenuItems and popupAdapter.
     * It is focusable and touchable outside, so a tap outside closes it.
     */
    private void showMoreTipsPopup(View anchor, int x, int y) {
        View view = View.inflate(anchor.getContext(), R.layout.layout_forum_more_tips, null);

        int popWidth = (int) anchor.getContext().getResources().getDimension(R.dimen.margin_96dp);
        final PopupWindow popup = new PopupWindow(view, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popupMenuItems.clear();
        // The anchor's tag must hold the row position, as set on llMore in bindMomentItem.
        int pos = (int) anchor.getTag();
        final GroupPost item = items.get(pos);

        // Copy is always offered, delete only for the user's own posts, and report only for other
        // users' non-official posts. For example, an official post by another user offers copy
        // alone.
        popupMenuItems.add(new ColorChoice(anchor.getContext().getResources().getString(R.string.s27_74), 0));
        if (currentUserId.equals(String.valueOf(item.getUserId()))) {
            popupMenuItems.add(new ColorChoice(anchor.getContext().getResources().getString(R.string.s27_54), 1));
        } else {
            if (item.getIsOfficial() != 1) {
                popupMenuItems.add(new ColorChoice(anchor.getContext().getResources().getString(R.string.s27_78), 1));
            }
        }

        ListView lvChoose = view.findViewById(R.id.lv_choose);
        lvChoose.setAdapter(popupAdapter);
        lvChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String choice = popupMenuItems.get(position).getChooseName();
                // Choices are matched by their displayed text, so the three labels must differ
                // from each other.
                if (parent.getContext().getResources().getString(R.string.s27_74).equals(choice)) {
                    EventTracker.logAnalyticsEvent(parent.getContext(), "copy_list_group");
                    GroupTextUtils.copyText(view, item.getContent());
                    popup.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_54).equals(choice)) {
                    EventTracker.logAnalyticsEvent(parent.getContext(), "delete_list_group");
                    DialogUtils.createLoginConfirmDialog((Activity) parent.getContext(),
                            parent.getContext().getString(R.string.s27_55),
                            null, null, true, null, new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    GroupCommentApi.deletePost(InputFieldHelper.getBaseActivityFromContext(parent.getContext()), item.getPostId(), new JsonCallback<CommonResponse<TempObject>>(TempObject.class) {
                                        @Override
                                        public void onFailure(String err, String message) {
                                            if (!ApiErrorHandler.showWarningIfNeeded(parent.getContext(), err, message)) {
                                                DialogUtils.showToast(parent.getContext(), message);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(CommonResponse<TempObject> hljhttpResponse) {
                                            EventBus.getDefault().post(new PopupResponseData());
                                        }
                                    });
                                    return false;
                                }
                            });
                    popup.dismiss();
                } else if (parent.getContext().getResources().getString(R.string.s27_78).equals(choice)) {
                    EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(view), "report_list_group");
                    GroupReportAct.Companion.startAct(InputFieldHelper.getActivityFromView(view),String.valueOf(item.getUserId()),String.valueOf(item.getPostId()),"1");
                    popup.dismiss();
                }
            }
        });

        popupAdapter.setItems(popupMenuItems);

        // The popup is placed 8dp below the anchor's top and 100dp to the left of its left edge,
        // in screen coordinates.
        int scrOffset = y + (int) anchor.getContext().getResources().getDimension(R.dimen.margin_8dp);
        popup.showAtLocation(anchor
                , Gravity.NO_GRAVITY
                , x - (int) anchor.getContext().getResources().getDimension(R.dimen.margin_100dp)
                , scrOffset);
    }

    /**
     * Receives the remaining time and turns it back into an absolute end on the elapsedRealtime
     * clock, ticking every 1000 ms. The bind-time position is captured for both callbacks, and
     * nothing runs while no timer is set.
     */
    private void startCountdown(int position, long endTimestump, View itemView) {
        if (timer != null) {
            timer.startCountDown(itemView, (endTimestump + CountDownManager.elapsedRealtime()), 1000L, new CountDownTimerGroup.TimerListener() {

                @Override
                public void onFinish(View tag) {
                    onCountdownFinished(position, tag);
                }

                @Override
                public void onTick(View tag, long millisUntilFinished4TimerView) {
                    onCountdownTick(position, tag, millisUntilFinished4TimerView, 1000);
                }
            });
        }
    }

    private void resetCountdown(int position, View itemView) {
        if (timer != null) {
            // Stops whatever countdown the manager has bound to this row view.
            timer.release(itemView);
        }
    }

    /**
     * Removes the finished vote's post at the position captured when its countdown started. A
     * later mission tips row moves up by one, for example 5 becomes 4 when position 2 is removed,
     * and rows from that position on are rebound. Exceptions such as an out-of-range position are
     * printed and ignored.
     */
    private void onCountdownFinished(int position, View tag) {
        TextView hms = tag.findViewById(R.id.text_vote_countdown);
        hms.setText("00:00:00");
        try {
            items.remove(position);
            if (missionTipsPosition > position) {
                missionTipsPosition--;
            }
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, (items.size() - position)); //时间到,移除
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCountdownTick(int position, View tag, long millisUntilFinished, long countDownInterval) {
        // Converts the remaining milliseconds to whole seconds; for example, 3,723,500 ms at a
        // 1000 ms interval gives 3723. The three parts from DateUtils.secondsToHms are then joined
        // with colons.
        String[] hmsStrings = DateUtils.secondsToHms(millisUntilFinished / countDownInterval);
        TextView hms = tag.findViewById(R.id.text_vote_countdown);
        hms.setText(hmsStrings[0] + ":" + hmsStrings[1] + ":" + hmsStrings[2]);
    }
}
