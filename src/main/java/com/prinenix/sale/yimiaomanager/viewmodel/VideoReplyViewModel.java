/*
 * Same shape as the comment view model: a new VideoCommentModel is built in onCreate. commentModel
 * is null before that lifecycle step.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prinenix.sale.yimiaomanager.model.VideoCommentModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoReplyViewModel extends BaseViewModel {
    public VideoCommentModel commentModel;
    public VideoReplyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commentModel = new VideoCommentModel();
    }


}
