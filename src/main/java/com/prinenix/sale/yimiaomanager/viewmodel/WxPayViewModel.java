/*
 * A view model with no fields or methods beyond passing the Application to BaseViewModel.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WxPayViewModel extends BaseViewModel {
    public WxPayViewModel(@NonNull Application application) {
        super(application);
    }
}
