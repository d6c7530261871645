/*
 * Boots the app through TinkerApplication, naming the delegate ApplicationLike and TinkerLoader
 * classes as strings, with settings 15 and false.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * TinkerApplication 子类, 以字符串路径指定 ApplicationLike 与 Loader.
 */
public class SampleApplication extends TinkerApplication {

    public SampleApplication() {
        super(15, "com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
