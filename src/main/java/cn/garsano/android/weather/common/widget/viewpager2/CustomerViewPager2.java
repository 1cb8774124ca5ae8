/*
 * Wraps a ViewPager2, created in code, inside a FrameLayout and forwards adapter, page, input,
 * offscreen-limit and callback calls to it unchanged. The inner pager fills the frame and is the
 * only view this class adds. Callers never reach the inner pager directly, so any pager feature
 * they need has to be forwarded here.
 */
package cn.garsano.android.weather.common.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's pager: a FrameLayout holding an androidx ViewPager2, with the pager calls the app
 * makes and its own page-change callback type.
 */
public class CustomerViewPager2 extends FrameLayout {
    private final ViewPager2 mViewPager;

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Created with the same context and no attributes, so XML attributes set on this view do
        // not reach the inner pager.
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes a raw RecyclerView.Adapter, as ViewPager2 does; a CustomerFragmentStateAdapter fits
     * here.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mViewPager.getAdapter();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
    }

    /**
     * Passed straight through, so ViewPager2 rejects values below 1 other than
     * OFFSCREEN_PAGE_LIMIT_DEFAULT.
     */
    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Accepts only this class's callback subtype, although the inner pager would take any
     * ViewPager2.OnPageChangeCallback. Unregister with the same instance that was registered.
     */
    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        mViewPager.unregisterOnPageChangeCallback(callback);
    }

    /**
     * Page-change events of this pager; override what is needed.
     */
    public abstract static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    }
}
