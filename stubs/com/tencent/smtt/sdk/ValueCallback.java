// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.ValueCallback (web renderer, not served): a result callback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
