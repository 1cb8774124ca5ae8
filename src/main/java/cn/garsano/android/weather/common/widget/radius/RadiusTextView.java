package cn.garsano.android.weather.common.widget.radius;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garsano.android.weather.common.util.WeatherUtils;

/**
 * TextView on a solid background whose corners are rounded to half its height.
 */
public class RadiusTextView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground.setColor(Color.TRANSPARENT);
        setBackground(mBackground);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setCornerRadius(h / 2f);
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }

    /**
     * Shows the air-quality level of aqi (优, 良, 轻度...) on that level's colour.
     */
    public void setAirQualityGrade(Double aqi) {
        setText(WeatherUtils.getWeatherAqi(aqi));
        setBackgroundColor(getContext().getColor(WeatherUtils.getColorAqi(aqi)));
    }
}
