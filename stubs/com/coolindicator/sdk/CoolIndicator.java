// Stand-in for CoolIndicator's com.coolindicator.sdk.CoolIndicator (page-load progress bar, not served):
// a thin horizontal progress bar shown by start() and filled and hidden by complete().
package com.coolindicator.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {
    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void start() {
        setVisibility(View.VISIBLE);
        setProgress(10);
    }

    public void complete() {
        setProgress(getMax());
        setVisibility(View.GONE);
    }
}
