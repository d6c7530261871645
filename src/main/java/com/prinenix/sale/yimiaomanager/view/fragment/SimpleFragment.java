/*
 * Abstract base for chart fragments. It keeps the attaching Context in a protected field and
 * declares setData, through which subclasses receive yearly and monthly statistics as LiveData,
 * observed under a given LifecycleOwner.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;

/**
 * 统计图表页的基类：柱状图、折线图、饼图。context 在 onAttach 时取得。
 */
public abstract class SimpleFragment extends Fragment {

    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context stays null until onAttach runs.
        this.context = context;
    }

    /**
     * 按年、按月的批签发统计数据
     */
    public abstract void setData(LifecycleOwner owner, LiveData<StatByYearEntity> yearLiveData,
                                 LiveData<StatByMonthEntity> monthLiveData);
}
