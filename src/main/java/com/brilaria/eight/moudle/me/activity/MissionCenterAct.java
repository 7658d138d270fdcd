/*
 * Lists the user's tasks in a pull-to-refresh list, with a sign-in header above the rows.
 * loadTaskList fetches the task list and merges question tasks (type 2) with their locally stored
 * records through MissionTaskDao. It then sends the task with code 1 to the header and the tasks
 * that DialogTypeFilter allows to the adapter. signIn marks the header as signed after the server
 * accepts. The adapter calls rewardCallback to claim a task's reward. onCreate itself only
 * forwards to MissionCenterActV2 and finishes.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.DialogTypeFilter;
import com.brilaria.eight.dao.MissionTaskDao;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.missioncenter.MissionTaskData;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.me.adapter.MissionCenterAdapter;
import com.brilaria.eight.moudle.mission.MissionCenterActV2;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务中心
 */
public class MissionCenterAct extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private Context context;
	/**
	 * The task with code 1. It is reset on each non-empty load, and when it stays null the header
	 * is removed.
	 */
	private MissionTaskData signTask;
	PullToRefreshListView refreshList = null;
	ListView listView = null;
	MissionCenterAdapter adapter;
	View headView;
	LinearLayout unsignedLayout;
	LinearLayout signedLayout;
	TextView rewardText/*今天签到可领xx零花钱*/, signText/*今天是签到第3天*/;
	
	/**
	 * True only for the first request this instance makes, because loadTaskList clears it right
	 * after scheduling.
	 */
	boolean firstLoad = true;

	private void initView() {
		setTitle(getResources().getString(R.string.s25_1));
		refreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_missioncenter);
		refreshList.setOnRefreshListener(this);
		refreshList.setPullLoadEnabled(false);
		refreshList.setPullRefreshEnabled(true);
		listView = refreshList.getRefreshableView();
		listView.setVisibility(View.VISIBLE);
		listView.setDividerHeight(0);// 去掉分割线
		listView.setCacheColorHint(getResources().getColor(R.color.transparent));
		
		listView.setSelector(R.color.transparent);

		// Inflating against listView without attaching gives the header the list's layout params.
		// It is added before setAdapter, which older Android versions required for header views.
		headView = LayoutInflater.from(this).inflate(R.layout.missioncenter_headview, listView, false);
		bindHeaderViews();
		listView.addHeaderView(headView);
	
		adapter = new MissionCenterAdapter(this, 0,
				new ArrayList<>());
		adapter.setCallback(rewardCallback);
		listView.setAdapter(adapter);

        AppConfig.prepareListView(refreshList);// listview未加载满时的处理
	}

	private void loadTaskList() {
		// 进行网络请求
		Map<String, String> params = new HashMap<String, String>();
		final UserInfoDao userdao = new UserInfoDao(this);

		HttpClientHelper.postAsync(this, "/user/task/core/list/v2", params,
				null, new ActivityResponseCallback(MissionCenterAct.this) {
					@Override
					public void onSuccess(String json) {
						CommonResponse4List response = CommonResponse4List
								.fromJson(json, MissionTaskData.class);

						// The refresh indicator is ended before the response is checked, so it
						// stops even when the list comes back empty.
						refreshList.onRefreshComplete();
                        AppConfig.prepareListView(refreshList);// listview未加载满时的处理
						List<MissionTaskData> missionTaskList = response.getData();

						// A null or empty list leaves the current rows and header exactly as they
						// were.
						if (missionTaskList != null && missionTaskList.size() > 0) {
							signTask = null;
							adapter.clear();
							MissionTaskData task;
							for (int i = 0; i < missionTaskList.size(); i++) {
								task = missionTaskList.get(i);
								// For question tasks with a local record of the same id, localId
								// is always carried over. Local progress is kept only when the
								// versions match. For example, server version 3 and local version
								// 3 keep 5 local successes, but server version 4 takes the server
								// values. A server total of 0 is replaced by the local total.
								if (task.getTaskType() == 2) {// 仅题目类型任务才存本地记录
									MissionTaskDao dao = new MissionTaskDao(MissionCenterAct.this);
									MissionTaskData t = dao.queryTask(task.getTaskId(), userdao.getUser().getUserId());
									task.setUserId(userdao.getUser().getUserId());
									if (t != null && t.getTaskId() == task.getTaskId()) {
									    //只要有记录 设置localId
									    task.setLocalId(t.getLocalId());
										// 如果版本没有变更,同时设置本地记录的答题累计信息、过关累计信息
										if (task.getTaskVersion() == t.getTaskVersion()) {
											task.setLocalqueSucessNum(t.getLocalqueSucessNum());
											task.setQuestionData(t.getQuestionData());
											// 累计答题总数
											if (task.getQueTotalNum() == 0) {
												task.setQueTotalNum(t.getQueTotalNum());
											}
										}
									}
									dao.saveTask(task);
								}
								// The sign task is sent to the header and never added as a row.
								// Its sign status 2 means already signed; any other value shows
								// the "+reward" text.
								if (task.getTaskCode() == 1) {
									signTask = missionTaskList.get(i);
									if (signTask.getSignStatus() == 2) {//sign in
										unsignedLayout.setVisibility(View.GONE);
										signedLayout.setVisibility(View.VISIBLE);
									} else {
										unsignedLayout.setVisibility(View.VISIBLE);
										signedLayout.setVisibility(View.GONE);
										rewardText.setText("+" + signTask.getSignRewardValue());
									}
									signText.setText(signTask.getTaskDesc());
								} else if (DialogTypeFilter.isAllowed(getApplicationContext(), task.getTaskCode())) {
									adapter.add(task);
								}
							}
							adapter.notifyDataSetChanged();
							// The header-count checks keep the header from being added twice or
							// removed when absent, as the sign task appears or disappears between
							// loads.
							if (signTask == null && listView.getHeaderViewsCount() > 0) {
							    listView.removeHeaderView(headView);
                            } else if (signTask != null && listView.getHeaderViewsCount() == 0) {
							    listView.addHeaderView(headView);
                            }
						}
					}

					@Override
					public void onFailure(String errorCode, String errorMsg) {
						refreshList.onRefreshComplete();

						// If ApiErrorHandler has shown a warning for this error, the toast is
						// skipped so the user sees only one message.
						if (ApiErrorHandler.showWarningIfNeeded(context, errorCode, errorMsg)) {
							return;
						}
						showToastText(errorMsg);
					}

		}, firstLoad);
		firstLoad = false;

	}
	
	private void bindHeaderViews() {
		unsignedLayout = (LinearLayout) headView.findViewById(R.id.ll_unsigned);
		signedLayout = (LinearLayout) headView.findViewById(R.id.ll_signed);
		rewardText = (TextView) headView.findViewById(R.id.tv_reward);
		signText = (TextView) headView.findViewById(R.id.tv_sign);
		headView.findViewById(R.id.btn_sign).setOnClickListener(
				signClickListener);
	}
	
	/**
	 * Without a stored user, the button opens LoginActivity. Otherwise sign-in proceeds only when
	 * a sign task exists with status 1; status 2 (already signed) and any other status are
	 * ignored.
	 */
	View.OnClickListener signClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_sign) {
				if (!new UserInfoDao(context).hasUser()) {
					startActivity(new Intent(context, LoginActivity.class));
					return;
				}
				if (signTask == null || signTask.getSignStatus() != 1) {
					return;
				}
				signIn();
			}
		}
	};

	/**
	 * 启动任务中心
	 */
	public static void launch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, MissionCenterAct.class);
		context.startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadTaskList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	/**
	 * On success the sign status is set to 2 locally instead of reloading the list. The server's
	 * string is used both as the header text and in the reward dialog.
	 */
	public void signIn() {
		EventTracker.logAnalyticsEvent(context, "sign_in_task");
		HttpClientHelper.postAsyncWithCallback(this, "/user/point/sign/activity/onclick/v2",
				null, null, new JsonCallback<CommonResponse<String>>(String.class) {
					@Override
					public void onFailure(String errorCode, String errorMsg) {
						showToastText(errorMsg);
					}

					@Override
					public void onSuccess(CommonResponse<String> response) {
						signTask.setSignStatus(2);//已签到
						unsignedLayout.setVisibility(View.GONE);
						signedLayout.setVisibility(View.VISIBLE);
						signText.setText(response.getData());
						DialogUtils.showSignInRewardDialog(MissionCenterAct.this, signTask.getSignRewardValue(), response.getData());
					}
				}, true);

	}
	
	Handler.Callback rewardCallback = new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			// msg.obj must be the MissionTaskData whose reward the adapter is claiming; its taskId
			// is the only request parameter.
			final MissionTaskData task = (MissionTaskData) msg.obj;
			Map<String, String> params = new HashMap<String, String>();
			params.put("taskId", String.valueOf(task.getTaskId()));

			HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context),
					"/user/task/core/receive/reward", params, null,
					new JsonCallback<CommonResponse<String>>(String.class) {
						@Override
						public void onSuccess(CommonResponse<String> resp) {
							DialogUtils.showGainVoucherToast(MissionCenterAct.this, task.getRewardType(), task.getRewardValue(), false);
							// After the voucher toast, the list is asked to refresh so the task
							// rows reflect the claimed reward.
							refreshList.setRefreshing(false, 0L);
						}

						@Override
						public void onFailure(String code, String msg) {
							if (ApiErrorHandler.showWarningIfNeeded(context, code, msg)) {
								return;
							}
							DialogUtils.showToast(context, msg);
						}
							
					}, true);
			return false;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only redirects to MissionCenterActV2 and finishes, without setting a layout or calling
		// initView.
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MissionCenterActV2.class));
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads every time the screen resumes, so results of tasks finished elsewhere show up.
		loadTaskList();
	}

}
