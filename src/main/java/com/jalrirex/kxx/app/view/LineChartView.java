/*
 * Draws a line chart whose points rise from a baseline to their values over a one-second
 * animation, on a background of evenly spaced grid lines. setData parses the values and starts the
 * animation. Each animation tick stores a 0-to-1 factor and invalidates the view. onDraw then
 * scales every point's height by that factor. The vertical range comes from setMinValue and
 * setMaxValue rather than from the data, so it should be set before setData starts drawing.
 */
package com.jalrirex.kxx.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.jalrirex.kxx.R;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

public class LineChartView extends View {

    /**
     * 控件宽度
     */
    private int mWidth;
    /**
     * 控件高度
     */
    private int mHeight;
    /**
     * 线条宽度
     */
    private float mStrokeWidth = 2;
    /**
     * 点半径
     */
    private float mPointRadius = 3;
    /**
     * 深色（线条和点）
     */
    private int mDarkColor = Color.parseColor("#5b7fdf");
    /**
     * 浅色（值为-1的点和线）
     */
    private int mLightColor = Color.parseColor("#d5d8f7");
    /**
     * 点集合
     */
    private double[] mPoints;
    /**
     * 点个数
     */
    private int mLength = 10;
    /**
     * 点画笔
     */
    private Paint mPointPaint = new Paint();
    /**
     * 线画笔
     */
    private Paint mLinePaint = new Paint();

    private Paint mBackgroundPaint = new Paint();

    /**
     * 最大高度
     */
    private int maxHeight;

    /**
     * 数据最小值
     */
    double minValue = 0;
    /**
     * 数据最大值
     */
    double maxValue = 0;

    /**
     * 动画实时值
     */
    private float mAnimatedValue = 0f;
    /**
     * Sized for the default of 10 points; setData grows both arrays when more points arrive and
     * never shrinks them.
     */
    int[] xPoints = new int[mLength];
    int[] yPoints = new int[mLength];

    private Context mContext;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute values override the field defaults. The stroke width default of 2 is read as sp
     * and the radius default of 3 as dp, each converted to whole pixels. The paints are configured
     * only after these values are read, so they pick them up.
     */
    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineChart, 0, 0);

        try {
            mDarkColor = a.getColor(R.styleable.LineChart_line_color, mDarkColor);
            mLightColor = a.getColor(R.styleable.LineChart_point_color, mLightColor);
            mStrokeWidth = a.getDimensionPixelSize(R.styleable.LineChart_stroke_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mStrokeWidth, mContext.getResources().getDisplayMetrics()));
            mPointRadius = a.getDimensionPixelSize(R.styleable.LineChart_point_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPointRadius, mContext.getResources().getDisplayMetrics()));
        } finally {
            a.recycle();
        }
        initPaint();
    }


    private void initPaint() {
        mPointPaint.setColor(mDarkColor);

        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mStrokeWidth);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(mDarkColor);

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStrokeWidth(1);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(Color.parseColor("#4DEF5C35"));
    }


    public ValueAnimator valueAnimator;

    /**
     * 开始动画
     */
    private ValueAnimator startViewAnim(float fs, float fe, long duration) {
        // Each call builds a fresh animator and stores it in the public field, replacing the
        // previous reference.
        valueAnimator = ValueAnimator.ofFloat(fs, fe);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // No repeat count is set, so the animator runs once from fs to fe and the reverse mode has
        // no effect.
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                OnAnimationUpdate(animation);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        if (!valueAnimator.isRunning()) {
            valueAnimator.start();
        }
        return valueAnimator;
    }


    /**
     * The stored factor is read by onDraw, so each animation tick redraws the chart one step
     * closer to full height.
     */
    protected void OnAnimationUpdate(ValueAnimator animation) {
        mAnimatedValue = (float) animation.getAnimatedValue();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        //控件可视高度是控件view的高度-上方padding-下方padding（padding为自定义view，内部绘画的线距离view边界空出的位置）
        //绘画的时候，自定义的view以左上角为(0,0)点。而在计算坐标的时候，以左下角为（0，0）点.


        int cols = ArmsUtils.dip2px(mContext, 11);

        // Vertical and horizontal grid lines are spaced 11 dp plus one pixel apart, starting at
        // the view's left and top edges.
        for (int i = 0; i < mWidth; i += (cols + 1)) {
            canvas.drawLine(i, mHeight, i, 0, mBackgroundPaint);
        }

        for (int i = 0; i < mHeight; i += (cols + 1)) {
            canvas.drawLine(0, i, mWidth, i, mBackgroundPaint);
        }


        // No points are drawn until setData has run, and mPoints must hold at least mLength values.
        if (mPoints == null) {
            canvas.restore();
            return;
        }
        // x runs right to left, with point 0 at the far right. For example, a width of 300, no
        // padding and 4 points give an integer step of 100, so x is 300, 200, 100, 0. Math.max
        // keeps a single point from dividing by zero. For y, height 200, top and bottom padding
        // 10, range 0 to 100, value 50 and factor 1 give 190 - 180/100*50 = 100. At factor 0 every
        // point sits at y 190.
        for (int i = 0; i < mLength; i++) {
            int paddingLeft = getPaddingLeft();//左边空出宽度
            int paddingRight = getPaddingRight();//右边空出宽度
            int paddingTop = getPaddingTop();//上方空出宽度
            int paddingBottom = getPaddingBottom();//下方空出宽度

            //这里用(mWidth - paddingLeft - paddingRight)/(mLength-1)计算出每个点的间距，避免使线规范和好看
            xPoints[i] = (mWidth - paddingLeft - paddingRight) / Math.max(mLength - 1, 1) * (mLength - 1 - i) + paddingRight;//算出x坐标
            //算出y坐标
            yPoints[i] = (int) (mHeight - paddingTop - (mHeight - paddingTop - paddingBottom) / (maxValue - minValue) * (mPoints[i] - minValue) * mAnimatedValue);
        }
        for (int i = 0; i < mLength; i++) {
            // A value of exactly -1 uses the light colour. Each segment takes the colour of its
            // later point i.
            mLinePaint.setColor((mPoints[i] == -1) ? mLightColor : mDarkColor);
            mPointPaint.setColor((mPoints[i] == -1) ? mLightColor : mDarkColor);
            if (i > 0) {
                canvas.drawLine(xPoints[i - 1], yPoints[i - 1], xPoints[i], yPoints[i], mLinePaint);
            }
        }

        // Points are drawn after all segments so the circles sit on top of the lines.
        for (int i = 0; i < mLength; i++) {
            mPointPaint.setColor((mPoints[i] == -1) ? mLightColor : mDarkColor);
            mLinePaint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawCircle(xPoints[i], yPoints[i], mPointRadius, mPointPaint);
        }
        canvas.restore();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
        // The spec sizes are used as given whatever the mode. A positive maxHeight replaces the
        // height.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0) {
            mHeight = maxHeight;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    public void refreshView() {
        startViewAnim(0f, 1f, 1000);
    }


    /**
     * 传入数据
     */
    public void setData(List<String> data) {
        // With an empty list mLength becomes 0 and nothing is drawn, but mPoints keeps any earlier
        // array.
        mLength = data.size();
        if (mLength > 0) {
            mPoints = new double[mLength];
            for (int i = 0; i < mLength; i++) {
                // A string that is not a number makes Double.parseDouble throw, leaving mPoints
                // partly filled.
                mPoints[i] = Double.parseDouble(data.get(i));
            }
            // 坐标数组需能容纳所有点
            if (xPoints.length < mLength) {
                xPoints = new int[mLength];
                yPoints = new int[mLength];
            }
        }
        // The animation restarts even for an empty list, replaying the rise from the baseline.
        startViewAnim(0f, 1f, 1000);
    }


    public LineChartView setHigh(int high) {

        // The argument is taken as dp and converted to pixels for the current display.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                high, mContext.getResources().getDisplayMetrics());

        // getLayoutParams is dereferenced directly, so this needs the view to already have layout
        // params, for example after it is added to a parent.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // The params are reassigned only when the height changes, which avoids an extra layout
        // request.
        if (params.height != height) {
            params.height = height;
            this.setLayoutParams(params);
        }
        // mHeight is updated at once, so the next draw uses the new height even before the next
        // measure.
        mHeight = height;
        return this;
    }

    /**
     * Together with setMinValue this fixes the span that maps values onto the drawable height.
     * Values outside it land beyond the padding.
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
