/*
 * Draws a horizontal range selector over a list of string labels: a rounded track, a filled span
 * between two circular thumbs, a tick ruler with a label on every third tick, and a caption above
 * the thumbs showing the selected label or range. Tick indices are turned into pixel positions in
 * onSizeChanged, which also builds the track rectangles. onTouchEvent then moves the thumb nearer
 * the finger freely and snaps it to the closest tick on release. onDraw paints everything from the
 * shared thumb X fields, converting between pixels and ticks through getUnitWidth and
 * getDataPosition, so touch handling relies on onSizeChanged having created the rectangles first.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;

import java.util.List;
import java.util.Locale;

/**
 * 类描述: 带刻度尺的滑动进度条
 */
public class DoubleThumbsSeekBarView extends View {

    /**
     * 拖动的类型
     */
    private static class BallType {
        /**
         * Only equality between these two tags matters; they are the values stored in
         * currentMovingType.
         */
        private static final int LEFT = 99;
        private static final int RIGHT = 98;
    }

    /**
     * 拖动结束的监听
     */
    public interface OnDragFinishedListener {
        /**
         * Both arguments are tick indices into the list given to setData, and minPosition is never
         * greater than maxPosition.
         */
        void dragFinished(int minPosition, int maxPosition);
    }

    //滑块瞄点的值的文字大小的占的比例
    private static final float SEEK_TEXT_SCALE = 2F / 7F;
    //上方底部的滑动背景的顶部距离父view Top的高度
    private static final float SEEK_MARGIN_TOP = DensityUtil.dp2px(21);
    //底部刻度的线离seek距离
    private static final float SEEKLINE_MARGIN_TOP = DensityUtil.dp2px(18);
    //底部刻度的线的高度
    private static final float SEEKLINE_HEIGHT = DensityUtil.dp2px(0.4F);
    //底部文字离刻度线的距离
    private static final float TEXT_MARGIN_TOP = DensityUtil.dp2px(4);
    //左右滑块距离两边的间隙值
    private static final int DEF_PADDING = DensityUtil.dp2px(5);
    //进度条背景条的高度
    private static final int BG_HEIGHT = DensityUtil.dp2px(5);

    //用到的信息值
    private int seekTextSize;
    private int seekTextColor;
    private int seekPbColor;
    private int seekBgColor;
    private int seekBallSolidColor;

    //刻度文字的画笔
    private Paint seekTextPaint;
    //默认控件的高度
    private final static int DEF_HEIGHT = (int) (SEEK_MARGIN_TOP + SEEKLINE_MARGIN_TOP + SEEKLINE_HEIGHT + TEXT_MARGIN_TOP + DensityUtil.dp2px(10) + BG_HEIGHT);
    //底部seekBar的背景的画笔
    private Paint seekBgPaint;
    //左侧滑块的画笔
    private Paint seekBallPaint;
    //底部seekbar的绘制的部分的画笔
    private Paint seekPbPaint;
    //右侧的滑块的画笔
    private Paint seekBallEndPaint;
    //刻度尺的画笔
    private Paint seekLinePaint;

    //SeekBar 背景的矩形框
    private RectF seekBGRectF;
    //seekBar 绘制的部分的矩形框
    private RectF seekPbRectF;

    //view的总高度
    private int viewHeight;
    //view的总宽度
    private int viewWidth;
    //滑块的半径
    private int seekBallRadio;
    //文字的Y轴坐标
    private int seekTextY;
    //两个滑块所在的刻度位置
    private int leftPosition;
    /**
     * Tick indices of the two thumbs; they may end up in either order, which is why every reader
     * takes their min and max.
     */
    private int rightPosition;

    /**
     * Pixel X of each thumb centre; between ACTION_DOWN and release these hold raw finger
     * positions, not snapped tick positions.
     */
    private float leftSeekBallX;
    private float rightSeekBallX;
    //滑块的Y轴坐标
    private int seekBallY;

    //手指第一次按下的X坐标
    private float downX;
    //当前拖动的滑块 BallType.LEFT 左，BallType.RIGHT 右
    private int currentMovingType;

    //数据集合
    private List<String> data;

    private OnDragFinishedListener dragFinishedListener;


    public DoubleThumbsSeekBarView(Context context) {
        this(context, null);
    }

    public DoubleThumbsSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleThumbsSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the layout attributes, then the theme, then the R.style.def_dragview
        // fallback style.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleThumbsSeekBarView, defStyleAttr, R.style.def_dragview);
        // getIndexCount and getIndex walk only the attributes that actually have a value, so the
        // switch sees just those.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                // The cases are positions inside R.styleable.DoubleThumbsSeekBarView; a colour never
                // set stays 0, i.e. fully transparent.
                case R.styleable.DoubleThumbsSeekBarView_seek_ball_solid_color:
                    //设置滑块的内圆的颜色
                    seekBallSolidColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case R.styleable.DoubleThumbsSeekBarView_seek_bg_color:
                    //设置底部seekBar的颜色
                    seekBgColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case R.styleable.DoubleThumbsSeekBarView_seek_pb_color:
                    //设置底部seekBar的绘制部分颜色
                    seekPbColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case R.styleable.DoubleThumbsSeekBarView_seek_text_color:
                    //设置seekbar的值的文字颜色
                    seekTextColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case R.styleable.DoubleThumbsSeekBarView_seek_text_size:
                    //设置滑动的seek值的文字大小
                    seekTextSize = typedArray.getDimensionPixelSize(index, 0);
                    break;
            }
        }
        // Recycling must come after every read from the array.
        typedArray.recycle();
        // init builds its paints from the colours and text size read above, so it has to run after
        // the loop.
        init();
    }

    private void init() {
        // Until the first touch, a release is treated as ending a left-thumb drag.
        currentMovingType = BallType.LEFT;
        //刻度文字的画笔
        seekTextPaint = createPaint(seekTextColor, seekTextSize, Paint.Style.FILL, 0);
        //底部seekbar的背景色画笔
        seekBgPaint = createPaint(seekBgColor, 0, Paint.Style.FILL, 0);
        //左侧滑块的内圆画笔
        seekBallPaint = createPaint(seekBallSolidColor, 0, Paint.Style.FILL, 0);
        //底部绘制进度条的画笔
        seekPbPaint = createPaint(seekPbColor, 0, Paint.Style.FILL, 0);
        //右侧的滑块的内圆的画笔
        seekBallEndPaint = createPaint(seekBallSolidColor, 0, Paint.Style.FILL, 0);
        seekLinePaint = createPaint(Common.getColor(getContext(), R.color.color_bbbbbb), 0, Paint.Style.FILL, 0);
    }

    /**
     * All paints here use FILL, so the stroke width, caps and joins set below only matter if a
     * caller passes a stroke style.
     */
    private Paint createPaint(@ColorInt int color, int textSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        return paint;
    }


    /**
     * Resets the thumbs to ticks 0 and 5 but leaves their pixel X untouched and does not redraw;
     * the new ticks become pixels on the next onSizeChanged.
     */
    public void setData(List<String> data) {
        this.data = data;
        leftPosition = 0;
        rightPosition = 5;
    }

    public void setDragFinishedListener(OnDragFinishedListener dragFinishedListener) {
        this.dragFinishedListener = dragFinishedListener;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Forces a redraw whenever the window becomes visible or hidden.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // RectF.contains takes top as inclusive, so passing seekBGRectF.top as Y makes
                // this a pure horizontal test: any touch whose X lies within [left, right) of the
                // track counts.
                if (seekBGRectF.contains(event.getX(), seekBGRectF.top)) {
                    //确定点击的是左滑块还是右滑块
                    downX = event.getX();
                    // The nearer thumb jumps straight to the finger, even if the press landed
                    // between ticks.
                    currentMovingType = getMovingLeftOrRight(downX);
                    if (BallType.LEFT == currentMovingType) {
                        leftSeekBallX = downX;
                    } else if (BallType.RIGHT == currentMovingType) {
                        rightSeekBallX = downX;
                    }
                    //修改矩形框的选择区域
                    seekPbRectF.set(leftSeekBallX, seekPbRectF.top, rightSeekBallX, seekPbRectF.bottom);
                    invalidate();
                } else {
                    // Returning false on ACTION_DOWN means this view receives no further events
                    // for the gesture.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (seekBGRectF.contains(event.getX(), seekBGRectF.top)) {
                    // The cast truncates the finger X to whole pixels before it is stored in a
                    // thumb.
                    int moveX = (int) event.getX();
                    // When the thumbs overlap, the direction from the press point decides which
                    // one separates: moving right of downX drags the right thumb, otherwise the
                    // left.
                    if (leftSeekBallX == rightSeekBallX) {
                        //两个滑块重合
                        if (moveX - downX > 0) {
                            //向右滑动，绘制的是右边的滑块
                            currentMovingType = BallType.RIGHT;
                            rightSeekBallX = moveX;
                        } else {
                            currentMovingType = BallType.LEFT;
                            leftSeekBallX = moveX;
                        }
                    } else if (BallType.LEFT == currentMovingType) {
                        //左滑块已到达右滑块的位置时停在右滑块处
                        leftSeekBallX = leftSeekBallX - rightSeekBallX >= 0 ? rightSeekBallX : moveX;
                    } else if (BallType.RIGHT == currentMovingType) {
                        //右滑块已到达左滑块的位置时停在左滑块处
                        rightSeekBallX = rightSeekBallX - leftSeekBallX <= 0 ? leftSeekBallX : moveX;
                    }
                    seekPbRectF.set(leftSeekBallX, seekPbRectF.top, rightSeekBallX, seekPbRectF.bottom);
                    invalidate();
                } else {
                    // A move outside the track leaves the thumb at its last in-track position.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                //拖动结束，则要处理位置的数据，吸附到刻度的位置
                if (BallType.LEFT == currentMovingType) {
                    leftPosition = getDataPosition(event.getX());
                    leftSeekBallX = seekBGRectF.left + getUnitWidth() * leftPosition;
                } else if (BallType.RIGHT == currentMovingType) {
                    rightPosition = getDataPosition(event.getX());
                    rightSeekBallX = seekBGRectF.left + getUnitWidth() * rightPosition;
                }

                //通知拖到结束时的最小值和最大值
                if (null != dragFinishedListener) {
                    // min and max keep the reported pair ordered even if the thumbs have crossed.
                    dragFinishedListener.dragFinished(Math.min(leftPosition, rightPosition), Math.max(leftPosition, rightPosition));
                }

                seekPbRectF.set(leftSeekBallX, seekPbRectF.top, rightSeekBallX, seekPbRectF.bottom);
                invalidate();
                break;
        }
        // Reached by release events and by any other action, which are all consumed.
        return true;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // The radius is fixed at 6.8dp here rather than read from attributes, and the track inset
        // below depends on it.
        seekBallRadio = DensityUtil.dp2px(6.8F);

        //滑块的绘制的y轴的值
        seekBallY = (int) (this.SEEK_MARGIN_TOP + BG_HEIGHT / 2.0F);
        //绘制文字的y轴的值
        seekTextY = (int) (this.viewHeight * SEEK_TEXT_SCALE);

        //进度条背景的范围
        seekBGRectF = new RectF(DEF_PADDING + seekBallRadio, SEEK_MARGIN_TOP, viewWidth - DEF_PADDING - seekBallRadio, SEEK_MARGIN_TOP + BG_HEIGHT);

        // Example: width 400, padding 10, radius 14 gives left 24 and usable width 352; with 12
        // labels the unit is 32, so tick 5 sits at 24+160=184.
        leftSeekBallX = seekBGRectF.left + getUnitWidth() * leftPosition;
        rightSeekBallX = seekBGRectF.left + getUnitWidth() * rightPosition;

        //绘制的进度的范围
        seekPbRectF = new RectF(leftSeekBallX, SEEK_MARGIN_TOP, rightSeekBallX, SEEK_MARGIN_TOP + BG_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the track and its filled span come before the circles so the thumbs paint
        // on top.
        super.onDraw(canvas);

        //绘制刻度尺子
        drawSeekLine(canvas);
        //绘制底部尺子的值
        drawTexts(canvas);
        //绘制底部 seekbar的背景
        drawSeekBG(canvas);
        //绘制底部需要显示的seekbar的绘制部分
        drawSeekPB(canvas);
        //绘制最左侧的滑块的内圆
        drawLeftCircle(canvas);
        //绘制最右侧的滑块的内圆
        drawRightCircle(canvas);
        //绘制上方选择区间的文字，两个滑块在同一位置时只显示一个值，否则用“-”分割
        drawCurrentPosition(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获得高度的测量模式
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any unknown mode falls into the EXACTLY branch and keeps the given height.
        switch (specMode) {
            //精确值按照给定的高度计算
            default:
            case MeasureSpec.EXACTLY:
                break;
            //wrap_content 或未指定时取默认高度
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // DEF_HEIGHT adds the top margin, ruler gap, line height, text gap, a 10dp
                // allowance and the track height.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEF_HEIGHT, MeasureSpec.EXACTLY);
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 绘制刻度尺
    private void drawSeekLine(Canvas canvas) {
        //刻度尺的底线
        canvas.drawRect(seekBGRectF.left, SEEKLINE_MARGIN_TOP + seekBGRectF.bottom, seekBGRectF.right, SEEKLINE_MARGIN_TOP + seekBGRectF.bottom + SEEKLINE_HEIGHT, seekLinePaint);
        // The ruler baseline is drawn even when no data has been set.
        if (null == data) {
            return;
        }
        int size = data.size();
        //居中的刻度线宽
        float centLineWidth = DensityUtil.dp2px(0.6F);
        for (int index = 0; index < size; index++) {
            //根据索引数 设置刻度线的长度
            float lineHeight = DensityUtil.dp2px(index % 3 == 0 ? 5 : 3);
            // Each tick rises from the ruler line and is centred on its tick X by half the 0.6dp
            // width on either side.
            canvas.drawRect(seekBGRectF.left + getUnitWidth() * index - centLineWidth / 2, SEEKLINE_MARGIN_TOP + seekBGRectF.bottom - lineHeight,
                    seekBGRectF.left + getUnitWidth() * index + centLineWidth / 2, SEEKLINE_MARGIN_TOP + seekBGRectF.bottom, seekLinePaint);

        }
    }

    private void drawTexts(Canvas canvas) {
        if (null == data) {
            return;
        }
        //每隔3个刻度绘制一个文字
        int size = data.size();
        for (int index = 0; index < size; index++) {
            if (index % 3 == 0) {
                //绘制文字
                String text = data.get(index);
                // The label is centred on its tick, and its baseline sits one measured text height
                // plus TEXT_MARGIN_TOP below the ruler line.
                float textWidth = seekTextPaint.measureText(text);
                //用来测量刻度尺子文字的高度
                Rect rect = new Rect();
                seekTextPaint.getTextBounds(text, 0, text.length(), rect);
                //绘制的位置从刻度尺子的下面开始 再向下偏移 TEXT_MARGIN_TOP 的长度
                canvas.drawText(text, seekBGRectF.left + getUnitWidth() * index - (textWidth / 2), seekBGRectF.bottom + SEEKLINE_MARGIN_TOP + SEEKLINE_HEIGHT + rect.height() + TEXT_MARGIN_TOP, seekTextPaint);
            }
        }
    }

    //绘制底部seekBar的背景 矩形框
    private void drawSeekBG(Canvas canvas) {
        // Corner radii of half the track height give rounded ends; the division is on ints.
        canvas.drawRoundRect(seekBGRectF, BG_HEIGHT / 2, BG_HEIGHT / 2, seekBgPaint);
    }

    //绘制底部seekBar的 需要绘制的部分
    private void drawSeekPB(Canvas canvas) {
        // Drawn square over the rounded background, spanning exactly between the two thumb
        // centres.
        canvas.drawRect(seekPbRectF, seekPbPaint);
    }

    //绘制最左边的滑块
    private void drawLeftCircle(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawCircle(leftSeekBallX, seekBallY, seekBallRadio, seekBallPaint);
    }

    //绘制右侧的滑块
    private void drawRightCircle(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawCircle(rightSeekBallX, seekBallY, seekBallRadio, seekBallEndPaint);
    }

    //绘制用户选择的范围
    private void drawCurrentPosition(Canvas canvas) {
        if (null == data) {
            return;
        }
        // The caption is derived from the current pixel positions, so during a drag it shows the
        // labels of the nearest ticks live.
        int leftCurrentPosition = getDataPosition(leftSeekBallX);
        int rightCurrentPosition = getDataPosition(rightSeekBallX);
        // Any exception while formatting or drawing the caption is logged, and the caption is
        // simply not drawn for that frame.
        try {
            String text;
            if (leftCurrentPosition == rightCurrentPosition) {
                //根据滑块的位置取值
                text = String.format(Locale.CHINESE, "%s级", data.get(leftCurrentPosition));
            } else {
                //根据两个滑块的位置取值
                text = String.format(Locale.CHINESE, "%s-%s级", data.get(leftCurrentPosition), data.get(rightCurrentPosition));
            }
            // A fresh white 10sp paint is built on each draw call.
            Paint currentPositionPaint = new Paint();
            currentPositionPaint.setColor(Common.getColor(getContext(), R.color.white));
            currentPositionPaint.setAntiAlias(true);
            currentPositionPaint.setDither(true);
            currentPositionPaint.setTextSize(DensityUtil.sp2px(10F));
            currentPositionPaint.setStyle(Paint.Style.FILL);
            currentPositionPaint.setStrokeCap(Paint.Cap.ROUND);
            currentPositionPaint.setStrokeJoin(Paint.Join.ROUND);

            // Centres the caption horizontally between the two thumbs and places its baseline 11dp
            // above the track.
            canvas.drawText(text, (leftSeekBallX + rightSeekBallX - currentPositionPaint.measureText(text)) / 2, seekBGRectF.top - DensityUtil.dp2px(11F), currentPositionPaint);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }


    //获取本次触摸过程中离触摸点更近的滑块的类型
    private int getMovingLeftOrRight(float touchX) {
        float offsetLeftPosition = Math.abs(leftSeekBallX - touchX);
        float offsetRightPosition = Math.abs(rightSeekBallX - touchX);
        // Ties go to LEFT. Example: thumbs at 100 and 140 and a touch at 120 give equal offsets,
        // so the left thumb moves.
        return offsetLeftPosition - offsetRightPosition > 0 ? BallType.RIGHT : BallType.LEFT;
    }

    //传入移动到的的目标点的X坐标，返回对应的item的序列
    private int getDataPosition(float offsetX) {
        if (null == data) {
            return 0;
        }
        // Rounds to the nearest tick and then clamps to [0, size-1], so releases past either end
        // snap to the first or last label.
        int round = Math.round((offsetX - seekBGRectF.left) / getUnitWidth());
        if (round < 0) {
            return 0;
        } else if (round > data.size() - 1) {
            return data.size() - 1;
        }
        return round;
    }

    //获取每个item的区间值 的宽度
    private float getUnitWidth() {
        if (null == data) {
            return 0;
        }
        // The usable track is split into size-1 gaps, so tick 0 sits at the track's left edge and
        // the last tick at its right edge.
        return (viewWidth - DEF_PADDING * 2 - seekBallRadio * 2) / (float) (data.size() - 1);
    }

    //用来获取当前选择的值
    public int[] getCurrentPosition() {
        // Returns the snapped ticks as {min, max}; drags still in progress are not reflected.
        return new int[]{Math.min(leftPosition, rightPosition), Math.max(leftPosition, rightPosition)};
    }

}
