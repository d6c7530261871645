/*
 * Creates a DictSpinnerViewModel for the "document" dictionary when onCreate runs and exposes it
 * as dictModel for binding. dictModel is null before onCreate, so nothing may read it earlier.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PublishDatumViewModel extends BaseViewModel{

    public DictSpinnerViewModel dictModel;

    public PublishDatumViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dictModel = new DictSpinnerViewModel("document", getLifecycleProvider(), getApplication());
        dictModel.refreshData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
    }

    public void initData(){

    }

}
