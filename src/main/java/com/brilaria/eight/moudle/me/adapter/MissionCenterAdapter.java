/*
 * Renders task-center rows: icon, title, description, an optional progress bar, and an action area
 * whose look depends on the user's task status (1 to do, 2 done and unclaimed, 3 claimed). Tapping
 * the action first checks for a logged-in user. Unclaimed tasks are then handed to the
 * Handler.Callback from setCallback. Other tasks log analytics for some task codes and open a
 * quiz, a deep link or a web page by task type. The claim button only forwards to the action
 * button's click, so both share one path.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.missioncenter.MissionTaskData;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.AnswerQuestionAct;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

/**
 * 任务中心列表adapter
 */

public class MissionCenterAdapter extends ArrayAdapter<MissionTaskData> {

    /**
     * The activity used to inflate rows, read resources and start the screens that each task
     * opens.
     */
    BaseActivity context;
    public List<MissionTaskData> tasks;

    /**
     * Indexed by taskButtonType - 1; values outside 1..4 fall back to index 0.
     */
    private int[] buttonTextRes; //任务按钮文本资源
    /**
     * Indexed by rewardType - 1; values outside 1..2 fall back to index 0.
     */
    private int[] rewardTextRes; //任务奖励文本资源
    /**
     * Receives a Message whose obj is the task when an unclaimed task is tapped. It must be set
     * before then, because the click calls it directly.
     */
    private Handler.Callback callback; //待领取任务的回调

    public MissionCenterAdapter(BaseActivity context, int itemid, List<MissionTaskData> items) {
        super(context, itemid, items);
        this.context = context;
        this.tasks = items;

        //按钮文字
        buttonTextRes = new int[]{R.string.s25_6,R.string.s25_10,R.string.s25_16,R.string.s25_6};
        //奖励文字
        rewardTextRes = new int[]{R.string.s25_9, R.string.s25_8};
    }

    //设置待领取任务的回调
    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    //设置任务列表
    public void setTasks(List<MissionTaskData> items) {
        // getCount and getItem read this field, so replacing it swaps the list that is shown; the
        // list given to the superclass constructor is not touched.
        this.tasks = items;
        notifyDataSetChanged();
    }

    /**
     * Overridden together with getItem so that position lookups use tasks instead of the
     * superclass's list.
     */
    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public MissionTaskData getItem(int position) {
        return tasks.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.item_missioncenter, null);
        }
        ImageView imgMissionIcon = (ImageView) ViewUtils.findCachedView(view,R.id.img_mission_icon);
        TextView textTitle = (TextView) ViewUtils.findCachedView(view, R.id.text_tasktitle);
        TextView textTip = (TextView) ViewUtils.findCachedView(view, R.id.text_taskabstract);
        LinearLayout lineProgress = (LinearLayout) ViewUtils.findCachedView(view, R.id.line_answerprogress);	// 任务进度
        ProgressBar progressBar = (ProgressBar) ViewUtils.findCachedView(view, R.id.pr_answer);

        View btnTaskOption = ViewUtils.findCachedView(view, R.id.btn_taskoption);	// , 任务选项
        TextView tvTaskOption = (TextView) ViewUtils.findCachedView(view, R.id.tv_taskoption);	// , 任务选项文字
        ImageView ivTaskOption = (ImageView) ViewUtils.findCachedView(view, R.id.iv_taskoption);	// , 任务选项icon
        ImageView ivReward = (ImageView) ViewUtils.findCachedView(view, R.id.iv_reward);	// , 任务奖励icon
        TextView tvReward = (TextView) ViewUtils.findCachedView(view, R.id.tv_reward);	// , 任务奖励文字

        Button btnGet = (Button) ViewUtils.findCachedView(view, R.id.btn_get);// 领取，状态2

        final MissionTaskData task = tasks.get(position);

        ImageLoader.getInstance().displayImage(task.getTaskIcon(),imgMissionIcon, ImageOptions.defaultOptions(context));
        textTitle.setText(task.getTaskTitle());
        textTip.setText(task.getTaskDesc());

        // Quiz tasks measure progress in answered questions; other tasks use a 0-100 percent.
        if (task.getTaskType() == 2) {//答题任务

            progressBar.setMax(task.getQueTotalNum());
            progressBar.setProgress(task.getQueSucessNum());

            //本地缓存的进度不小于后台返回的进度，并且任务未完成时，显示本地进度
            if (task.getLocalqueSucessNum() >= task.getQueSucessNum()
                    && task.getQueSucessNum() != task.getQueTotalNum()) {
                // Local progress wins when it is not behind the server and the server has not
                // reached the total. With total 10, server 4 and local 6, the bar shows 6; with
                // server 10, it shows 10 whatever local says.
                progressBar.setProgress(task.getLocalqueSucessNum());
            }
        } else {
            // A percent that is missing or not an integer leaves the bar's max and progress as
            // they were.
            try {
                int percent = Integer.parseInt(task.getPercent());
                progressBar.setMax(100);
                progressBar.setProgress(percent);
            } catch (Exception e) {
            }
        }

        // Visibility follows the percent string for every task type, including quiz tasks whose
        // bar uses question counts.
        if(!StringUtils.isEmptyText(task.getPercent())) {	// 有些没有进度
            lineProgress.setVisibility(View.VISIBLE);
        }else{
            lineProgress.setVisibility(View.GONE);
        }

        // Example: button type 3 gives index 2 and type 1 gives 0. Types 0 and 7 also give 0, so
        // the array is never indexed out of range.
        int buttonTextId = task.getTaskButtonType() <= buttonTextRes.length &&
                task.getTaskButtonType() >= 1 ? task.getTaskButtonType() - 1 : 0; //-1表示选项文字Array是从0开始计算

        int rawardTextId = task.getRewardType() <= rewardTextRes.length &&
                task.getRewardType() >= 1 ? task.getRewardType() - 1 : 0;//-1表示奖励文字Array是从0开始计算

        // Pixel sizes for the action padding; the claimed state uses zero right padding beside the
        // check icon.
        int dp5 = context.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        int dp15 = context.getResources().getDimensionPixelOffset(R.dimen.margin_15dp);
        // Each status sets the visibility of both buttons and of the reward views, because the row
        // may be recycled from a row with another status.
        switch (task.getUserTaskStatus()) {
            case 1: //未完成
                btnTaskOption.setVisibility(View.VISIBLE);
                btnGet.setVisibility(View.GONE);
                btnTaskOption.setEnabled(true);//可点击

                btnTaskOption.setSelected(false);//非完成
                tvTaskOption.setEnabled(true);//可点击
                btnTaskOption.setPadding(dp15, dp5, dp15, dp5);

                tvTaskOption.setText(buttonTextRes[buttonTextId]); //选项文字
                ivTaskOption.setVisibility(View.GONE);//隐藏选项对号icon
                ivReward.setVisibility(View.VISIBLE);//显示奖励icon
                tvReward.setVisibility(View.VISIBLE); //显示奖励文字

                // Reward type 1 shows points; every other type shows a dollar voucher amount.
                if (task.getRewardType() == 1) { //积分
                    ivReward.setImageResource(R.drawable.ic_gain_integral);
                    tvReward.setText("+"+task.getRewardValue());
                } else { //代金卷
                    ivReward.setImageResource(R.drawable.ic_gain_voucher);
                    tvReward.setText("+$"+task.getRewardValue());
                }

                //奖励文字放不下时，让标题占用剩余宽度
                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textTitle.getLayoutParams();
                // Reset first so that a weight left by an earlier row does not carry over to this
                // one.
                textParams.weight = 0;
                // measure(0, 0) uses UNSPECIFIED specs, which gives the reward text's natural
                // width.
                tvReward.measure(0, 0);
                int rewardWidth = tvReward.getMeasuredWidth();
                // Measuring the whole row at the parent's exact width shows how much width the
                // reward text gets in the real layout. If that is narrower than its natural width,
                // the title takes weight 1 so it fills the remaining width.
                view.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY), 0);
                if (tvReward.getMeasuredWidth() < rewardWidth) {
                    textParams.weight = 1;
                }
                
                break;
            case 2://完成，待领取
                btnTaskOption.setVisibility(View.GONE);
                btnGet.setVisibility(View.VISIBLE);

                // The claim label comes from a format string chosen by reward type, with the
                // reward value filled in.
                btnGet.setText(context.getString(rewardTextRes[rawardTextId], task.getRewardValue()));

                ivTaskOption.setVisibility(View.GONE);
                ivReward.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
            case 3: //完成，已领取
                btnTaskOption.setVisibility(View.VISIBLE);
                btnGet.setVisibility(View.GONE);
                btnTaskOption.setEnabled(false); //不可点击

                btnTaskOption.setPadding(dp15, dp5, 0, dp5);
                tvTaskOption.setEnabled(false); //不可点击

                tvTaskOption.setText(R.string.s25_7); //已完成
                ivTaskOption.setVisibility(View.VISIBLE);//显示选项对号icon
                ivReward.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
        }

        //点击选项
        btnTaskOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claimed tasks do nothing; this also covers the claim button, because it forwards
                // here.
                if (task.getUserTaskStatus() == 3) {
                    return;
                }

                UserInfoDao userInfoDao = new UserInfoDao(context);
                UserInfo user = userInfoDao.getUser();
                // Without a stored user, the tap only opens login and nothing else runs.
                if (user == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    if (task.getUserTaskStatus() == 2) { //完成,待领取
                        // Delivered synchronously through the callback rather than through a
                        // Handler's queue.
                        Message msg = Message.obtain();
                        msg.obj = task;
                        callback.handleMessage(msg);
                    }else{
                        // Task code 2 opens the profile flow at the user's saved step and returns
                        // before the task-type switch. Codes 13, 14 and 15 only log an event and
                        // then continue into the switch.
                        if(task.getTaskCode() == 2) {
                            //资料完善任务
                            String eventName = "do_profile_task";
                            EventTracker.logAnalyticsEvent(context, eventName);
                            ProfileAct.startProfileAtStep(context, user.getProfileStep());
                            return;
                        }else if (task.getTaskCode() == 13) {//每单100美金指标的产品交易
                            String eventName = "trade_100usd_per_lot_product_task_center";
                            EventTracker.logAnalyticsEvent(context, eventName);
                        }else if (task.getTaskCode() == 14) {//每单500美金指标的产品交易
                            String eventName = "trade_500usd_per_lot_product_task_center";
                            EventTracker.logAnalyticsEvent(context, eventName);
                        }else if (task.getTaskCode() == 15) {//首次充值
                            String eventName = "first_deposit_task_center";
                            EventTracker.logAnalyticsEvent(context, eventName);
                        }

                        // Task types other than 2, 3 and 4 open nothing.
                        switch (task.getTaskType()) {
                            case 2://答题
                                AnswerQuestionAct.start(context, task);
                                break;
                            case 3://schema路径
                                Intent scIntent = DeepLinkRouter.buildSchemeIntent(context, task.getTaskLink());
                                if (scIntent != null) {
                                    // With CLEAR_TOP, if the target activity is already in the
                                    // task, the activities above it are closed.
                                    scIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(scIntent);
                                } else {
                                    // When no intent is built for the link, a toast is shown
                                    // instead.
                                    DialogUtils.showToast(context, context.getString(R.string.s25_39));
                                }
                                break;
                            case 4://网页路径
                                Intent intent = new Intent();
                                intent.setClass(context, WebActivity.class);

                                // 对网页链接拼接请求参数
                                String url = UrlUtils.appendQuery(task.getTaskLink(),
                                        ApiErrorHandler.buildRequestParams(context, null));
                                // The web screen receives the link with the request parameters
                                // from ApiErrorHandler.buildRequestParams appended, plus a title,
                                // under the keys url and title.
                                intent.putExtra("url", url);
                                intent.putExtra("title", task.getTaskLinkTitle());
                                context.startActivity(intent);
                                break;
                        }
                    }
                }
            }
        });
        //Button领取
        btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the action button's click path, so a claim still passes the login check
                // before it reaches the callback.
                btnTaskOption.performClick();
            }
        });

        return view;
    }
}
