package cn.garsano.android.weather.news.bdNews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A news list with pull-to-refresh and load-more: a SmartRefreshLayout around a ChildRecyclerView,
 * taken from the layout's children (or made here when the layout gives none). Load-more starts
 * once the list is scrolled to its end; onLoadFinish ends either kind of load.
 */
class RefreshAndLoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    lateinit var recycler: ChildRecyclerView
        private set
    private lateinit var refreshLayout: SmartRefreshLayout
    private var mListener: LoadAndRefreshListener? = null
    private var isLoadingMore = false

    //正在刷新时，加载回来的数据替换列表
    var isRefreshing = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshLayout = getChildAt(0) as? SmartRefreshLayout
            ?: SmartRefreshLayout(context).also { addView(it) }
        recycler = refreshLayout.getChildAt(0) as? ChildRecyclerView
            ?: ChildRecyclerView(context).also { refreshLayout.addView(it) }
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            mListener?.onRefresh()
        }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolled to the end: ask for the next page, once until onLoadFinish.
                if (dy > 0 && !isRefreshing && !isLoadingMore && !recyclerView.canScrollVertically(1)) {
                    isLoadingMore = true
                    mListener?.onLoadMore()
                }
            }
        })
    }

    fun setCanRefresh(canRefresh: Boolean) {
        refreshLayout.setEnableRefresh(canRefresh)
    }

    fun onLoadFinish() {
        isRefreshing = false
        isLoadingMore = false
        refreshLayout.finishRefresh()
    }

    fun setLoadAndRefreshListener(listener: LoadAndRefreshListener) {
        mListener = listener
    }

    interface LoadAndRefreshListener {
        fun onRefresh()

        fun onLoadMore()
    }
}
