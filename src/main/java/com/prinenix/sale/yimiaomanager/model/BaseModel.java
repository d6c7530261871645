/*
 * Runs an Observable request through the shared RxUtils transformers and forwards its outcome to a
 * BaseLoadListener.
 */
package com.prinenix.sale.yimiaomanager.model;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.functions.Consumer;

public class BaseModel<T> {

    public BaseModel() {
    }

    /**
     * The lifecycle binding is applied before the scheduler and exception transformers. The
     * returned Disposable is discarded, so only the lifecycle binding can end the subscription
     * early. Each emitted value goes to loadSuccess and an error goes to loadError.
     */
    public void loadData(Observable<T> observable, LifecycleProvider lifecycleProvider, final BaseLoadListener<T> listener) {
        observable.compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        listener.loadSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.loadError(throwable);
                    }
                });
    }
}
