package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.utils.CommonUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindCommand;
import unnamed.ReplyAction;

public class DropFromToViewModel extends BaseViewModel {
    public ObservableField<String> fromText = new ObservableField<>();
    public ObservableField<String> toText = new ObservableField<>();
    public int start = 2004;
    public int end = CommonUtil.getYearNow();
    public MutableLiveData<Boolean> fromData = new MutableLiveData<>();
    public MutableLiveData<Boolean> toData = new MutableLiveData<>();
    public BindCommand<Boolean> fromClick = new BindCommand<Boolean>(new ReplyAction<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            fromData.setValue(aBoolean);
        }
    });
    public BindCommand<Boolean> toClick = new BindCommand<Boolean>(new ReplyAction<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            toData.setValue(aBoolean);
        }
    });

    public BindCommand sureClick;

    public DropFromToViewModel(@NonNull Application application, BindCommand sureClick) {
        super(application);
        this.sureClick = sureClick;
    }

}
