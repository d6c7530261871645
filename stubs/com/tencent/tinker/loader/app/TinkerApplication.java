// Stand-in for Tencent Tinker's com.tencent.tinker.loader.app.TinkerApplication (hot-fix, not served):
// a plain stand-in. It keeps the flags and the class names its subclass passes; no patch is loaded and
// no ApplicationLike is started (the app's Application is view.base.MApplication).
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    public String getDelegateClassName() {
        return delegateClassName;
    }

    public String getLoaderClassName() {
        return loaderClassName;
    }

    public boolean isTinkerLoadVerifyFlag() {
        return tinkerLoadVerifyFlag;
    }
}
