/*
 * Shows the user's pending entrust orders grouped by product code in a pinned-header list, with a
 * rules header and an order-history button. loadData checks for a stored user and then starts two
 * independent requests, one for the order list and one for the entrust rule. The list result is
 * counted and posted as EventEntrustCount, grouped and handed to the adapter; if the fragment is
 * visible, the groups are also subscribed on NettyClient for live quotes. NettyEvent messages of
 * type "qp" then update the matching orders in place. Visibility changes drive login prompts,
 * reloads and subscribe or unsubscribe, and onCreateView must build refreshLayout and adapter
 * before initView uses them.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.entity.eventbus.EventEntrustCount;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.EntrustRuleObj;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.home.adapter.EntrustOrderAdapter;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.netty.NettyMessageUtil;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.activity.EntrustHistoryAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.RefreshTimeUtil;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeListUtil;
import com.brilaria.eight.view.expandListView.OnPinnedSectionClickListener;
import com.brilaria.eight.view.expandListView.PinnedHeaderListView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshHeaderListView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 挂单列表
 */
public class PendingOrdersFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<LinearLayout>, View.OnClickListener{
	private PullToRefreshHeaderListView refreshLayout;
	private PinnedHeaderListView listView;
	private EntrustOrderAdapter adapter;
	private TextView levelText;
	/**
	 * Groups from the last successful load, one inner list per code; null until then.
	 * sendNettyOrders builds the subscription from it.
	 */
	private List<List<TradeOrder>> orders;
	View orderHistoryButton;
	/**
	 * Account whose orders were last requested; onFragmentVisible compares it with the current
	 * user to clear another account's list.
	 */
	String userId;
	/**
	 * Mirrors the last onFragmentVisible value; it gates quote subscription, Netty updates and the
	 * login dialog.
	 */
	boolean visible = false;
	/**
	 * Chooses in onFragmentVisible between calling loadData directly and running an animated pull
	 * refresh.
	 */
	boolean needRefresh = false;
	Dialog dialog = null;
	private String entrustRule;

	
	/**
	 * refreshLayout is built in code, so it is inserted at index 0 of rootView, beneath the
	 * layout's own children, with a bottom margin of margin_40dp.
	 */
	private void initView(View view){
		RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.rootView);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		int bottomMargin = getActivity().getResources().getDimensionPixelOffset(R.dimen.margin_40dp);
		lp.bottomMargin = bottomMargin;
		refreshLayout.setLayoutParams(lp);
		rootView.addView(refreshLayout,0);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setPullRefreshEnabled(true);
		// Pull-up is off because the list is loaded whole, which is why onPullUpToRefresh is
		// empty.
		refreshLayout.setPullLoadEnabled(false);
		listView = (PinnedHeaderListView) refreshLayout.getListView();
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
		listView.setDividerHeight(0);
		listView.setAdapter(adapter);
		listView.setPinnedSectionHeadClick(new OnPinnedSectionClickListener() {

			@Override
			public void onSectionHeadClick(View view, int position) {
				// Uses the first order of the tapped group, so each group must hold at least one
				// order.
				TradeOrder order = adapter.getGroupOrders(position).get(0);
				Intent intent = new Intent(getActivity(), ProductActivity.class);
				intent.putExtra("excode", order.getExcode());
				intent.putExtra("code", order.getCode());
				startActivity(intent);
			}
		});
		initHeaderAndEmpty();
		RefreshTimeUtil.updateRefreshTime(refreshLayout);
		orderHistoryButton = view.findViewById(R.id.line_pendingorder_history);
		orderHistoryButton.setOnClickListener(this::onOrderHistoryClick);
	}
	
	private void sendNettyOrders(){
		// A new Handler binds to the calling thread's Looper; the Runnable reads orders when it
		// runs, and an empty subscription JSON leads to unsubscribing instead.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				String orderJson = NettyMessageUtil.toSubscribeJson(orders);
				if(StringUtils.isEmpty(orderJson)){
					NettyClient.getInstance(getContext()).unsubscribe();
				}else{
					NettyClient.getInstance(getContext()).subscribe(orderJson); 
				}
			}

		});

	}
	
	/**
	 * Requests the hold list; both callbacks close the pull-down indicator, and errors that
	 * ApiErrorHandler does not handle are shown as a toast.
	 */
	private void load(){
		HttpClientHelper.requestList((BaseActivity)getActivity(), "/app/whwp/exchange/entrust/hold/list", null, null, new ListResponseCallback<CommonResponse4List<TradeEntrustOrder>>(TradeEntrustOrder.class) {
			
			@Override
			public void onFailure(String errCode, String msg) {
				refreshLayout.onPullDownRefreshComplete();
				if(!ApiErrorHandler.handleError(getCaller(), errCode, msg)){
					showCusToast(msg);
				}
			}
			
			@Override
			public void onSuccess(CommonResponse4List<TradeEntrustOrder> response) {
				
				refreshLayout.onPullDownRefreshComplete();
				RefreshTimeUtil.updateRefreshTime(refreshLayout);
				// Null data counts as 0; the count is of single orders, not groups, so 5 orders in
				// 2 codes posts 5.
				int count = 0;
				if(response.getData() != null){
					count = response.getData().size();
				}
				EventBus.getDefault().post(new EventEntrustCount(count));
				orders = TradeListUtil.groupOrdersByCode(response.getData());
				adapter.setOrders(orders);
				// When hidden, no subscription is made here; onFragmentVisible subscribes later
				// from the stored orders.
				if(visible){
					sendNettyOrders();
				}
			}
		}, false);
	}
	
	private void initHeaderAndEmpty(){
		 View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_trade_pending_order, null);
		refreshLayout.addHeaderView(headerView);
		levelText = (TextView) headerView.findViewById(R.id.tv_level);
		// Placeholder level "V1" with count 3 until loadEntrustRule returns real values.
		updateLevel("V1", 3);
		headerView.findViewById(R.id.ll_pending_order_rule).setOnClickListener(this);
		
		View emptyView = View.inflate(getContext(), R.layout.trade_emptyview, null);
		TextView tipsView = (TextView) emptyView.findViewById(R.id.text_emptytips);
		tipsView.setText(R.string.s29_51);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		refreshLayout.setEmptyView(emptyView);
	}
	
	private void onOrderHistoryClick(View view){
		EventTracker.logAnalyticsEvent(getContext(), "pending_order_history_order");
		EntrustHistoryAct.start(getContext());
	}
	
	
	/**
	 * 加载下单规则
	 */
	private void loadEntrustRule(){
		HttpClientHelper.requestObject((BaseActivity)getActivity(),   
				"/app/whwp/exchange/entrust/rule", null, null, 
				new JsonCallback<CommonResponse<EntrustRuleObj>>(EntrustRuleObj.class){
			
			@Override
			public void onFailure(String errCode, String msg) {
				//不处理
			}
			
			@Override
			public void onSuccess(CommonResponse<EntrustRuleObj> response) {
				EntrustRuleObj entrustRuleObj = response.getData();
				// Missing data keeps the previous rule text and level.
				if(entrustRuleObj == null){
					return;
				}
				entrustRule = entrustRuleObj.getEntrustRule();
				String level = entrustRuleObj.getLevelName();
				int entrustCount = entrustRuleObj.getEntrustCount();
				updateLevel(level, entrustCount);
			}
		}, false);
	}
	
	private void updateLevel(String levelName,int count){
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<LinearLayout> refreshView) {
		loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<LinearLayout> refreshView) {

	}

	/**
	 * Returns without any request when no user is stored; otherwise it records the user id before
	 * starting both requests.
	 */
	void loadData(){
		UserInfoDao dao = new UserInfoDao(getActivity());
		if(!dao.hasUser()) return;
		userId = dao.getUser().getUserId();
		load();
		loadEntrustRule();
	}


	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.ll_pending_order_rule){
			EventTracker.logAnalyticsEvent(v.getContext(), "pending_rule_order");
			WebActivity.open(v.getContext(), null,  AppConfig.PENDING_ORDER_RULE_URL);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the saved state has "isHidden" set, the restored fragment is hidden again with a
		// new transaction.
		if (savedInstanceState != null) {
            DebugLog.error(TAG, "onSaveInstanceState != null");
            if (savedInstanceState.getBoolean("isHidden")) {
                DebugLog.error(TAG, "onSaveInstanceState != null && isHidden == true");
                getFragmentManager()
                        .beginTransaction()
                        .hide(this)
                        .commit();

            }
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the root's XML layout params are not applied.
		View view = inflater.inflate(R.layout.frag_trade_pendingorder, null);
		// The override makes the inner list a PinnedHeaderListView, which initView then casts to.
		refreshLayout = new PullToRefreshHeaderListView(getContext()){
			@Override
			protected ListView createListView( Context context, AttributeSet attrs) {
				return new PinnedHeaderListView(context, attrs);
			}
		};
		refreshLayout.setBackgroundResource(R.color.app_main_bg_color);
		adapter = new EntrustOrderAdapter();
		initView(view);
		return view;
	}

	@Override
	public void onDestroy() {
		// Registration happens in onStart but unregistration only here, so events keep arriving
		// while the fragment is stopped; the visible checks in the handlers filter them.
		super.onDestroy();
		try {
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs on the posting thread, so the update is moved to the UI thread; events are dropped
	 * while hidden, and only "qp" messages with data are applied.
	 */
	public void onEvent(NettyEvent nettyEvent){
		//判断是否可见
		if(!visible) return;
		if (nettyEvent == null){
			return;
		}
		NettyResponse<Optional> response = nettyEvent.getResponse();
		if (response == null){
			return;
		}
		//更新订单列表
		if("qp".equals( response.getType())){
			final Optional optional = response.getData();
			if (optional == null){
				return;
			}
			
			getActivity().runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Orders are looked up by codeTag; codes not in the list have no observable
					// and are skipped.
					OptionalObservable<TradeOrder> observable = adapter.getObservable(optional.getCodeTag());
					if (observable != null){
						TradeOrder order = observable.get();
						// Both the real-time price and the sell price come from sellone, and buy
						// comes from buyone.
						order.setRealTimePrice(optional.getSellone());
						order.setMargin(optional.getMargin());
						order.setMp(optional.getMp());
						order.setSell(optional.getSellone());
						order.setBuy(optional.getBuyone());
						observable.set(order);
                        // Redraws the list so pinned headers also show the new values.
                        listView.invalidate();
						adapter.onOptionalUpdate(optional);
					}	
				}
			});
		}
	}


	

	
	/**
	 * A changed entrust list triggers a full reload on the main thread.
	 */
	public void onEventMainThread(EntrustUpdateEvent event){
		loadData();
	}
	
	@Override
	public void onFragmentVisible(boolean isVisible) {
		super.onFragmentVisible(isVisible);
		DebugLog.error(TAG, "onFragmentVisible isVisible= " + isVisible);
		// visible is stored first so that showLoginDialog and sendNettyOrders see the new state,
		// even if the method returns early because there is no view.
		visible = isVisible;
		if(refreshLayout == null) return;
		if(isVisible){
			UserInfoDao dao = new UserInfoDao(getActivity());
			// With no stored user, the list is cleared, the login scheme is opened and the trade
			// pager returns to page 0.
			if(!dao.hasUser()){
				if(adapter != null){
					adapter.clearOrders();//清空列表
				}
				//登录
				refreshLayout.post(new Runnable() {
					@Override
					public void run() {
						DeepLinkRouter.openScheme(getActivity(), "login");
						ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.tradeViewPager);
						if(viewPager != null){
							viewPager.setCurrentItem(0);
						}
					}
				});
				return;
			}
			String userId = dao.getUser().getUserId();
			// A different account clears the old orders before they can be shown.
			if(this.userId != null && !this.userId.equals(userId)){
				adapter.clearOrders();
			}
			// A local user without a trade session gets the login dialog, and nothing is loaded.
			if(!TradeService.isTradeLoggedIn((BaseActivity) getActivity())){
				showLoginDialog();
				return;
			}
			if(needRefresh){
				loadData();
			}else{
				refreshLayout.doPullRefreshing(false, 0);
			}
			// Resubscribes at once with the previous orders so quotes resume before the reload
			// finishes.
			if(orders != null){
				sendNettyOrders();
			}
			
		}else{
			// Hiding the fragment stops live quotes.
			NettyClient.getInstance(getContext()).unsubscribe(); 
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		try {
			// onStart can run many times, so the guard avoids a second registration.
			if(!EventBus.getDefault().isRegistered(this)){
				EventBus.getDefault().register(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	void showLoginDialog(){
		// The dialog is skipped when hidden, when one is already showing, or when the fragment is
		// not added or is detached.
		if(!visible) return;
		if(dialog != null && dialog.isShowing()){
			return;
		}
		if(!isAdded()){
			return;
		}
		if(isDetached()){
			return;
		}

		DialogUtils.openLoginPage((BaseActivity) getActivity(), null, null, new DialogUtils.DialogResultCallback() {
        	@Override
        	public void onConfirm(Object data) {
        	}

        	@Override
        	public void onCancel() {
        		ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.tradeViewPager);
				if(viewPager != null){
					viewPager.setCurrentItem(0);
				}
        	}
		});

	}

}
