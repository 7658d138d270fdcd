/*
 * Builds a two- or three-wheel date dialog and keeps the chosen date in selectedYear,
 * selectedMonth and selectedDay. The setters only store values. show clamps the selection into the
 * start–end range, fills the year wheel (which cascades into months and days), and only then
 * attaches listeners. Changing a wheel updates its field, reclamps the date and refills the wheels
 * below it, because the valid months depend on the year and the valid days on the year and month.
 * Confirming in the shared dialog calls report, which formats the stored fields rather than the
 * wheels' text, so labels never reach the listener.
 */
package com.brilaria.eight.view.picker.wheelPicker.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brilaria.eight.view.picker.wheelPicker.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with wheels for year, month and (in {@link #YEAR_MONTH_DAY} mode) day, within a
 * start and an end date. Confirming reports the date as strings; month and day have two digits.
 */
public class WheelDatePicker {

    public static final int YEAR_MONTH_DAY = 0;

    public static final int YEAR_MONTH = 1;

    /**
     * The year-month mode calls the two-argument method, the year-month-day mode the
     * three-argument one.
     */
    public interface OnDateSelectedListener {

        default void onDateSelected(String year, String month) {
        }

        default void onDateSelected(String year, String month, String day) {
        }
    }

    private final Activity activity;

    private final int mode;

    /**
     * Range start, defaulting to 1 January 1900; months and days are 1-based throughout.
     */
    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;

    /**
     * Range end, set by the constructor to 31 December a century from now.
     */
    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Current selection, starting at today; clampSelection and the wheel listeners pull it into
     * the range.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";

    private int gravity = Gravity.BOTTOM;

    private OnDateSelectedListener onDateSelectedListener;

    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;

    public WheelDatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public WheelDatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        endYear = now.get(Calendar.YEAR) + 100;
        endMonth = 12;
        endDay = 31;
        selectedYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based months used here.
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Texts shown after the year, month and day values.
     */
    public void setLabels(String year, String month, String day) {
        this.yearLabel = year == null ? "" : year;
        this.monthLabel = month == null ? "" : month;
        this.dayLabel = day == null ? "" : day;
    }

    public void setLabel(String year, String month, String day) {
        setLabels(year, month, day);
    }

    public void setStartDate(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeStart(int year, int month, int day) {
        setStartDate(year, month, day);
    }

    public void setEndDate(int year, int month) {
        // Day 31 stands for the whole end month; lastDay caps it at the month's real length.
        setEndDate(year, month, 31);
    }

    public void setEndDate(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        setEndDate(year, month, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Clamping before filling keeps the initial wheel indexes, such as selectedYear -
        // startYear, inside their lists.
        clampSelection();
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearView = addWheel(wheels);
        monthView = addWheel(wheels);
        if (mode == YEAR_MONTH_DAY) {
            dayView = addWheel(wheels);
        }
        // The new wheels have no listeners yet, so the initial setItems calls report nothing back
        // here.
        fillYears();
        yearView.setOnWheelListener((byUser, index, item) -> {
            // Year items start at startYear, so index 0 is startYear.
            selectedYear = startYear + index;
            clampSelection();
            // Refilling months sets the month wheel's index, which fires its listener and so also
            // refills the days.
            fillMonths();
        });
        monthView.setOnWheelListener((byUser, index, item) -> {
            // The month list starts at firstMonth(), which depends on the year already chosen.
            selectedMonth = firstMonth() + index;
            clampSelection();
            fillDays();
        });
        if (dayView != null) {
            dayView.setOnWheelListener((byUser, index, item) -> selectedDay = firstDay() + index);
        }
        WheelPicker.showDialog(activity, gravity, wheels, this::report);
    }

    private WheelView addWheel(LinearLayout parent) {
        WheelView view = new WheelView(activity);
        // Two blank rows above and below give each wheel five rows.
        view.setOffset(2);
        // Zero width with weight 1 splits the row equally among the wheels.
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private void fillYears() {
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y + yearLabel);
        }
        // The index is relative to the start of the list, matching what the listeners expect.
        yearView.setItems(years, selectedYear - startYear);
        fillMonths();
    }

    private void fillMonths() {
        List<String> months = new ArrayList<>();
        for (int m = firstMonth(); m <= lastMonth(); m++) {
            months.add(two(m) + monthLabel);
        }
        monthView.setItems(months, selectedMonth - firstMonth());
        fillDays();
    }

    private void fillDays() {
        if (dayView == null) {
            return;
        }
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= lastDay(); d++) {
            days.add(two(d) + dayLabel);
        }
        dayView.setItems(days, selectedDay - firstDay());
    }

    private int firstMonth() {
        // In the start year the months begin at the start month; in other years they begin at
        // January.
        return selectedYear == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int firstDay() {
        // Only the start year and month begin at startDay.
        return (selectedYear == startYear && selectedMonth == startMonth) ? startDay : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() drops the current time fields, and the month is 0-based here, so this is day 1
        // of the selected month.
        c.set(selectedYear, selectedMonth - 1, 1);
        // Actual length of the month, for example 29 for February 2024 and 28 for February 2023.
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            max = Math.min(max, endDay);
        }
        return max;
    }

    /**
     * Order matters: month bounds depend on the clamped year, and day bounds on both. Example:
     * with a range starting 2020-05-10, a selection of 2020-03-01 becomes 2020-05-10.
     */
    private void clampSelection() {
        selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
        selectedMonth = Math.max(firstMonth(), Math.min(selectedMonth, lastMonth()));
        selectedDay = Math.max(firstDay(), Math.min(selectedDay, lastDay()));
    }

    private static String two(int value) {
        // Locale.US gives ASCII digits whatever the device locale; 7 becomes "07".
        return String.format(Locale.US, "%02d", value);
    }

    private void report() {
        if (onDateSelectedListener == null) {
            return;
        }
        String year = String.valueOf(selectedYear);
        // Year-month mode calls only the two-argument method, and no day is reported.
        if (mode == YEAR_MONTH) {
            onDateSelectedListener.onDateSelected(year, two(selectedMonth));
        } else {
            onDateSelectedListener.onDateSelected(year, two(selectedMonth), two(selectedDay));
        }
    }
}
