/*
 * Loads paged course video lists, either by disease name or by topic id; both methods hand a
 * StudyApiService call, the lifecycle provider and the listener to BaseModel.loadData and deliver
 * a MyCourseBean.
 */
package com.prinenix.sale.yimiaomanager.model;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

public class StudyModel {

    public void initData(String diseaseName, int pageNum, int pageSize, LifecycleProvider lifecycleProvider,
                         BaseLoadListener<MyCourseBean> listener){
        new BaseModel<MyCourseBean>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getVideoList(diseaseName,pageNum,pageSize),lifecycleProvider,listener);
    }

    /**
     * Same flow as initData, but it selects videos by numeric topic id instead of a disease name;
     * the listener type is identical, so one listener can serve both.
     */
    public void initTopicData(int topicId, int pageNum, int pageSize, LifecycleProvider lifecycleProvider,
                         BaseLoadListener<MyCourseBean> listener){
        new BaseModel<MyCourseBean>().loadData(
                RetrofitClient.getInstance().create(StudyApiService.class)
                        .getTopicVideoList(topicId,pageNum,pageSize),lifecycleProvider,listener);
    }

}
