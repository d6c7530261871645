/*
 * Backs a from-to year picker: the from and to clicks push booleans into fromData and toData for
 * observers, the chosen labels sit in fromText and toText, and start and end hold the numeric
 * range, defaulting to 2004 through the current year.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.utils.CommonUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class DropFromToViewModel extends BaseViewModel {
    public ObservableField<String> fromText = new ObservableField<>();
    public ObservableField<String> toText = new ObservableField<>();
    public int start = 2004;
    /**
     * Evaluated once at construction, so the end year does not advance while an instance lives.
     */
    public int end = CommonUtil.getYearNow();
    public MutableLiveData<Boolean> fromData = new MutableLiveData<>();
    public MutableLiveData<Boolean> toData = new MutableLiveData<>();
    public BindingCommand<Boolean> fromClick = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            fromData.setValue(aBoolean);
        }
    });
    public BindingCommand<Boolean> toClick = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            toData.setValue(aBoolean);
        }
    });

    /**
     * Supplied by the creator and may be null, as DatumViewModel passes null.
     */
    public BindingCommand sureClick;

    public DropFromToViewModel(@NonNull Application application, BindingCommand sureClick) {
        super(application);
        this.sureClick = sureClick;
    }

}
