/*
 * Draws over the image view's own content: a round delete badge in the top-right corner when a
 * drawable is set, or a centred plus sign when none is. The ACTION_DOWN position is kept so
 * performClick, which gets no coordinates, can tell a tap on the badge from a tap elsewhere.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 上传图片格：有图片时右上角画一个删除角标。点击角标回调 onClickDelete，点击其余部分（或没有图片的
 * “添加”格）回调 onClickMain。
 */
public class ImageUploadView extends AppCompatImageView {

    public interface OnClickListener {
        void onClickDelete();

        void onClickMain();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnClickListener listener;
    private float downX, downY;

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
        plusPaint.setColor(Color.GRAY);
        plusPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Overloads View's setOnClickListener with this view's own interface; setClickable lets
     * super.onTouchEvent call performClick.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        setClickable(true);
    }

    /** The side of the delete badge in the top-right corner. */
    private float badgeSize() {
        // A quarter of the shorter side, e.g. 200×160 gives 40.
        return Math.min(getWidth(), getHeight()) / 4f;
    }

    private boolean hasImage() {
        return getDrawable() != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float b = badgeSize();
        if (hasImage()) {
            canvas.drawCircle(getWidth() - b / 2, b / 2, b / 2, paint);
        } else {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            canvas.drawLine(cx - b / 2, cy, cx + b / 2, cy, plusPaint);
            canvas.drawLine(cx, cy - b / 2, cx, cy + b / 2, plusPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) {
            // The hit area is the badge's bounding square: with width 200 and badge 50, x ≥ 150
            // and y ≤ 50.
            if (hasImage() && downX >= getWidth() - badgeSize() && downY <= badgeSize()) {
                listener.onClickDelete();
            } else {
                listener.onClickMain();
            }
            return true;
        }
        return handled;
    }
}
