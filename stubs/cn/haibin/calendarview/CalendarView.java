// Stand-in for the haibin CalendarView (upstream com.haibin.calendarview): only inflated by
// layouts, so it is the framework's month calendar.
package cn.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
