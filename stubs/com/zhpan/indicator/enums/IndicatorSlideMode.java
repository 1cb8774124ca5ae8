// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator) IndicatorSlideMode.
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    /** The checked dot jumps to the selected page. */
    public static final int NORMAL = 0;

    private IndicatorSlideMode() {
    }
}
