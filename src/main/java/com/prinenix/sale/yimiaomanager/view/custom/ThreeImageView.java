/*
 * Draws up to three images side by side in one row, with rounded corners and an 8dp gap, plus a
 * count badge over the third image when the total is above three. setImages loads at most three
 * images through Glide into the bitmaps slots, and each finished load calls invalidate so onDraw
 * repaints the filled slots. setImageNum sets the badge total apart from the list given to
 * setImages. A generation counter shared by setImages and its callbacks lets only the latest
 * call's loads land.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.BitmapUtil;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ThreeImageView extends View {
    private final Paint paint;
    private final TextPaint textPaint;

    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    /**
     * Height in px that each image is cropped to (77dp); also the bottom edge of the badge.
     */
    private int srcHeight;
    /**
     * One slot per position, and onDraw skips null slots; built from fields that are still null,
     * so all three slots start empty.
     */
    private Bitmap[] bitmaps;
    private int dimen;
    private int srcWidth;
    /**
     * Badge total, set only through setImageNum; the badge is drawn only when this is above 3.
     */
    private int imgNum;
    /**
     * Raised by each setImages call; a callback holding an older value is ignored.
     */
    private int loadGeneration;

    public ThreeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        textPaint = new TextPaint();
        srcHeight = AutoSizeUtils.dp2px(context, 77);

        dimen = AutoSizeUtils.dp2px(context, 8);
        bitmaps = new Bitmap[]{bitmap1, bitmap2, bitmap3};
    }

    /**
     * Rounded rectangle with 4dp radii at all four corners, used to clip one image slot.
     */
    private Path getPath(float left, float top, float right, float bottom) {
        float dp = AutoSizeUtils.dp2px(getContext(), 4.0f);
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, right, bottom), new float[]{dp, dp, dp, dp, dp, dp, dp, dp}, Path.Direction.CW);
        return path;
    }

    /**
     * Passes the target width and height to BitmapUtil.centerCrop inside a DisplayMetrics.
     */
    public Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        displayMetrics.widthPixels = dst_w;
        displayMetrics.heightPixels = dst_h;
        return BitmapUtil.centerCrop(bitmap, displayMetrics);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three equal slots share the width left after two gaps, e.g. width 340 and gap 20 give
        // (340-40)/3 = 100, so slots start at x = 0, 120 and 240.
        srcWidth = (getWidth() - 2 * dimen) / 3;
        if (bitmaps[0] != null) {
            Path path = getPath(0, 0, srcWidth, getHeight());
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(imageScale(bitmaps[0], srcWidth, srcHeight), 0, 0, null);
            canvas.restore();
        }
        if (bitmaps[1] != null) {
            Path path = getPath(srcWidth + dimen, 0, 2 * srcWidth + dimen, getHeight());
            canvas.save();

            canvas.clipPath(path);
            canvas.drawBitmap(imageScale(bitmaps[1], srcWidth, srcHeight), srcWidth + dimen, 0, null);
            canvas.restore();
        }
        if (bitmaps[2] != null) {
            Path path = getPath(2 * srcWidth + 2 * dimen, 0, getWidth(), getHeight());
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(imageScale(bitmaps[2], srcWidth, srcHeight), 2 * srcWidth + 2 * dimen, 0, null);
            // The badge needs the third bitmap loaded, since it is drawn only inside this branch.
            if (imgNum > 3) {
                paint.setColor(Color.parseColor("#80000000"));
                // Drops the third image's clip before the badge sets its own; the save below keeps
                // the restore at the end of this block balanced.
                canvas.restore();
                //保存之前的canvas
                canvas.save();
                Path path3 = new Path();
                float dp = AutoSizeUtils.dp2px(getContext(), 4.0f);
                // The badge is 38dp by 19dp at the bottom right; its radii round only the top-left
                // and bottom-right corners.
                path3.addRoundRect(new RectF(getWidth() - AutoSizeUtils.dp2px(getContext(), 38), srcHeight - AutoSizeUtils.dp2px(getContext(), 19), getWidth(), srcHeight), new float[]{dp, dp, 0, 0, dp, dp, 0, 0}, Path.Direction.CW);
                canvas.clipPath(path3);
                canvas.drawRect(new RectF(getWidth() - AutoSizeUtils.dp2px(getContext(), 38), srcHeight - AutoSizeUtils.dp2px(getContext(), 19), getWidth(), srcHeight), paint);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 10));
                // The label sits 31dp in from the right edge, and its baseline is 5dp above the
                // image bottom.
                canvas.drawText("共" + imgNum + "图", getWidth() - AutoSizeUtils.dp2px(getContext(), 31), srcHeight - AutoSizeUtils.dp2px(getContext(), 5), textPaint);

            }
            canvas.restore();
        }
    }

    public void setImageNum(int imageNum) {
        this.imgNum = imageNum;
        invalidate();
    }

    public void setImages(List<String> images) {
        // Captured for the callbacks below, so a slow load from an earlier call cannot overwrite a
        // newer image.
        final int generation = ++loadGeneration;
        if (images.size() > 3) {
            for (int i = 0; i < 3; i++) {
                final int finalI = i;
                Glide.with(this)
                        .asBitmap()
                        .load(RegexUtil.isPicture(images.get(i)) ? images.get(i) : R.drawable.ic_error)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (generation != loadGeneration) return;
                                bitmaps[finalI] = resource;
                                invalidate();
                            }
                        });
            }
        } else {
            // Three or fewer images: each one loads into its own slot, and the remaining slots are
            // emptied below.
            for (int i = 0; i < 3; i++) {
                if (i < images.size()) {
                    final int finalI = i;
                    Glide.with(this)
                            .asBitmap()
                            .load(RegexUtil.isPicture(images.get(i)) ? images.get(i) : R.drawable.ic_error)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (generation != loadGeneration) return;
                                    bitmaps[finalI] = resource;
                                    invalidate();
                                }
                            });
                } else {
                    // A slot keeps its old bitmap until cleared here; an empty list clears all
                    // three.
                    if (bitmaps[i] != null) {
                        bitmaps[i] = null;
                        invalidate();
                    }
                }
            }
        }
    }
}
