/*
 * Glide-backed image loading for PictureSelector's previews, album covers and grid cells, with one
 * shared instance handed out by createGlideEngine. The long-image preview decodes to a Bitmap
 * first, then picks between the plain ImageView and the zoomable long-image view by the bitmap's
 * shape, reporting loading start and end through the optional callback. returnOption offers a
 * ready set of options for other Glide calls in the app.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.prinenix.sale.yimiaomanager.R;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * The shared instance, made on the first createGlideEngine call and then returned on every
     * later call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both passed the outer one from each making an instance.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 列表头像等的通用加载配置：居中裁剪，占位图，全部缓存
     */
    public static RequestOptions returnOption() {
        // A new RequestOptions on each call, so a caller can add to it without changing what other
        // callers get.
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览长图：图片远高于屏幕时放进可缩放的长图控件，否则放进普通 ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loaded as a Bitmap rather than a Drawable so its width and height can be compared before
        // choosing a view; the callback may be null and each use checks it.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Long means taller than three widths: 100×301 is long, 100×300 is not; the width
                // test keeps a zero-width bitmap from counting as long.
                boolean longImage = resource.getWidth() > 0
                        && resource.getHeight() > resource.getWidth() * 3;
                // A long image with no long-image view falls through to the plain ImageView.
                if (longImage && longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // Each branch sets both views' visibility so only one of them shows, whatever
                    // an earlier load left.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier 0.5 scales the 180×180 override, so covers are decoded at about 90×90 and
        // cropped to fill.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 图片列表格子
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A fixed 200×200 decode cropped to fill the cell; unlike returnOption it sets no error
        // drawable.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
