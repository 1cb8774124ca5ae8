// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator) IndicatorStyle.
package com.zhpan.indicator.enums;

public final class IndicatorStyle {
    public static final int CIRCLE = 0;

    private IndicatorStyle() {
    }
}
