/*
 * Declares one load method taking a lifecycle provider and a listener typed for UserInfoBean
 * results.
 */
package com.prinenix.sale.yimiaomanager.model;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;

public class UserInfoModel {

    public void initData(LifecycleProvider lifecycleProvider,
                         BaseLoadListener<UserInfoBean> listener){
    }


}
