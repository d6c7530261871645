/*
 * Text view drawn on a rounded light-cyan background, with an icon at its left. The constructor
 * turns a vector drawable into a bitmap once and sets padding that leaves room for the icon.
 * onDraw paints the background, then the icon, then the text on top.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.prinenix.sale.yimiaomanager.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TopicTitleTextView extends AppCompatTextView {

    private float radius;
    private Bitmap bitmap;
    private Paint paint;
    private int dimen;

    public TopicTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = AutoSizeUtils.dp2px(getContext(), 4);
        dimen = AutoSizeUtils.dp2px(getContext(), 8);
        bitmap = getBitmapFromVectorDrawable(context, R.drawable.ic_community02);
        paint = new Paint();
        // The 35dp left padding keeps the text clear of the icon, which is drawn at x = 15dp.
        setPadding(AutoSizeUtils.dp2px(context, 35), dimen, AutoSizeUtils.dp2px(context, 15), dimen);

    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable with no
     * intrinsic size (width or height zero or less) makes createBitmap throw.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the drawable is wrapped and mutated before it is drawn.
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        RectF mRectF = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(mRectF, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
        path.close();
        // The clip rounds the background corners with the 4dp radius.
        canvas.clipPath(path);
        paint.setColor(Color.parseColor("#ECFCFF"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Restoring here means the icon and text are drawn without the rounded clip.
        canvas.restore();
        canvas.drawBitmap(bitmap, AutoSizeUtils.dp2px(getContext(), 15), AutoSizeUtils.dp2px(getContext(), 10), null);
        // The parent draws the text last, so it sits on top of the background.
        super.onDraw(canvas);
    }
}
