// Stand-in for BadgeView (not served): a number badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeTextSize(float size, boolean isDp);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDp);

    Badge setBadgeNumber(int number);
}
