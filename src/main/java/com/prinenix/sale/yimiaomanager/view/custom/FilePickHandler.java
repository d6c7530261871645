package com.prinenix.sale.yimiaomanager.view.custom;

import io.reactivex.functions.Function;

public final class FilePickHandler implements Function {
    private final MyNormalFilePickActivity activity;

    /**
     * Keeps the activity so every apply call reaches the same instance.
     */
    public FilePickHandler(MyNormalFilePickActivity activity) {
        this.activity = activity;
    }

    // Hands the value to the activity and passes it through unchanged.
    @Override
    public final Object apply(Object o) {
        activity.clearFileListSafely(o);
        return o;
    }
}
