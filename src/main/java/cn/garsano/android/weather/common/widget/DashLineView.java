/*
 * Draws a single dashed line through the middle of the view, horizontal by default and vertical
 * for any other orientation value. Color and orientation come from the styled attributes read once
 * in the constructor, and the size captured in onSizeChanged sets the line's length and centre.
 */
package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.garsano.android.weather.R;

/**
 * 虚线
 */
public class DashLineView extends View {
    private Paint mPaint;
    private Path mPath;
    private int width, height;
    private int color;
    private final float mDensity;
    String orientation;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);
        // 方向属性
        orientation = typedArray.getString(1);

        // 颜色属性
        color = typedArray.getColor(0, getResources().getColor(R.color.eee));
        typedArray.recycle();

        if (TextUtils.isEmpty(orientation)) {
            orientation = "horizontal";
        }
        mDensity = getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        // Stroke is one dp plus half a pixel, e.g. 3.5 px at density 3.
        mPaint.setStrokeWidth((mDensity * 1f) + 0.5f);

        // Dashes and gaps are 4 px each and are not scaled by density.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        mPath = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Any orientation string other than "horizontal" takes the vertical branch; width and
        // height are 0 until onSizeChanged has run.
        if (TextUtils.equals(orientation, "horizontal")) {
            int centreY = height / 2;
            mPath.reset();
            mPath.moveTo(0, centreY);
            mPath.lineTo(width, centreY);
        } else {
            int centreX = width / 2;
            mPath.reset();
            mPath.moveTo(centreX, 0);
            mPath.lineTo(centreX, height);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
