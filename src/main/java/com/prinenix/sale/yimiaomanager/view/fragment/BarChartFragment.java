/*
 * Builds an MPAndroidChart bar chart in code, adds it to a frame in the inflated layout, and
 * redraws it whenever an observed LiveData emits yearly or monthly statistics. Each setData
 * overload registers observers that turn a bean into BarData through a matching generate method,
 * then invalidate, widen the x scale when there are many bars, and animate. Year and month
 * observers all write to the same chart, so the latest emission from any of them replaces what is
 * shown. onCreateView must run before any setData call or clearData, and setSpeciesName must be
 * called before data arrives, because every generate method reads that field for the data set
 * label.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;

import java.util.ArrayList;

/**
 * 柱状图统计
 */
public class BarChartFragment extends SimpleFragment implements OnChartGestureListener {
    /**
     * Created in onCreateView rather than inflated, so it is null until the view exists and every
     * observer and clearData depend on that order.
     */
    private BarChart chart;
    private StatByYearEntity list;
    /**
     * Label for the single data set each generate method builds; its value is read at each
     * rebuild, so a later change shows up on the next emission.
     */
    private ObservableField<String> speciesName;

    @NonNull
    public static BarChartFragment newInstance() {
        return new BarChartFragment();
    }
    /**
     * Drops the current data from the chart, which then falls back to the no-data text set in
     * onCreateView.
     */
    public void clearData(){
        chart.clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_simple_bar, container, false);
        // The layout file only supplies the container; the chart itself is built here and attached
        // to parentLayout at the end of this method.
        chart = new BarChart(getActivity());
        chart.getDescription().setEnabled(false);
        chart.setOnChartGestureListener(this);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // 是否可以缩放
        // x和y轴可以单独缩放。默认是true
        chart.setScaleEnabled(false);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否可以缩放 仅x轴
        chart.setScaleXEnabled(true);
        // Scaling and dragging are both limited to the x axis, so users pan sideways through wide
        // year or month ranges while the y range stays fixed.
        chart.setDragXEnabled(true);
        //没有数据的时候，显示“暂无数据”
        chart.setNoDataText("暂无数据");
        // 让y轴动画,毫秒
        chart.animateY(2000);
        Legend l = chart.getLegend();
        // 修改字体大小
        l.setTextSize(12f);
        // 设置图例的形态
        l.setForm(Legend.LegendForm.LINE);
        /**
         * 设置Legend在Chart中的垂直对齐方式
         */
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        /**
         * 设置放在Chart中的水平对齐方式
         */
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        /**
         * 设置Legend是水平还是垂直方向排列，默认是horizontal水平
         */
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        /**设置是否绘制在图表里面。
         */
        l.setDrawInside(false);
        // A minimum of 0 keeps every bar anchored at the baseline even when all values are small;
        // with the right axis disabled only this left scale is shown.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextSize(12f);
        // 设置y轴的最小值为0
        leftAxis.setAxisMinimum(0f);
        // 没有右轴线
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Resets any zoom so the chart starts unscaled; the observers later widen the x scale only
        // when more than seven bars arrive.
        chart.fitScreen();
        XAxis xLabels = chart.getXAxis();
        // 修改x轴刻度的大小，默认是10
        xLabels.setTextSize(12f);
        xLabels.setTextColor(ContextCompat.getColor(context,R.color.three_black));
        //是否在x轴上显示值，默认是true
        xLabels.setEnabled(true);
        xLabels.setDrawGridLines(false);
        // 两个刻度值之间的最小间隔
        xLabels.setGranularity(1f);
        //设置x轴值的位置 上面/下面 参考XAxis.XAxisPosition内
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x值格式化
        xLabels.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Truncates the x value to an integer, so a month or year position of 12.0 is
                // labelled "12"; granularity 1 keeps labels on whole steps.
                return String.valueOf((int) value);
            }
        });
        //形成图表
         FrameLayout parentLayout = (FrameLayout) v.findViewById(R.id.parentLayout);
        // R.id.parentLayout in frag_simple_bar must be a FrameLayout, or the cast in the line
        // above throws.
        parentLayout.addView(chart);
        return v;
    }

    @Override
    public void setData(LifecycleOwner owner, LiveData<StatByYearEntity> yearLiveData, LiveData<StatByMonthEntity>
            monthLiveData) {
       // Each emission rebuilds the whole BarData from the entity; a null entity yields a BarData
       // with no data sets rather than a null.
       yearLiveData.observe(owner, new Observer<StatByYearEntity>() {
            @Override
            public void onChanged(@Nullable StatByYearEntity yearEntity) {
                chart.setData(generateYearData(yearEntity));
                //动画数据
                chart.invalidate();
                // With more than seven bars, x is scaled 1.5 times through the viewport matrix so
                // bars keep a readable width; for example 12 bars leave about 8 in view and the
                // rest reachable by dragging.
                if(yearEntity != null && yearEntity.getStatByYear() != null && yearEntity.getStatByYear().size() >7 ) {
                    Matrix touchMatrix = new Matrix();
                    touchMatrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(touchMatrix, chart, false);
                    //让x轴动画,每秒
                    chart.animateX(1000);
                }
                // 让y轴动画,毫秒
                chart.animateY(2000);
            }
        });
        // Same flow as the year observer but for months; it sets data on the same chart, so it
        // replaces any year data already shown.
        monthLiveData.observe(owner, new Observer<StatByMonthEntity>() {
            @Override
            public void onChanged(@Nullable StatByMonthEntity monthEntity) {
                chart.setData(generateMonthData(monthEntity));
                chart.invalidate();
                if(monthEntity != null && monthEntity.getStatByMonth() != null && monthEntity.getStatByMonth().size() >7 ) {
                    Matrix touchMatrix = new Matrix();
                    touchMatrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(touchMatrix, chart, false);
                    //让x轴动画,每秒
                    chart.animateX(1000);
                }
                //动画数据
                // 让y轴动画,毫秒
                chart.animateY(2000);
            }
        });
    }
    /**
     * Maps each month record to one bar at x = its month and y = its total divided by 10000, so a
     * total of 30000 gives a bar of height 3. A non-null entity must carry a non-null month list,
     * since the loop reads its size.
     */
    protected BarData generateMonthData(StatByMonthEntity list) {
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        if (list != null) {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < list.getStatByMonth().size(); i++) {
                values.add(new BarEntry(list.getStatByMonth().get(i).getStatMonth(), list.getStatByMonth().get(i)
                        .getTotalQty() / 10000));
            }
            BarDataSet d = new BarDataSet(values, speciesName.get());
            d.setDrawValues(true);
            // The gradient runs from btn_color_start to btn_color_end across each bar of the set.
            int startColor = ContextCompat.getColor(context, R.color.btn_color_start);
            int endColor = ContextCompat.getColor(context, R.color.btn_color_end);
            d.setGradientColor(startColor, endColor);
            sets.add(d);
        }
        // Built even when list is null, so the chart receives an empty BarData instead of null; a
        // bar width of 0.5 leaves half of each x step as the gap between bars.
        BarData cd = new BarData(sets);
        cd.setValueTextSize(12f);
        cd.setBarWidth(0.5f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    /**
     * Year counterpart of generateMonthData with identical styling; each bar sits at x = the year
     * and uses the same divide-by-10000 scale.
     */
    protected BarData generateYearData(StatByYearEntity list) {
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        if (list != null) {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < list.getStatByYear().size(); i++) {
                values.add(new BarEntry(list.getStatByYear().get(i).getStatYear(), list.getStatByYear().get(i)
                        .getTotalQty() / 10000));
            }
            BarDataSet d = new BarDataSet(values, speciesName.get());
            d.setDrawValues(true);
            int startColor = ContextCompat.getColor(context, R.color.btn_color_start);
            int endColor = ContextCompat.getColor(context, R.color.btn_color_end);
            d.setGradientColor(startColor, endColor);
            sets.add(d);
        }
        BarData cd = new BarData(sets);
        cd.setValueTextSize(12f);
        cd.setBarWidth(0.5f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
            lastPerformedGesture) {
        Log.i("Gesture", "START");
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
            lastPerformedGesture) {
        // Clearing highlights whenever a gesture ends means a tapped bar does not stay highlighted
        // after the finger lifts.
        Log.i("Gesture", "END");
        //设置chart没有高亮，可以有效包含每一个被单击的点(无动画)
        chart.highlightValues(null);
    }

    /**
     * This and the following callbacks only write to the log; OnChartGestureListener requires
     * every one of them to be implemented.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart long pressed.");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float
            velocityY) {
        Log.i("Fling", "Chart fling. VelocityX: " + velocityX + ", VelocityY: " + velocityY);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    public void setList(StatByYearEntity list) {
        this.list = list;
    }

    /**
     * The caller keeps ownership of the field; its current value is read each time data is
     * rebuilt, not when it is set here.
     */
    public void setSpeciesName(ObservableField<String> speciesName) {
        this.speciesName = speciesName;
    }
    //传染病
    public void setData(LifecycleOwner owner, LiveData<InfectiousYearBean> yearLiveData, ObservableField<Integer>
            countType) {
        // Infectious-disease variant: countType is read on every emission, so changing it only
        // takes effect when yearLiveData emits again.
        yearLiveData.observe(owner, new Observer<InfectiousYearBean>() {
            @Override
            public void onChanged(@Nullable InfectiousYearBean yearBean) {
                chart.setData(generateYearData(yearBean,countType));
               //动画数据
                chart.invalidate();
                if(yearBean != null && yearBean.getStatByYear() != null && yearBean.getStatByYear().size() >7 ) {
                    Matrix touchMatrix = new Matrix();
                    touchMatrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(touchMatrix, chart, false);
                    //让x轴动画,每秒
                    chart.animateX(1000);
                }
                // 让y轴动画,毫秒
                chart.animateY(2000);
            }
        });
    }
    public void setData(LifecycleOwner owner, LiveData<InfectiousMonthBean> monthLiveData, ObservableField<Integer>
            countType,String name) {
        // Monthly infectious variant; bars come from generateMonthData with countType, and more
        // than seven months triggers the same 1.5 times x scale.
        monthLiveData.observe(owner, new Observer<InfectiousMonthBean>() {
            @Override
            public void onChanged(@Nullable InfectiousMonthBean monthBean) {
                chart.setData(generateMonthData(monthBean,countType));
                chart.invalidate();

                if(monthBean != null && monthBean.getStatByMonth() != null && monthBean.getStatByMonth().size() >7 ) {
                    Matrix touchMatrix = new Matrix();
                    touchMatrix.postScale(1.5f, 1f);
                    chart.getViewPortHandler().refresh(touchMatrix, chart, false);
                    //让x轴动画,每秒
                    chart.animateX(1000);
                }
                //动画数据
                // 让y轴动画,毫秒
                chart.animateY(2000);
            }
        });
    }
    /**
     * Picks each month's y value by countType: 0 selects the disease count and any other value the
     * death count, so countType 1 with a death count of 4 gives a bar of height 4. Counts are
     * plotted unscaled, unlike the division by 10000 applied to totals.
     */
    protected BarData generateMonthData(InfectiousMonthBean list, ObservableField<Integer> countType) {
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        if (list != null) {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < list.getStatByMonth().size(); i++) {
                int total;
                if(countType.get() == 0){
                    total =list.getStatByMonth().get(i).getDiseaseCount();
                }else{
                    total =list.getStatByMonth().get(i).getDeathCount();
                }
                values.add(new BarEntry(list.getStatByMonth().get(i).getStatMonth(), total));
            }
            BarDataSet d = new BarDataSet(values, speciesName.get());
            d.setDrawValues(true);
            int startColor = ContextCompat.getColor(context, R.color.btn_color_start);
            int endColor = ContextCompat.getColor(context, R.color.btn_color_end);
            d.setGradientColor(startColor, endColor);
            sets.add(d);
        }
        BarData cd = new BarData(sets);
        cd.setValueTextSize(12f);
        cd.setBarWidth(0.5f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }

    /**
     * Yearly counterpart of the infectious month version, with the same countType choice and
     * styling; each bar sits at x = the year.
     */
    protected BarData generateYearData(InfectiousYearBean list,ObservableField<Integer> countType) {
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        if (list != null) {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < list.getStatByYear().size(); i++) {
                int total;
                if(countType.get()==0){
                    total =list.getStatByYear().get(i).getDiseaseCount();
                }else{
                    total =list.getStatByYear().get(i).getDeathCount();
                }
                values.add(new BarEntry(list.getStatByYear().get(i).getStatYear(), total));
            }
            BarDataSet d = new BarDataSet(values, speciesName.get());
            d.setDrawValues(true);
            int startColor = ContextCompat.getColor(context, R.color.btn_color_start);
            int endColor = ContextCompat.getColor(context, R.color.btn_color_end);
            d.setGradientColor(startColor, endColor);
            sets.add(d);
        }
        BarData cd = new BarData(sets);
        cd.setValueTextSize(12f);
        cd.setBarWidth(0.5f);
        cd.setValueTextColor(ContextCompat.getColor(context, R.color.btn_color_start));
        return cd;
    }
    }
