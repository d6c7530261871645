package com.prinenix.sale.yimiaomanager.utils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.r;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import io.reactivex.j;
import io.reactivex.disposables.b;

import java.util.concurrent.TimeUnit;

import unnamed.ValueConsumer;
import unnamed.bj0;
import unnamed.xi0;

public class CountDownUtils {
    public static void countDown(final ObservableField<Boolean> codeEnable, b disposable, final ObservableField<String> btnCodeStr, r<Boolean> changeActivated) {
        final r<Boolean> mutableLiveData = changeActivated;
        // The button stays disabled for the whole countdown. The completion step re-enables it,
        // sets changeActivated to true and restores the label.
        codeEnable.set(false);
        j.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(xi0.mainThread())
                .doOnNext(new ValueConsumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The label is 59 minus the emitted value, so 0 shows "59s" and 59 shows
                        // "0s".
                        btnCodeStr.set(59 - aLong + "s");
                    }
                })
                .doOnComplete(new bj0() {
                    @Override
                    public void run() throws Exception {
                        mutableLiveData.setValue(true);
                        codeEnable.set(true);
                        btnCodeStr.set(SampleApplicationLike.getInstance().getResources().getString(R.string.get_verification_code));
                    }
                })
                .subscribe();
    }
}
