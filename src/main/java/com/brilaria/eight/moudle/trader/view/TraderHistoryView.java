/*
 * Draws a weekly chart of two series, profit and loss, from a list of WeekStat. A point's x scales
 * its week time between the first and last item's times, and its y scales its value between the
 * lowest and highest of both series. setData stores the list, clears the selection, recomputes
 * both ranges and redraws. onDraw paints the background, the first and last dates, half-tone lines
 * and then solid dots. Releasing a touch selects the nearest week, which gets rings and two
 * pointer labels placed to stay inside the view.
 */
package com.brilaria.eight.moudle.trader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;

import java.util.List;

import app.trade.report.TradeReport.WeekStat;

public class TraderHistoryView extends View {
  /**
   * Label placements: whether the box sits above or below the point and to its left or right.
   */
  public static final int POSITION_UP_LEFT = 1;
  public static final int POSITION_DOWN_LEFT = 2;
  public static final int POSITION_UP_RIGHT = 3;
  public static final int POSITION_DOWN_RIGHT = 4;
  private Paint labelPaint;
  private Paint whitePaint;
  private Paint bgPaint;
  private Paint linePaint;
  private Paint fillPaint;
  private Paint gridPaint;
  private List<WeekStat> items;
  /**
   * Taken from the first and last item, so the x axis spans the data only when the list is ordered
   * by week time.
   */
  private long minTime, maxTime;
  /**
   * Covers profit and loss together, so both lines share one y scale.
   */
  private double minPrice, maxPrice;
  private int ltColor;
  private int gtColor;
  /**
   * The half colors draw the lines; the full colors draw the dots, rings and label boxes.
   */
  private int ltColorHalf;
  private int gtColorHalf;
  private int paddingTop;
  private int paddingBottom;
  private int selectedRadius;
  private int pointRadius;
  // 1-based index of the selected point, 0 when nothing is selected
  private int selectedIndex;
  private int textPadding;

  public TraderHistoryView(Context context) {
    super(context);
    initPaints();
  }

  /**
   * Needs at least one item; it is only called from onDraw after the empty check.
   */
  private void drawLines(Canvas canvas) {
    Path gtPath = new Path();
    Path ltPath = new Path();
    WeekStat item = items.get(0);
    float x = timeToX(item.getWeekTime());
    float gtY = priceToY(item.getProfit());
    float ltY = priceToY(item.getLoss());
    gtPath.moveTo(x, gtY);
    ltPath.moveTo(x, ltY);
    for (int i = 1; i < items.size(); i++) {
      WeekStat item1 = items.get(i);
      float x1 = timeToX(item1.getWeekTime());
      float gtY1 = priceToY(item1.getProfit());
      float ltY1 = priceToY(item1.getLoss());
      gtPath.lineTo(x1, gtY1);
      ltPath.lineTo(x1, ltY1);
    }

    // linePaint is shared, so the color is set right before each path is drawn.
    linePaint.setColor(gtColorHalf);
    canvas.drawPath(gtPath, linePaint);
    linePaint.setColor(ltColorHalf);
    canvas.drawPath(ltPath, linePaint);
  }

  private void drawPoints(Canvas canvas) {
    for (int i = 0; i < items.size(); i++) {
      WeekStat item = items.get(i);
      float x = timeToX(item.getWeekTime());
      float gtY = priceToY(item.getProfit());
      float ltY = priceToY(item.getLoss());
      fillPaint.setColor(gtColor);
      canvas.drawCircle(x, gtY, pointRadius, fillPaint);
      fillPaint.setColor(ltColor);
      canvas.drawCircle(x, ltY, pointRadius, fillPaint);
    }

    // selectedIndex is 1-based, and 0 right after setData, so this draws nothing until a touch
    // selects a point.
    if (selectedIndex > 0 && selectedIndex <= items.size()) {
      WeekStat item = items.get(selectedIndex - 1);
      float x = timeToX(item.getWeekTime());
      float gtY = priceToY(item.getProfit());
      float ltY = priceToY(item.getLoss());
      gridPaint.setColor(gtColor);
      canvas.drawCircle(x, gtY, selectedRadius, gridPaint);
      gridPaint.setColor(ltColor);
      canvas.drawCircle(x, ltY, selectedRadius, gridPaint);

      String gtString = getContext().getString(R.string.s30_36, String.valueOf(item.getProfit()));
      String ltString = getContext().getString(R.string.s30_37, String.valueOf(item.getLoss()));
      // Thirds of the width decide placement. For an 900px view, x=200 is in the left third and
      // the labels go right; x=700 is past 600 and they go left; anything between puts the profit
      // label left and the loss label right.
      int width = getWidth() / 3;
      int gtPosition;
      int ltPosition;
      // place labels so they stay inside the view and the upper point gets the upper label
      if (x < width) {
        ltPosition = POSITION_DOWN_RIGHT;
        // A smaller y is higher on screen. When profit sits at or above loss it takes the upper
        // label; otherwise the two swap.
        if (gtY <= ltY) {
          gtPosition = POSITION_UP_RIGHT;
        } else {
          gtPosition = POSITION_DOWN_RIGHT;
          ltPosition = POSITION_UP_RIGHT;
        }
      } else if (x > width * 2) {
        if (gtY <= ltY) {
          gtPosition = POSITION_UP_LEFT;
          ltPosition = POSITION_DOWN_LEFT;
        } else {
          gtPosition = POSITION_DOWN_LEFT;
          ltPosition = POSITION_UP_LEFT;
        }
      } else {
        gtPosition = POSITION_UP_LEFT;
        ltPosition = POSITION_UP_RIGHT;
      }
      drawLabel(canvas, x, gtY, gtString, true, gtPosition);
      drawLabel(canvas, x, ltY, ltString, false, ltPosition);
    }
  }

  /**
   * Builds a closed five-point outline: a box sized to the padded text bounds, with a notch
   * pointing at (x, y). It then moves x and y to the box's top-left corner so the text can be
   * drawn inside.
   */
  private void drawLabel(
      Canvas canvas, float x, float y, String text, boolean gt, int position) {
    Path path = new Path();
    Rect bounds = new Rect();
    whitePaint.getTextBounds(text, 0, text.length(), bounds);
    // Padding is added only to the right and bottom edges; the text inset then comes from
    // textPadding/3 and textPadding/2.
    bounds.right += textPadding;
    bounds.bottom += textPadding;

    if (position == POSITION_UP_LEFT) {
      // Example with textPadding 6, padded height 20 and a point at y=100: the box spans 68 to 88,
      // and the notch tip sits at 94, 6px above the point.
      path.moveTo(x - bounds.width(), y - bounds.height() - textPadding - textPadding);
      path.lineTo(x, y - bounds.height() - textPadding - textPadding);
      path.lineTo(x, y - textPadding);
      path.lineTo(x - textPadding, y - textPadding - textPadding);
      path.lineTo(x - bounds.width(), y - textPadding - textPadding);
      y = y - bounds.height() - textPadding - textPadding;
      x = x - bounds.width();
    } else if (position == POSITION_DOWN_LEFT) {
      path.moveTo(x - bounds.width(), y + textPadding + textPadding);
      path.lineTo(x - textPadding, y + textPadding + textPadding);
      path.lineTo(x, y + textPadding);
      path.lineTo(x, y + bounds.height() + textPadding + textPadding);
      path.lineTo(x - bounds.width(), y + bounds.height() + textPadding + textPadding);
      y = y + textPadding + textPadding;
      x = x - bounds.width();
    } else if (position == POSITION_UP_RIGHT) {
      path.moveTo(x, y - bounds.height() - textPadding - textPadding);
      path.lineTo(x + bounds.width(), y - bounds.height() - textPadding - textPadding);
      path.lineTo(x + bounds.width(), y - textPadding - textPadding);
      path.lineTo(x + textPadding, y - textPadding - textPadding);
      path.lineTo(x, y - textPadding);
      y = y - bounds.height() - textPadding - textPadding;
    } else if (position == POSITION_DOWN_RIGHT) {
      path.moveTo(x, y + textPadding);
      path.lineTo(x + textPadding, y + textPadding + textPadding);
      path.lineTo(x + bounds.width(), y + textPadding + textPadding);
      path.lineTo(x + bounds.width(), y + bounds.height() + textPadding + textPadding);
      path.lineTo(x, y + bounds.height() + textPadding + textPadding);
      y = y + textPadding + textPadding;
    }
    path.close();

    fillPaint.setColor(gt ? gtColor : ltColor);
    canvas.drawPath(path, fillPaint);

    canvas.drawText(
        text, x + textPadding / 3, y + bounds.height() - textPadding / 2, whitePaint);
  }

  private long xToTime(float x) {
    // Inverse of timeToX. When all times are equal, every touch maps to that single time.
    if (minTime == maxTime) return minTime;
    return (long) (x * (maxTime - minTime) / getWidth() + minTime);
  }

  private float timeToX(long time) {
    if (minTime == maxTime) return 0;
    // Computed in long arithmetic, so the value is cut to a whole pixel before becoming float.
    // With width 1000, times 0..3000 and time 1000, this gives 333.
    return (getWidth()) * (time - minTime) / (maxTime - minTime);
  }

  private float priceToY(double price) {
    // The plot height leaves paddingTop above the highest point, paddingTop again below the
    // lowest, and paddingBottom for the date labels.
    int height = getHeight() - paddingTop * 2 - paddingBottom;
    if (minPrice == maxPrice)
      return (float) (height / 2 + paddingTop);
    // Example: height 400, paddingTop 60, paddingBottom 40 give a 240px plot. With the range
    // -50..150, a value of 150 maps to y=60, 50 to 180, and -50 to 300.
    return (float) (height * (maxPrice - price) / (maxPrice - minPrice) + paddingTop);
  }

  private void initPaints() {
    bgPaint = new Paint();
    bgPaint.setColor(getResources().getColor(R.color.sub_bg));
    labelPaint = new Paint();
    labelPaint.setAntiAlias(true);
    labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_11));
    labelPaint.setColor(getResources().getColor(R.color.brownishGrey));

    whitePaint = new Paint();
    whitePaint.setAntiAlias(true);
    whitePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_10));
    whitePaint.setColor(Color.WHITE);

    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(getResources().getDimension(R.dimen.margin_1dp));
    linePaint.setStrokeCap(Paint.Cap.ROUND);
    linePaint.setStyle(Paint.Style.STROKE);

    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);

    gridPaint = new Paint();
    gridPaint.setAntiAlias(true);
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setStrokeWidth(getResources().getDimension(R.dimen.margin_0_5dp));

    gtColor = getResources().getColor(R.color.color_opt_gt);
    ltColor = getResources().getColor(R.color.color_opt_lt);
    gtColorHalf = getResources().getColor(R.color.color_opt_gt_50);
    ltColorHalf = getResources().getColor(R.color.color_opt_lt_50);
    paddingTop = getResources().getDimensionPixelOffset(R.dimen.margin_24dp);
    paddingBottom = getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
    pointRadius = getResources().getDimensionPixelOffset(R.dimen.margin_4dp);
    // The selection ring radius and the label padding share one dimension.
    textPadding = selectedRadius = getResources().getDimensionPixelOffset(R.dimen.margin_6dp);
  }

  private void computePriceRange() {
    if (items == null || items.size() == 0) return;
    // Seeded from the first profit; the loop then compares both values of every item, item 0
    // included.
    minPrice = maxPrice = items.get(0).getProfit();
    for (int i = 0; i < items.size(); i++) {
      WeekStat item = items.get(i);
      if (item.getProfit() < minPrice) minPrice = item.getProfit();
      if (item.getLoss() < minPrice) minPrice = item.getLoss();
      if (item.getProfit() > maxPrice) maxPrice = item.getProfit();
      if (item.getLoss() > maxPrice) maxPrice = item.getLoss();
    }
  }

  private void computeTimeRange() {
    // With null or empty items the previous ranges stay, but onDraw and onTouchEvent return early
    // then.
    if (items == null || items.size() == 0) return;
    minTime = items.get(0).getWeekTime();
    maxTime = items.get(items.size() - 1).getWeekTime();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (items == null || items.size() == 0) return;
    // The background stops above the bottom padding. Both dates sit on the view's bottom edge, the
    // first left-aligned and the last right-aligned using measureText.
    canvas.drawRect(0, 0, getWidth(), getHeight() - paddingBottom, bgPaint);
    canvas.drawText(DateUtils.formatTime(getContext(), minTime), 0, getHeight(), labelPaint);
    String text = DateUtils.formatTime(getContext(), maxTime);
    canvas.drawText(
        text, getWidth() - labelPaint.measureText(text), getHeight(), labelPaint);

    drawLines(canvas);
    drawPoints(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Consumes every event while data is present, so the view receives the gesture through to
    // ACTION_UP, where selection happens.
    if (items == null || items.size() == 0) return super.onTouchEvent(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      EventTracker.logAnalyticsEvent(getContext(), "chart_master");
      // select the point whose time is closest to the touch position
      long time = xToTime(event.getX());
      // Example: times 0, 1000 and 2000 with a touch mapping to 1400 give diffs 1400, 400 and 600,
      // so selectedIndex becomes 2. Ties keep the earlier item because the test is strict.
      selectedIndex = 1;
      long minDiff = Math.abs(time - items.get(0).getWeekTime());
      for (int i = 1; i < items.size(); i++) {
        long diff = Math.abs(time - items.get(i).getWeekTime());
        if (diff < minDiff) {
          selectedIndex = i + 1;
          minDiff = diff;
        }
      }
      invalidate();
    }
    return true;
  }

  public void setData(List<WeekStat> items) {
    this.items = items;
    // Cleared because an old index may not fit the new list.
    selectedIndex = 0;
    computeTimeRange();
    computePriceRange();
    invalidate();
  }

  public TraderHistoryView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public TraderHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }
}
