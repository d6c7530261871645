/*
 * View model with no state or behavior of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NewsDetailViewModel extends BaseViewModel {
    public NewsDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
