// Stand-in for TwinklingRefreshLayout's header.SinaRefreshView (com.lcodecore:tkrefreshlayout), not served by the
// registry: the pull-down header (an arrow-like label and a text that follows the pull). Built in code, no resources.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SinaRefreshView extends FrameLayout {

    private final TextView textView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#777777"));
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        reset();
    }

    /** Follows the pull: fraction is the pulled distance over the header height (1 = far enough to refresh). */
    public void onPullingDown(float fraction) {
        textView.setText(fraction >= 1f ? "释放刷新" : "下拉刷新");
    }

    /** Shows the refreshing state. */
    public void startAnim() {
        textView.setText("正在刷新...");
    }

    /** Back to the idle state. */
    public void reset() {
        textView.setText("下拉刷新");
    }
}
