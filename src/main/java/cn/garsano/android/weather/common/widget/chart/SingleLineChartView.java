/*
 * Draws a line chart of integer temperatures as a custom view, where the value -1000 marks an
 * entry with no data. Each onDraw recomputes the x positions from the view width and maps the
 * temperatures to y positions scaled between the lowest and highest value. It then draws a smooth
 * curve between neighboring points and a dot on each point. Callers supply temperatures with
 * setTempDay, per-point color resource ids with setmPointColorDay, and with setToday the index
 * that separates the earlier, fainter entries. The length of the color array decides how many
 * segments and dots are drawn.
 */
package cn.garsano.android.weather.common.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.garsano.android.weather.R;

public class SingleLineChartView extends View {

    private float mDensity;

    private float mTextSize;

    private float mSpace;

    private float mTextSpace;

    private float mRadius;

    private Paint mVectorPaint;

    private Paint mPointPaint;

    private Paint mLinePaint;

    private Paint mTextPaint;

    private int mHeight;

    /**
     * Number of entries. It starts at 16 and is replaced by the length passed to setTempDay.
     */
    private int LENGTH = 16;

    /**
     * Until setTempDay is called this holds 16 zeros, which draw as a flat line at mid-height.
     */
    private int[] mTempDay = new int[LENGTH];

    private float[] mXAxis = new float[LENGTH];

    private float[] mYAxisDay = new float[LENGTH];

    private int[] mColorDay = new int[LENGTH];

    /**
     * Color resource ids, not color values, one per point. Values of 0 or below fall back to
     * default resources when drawing.
     */
    private int[] mPointColorDay = new int[LENGTH];

    /**
     * Index of the current entry; entries before it are drawn with lower alpha.
     */
    private int today;

    private float mRadiusToday;

    public SingleLineChartView(Context context) {
        super(context);
        init();
    }

    public SingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The sizes below are in dp converted to pixels. Text size uses scaledDensity, so it
        // follows the user's font scale.
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        mRadius = 3 * mDensity;
        mRadiusToday = 5 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;
        getResources().getColor(R.color.white);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are recomputed on every draw, so size changes and new data take effect without
        // separate layout handling.
        setHeightAndXAxis();
        computeYAxisValues();
        drawChart(canvas, mTempDay, mYAxisDay, 0);
    }

    /**
     * 计算折现图点的Y轴数值
     */
    private void computeYAxisValues() {
        // Seeds lie outside any real temperature so the first data entry replaces both.
        int maxTmp = Integer.MIN_VALUE;
        int minTmp = Integer.MAX_VALUE;
        // 获取最高温度与最低温度，-1000 表示无数据
        for (int day : mTempDay) {
            if (day != -1000) {
                if (day < minTmp) {
                    minTmp = day;
                }
                if (day > maxTmp) {
                    maxTmp = day;
                }
            }
        }
        // 设置顶部与底部空出间隙以得到更好的拟合效果。
        float tempScreen = mHeight - (mSpace + mRadius) * 2;
        float tmpMax = maxTmp;
        float tmpMin = minTmp;
        // If all valid temperatures are equal, the scale would divide by zero, so those points go
        // at the vertical middle of the drawable band. If every entry is -1000, every y becomes
        // -1000 in either branch.
        if (tmpMax - tmpMin == 0) {
            for (int i = 0; i < this.mTempDay.length; i++) {
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000.0F;
                } else {
                    mYAxisDay[i] = mSpace + mRadius + tempScreen / 2;
                }
            }
        } else {
            // Pixels per degree. Higher temperatures get smaller y, so they sit nearer the top.
            // Example with density 1, height 100, min 10, max 32: padding 6, usable height 88 and
            // factor 4, so 32 maps to 100 - 88 - 6 = 6 and 10 maps to 94.
            float factRable = tempScreen / (tmpMax - tmpMin);
            for (int i = 0; i < this.mTempDay.length; i++) {
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000.0F;
                } else {
                    mYAxisDay[i] = mHeight - (mTempDay[i] - minTmp) * factRable - (mSpace + mRadius);
                }
            }
        }
    }

    /**
     * 画折线图
     *
     * @param canvas
     * @param temperature
     * @param paintLine
     * @param type
     */
    private void drawChart(Canvas canvas, int[] temperature, float[] paintLine, int type) {
        Point startPoint = new Point();
        Point endPoint = new Point();
        // Curves are drawn before dots so the dots appear on top. Alpha 102 is used for entries
        // before today and 255 for the rest, and the two Point objects are reused for every
        // segment.
        computLineColors(canvas, paintLine, 102, 255, startPoint, endPoint);
        computePointColors(canvas, paintLine, 102, 255);
    }

    /**
     * 获取View的高度和曲线上点的X坐标
     */
    private void setHeightAndXAxis() {
        this.mHeight = getHeight();
        // Splits the width into two slots per entry and puts each point in the middle of its pair,
        // using integer division: width 320 with 16 entries gives barWidth 10 and x = 10, 30, ...,
        // 310.
        int barWidth = getWidth() / (mXAxis.length * 2);
        for (int i = 0; i < LENGTH; i++) {
            mXAxis[i] = barWidth + i * barWidth * 2;
        }
    }

    /**
     * Resizes the position arrays to the new length but leaves the color array as it is. The new
     * data is used from the next onDraw.
     */
    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay;
        LENGTH = tempDay.length;
        mXAxis = new float[LENGTH];
        mYAxisDay = new float[LENGTH];
    }

    /**
     * 两个点之间线条颜色
     *
     * @param canvas
     * @param paintLine
     * @param alpha
     * @param alpha2
     * @param startPoint
     * @param endPoint
     */
    private void computLineColors(Canvas canvas, float[] paintLine, int alpha, int alpha2, Point startPoint, Point endPoint) {
        // The loop count comes from mPointColorDay while the indexes go into paintLine and mXAxis,
        // so their lengths are expected to match. A segment that touches a -1000 entry is skipped.
        for (int i = 0; i < mPointColorDay.length - 1; i++) {
            try {
                if (paintLine[i] == -1000.0F || paintLine[i + 1] == -1000.0F) {
                    continue;
                }
                startPoint.y = (int) paintLine[i];
                startPoint.x = (int) mXAxis[i];
                endPoint.y = (int) paintLine[i + 1];
                endPoint.x = (int) mXAxis[i + 1];
                // Both control points share the midpoint x and take the y of their own end. The
                // curve therefore leaves and enters each point horizontally.
                int temp = (startPoint.x + endPoint.x) / 2;
                Point xPointerStart = new Point();
                Point xPointerEnd = new Point();
                xPointerStart.y = startPoint.y;
                xPointerStart.x = temp;
                xPointerEnd.y = endPoint.y;
                xPointerEnd.x = temp;
                Path path = new Path();
                path.moveTo(startPoint.x, startPoint.y);
                path.cubicTo(xPointerStart.x, xPointerStart.y, xPointerEnd.x, xPointerEnd.y, endPoint.x, endPoint.y);
                int color1 = mPointColorDay[i];
                int color2 = mPointColorDay[i + 1];
                // Non-positive ids are replaced by default color resources for the start and end
                // of the segment.
                if (color1 <= 0) {
                    color1 = R.color.home_15day_day_point_color;
                }
                if (color2 <= 0) {
                    color2 = R.color.home_15day_night_point_color;
                }
                // 区分先过去与后未来
                if (i < today) {
                    mLinePaint.setAlpha(alpha);
                } else {
                    mLinePaint.setAlpha(alpha2);
                }
                // The gradient runs along the segment from the start point's color to the end
                // point's color, and the paint alpha set above applies on top of it.
                LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, getResources().getColor(color1), getResources().getColor(color2), Shader.TileMode.CLAMP);
                mLinePaint.setShader(linearGradient);
                canvas.drawPath(path, mLinePaint);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绘制点的颜色
     *
     * @param canvas
     * @param paintLine
     * @param alpha
     * @param alpha2
     */
    private void computePointColors(Canvas canvas, float[] paintLine, int alpha, int alpha2) {
        if (mPointColorDay == null) {
            return;
        }
        if (mPointColorDay.length == 0) {
            return;
        }
        // Unlike the segment loop, this try wraps the whole loop, so one failure stops all
        // remaining dots.
        try {
            for (int i = 0; i < mPointColorDay.length; i++) {
                int pointStartAxis = mPointColorDay[i];
                // A non-positive id falls back to the transparent resource, so the dot is
                // invisible.
                if (pointStartAxis <= 0) {
                    pointStartAxis = R.color.transparent;
                }
                // The current entry and later ones use alpha2 and earlier ones use alpha. All dots
                // use the same radius.
                if (i == today) {
                    mPointPaint.setColor(getContext().getResources().getColor(pointStartAxis));
                    mPointPaint.setAlpha(alpha2);
                    canvas.drawCircle(mXAxis[i], paintLine[i], mRadius, mPointPaint);
                } else if (i < today) {
                    mPointPaint.setColor(getContext().getResources().getColor(pointStartAxis));
                    mPointPaint.setAlpha(alpha);
                    canvas.drawCircle(mXAxis[i], paintLine[i], mRadius, mPointPaint);
                } else {
                    mPointPaint.setColor(getContext().getResources().getColor(pointStartAxis));
                    mPointPaint.setAlpha(alpha2);
                    canvas.drawCircle(mXAxis[i], paintLine[i], mRadius, mPointPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index into the same arrays. A value of 0 draws everything at full alpha, and a value at or
     * past the end draws everything at the lower alpha.
     */
    public void setToday(int today) {
        this.today = today;
    }

    /**
     * Expects color resource ids; the length of this array sets how many dots and segments are
     * drawn.
     */
    public void setmPointColorDay(int[] temperature) {
        this.mPointColorDay = temperature;
    }

}
