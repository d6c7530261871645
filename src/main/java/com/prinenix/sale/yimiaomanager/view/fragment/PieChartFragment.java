/*
 * Shows year or month statistics in a single pie chart that onCreateView builds and styles once.
 * Callers pick a setData overload that observes LiveData; each emission is turned into PieData by
 * the matching generate method, then the chart redraws and animates. Every generate method reads
 * speciesName and unit, so setSpeciesName must run before the first emission. The infectious
 * overloads also take a countType field that chooses between disease and death counts when the
 * data is built.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieChartFragment extends SimpleFragment {
    private PieChart chart;
    /**
     * Held by reference and read only when data is built, so the dataset label reflects its value
     * at that moment; it is null until setSpeciesName runs, so a build before then throws.
     */
    private ObservableField<String> speciesName;
    /**
     * Suffix appended to every year or month slice label.
     */
    private String unit;

    @NonNull
    public static PieChartFragment newInstance() {
        return new PieChartFragment();
    }

    public void clearData() {
        // The chart is only assigned in onCreateView, so this throws if called before the view
        // exists.
        chart.clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_simple_pie, container, false);
        chart = view.findViewById(R.id.pieChart1);
        chart.getDescription().setEnabled(false);
        chart.setCenterTextSize(10);
        chart.setHoleRadius(50);
        // In percent mode each slice shows its share of the total, so scaling every value by the
        // same factor does not change what is displayed.
        chart.setUsePercentValues(true);
        chart.setNoDataText("暂无数据");
        chart.setTransparentCircleRadius(10);
        Legend l = chart.getLegend();
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setTextColor(ContextCompat.getColor(context, R.color.three_black));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setEnabled(true);
        l.setFormSize(12);
        return view;
    }

    @Override
    public void setData(LifecycleOwner fragment, LiveData<StatByYearEntity> statByYear, LiveData<StatByMonthEntity> statByMonth) {
        // The year and month observers write to the same chart, so whichever emits last is what is
        // shown; each emission replaces the data, redraws and runs a 3000 ms animation on both
        // axes.
        statByYear.observe(fragment, new Observer<StatByYearEntity>() {
            @Override
            public void onChanged(@Nullable StatByYearEntity bean) {
                chart.setData(generateYearData(bean));
                //设置显示动画
                chart.invalidate();
                chart.animateXY(3000, 3000);
            }
        });
        statByMonth.observe(fragment, new Observer<StatByMonthEntity>() {
            @Override
            public void onChanged(@Nullable StatByMonthEntity bean) {
                chart.setData(generateMonthData(bean));
                //设置显示动画
                chart.invalidate();
                chart.animateXY(3000, 3000);
            }
        });
    }

    /**
     * The month argument is stored as unit and suffixes the labels of year charts as well as month
     * charts.
     */
    public void setSpeciesName(String month, ObservableField<String> speciesName) {
        this.speciesName = speciesName;
        this.unit = month;
    }

    private PieData generateYearData(StatByYearEntity bean) {

        List<PieEntry> entries = new ArrayList();

        for (int i = 0; i < bean.getStatByYear().size(); i++) {
            // Totals are divided by 10000 as floats; in percent mode, totals of 30000 and 10000
            // become 3.0 and 1.0 and are shown as 75% and 25%.
            entries.add(new PieEntry(bean.getStatByYear().get(i).getTotalQty() / 10000.0f,
                    bean.getStatByYear().get(i).getStatYear() + unit));
        }

        PieDataSet d = new PieDataSet(entries, speciesName.get());
        d.setDrawValues(true);
        // One color applies to every slice, so slices are told apart only by the slice gap and
        // their labels.
        d.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
//设置各扇区之间的空隙
        d.setSliceSpace(1.5f);
// 设置选中时的偏移
        d.setSelectionShift(2.0f);
//显示的值的位置（X轴）
        d.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
//显示的值的位置（y轴）
        d.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData cd = new PieData(d);
        cd.setValueTextSize(12);
        // Adds the percent sign to the values that the chart has already turned into shares.
        cd.setValueFormatter(new PercentFormatter());
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }


    /**
     * Builds the same kind of pie as generateYearData, but from month rows.
     */
    private PieData generateMonthData(StatByMonthEntity bean) {

        List<PieEntry> entries = new ArrayList();

        for (int i = 0; i < bean.getStatByMonth().size(); i++) {
            entries.add(new PieEntry(
                    bean.getStatByMonth().get(i).getTotalQty() / 10000.0f,
                    bean.getStatByMonth().get(i).getStatMonth() + unit));
        }

        PieDataSet d = new PieDataSet(entries, speciesName.get());
        d.setDrawValues(true);
        // If the color lookup throws, the trace is printed and the dataset keeps its default
        // color.
        try {
            d.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
//设置各扇区之间的空隙
        d.setSliceSpace(1.5f);
// 设置选中时的偏移
        d.setSelectionShift(2.0f);
//显示的值的位置（X轴）
        d.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
//显示的值的位置（y轴）
        d.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData cd = new PieData(d);
        cd.setValueFormatter(new PercentFormatter());
        cd.setDrawValues(true);
        cd.setValueTextSize(12);
        // Without a context the data is returned with the library's default value text color.
        if (context == null)
            return cd;
        else
            cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    /**
     * Skips null beans and emissions that arrive before onCreateView has set the chart; those
     * emissions are not replayed.
     */
    public void setData(LifecycleOwner fragment, LiveData<InfectiousYearBean> infectiousYearBeanLiveData,
                        ObservableField<Integer> countType) {
        infectiousYearBeanLiveData.observe(fragment, new Observer<InfectiousYearBean>() {
            @Override
            public void onChanged(@Nullable InfectiousYearBean bean) {
                if (bean != null) {
                    if (chart != null) {
                        // countType is read only here, so changing it has no effect on the chart
                        // until the next emission.
                        chart.setData(generateYearData(bean, countType));
                        //设置显示动画
                        chart.invalidate();
                        chart.animateXY(3000, 3000);
                    }
                }
            }
        });
    }


    /**
     * Same flow as the year overload, but observes month data.
     */
    public void setData(LifecycleOwner fragment, LiveData<InfectiousMonthBean> infectiousMonthBeanLiveData,
                        ObservableField<Integer> countType, String month) {
        infectiousMonthBeanLiveData.observe(fragment, new Observer<InfectiousMonthBean>() {
            @Override
            public void onChanged(@Nullable InfectiousMonthBean bean) {
                if (bean != null) {
                    if (chart != null) {
                        chart.setData(generateMonthData(bean, countType));
                        //设置显示动画
                        chart.invalidate();
                        chart.animateXY(3000, 3000);
                    }
                }
            }
        });
    }

    /**
     * countType 0 takes disease counts and any other value takes death counts; it must hold a
     * value, since a null cannot be unboxed for the comparison. For example, disease counts of 5
     * and 15 show as 25% and 75%.
     */
    private PieData generateYearData(InfectiousYearBean bean, ObservableField<Integer> countType) {

        List<PieEntry> entries = new ArrayList();

        for (int i = 0; i < bean.getStatByYear().size(); i++) {
            entries.add(new PieEntry(
                    countType.get() == 0 ? bean.getStatByYear().get(i).getDiseaseCount() : bean.
                            getStatByYear().get(i).getDeathCount(),
                    bean.getStatByYear().get(i).getStatYear() + unit));
        }

        PieDataSet d = new PieDataSet(entries, speciesName.get());
        d.setDrawValues(true);
        try {
            // Uses getContext() instead of the context field; a null context makes the lookup
            // throw, which is caught so the build can continue.
            d.setColor(ContextCompat.getColor(getContext(), R.color.btn_color_end));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
//设置各扇区之间的空隙
        d.setSliceSpace(1.5f);
// 设置选中时的偏移
        d.setSelectionShift(2.0f);
//显示的值的位置（X轴）
        d.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
//显示的值的位置（y轴）
        d.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData cd = new PieData(d);
        cd.setValueTextSize(12);
        cd.setValueFormatter(new PercentFormatter());
        try {
            // The text color comes from getActivity(), and a missing activity is caught the same
            // way.
            cd.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.btn_color_start));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return cd;
    }


    /**
     * Same as the infectious year builder, but labels slices with the month.
     */
    private PieData generateMonthData(InfectiousMonthBean bean, ObservableField<Integer> countType) {

        List<PieEntry> entries = new ArrayList();

        for (int i = 0; i < bean.getStatByMonth().size(); i++) {
            entries.add(new PieEntry(
                    countType.get() == 0 ? bean.getStatByMonth().get(i).getDiseaseCount() : bean.
                            getStatByMonth().get(i).getDeathCount(),
                    bean.getStatByMonth().get(i).getStatMonth() + unit));
        }

        PieDataSet d = new PieDataSet(entries, speciesName.get());
        d.setDrawValues(true);
        try {
            d.setColor(ContextCompat.getColor(context, R.color.btn_color_end));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
//设置各扇区之间的空隙
        d.setSliceSpace(1.5f);
// 设置选中时的偏移
        d.setSelectionShift(2.0f);
//显示的值的位置（X轴）
        d.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
//显示的值的位置（y轴）
        d.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData cd = new PieData(d);
        cd.setValueTextSize(12);
        cd.setValueFormatter(new PercentFormatter());
        // A null context returns the data without a custom text color.
        if (context == null)
            return cd;
        else
            cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

}
