package com.prinenix.sale.yimiaomanager.model;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import unnamed.RxTransformers;
import unnamed.ValueConsumer;

public class BaseModel<T> {

    public BaseModel() {
    }

    /**
     * Binds to the lifecycle first, then applies the scheduler and exception transforms. Each
     * value goes to loadSuccess and any error to loadError.
     */
    public void loadData(Observable<T> observable, LifecycleProvider lifecycleProvider, final BaseLoadListener<T> listener) {
        observable.compose(RxTransformers.bindToLifecycle(lifecycleProvider))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ValueConsumer<T>() {
                    @Override
                    public void accept(T t) {
                        listener.loadSuccess(t);
                    }
                }, new ValueConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.loadError(throwable);
                    }
                });
    }
}
