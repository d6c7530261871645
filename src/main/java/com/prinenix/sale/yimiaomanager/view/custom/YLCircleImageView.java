/*
 * Each frame builds a clip path from the view's current size, lets the base ImageView draw through
 * that clip, restores the canvas and only then strokes the border, so the border is not cut by the
 * clip. The attributes are read once in the constructor and held in fields.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinenix.sale.yimiaomanager.R;

/**
 * 圆形/圆角图片
 * Clips the image to a circle (the default) or, when yl_radius is given, to a rounded rectangle (yl_circle forces
 * either), and can draw a border (yl_borderWidth, yl_borderColor) along the same outline.
 */
public class YLCircleImageView extends AppCompatImageView {

    private boolean circle;
    private float radius;
    private float borderWidth;
    private int borderColor;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YLCircleImageView(Context context) {
        this(context, null);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YLCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YLCircleImageView);
        // Without yl_radius the image is a circle; with it, a rounded rectangle unless yl_circle says otherwise.
        circle = array.getBoolean(R.styleable.YLCircleImageView_yl_circle,
                !array.hasValue(R.styleable.YLCircleImageView_yl_radius));
        // Read even in circle mode, where the drawing code ignores it.
        radius = array.getDimension(R.styleable.YLCircleImageView_yl_radius, 0);
        borderWidth = array.getDimension(R.styleable.YLCircleImageView_yl_borderWidth, 0);
        borderColor = array.getColor(R.styleable.YLCircleImageView_yl_borderColor, Color.WHITE);
        array.recycle();
        // Stroke style so the border paint draws only the outline, not a filled shape over the
        // image.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt each frame from the view size because the rounded-rectangle border below insets
        // this same rect.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (circle) {
            // Diameter is the smaller side: a 200×100 view gets a circle of radius 50 at its
            // center.
            clipPath.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Save and restore keep the clip limited to the image drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);

        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centered on its path, so it is pulled in by half its width to stay
            // inside the view: width 4 on a radius-50 circle draws at 48, covering 46 to 50.
            float half = borderWidth / 2;
            if (circle) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2 - half, borderPaint);
            } else {
                rect.inset(half, half);
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }
        }
    }
}
