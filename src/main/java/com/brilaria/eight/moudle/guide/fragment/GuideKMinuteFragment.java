/*
 * Shows a minute chart on a guide screen using a GuideKMinuteView. onCreateView wires the chart,
 * its cross-line view and the surrounding ScrollView, then calls load() when the "code" argument
 * is non-empty. load() copies the previous close, the time labels and the decimal places from the
 * arguments onto the chart, then starts LoadKLineTask on the shared executor. The task's result
 * reaches doPostExecute, which hides the loading view and hands the candles to the chart.
 * setLastKData later merges single live quotes into that same list, so it does nothing until a
 * load has filled the chart.
 */
package com.brilaria.eight.moudle.guide.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.ExecutorManager;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.product.ProductNotice;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.data.KLineHelper;
import com.brilaria.eight.kchart.entity.KCandleObj;
import com.brilaria.eight.kchart.listener.OnKChartClickListener;
import com.brilaria.eight.kchart.listener.OnKCrossLineMoveListener;
import com.brilaria.eight.kchart.listener.OnKLineTouchDisableListener;
import com.brilaria.eight.moudle.guide.kchart.GuideKMinuteView;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

import chart.ChartTypeConfig;
import app.util.DebugLog;

import java.util.List;

public class GuideKMinuteFragment extends BaseFragment implements OnKLineTouchDisableListener, OnKChartClickListener {
	public static final String TAG = "KMinuteFragment";
	GuideKMinuteView minuteView;
	KCrossLineView crossLineView;

	double closedPrice;
	String code;
	String type;
	View loadingView;
	LoadKLineTask loadTask;
	List<KCandleObj> candles;
	int defaultCount = 125;

	@Override
	public void event() {

	}

	void initCrossView(KCandleObj candle) {

	}

	public void doPostExecute(List<KCandleObj> candles, boolean isfront) {

		// The chart is made visible even when the result is null or empty; in those cases only a
		// toast explains the blank chart, and only when isfront is true.
		minuteView.setVisibility(View.VISIBLE);
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}

		// A null list means the background fetch threw (doInBackground returns null on any
		// exception), while an empty list means the fetch returned no data; each case gets its own
		// message.
		if (candles == null) {
			if (isfront) {
				showCusToast(R.string.s19_41);
			}
			return;
		} else if (candles.size() == 0) {

			if (isfront) {
				showCusToast(R.string.s19_30);
			}
			return;
		}

//		画单根K
		if (candles.size() > 0 && candles.size() < 2) {
			// With exactly one candle, the same object is appended again so the chart has two
			// points to draw: size 1 becomes 2, and both entries reference one KCandleObj. This
			// modifies the caller's list.
			candles.add(candles.get(candles.size() - 1));
		}
		minuteView.setkCandleObjList(candles);
		minuteView.postInvalidate();

	}

	public void load() {
		// A missing or empty "closed" argument is read as 0; a non-numeric string makes
		// parseDouble throw out of load().
		closedPrice = Double.parseDouble(StringUtils.defaultIfEmpty(getArguments().getString("closed"), "0"));
		code = getArguments().getString("code");
		type = getArguments().getString("type");
		minuteView.setZuoClosed(closedPrice);
		minuteView.setStartTimeStr(getArguments().getString("startTimeStr"));
		minuteView.setStopTimeStr(getArguments().getString("stopTimeStr"));
		minuteView.setMiddleTimeStr(getArguments().getString("middleTimeStr"));

		// Types not listed in ChartTypeConfig.timeTypes lay the x-axis out without time
		// positioning.
		if (!ChartTypeConfig.timeTypes.contains(type)) {
			minuteView.setAsixXByTime(false);
		}
		try {
			//			设置小数位数
			String[] dcArr = (getArguments().getString("closed")).split("\\.");
			// The decimal places follow the digits after the dot in the raw "closed" string, so
			// "12.345" gives 3. With no dot, dcArr has one element and dcArr[1] throws; a null
			// argument also throws. Both cases fall back to 0 in the catch.
			int scal = dcArr[1].length();
			minuteView.setNumberScal(scal);
		} catch (Exception e) {
			e.printStackTrace();
			minuteView.setNumberScal(0);
		}
		loadTask = new LoadKLineTask();
		// The treaty, type and interval strings passed here are not read by doInBackground, which
		// takes its inputs from getArguments() instead.
		loadTask.executeOnExecutor(ExecutorManager.getInstance().getExecutor(), new String[]{getArguments().getString("treaty"), getArguments().getString("type"), getArguments().getString("interval")});
	}

	/**
	 * An inner (non-static) task, so from its background thread it reads the fragment's arguments
	 * and writes the fragment's candles field.
	 */
	class LoadKLineTask extends AsyncTask<String, Void, List<KCandleObj>> {

		@Override
		protected List<KCandleObj> doInBackground(String... params) {

			try {
				String kUrl = getArguments().getString("source");
				String code =getArguments().getString("code");
				int goodsId =getArguments().getInt("goodsid");
				// The result is stored in the fragment's candles field as well as returned.
				candles=KLineHelper.getKlineTime4Weipan(getActivity(),kUrl,code);

			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return candles;
		}

		@Override
		protected void onPostExecute(List<KCandleObj> candles) {
			super.onPostExecute(candles);

			// If the fragment was detached while loading, the result is dropped rather than
			// applied to views of a fragment that is no longer added.
			if (!isAdded()) {
				return;
			}

			doPostExecute(candles, true);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (loadingView != null) {
				loadingView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_guide_kminute, null);

		minuteView = (GuideKMinuteView) view.findViewById(R.id.minuteView);
		crossLineView = (KCrossLineView) view.findViewById(R.id.crossLineView);

		code = getArguments().getString("code");
		type = getArguments().getString("type");

		minuteView.setCrossLineView(crossLineView);
		// The scroll view is looked up in the host activity's layout, not in this fragment's;
		// findViewById gives null when the activity has no view with that id.
		minuteView.setScrollView((ScrollView) getActivity().findViewById(com.facebook.R.id.scrollView));
		minuteView.setOnKChartClickListener(this);
		minuteView.setAsixTitlein(true);
		minuteView.setShowSubChart(false);

		// Without a code argument, nothing is loaded and the chart stays empty.
		if (!StringUtils.isEmpty(code)) {
			load();
		}

		minuteView.setOnKCrossLineMoveListener(new OnKCrossLineMoveListener() {
			@Override
			public void onCrossLineMove(KCandleObj candle) {

				if (candle != null) {
					initCrossView(candle);
				}
			}

			@Override
			public void onCrossLineHide() {

			}
		});

		// Assigned only after load() has started the task, which is why onPreExecute and
		// doPostExecute both null-check it.
		loadingView = view.findViewById(R.id.layoutLoding);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onSingleClick() {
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

	public void setHelpLineForTradeOrder(List<TradeOrder> orders) {
		minuteView.setHelpLineForTradeOrder(orders);

	}

	public void setHelpLineForProductNotice(List<ProductNotice> orders) {
		minuteView.setHelpLineForProductNotice(orders);
	}

	/**
	 * Does nothing while the fragment is not added, when the quote converts to null, or when the
	 * chart's list is null or empty.
	 */
	public void setLastKData(Optional entiy) {
		if (!isAdded()) {
			return;
		}
		KCandleObj toAddendKCandleObj = entiy.obj2KCandleObj();
		if (toAddendKCandleObj != null) {
			List<KCandleObj> candle = minuteView.getkCandleObjList();
			if (candle != null && candle.size() != 0) {
				int size = candle.size();
				KCandleObj lastK = candle.get(size - 1);

				String lastKT = DateUtils.formatTime(getContext(), lastK.getTimeLong());
				String toAddendKT = DateUtils.formatTime(getContext(), toAddendKCandleObj.getTimeLong());

				//只添加最新的
				if (toAddendKCandleObj.getTimeLong() >= lastK.getTimeLong() && lastKT.equals(toAddendKT)) {
					//校验是否一样的时间，删除最后一根
					DebugLog.error(TAG, "remove");
					// The quote is not older than the last candle and formats to the same time
					// text, so it belongs to the same slot; the last candle is dropped here so the
					// quote can replace it below.
					candle.remove(lastK);
				}

				DebugLog.error(TAG, "toAddendKT=" + toAddendKT);
				DebugLog.error(TAG, "lastK=" + lastK);

				toAddendKCandleObj.setTime(DateUtils.formatTime(getContext(), toAddendKCandleObj.getTimeLong()));

				// This compares against lastK even if lastK was just removed, so a quote older
				// than the last candle is never added. For example, with the last candle at
				// t=1000, a quote at t=900 adds nothing, while a quote at t=1000 with matching
				// text replaces it.
				if (toAddendKCandleObj.getTimeLong() >= lastK.getTimeLong()) {
					DebugLog.error(TAG, "add");
					toAddendKCandleObj.setClose(toAddendKCandleObj.getClose());
					candle.add(toAddendKCandleObj);
				}

				// The list from getkCandleObjList was edited in place and is set back so the chart
				// takes the change.
				minuteView.setkCandleObjList(candle);
			}
		}
	}
}
