// Stand-in for NCalendar's Miui10Calendar (com.necer.calendar): only inflated by layouts, so it
// is the framework's month calendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

public class Miui10Calendar extends CalendarView {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
