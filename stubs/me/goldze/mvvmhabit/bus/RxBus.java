// Stand-in for MVVMHabit's me.goldze.mvvmhabit.bus.RxBus (not served): an application-wide event bus on
// an RxJava subject. post() hands an event to every current subscriber of its type.
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus mDefaultInstance;
    private final Subject<Object> mBus;

    public RxBus() {
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /** Sends an event to the subscribers; it is delivered on the posting thread. */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /** The events of the given type posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
