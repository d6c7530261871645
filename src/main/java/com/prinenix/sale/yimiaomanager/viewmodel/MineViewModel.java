/*
 * Holds bindable state for a user profile page. userInfoData is a LiveData for a loaded
 * UserInfoBean. Four string fields hold the name, hospital, balance and points, and two flags,
 * stopRefresh and checkLogin, both start false. Nothing in this class loads data or writes these
 * fields after construction.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MineViewModel extends BaseViewModel {

    private Disposable disposable;
    public MineViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<UserInfoBean> userInfoData=new MutableLiveData<>();
    public ObservableBoolean stopRefresh=new ObservableBoolean(false);
    public ObservableField<String> userName=new ObservableField<>();
    public ObservableField<String> userHospital=new ObservableField<>();
    public ObservableField<String> balance=new ObservableField<>();
    public ObservableField<String> points=new ObservableField<>();
    public ObservableBoolean checkLogin=new ObservableBoolean(false);
}
