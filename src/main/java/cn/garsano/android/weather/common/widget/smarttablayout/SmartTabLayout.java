/*
 * setViewPager rebuilds the tabs and registers one page listener on the pager. onPageScrolled
 * stores the position and offset that dispatchDraw reads to slide the underline, and
 * onPageSelected restyles the tabs. Tabs are rebuilt only inside setViewPager, so a change to the
 * adapter's count or titles appears only after another call.
 */
package cn.garsano.android.weather.common.widget.smarttablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: one equal-width tab per page titled by the adapter's page title,
 * a tap selects the page, and an underline follows the pager.
 */
public class SmartTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final float mDensity;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition;
    private float mOffset;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mDensity = getResources().getDisplayMetrics().density;
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Detaches the previous pager's listener, so that pager no longer moves this strip's
        // underline.
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (12 * mDensity);
            tab.setPadding(padding, padding, padding, padding);
            // Each tap handler captures its own index; the pager's callbacks then move the
            // underline and restyle the tabs.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair on screen, and positionOffset is the
                // fraction scrolled toward the next page, from 0 up to less than 1.
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        // Starts from the pager's current page with no offset, so the underline is in place before
        // any scroll event arrives.
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        select(mPosition);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null when the index is out of range, for example when there are no
        // tabs, and then nothing is drawn.
        View tab = getChildAt(mPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getChildAt(mPosition + 1);
        // Moves both edges toward the next tab. Halfway (offset 0.5) from a tab spanning 0..100 to
        // one spanning 100..200, the span is 50..150.
        if (next != null && mOffset > 0) {
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        // Trims a third of the span from each side, so the 2 dp bar covers the middle third: for
        // 50..150 it runs from about 83.3 to 116.7.
        float inset = (right - left) / 3;
        canvas.drawRect(left + inset, getHeight() - 2 * mDensity, right - inset, getHeight(), mIndicatorPaint);
    }
}
