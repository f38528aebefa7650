/*
 * Holds a view's rounded-corner and stroke settings and turns them into two paths: a clip path
 * that confines the view's drawing, and a stroke path drawn on top of it. The interface setters
 * write into the RoundData returned by getRoundData and then call notifyUpdate, which only marks
 * that data dirty. On the next draw, pre rebuilds both paths if they are dirty, saves the canvas
 * and clips it. post then draws the stroke and restores the canvas, so pre and post must always be
 * called as a pair around the view's own drawing.
 */
package cn.drasadex.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import cn.drasadex.widget.R;

import java.util.Arrays;

/**
 * 外观修饰接口
 *
 * @param <T> 返回的泛型类
 */
@SuppressWarnings("unchecked")
public interface IRound<T> {
    /**
     * @param context 上下文
     * @param set     属性集合
     * @return 数据实体
     */
    default RoundData createRoundData(Context context, AttributeSet set) {
        // The views shown call this once in their constructors and keep the result, so
        // getRoundData returns that same instance afterwards.
        return new RoundData(context, set);
    }

    /**
     * 设置描边大小
     *
     * @param width 描边大小
     * @return this
     */
    default T setStrokeWidth(float width) {
        // Negative widths are clamped to zero, and post skips drawing a stroke whose width is
        // zero.
        if (width < 0) {
            width = 0;
        }
        getRoundData().mPaint.setStrokeWidth(width);
        return notifyUpdate();
    }

    /**
     * 设置描边颜色
     *
     * @param color 描边颜色
     * @return this
     */
    default T setStrokeColor(int color) {
        getRoundData().mPaint.setColor(color);
        return notifyUpdate();
    }

    /**
     * 以下设置圆角大小
     * 其余函数参考{@link #setRadius}
     *
     * @param radius 大小
     * @return this
     */
    default T setRadius(float radius) {
        // Corner -1 fills all eight radius slots, so every corner gets the same x and y radius.
        getRoundData().setRadius(-1, radius);
        return notifyUpdate();
    }

    /**
     * Each corner index is the x slot of its pair in the layout Path.addRoundRect expects: 0 is
     * top-left, 2 is top-right, 4 is bottom-right and 6 is bottom-left.
     */
    default T setTopLeftRadius(float radius) {
        getRoundData().setRadius(0, radius);
        return notifyUpdate();
    }

    default T setTopRightRadius(float radius) {
        getRoundData().setRadius(2, radius);
        return notifyUpdate();
    }

    default T setBottomLeftRadius(float radius) {
        getRoundData().setRadius(6, radius);
        return notifyUpdate();
    }

    default T setBottomRightRadius(float radius) {
        getRoundData().setRadius(4, radius);
        return notifyUpdate();
    }
    //以上设置圆角大小

    /**
     * 以下设置边宽
     *
     * @param width 边宽
     * @return this
     */
    default T setBorder(float width) {
        // The border insets both paths from the view edges, so a border of 4 leaves a 4-pixel band
        // outside the clip on every side.
        getRoundData().border.set(width, width, width, width);
        return notifyUpdate();
    }

    default T setBorderHorizontal(float width) {
        getRoundData().border.right = width;
        getRoundData().border.left = width;
        return notifyUpdate();
    }

    default T setBorderVertical(float width) {
        getRoundData().border.bottom = width;
        getRoundData().border.top = width;
        return notifyUpdate();
    }

    default T setBorderLeft(float width) {
        getRoundData().border.left = width;
        return notifyUpdate();
    }

    default T setBorderTop(float width) {
        getRoundData().border.top = width;
        return notifyUpdate();
    }

    default T setBorderRight(float width) {
        getRoundData().border.right = width;
        return notifyUpdate();
    }

    default T setBorderBottom(float width) {
        getRoundData().border.bottom = width;
        return notifyUpdate();
    }
    //以上设置边宽结束

    /**
     * 通知下一步更新
     */
    default T notifyUpdate() {
        // Only flags the paths for rebuilding and redraws nothing, which is why IRoundView
        // overrides this to also invalidate; the unchecked cast requires T to be the implementing
        // type.
        getRoundData().mDirty = true;
        return (T) this;
    }

    RoundData getRoundData();

    /**
     * 内含数据实体
     */
    class RoundData {
        //画笔，描边画笔
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        //显示区域的遮罩
        private final Path mClipPath = new Path();
        //描边区域
        private final Path mStrokePath = new Path();
        //外圆角
        private final float[] radii = new float[8];
        //内圆角，用于描边
        private final float[] strokeRadii = new float[8];
        //脏数据标记，用于一次刷新
        private boolean mDirty = true;
        //边界
        private final RectF border = new RectF();
        //裁剪区域
        private final RectF clipRect = new RectF();
        //描边区域
        private final RectF strokeRect = new RectF();

        /**
         * Reads no attributes, so radii and border stay at zero and only the stroke style is set.
         */
        public RoundData() {
            this(null, null);
        }

        /**
         * 从AttributeSet中尝试添加属性
         *
         * @param context
         * @param set
         */
        public RoundData(Context context, AttributeSet set) {
            // STROKE style makes drawPath in post outline the stroke path instead of filling it.
            mPaint.setStyle(Paint.Style.STROKE);//设置为描边
            if (set != null) {
                // The TypedArray is recycled once every attribute has been read.
                TypedArray ta = context.obtainStyledAttributes(set, R.styleable.RoundView);
                float width = ta.getDimension(R.styleable.RoundView_strokeWidth, 0);
                if (width < 0) {
                    width = 0;
                }
                mPaint.setStrokeWidth(width);
                mPaint.setColor(ta.getColor(R.styleable.RoundView_strokeColor, 0));
                // The general radius is the fallback for each corner attribute, so radius=8 with
                // topLeftRadius=2 gives 2 at top-left and 8 at the other corners.
                float radius = ta.getDimension(R.styleable.RoundView_radius, 0);
                setRadius(-1, radius);
                setRadius(0, ta.getDimension(R.styleable.RoundView_topLeftRadius, radius));
                setRadius(2, ta.getDimension(R.styleable.RoundView_topRightRadius, radius));
                setRadius(4, ta.getDimension(R.styleable.RoundView_bottomRightRadius, radius));
                setRadius(6, ta.getDimension(R.styleable.RoundView_bottomLeftRadius, radius));
                // Border attributes run from general to specific, and each uses the value so far
                // as its default: border=4, borderHorizontal=6 and borderLeft=8 give left 8, right
                // 6, and top and bottom 4.
                border.bottom = border.top = border.right = border.left = ta.getDimension(R.styleable.RoundView_border, 0);
                border.right = border.left = ta.getDimension(R.styleable.RoundView_borderHorizontal, border.left);
                border.bottom = border.top = ta.getDimension(R.styleable.RoundView_borderVertical, border.top);
                border.left = ta.getDimension(R.styleable.RoundView_borderLeft, border.left);
                border.top = ta.getDimension(R.styleable.RoundView_borderTop, border.top);
                border.right = ta.getDimension(R.styleable.RoundView_borderRight, border.right);
                border.bottom = ta.getDimension(R.styleable.RoundView_borderBottom, border.bottom);
                ta.recycle();
            }
        }


        /**
         * Negative radii are clamped to zero; a non-negative corner writes the same value into
         * both the x and y slots of that corner's pair.
         */
        private void setRadius(int corner, float radius) {
            if (radius < 0)
                radius = 0;
            if (corner < 0) {
                Arrays.fill(radii, radius);
            } else {
                radii[corner + 1] = radius;
                radii[corner] = radius;
            }
        }

        /**
         * 绘制之前裁剪画布
         *
         * @param canvas 画板
         * @param width  layout的宽
         * @param height layout的高
         */
        public void pre(Canvas canvas, int width, int height) {
            // The paths depend on size, border, radii and stroke width, so they are rebuilt only
            // after notifyUpdate; mDirty starts as true, so the first draw builds them.
            if (mDirty) {
                mDirty = false;
                mClipPath.reset();
                mStrokePath.reset();
                clipRect.set(
                        border.left,
                        border.top,
                        width - border.right,
                        height - border.bottom
                );
                mClipPath.addRoundRect(clipRect, radii, Path.Direction.CW);
                // The stroke is centred on its path, so the stroke rectangle and radii are pulled
                // in by half the width to keep the line inside the clip. For example, width 4,
                // border 0, a view 100 wide and radius 10 give a stroke rectangle from 2 to 98
                // with radius 8.
                float half = mPaint.getStrokeWidth() / 2;
                strokeRadii[0] = strokeRadii[1] = radii[0] - half;
                strokeRadii[2] = strokeRadii[3] = radii[2] - half;
                strokeRadii[4] = strokeRadii[5] = radii[4] - half;
                strokeRadii[6] = strokeRadii[7] = radii[6] - half;
                strokeRect.set(
                        border.left + half,
                        border.top + half,
                        width - border.right - half,
                        height - border.bottom - half
                );
                mStrokePath.addRoundRect(strokeRect, strokeRadii, Path.Direction.CW);
            }
            // This save is matched by the restore in post; if post is not called, the clip stays
            // on the canvas for later drawing.
            canvas.save();
            canvas.clipPath(mClipPath, Region.Op.INTERSECT);
        }

        /**
         * 绘制之后画出描边并恢复画板
         *
         * @param canvas 画板
         */
        public void post(Canvas canvas) {
            // A zero stroke width would make Paint draw a one-pixel hairline, so the stroke is
            // skipped.
            if (mPaint.getStrokeWidth() > 0)
                canvas.drawPath(mStrokePath, mPaint);
            canvas.restore();
        }

        /**
         * Copies the radii, border, and stroke color and width but not the paths; the new instance
         * starts dirty, so it builds its paths on its first pre.
         */
        public RoundData copy() {
            RoundData data = new RoundData();
            System.arraycopy(radii, 0, data.radii, 0, radii.length);
            data.border.set(border);
            data.mPaint.setColor(mPaint.getColor());
            data.mPaint.setStrokeWidth(mPaint.getStrokeWidth());
            return data;
        }
    }
}
