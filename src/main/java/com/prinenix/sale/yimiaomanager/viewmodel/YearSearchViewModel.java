/*
 * Builds its helper models in onStart and queries yearly data through InfectiousYearQueryModel.
 * The query uses the dictionary defaults and the from/to range as strings. initData needs onStart
 * to have run first, because dictModel, fromToViewModel and yearModel are null before then.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.InfectiousYearQueryModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class YearSearchViewModel extends BaseViewModel {

    public InfectiousYearQueryModel yearModel;
    /**
     * strChooseYear and speciesName are not read or written in this class.
     */
    public String strChooseYear;
    public DictSpinnerViewModel dictModel;
    public DropFromToViewModel fromToViewModel;
    public ObservableField<String> speciesName = new ObservableField<>();

    public YearSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads dictModel's default category and name and converts the range ends with String.valueOf
     * before passing them to the query model.
     */
    public void initData(BaseLoadListener<InfectiousYearBean> listener) {
        yearModel.initData(getApplication(), getLifecycleProvider(), dictModel.categoryDefault, dictModel.nameDefault,
                String.valueOf(fromToViewModel.start), String.valueOf(fromToViewModel.end), listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart replaces all three helpers with new instances, dropping any earlier
        // selections.
        dictModel = new DictSpinnerViewModel("infectious", getLifecycleProvider(), getApplication());
        dictModel.typeHint.set("请选择类型");
        dictModel.nameHint.set("请选择疾病");
        fromToViewModel = new DropFromToViewModel(getApplication(), null);
        yearModel = new InfectiousYearQueryModel();
    }
}
