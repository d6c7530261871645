/*
 * Shows toasts centred on screen with custom views: either a fixed image, or an inflated layout
 * that displays the points gained as "+n".
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinenix.sale.yimiaomanager.R;

public class SnickerToast {

    /**
     * The duration of 0 equals Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context) {
        Toast toast = new Toast(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.snicker);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(imageView);
        toast.setDuration(0);
        toast.show();
    }

    /**
     * With an integral of 5 the text reads "+5". The duration of 1 equals Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, int integral) {
        Toast toast = new Toast(context);

        View toastView = LayoutInflater.from(context).inflate(R.layout.integral_toast, null);

        TextView textView = toastView.findViewById(R.id.textIntegral);
        textView.setText("+" + integral);

        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(1);
        toast.show();
    }

}
