// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), not served by the registry: a FrameLayout
// around one content view that starts a refresh when the content is pulled down at its top and a load-more when it is
// pulled up at its bottom, calling the RefreshListenerAdapter, and shows a header/footer until finishRefreshing() /
// finishLoadmore(). startRefresh()/startLoadMore() start them from code, as the real library's methods do.
// Only the members the app calls (plus the two starters); no animations, the content moves at once.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {

    /** Class name of the header every new layout creates (setDefaultHeader); null = SinaRefreshView. */
    private static String defaultHeaderClassName;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final View headerView;
    private final TextView footerView;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;

    private float downY;
    private boolean draggingDown;
    private boolean draggingUp;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = dp(context, 60);
        footerHeight = dp(context, 50);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = createHeader(context);
        headerView.setVisibility(INVISIBLE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));

        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footerView.setTextColor(Color.parseColor("#777777"));
        footerView.setText("加载中...");
        footerView.setVisibility(INVISIBLE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
    }

    /**
     * Sets the header class (a View with a (Context) constructor) of every layout created afterwards.
     */
    public static void setDefaultHeader(String className) {
        defaultHeaderClassName = className;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.listener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Starts a refresh as a pull-down does: shows the header and calls onRefresh. */
    public void startRefresh() {
        if (!enableRefresh || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        if (headerView instanceof SinaRefreshView) {
            ((SinaRefreshView) headerView).startAnim();
        }
        moveContent(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Starts a load-more as a pull-up at the bottom does: shows the footer and calls onLoadMore. */
    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        footerView.setVisibility(VISIBLE);
        moveContent(-footerHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Ends a refresh: hides the header and puts the content back. Harmless when none runs. */
    public void finishRefreshing() {
        refreshing = false;
        resetHeader();
    }

    /** Ends a load-more: hides the footer and puts the content back. Harmless when none runs. */
    public void finishLoadmore() {
        loadingMore = false;
        resetFooter();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                draggingDown = false;
                draggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY() - downY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch: keep the gesture so a pull can follow.
                downY = ev.getY();
                draggingDown = false;
                draggingUp = false;
                return enableRefresh || enableLoadmore;
            case MotionEvent.ACTION_MOVE:
                if (!draggingDown && !draggingUp && !startDrag(dy)) {
                    return true;
                }
                if (draggingDown) {
                    float offset = Math.max(0, Math.min(dy / 2, headerHeight * 2));
                    headerView.setVisibility(VISIBLE);
                    if (headerView instanceof SinaRefreshView) {
                        ((SinaRefreshView) headerView).onPullingDown(offset / headerHeight);
                    }
                    moveContent(offset);
                } else {
                    float offset = Math.max(0, Math.min(-dy / 2, footerHeight * 2));
                    footerView.setVisibility(VISIBLE);
                    moveContent(-offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (draggingDown) {
                    draggingDown = false;
                    if (released && dy / 2 >= headerHeight) {
                        startRefresh();
                    } else {
                        resetHeader();
                    }
                } else if (draggingUp) {
                    draggingUp = false;
                    if (released && -dy / 2 >= footerHeight) {
                        startLoadMore();
                    } else {
                        resetFooter();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A pull down counts when the content is at its top, a pull up when it is at its bottom, each only when
     * enabled and while nothing runs.
     */
    private boolean startDrag(float dy) {
        if (refreshing || loadingMore) {
            return false;
        }
        View content = getContentView();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            draggingDown = true;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            draggingUp = true;
        }
        return draggingDown || draggingUp;
    }

    private void resetHeader() {
        headerView.setVisibility(INVISIBLE);
        if (headerView instanceof SinaRefreshView) {
            ((SinaRefreshView) headerView).reset();
        }
        if (!loadingMore) {
            moveContent(0);
        }
    }

    private void resetFooter() {
        footerView.setVisibility(INVISIBLE);
        if (!refreshing) {
            moveContent(0);
        }
    }

    /** The content is the last child that is not the header or the footer. */
    private View getContentView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private void moveContent(float translationY) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(translationY);
        }
    }

    private static View createHeader(Context context) {
        if (defaultHeaderClassName != null) {
            try {
                Object header = Class.forName(defaultHeaderClassName).getConstructor(Context.class).newInstance(context);
                if (header instanceof View) {
                    return (View) header;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // An unknown or unusable class name falls back to the default header.
            }
        }
        return new SinaRefreshView(context);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
