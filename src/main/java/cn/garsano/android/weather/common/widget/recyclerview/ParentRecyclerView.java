/*
 * An outer vertical list that shares one scroll gesture with a nested ChildRecyclerView supplied
 * through EnableListener. While the news item fills the view, the layout manager lets this list
 * scroll only when the child is at its top. Once this list reaches its end, onTouchEvent forwards
 * events to the child and reports COLLAPSED; leaving the news item hands control back and reports
 * EXPANDED. mTouchState, mCurrentState and isReset carry this hand-off between touch events, and
 * reset scrolls back to the top with normal scrolling re-enabled.
 */
package cn.garsano.android.weather.common.widget.recyclerview;

import cn.garsano.android.weather.module.home.adapter.ViewType;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.news.NewsFrameLayout;

public class ParentRecyclerView extends RecyclerView {
    /**
     * DEF until the child takes the gesture (CHILD), then PARENT once control returns; reset on
     * every ACTION_DOWN and by reset().
     */
    private TouchState mTouchState = TouchState.DEF;
    /**
     * Last state sent to mChangeListener; changeState compares against it to suppress repeats.
     */
    private ChangeListener.State mCurrentState = ChangeListener.State.IDLE;
    private float mLastX = 0, mLastY = 0;
    private int mScrollPointerId;
    private int mTouchSlop;
    private ChangeListener mChangeListener = null;
    private MotionEvent startEvent;
    private boolean inVerticalMoving;
    private boolean inHorizonMoving;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Set by reset() and cleared by onTouchEvent when the news item shows; while true,
     * canScrollVertically ignores the child's position.
     */
    private boolean isReset = false;

    private EnableListener mEnableListener = null;
    /**
     * Scaled by density here and divided by density in calculateSpeedPerPixel, so with matching
     * densities the custom speed is 0.3 ms per pixel (0.1 after setSpeedSlow).
     */
    private float MILLISECONDS_PER_INCH = 0.3f * getContext().getResources().getDisplayMetrics().density;
    /**
     * One-shot: the next calculateSpeedPerPixel call consumes it and sets it back to false.
     */
    private boolean enableSpeed = false;
    /**
     * When true, smooth scrolls stop the title height below the top; false affects one scroll
     * only, since calculateDtToFit sets it back to true.
     */
    private boolean enableTitle = true;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void initLayoutManager(Context ctx) {
        initLayoutManager(ctx, 0);
    }

    /**
     * Installs a vertical LinearLayoutManager whose scroll and layout calls swallow exceptions,
     * whose vertical scrolling is gated by the child list, and whose smooth scrolls use
     * CenterSmoothScroller offset by scrollTitleHeight.
     */
    public void initLayoutManager(Context ctx, final int scrollTitleHeight) {
        LinearLayoutManager layoutMan = new LinearLayoutManager(ctx) {

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Returning 0 after a failure reports that nothing was scrolled.
                int scrollRange = 0;
                try {
                    scrollRange = super.scrollVerticallyBy(dy, recycler, state);
                } catch (Exception e) {
                }
                return scrollRange;
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                //重置后，开启父View的滚动逻辑
                if (isReset) {
                    return super.canScrollVertically();
                } else {
                    // Away from the news item, or after reset, this list scrolls normally.
                    if (!isNewsItem()) {
                        return super.canScrollVertically();
                    } else {
                        //子列表在顶部时父列表才可滚动
                        ChildRecyclerView tmp = findNestedScrollingChildRecyclerView();
                        // No child counts as being at its top, so the parent is not blocked.
                        return tmp == null || tmp.isScrollTop();
                    }
                }
            }

            @Override
            public void addDisappearingView(View child) {
                try {
                    super.addDisappearingView(child);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new CenterSmoothScroller(recyclerView.getContext(), scrollTitleHeight);
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        layoutMan.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutMan);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {
        private final int mTitleHeight;

        CenterSmoothScroller(Context context, int titleHeight) {
            super(context);
            this.mTitleHeight = titleHeight;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            if (enableTitle) {
                return boxStart - viewStart + mTitleHeight;
            } else {
                enableTitle = true;
                return boxStart - viewStart;
            }
        }

        @Override
        protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // The custom speed applies to one scroll only; later scrolls use the default.
            if (enableSpeed) {
                enableSpeed = false;
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
            return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    /**
     * Declines to consume a nested child's fling before it runs, so the child flings on its own.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the listener reports enableScroll, every event is swallowed and reported as
        // handled, reaching neither this list nor the child.
        if (mEnableListener != null && mEnableListener.enableScroll()) {
            return true;
        }
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                inVerticalMoving = false;
                inHorizonMoving = false;
                startEvent = MotionEvent.obtain(ev);
                mTouchState = TouchState.DEF;
                // Stops any running fling in both lists so the new touch starts from rest.
                stopScroll();

                try {
                    ChildRecyclerView childRecyclerView = findNestedScrollingChildRecyclerView();
                    if (childRecyclerView != null) {
                        childRecyclerView.stopScroll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                MotionEvent copyEvent = MotionEvent.obtain(ev);
                // With a child present the state becomes COLLAPSED. If the child is at its top,
                // the move goes to this list so it can scroll; otherwise a copy goes to the
                // child's tagged NewsFrameLayout when there is one, or else to the child itself.
                ChildRecyclerView childRecyclerView = findNestedScrollingChildRecyclerView();
                if (childRecyclerView != null) {
                    changeState(ChangeListener.State.COLLAPSED);
                    if (!childRecyclerView.canScrollVertically(-1)) {
                        //列表在顶部
                        return super.dispatchTouchEvent(ev);
                    }
                    Object obj = childRecyclerView.getTag();
                    NewsFrameLayout newsFrameLayout = null;
                    if (obj != null && obj instanceof NewsFrameLayout) {
                        newsFrameLayout = (NewsFrameLayout) childRecyclerView.getTag();
                    }
                    if (newsFrameLayout != null) {
                        return newsFrameLayout.dispatchTouchEvent(copyEvent);
                    }
                    return childRecyclerView.dispatchTouchEvent(copyEvent);
                }
                return super.dispatchTouchEvent(copyEvent);
            case MotionEvent.ACTION_UP: {
                inVerticalMoving = false;
                inHorizonMoving = false;
                startEvent = null;
                return super.dispatchTouchEvent(ev);
            }
            default:
                // Other actions, such as cancel, take the normal path; an exception from the list
                // is swallowed and the event is reported as unhandled.
                try {
                    return super.dispatchTouchEvent(ev);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
        }
        // Reached only from ACTION_DOWN, after both lists have been stopped.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks the view type of the first visible holder. If that holder isn't found, it falls back
     * to one item past position 0 filling the view: first = last = 3 with no holder gives true. An
     * empty list reports -1 and so gives false.
     */
    public boolean isNewsItem() {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm == null) {
            return false;
        }
        int lastVisibleItem = lm.findLastVisibleItemPosition();
        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        boolean isVisibleItemPosition = firstVisibleItem > 0 && lastVisibleItem == firstVisibleItem;
        ViewHolder viewHolder = findViewHolderForLayoutPosition(firstVisibleItem);
        if (viewHolder != null) {
            return viewHolder.getItemViewType() == ViewType.TYPE_NEWS;
        } else {
            return isVisibleItemPosition;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // At the news item and at this list's end, the gesture is forwarded to the child and
        // marked CHILD; leaving the news item while the child owned it switches to PARENT, reports
        // EXPANDED and re-routes the event.
        if (isNewsItem()) {
            isReset = false;
            if (isScrollEnd()) {
                ChildRecyclerView child = findNestedScrollingChildRecyclerView();
                if (child != null) {
                    changeState(ChangeListener.State.COLLAPSED);
                    mTouchState = TouchState.CHILD;
                    child.option(ev);
                }
            }
        } else {
            if (mTouchState == TouchState.CHILD) {
                mTouchState = TouchState.PARENT;
                Log.d("recyclerview", "onStateChanged state=EXPANDED");
                changeState(ChangeListener.State.EXPANDED);
                // The event passes through dispatchTouchEvent's routing here and is then also
                // handled by super.onTouchEvent below.
                dispatchTouchEvent(ev);
            }
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Notifies only on a real change, so repeated COLLAPSED calls during one drag fire once.
     */
    private void changeState(ChangeListener.State state) {
        if (mCurrentState != state) {
            if (mChangeListener != null) {
                mChangeListener.onStateChanged(state);
            }
            mCurrentState = state;
        }
    }

    private boolean isScrollEnd() {
        boolean canScrollDown = canScrollVertically(1);
        return !canScrollDown;
    }

    /**
     * Null when no EnableListener is set; callers treat that as having no child.
     */
    protected ChildRecyclerView findNestedScrollingChildRecyclerView() {
        ChildRecyclerView ret = null;
        if (mEnableListener != null) {
            ret = mEnableListener.getCurrentChildRecyclerView();
        }
        return ret;
    }

    /**
     * Inclusive check against the visible range; false without a layout manager.
     */
    public boolean isVisibleItem(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm == null) {
            return false;
        }
        int lastVisibleItem = lm.findLastVisibleItemPosition();
        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        return position >= firstVisibleItem && position <= lastVisibleItem;
    }

    public void setChangeListener(ChangeListener listener) {
        this.mChangeListener = listener;
    }

    /**
     * isReset lets the layout manager scroll even while the child is not at its top; the scroll
     * uses the title offset unless setEnableTitle(false) came first.
     */
    public void reset() {
        isReset = true;
        mTouchState = TouchState.DEF;
        smoothScrollToPosition(0);
        changeState(ChangeListener.State.EXPANDED);
    }

    /**
     * Supplies the current child list and a switch that blocks all touches.
     */
    public interface EnableListener {
        boolean enableScroll();

        ChildRecyclerView getCurrentChildRecyclerView();
    }

    public void setEnableListener(EnableListener listener) {
        this.mEnableListener = listener;
    }

    /**
     * Arms the one-shot custom speed for the next smooth scroll; the stored speed drops to 0.1 ms
     * per pixel even when false is passed.
     */
    public void setSpeedSlow(boolean b) {
        enableSpeed = b;
        MILLISECONDS_PER_INCH = 0.1f * getContext().getResources().getDisplayMetrics().density;
    }

    public void setEnableTitle(boolean enableTitle) {
        this.enableTitle = enableTitle;
    }
}
