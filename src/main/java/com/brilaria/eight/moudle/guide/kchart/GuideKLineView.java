/*
 * A candlestick chart for the guide screens, built on KLineView. It hides the bottom latitude
 * labels, fixes the middle axis height at 15dp and the main-chart ratio at 1, and swallows double
 * clicks through a proxy around the click listener. onDraw paints, in order, the grid, the
 * selected main indicator, the tips or cross line, and the price labels; it skips everything when
 * no candles are set.
 */
package com.brilaria.eight.moudle.guide.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.chart.candle.KLineView;
import com.brilaria.eight.kchart.listener.OnKChartClickListener;
import com.brilaria.eight.kchart.util.KDisplayUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class GuideKLineView extends KLineView {

	public GuideKLineView(Context context) {
		this(context, null);
	}

	public GuideKLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GuideKLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initColors();
	}

	private void initColors() {
		// A transparent color keeps the bottom latitude labels invisible while the rest of the
		// axis still draws.
		latitudeFontColorBottom = getResources().getColor(R.color.transparent);

	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (kCandleObjList == null || kCandleObjList.size() == 0) {
			return;
		}
		// Any exception thrown while drawing is printed and the remaining steps of that frame are
		// skipped.
		try {

			initWidth();
			initTitleValue(canvas);

//			绘制坐标系
			drawLatitudeLine(canvas);
			drawLongitudeLineTitle(canvas);

//			画主图指标
			if (this.mainNormal == 1) {
				// mainNormal selects one main-chart indicator (1 SMA, 2 EMA, 3 BOLL, 4 SAR); any
				// other value draws none.
				drawSMA(canvas);
			} else if (this.mainNormal == 2) {
				drawEMA(canvas);
			} else if (this.mainNormal == 3) {
				drawBOLL(canvas);
			} else if (this.mainNormal == 4) {
				drawSAR(canvas);
			}

//			十字星绘制
			if (!showCross) {
				// Tips are drawn only while the cross line is hidden; while it is shown, the
				// separate crossLineView is asked to repaint instead.
				drawTips(canvas);
			} else if (crossLineView != null) {
				crossLineView.postInvalidate();
			}

//			价格线
			drawLatitudeTitle(canvas);
			if(isMaxMinShowInScreen){
				drawValueText(canvas);
			}

		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}

	/**
	 * 高度固定为15dp，忽略传入的值
	 */
	@Override
	public void setAxisYmiddleHeight(float axisYtopHeight) {
		super.setAxisYmiddleHeight(KDisplayUtil.dip2px(getContext(), 15.0F));
	}

	//	屏蔽双击事件
	@Override
	public void setOnKChartClickListener(OnKChartClickListener listener) {
		// The wrapper makes onDoubleClick return false without reaching the listener; a null
		// listener throws here because createProxy calls target.getClass().
		super.setOnKChartClickListener(new ClickInterceptProxy().createProxy(listener));
	}

//	主图比例固定为1
	@Override
	public void setMainF(float mainF) {
		super.setMainF(1);
	}

	class ClickInterceptProxy implements InvocationHandler {
		private Object target;

		/**
		 * 绑定委托对象并返回一个【代理类】
		 */
		@SuppressWarnings("unchecked")
		public <T> T createProxy(Object target) {
			// getInterfaces lists only the interfaces declared directly by the target's class, so
			// the cast back to OnKChartClickListener works only when that class declares it
			// itself.
			this.target = target;
			return (T) Proxy.newProxyInstance(
					target.getClass().getClassLoader(),
					target.getClass().getInterfaces(),
					this);
		}

		/**
		 * 方法执行时会指向下面的invoke，然后使用返回值
		 */
		@Override
		public Object invoke(Object o, Method method, Object[] args)
				throws Throwable {
			//屏蔽双击事件
			if ("onDoubleClick".equals(method.getName())) {
				return false;
			}
			// Every other call, such as onSingleClick or onLongPress, goes to the wrapped listener
			// with its arguments unchanged.
			return method.invoke(target, args);
		}
	}

}
