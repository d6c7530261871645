/*
 * Draws one MPAndroidChart line chart from year or month statistics delivered through LiveData.
 * onCreateView builds and styles the chart, and each setData overload subscribes to its LiveData.
 * On every emission it rebuilds the LineData with the matching generate method, redraws, and zooms
 * the x axis when there are more than seven points. The StatBy entities plot each total divided by
 * 10000. The Infectious beans plot disease or death counts, depending on countType. Every emission
 * replaces the previous chart data.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;

import java.util.ArrayList;

public class ComplexityFragment extends SimpleFragment {
    private LineChart chart;
    /**
     * Must be set through setSpeciesName before any data arrives, because the month generators and
     * the StatByYear generator read it for the legend label.
     */
    private ObservableField<String> speciesName;

    /**
     * Maps each month record to a point, with the month on x and the total divided by 10000 on y,
     * so the axis reads in units of ten thousand.
     */
    private LineData generateMonthData(StatByMonthEntity monthEntity) {

        ArrayList<Entry> e1 = new ArrayList<Entry>();

        for (int i = 0; i < monthEntity.getStatByMonth().size(); i++) {
            e1.add(new Entry(monthEntity.getStatByMonth().get(i).getStatMonth(),
                    monthEntity.getStatByMonth().get(i).getTotalQty() / 10000));
        }

        LineDataSet d1 = new LineDataSet(e1, speciesName.get());
        d1.setLineWidth(1.5f);
        d1.setCircleRadius(2f);
        d1.setDrawCircleHole(false);
        d1.setDrawValues(true);
        d1.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        d1.setCircleColor(ContextCompat.getColor(context, R.color.btn_color_start));
        d1.setMode(LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        cd.setValueTextSize(12f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    /**
     * Removes the current data so the chart shows its no-data text until the next emission.
     */
    public void clearData() {
        chart.clear();
    }

    /**
     * Same mapping as the month version but keyed by year: each point is the year and the total
     * divided by 10000.
     */
    private LineData generateYearData(StatByYearEntity yearEntity) {

        ArrayList<Entry> e1 = new ArrayList<Entry>();

        for (int i = 0; i < yearEntity.getStatByYear().size(); i++) {
            e1.add(new Entry(yearEntity.getStatByYear().get(i).getStatYear(),
                    yearEntity.getStatByYear().get(i).getTotalQty() / 10000));
        }

        LineDataSet d1 = new LineDataSet(e1, speciesName.get());
        d1.setLineWidth(1.5f);
        d1.setCircleRadius(2f);
        d1.setDrawCircleHole(false);
        d1.setDrawValues(true);
        d1.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        d1.setCircleColor(ContextCompat.getColor(context, R.color.btn_color_start));
        d1.setMode(LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        cd.setValueTextSize(12f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_simple_line, container, false);

        chart = root.findViewById(R.id.lineChart1);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // Plays a 3-second animation along x when the chart first draws.
        chart.animateX(3000);
        // Order matters: setScaleEnabled(false) turns off scaling on both axes, and the later
        // setScaleXEnabled(true) turns horizontal scaling back on, so users can pinch-zoom and
        // drag along x only.
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setDragXEnabled(true);
        chart.setNoDataText("暂无数据");

        Legend l = chart.getLegend();
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.LINE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextSize(12);
        // Keeps the y axis from dropping below 0 even when every value is small.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.three_black));
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.btn_color_start));
        // Year and month x values are whole numbers, so they are shown without decimals.
        // Granularity 1 keeps the ticks at least one unit apart.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        return root;
    }

    /**
     * Both LiveData sources write to the same chart, so whichever emits last decides what is
     * shown.
     */
    @Override
    public void setData(LifecycleOwner owner, LiveData<StatByYearEntity> stateByYear,
            LiveData<StatByMonthEntity> stateByMonth) {
        stateByYear.observe(owner, new Observer<StatByYearEntity>() {
            @Override
            public void onChanged(@Nullable StatByYearEntity statByYearEntity) {
                chart.setData(generateYearData(statByYearEntity));
                chart.invalidate();
                // With more than 7 points the x axis is scaled by 1.5 so about two thirds of the
                // range is visible and the rest is reached by dragging. For example, 12 months
                // zoom in and 5 years do not.
                if (statByYearEntity != null && statByYearEntity.getStatByYear() != null
                        && statByYearEntity.getStatByYear().size() > 7) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(matrix, chart, false);
                    chart.animateX(1000);
                }
                // Runs on every emission, so each new data set grows in from the x axis.
                chart.animateY(3000);
            }
        });
        stateByMonth.observe(owner, new Observer<StatByMonthEntity>() {
            @Override
            public void onChanged(@Nullable StatByMonthEntity statByMonthEntity) {
                chart.setData(generateMonthData(statByMonthEntity));
                chart.invalidate();
                if (statByMonthEntity != null && statByMonthEntity.getStatByMonth() != null
                        && statByMonthEntity.getStatByMonth().size() > 7) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(matrix, chart, false);
                    chart.animateX(1000);
                }
                chart.animateY(3000);
            }
        });
    }

    /**
     * Stores the field itself, not its current text, so later changes to the name show up on the
     * next redraw.
     */
    public void setSpeciesName(ObservableField<String> speciesName) {
        this.speciesName = speciesName;
    }

    @NonNull
    public static ComplexityFragment newInstance() {
        return new ComplexityFragment();
    }

    /**
     * For infectious yearly data, countType picks which count is plotted each time the LiveData
     * emits.
     */
    public void setData(LifecycleOwner owner, LiveData<InfectiousYearBean> stateByYear, ObservableField<Integer> countType) {
        stateByYear.observe(owner, new Observer<InfectiousYearBean>() {
            @Override
            public void onChanged(@Nullable InfectiousYearBean statByYearEntity) {
                chart.setData(generateYearData(statByYearEntity,countType));
                chart.invalidate();
                if (statByYearEntity != null && statByYearEntity.getStatByYear() != null
                        && statByYearEntity.getStatByYear().size() > 7) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(matrix, chart, false);
                    chart.animateX(1000);
                }
                chart.animateY(3000);
            }
        });
    }

    /**
     * Month counterpart of the infectious setData. The legend label comes from the speciesName
     * field set through setSpeciesName.
     */
    public void setData(LifecycleOwner owner, LiveData<InfectiousMonthBean> stateByMonth, ObservableField<Integer> countType, String speciesName) {
        stateByMonth.observe(owner, new Observer<InfectiousMonthBean>() {
            @Override
            public void onChanged(@Nullable InfectiousMonthBean statByMonthEntity) {
                chart.setData(generateMonthData(statByMonthEntity,countType));
                chart.invalidate();
                if (statByMonthEntity != null && statByMonthEntity.getStatByMonth() != null
                        && statByMonthEntity.getStatByMonth().size() > 7) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(matrix, chart, false);
                    chart.animateX(1000);
                }
                chart.animateY(3000);
            }
        });
    }

    private LineData generateMonthData(InfectiousMonthBean monthEntity, ObservableField<Integer> countType) {

        ArrayList<Entry> e1 = new ArrayList<Entry>();

        for (int i = 0; i < monthEntity.getStatByMonth().size(); i++) {
            // countType 0 plots disease counts and any other value plots death counts. For
            // example, countType 1 on a month with 3 cases and 1 death plots 1.
            e1.add(new Entry(monthEntity.getStatByMonth().get(i).getStatMonth(),
                    countType.get() == 0 ? monthEntity.getStatByMonth().get(i).getDiseaseCount()
                            : monthEntity.getStatByMonth().get(i).getDeathCount()));
        }

        LineDataSet d1 = new LineDataSet(e1, speciesName.get());
        d1.setLineWidth(1.5f);
        d1.setCircleRadius(2f);
        d1.setDrawCircleHole(false);
        d1.setDrawValues(true);
        d1.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        d1.setCircleColor(ContextCompat.getColor(context, R.color.btn_color_start));
        d1.setMode(LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        cd.setValueTextSize(12f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    /**
     * Unlike the other generators, this one labels the set with a fixed year caption, fills the
     * area under the line and prints point values as whole numbers.
     */
    private LineData generateYearData(InfectiousYearBean yearEntity, ObservableField<Integer> countType) {

        ArrayList<Entry> e1 = new ArrayList<Entry>();

        // countType is read for each record, so all points in one build use the same count type.
        for (int i = 0; i < yearEntity.getStatByYear().size(); i++) {
            e1.add(new Entry(yearEntity.getStatByYear().get(i).getStatYear(),
                    countType.get() == 0 ? yearEntity.getStatByYear().get(i).getDiseaseCount()
                            : yearEntity.getStatByYear().get(i).getDeathCount()));
        }

        LineDataSet d1 = new LineDataSet(e1, "年");
        d1.setLineWidth(1.5f);
        d1.setCircleRadius(2f);
        d1.setDrawCircleHole(false);
        d1.setDrawFilled(true);
        d1.setFormLineWidth(1f);
        d1.setFormSize(15.f);
        d1.setDrawValues(true);
        d1.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        d1.setCircleColor(ContextCompat.getColor(context, R.color.btn_color_start));
        d1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        d1.setMode(LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        cd.setValueTextSize(12f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

}
