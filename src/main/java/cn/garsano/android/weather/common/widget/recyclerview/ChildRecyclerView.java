/*
 * A nested vertical list that the parent list drives. The parent forwards touch events to it
 * through option and asks isScrollTop to decide whether it may scroll itself. Every constructor
 * runs init, which turns off the overscroll glow and reads the platform's scaled fling, touch-slop
 * and overscroll values.
 */
package cn.garsano.android.weather.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {

    int minimumFlingVelocity;
    int maximumFlingVelocity;
    int touchSlop;
    int scrollDistance;

    private MotionEvent startEvent;
    private boolean inVerticalMoving;
    private boolean inHorizonMoving;
    boolean flag = true;

    public ChildRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        scrollDistance = configuration.getScaledOverscrollDistance();
    }

    /**
     * Feeds an event into this list's normal dispatch, as if the user had touched it directly; the
     * parent calls this once it has scrolled to its end.
     */
    public void option(MotionEvent ev) {
        dispatchTouchEvent(ev);
        isScrollBottom();
    }

    /**
     * True when the list cannot move further up, so the parent is allowed to take over upward
     * drags.
     */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }

    public boolean isScrollBottom() {
        return !canScrollVertically(1);
    }
}
