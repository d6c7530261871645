/*
 * Queries per-month infectious-disease data for one year and a month range. onStart builds
 * dictModel, and initData then reads its default category and name, so initData must run after
 * onStart or dictModel is null. Results go straight to the caller's listener through
 * BaseModel.loadData, tied to this view model's lifecycle provider.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MonthSearchViewModel extends BaseViewModel {
    public int startMonth=1;
    public int endMonth=12;
    /**
     * The defaults cover the whole current year, months 1 through 12.
     */
    public int chooseYear=CommonUtil.getYearNow();
    public ObservableField<String> speciesName=new ObservableField<>();
    public DictSpinnerViewModel dictModel;
    public MonthSearchViewModel(@NonNull Application application) {
        super(application);

    }
    public void initData(BaseLoadListener<InfectiousMonthBean> listener){
        BaseModel baseModel=new BaseModel<>();
        InfectiousDiseaseApiService service = RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class);
        // Year and months are sent as decimal strings; for example, startMonth 1 becomes "1".
        baseModel.loadData(service.monthQuery(dictModel.categoryDefault,dictModel.nameDefault,
                String.valueOf(chooseYear),String.valueOf(startMonth),String.valueOf(endMonth)),getLifecycleProvider(),
                listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh spinner model is built on every onStart, replacing any earlier instance and its
        // selections.
        dictModel=new DictSpinnerViewModel("infectious",getLifecycleProvider(),getApplication());
        dictModel.typeHint.set("请选择类型");
        dictModel.nameHint.set("请选择疾病");
    }
}
