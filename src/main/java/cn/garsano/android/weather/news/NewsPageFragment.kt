/*
 * Shows one news channel as a vertical list filled page by page from NativeCPUManager, with
 * pull-to-refresh, load-more and a go-to-top button. onCreateView builds the list and the manager,
 * and onViewCreated then asks for page 1. Every request goes through loadAd and uses the shared
 * currentPage counter. The manager's callback replaces the adapter's data when a refresh is
 * showing or the page is 1, and appends it otherwise. It then ends the loading state and hides the
 * footer.
 */
package cn.garsano.android.weather.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.news.bdNews.BDNewsRecyclerAdapter
import cn.garsano.android.weather.news.bdNews.RefreshAndLoadMoreView
import cn.garsano.android.weather.news.listener.OnNewsScrollListener
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * channelId is passed to loadAd as the channel. It is 1001 when the adapter does not supply one.
 * It is kept in the arguments, so a page the system recreates loads the same channel.
 */
class NewsPageFragment(channelId:Int=1001) :Fragment(){
    init {
        arguments = Bundle().apply { putInt("channelId", channelId) }
    }
    val channelId: Int get() = requireArguments().getInt("channelId")
    private var mCpuManager: NativeCPUManager?= null
    private var nativeAdapter = BDNewsRecyclerAdapter()
    /**
     * Built once and reused by every loadAd call, which only adds the download-confirm policy
     * before each build().
     */
    private val requestBuilder = CPUAdRequest.Builder()
        //设置详情页文字大小
        .setLpFontSize(
              CpuLpFontSize.REGULAR
        )//百度流量分相关设置
        .setSubChannelId("134968")// 设置流量分对应的子渠道ID
        .addExtra("locknews", "0")// 需要为 "0"
        .setCustomUserId(CommonUtil.getBDCpuAdOuterId()) // 设置用户在app中的id

    private var loadMoreRecy: RefreshAndLoadMoreView? = null
    private var ivGoTop:ImageView? = null
    /**
     * One-based page counter shared by refresh, load-more and the go-to-top button. onAdLoaded
     * reads it to choose between replacing and appending.
     */
    private var currentPage =  1
    private var firstTopDistance:Int = 0
    private var mNewsScrollListener: OnNewsScrollListener?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.news_page_fragment, container, false)
        //初始化新闻列表
        loadMoreRecy = root.findViewById<RefreshAndLoadMoreView>(R.id.newsListView)
        initNewsLoadMoreView()

        ivGoTop = root.findViewById<ImageView?>(R.id.news_recommends_refresh)
        // Scrolls to the top, shows the refresh spinner and asks for the next page, not page 1.
        // Because isRefreshing is true, onAdLoaded replaces the list with that page: after pages 1
        // to 3 the list becomes page 4 alone.
        ivGoTop?.onSingleClick {
            loadMoreRecy?.recycler?.layoutManager?.scrollToPosition(0)
            loadMoreRecy?.setCanRefresh(true)
            loadMoreRecy?.isRefreshing = true

            currentPage++
            loadAd(currentPage)
        }

        // loadAd calls through mCpuManager with ?., so requests do nothing until this assignment
        // has run. requestData in onViewCreated comes after it.
        mCpuManager =
            NativeCPUManager(context,
                "YOUR_BAIDU_APP_ID"
                , object : NativeCPUManager.CPUAdListener{
                    override fun onAdLoaded(list: MutableList<IBasicCPUData>?) {
                        Log.d("CPUView", "onAdLoaded" + list)
                        // Example: load-more at currentPage 3 with no refresh showing appends. A
                        // pull-to-refresh resets currentPage to 1, so its result replaces the
                        // list.
                        if (loadMoreRecy?.isRefreshing == true || currentPage == 1) {
                            nativeAdapter.setData(list)
                        } else {
                            nativeAdapter.addData(list)
                        }
                        loadMoreRecy?.onLoadFinish()
                        // The refresh gesture is turned off after each successful load; the
                        // go-to-top button turns it back on before its own request.
                        loadMoreRecy?.setCanRefresh(false)
                        view?.findViewById<TextView>(R.id.listFooter)?.visibility = View.GONE
                    }

                    override fun onAdError(error: String?, code: Int) {
                        Log.e("CPUView", "loadDataError(error=" + error + ", code=" + code + ")")
                        // Ends the loading indicator but leaves the adapter's data as it was.
                        loadMoreRecy?.onLoadFinish()
                        view?.findViewById<TextView>(R.id.listFooter)?.visibility = View.GONE
                    }

                    override fun onLpCustomEventCallBack(
                        p0: java.util.HashMap<String, Any>?,
                        p1: NativeCPUManager.DataPostBackListener?
                    ) {
                    }

                    override fun onVideoDownloadSuccess() {

                    }

                    override fun onVideoDownloadFailed() {

                    }

                     override fun onDisLikeAdClick(p0: Int, p1: String?) {
                        Log.d("CPUView", "onDisLikeAdClick p0=$p0 p1=$p1")
                        // p0 is used directly as the adapter position to remove.
                        nativeAdapter.removePosition(p0)
                    }

                    override fun onExitLp() {
                    }
                }
            )

        return root
    }

    /**
     * Sets up the vertical layout, the adapter, the go-to-top visibility and the refresh/load-more
     * callbacks. It must run after loadMoreRecy is found, since every call goes through ?. and is
     * skipped while it is null.
     */
    private fun initNewsLoadMoreView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        loadMoreRecy?.setCanRefresh(false)
        loadMoreRecy?.recycler?.layoutManager = layoutManager
        loadMoreRecy?.recycler?.adapter = nativeAdapter
        loadMoreRecy?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Returns early if the layout manager is null or not a LinearLayoutManager.
                val linearLayoutManager: LinearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager? ?: return
                val pos = linearLayoutManager.findFirstVisibleItemPosition()

                // The button appears once the first visible item is index 2 or later, and hides at
                // 0 or 1.
                if(pos>1){
                    ivGoTop?.visibility = View.VISIBLE
                }else{
                    ivGoTop?.visibility = View.GONE
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        loadMoreRecy?.setLoadAndRefreshListener(object : RefreshAndLoadMoreView.LoadAndRefreshListener {
            override fun onRefresh() {
                // A refresh always restarts at page 1, so onAdLoaded replaces the list.
                currentPage = 1
                loadAd(currentPage)
            }

            override fun onLoadMore() {
                // The footer shown here is hidden again by both onAdLoaded and onAdError.
                view?.findViewById<TextView>(R.id.listFooter)?.visibility = View.VISIBLE
                currentPage++
                loadAd(currentPage)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestData()
    }

    private fun requestData() {
        currentPage = 1
        // Setting isRefreshing makes the first result replace any data already in the adapter.
        loadMoreRecy?.isRefreshing = true
        loadAd(currentPage)
    }

    /**
     * Each call reapplies the request parameters and the 3000 ms timeout, then loads the given
     * page for this fragment's channelId.
     */
    private fun loadAd(pageIndex:Int) {

        // 点击下载类广告时弹出二次确认弹窗
        requestBuilder.setDownloadAppConfirmPolicy(1)

        mCpuManager?.setRequestParameter(requestBuilder.build())
        mCpuManager?.setRequestTimeoutMillis(3000) // 设置信息流广告加载超时时间

        mCpuManager?.loadAd(
            pageIndex,//页面（按顺序递增）
            channelId, //频道ID
            true)

    }

    fun getRecyclerView(): ChildRecyclerView?{
        // Null until onCreateView has assigned loadMoreRecy.
        return loadMoreRecy?.recycler
    }

    fun setOnNewsScrollListener(listener: OnNewsScrollListener?){
        // Only stored; nothing in this class reads it.
        mNewsScrollListener = listener
    }

}
