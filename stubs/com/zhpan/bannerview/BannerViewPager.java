// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:bannerviewpager), not served by the registry: a ViewPager of
// pages inflated from the adapter's layout, looping (setCanLoop) and turning every interval ms (setAutoPlay) while the
// bound lifecycle is resumed, with a row of round indicator dots (slider width, colours, margins, gravity 0 centre,
// 2 start, 4 end) and a page-click listener that gets the item's position. Only the setters the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Pages a looping banner offers on each side of the start, so it can turn on for a long time. */
    private static final int LOOP_MULTIPLIER = 1000;

    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();

    private BaseBannerAdapter<T> bannerAdapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean resumed = true;
    private boolean attached;
    private int indicatorSlideMode;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (!canLoop && next >= data.size()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrent(getRealPosition(position));
            }
        });
    }

    /** Plays while the lifecycle is resumed, stops when it pauses. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                updateLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                updateLoop();
            }
        });
        resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.bannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        updateLoop();
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updateLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            showData();
        }
        return this;
    }

    /** Kept for the call; the dots here move without a slide animation in every mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int indicatorWidth) {
        indicatorView.sliderWidth = indicatorWidth;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.normalColor = normalColor;
        indicatorView.checkedColor = checkedColor;
        indicatorView.invalidate();
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        params.addRule(gravity == 2 ? ALIGN_PARENT_START : gravity == 4 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        indicatorView.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    /** Shows the banner with no items yet; refreshData fills it. */
    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> list) {
        if (bannerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        showData();
    }

    /** Replaces the items and starts again from the first. */
    public void refreshData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        showData();
    }

    private void showData() {
        viewPager.setAdapter(new BannerPagerAdapter());
        if (isLooping()) {
            viewPager.setCurrentItem(data.size() * LOOP_MULTIPLIER / 2, false);
        }
        indicatorView.setPageCount(data.size());
        indicatorView.setCurrent(0);
        updateLoop();
    }

    private boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    private int getRealPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void updateLoop() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && attached && resumed && data.size() > 1) {
            handler.postDelayed(turnPage, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        updateLoop();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? data.size() * LOOP_MULTIPLIER : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = getRealPosition(position);
            // The layout is always looked up with view type 0, so an adapter that returns other
            // view types gets the same layout for every page here; the library passes each page's
            // own view type.
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(bannerAdapter.getLayoutId(0), container, false);
            bannerAdapter.bindData(new BaseViewHolder<>(itemView), data.get(realPosition), realPosition, data.size());
            itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A row of round dots, the current one in the checked colour. */
    private static class IndicatorView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int sliderWidth;
        int normalColor = Color.parseColor("#8C6C6D72");
        int checkedColor = Color.parseColor("#8C18171C");
        private int pageCount;
        private int current;

        IndicatorView(Context context) {
            super(context);
            sliderWidth = (int) (8 * context.getResources().getDisplayMetrics().density);
        }

        void setPageCount(int pageCount) {
            this.pageCount = pageCount;
            setVisibility(pageCount > 1 ? VISIBLE : GONE);
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount <= 0 ? 0 : pageCount * sliderWidth + (pageCount - 1) * sliderWidth;
            setMeasuredDimension(width, sliderWidth);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = sliderWidth / 2f;
            for (int i = 0; i < pageCount; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawCircle(radius + i * sliderWidth * 2, radius, radius, paint);
            }
        }
    }
}
