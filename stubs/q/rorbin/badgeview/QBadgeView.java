// Stand-in for BadgeView (not served): a red circle with the number ("99+" above 99, hidden at 0) drawn in the overlay of the target's parent at the target's top right corner, moved inwards by the gravity offset.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDp) {
        paint.setTextSize(isDp ? DisplayUtil.dp2px(getContext(), size) : size);
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDp) {
        this.offsetX = isDp ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        this.offsetY = isDp ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        place();
        return this;
    }

    private String text() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    /** Lays the badge out over the target in the parent's coordinates; it has no size while the number is 0. */
    private void place() {
        if (target == null) return;
        int height = (int) (paint.getTextSize() * 1.5f);
        int width = number == 0 ? 0 : Math.max(height, (int) (paint.measureText(text()) + paint.getTextSize()));
        int right = (int) (target.getRight() - offsetX);
        int top = (int) (target.getTop() + offsetY);
        layout(right - width, top, right, number == 0 ? top : top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        float radius = getHeight() / 2f;
        paint.setColor(Color.RED);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text(), getWidth() / 2f, radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
