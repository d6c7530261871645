/*
 * Holds no state or behaviour beyond the BaseViewModel built from the Application.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ReplyViewModel extends BaseViewModel {

    public ReplyViewModel(@NonNull Application application) {
        super(application);
    }
}
