// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.common.utils.ToastUtils (not served):
// a short toast, at the default place or in the middle of the screen.
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showInCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
