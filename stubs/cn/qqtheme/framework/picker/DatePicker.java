// Stand-in for AndroidPicker's picker.DatePicker (cn.qqtheme.framework:WheelPicker), not served by the registry: a
// bottom popup with year/month(/day) wheels (NumberPickers) kept inside the range start..end; 确定 gives the chosen
// values to the listener as strings, month and day zero-padded ("1990", "03", "07"), as the library does.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import cn.qqtheme.framework.popup.ConfirmPopup;

public class DatePicker extends ConfirmPopup<LinearLayout> {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final int mode;
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener onDatePickListener;

    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        endYear = today.get(Calendar.YEAR);
        endMonth = today.get(Calendar.MONTH) + 1;
        endDay = today.get(Calendar.DAY_OF_MONTH);
        selectedYear = endYear;
        selectedMonth = endMonth;
        selectedDay = endDay;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    /** Year and month, for YEAR_MONTH. */
    public void setRangeStart(int startYear, int startMonth) {
        setRangeStart(startYear, startMonth, 1);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    /** Year and month, for YEAR_MONTH. */
    public void setRangeEnd(int endYear, int endMonth) {
        setRangeEnd(endYear, endMonth, daysOf(endYear, endMonth));
    }

    public void setSelectedItem(int year, int month, int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }

    /** Year and month, for YEAR_MONTH. */
    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        yearView = new NumberPicker(activity);
        monthView = new NumberPicker(activity);
        layout.addView(yearView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(monthView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (mode == YEAR_MONTH_DAY) {
            dayView = new NumberPicker(activity);
            layout.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        } else {
            dayView = null;
        }
        yearView.setMinValue(startYear);
        yearView.setMaxValue(Math.max(startYear, endYear));
        yearView.setValue(clamp(selectedYear, yearView.getMinValue(), yearView.getMaxValue()));
        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonths());
        monthView.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        monthView.setValue(selectedMonth);
        updateMonths();
        monthView.setValue(clamp(selectedMonth, monthView.getMinValue(), monthView.getMaxValue()));
        updateDays();
        if (dayView != null) {
            dayView.setValue(clamp(selectedDay, dayView.getMinValue(), dayView.getMaxValue()));
        }
        return layout;
    }

    private void updateMonths() {
        int year = yearView.getValue();
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        int value = monthView.getValue();
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        monthView.setMinValue(min);
        monthView.setMaxValue(Math.max(min, max));
        monthView.setValue(clamp(value, monthView.getMinValue(), monthView.getMaxValue()));
        updateDays();
    }

    private void updateDays() {
        if (dayView == null) {
            return;
        }
        int year = yearView.getValue();
        int month = monthView.getValue();
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = year == endYear && month == endMonth ? endDay : daysOf(year, month);
        int value = dayView.getValue();
        dayView.setMinValue(1);
        dayView.setMaxValue(31);
        dayView.setMinValue(min);
        dayView.setMaxValue(Math.max(min, Math.min(max, daysOf(year, month))));
        dayView.setValue(clamp(value, dayView.getMinValue(), dayView.getMaxValue()));
    }

    @Override
    protected void onSubmit() {
        selectedYear = yearView.getValue();
        selectedMonth = monthView.getValue();
        String year = String.valueOf(selectedYear);
        String month = fillZero(selectedMonth);
        if (dayView != null) {
            selectedDay = dayView.getValue();
            if (onDatePickListener instanceof OnYearMonthDayPickListener) {
                ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, fillZero(selectedDay));
            }
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
        }
    }

    private static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
