/*
 * Carries no state or behavior beyond BaseViewModel; it only passes the Application to its
 * superclass.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class QuestionDetailViewModel extends BaseViewModel {
    public QuestionDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
