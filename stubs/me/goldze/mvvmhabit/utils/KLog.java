// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.KLog (not served): a switchable logger; json()
// prints a JSON string indented.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {
    private static boolean IS_SHOW_LOG = false;

    /** Turns logging on or off for the whole app. */
    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void json(String tag, String json) {
        if (!IS_SHOW_LOG) {
            return;
        }
        String message;
        try {
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            } else {
                message = json;
            }
        } catch (JSONException e) {
            message = json;
        }
        for (String line : String.valueOf(message).split("\n")) {
            Log.d(tag, line);
        }
    }
}
