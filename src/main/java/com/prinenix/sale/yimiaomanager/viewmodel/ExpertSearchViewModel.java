/*
 * Adds no state or behaviour of its own, so a screen using it gets only what BaseViewModel
 * supplies.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExpertSearchViewModel extends BaseViewModel {

    public ExpertSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
