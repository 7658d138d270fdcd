/*
 * Shows the signed-in user's points transaction records in a pull-to-refresh list, filtered by
 * month and by record type. onCreate sets yearMonth to the current month and then calls initView,
 * which wires the list, the adapter and the two filter rows before loading page 1. A picker choice
 * or a pull-down resets page to 1, and a pull-up increments it. Each of these then calls loadData,
 * which posts the current page, yearMonth and status on CoreDispatcher's executor and fills the
 * adapter on the main thread. The loadSeq counter makes sure only the newest request's result
 * reaches the list.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.lib.language.LanguageUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.integral.IntegralDetailData;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.me.adapter.IntegralDetailAdapter;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelDatePicker;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelOptionPicker;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  积分交易记录
 */

public class IntegralDetailActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener<ListView> {


    PullToRefreshListView pullRefreshList;

    ListView listView = null;

    IntegralDetailAdapter adapter;

    LinearLayout emptyView;

    /**
     * The type picker writes its selected position here, so the order of its three options must
     * match these codes: position 0 sends "0", position 1 sends "1" and position 2 sends "2".
     */
    private String status = "0";//0全部,2增加，1扣减
    private static final String TYPE_DEDUCT = "1";
    private static final String TYPE_ADD = "2";

    /**
     * One-based page number sent to the server. The background task reads it when it runs, not
     * when loadData is called.
     */
    private int page = 1;
    private String yearMonth;
    /**
     * Bumped by every loadData call so that only the latest request may update the list.
     */
    private int loadSeq;


    TextView typeLabel;
    TextView dateLabel;

    LinearLayout queryDateLayout;
    LinearLayout queryTypeLayout;

    private void loadData() {
        // The task keeps its own sequence number and compares it with loadSeq once the response is
        // back.
        final int seq = ++loadSeq;
        AsyncTask<Void, Void, CommonResponse4List<IntegralDetailData>> task = new AsyncTask<Void, Void, CommonResponse4List<IntegralDetailData>>() {

            @Override
            protected CommonResponse4List<IntegralDetailData> doInBackground(Void... voids) {
                UserInfoDao userInfoDao = new UserInfoDao(IntegralDetailActivity.this);
                // With no stored user, the task returns null, which takes the generic failure
                // toast branch in onPostExecute.
                if (!userInfoDao.hasUser()) {
                    return null;
                }

                Map<String, String> params = new HashMap<>();
                params.put("userId", userInfoDao.getUser().getUserId());
                params.put("yearMonth", yearMonth);
                params.put("page", page + "");
                params.put("pageSize", "20");
                params.put("status", "" + status);

                // The map returned by buildRequestParams is what gets posted, so the reassignment
                // is needed.
                params = ApiErrorHandler.buildRequestParams(IntegralDetailActivity.this, params);

                String resp = HttpClientHelper.postFormSync(IntegralDetailActivity.this,
                        "/user/point/rec/list", params);
                CommonResponse4List<IntegralDetailData> detailEntity = CommonResponse4List.fromJson(resp, IntegralDetailData.class);
                return detailEntity;
            }

            @Override
            protected void onPostExecute(CommonResponse4List<IntegralDetailData> result) {
                super.onPostExecute(result);
                // Results from superseded requests are dropped. For example, a pull-up starts
                // request 3 and a month choice then starts request 4; when request 3 returns, 3 !=
                // 4 and it is ignored.
                if (seq != loadSeq) {
                    return;
                }
                // Both indicators are closed because either gesture may have started this load.
                pullRefreshList.onPullDownRefreshComplete();
                pullRefreshList.onPullUpRefreshComplete();
                if (page == 1) {
                    pullRefreshList.setLastUpdatedLabel();
                }

                if (null != result) {
                    if (result.isSuccess()) {
                        List<IntegralDetailData> orderlist = result.getData();
                        // Page 1 replaces the list, so the old rows are cleared before the new
                        // ones are added. If page 1 comes back empty, the adapter is left empty
                        // and the empty view shows.
                        if (page == 1) {
                            adapter.clear();
                        }
                        if (null == orderlist || orderlist.size() == 0) {
                            // The empty view only replaces the list when nothing is shown at all.
                            // An empty later page keeps the existing rows and shows a toast
                            // instead.
                            if (adapter.getCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                pullRefreshList.setVisibility(View.GONE);
                            } else
                                showToastText(getResources().getString(R.string.s19_30));
                        } else {//有数据的
                            // Visibility is restored here because an earlier empty result may have
                            // hidden the list.
                            emptyView.setVisibility(View.GONE);
                            pullRefreshList.setVisibility(View.VISIBLE);

                            for (IntegralDetailData data : orderlist) {
                                adapter.add(data);
                            }
                            // The adapter is notified once, after the whole page has been added.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // On failure the page is stepped back so the next pull-up asks for the
                        // same page again. For example, if page 3 fails, page becomes 2, and the
                        // next pull-up requests 3.
                        if (page > 1) page--;
                        showToastText(StringUtils.orDefault(result.getErrorInfo(), IntegralDetailActivity.this.getString(R.string.s19_41)));
                    }
                } else {
                    if (page > 1) page--;
                    showToastText(getResources().getString(R.string.s19_41));
                }
            }
        };
        task.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }


    /**
     * 时间选择
     */
    private void showDatePicker() {
        // select date
        WheelDatePicker picker = new WheelDatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Months before January 2018 cannot be chosen.
        picker.setStartDate(2018, 1, 1);
        String language = LanguageUtils.getLanguage(this);
        // The separator label goes in a different picker slot depending on whether the app
        // language is Chinese.
        if (language.startsWith("zh")) {
            picker.setLabels("—", "", "");
        } else {
            picker.setLabels("", "—", "");
        }
        Date curDate = new Date();
        // Date.getYear counts from 1900 and getMonth is zero-based, so both are offset to
        // preselect the current month.
        picker.setSelectedDate(curDate.getYear() + 1900, curDate.getMonth() + 1, 1);
        // Calendar.MONTH is also zero-based. The end limit is the current year and month, so
        // future months cannot be picked.
        picker.setEndDate(Calendar.getInstance().get(Calendar.YEAR), (Calendar.getInstance().get(Calendar.MONTH) + 1));

        picker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month) {
                dateLabel.setText(year + "-" + month);
                page = 1;
                // yearMonth is built from the picker's year and month strings joined by "-", and
                // it is sent as-is.
                yearMonth = year + "-" + month;
                loadData();
            }
        });
        picker.show();
    }

    /**
     * 操作类型选择
     */
    private void showTypePicker() {

        WheelOptionPicker picker = new WheelOptionPicker(this, new String[]{
                getResources().getString(R.string.s14_17),
                getResources().getString(R.string.s14_18),
                getResources().getString(R.string.s14_19)});
        picker.setItemCount(1);
        picker.setSelectedItem(0);
        picker.setTextSize(15);

        picker.setOnOptionSelectedListener(new WheelOptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, String option) {
                // status takes the option's position as a string; see the field comment for the
                // mapping.
                status = position + "";
                typeLabel.setText(option);
                page = 1;
                loadData();
            }
        });
        picker.show();
    }

    /**
     * Launches the screen with no extras; all filter state starts from its defaults.
     */
    public static void start(Context tt) {
        Intent intent = new Intent();
        intent.setClass(tt, IntegralDetailActivity.class);
        tt.startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-down reloads from the first page with the current filters.
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-up asks for the next page, which is appended to the adapter.
        page++;
        loadData();
    }

    void initView() {
        setTitle(getResources().getString(R.string.s14_15));
        // The right-side title text opens the exchange history screen.
        setRightTextNoColor(getResources().getString(R.string.s14_9), v -> IntegralExchangeHistoryActivity.start(this));

        pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        pullRefreshList.setPullLoadEnabled(true);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setOnRefreshListener(this);
        listView = pullRefreshList.getRefreshableView();
        listView.setVisibility(View.VISIBLE);
        listView.setSelector(getResources().getDrawable(R.drawable.bg_transpert));
        listView.setDividerHeight(0);

        adapter = new IntegralDetailAdapter(this, 0, new ArrayList<IntegralDetailData>());
        emptyView = (LinearLayout) findViewById(R.id.integra_emptyView);
        TextView emptyTv = (TextView) findViewById(R.id.emptyTv);
        emptyTv.setText(R.string.s14_51);

        dateLabel = (TextView) findViewById(R.id.text_exhistory_timelable);
        // The label shows formatTime's text for now, while the query itself uses the yearMonth set
        // in onCreate.
        dateLabel.setText(DateUtils.formatTime(this, System.currentTimeMillis()));

        typeLabel = (TextView) findViewById(R.id.text_exhistory_typelable);

        queryDateLayout = (LinearLayout) findViewById(R.id.line_query_date);
        queryTypeLayout = (LinearLayout) findViewById(R.id.line_query_type);

        listView.setAdapter(adapter);
        listView.setDividerHeight(0);

        queryDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        queryTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePicker();
            }
        });
        pullRefreshList.setLastUpdatedLabel();
        // This first load uses the defaults: page 1, the current month and status "0".
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date curDate = new Date(System.currentTimeMillis());
        // yearMonth must be set before initView, because initView calls loadData right away.
        yearMonth = DateUtils.formatDate(curDate, "yyyy-MM");
        setContentViewWithBar(R.layout.activity_integral_detail);
        initView();
    }

}
