// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (analytics SDK). The served com.umeng.umsdk:common
// jar does not load under Robolectric (VerifyError once instrumented), so this plain stand-in replaces
// it: it counts the page resumes and pauses it is told of and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    private static EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;
    private static int resumed;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static EScenarioType getScenarioType() {
        return scenarioType;
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }

    /** How many pages are resumed now, as far as the agent was told. */
    public static int getResumedCount() {
        return resumed;
    }
}
