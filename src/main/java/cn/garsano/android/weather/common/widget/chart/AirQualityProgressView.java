/*
 * Draws an arc gauge: a gray track sweeping 360 − mStartAngle degrees, a ring of radial tick
 * lines, a progress arc whose length follows mPercent, and a white dot at the arc's tip. setValue
 * clamps the value to mMaxValue and maps it through the piecewise progress() into the fraction
 * end. It then animates mPercent from 0 toward end with a ValueAnimator, invalidating on each
 * frame. onSizeChanged must run before drawing, because it sets the center, radius, mRectF and
 * tick radii that every draw step reads. The progress arc's color and shadow come from
 * ColorPickGradient, looked up from mPercent and end.
 */
package cn.garsano.android.weather.common.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.util.DisplayUtil;
import cn.garsano.android.weather.common.util.Log;

/**
 * Only the (Context, AttributeSet) constructor is declared, so the view is meant to be inflated
 * from layout XML, with attributes taken from the CircleProgressBar styleable.
 */
public class AirQualityProgressView extends View {

    private static final String TAG = "AirQualityProgressView";

    private RectF mRectF;                               //背景弧的外接矩形
    private RectF mProgressRectF;                               //前景弧的外接矩形

    private Paint mCirclePaint;                               //初末点
    private Paint mBgArcPaint;                               //背景弧
    private Paint mBgGrayArcPaint;                               //背景弧
    private Paint mProgressBgPaint;                               //背景弧
    private Paint mProgressPaint;                               //前景弧
    private Paint mProgressShadowPaint;                               //前景阴影
    private Paint mArcPaint;
    private Paint drawPaint;                               //虚线

    private float mArcWidth;                            //前景弧的宽度
    private int mBgArcColor;                            //背景弧的颜色
    private float mBgArcWidth;                          //背景弧的宽度
    private float mStartAngle;                          //起始角度
    private float mSweepAngle;                          //包含角度
    private float mMaxValue;                            //最大值
    private float mValue;                               //当前值
    private int mArcCenterX;                            //中心点x
    private Point mCenterPoint;                         //中心点
    private float mRadius;                              //前景弧的半径
    private ValueAnimator mAnimator;                    //动画
    private long mAnimTime;                             //动画时间
    private boolean antiAlias;                          //是否开启抗锯齿
    private int mDefaultSize;                           //默认的大小
    private Context mContext;                           //上下文

    /**
     * Supplies the progress arc color for a given mPercent and end, and the color of its shadow.
     */
    private ColorPickGradient mColorPickGradient;

    /**
     * Number of tick positions around a full circle; each is 2π / count apart, and the attribute
     * can override this default.
     */
    private int mDottedLineCount = 8;
    private int mLineDistance = 20;

    /**
     * Radial length of each tick in px; the inner tick radius is the outer radius minus this
     * value.
     */
    private float mDottedLineWidth = 40;

    /**
     * Target fraction set by progress(); it is both the animator's end value and the key passed to
     * ColorPickGradient.
     */
    float end;
    private float mPercent;                             //当前百分比

    public AirQualityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * initAttrs must run before initPaint, because the paints read antiAlias, mBgArcColor and
     * mBgArcWidth from the attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mDefaultSize = dipToPx(context, 150);
        mAnimator = new ValueAnimator();
        mRectF = new RectF();
        mProgressRectF = new RectF();
        mCenterPoint = new Point();
        initAttrs(attrs);
        initPaint();
        mColorPickGradient = new ColorPickGradient(context);
        // A software layer lets the shadow layer set on mProgressPaint render, since
        // hardware-accelerated drawing ignores shadow layers on shapes on older platform versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * 初始化属性
     */
    private void initAttrs(AttributeSet attrs) {
        // Each read falls back to a default when the attribute is absent, for example a max value
        // of 500 and an animation time of 1000 ms.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = ta.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        mValue = ta.getFloat(R.styleable.CircleProgressBar_value, 0);
        mMaxValue = ta.getFloat(R.styleable.CircleProgressBar_maxValue, 500);
        mArcWidth = ta.getDimension(R.styleable.CircleProgressBar_arcWidth, 15);
        // mStartAngle acts as the size of the gap rather than a start position: the arcs sweep 360
        // − mStartAngle, so the default of 110 gives a 250° ring.
        mStartAngle = ta.getFloat(R.styleable.CircleProgressBar_startAngle, 110);
        mSweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360f);
        mBgArcColor = ta.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.WHITE);
        mBgArcWidth = ta.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 15);
        mAnimTime = ta.getInt(R.styleable.CircleProgressBar_animTime, 1000);
        // The dotted-line attributes default to the field initializers, so the values 8, 20 and 40
        // apply when the layout omits them.
        mDottedLineCount = ta.getInteger(R.styleable.CircleProgressBar_dottedLineCount, mDottedLineCount);
        mLineDistance = ta.getInteger(R.styleable.CircleProgressBar_lineDistance, mLineDistance);
        mDottedLineWidth = ta.getDimension(R.styleable.CircleProgressBar_dottedLineWidth, mDottedLineWidth);
        ta.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(antiAlias);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        // mBgGrayWidth and mProgressWidth already hold their dp-based values here, because field
        // initializers run before the constructor body calls init.
        mBgGrayArcPaint = new Paint();
        mBgGrayArcPaint.setAntiAlias(antiAlias);
        mBgGrayArcPaint.setColor(Color.parseColor("#80F0F0F0"));
        mBgGrayArcPaint.setStyle(Paint.Style.STROKE);
        mBgGrayArcPaint.setStrokeWidth(mBgGrayWidth);
        mBgGrayArcPaint.setStrokeCap(Paint.Cap.ROUND);

        // The flat color set here is replaced on every drawProgress call by the color from
        // ColorPickGradient.
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(antiAlias);
        mProgressPaint.setColor(Color.parseColor("#FF7400"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressShadowPaint = new Paint();
        mProgressShadowPaint.setAntiAlias(antiAlias);
        mProgressShadowPaint.setColor(Color.TRANSPARENT);
        mProgressShadowPaint.setStyle(Paint.Style.STROKE);
        mProgressShadowPaint.setStrokeWidth(mProgressWidth);
        mProgressShadowPaint.setStrokeCap(Paint.Cap.ROUND);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(antiAlias);
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setStrokeWidth(5);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressBgPaint = new Paint();
        mProgressBgPaint.setAntiAlias(antiAlias);
        mProgressBgPaint.setColor(Color.parseColor("#FF7400"));
        mProgressBgPaint.setStyle(Paint.Style.STROKE);
        mProgressBgPaint.setStrokeWidth(mProgressBgWidth);
        mProgressBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(antiAlias);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mBgArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#80F0F0F0"));

        // 创建画笔
        drawPaint = new Paint();
        // Round caps with a 7 dp stroke give each tick rounded ends that reach past both tick
        // radii.
        drawPaint.setAntiAlias(antiAlias);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeWidth(dipToPx(mContext, 7));
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(Color.parseColor("#80F0F0F0"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions use the 150 dp default unless the parent fixes them. For example,
        // wrap_content inside a 400 px parent measures as min(default, 400).
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureView(widthMeasureSpec, mDefaultSize);
        int height = measureView(heightMeasureSpec, mDefaultSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mArcCenterX = (int) (w / 2f);
        // The wider of the two stroke widths serves as a margin on each side, so the strokes are
        // not clipped at the view's edges.
        float arcRadius = Math.max(mArcWidth, mBgArcWidth);
        int deviation = (int) arcRadius;
        int maxSize = w - getPaddingLeft() - getPaddingRight() - deviation * 2;
        int maxSizeH = h - getPaddingTop() - getPaddingBottom() - deviation * 2;
        // Math.min works on ints here, so the halving is integer division: 571 / 2 gives 285.
        mRadius = Math.min(maxSize, maxSizeH) / 2;
        mCenterPoint.x = w / 2;
        mCenterPoint.y = h / 2;

        // The rectangle grows by half the stroke and then shrinks by leftPointRadius on each side.
        // With w = h = 600, no padding and strokes of 15: mRadius is 285, left is 300 − 285 − 7.5
        // + 20 = 27.5 and right is 572.5, giving a width of 545.
        mRectF.left = mCenterPoint.x - mRadius - arcRadius / 2f + leftPointRadius;                       //left
        mRectF.top = mCenterPoint.y - mRadius - arcRadius / 2f + leftPointRadius;                       //top
        mRectF.right = mCenterPoint.x + mRadius + arcRadius / 2f - leftPointRadius;                      //right
        mRectF.bottom = mCenterPoint.y + mRadius + arcRadius / 2f - leftPointRadius;                      //bottom

        // At density 1 with the 545 px rect, the outer tick radius is 272.5 − 7.5 − 15 = 250, and
        // the inner radius is 250 − 40 = 210.
        mExternalDottedLineRadius = (int) (mRectF.width() / 2f - mProgressWidth / 2f - mBgGrayWidth);
        mInsideDottedLineRadius = mExternalDottedLineRadius - mDottedLineWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw order sets stacking: the white fill, then the gray track, ticks, progress arc and
        // finally the dot, which sits on top.
        canvas.drawColor(Color.WHITE);
        drawArcBg(canvas);
        drawArc(canvas);
        drawProgress(canvas);
        drawEndCircle(canvas);
    }

    /**
     * Inset applied to each side of mRectF, which pulls the arcs in from the stroke margin.
     */
    private float leftPointRadius = 20;
    /**
     * Blur radius of the progress arc's shadow layer.
     */
    private float mShadowSize = DisplayUtil.INSTANCE.dip2px(getContext(), 20);
    private float mExternalDottedLineRadius;
    private float mBgGrayWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 15);
    private float mProgressWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 15);
    private float mProgressBgWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 30);
    private int start = 0;


    private void sweepGradientCircle(int centerColor) {
        SweepGradient sweepGradient = new SweepGradient(mArcCenterX, mArcCenterX, centerColor, centerColor);
        mProgressPaint.setShader(sweepGradient);
    }

    /**
     * 画前景色
     *
     * @param canvas 画布
     */
    private void drawProgress(Canvas canvas) {
        canvas.save();
        // Canvas angle 0 points to 3 o'clock and runs clockwise, so rotating by 90 + gap/2 centers
        // the gap at the bottom. With 110, the arc runs from 145° to 395° (35°), leaving 35°–145°
        // empty.
        canvas.rotate(mStartAngle / 2 + 90, mCenterPoint.x, mCenterPoint.y);
        // Insetting by mBgGrayWidth puts the progress arc on a smaller circle inside the gray
        // track's stroke line.
        mProgressRectF.set(mRectF.left + mBgGrayWidth, mRectF.top + mBgGrayWidth, mRectF.right - mBgGrayWidth, mRectF.bottom - mBgGrayWidth);
        int centerColor = mColorPickGradient.getColor(mPercent, end);
        mProgressPaint.setColor(centerColor);
        int outShadowColorBg = mColorPickGradient.getOutShadowColorBg(end);
        mProgressPaint.setShadowLayer(mShadowSize, 0,0, outShadowColorBg);
        // The sweep is the track length scaled by mPercent; for example 250° × 0.5 gives 125°.
        canvas.drawArc(mProgressRectF, 0, (360 - mStartAngle) * mPercent, false, mProgressPaint);

        canvas.restore();
    }

    /**
     * 画前景阴影
     *
     * @param canvas 画布
     */
    private void drawProgressShadow(Canvas canvas) {
        canvas.save();
        canvas.rotate(mStartAngle / 2 + 90, mCenterPoint.x, mCenterPoint.y);
        mProgressRectF.set(mRectF.left + mBgGrayWidth / 2, mRectF.top - mBgGrayWidth / 2, mRectF.right + mBgGrayWidth / 2, mRectF.bottom - mBgGrayWidth / 2);
        int centerColor = mColorPickGradient.getColor(mPercent, end);
        int outShadowColorBg = mColorPickGradient.getOutShadowColorBg(end);
        mProgressShadowPaint.setShadowLayer(20, -25, 25, outShadowColorBg);
        canvas.drawArc(mProgressRectF, 0, (360 - mStartAngle) * mPercent, false, mProgressShadowPaint);

        canvas.restore();
    }


    private void drawEndCircle(Canvas canvas) {
        // The offset mStartAngle / 2 + 90 matches the canvas rotation used for the arcs. The sign is
        // negated so that the cos/sin below move clockwise like the canvas arcs.
        float angle = -((360 - mStartAngle) * mPercent + mStartAngle / 2 + 90);
        float scanAngle = (float) (angle / 180 * Math.PI);
        // This matches the progress arc's radius, since mProgressRectF is mRectF inset by
        // mBgGrayWidth on every side.
        float radius = mRectF.width() / 2f - mBgGrayWidth;

        // The y term is subtracted because screen y grows downward. With mPercent 0 and a gap of
        // 110, angle is −145°, which puts the dot at the lower left, where the arc starts.
        float cx = mCenterPoint.x + radius * (float) Math.cos(scanAngle);
        float cy = mCenterPoint.y - radius * (float) Math.sin(scanAngle);
        // The dot's diameter is 9 dp.
        float dotRadius = DisplayUtil.INSTANCE.dip2px(getContext(), 9) / 2f;
        mCirclePaint.setColor(Color.parseColor("#FFFFFF"));

        canvas.drawCircle(cx, cy, dotRadius, mCirclePaint);

    }

    /**
     * 画背景色
     *
     * @param canvas 画布
     */
    private void drawArcBg(Canvas canvas) {
        canvas.save();
        // Same rotation as drawProgress, so the track and the progress arc share a start point and
        // direction.
        canvas.rotate(mStartAngle / 2 + 90, mCenterPoint.x, mCenterPoint.y);
        mColorPickGradient.getColorBg(end);
        canvas.drawArc(mRectF, 0, 360 - mStartAngle, false, mBgGrayArcPaint);
        canvas.restore();
    }

    private float mInsideDottedLineRadius;

    /**
     * 画虚线
     *
     * @param canvas 画布
     */
    private void drawArc(Canvas canvas) {
        canvas.save(); // 保存画布状态
        // Angular step between ticks; the default of 8 gives π/4 (45°).
        float radian = (float) (2 * Math.PI / mDottedLineCount);

        // 绕中心点旋转画布
        canvas.rotate(15 + 210, mCenterPoint.x, mCenterPoint.y);

        for (int i = 0; i < mDottedLineCount; i++) {
            float angle = i * radian;

            // With the default count of 8, index 7 at 315° falls inside this open interval and is
            // skipped. The test uses the canvas already rotated by 225°.
            if (angle > (float) (1.5 * Math.PI) && angle < (float) (2 * Math.PI)) {
                continue;
            }

            // Angles run clockwise from 12 o'clock, because x uses sin and y subtracts cos. Each
            // tick spans from the inner radius to the outer radius along one ray.
            float startX = mArcCenterX + mInsideDottedLineRadius * (float) Math.sin(angle);
            float startY = mCenterPoint.y - mInsideDottedLineRadius * (float) Math.cos(angle);
            float endX = mArcCenterX + mExternalDottedLineRadius * (float) Math.sin(angle);
            float endY = mCenterPoint.y - mExternalDottedLineRadius * (float) Math.cos(angle);


            canvas.drawLine(startX, startY, endX, endY, drawPaint); // 绘制虚线

            // 计算虚线末端的坐标
            if (i % 2 == 0) {

                float circleCenterX = mArcCenterX + (mDottedLineWidth - 7) * (float) Math.sin(angle);
                float circleCenterY = mArcCenterX - (mDottedLineWidth - 7) * -(float) Math.cos(angle);

            }
        }

        canvas.restore(); // 恢复画布状态
    }


    public boolean isAntiAlias() {
        return antiAlias;
    }

    public float getValue() {
        return mValue;
    }

    /**
     * Only the upper bound is clamped, so a negative value passes through to progress().
     */
    public void setValue(float value) {
        if (value > mMaxValue) {
            value = mMaxValue;
        }
        mValue = value;
        progress(value);
        // The animator runs from 0 to end over mAnimTime. mPercent is also set to end here, and
        // later animator updates overwrite it on each frame.
        startAnimator(0, end, mAnimTime);

        mPercent = end;
        invalidate();
    }

    /**
     * Maps a raw value onto a fraction of the arc in three linear pieces. 150 gives 0.45, 250
     * gives 0.67 + 0.0835 = 0.7535, and 400 gives 0.8333 + 0.0835 = 0.9168. A value of 200 gives
     * 0.6, while values just above 200 start at 0.67.
     */
    private void progress(float progress) {
        if (progress <= 200) {
            end = (progress / 200) * 0.6f;
        } else if (progress <= 300) {
            end = 0.67f + 0.167f * (progress - 200) / 100f;
        } else {
            end = 0.8333333f + 0.167f * (progress - 300) / 200f;
        }

        Log.d(TAG, "progress: " + end);
    }

    private float getDisplayValue(float value) {
        return (float) (value * (Math.pow(0.99, value) + 1));
    }

    private float getAngleForValue(float value) {
        double a = 0.5;
        return (float) (240 * Math.pow(a, (value - 1) / 100.0)) - 120;
    }

    /**
     * 开始动画
     *
     * @param start    开始位置
     * @param end      结束位置
     * @param animTime 动画时间
     */
    private void startAnimator(float start, float end, long animTime) {
        // Cancelling first means only one animator updates mPercent and mValue at a time.
        mAnimator.cancel();
        final float startValue = mValue;
        // When animating to 0, as reset() does, mValue is interpolated down to 0. Otherwise
        // startValue and endValue are equal, so mValue stays put.
        final float endValue = end == 0 ? 0 : mValue;
        // start and end here are the parameters, which shadow the fields of the same names.
        mAnimator = ValueAnimator.ofFloat(start, end);

        mAnimator.setDuration(animTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (Float) animation.getAnimatedValue();
                // getValue() keeps the value passed to setValue(); reset() moves it back to 0.
                mValue = startValue + (endValue - startValue) * animation.getAnimatedFraction();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        // The new maximum is used only by the clamp in the next setValue call; nothing is redrawn.
        mMaxValue = maxValue;
    }

    public long getAnimTime() {
        return mAnimTime;
    }

    public void setAnimTime(long animTime) {
        // The new duration applies to later setValue calls; reset always uses 1000 ms.
        mAnimTime = animTime;
    }

    /**
     * 动画复原
     */
    public void reset() {
        // Animates from the current fraction, including one partway through an animation, back to
        // 0.
        startAnimator(mPercent, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private static int measureView(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
        // keeps the default.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }

        return result;
    }

    /**
     * dip 转换成px
     *
     * @param context 上下文
     * @param dip     dip
     * @return px
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero, so 150 dip at density 2.75 gives 412.5 + 0.5, which
        // truncates to 413 px.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }
}
