/*
 * Shows the signed-in user's balance and two paged lists in one pull-to-refresh list view: trade
 * orders and fund detail records. Two tabs switch between the lists by swapping the list's
 * adapter. Loading runs through three AsyncTasks on a shared executor. One fetches the balance.
 * The other two each fetch one page of their list and, back on the main thread, either replace or
 * append the adapter's contents. These tasks share the fragment's pageIndex, which reload and tab
 * changes reset to 1 and pull-up advances; a task whose captured page no longer matches pageIndex
 * drops its result.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeDetail;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.CashOutAct;
import com.brilaria.eight.moudle.trade.activity.TradeCloseDetailAct;
import com.brilaria.eight.moudle.trade.activity.TradeVoucherAct;
import com.brilaria.eight.moudle.trade.adapter.DetailListAdapter;
import com.brilaria.eight.moudle.trade.adapter.TradeHistoryAdapter;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.ExchangeCache;
import com.brilaria.eight.view.UnderLineTextView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import app.util.DebugLog;

/**
 * 交易--资金流水
 */
public class TradeMoneyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {
    String TAG = "TradeMoneyFrag";

    private PullToRefreshListView pullRefreshList;
    private ListView listView;
    private TextView emptyTips;
    TextView totalMoneyText;
    UnderLineTextView orderTab;
    UnderLineTextView detailTab;
    /**
     * Points at whichever of the two tabs is highlighted; onClick deselects it before pointing it
     * at the newly chosen tab, and initView starts it on orderTab, so one tab is selected at a
     * time.
     */
    UnderLineTextView selectedTab;
    /**
     * Holds the dialog handed back by DialogUtils.openLoginPage; showLoginDialog checks it so a
     * second login prompt is not opened while this one is showing.
     */
    Dialog loadingDialog;

    TradeHistoryAdapter orderAdapter = null;
    DetailListAdapter detailAdapter = null;
    /**
     * Cleared just before an order's detail screen opens, so the next visibility check skips one
     * reload; onFragmentVisible sets it back to true after each logged-in check.
     */
    boolean needReload = true;
    /**
     * User id recorded by the last reload; onFragmentVisible compares it with the current login to
     * clear data that belongs to a different account.
     */
    String lastUserId = null;
    /**
     * Mirrors the last value given to onFragmentVisible; showLoginDialog does nothing while it is
     * false.
     */
    boolean isVisibleToUser=false;

    /**
     * 1-based page number of the list shown by the selected tab; each list task captures it at
     * construction and compares against it again when it finishes.
     */
    int pageIndex = 1;

    /**
     * Last balance string received; initView puts it on screen right away, before any fresh load
     * arrives.
     */
    String balance = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the hidden flag written by onSaveInstanceState is read back and, if set,
        // the fragment is hidden again through a new transaction.
        if (savedInstanceState != null) {
            DebugLog.error(TAG, "onSaveInstanceState != null");
            boolean isHidden = savedInstanceState.getBoolean("isHidden");
            if (isHidden) {
                DebugLog.error(TAG, "onSaveInstanceState != null && isHidden == true");
                getFragmentManager().beginTransaction().hide(this).commit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.error(TAG, "onCreateView");
        final View v = inflater.inflate(R.layout.frag_trade_money, null);
        // Both adapters start with empty lists on each view creation and must exist before
        // initView, which attaches orderAdapter to the list.
        orderAdapter = new TradeHistoryAdapter(getActivity(),0,new ArrayList<TradeOrder>());
        detailAdapter = new DetailListAdapter(getActivity(),0,new ArrayList<TradeDetail>());
        initView(v);
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Makes sure the exchange cache is loaded, then reloads the balance and the first page of
        // the selected tab.
        ExchangeCache.getInstance().ensureLoaded(getActivity());
        reload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page counter is advanced before the task is created, because the task reads pageIndex
        // when it is created. Whichever tab is selected decides which list the next page is loaded into.
        pageIndex++;
        if (orderTab.isSelected()) {
            new LoadOrdersTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        } else if (detailTab.isSelected()) {
            new LoadDetailsTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        }
    }

    /**
     * Does nothing when nobody is logged in. Otherwise it records the user id, resets to page 1
     * and starts the balance load plus the first-page load for the selected tab; the two requests
     * run independently on the shared executor.
     */
    void reload() {
        UserInfoDao dao = new UserInfoDao(getActivity());
        if (!dao.isLogin()) {
            return;
        }
        lastUserId=dao.getUserInfo().getUserId();

        pageIndex = 1;
        new LoadUserInfoTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        if (orderTab.isSelected()) {
            new LoadOrdersTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        } else if (detailTab.isSelected()) {
            new LoadDetailsTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        }
    }

    /**
     * Opens the login page dialog only when the fragment is visible, added, not detached and not
     * already showing the prompt.
     */
    void showLoginDialog(){
        if(!isVisibleToUser){
            return;
        }
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            return;
        }

        if(!isAdded()){
            return;
        }
        if(isDetached()){
            return;
        }

        DialogUtils.openLoginPage((BaseActivity)getActivity(), null, new DialogUtils.DialogCreatedListener() {
            @Override
            public void onDialogCreated(Dialog dlg) {
                loadingDialog = dlg;
            }
        }, new DialogUtils.DialogResultCallback() {
            @Override
            public void onConfirm(Object result) {
            }

            @Override
            public void onCancel() {
                // The cancel callback can run after the fragment has left its activity, so a null
                // activity ends it here; otherwise the trade ViewPager is moved to its first page.
                if(getActivity()==null){
                    return;
                }
                ViewPager viewPager = getActivity().findViewById(R.id.tradeViewPager);
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
            }
        });

    }
    /**
     * Wires the pull-to-refresh list for both pull directions, plus the cash buttons, the two tabs
     * and the voucher view, to this fragment; the order tab starts selected with orderAdapter
     * attached, and the cached balance is shown at once.
     */
    void initView(View container) {
        pullRefreshList = (PullToRefreshListView) container.findViewById(R.id.pull_refresh_list);
        pullRefreshList.setOnRefreshListener(this);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setPullLoadEnabled(true);
        listView = pullRefreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDividerHeight(0);
        emptyTips = (TextView) container.findViewById(R.id.tv_emptytips);

        container.findViewById(R.id.btn_tixian).setOnClickListener(this);
        container.findViewById(R.id.btn_chongzhi).setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    Adapter adatper = parent.getAdapter();
                    if (adatper == null) {
                        return;
                    }
                    // Taps on header rows are ignored.
                    if (position < listView.getHeaderViewsCount()) {
                        return;//header not
                    }

                    // Only order rows open a detail screen, with the row's TradeOrder passed as
                    // the extra "object". needReload is cleared first, so the next visibility
                    // check skips the reload that would reset the list to page 1.
                    if (orderTab.isSelected()) {
                        needReload=false;
                        Intent intent = new Intent(getActivity(), TradeCloseDetailAct.class);
                        intent.putExtra("object", (TradeOrder) adatper.getItem(position));
                        startActivity(intent);
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        totalMoneyText = (TextView) container.findViewById(R.id.tv_totalMoney);
        orderTab = (UnderLineTextView) container.findViewById(R.id.tv_1);
        detailTab = (UnderLineTextView) container.findViewById(R.id.tv_2);
        orderTab.setOnClickListener(this);
        detailTab.setOnClickListener(this);
        selectedTab = orderTab;
        selectedTab.setSelected(true);

        //默认交易tab
        listView.setAdapter(orderAdapter);
        totalMoneyText.setText(balance);
        AppConfig.setLastUpdateTime(pullRefreshList);

        container.findViewById(R.id.tickView).setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        // Cash-in and cash-out each log an event, then open their own screen when logged in or the
        // login screen otherwise.
        if (vid == R.id.btn_chongzhi) {//充值
            EventTracker.logPairedEvent(getActivity(), "page_trade_money", "cashin");
            UserInfoDao dao = new UserInfoDao(getActivity());
            if (dao.isLogin()) {
                startActivity(new Intent(getActivity(), CashInAct.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        } else if (vid == R.id.btn_tixian) {//提现
            EventTracker.logPairedEvent(getActivity(), "page_trade_money", "cashout");
            UserInfoDao dao = new UserInfoDao(getActivity());
            if (dao.isLogin()) {
                startActivity(new Intent(getActivity(), CashOutAct.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        } else if (vid == R.id.tv_1) {//交易
            // Moves the selection and underline to the order tab, swaps in its adapter and loads
            // page 1. The adapter keeps its old rows until the first-page result clears them.
            selectedTab.setSelected(false);
            selectedTab.setIsLineEnable(false);
            selectedTab = orderTab;
            selectedTab.setSelected(true);
            selectedTab.setIsLineEnable(true);
            listView.setAdapter(orderAdapter);
            pageIndex = 1;
            new LoadOrdersTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        } else if (vid == R.id.tv_2) {//资金
            // Same steps as the order tab, aimed at detailAdapter and LoadDetailsTask.
            selectedTab.setSelected(false);
            selectedTab.setIsLineEnable(false);
            selectedTab = detailTab;
            selectedTab.setSelected(true);
            selectedTab.setIsLineEnable(true);
            listView.setAdapter(detailAdapter);
            pageIndex = 1;
            new LoadDetailsTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        }
        else if(vid==R.id.tickView){
            //交易凭证
            EventTracker.logPairedEvent(getActivity(), "page_trade_money", "tickList");
            startActivity(new Intent(getActivity(),TradeVoucherAct.class));
        }
    }

    /**
     * 加载用户资产
     */
    class LoadUserInfoTask extends AsyncTask<String, Void, CommonResponse<UserInfo>> {

        @Override
        protected CommonResponse<UserInfo> doInBackground(String... args) {
            // Runs on the executor thread; the response is handled in onPostExecute on the main
            // thread.
            return TradeService.getUserInfo(getActivity());
        }

        @Override
        protected void onPostExecute(CommonResponse<UserInfo> result) {
            // A result arriving after the fragment was removed is dropped before any view is
            // touched.
            if(!isAdded()){
                return;
            }
            super.onPostExecute(result);
            // On success the balance is updated only when data is present, otherwise the previous
            // balance is shown again. Login errors open the login prompt, and other failures toast
            // the server message or a default string.
            if (result != null) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        balance=result.getData().getBalance();
                    }
                    totalMoneyText.setText(balance);
                    AppConfig.setLastUpdateTime(pullRefreshList);
                } else if (ApiErrorHandler.isLoginError(result.getErrorCode())) {
                    showLoginDialog();
                } else {
                    showCusToast(StringUtils.defaultIfEmpty(result.getErrorInfo(), getString(R.string.s19_41)));
                }
            } else {
                showCusToast(R.string.s19_41);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    class LoadOrdersTask extends AsyncTask<String, Void, CommonResponse4List<TradeOrder>> {
        /**
         * Captured at construction, so the page requested in the background matches pageIndex when
         * the task was created. For example, a pull-up that moved pageIndex from 1 to 2 yields a
         * task asking for page 2.
         */
        final int page = pageIndex;

        @Override
        protected CommonResponse4List<TradeOrder> doInBackground(String... args) {
            return TradeService.getTradeOrders(getActivity(), page);
        }

        @Override
        protected void onPostExecute(CommonResponse4List<TradeOrder> result) {
            if(!isAdded()){
                return;
            }
            // A reload, tab switch or pull-up since this task was created has changed pageIndex,
            // so this result is stale and is dropped without touching the list. For example, a
            // page-2 task finishing after a reload has set pageIndex to 1 is ignored.
            if (page != pageIndex) {
                return;
            }
            // A failed later page rolls pageIndex back so the next pull-up asks for the same page
            // again: failing page 3 leaves pageIndex at 2, and the next pull-up raises it to 3.
            if (page > 1 && (result == null || !result.isSuccess())) {
                pageIndex--;
            }
            super.onPostExecute(result);
            // Both refresh indicators are ended, whichever pull direction started the load.
            pullRefreshList.onPullDownRefreshComplete();
            pullRefreshList.onPullUpRefreshComplete();
            if (result != null) {
                if (result.isSuccess()) {
                    // A result for a page other than the current pageIndex was dropped above.
                    // Only a first-page result replaces the list; later pages are appended.
                    if (pageIndex == 1) {
                        orderAdapter.clear();
                    }
                    if (result.getData() != null && result.getData().size() > 0) {
                        emptyTips.setVisibility(View.GONE);
                        orderAdapter.addItems(result.getData(), false);
                    } else if (pageIndex == 1) {
                        emptyTips.setVisibility(View.VISIBLE);
                        emptyTips.setText(getResources().getString(R.string.s8_47));
                    }
                } else {
                    // A login error returns before the last-update time is stamped.
                    if (ApiErrorHandler.isLoginError(result.getErrorCode())) {
                        showLoginDialog();
                        return;
                    }
                    showCusToast(StringUtils.defaultIfEmpty(result.getErrorInfo(), getString(R.string.s19_41)));
                }
                AppConfig.setLastUpdateTime(pullRefreshList);
            } else {
                showCusToast(R.string.s19_41);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    class LoadDetailsTask extends AsyncTask<String, Void, CommonResponse4List<TradeDetail>> {

        @Override
        protected CommonResponse4List<TradeDetail> doInBackground(String... args) {
            // Reads page, which is set when the task is constructed even though its declaration
            // comes after this method.
            return TradeService.getTradeDetails(getActivity(), page);
        }

        /**
         * Field initialisers run at construction whatever their position in the class, so this
         * captures pageIndex before execution, just as in LoadOrdersTask.
         */
        final int page = pageIndex;

        @Override
        protected void onPostExecute(CommonResponse4List<TradeDetail> result) {
            if(!isAdded()){
                return;
            }
            if (page != pageIndex) {
                return;
            }
            // Same stale-result and rollback rules as LoadOrdersTask, applied to detailAdapter.
            if (page > 1 && (result == null || !result.isSuccess())) {
                pageIndex--;
            }
            super.onPostExecute(result);
            pullRefreshList.onPullDownRefreshComplete();
            pullRefreshList.onPullUpRefreshComplete();
            if (result != null) {
                if (result.isSuccess()) {
                    // Only a first-page result replaces the list; later pages are appended to the
                    // existing rows.
                    if (pageIndex == 1) {
                        detailAdapter.clear();
                    }

                    if (result.getData() != null && result.getData().size() > 0) {
                        detailAdapter.addData(result.getData(), false);
                        emptyTips.setVisibility(View.GONE);
                    } else if (pageIndex == 1) {
                        emptyTips.setVisibility(View.VISIBLE);
                        emptyTips.setText("暂无收支明细");
                    }
                } else {
                    if (ApiErrorHandler.isLoginError(result.getErrorCode())) {
                        showLoginDialog();
                        return;
                    }
                    showCusToast(StringUtils.defaultIfEmpty(result.getErrorInfo(), getString(R.string.s19_41)));
                }
                AppConfig.setLastUpdateTime(pullRefreshList);
            } else {
                showCusToast(R.string.s19_41);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DebugLog.error(TAG, "onSaveInstanceState" );
        // Saved so onCreate can hide the fragment again when it is recreated.
        outState.putBoolean("isHidden", isHidden());
    }

     //fragment是否隐藏
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        DebugLog.error(TAG,"onFragmentVisible isVisible= "+isVisible);
        // Records visibility for showLoginDialog first, then exits if the view has not been built
        // yet.
        isVisibleToUser=isVisible;
        if(pullRefreshList==null){
            return;
        }

        if (isVisible) {
            UserInfoDao dao = new UserInfoDao(getActivity());
            // When not logged in, a confirm dialog offers login. Cancelling moves the trade
            // ViewPager to its first page, and confirming opens the login screen.
            if (!dao.isLogin()) {
                DialogUtils.createLoginConfirmDialog(getActivity(), null, null, null, true, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        //取消
                        ViewPager viewPager = getActivity().findViewById(R.id.tradeViewPager);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(0);
                        }
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        return false;
                    }
                });
            } else {
                // The money dot in the host activity is hidden once this page is shown while
                // logged in.
                View dot=getActivity().findViewById(R.id.tvMoneyDot);
                if(dot!=null){
                    dot.setVisibility(View.INVISIBLE);
                }
                String newUserId=dao.getUserInfo().getUserId();
                // When the account differs from the one at the last reload, the balance text and
                // both lists are cleared, so the previous user's data is not shown while new data
                // loads.
                if(lastUserId!=null&&!lastUserId.equals(newUserId)){
                    totalMoneyText.setText("--");
                    detailAdapter.clear();
                    orderAdapter.clear();
                }
                // Without a trade login the prompt is shown and the method returns, leaving
                // needReload unchanged and skipping the reload.
                if (!TradeService.isTradeLogin((BaseActivity) getActivity())) {
                    showLoginDialog();
                    return;
                }
                // needReload is consumed here: a false value skips exactly one reload and is then
                // reset to true.
                if (needReload) {
                    reload();
                }
                needReload = true;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs the hint before passing it to the superclass; visibility is handled in
        // onFragmentVisible.
        DebugLog.error(TAG,"isVisibleToUser="+isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
