/*
 * Fills the whole view with a vertical linear gradient built from the colors and position arrays,
 * creating the shader again on every draw so it always spans the current measured height.
 */
package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 空气质量背景色
 */
public class AirQualityShader extends View {

    private Paint mPaint;
    int[] colors = new int[]{Color.parseColor("#FFFFFFFF"),
            Color.parseColor("#FFFFFFFF"),
            Color.parseColor("#33F7F7F7"),
            Color.parseColor("#66F0F0F0")};
    /**
     * Stops pair index by index with colors; the first two colors are equal, so the top 85% of the
     * height is flat and all the change happens in the last 15%.
     */
    float[] position = new float[]{0f, 0.85f, 0.97f, 1f};

    LinearGradient linearGradient = null;

    public AirQualityShader(Context context) {
        this(context, null);
    }

    public AirQualityShader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirQualityShader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, position, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
    }

}
