// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseApplication (not served): keeps the application
// instance for code that has no Context at hand.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(@NonNull Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }
}
