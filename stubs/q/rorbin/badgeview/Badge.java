// Stand-in for BadgeView's Badge interface (q.rorbin:badgeview), not served by the registry: the badge settings the
// app uses, each returning the badge for chaining.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    /** Gravity.TOP/BOTTOM/CENTER_VERTICAL combined with START/END/CENTER_HORIZONTAL, against the target. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    /** Puts the badge over the target view (the target is wrapped in a container in its place). */
    Badge bindTarget(View targetView);
}
