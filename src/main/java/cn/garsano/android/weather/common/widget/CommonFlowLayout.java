/*
 * Lays children out left to right, wrapping to a new row when the next child, with its horizontal
 * margins, would pass the available width. onMeasure sizes the layout as the widest row by the sum
 * of row heights, unless a dimension is EXACTLY. onLayout repeats the same wrapping on the
 * measured sizes, caches rows and their heights in the two list fields, then places each row below
 * the one before it. Both passes rely on children carrying MarginLayoutParams.
 */
package cn.garsano.android.weather.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CommonFlowLayout extends ViewGroup {
    //所有View的集合
    private List<List<View>> mAllChildViews = new ArrayList<List<View>>();
    //每一行高度的集合
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    public CommonFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommonFlowLayout(Context context) {
        this(context, null);
    }

    public CommonFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算所有childView的宽度和高度 给自己定义宽和高
        //获取父容器为FlowLayout设置的大小和模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0; //记录 每一行的宽度width不断的叠加，width取这些行中最大的一个宽度
        int lineHeight = 0; //记录一行的高度，height不断累积 ，再每一次新起一行时，height需要叠加

        int width = 0; //记录当前这一个childView的宽度（包含leftMargin与rightMargin）
        int height = 0; //记录当前这一个childView的高度（包含topMargin与bottomMargin）

        int flowLayoutHeight = 0; //记录最终这一个FlowLayout的高度值
        int flowLayoutWidth = 0; //记录最终这一个FlowLayout的宽度值

        //获取子view个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            //测量子view
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            //得到子view的宽度(包含左右边距)
            width = childAt.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            //得到子view的高度(包含上下边距)
            height = childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            //当前行的宽度加上这个宽度 如果大于ViewGroup的宽度，则需要换行，记录已完成各行中的最大宽度
            if (lineWidth + width > sizeWidth) {
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth);
                lineWidth = width; //从新开始计算新的一行
                //从新换行叠加
                flowLayoutHeight += lineHeight;
                lineHeight = height;//从新开始计算新的一行
            } else {
                //不换行，把这个宽度累加到当前行的宽度内
                lineWidth += width;
                //当前行的高度和子view高度取大值
                lineHeight = Math.max(lineHeight, height);
            }

            // The last row is never closed by a wrap, so it is added here; with no children the
            // loop never runs and both totals stay 0.
            if (i == childCount - 1) {
                //当最后一个子view也放置到行宽度上去
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth);
                //把累计的最后一行的高度和最终的累计高度叠加在一起
                flowLayoutHeight += lineHeight;
            }
        }
        //当测量设置的是精确值的时候，直接使用精确的值，否则才使用它计算出来的值
        //如果是精确模式，就用测量的值
        flowLayoutWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : flowLayoutWidth;
        //如果是精确模式，就用测量的值
        flowLayoutHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : flowLayoutHeight;
        //设置整个流式布局的宽高
        setMeasuredDimension(flowLayoutWidth, flowLayoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch on each layout pass, so clearing stops rows from an
        // earlier pass from being placed again.
        mAllChildViews.clear();
        mLineHeight.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        //记录每一行的view
        List<View> lineViews = new ArrayList<View>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) childView
                    .getLayoutParams();

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            //走换行协调 如果 当前行的宽度+子view宽度+边距 大于 控件宽度，则需要换行，记录高度
            if (childWidth + lp.leftMargin + lp.rightMargin
                    + lineWidth > width) {
                // If the very first child is already wider than the view, this records an empty
                // row of height 0 before it.
                mLineHeight.add(lineHeight);
                mAllChildViews.add(lineViews);
                //新的行的宽度和高度从新累计
                lineWidth = 0;
                lineHeight = 0;
                //纪录下一行的子view
                lineViews = new ArrayList<View>();
            }
            /** 把控件布局到当前行 累加行宽度并更新行高度**/
            //当前行的宽度 = 子view的宽度和左右边距 加上这个宽度
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            //当前行的高度和子view的高度加边距 取大值
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            //当前行子view集合
            lineViews.add(childView);
        }

        // The row still being filled when the loop ends is stored here, so there is always at
        // least one row, possibly empty.
        mLineHeight.add(lineHeight);
        mAllChildViews.add(lineViews);

        //累计布局的高度 top都是相对布局
        int top = 0;
        int left = 0;
        int lineNumber = mAllChildViews.size();
        for (int i = 0; i < lineNumber; i++) {
            //每一行的view
            lineViews = mAllChildViews.get(i);
            //当前行的高度
            lineHeight = mLineHeight.get(i);
            //累加每一个view布局时候的宽高
            for (int j = 0; j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                // Children marked GONE are skipped when placing, although the grouping loop above
                // has already assigned them to a row.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) childView
                        .getLayoutParams();
                //相对父容器Left
                int cLeft = left + lp.leftMargin;
                //相对容器top
                int cTop = top + lp.topMargin;
                int cRight = cLeft + childView.getMeasuredWidth();
                int cBottom = cTop + childView.getMeasuredHeight();
                childView.layout(cLeft, cTop, cRight, cBottom);
                // left advances by the full margin box, so the next child's leftMargin is added on
                // top of this child's rightMargin.
                left += childView.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;
            }
            // Each row starts again at the left edge, and the next one begins below this row's
            // tallest margin box.
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The casts to MarginLayoutParams in both passes depend on this: children inflated from
        // XML into this layout get params that read their margin attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
