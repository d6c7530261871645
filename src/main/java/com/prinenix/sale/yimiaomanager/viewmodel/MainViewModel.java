/*
 * View model with no behavior beyond construction; it holds only a private array of five tab label
 * strings.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * description :项目中的MainViewModel
 */

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
    private String[] barNames=new String[]{"首页","学习","问答","商城","我的"};
}
