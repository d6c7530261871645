// Stand-in for BadgeView's QBadgeView (q.rorbin:badgeview), not served by the registry: a view drawn over a target view
// (bindTarget wraps the target in a FrameLayout in its parent, at the same index with the same layout params) that
// paints a round badge with the number (red by default, white text), a dot for negative numbers, nothing for 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private int badgeNumber;
    private int badgeBackgroundColor = Color.parseColor("#E84E40");
    private int badgeTextColor = Color.WHITE;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float badgeTextSize;
    private float badgePadding;
    private boolean showShadow = true;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        badgeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        badgePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        this.badgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        this.badgeBackgroundColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // This stub stores any gravity value it is given, unlike the BadgeView library, whose
        // setBadgeGravity accepts only certain combinations of START, END, TOP, BOTTOM and CENTER
        // and throws IllegalStateException for any other.
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        this.badgeTextSize = isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.badgePadding = isDpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics())
                : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        if (target == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent targetParent = target.getParent();
        if (targetParent instanceof BadgeContainer) {
            // A target shows one badge: a new badge bound to it replaces the earlier one.
            BadgeContainer container = (BadgeContainer) targetParent;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (targetParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetParent;
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            throw new IllegalStateException("targetView must have a parent");
        }
        return this;
    }

    /** The text the badge shows: "" for a dot or a hidden badge. */
    String getBadgeText() {
        if (badgeNumber <= 0) {
            return "";
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber == 0) {
            return;
        }
        textPaint.setColor(badgeTextColor);
        textPaint.setTextSize(badgeTextSize);
        String text = getBadgeText();
        float height = badgeNumber < 0 ? badgePadding * 2 : badgeTextSize + badgePadding;
        float width = badgeNumber < 0 ? height : Math.max(height, textPaint.measureText(text) + badgePadding * 2);

        float left;
        float top;
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = 0;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width;
        }
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            top = 0;
        }
        badgeRect.set(left, top, left + width, top + height);

        backgroundPaint.setColor(badgeBackgroundColor);
        if (showShadow) {
            backgroundPaint.setShadowLayer(badgePadding / 2, 0, badgePadding / 4, Color.parseColor("#33000000"));
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
        }
    }

    /** Holds the target and its badges in the target's place. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
