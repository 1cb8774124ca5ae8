package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MagicIndicator whose tab row does not scroll under the finger: taps still reach the tabs, a
 * drag is taken and dropped here. The row still scrolls to the selected tab by itself; further
 * tabs are reached through the "more" popup.
 */
public class NoScrollMagicIndicator extends MagicIndicator {
    private final int mTouchSlop;
    private float mDownX;

    public NoScrollMagicIndicator(Context context) {
        this(context, null);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
