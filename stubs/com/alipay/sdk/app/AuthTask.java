// Stand-in for Alipay SDK's com.alipay.sdk.app.AuthTask (alipaySdk), not served by the registry: a billing stand-in.
// authV2 answers as the SDK does when the user backs out ("6001"), so no payment is ever made; only a test's own call
// to setNextResultStatus (e.g. "9000") changes the answer of the next authV2 call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile String nextResultStatus;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next authV2 call answers with (once). */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
            result.put("result", authInfo == null ? "" : authInfo);
        }
        return result;
    }
}
