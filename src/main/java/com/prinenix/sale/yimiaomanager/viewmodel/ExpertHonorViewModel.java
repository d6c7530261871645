/*
 * Holds no state or logic; it only passes the Application to BaseViewModel.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExpertHonorViewModel extends BaseViewModel {
    public ExpertHonorViewModel(@NonNull Application application) {
        super(application);
    }
}
