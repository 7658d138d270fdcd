/*
 * Displays a web page inside a layout that also holds one optional text advertisement. The three
 * static launchers all put "title" and "url" in the intent; one also adds a "webShareObj" share
 * object, and another adds a "backEvent" name. onCreate inflates the fixed layout, finds the ad
 * view and starts a background ad fetch. When the fetch returns, the first ad becomes a clickable
 * line that opens its link. Back steps through the web view's history before leaving the screen.
 */
package com.brilaria.eight.moudle.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.entity.AdsObj;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.StringUtils;

public class HomeNewsDetailActivity extends WebActivity {
    String TAG = "HomeNewsDetailActivity";
    HomeNewsDetailActivity self =this;
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HomeNewsDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void startWithShare(Context context, String title, String url, ShareParams shareParams) {
        Intent intent = new Intent(context, HomeNewsDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("webShareObj", shareParams);
        context.startActivity(intent);
    }

    public static void startWithBackEvent(Context context, String title, String url,String eventName) {
        Intent intent = new Intent(context, HomeNewsDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("backEvent",eventName);
        context.startActivity(intent);
    }


    @Override
    public void setContentView(int layoutResID) {
        // Always uses this screen's own layout, ignoring the requested one
        super.setContentView(R.layout.act_home_news_detail);
    }
    TextView adView;
    AdsObj ad;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad view must be looked up here, before loadAds, because bindAd writes to adView once
        // the fetch completes.
        initViews();
        loadAds();
        MainActivity.showPendingGroupPopups(this);

    }

    void loadAds() {
        new AsyncTask<String, Void, CommonResponse4List<AdsObj>>() {
            @Override
            protected CommonResponse4List<AdsObj> doInBackground(String... strings) {
                try {
                    // Signed query parameters are built with no extra values. The "" argument
                    // given to executeOnExecutor is never read by doInBackground.
                    String url = UrlUtils.appendQuery("/news/app/important/detail/ad", ApiErrorHandler.getSignedParams(self, null));
                    // Any network or parse exception is printed and turned into a null result,
                    // which onPostExecute treats like an empty response.
                    return CommonResponse4List.fromJson(HttpClientHelper.get(self, url), AdsObj.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse4List<AdsObj> res) {
                super.onPostExecute(res);
                // A null, failed or empty response returns before bindAd runs, so the ad view
                // keeps whatever visibility the layout gives it.
                if(res == null || !res.isSuccess() || res.getData() == null || res.getData().size()<=0){
                    return;
                }
                // Only the first ad in the list is shown; any others are ignored.
                ad = res.getData().get(0);
                bindAd();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.executeOnExecutor(
                CoreDispatcher.getInstance().getExecutor(), "");
    }

    void bindAd() {
        if(ad != null){
            adView.setVisibility(View.VISIBLE);
            // A null ad text is shown as an empty string rather than passed to setText.
            adView.setText(StringUtils.getOrDefault(ad.getText(),""));
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url =ad.getLink();
                    // An ad without a link shows its text, but tapping it does nothing.
                    if(StringUtils.isEmpty(url))return;
                    // The link opens in a plain WebActivity rather than this class, so that page
                    // fetches no ad of its own.
                    WebActivity.start(self, ad.getText(), url);
                }
            });
        }else{
            adView.setVisibility(View.GONE);
        }
    }

    void initViews() {
        adView = findViewById(R.id.ad_tv);
    }

    @Override
    protected void onBackClick() {
        // webView can be null here. When it is not null and has history, back moves to the
        // previous page and the activity stays open.
        if(webView!=null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                this.goBack();
            }
        }else{
            this.goBack();
        }

    }

}
