package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One column of a temperature line chart: this item's point, and half a segment toward each
 * neighbour, so a row of columns reads as one line. Daily columns draw a high and a low line
 * with their values; hourly columns draw one line.
 */
public class TemperatureChartView extends View {
    private static final int COLOR_HIGH = Color.parseColor("#FFB74D");
    private static final int COLOR_LOW = Color.parseColor("#4FC3F7");

    private final float mDensity;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mMin, mMax;
    private ChartData mPre, mCur, mNext;
    private boolean mIsDaily;

    public TemperatureChartView(Context context) {
        this(context, null);
    }

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param min  lowest temperature of the whole chart
     * @param max  highest temperature of the whole chart
     * @param pre  previous item, or null for no segment on the left
     * @param cur  this item
     * @param next next item, or null for no segment on the right
     * @param isDaily true draws high and low (with values), false only high
     */
    public void setData(int min, int max, ChartData pre, ChartData cur, ChartData next, boolean isDaily) {
        mMin = min;
        mMax = max;
        mPre = pre;
        mCur = cur;
        mNext = next;
        mIsDaily = isDaily;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) ((mIsDaily ? 120 : 50) * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** Y of a temperature: max at the top of the drawing band, min at its bottom. */
    float yOf(int temp) {
        float pad = (mIsDaily ? 24 : 8) * mDensity;
        float band = getHeight() - 2 * pad;
        int range = Math.max(mMax - mMin, 1);
        return pad + band * (mMax - temp) / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCur == null) {
            return;
        }
        drawLine(canvas, mPre == null ? null : mPre.getHigh(), mCur.getHigh(),
                mNext == null ? null : mNext.getHigh(), mIsDaily ? COLOR_HIGH : Color.WHITE);
        if (mIsDaily) {
            drawLine(canvas, mPre == null ? null : mPre.getLow(), mCur.getLow(),
                    mNext == null ? null : mNext.getLow(), COLOR_LOW);
            float gap = 8 * mDensity;
            canvas.drawText(mCur.getHigh() + "°", getWidth() / 2f, yOf(mCur.getHigh()) - gap, mTextPaint);
            canvas.drawText(mCur.getLow() + "°", getWidth() / 2f,
                    yOf(mCur.getLow()) + gap - mTextPaint.ascent(), mTextPaint);
        }
    }

    private void drawLine(Canvas canvas, Integer pre, int cur, Integer next, int color) {
        float cx = getWidth() / 2f;
        float cy = yOf(cur);
        mLinePaint.setColor(color);
        // Each neighbour segment ends half-way, where the neighbour's own segment begins.
        if (pre != null) {
            canvas.drawLine(0, (yOf(pre) + cy) / 2, cx, cy, mLinePaint);
        }
        if (next != null) {
            canvas.drawLine(cx, cy, getWidth(), (yOf(next) + cy) / 2, mLinePaint);
        }
        canvas.drawCircle(cx, cy, 3 * mDensity, mLinePaint);
    }
}
