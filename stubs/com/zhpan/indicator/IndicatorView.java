// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator) IndicatorView: one dot per page,
// the selected page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    public IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderWidth(8 * dp);
        mIndicatorOptions.setSliderHeight(8 * dp);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        mIndicatorOptions.setSliderWidth(sliderWidth);
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        mIndicatorOptions.setSliderHeight(sliderHeight);
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        mIndicatorOptions.setIndicatorStyle(indicatorStyle);
        return this;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mIndicatorOptions = options;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mIndicatorOptions.setCurrentPosition(position);
        invalidate();
    }

    /** NORMAL slide mode: the checked dot moves only when a page is selected. */
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = mIndicatorOptions;
        float d = Math.max(o.getSliderWidth(), o.getSliderHeight());
        int n = o.getPageSize();
        int w = n > 0 ? (int) Math.ceil(n * d + (n - 1) * o.getSliderWidth()) : 0;   // gap = one dot
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(d) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorOptions o = mIndicatorOptions;
        float d = Math.max(o.getSliderWidth(), o.getSliderHeight());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < o.getPageSize(); i++) {
            paint.setColor(i == o.getCurrentPosition() ? o.getCheckedSliderColor() : o.getNormalSliderColor());
            float cx = getPaddingLeft() + i * (d + o.getSliderWidth()) + d / 2;
            canvas.drawCircle(cx, cy, d / 2, paint);
        }
    }
}
