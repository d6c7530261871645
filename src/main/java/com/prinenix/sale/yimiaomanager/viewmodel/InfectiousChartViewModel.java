/*
 * Builds three helpers in onCreate: a DictSpinnerViewModel keyed by "infectious" with its type and
 * disease hints, a DropFromToViewModel, and an InfectiousYearQueryModel. initData passes the
 * spinner's current category and name defaults and the start and end values, turned into strings,
 * to the year model's query along with the caller's listener. The helpers are null until onCreate
 * runs, so initData must come after it.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.InfectiousYearQueryModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InfectiousChartViewModel extends BaseViewModel {
    public DictSpinnerViewModel dictModel;
    public DropFromToViewModel fromToViewModel;
    public InfectiousYearQueryModel yearModel;
    public String strChooseYear;
    public ObservableField<String> speciesName = new ObservableField<>();

    public InfectiousChartViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dictModel = new DictSpinnerViewModel("infectious", getLifecycleProvider(), getApplication());
        dictModel.typeHint.set("请选择类型");
        dictModel.nameHint.set("请选择疾病");
        fromToViewModel = new DropFromToViewModel(getApplication(), null);
        yearModel = new InfectiousYearQueryModel();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 按所选类型、疾病和起止年份查询数据。
     */
    public void initData(BaseLoadListener<InfectiousYearBean> loadListener) {
        // The values are read when the call is made, so the query uses the current selection. The
        // result goes only to loadListener and is not stored in any field here.
        Application application = getApplication();
        LifecycleProvider lifecycleProvider = getLifecycleProvider();
        yearModel.initData(application,
                lifecycleProvider,
                dictModel.categoryDefault,
                dictModel.nameDefault,
                String.valueOf(fromToViewModel.start),
                String.valueOf(fromToViewModel.end),
                loadListener);
    }
}
