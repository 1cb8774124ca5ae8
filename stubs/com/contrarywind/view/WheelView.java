// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): only inflated by
// layouts, so it is the framework's number wheel.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
