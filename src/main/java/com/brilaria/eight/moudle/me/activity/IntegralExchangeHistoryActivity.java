/*
 * Shows the signed-in user's gift exchange records for one month in a pull-to-refresh list.
 * onCreate sets yearMonth to the current month and calls initView, which wires the date row, the
 * list and the adapter and then loads page 1. loadData captures the requested page when it is
 * called and posts it on CoreDispatcher's executor. On the main thread, results are dropped when a
 * newer page-1 load has started since, and a failed or empty page is undone through rollBackPage.
 * Tapping a row opens the detail screen only for records whose gift type is 3.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.lib.language.LanguageUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.integral.ExHistoryData;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.me.adapter.IntegralExHistoryAdapter;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelDatePicker;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换记录
 */

public class IntegralExchangeHistoryActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener<ListView> {
    LinearLayout queryLayout;
    TextView timeLabel;

    ImageView arrowImage;

    PullToRefreshListView pullRefreshList;

    ListView listView = null;

    IntegralExHistoryAdapter adapter;
    private int page = 1;
    /**
     * Generation counter that only page-1 loads increment. Later pages share the generation of the
     * page-1 load before them.
     */
    private int loadGen;
    private String yearMonth;

    LinearLayout emptyView;



    /**
     * Changes the month, updates the label and reloads from page 1, which starts a new generation.
     */
    private void setQueryDate(String year, String month) {
        timeLabel.setText(year + "-" + month);
        page = 1;
        yearMonth = year + "-" + month;

        loadData();
    }

    /**
     * Steps page back only when it still equals the failed request's page. For example, if page 3
     * fails while page is 3, page becomes 2. If a later pull-up has already moved page to 4, it is
     * left alone.
     */
    private void rollBackPage(int reqPage) {
        if (reqPage > 1 && page == reqPage) {
            page = reqPage - 1;
        }
    }

    /**
     * Loads one page of 20 exchange records for yearMonth and page, with no status filter. Page is
     * read when this is called; yearMonth when the background task runs.
     */
    private void loadData() {
        // Captured at call time so that rollBackPage, the clear check and the label update all
        // refer to the page this request actually asked for.
        final int reqPage = page;
        if (reqPage == 1) {
            // A new page-1 load invalidates every request still in flight, including pending later
            // pages.
            loadGen++;
        }
        final int gen = loadGen;
        AsyncTask<Void, Void, CommonResponse4List<ExHistoryData>> task = new AsyncTask<Void, Void, CommonResponse4List<ExHistoryData>>() {

            @Override
            protected CommonResponse4List<ExHistoryData> doInBackground(Void... voids) {
                UserInfoDao userInfoDao = new UserInfoDao(IntegralExchangeHistoryActivity.this);
                if (!userInfoDao.hasUser()) {
                    // With no stored user, null is returned, which rolls the page back and shows
                    // the generic failure toast.
                    return null;
                }

                Map<String, String> params = new HashMap<>();
                params.put("userId", userInfoDao.getUser().getUserId());
                params.put("yearMonth", yearMonth);
                params.put("page", reqPage + "");
                params.put("pageSize", "20");

                params = ApiErrorHandler.buildRequestParams(IntegralExchangeHistoryActivity.this, params);

                String resp = HttpClientHelper.postFormSync(IntegralExchangeHistoryActivity.this,
                        "/user/gift/exchange/list", params);
                CommonResponse4List<ExHistoryData> detailEntity = CommonResponse4List.fromJson(resp, ExHistoryData.class);
                return detailEntity;
            }

            @Override
            protected void onPostExecute(CommonResponse4List<ExHistoryData> result) {
                super.onPostExecute(result);
                // For example, a page-2 request runs with generation 5 and the user then pulls
                // down, making the generation 6; the page-2 result arrives with 5 != 6 and is
                // discarded.
                if (gen != loadGen) {
                    return;
                }
                // Both indicators are closed because either gesture may have started this load.
                pullRefreshList.onPullDownRefreshComplete();
                pullRefreshList.onPullUpRefreshComplete();
                if (reqPage == 1) {
                    pullRefreshList.setLastUpdatedLabel();
                }

                if (null != result) {
                    if (result.isSuccess()) {
                        List<ExHistoryData> orderlist = result.getData();
                        if (reqPage == 1) {
                            // Clearing happens before the empty check, so an empty first page
                            // leaves the adapter empty and shows the empty view.
                            adapter.clear();
                        }
                        if (null == orderlist || orderlist.size() == 0) {
                            // An empty page counts as a miss, so the page is rolled back and the
                            // next pull-up retries the same page. No toast is shown here.
                            rollBackPage(reqPage);
                            if (adapter.getCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                pullRefreshList.setVisibility(View.GONE);
                            }
                        } else {//有数据的
                            // Visibility is restored here because an earlier empty result may have
                            // hidden the list.
                            emptyView.setVisibility(View.GONE);
                            pullRefreshList.setVisibility(View.VISIBLE);

                            for (ExHistoryData data : orderlist) {
                                adapter.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // On a server error the page is rolled back, and the server's error text
                        // is shown, or the default message when it has none.
                        rollBackPage(reqPage);
                        showToastText(StringUtils.orDefault(result.getErrorInfo(), IntegralExchangeHistoryActivity.this.getString(R.string.s19_41)));
                    }
                } else {
                    rollBackPage(reqPage);
                    showToastText(getResources().getString(R.string.s19_41));
                }
            }
        };
        task.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }


    private void showDatePicker() {
        // select date
        WheelDatePicker picker = new WheelDatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Same limits as the points detail screen: January 2018 up to the current month, with
        // separator labels placed by language.
        picker.setStartDate(2018, 1, 1);
        String language = LanguageUtils.getLanguage(this);
        if (language.startsWith("zh")) {
            picker.setLabels("—", "", "");
        } else {
            picker.setLabels("", "—", "");
        }
        Date curDate = new Date();
        // Date.getYear counts from 1900 and getMonth is zero-based, so both are offset to
        // preselect the current month.
        picker.setSelectedDate(curDate.getYear() + 1900, curDate.getMonth() + 1, 1);
        picker.setEndDate(Calendar.getInstance().get(Calendar.YEAR), (Calendar.getInstance().get(Calendar.MONTH) + 1));

        picker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month) {
                setQueryDate(year, month);
            }
        });
        picker.show();
    }

    public static void start(Context tt) {
        Intent intent = new Intent();
        intent.setClass(tt, IntegralExchangeHistoryActivity.class);
        tt.startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-down starts a new generation through loadData's page-1 branch.
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-up increments page first; if the request fails or comes back empty, rollBackPage
        // undoes the increment.
        page++;
        loadData();
    }

    void initView() {
        setTitle(getResources().getString(R.string.s14_9));

        queryLayout = (LinearLayout) findViewById(R.id.line_query);
        queryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        timeLabel = (TextView) findViewById(R.id.text_exhistory_timelable);
        timeLabel.setText(DateUtils.formatTime(this, System.currentTimeMillis()));

        arrowImage = (ImageView) findViewById(R.id.img_exhistory_timelable);

        pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        pullRefreshList.setPullLoadEnabled(true);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setOnRefreshListener(this);
        listView = pullRefreshList.getRefreshableView();

        listView.setVisibility(View.VISIBLE);
        listView.setDividerHeight(0);
        listView.setSelector(getResources().getDrawable(R.drawable.bg_transpert));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is used directly as an index into the adapter's items list.
                List<ExHistoryData> datas = adapter.items;
                if(datas == null)
                    return;
                // Only records with gift type 3 open GoodsActDetailHistoryActivity; taps on any
                // other row do nothing.
                if(datas.get(i).getGiftType() != 3){
                    return;
                }
                GoodsActDetailHistoryActivity.start(IntegralExchangeHistoryActivity.this, datas.get(i));
            }
        });

        emptyView = (LinearLayout) findViewById(R.id.integra_emptyView);
        adapter = new IntegralExHistoryAdapter(this, 0, new ArrayList<ExHistoryData>());
        listView.setAdapter(adapter);
        // The first load uses page 1 and the month set in onCreate.
        pullRefreshList.setLastUpdatedLabel();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date curDate = new Date(System.currentTimeMillis());
        // yearMonth must be set before initView, because initView loads straight away.
        yearMonth = DateUtils.formatDate(curDate, "yyyy-MM");
        setContentView(R.layout.activity_integral_exhistory);
        initView();
    }

    public String getYearMonth() {
        return yearMonth;
    }

    /**
     * Only the stored month changes; the label is not updated and nothing is reloaded until the
     * next loadData.
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
