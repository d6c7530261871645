/*
 * Subscribes to a given Observable and forwards its results and errors to a BaseLoadListener;
 * unlike the BaseModel calls in the other models, it takes no lifecycle provider.
 */
package com.prinenix.sale.yimiaomanager.model;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.RxUtils;

public class SimpleBaseModel<T> {
    public void loadData(Observable<T> observable, final BaseLoadListener<T> listener){
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T bean) throws Exception {
                        // Called for each item the Observable emits, so a stream with several
                        // items calls loadSuccess several times.
                        listener.loadSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the stream, after the exception transformer, ends up
                        // here.
                        listener.loadError(throwable);
                    }
                });
    }
}
