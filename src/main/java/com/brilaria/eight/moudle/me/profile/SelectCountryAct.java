/*
 * Shows a scrollable list of countries and returns the one the user taps. launchForResult passes
 * isLogin, which reloadCountries uses to choose between the login fetch and the regular fetch on
 * CountryViewModel. Both LiveData streams feed handleCountryResult, which fills CountryAdapter.
 * The adapter also builds a letter-to-index map that the SideBar uses to jump through the list. A
 * tap puts the chosen CountryObj in the result intent under object, sets RESULT_OK and finishes.
 */
package com.brilaria.eight.moudle.me.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.SideBar;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;

public class SelectCountryAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {

    private PullToRefreshListView refreshView;
    private ListView listView;
    private SideBar sideBar;
    private CountryViewModel countryViewModel;
    private boolean isLogin;

    /**
     * Created in initViews; the sidebar, click handler and result handler all use it, so they work
     * only after that call.
     */
    CountryAdapter adapter = null;

    private static class CountryAdapter extends BaseAdapter {

        List<CountryObj> countries;
        private HashMap<String, Integer> letterPositions;

        @Override
        public int getCount() {
            return countries == null ? 0 : countries.size();
        }

        @Override
        public CountryObj getItem(int position) {
            return countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; padding and text color are only set on newly
            // created TextViews.
            TextView tv = (TextView) convertView;
            if (convertView == null) {
                tv = new TextView(parent.getContext());
                int padding = parent.getResources().getDimensionPixelOffset(R.dimen.margin_10dp);
                tv.setPadding(0, padding, 0, padding);
                tv.setTextColor(parent.getResources().getColor(R.color.color_444858));
            }
            tv.setText(countries.get(position).getCountryName());
            return tv;
        }

        /**
         * Returns -1 both before any data has loaded and when no country group starts with the
         * letter; callers treat -1 as no jump.
         */
        public int getPositionForLetter(String legends) {

            if (letterPositions != null && letterPositions.get(legends) != null) {
                return letterPositions.get(legends);
            } else {
                return -1;
            }
        }

        public void setCountries(List<CountryObj> countries) {
            // countries must not be null. The adapter keeps this same list object rather than a
            // copy, and its first entry may be changed below.
            int length = countries.size();
            this.countries = countries;
            letterPositions = new HashMap<>();
            for (int i = 0; i < length; i++) {
                String legend = countries.get(i).getFirstLetter();
                // A first entry whose letter differs from the second entry's is relabelled #. For
                // example, letters X, A, A, B map # to 0, A to 1 and B to 3. A single-entry list
                // is left unchanged.
                if (i == 0 && length > 1 && !legend.equals(countries.get(1).getFirstLetter())) {
                    countries.get(i).setFirstLetter("#");
                    legend = "#";
                }

                String previousLegend = i > 0 ? countries.get(i-1).getFirstLetter() : "";
                // Only the start of each run of equal letters is recorded. If a letter reappears
                // after a different one, put overwrites it with the later start, so A, B, A maps A
                // to 2.
                if (!legend.equals(previousLegend)) {
                    letterPositions.put(legend, i);
                }
            }
            notifyDataSetChanged();
        }

    }

    private void handleCountryResult(HttpResponse<List<CountryObj>> response) {
        // Both refresh indicators are stopped first so the spinner ends whatever the outcome.
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();

        if (null != response) {
            if (response.isSuccess()) {
                // A successful but null or empty list keeps the current rows instead of clearing
                // them.
                if (response.getData() != null && response.getData().size() > 0) {
                    adapter.setCountries(response.getData());
                }
            } else {
                // Falls back to the s19_41 string when the server gave no error text.
                showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getString(R.string.s19_41)));
            }
            // Runs for both success and failure, but not when the response is null.
            AppConfig.markRefreshed(refreshView);
        } else {
            showToast(R.string.s19_41);
        }
    }

    private void onCountryPicked(AdapterView parent, View view, int position, long id) {
        // The whole CountryObj is returned; ProfileNameAct reads it under the object key and casts
        // it back.
        CountryObj countryObj = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("object", countryObj);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void reloadCountries() {
        // isLogin comes from the launch intent and picks the fetch; each result arrives on its own
        // LiveData but goes to the same handler.
        if (isLogin) {
            countryViewModel.fetchLoginCountries();
        } else {
            countryViewModel.fetchCountries();
        }
    }

    public static void launchForResult(Activity activity, int requestCode, boolean isLogin) {
        Intent intent = new Intent(activity, SelectCountryAct.class);
        intent.putExtra("isLogin", isLogin);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shortcut for the non-login list.
     */
    public static void start(Activity activity, int requestCode) {
        launchForResult(activity, requestCode, false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        reloadCountries();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    void initViews() {
        setBackIcon(DrawableUtils.getTintedDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.black));
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        refreshView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        refreshView.setOnRefreshListener(this);
        refreshView.setPullRefreshEnabled(true);
        refreshView.setPullLoadEnabled(false);
        listView = refreshView.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(getResources().getDrawable(R.color.color_dfe4f8));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_1dp));

        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int padding = getResources().getDimensionPixelOffset(R.dimen.margin_30dp);
        listView.setPadding(padding, 0, padding, 0);

        listView.setVerticalScrollBarEnabled(false);

        adapter = new CountryAdapter();
        listView.setOnItemClickListener((parent, view, position, id) -> onCountryPicked(parent, view, position, id));
        listView.setAdapter(adapter);

        sideBar = (SideBar) findViewById(R.id.side_bar);
        sideBar.setOnCurrentLetterListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onTouchReleased() {
            }

            @Override
            public void onLetterSelected(String letter) {
                int letterPosition = adapter.getPositionForLetter(letter);
                if (letterPosition != -1) {

                    listView.smoothScrollToPositionFromTop(letterPosition, 0);
                }

            }
        });

        countryViewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        countryViewModel.getCountries().observe(this, (response) -> handleCountryResult(response));
        countryViewModel.getLoginCountries().observe(this, (response) -> handleCountryResult(response));

        // Triggered last so the adapter and observers exist before any result can arrive.
        refreshView.doPullRefreshing(true, 0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_select_country, true);
        setTitleBarBackground(getResources().getColor(R.color.transparent));

        // Must be read before initViews, which starts the first load that depends on it.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        initViews();
    }

}
