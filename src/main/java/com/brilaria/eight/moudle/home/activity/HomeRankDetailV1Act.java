/*
 * Shows the details of one ranked order and prompts the user to log in or deposit. The order id,
 * exchange id, rate, mark, zero-based rank index and nickname all arrive as intent extras.
 * onCreate starts a signed background request for the order, showing a loading state until it
 * returns, and bindOrder then fills the detail views from the response. The rate, rank and
 * nickname displays come from the intent extras, not from the response. Every onResume re-checks
 * the login and recharge state, so the banner updates after the user returns from logging in or
 * depositing.
 */
package com.brilaria.eight.moudle.home.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.entity.RankOrder;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.EventTracker;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 榜首详情
 */
public class HomeRankDetailV1Act extends BaseActivity {

    HomeRankDetailV1Act self = this;
    String orderId;
    String exchangeId;
    String rate;
    String mark;
    int index;
    String nickName;
    String closeTime;

    View loginLayout;
    TextView loginTip;
    Button loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderId = getIntent().getStringExtra("id");
        exchangeId = getIntent().getStringExtra("exchangeId");
        rate = getIntent().getStringExtra("rate");
        mark = getIntent().getStringExtra("mark");

        // When "index" is missing it defaults to 1, which bindOrder shows with the second-place
        // head frame.
        index = getIntent().getIntExtra("index", 1);
        nickName = getIntent().getStringExtra("nickName");
        closeTime = getIntent().getStringExtra("closeTime");
        setContentView(R.layout.act_rank_detail_v1);

        loginLayout = findViewById(R.id.ll_login);
        loginTip = findViewById(R.id.tv_login);
        loginButton = findViewById(R.id.btn_login);

        setTitle(getResources().getString(R.string.s3_15));
        loadRankOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRechargeStatus();
    }

    /**
     * Reads login state from UserInfoDao and decides whether to show the banner and which action
     * its button takes.
     */
    private void checkRechargeStatus() {
        // The banner is hidden first so each resume starts fresh. It only reappears when the user
        // is logged out, or when the server reports no recharge.
        loginLayout.setVisibility(View.GONE);
        UserInfoDao userInfoDao = new UserInfoDao(this);
        // A logged-in user triggers an async status request. A failure, a null value or true all
        // leave the banner hidden.
        if (userInfoDao.hasUser()) {
            HttpClientHelper.postAsync(
                    this,
                    "/news/api/recharge/select/status",
                    null,
                    null,
                    new JsonCallback<CommonResponse<Boolean>>(Boolean.class) {
                        @Override
                        public void onFailure(String code, String msg) {

                        }

                        @Override
                        public void onSuccess(CommonResponse<Boolean> response) {
                            // Not yet recharged: guide the user to deposit
                            if (response.getData() != null && !response.getData()) {
                                // The deposit prompt replaces the tip and button texts. The
                                // logged-out case keeps the texts the layout sets, and only
                                // attaches the login click.
                                loginLayout.setVisibility(View.VISIBLE);
                                loginTip.setText(R.string.s3_42);
                                loginButton.setText(R.string.s3_43);
                                loginButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventTracker.logAnalyticsEvent(v.getContext(), "deposit_list");
                                        CashInAct.start(HomeRankDetailV1Act.this, CashInAct.SOURCE_RANK_ORDER);
                                    }
                                });
                            }
                        }
                    },
                    false
            );
        } else {
            // Logged-out users always see the banner, and its button opens the login screen.
            loginLayout.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(), "login_list");
                    Intent loginIntent = new Intent(HomeRankDetailV1Act.this, LoginActivity.class);
                    startActivity(loginIntent);
                }
            });
        }
    }

    void loadRankOrder() {
        AsyncTask<Void, Void, CommonResponse<RankOrder>> t = new AsyncTask<Void, Void, CommonResponse<RankOrder>>() {
            @Override
            protected CommonResponse<RankOrder> doInBackground(Void... strings) {
                try {
                    // orderId and exchangeId must be added before getAuth so that they are covered
                    // by the signature. The auth value itself is added afterwards.
                    Map<String, String> params = ApiErrorHandler.getCommonParams(self);
                    params.put("orderId", orderId);
                    params.put("exchangeId", exchangeId);
                    String auth = ApiErrorHandler.getAuth(self, params);
                    params.put("auth", auth);
                    String url = "/news/api/billboard/profit/rate/order";
                    // Any exception from the post or from parsing is printed, and the task returns
                    // null.
                    String res = HttpClientHelper.post(self, url, params);
                    return CommonResponse.fromJson(res, RankOrder.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<RankOrder> res) {
                super.onPostExecute(res);
                // showContent runs before the result checks, so the loading state is cleared even
                // when the request fails. A failed or empty response leaves the views unfilled.
                showContent();
                if (res == null) return;
                if (!res.isSuccess()) {
                    return;
                }
                RankOrder order = res.getData();
                if (order == null) {
                    return;
                }

                bindOrder(order);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }
        };
        t.executeOnExecutor(
                CoreDispatcher.getInstance().getExecutor()
        );
    }

    /**
     * Looks up each view on every call, so it can run only after setContentView. Several views are
     * null-checked and are simply skipped if the layout lacks them.
     */
    void bindOrder(RankOrder order) {
        if (order == null) return;

        TextView tvTime = (TextView) findViewById(R.id.tv_rankdetail_time);//盈利率榜持单时间
        ImageView iv_head = (ImageView) findViewById(R.id.img_rankdetail_head);//真实的用户头像
        ImageView iv_headdefault = (ImageView) findViewById(R.id.img_rankdetail_headdefault);//用户头像底
        TextView tv_rankindex = (TextView) findViewById(R.id.tv_rankdetail_index);//排名
        TextView tvNickName = (TextView) findViewById(R.id.tv_rankdetail_nickname);//用户昵称
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        TextView tv_pricecreate = (TextView) findViewById(R.id.tv_priceCreate);
        TextView tv_timecreate = (TextView) findViewById(R.id.tv_timeCreate);
        TextView tv_priceclose = (TextView) findViewById(R.id.tv_priceClose);
        TextView tv_timeclose = (TextView) findViewById(R.id.tv_timeClose);
        TextView tv_profit = (TextView) findViewById(R.id.tv_profit);
        TextView tv_rateprofit = (TextView) findViewById(R.id.tv_rateProfit);
        TextView tv_fee = (TextView) findViewById(R.id.tv_fee);
        TextView tv_closetype = (TextView) findViewById(R.id.tv_closeType);
        TextView tv_mark = (TextView) findViewById(R.id.tv_mark);
        TextView c_money = findViewById(R.id.tv_crate_price);

        View view_buytype = findViewById(R.id.view_buyType);
        TextView tv_buytype = (TextView) findViewById(R.id.tv_buyType);


        // index is zero-based, and positions 0 to 2 get their own head frames. Every other
        // position gets a generic frame plus a printed number; for example, index 3 shows "4".
        // Only that default branch sets the rank text.
        switch (index) {
            case 0:
                iv_headdefault.setBackgroundResource(R.drawable.img_ranhhead_first);
                break;
            case 1:
                iv_headdefault.setBackgroundResource(R.drawable.img_ranhhead_second);
                break;
            case 2:
                iv_headdefault.setBackgroundResource(R.drawable.img_ranhhead_third);
                break;
            default:
                iv_headdefault.setBackgroundResource(R.drawable.img_ranhhead_fouth);
                tv_rankindex.setText((index + 1) + "");
                break;

        }
        // The avatar is loaded only for a non-empty URL. The liveroom_icon_person drawable is
        // passed to the image options.
        if (iv_head != null && !StringUtils.isEmpty(order.getAvatar())) {
            ImageLoader.getInstance().displayImage(
                    order.getAvatar(),
                    iv_head,
                    ImageOptions.build(self, R.drawable.liveroom_icon_person));

        }

        tvNickName.setText(nickName);
        String title = StringUtils.getOrDefault(order.getProductName(), "");
        String weight = StringUtils.getOrDefault(order.getWeight(), "");

        // The weight and unit are appended only when a weight exists. For example, product "Gold",
        // weight "100" and unit "g" give "Gold 100g", while an empty weight leaves just "Gold".
        if(!StringUtils.isEmpty(weight)){
            title += " " +weight;
            String unit = StringUtils.getOrDefault(order.getUnit(), "");
            String price = StringUtils.getOrDefault(order.getProductPrice(), "");
            title += unit;
        }
        tv_title.setText(title);//品种名称

        // Only type "1" recolors the buy-type text and bar with color_opt_lt. Any other value
        // keeps the layout's colors.
        if ("1".equals(StringUtils.getOrDefault(order.getType(), "")))
        {
            tv_buytype.setTextColor(getResources().getColor(R.color.color_opt_lt));
            view_buytype.setBackgroundColor(getResources().getColor(R.color.color_opt_lt));
        }
        tv_buytype.setText(order.getTypeName());//持单类型

        if(tv_count!=null) tv_count.setText(order.getOrderNumber());//持单数量
        if(tv_fee!=null) tv_fee.setText(order.getFee());
        if(tv_pricecreate!=null) tv_pricecreate.setText(order.getCreatePrice());
        if(tv_timecreate!=null) tv_timecreate.setText(DateUtils.formatDateTime(self,order.getCreateTime()));
        if(tv_priceclose!=null) tv_priceclose.setText(order.getClosePrice());
        if(tv_timeclose!=null) tv_timeclose.setText(DateUtils.formatDateTime(self,order.getCloseTime()));
        if(tv_closetype!=null) tv_closetype.setText(order.getCloseType());
        // The profit or loss value is inserted into the s6_42 format string. The rate shown on the
        // next line is the intent extra, not a value from the response.
        if(tv_profit!=null) tv_profit.setText(String.format(getResources().getString(R.string.s6_42), order.getProfitLoss()));
        if(tv_rateprofit!=null) tv_rateprofit.setText(rate);
        if(tv_mark != null && mark != null)
        {
            // The raw mark extra is converted to display text by RankItem.getMyVoucherStr, and it
            // is skipped when absent.
            tv_mark.setText(RankItem.getMyVoucherStr(tv_mark.getContext(), mark));
        }
        if(c_money != null && !StringUtils.isEmpty(order.getAmount()))
        {
            // The US symbols force '.' as the decimal separator whatever the device locale. The
            // "#" pattern drops a leading zero, so an amount of 0.5 formats as ".50", while 1234.5
            // gives "1234.50".
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalMath.usDecimalSymbols());//构造方法的字符格式这里如果小数不足2位,会以0补足.
            // parseDouble throws NumberFormatException for a non-numeric amount, and nothing here
            // catches it.
            String p = decimalFormat.format(Double.parseDouble(order.getAmount())); //format 返回的是字符串
            c_money.setText(getResources().getString(R.string.s7_33, p));
        }

    }
}
