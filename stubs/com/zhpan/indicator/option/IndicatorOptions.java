// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator) IndicatorOptions: what the
// indicator draws.
package com.zhpan.indicator.option;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorOptions {
    private int pageSize;
    private int currentPosition;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode = IndicatorSlideMode.NORMAL;
    private int indicatorStyle = IndicatorStyle.CIRCLE;

    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getCurrentPosition() { return currentPosition; }
    public void setCurrentPosition(int currentPosition) { this.currentPosition = currentPosition; }
    public int getNormalSliderColor() { return normalSliderColor; }
    public int getCheckedSliderColor() { return checkedSliderColor; }
    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }
    public float getSliderWidth() { return sliderWidth; }
    public void setSliderWidth(float sliderWidth) { this.sliderWidth = sliderWidth; }
    public float getSliderHeight() { return sliderHeight; }
    public void setSliderHeight(float sliderHeight) { this.sliderHeight = sliderHeight; }
    public int getSlideMode() { return slideMode; }
    public void setSlideMode(int slideMode) { this.slideMode = slideMode; }
    public int getIndicatorStyle() { return indicatorStyle; }
    public void setIndicatorStyle(int indicatorStyle) { this.indicatorStyle = indicatorStyle; }
}
