/*
 * Runs the points-market screen. It shows the user's points, ranking and level in a list header,
 * with an optional share-join banner above them, and lists paged gift activities as expanded
 * groups. A pull-down reloads page 1 and the account data, and a pull-up appends the next page.
 * Background tasks post results back to the UI thread, where the header, banner and adapter are
 * updated. EventBus events from list rows start the exchange dialog, and other events refresh the
 * account header; an unreceived popup task can first ask the user to confirm.
 */
package com.brilaria.eight.moudle.me.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.language.LanguageUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.integral.AccountIntegralData;
import com.brilaria.eight.entity.integral.GoodsActData;
import com.brilaria.eight.entity.integral.GoodsActGiftData;
import com.brilaria.eight.entity.integral.GoodsData;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.sharejoin.ShJoinObj;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.me.AccountIntegralHolder;
import com.brilaria.eight.moudle.me.IntegralProductHolder;
import com.brilaria.eight.moudle.me.ShareJoinRepository;
import com.brilaria.eight.moudle.me.adapter.GoodsExpandableAdapter;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.trade.IntegralExchangeDialog;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshExpandListView;

import app.util.PrefsUtil;
import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城
 */
public class IntegralMarketActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ExpandableListView>,View.OnClickListener {
	/**
	 * Account header (points, ranking, level and rule link), added to the list below the join
	 * banner header.
	 */
	private View headerView;
	private  View footerView;
	IntegralMarketActivity self = this;

	/**
	 * Header holding the share-join banner; added first so the banner sits above the account
	 * header.
	 */
	View joinHeaderView;
	View joinLayout;
	ImageView joinImage;
	/**
	 * Cached share-join result: it is fetched only while null, so it loads once per activity and
	 * is reused on later pages and refreshes.
	 */
	CommonResponse<ShJoinObj> shareJoinResponse;

	Button actionButton;
	PullToRefreshExpandListView   refreshList;
	TextView ruleText;
	TextView integralText;
	TextView rateText;
	TextView levelText;
	ExpandableListView expandableList = null;  //拓展列表
	/**
	 * Countdown helper created in bindTimer and handed to the adapter.
	 */
	CountDownManager timer = null;

	GoodsExpandableAdapter adapter;

	/**
	 * Account points shown in the header; it comes from the launching intent, a server load, or an
	 * AccountIntegralHolder event.
	 */
	AccountIntegralData accountData = null;

	int[] levelIcons = {R.drawable.img_integral_l1, R.drawable.img_integral_l2,
			R.drawable.img_integral_l3, R.drawable.img_integral_l4,
			R.drawable.img_integral_l5, R.drawable.img_integral_l6,
			R.drawable.img_integral_l7};
		
	/**
	 * Views must exist before the first refresh and before EventBus registration, because both the
	 * load results and the events write into them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentViewWithBar(R.layout.activity_integral_market);
		initData();

		initView();

		refreshList.doPullRefreshing(true, 0L);   //让列表刷新头部显示,并刷新数据
		EventBus.getDefault().register(this);
	}


	/**
	 * Unregisters the EventBus subscriber so events stop reaching this activity once it is
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * The extra key must match the one read in initData; a null account value makes initView load
	 * the account from the server instead.
	 */
	public static void start(Context context, AccountIntegralData accountIntegralData) {
		Intent intent = new Intent();
		intent.setClass(context, IntegralMarketActivity.class);
		intent.putExtra("integralDataForMarket", accountIntegralData);
		context.startActivity(intent);
	}


	/**
	 * Resets paging so the result replaces the list instead of being appended, and also refreshes
	 * the account header.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		page = 1;
		new GoodsLoadTask().executeOnExecutor(
				CoreDispatcher.getInstance().getExecutor(), new String[0]);

		//刷新账户信息
		loadAccountIntegral();
	}

	/**
	 * Page number read by GoodsLoadTask; 1 means replace the list and any higher page means append
	 * to it.
	 */
	private int page = 1;
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		page ++;
		new GoodsLoadTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), new String[0]);
	}

	void initData() {
		accountData = (AccountIntegralData) getIntent().getSerializableExtra("integralDataForMarket");
	}
	
	

	void initView() {
		setTitle(getResources().getString(R.string.s14_1));
		
		setRightTextNoColor(getResources().getString(R.string.s14_4), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventTracker.logAnalyticsEvent(self, "detail_point");
				IntegralDetailActivity.start(self);
			}	
		});
		
		refreshList = (PullToRefreshExpandListView) findViewById(R.id.pull_refresh_list);
		refreshList.setOnRefreshListener(this);
		refreshList.setPullLoadEnabled(true);
		refreshList.setPullRefreshEnabled(true);
		expandableList = refreshList.getRefreshableView();
		expandableList.setVisibility(View.VISIBLE);
		expandableList.setDividerHeight(0);

		// Consuming group clicks keeps every group expanded, since groups are only expanded after
		// a load and can never be collapsed by a tap.
		expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
									int groupPosition, long id) {

				return true;
			}
		});
		
		expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Only gift-type children open the activity detail, passing along the parent
				// group's activity and the current account data.
				int type = adapter.getChildType(groupPosition, childPosition);
				if (type == adapter.giftChildType) {
					GoodsActGiftData actDayData = (GoodsActGiftData) adapter.getChild(groupPosition, childPosition);
					GoodsActData actData = (GoodsActData) adapter.getGroup(groupPosition);
					GoodsActDetailActivity.start(IntegralMarketActivity.this, actData, actDayData, accountData);
					
				}
				
				return false;
			}
        }); 
		
		expandableList.setGroupIndicator(null);
		
		
		headerView = View.inflate(this, R.layout.head_integralmarket, null);
		joinHeaderView = View.inflate(this, R.layout.head_layout_inte_join, null);
		footerView = View.inflate(this,R.layout.layout_integral_bottom,null);

		ruleText = (TextView) headerView.findViewById(R.id.tv_integralmarket_rule);
		integralText = (TextView) headerView.findViewById(R.id.text_account_integral);
		rateText = (TextView) headerView.findViewById(R.id.text_account_integralrate);
		levelText = (TextView) headerView.findViewById(R.id.text_userlevel);
		footerView.findViewById(R.id.tv_rule).setOnClickListener(this);

		ruleText.setOnClickListener(this);

		joinLayout = joinHeaderView.findViewById(R.id.ll_join);
		joinImage = (ImageView) joinHeaderView.findViewById(R.id.img_join);
		
		joinLayout.setVisibility(View.GONE);
		expandableList.addHeaderView(joinHeaderView);
		expandableList.addHeaderView(headerView);
		expandableList.addFooterView(footerView);

		// Starts with empty data so the list has an adapter before the first load; bindTimer must
		// follow because it uses this adapter.
		adapter = new GoodsExpandableAdapter(this, new GoodsData());   //初始化
		expandableList.setAdapter(adapter);

		bindTimer();
		// Uses the data passed by the caller when present, and otherwise fetches it.
		if (accountData != null) {
			updateAccountViews();
		} else {
			loadAccountIntegral();
		}

		refreshList.setLastUpdatedLabel();
		// Stores the popup task list used to decide whether an exchange first needs a confirmation
		// dialog; errors leave the list unset, so exchanges open directly.
		GroupPopupManager.fetchTypeSixPopups(this, new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
			@Override
			public void onError(String errorCode, String errorDesc) {
			}

			@Override
			public void onSuccess(CommonResponse<CommentResponse> response) {
				if(response != null){
					groups = response.getData().getList();
				}
			}
		});
	}

	/**
	 * Builds the level line as the s14_6 label, then the level name, then the discount text. For a
	 * rebate rate of "0.7", the rate becomes 7. Chinese locales then show "7" in s14_33, and other
	 * locales show 100 − 70 = 30. A rate of exactly 10 uses s14_7 instead.
	 */
	private void updateAccountViews() {
		integralText.setText(StringUtils.formatPoints(accountData.getValidPoints()));
		rateText.setText((getString(R.string.s14_5, accountData.getPointsRanking())));

		StringBuilder sb = new StringBuilder(getString(R.string.s14_6));
		sb.append("  ").append(accountData.getLevelName());
		sb.append("  ");
		double rate = DecimalMath.multiply2(10d, Double.parseDouble(accountData.getRebateRate()));
		if (rate == 10d) {
			sb.append(getString(R.string.s14_7));
		} else {
			String market = DecimalMath.normalizeDouble(rate);
			try {

				String lang = LanguageUtils.getLanguage(IntegralMarketActivity.this);
				if (lang.startsWith("zh")) {
					sb.append(getString(R.string.s14_33, market));  //7折
				} else {
					sb.append(getString(R.string.s14_33, String.valueOf((int) Math.abs(100 - rate * 10))));
				}
			} catch (Exception e1) {
				levelText.setText((sb.toString()));
				e1.printStackTrace();
			}
		}
		levelText.setText((sb.toString()));
	}

	/**
	 * Gives the adapter a fresh countdown instance.
	 */
	private void bindTimer() {
		this.timer = CountDownManager.newInstance();
		adapter.setTimer(timer);
	}

	/**
	 * Skips the request when no user is stored; the background step checks this again before
	 * reading the user id.
	 */
	void loadAccountIntegral() {
		UserInfoDao dao = new UserInfoDao(self);
		if (!dao.hasUser()) {
			return;
		}
		new AsyncTask<Void, Void, CommonResponse<AccountIntegralData>>() {
			@Override
			protected CommonResponse<AccountIntegralData> doInBackground(Void... params) {
				CommonResponse<AccountIntegralData> response = null;
				try {
					UserInfoDao dao = new UserInfoDao(IntegralMarketActivity.this);

					if (!dao.hasUser()) {
						return  null;
					}

					Map<String, String> map = new HashMap<>();
					map.put("userId", dao.getUser().getUserId());
					// Sends the cached level-info version, with negative stored values sent as 0,
					// so the server can compare it with its own.
					long va=PrefsUtil.getLong(IntegralMarketActivity.this, "account_integral_version");
					map.put("versionNo", "" + (va < 0 ? 0: va));
					Map<String,String> mapPost = ApiErrorHandler.buildRequestParams(IntegralMarketActivity.this,map);

					String res = HttpClientHelper.postFormSync(IntegralMarketActivity.this,
							"/user/point/select/v2", mapPost);
					response = CommonResponse.
							fromJson(res, AccountIntegralData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return response;
			}

			@Override
			protected void onPostExecute(CommonResponse<AccountIntegralData> response) {
				super.onPostExecute(response);

				// Results that arrive after the activity starts finishing are dropped, so no
				// finished views are touched.
				if (isFinishing()) {
					return;
				}

				if(response == null || !response.isSuccess()){
					return;
				}else{
                    accountData=response.getData();

                    // Only a changed version rewrites the cached version number and the level list
                    // stored as JSON under account_integral_info.
                    if(PrefsUtil.getLong(IntegralMarketActivity.this,"account_integral_version")!=accountData.getVersionNo()){
                        PrefsUtil.putLong(IntegralMarketActivity.this,"account_integral_version",accountData.getVersionNo());
                        String levels = new Gson().toJson(response.getData().getLevelList());
                        PrefsUtil.putString(IntegralMarketActivity.this,"account_integral_info",levels);
                    }


                }

                 // Reached only for a successful response, because a failure returns early.
                 updateAccountViews();


			}
		}.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
	}
	
	/**
	 * 加载页面数据
	 */
	class GoodsLoadTask extends AsyncTask<String, Void, CommonResponse<GoodsData>> {

		/**
		 * Runs off the UI thread. It loads the share-join banner once, then requests the current
		 * page of gift activities at 20 per page.
		 */
		@Override
		protected CommonResponse<GoodsData> doInBackground(String... params) {
			CommonResponse<GoodsData> response = null;
			UserInfoDao dao = new UserInfoDao(IntegralMarketActivity.this);
			if (!dao.hasUser()) {
				IntegralMarketActivity.this.goBack();
				return null;
			}

			try {
				if (shareJoinResponse == null) {
					shareJoinResponse = ShareJoinRepository.getInstance(self).loadShareJoin(self, 3);   //3为积分商城帮定位置
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				Map<String, String> map = new HashMap<>();
				map.put("userId", dao.getUser().getUserId());
				map.put("page", "" + page);
				map.put("pageSize", "" + 20);
				Map<String,String> mapPost = ApiErrorHandler.buildRequestParams(IntegralMarketActivity.this,map);
				String res = HttpClientHelper.postFormSync(IntegralMarketActivity.this,
						"/user/gift/list/v2", mapPost);
			 response = CommonResponse.
					 fromJson(res, GoodsData.class);
		} catch(
		Exception e)

		{
			e.printStackTrace();
		}
		return response;
	}

		@Override
		protected void onPostExecute (CommonResponse < GoodsData > response) {
			super.onPostExecute(response);
			// Completes the pull indicators even when loading fails, so the list does not stay in
			// its refreshing state.
			if (isFinishing())
				return;

			if (shareJoinResponse != null) {
				showShareJoin(shareJoinResponse);
			}

			refreshList.onPullDownRefreshComplete();
			refreshList.reset();

			// Only a first-page load updates the last-updated label.
			if (page == 1)
				refreshList.setLastUpdatedLabel();


			if (response != null) {
				if (response.isSuccess()) {
					GoodsData goodsData = response.getData();
					// A later page keeps the groups already shown ahead of its own.
					if (page > 1 && goodsData != null && goodsData.getList() != null)
						for (int i = adapter.getGroupCount() - 1; i >= 0; i--)
							goodsData.getList().add(0, (GoodsActData) adapter.getGroup(i));

					// Say groups A and B are shown and page 2 returns C. The backward loop inserts
					// B and then A at index 0, giving A, B, C, and setData installs that whole
					// list. Every group is then expanded.
					adapter.setData(goodsData);
					for (int i = 0; i < adapter.getGroupCount(); i++)
						expandableList.expandGroup(i);
				} else {
					// A failed response shows the server's error text, and a missing response
					// shows a generic message.
					showToastText(response.getErrorInfo());
				}

			}else{
				showToastText(getResources().getString(R.string.s19_41));
			}
		}
	}

	/**
	 * The banner stays hidden unless the response succeeds and its status is nonzero. Once shown,
	 * it loads the picture and opens the linked page when tapped.
	 */
	public void showShareJoin(CommonResponse<ShJoinObj> response) {
		if (response == null)
			return;
		if (!response.isSuccess())
			return;
		if (joinLayout == null)
			return;
		final ShJoinObj data = response.getData();
		if (data.getStatus() == 0) {
			return;
		}
		joinLayout.setVisibility(View.VISIBLE);

		String localUrl = data.getPic();
		ImageLoader.getInstance().displayImage(localUrl, joinImage, ImageOptions.getLoadingOptions(self, R.drawable.img_loading_large));

		joinLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebActivity.start(self, data.getLinkTitle(), data.getLink());
			}
		});

	}



	/**
	 * The header rule text and the footer rule text open different pages under the same title.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_integralmarket_rule) {
			EventTracker.logAnalyticsEvent(self, "rule_point");
			WebActivity.start(this, getResources().getString(R.string.s14_2), AppConfig.URL_INTEGRAL_RULE);
		} else if (id == R.id.tv_rule) {
			EventTracker.logAnalyticsEvent(self,"terms_point");
			WebActivity.start(this,getResources().getString(R.string.s14_2),AppConfig.URL_INTEGRAL_TERMS);
		}
	}
	/**
	 * Popup tasks from fetchTypeSixPopups; only the first entry is checked.
	 */
	private List<CommentResponse.TaskItem> groups;

	/**
	 * Fired when a product's exchange is requested. If the first popup task is not yet received, a
	 * confirmation dialog comes first. Agreeing clears the list so the dialog does not appear
	 * again on this screen, opens the exchange and records the popup as shown. Declining only logs
	 * the event.
	 */
	public void onEventMainThread(final IntegralProductHolder holder) {
		EventTracker.logAnalyticsEvent(self, "exchange_now_point");
		if(groups!=null&&groups.size()>0&&!groups.get(0).isReceive()){
			final CommentResponse.TaskItem group=groups.get(0);
			Dialog dialog=DialogUtils.createLoginConfirmDialog(this, null, getString(R.string.s14_60), getString(R.string.s14_59), true, new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					EventTracker.logAnalyticsEvent(self, "disagree_dialog_point");
					return false;
				}
			}, new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					EventTracker.logAnalyticsEvent(self, "agree_dialog_point");
					groups=null;
					new IntegralExchangeDialog(IntegralMarketActivity.this,holder.getIntegralProduct(), accountData);
					GroupPopupManager.recordPopupShown(IntegralMarketActivity.this,group);
					return false;
				}
			});

			// Fills the dialog's title view with the task content as link-styled text.
			TextLinkHelper.setLinkText((TextView) dialog.findViewById(R.id.titleHit), group.getContent(),R.color.common_blue, null);

		}else{

			new IntegralExchangeDialog(IntegralMarketActivity.this,holder.getIntegralProduct(), accountData);

		}

	}

	/**
	 * Replaces the header data with an account update posted by another screen.
	 */
	public void onEventMainThread(AccountIntegralHolder holder) {
		accountData = holder.getAccountIntegral();
		updateAccountViews();
	}
}
