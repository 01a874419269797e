/*
 * Draws a comparison chart of numeric series over a dotted background grid and animates each
 * series rising from its own baseline. A caller sets minValue and maxValue, then passes a
 * CompareInfoBean to setData, which stores it and starts a one-second ValueAnimator from 0 to 1.
 * On every animation frame, OnAnimationUpdate stores the fraction in mAnimatedValue and
 * invalidates the view, so onDraw rescales each point by it. onDraw uses the mWidth and mHeight
 * captured in onMeasure, gives each series a horizontal band singHeight pixels tall, and picks a
 * pair of paints by the series type, 1 to 4.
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
import com.jalrirex.kxx.mvp.model.entity.CompareInfoBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

//线图
public class LineChartViews extends View {
    private Context mContext;
    private double[] mPoints;
    /**
     * 折线颜色（（暗））
     */
    private int mDarkColor = Color.parseColor("#5b7fdf");
    /**
     * 折线颜色（（浅））
     */
    private int mLightColor = Color.parseColor("#d5d8f7");
    /**
     * Default in sp; the constructor replaces it with the styled attribute or with this default
     * converted to pixels.
     */
    private float mStrokeWidth = 2;
    /**
     * Default in dp; the constructor converts it to pixels the same way as mStrokeWidth.
     */
    private float mPointRadius = 3;
    private int mLength = 10;//数据点数目
    private Paint mPointPaint = new Paint();
    private Paint mLinePaint = new Paint();
    private Paint mBackgroundPaint = new Paint();
    /**
     * Each series type has two paints: the plain one draws its connecting lines at mStrokeWidth,
     * and the Radiu one fills its point circles. Both use the same series colour.
     */
    private Paint mPointJD = new Paint();//京东
    private Paint mPointJDRadiu = new Paint();
    private Paint mPointTB = new Paint();//淘宝
    private Paint mPointTBRadiu = new Paint();
    private Paint mPointPDD = new Paint();//拼多多
    private Paint mPointPDDRadiu = new Paint();
    private Paint mPointKXX = new Paint();
    private Paint mPointKXXRadiu = new Paint();
    /**
     * Overwritten from the measure spec on every onMeasure, so a height from setHeight or setHighs
     * lasts only until the next measure pass.
     */
    private int mHeight;
    private int mWidth;
    /**
     * When positive, replaces the measured height in onMeasure.
     */
    private int maxHeight;
    private int jdColor = Color.parseColor("#AE3F38");
    private int tbColor = Color.parseColor("#3EAE38");
    private int pddColor = Color.parseColor("#386CAE");
    private int kxxColor = Color.parseColor("#AE387B");
    /**
     * Parsed values of the last drawn series of each type; onDraw rebuilds these arrays on every
     * frame.
     */
    private double[] jdPosition;
    private double[] tbPosition;
    private double[] pddPosition;
    private double[] kxxPosition;
    int[] xPoints;
    int[] yPoints;

    /**
     * Value range shared by every series: a value equal to minValue sits on its band's baseline,
     * and one equal to maxValue rises singHeight above it once the animation ends. Both are read
     * on every frame, so set them before setData.
     */
    double minValue = 0;
    double maxValue = 0;

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
    /**
     * Subtracted from every band baseline in onDraw, lifting all series by this amount.
     */
    private int tagHeight;//标识的高度

    public void setHeight(int height) {
        this.mHeight = height;
    }
    private int singHeight;//单组记录需要的高度
    private int linWidth;//两侧隔的线长
    private CompareInfoBean compareInfoBean;
    /**
     * Fraction from 0 to 1 written by OnAnimationUpdate; it multiplies each point's rise above its
     * baseline, so at 0 every point lies on the baseline.
     */
    private float mAnimatedValue = 0.0f;
    /**
     * Replaced by a new animator on every startViewAnim call.
     */
    public ValueAnimator valueAnimator;

    public LineChartViews(Context context) {
        this(context, null);
    }

    public LineChartViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPaint must run after the attributes are read, because it copies mStrokeWidth into the
     * series paints.
     */
    public LineChartViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        xPoints = new int[mLength];
        yPoints = new int[mLength];
        this.mContext = context;
        // Recycled in the finally block, so the TypedArray is released even if a lookup throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineChart, 0, 0);
        try {
            mDarkColor = typedArray.getColor(R.styleable.LineChart_water_wave_darkColor, mDarkColor);
            mLightColor = typedArray.getColor(R.styleable.LineChart_water_wave_lightColor, mLightColor);
            // The fallback is converted, then truncated by the int cast; for example, 2 sp at a
            // scaled density of 3 gives 6 px.
            mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.LineChart_water_wave_strokeWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mStrokeWidth, mContext.getResources().getDisplayMetrics()));
            mPointRadius = typedArray.getDimensionPixelSize(R.styleable.LineChart_water_wave_pointRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPointRadius, mContext.getResources().getDisplayMetrics()));
        } finally {
            typedArray.recycle();
        }
        initPaint();

    }

    /**
     * Sets up the paints and converts the fixed dp layout sizes to pixels for the current display;
     * every size onDraw uses comes from here or from onMeasure.
     */
    private void initPaint() {
        mPointJDRadiu.setColor(jdColor);
        mPointJD.setColor(jdColor);
        mPointJD.setAntiAlias(true);
        mPointJD.setStyle(Paint.Style.FILL);
        mPointJD.setStrokeWidth(mStrokeWidth);

        mPointTBRadiu.setColor(tbColor);
        mPointTB.setColor(tbColor);
        mPointTB.setAntiAlias(true);
        mPointTB.setStyle(Paint.Style.FILL);
        mPointTB.setStrokeWidth(mStrokeWidth);

        mPointPDDRadiu.setColor(pddColor);
        mPointPDD.setColor(pddColor);
        mPointPDD.setAntiAlias(true);
        mPointPDD.setStyle(Paint.Style.FILL);
        mPointPDD.setStrokeWidth(mStrokeWidth);

        mPointKXXRadiu.setColor(kxxColor);
        mPointKXX.setColor(kxxColor);
        mPointKXX.setAntiAlias(true);
        mPointKXX.setStyle(Paint.Style.FILL);
        mPointKXX.setStrokeWidth(mStrokeWidth);


        mPointPaint.setColor(mDarkColor);

        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mStrokeWidth);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(mDarkColor);

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStrokeWidth(1);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(Color.parseColor("#4DEF5C35"));

        //左右边距
        paddingLeft = ArmsUtils.dip2px(mContext, 60);
        paddingRight = ArmsUtils.dip2px(mContext, 60);
        // paddingTop is added to every series baseline in onDraw.
        paddingTop = ArmsUtils.dip2px(mContext, 3);
        paddingBottom = ArmsUtils.dip2px(mContext, 3);
        //标签高度
        singHeight = ArmsUtils.dip2px(mContext, 40);
        tagHeight = ArmsUtils.dip2px(mContext, 10);

        // Keeps horizontal grid lines this far from both sides and also shortens the range of
        // vertical lines on the right.
        linWidth = ArmsUtils.dip2px(mContext, 16);
    }

    int paddingLeft;
    int paddingRight;
    int paddingTop;
    int paddingBottom;

    /**
     * Builds a linear animator from fromValue to toValue and starts it; each update goes through
     * OnAnimationUpdate, which stores the value and redraws.
     */
    private ValueAnimator startViewAnim(float fromValue, float toValue, long duration) {
        valueAnimator = ValueAnimator.ofFloat(fromValue, toValue);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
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
     * 动画的回调
     */
    protected void OnAnimationUpdate(ValueAnimator animation) {
        // ofFloat produces Float values, so this cast unboxes safely; invalidate then schedules
        // onDraw with the new fraction.
        mAnimatedValue = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        //背景
        int intervals = ArmsUtils.dip2px(mContext, 11);//分线间隔
        //竖直坐标轴
        for (int i = 0; i * (intervals + 1) < mWidth; i++) {
            if (i > 2 && i * (intervals + 1) < mWidth - linWidth - intervals)//忽略外围点点线
                canvas.drawLine(i * (intervals + 1), mHeight, i * (intervals + 1), 0, mBackgroundPaint);
        }
        //横向坐标轴
        for (int i = 0; i * (intervals + 1) < mHeight; i++) {
            if (i != 0) {//顶部不需要画线
                canvas.drawLine(linWidth, i * (intervals + 1), mWidth - linWidth, i * (intervals + 1), mBackgroundPaint);
            }
        }
        //循环画数据
        for (int i = 0; compareInfoBean != null && i < compareInfoBean.getCompareList().size(); i++) {
            CompareInfoBean.CompareList compareList = compareInfoBean.getCompareList().get(i);
            switch (compareList.getType()){
                case 1://京东
                    jdPosition = new double[compareList.getList().size()];
                    int[] xjdPoint = new int[compareList.getList().size()];
                    int[] yjdPoint = new int[compareList.getList().size()];
                    for (int m = 0; m < compareList.getList().size(); m++) {
                        // Double.parseDouble throws NumberFormatException on a non-numeric entry,
                        // which aborts the whole draw.
                        jdPosition[m] = Double.parseDouble(compareList.getList().get(m));
                        // The points span the width whatever their count, and index 0 is drawn
                        // rightmost. Example: width 1080, both paddings 180 and ten values give a
                        // step of 80. Then m=0 is at 900 and m=9 at 180.
                        xjdPoint[m] = (mWidth-paddingLeft-paddingRight)/Math.max(compareList.getList().size()-1, 1)*(compareList.getList().size()-1-m)+paddingRight;
                    }

                    for (int m = 0; m < jdPosition.length; m++) {
                        // The baseline of band i is mHeight+paddingTop-tagHeight minus (count-1-i)
                        // bands, so the last series is lowest. Example: mHeight 400, paddingTop 9,
                        // tagHeight 30, singHeight 120 and four series put series 3's baseline at
                        // 379. With min 0, max 100, value 50 and the animation done, y = 379 -
                        // 1.2*50 = 319.
                        yjdPoint[m] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                * ((jdPosition[m] - minValue)) * mAnimatedValue);
                        if (m > 0) {
                            // Uses the same formula for point m-1 and then joins m to m-1, so n
                            // values give n-1 segments.
                            yjdPoint[m - 1] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                    * ((jdPosition[m - 1] - minValue)) * mAnimatedValue);
                            canvas.drawLine(xjdPoint[m], yjdPoint[m], xjdPoint[m - 1], yjdPoint[m - 1], mPointJD);//画折线
                        }
                        //绘制点
                        canvas.drawCircle(xjdPoint[m], yjdPoint[m], mPointRadius, mPointJDRadiu);
                    }
                    break;
                // Same steps as type 1, using the second pair of paints.
                case 2://淘宝
                    tbPosition = new double[compareList.getList().size()];
                    int[] xtbPoint = new int[compareList.getList().size()];
                    int[] ytbPoint = new int[compareList.getList().size()];
                    for (int m = 0; m < compareList.getList().size(); m++) {
                        tbPosition[m] = Double.parseDouble(compareList.getList().get(m));
                        xtbPoint[m] = (mWidth-paddingLeft-paddingRight)/Math.max(compareList.getList().size()-1, 1)*(compareList.getList().size()-1-m)+paddingRight;
                    }

                    for (int m = 0; m < tbPosition.length; m++) {
                        ytbPoint[m] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                * ((tbPosition[m] - minValue)) * mAnimatedValue);
                        if (m > 0) {
                            ytbPoint[m - 1] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                    * ((tbPosition[m - 1] - minValue)) * mAnimatedValue);
                            canvas.drawLine(xtbPoint[m], ytbPoint[m], xtbPoint[m - 1], ytbPoint[m - 1], mPointTB);//画折线
                        }
                        //绘制点
                        canvas.drawCircle(xtbPoint[m], ytbPoint[m], mPointRadius, mPointTBRadiu);
                    }
                    break;
                // Same steps as type 1, using the third pair of paints.
                case 3://拼多多
                    pddPosition = new double[compareList.getList().size()];
                    int[] xpddPoint = new int[compareList.getList().size()];
                    int[] ypddPoint = new int[compareList.getList().size()];
                    for (int m = 0; m < compareList.getList().size(); m++) {
                        pddPosition[m] = Double.parseDouble(compareList.getList().get(m));
                        xpddPoint[m] = (mWidth-paddingLeft-paddingRight)/Math.max(compareList.getList().size()-1, 1)*(compareList.getList().size()-1-m)+paddingRight;
                    }

                    for (int m = 0; m < pddPosition.length; m++) {
                        ypddPoint[m] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                * ((pddPosition[m] - minValue)) * mAnimatedValue);
                        if (m > 0) {
                            ypddPoint[m - 1] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                    * ((pddPosition[m - 1] - minValue)) * mAnimatedValue);
                            canvas.drawLine(xpddPoint[m], ypddPoint[m], xpddPoint[m - 1], ypddPoint[m - 1], mPointPDD);//画折线
                        }
                        //绘制点
                        canvas.drawCircle(xpddPoint[m], ypddPoint[m], mPointRadius, mPointPDDRadiu);
                    }
                    break;
                // Same steps as type 1, using the fourth pair of paints.
                case 4:
                    kxxPosition = new double[compareList.getList().size()];
                    int[] xkxxPoint = new int[compareList.getList().size()];
                    int[] ykxxPoint = new int[compareList.getList().size()];
                    for (int m = 0; m < compareList.getList().size(); m++) {
                        kxxPosition[m] = Double.parseDouble(compareList.getList().get(m));
                        xkxxPoint[m] = (mWidth-paddingLeft-paddingRight)/Math.max(compareList.getList().size()-1, 1)*(compareList.getList().size()-1-m)+paddingRight;
                    }

                    for (int m = 0; m < kxxPosition.length; m++) {
                        ykxxPoint[m] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                * ((kxxPosition[m] - minValue)) * mAnimatedValue);
                        if (m > 0) {
                            ykxxPoint[m - 1] = (int) ((mHeight+paddingTop-tagHeight-(compareInfoBean.getCompareList().size()-1-i)*singHeight) - singHeight / ((maxValue - minValue))
                                    * ((kxxPosition[m - 1] - minValue)) * mAnimatedValue);
                            canvas.drawLine(xkxxPoint[m], ykxxPoint[m], xkxxPoint[m - 1], ykxxPoint[m - 1], mPointKXX);//画折线
                        }
                        //绘制点
                        canvas.drawCircle(xkxxPoint[m], ykxxPoint[m], mPointRadius, mPointKXXRadiu);
                    }
                    break;
            }
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are taken whatever the mode, so under wrap_content the view takes the full
        // size the parent offers.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        mWidth = widthSize;
        mHeight = heightSize;

        if (maxHeight > 0) mHeight = maxHeight;

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Replays the rising animation with the data already set.
     */
    public void refreshView(){
        startViewAnim(0.0f, 1.0f, 1000);
    }

    public void setData(List<String> list) {
        // An empty list leaves mPoints as it was but still sets mLength to 0 and restarts the
        // animation.
        mLength = list.size();
        if (mLength > 0) {
            mPoints = new double[mLength];
            for (int i = 0; i < mLength; i++) {
                mPoints[i] = Double.parseDouble(list.get(i));
            }
        }
        startViewAnim(0.0f, 1.0f, 1000);

    }

    /**
     * Converts highs from dp to pixels and writes the result to the layout params only when it
     * differs. This needs layout params to be present already. Returns this so calls can be
     * chained.
     */
    public LineChartViews setHighs(int highs) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int highsDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, highs, mContext.getResources().getDisplayMetrics());
        if (layoutParams.height != highsDp) {
            layoutParams.height = highsDp;
            setLayoutParams(layoutParams);
        }
        mHeight = highsDp;

        return this;
    }

    //入口
    public void setData(CompareInfoBean compareInfoBean){
        this.compareInfoBean = compareInfoBean;
        startViewAnim(0.0f, 1.0f, 1000);
    }
}
