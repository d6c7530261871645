/*
 * Gives the comment view a VideoCommentModel, built fresh in onCreate. commentModel stays null
 * until onCreate runs, so callers must wait for that lifecycle step.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prinenix.sale.yimiaomanager.model.VideoCommentModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoCommentViewModel extends BaseViewModel {
    public VideoCommentModel commentModel;
    public VideoCommentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commentModel = new VideoCommentModel();
    }


}
