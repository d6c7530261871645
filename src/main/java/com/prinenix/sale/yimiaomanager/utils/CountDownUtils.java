/*
 * Runs a 60-second resend countdown for a verification-code button through data-binding and
 * LiveData holders. The button is disabled at once, its text counts down on the main thread, and
 * on completion the button is re-enabled, relabelled and changeActivated set true. The caller
 * disposes the returned Disposable to stop early.
 */
package com.prinenix.sale.yimiaomanager.utils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountDownUtils {
    public static Disposable countDown(final ObservableField<Boolean> codeEnable, Disposable disposable, final ObservableField<String> btnCodeStr, MutableLiveData<Boolean> changeActivated) {
        final MutableLiveData<Boolean> mutableLiveData = changeActivated;
        codeEnable.set(false);
        // Emits 0 to 59 one second apart, the first at once, then completes.
        return Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick, 0, shows 59s; the last tick, 59, shows 0s.
                        btnCodeStr.set(59 - aLong + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // setValue must run on the main thread, which observeOn provides here.
                        mutableLiveData.setValue(true);
                        codeEnable.set(true);
                        btnCodeStr.set(SampleApplicationLike.getInstance().getResources().getString(R.string.get_verification_code));
                    }
                })
                .subscribe();
    }
}
