/*
 * Builds the whole viewer in code: a black FrameLayout holds a ViewPager filling the screen and a
 * counter TextView near the top, and a full-screen Dialog shows that layout. setUrls must run
 * before create, because the adapter, the counter text and the first page all read the stored list
 * and start index. Each page is a fresh ImageView that Glide fills, that a ScaleGestureDetector
 * scales and that dismisses the shared dialog field when clicked.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器
 * setUrls(urls, position) then create() opens a full-screen black dialog that pages through the images from the
 * given position, with a "n/total" counter. Pinching zooms an image (1x to 4x); a tap closes the viewer.
 */
public class ScaleImageView {

    private final Context context;
    /**
     * Own list, cleared on every setUrls call, so a second call replaces the images instead of
     * appending, and later changes to the caller's list do not reach the pager.
     */
    private final List<String> urls = new ArrayList<>();
    private int startPosition;
    private Dialog dialog;

    public ScaleImageView(Context context) {
        this.context = context;
    }

    /**
     * A position outside the list starts at the first image.
     */
    public void setUrls(List<String> urls, int startPosition) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        // Example: with 3 urls, a start of 5 or -1 becomes 0 and a start of 2 stays 2; with an
        // empty or null list it is always 0.
        this.startPosition = startPosition >= 0 && startPosition < this.urls.size() ? startPosition : 0;
    }

    public void create() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(context);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // 30 dp converted to pixels, e.g. 90 px at density 3.
        indexParams.topMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
        root.addView(indexText, indexParams);

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based: page index 2 of 5 shows "3/5".
                indexText.setText((position + 1) + "/" + urls.size());
            }
        });
        // No smooth scroll, so the viewer opens directly on the chosen page.
        viewPager.setCurrentItem(startPosition, false);
        // Text is set here directly rather than left to the page listener; an empty list shows a
        // blank counter instead of "1/0".
        indexText.setText(urls.isEmpty() ? "" : (startPosition + 1) + "/" + urls.size());

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretches the dialog window to the full screen so the black background covers it.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final ScaleGestureDetector detector = new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            // Zoom is clamped to 1..4, e.g. 3.5 × 1.5 = 5.25 becomes 4 and 1.0 ×
                            // 0.8 = 0.8 becomes 1.
                            float scale = Math.max(1f, Math.min(4f, imageView.getScaleX() * d.getScaleFactor()));
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                            return true;
                        }
                    });
            imageView.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                // Returning false lets the view handle the touch too, so the click listener below
                // still sees taps.
                return false;
            });
            imageView.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            Glide.with(context).load(urls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
