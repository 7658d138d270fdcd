/*
 * Shows a candle chart for the product in the fragment's arguments. onCreateView wires the chart
 * to its cross-line layer and to the fragment as click listener, then calls load() when a code is
 * given. load() sets the chart's decimals from the previous close and starts a background task.
 * That task fills the chart, or shows a toast, once the data arrives. Live quotes then go through
 * setLastKData, which changes the list the chart holds in place. onDestroyView cancels the task
 * and drops the view references so that late calls do nothing.
 */
package com.brilaria.eight.kchart.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.ExecutorManager;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.kchart.chart.candle.KLineView;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.entity.KCandleObj;
import com.brilaria.eight.kchart.listener.OnKChartClickListener;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The candle chart (frag_kline) of the product in the arguments: "code", "type" (exchange),
 * "interval" (the cycle code), "closed" (previous close, also giving the number of decimals).
 * load() fetches the candles off the main thread; setLastKData merges a live quote into the last
 * candle. Same pattern as the minute chart (GuideKMinuteFragment).
 */
public class KLineFragment extends BaseFragment implements OnKChartClickListener {

    public static final String TAG = "KLineFragment";

    private KLineView klineView;
    private KCrossLineView crossLineView;
    private View loadingView;
    private View subNormal;
    /**
     * Remembers a hideSubNormal call made before the view exists; onCreateView applies it.
     */
    private boolean subNormalHidden;
    /**
     * Only the latest request is kept; load() and onDestroyView cancel the one before.
     */
    private LoadKLineTask loadTask;

    public static KLineFragment newInstance(Bundle args) {
        KLineFragment fragment = new KLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_kline, container, false);
        klineView = view.findViewById(R.id.klineView);
        crossLineView = view.findViewById(R.id.crossLineView);
        loadingView = view.findViewById(R.id.layoutLoding);
        subNormal = view.findViewById(R.id.subNormal);
        klineView.setCrossLineView(crossLineView);
        klineView.setOnKChartClickListener(this);
        // Replays a hide that came in before the view was created.
        if (subNormalHidden) {
            hideSubNormal();
        }
        // Data is loaded only when a code argument is present.
        if (getArguments() != null && !StringUtils.isEmpty(getArguments().getString("code"))) {
            load();
        }
        return view;
    }

    /** Hides the sub chart (indicator) area. */
    public void hideSubNormal() {
        subNormalHidden = true;
        // Before onCreateView or after onDestroyView, only the flag is set; subNormal and
        // klineView are set and cleared together, so klineView is present here.
        if (subNormal != null) {
            subNormal.setVisibility(View.GONE);
            klineView.setShowSubChart(false);
        }
    }

    public void load() {
        // Calls made before the view exists or after it is destroyed are dropped; onCreateView
        // triggers the load itself.
        if (klineView == null || getArguments() == null) {
            return;
        }
        Bundle args = getArguments();
        try {
            // Decimals: the digits after the dot of the previous close ("12.345" gives 3).
            String closed = StringUtils.defaultIfEmpty(args.getString("closed"), "0");
            int dot = closed.indexOf('.');
            // Without a dot, as in "12", the chart gets 0 decimals.
            klineView.setNumberScal(dot < 0 ? 0 : closed.length() - dot - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A cancelled AsyncTask does not run onPostExecute, so an older answer cannot overwrite a
        // newer one.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new LoadKLineTask();
        // The parameter order code, type, interval must match the indices read in doInBackground.
        loadTask.executeOnExecutor(ExecutorManager.getInstance().getExecutor(),
                args.getString("code"), args.getString("type"), args.getString("interval"));
    }

    private class LoadKLineTask extends AsyncTask<String, Void, List<KCandleObj>> {

        @Override
        protected void onPreExecute() {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<KCandleObj> doInBackground(String... params) {
            Map<String, String> query = new HashMap<>();
            query.put("code", params[0]);
            // The "type" argument is sent as excode.
            query.put("excode", params[1]);
            query.put("interval", params[2]);
            HttpResponse<List<KCandleObj>> response = HttpClient.requestList("/app/quote/kline", query, KCandleObj.class);
            // Any failed or unsuccessful answer becomes null, which onPostExecute shows as an
            // error toast, different from the empty-list toast.
            return response != null && response.isSuccess() ? response.getData() : null;
        }

        @Override
        protected void onPostExecute(List<KCandleObj> candles) {
            // The fragment may have been detached meanwhile.
            if (!isAdded() || klineView == null) {
                return;
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (candles == null) {
                showCusToast(R.string.s19_41);
                return;
            }
            if (candles.isEmpty()) {
                showCusToast(R.string.s19_30);
                return;
            }
            int decimals = 0;
            for (KCandleObj candle : candles) {
                candle.setTime(DateUtils.formatTime(getContext(), candle.getTimeLong()));
                // Widest number of decimals among the closes: 12.5 gives 1, and 1200.0 gives scale
                // -2 after stripping, which max keeps at 0.
                decimals = Math.max(decimals, java.math.BigDecimal.valueOf(candle.getClose()).stripTrailingZeros().scale());
            }
            // Without a previous close (the guide's products carry none) the candles' prices give the decimals.
            if (StringUtils.isEmpty(getArguments().getString("closed"))) {
                klineView.setNumberScal(decimals);
            }
            // The chart keeps this list itself; setLastKData later changes it in place.
            klineView.setkCandleObjList(candles);
            klineView.postInvalidate();
        }
    }

    /**
     * A live quote: within the last candle's time it replaces that candle's close, a newer one is
     * appended. Ignored while detached or before the candles have come.
     */
    public void setLastKData(Optional optional) {
        if (!isAdded() || klineView == null || optional == null) {
            return;
        }
        KCandleObj quote = optional.obj2KCandleObj();
        List<KCandleObj> candles = klineView.getkCandleObjList();
        if (quote == null || candles == null || candles.isEmpty()) {
            return;
        }
        // Both times go through the same formatting, so a quote whose formatted time matches the
        // last candle's belongs to that candle.
        KCandleObj last = candles.get(candles.size() - 1);
        String lastTime = DateUtils.formatTime(getContext(), last.getTimeLong());
        String quoteTime = DateUtils.formatTime(getContext(), quote.getTimeLong());
        // A quote in the same formatted time that is not older updates the close; a later one with
        // a different text is appended with its time text set; an older one is dropped.
        if (quote.getTimeLong() >= last.getTimeLong() && lastTime.equals(quoteTime)) {
            last.setClose(quote.getClose());
        } else if (quote.getTimeLong() > last.getTimeLong()) {
            quote.setTime(quoteTime);
            candles.add(quote);
        }
        // The same list is set again so the chart takes up the changed data.
        klineView.setkCandleObjList(candles);
        klineView.postInvalidate();
    }

    @Override
    public boolean onSingleClick() {
        // All three click callbacks report the click as not handled.
        return false;
    }

    @Override
    public boolean onDoubleClick() {
        return false;
    }

    @Override
    public boolean onLongPress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the views go, so onPostExecute never runs against a destroyed view.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroyView();
        // With klineView null, load, setLastKData and onPostExecute all return early.
        klineView = null;
        subNormal = null;
    }
}
