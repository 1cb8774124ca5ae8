/*
 * Hosts a row of news channel tabs tied to a ViewPager2 of news lists, and passes list scroll
 * state out to a callback. Both constructors inflate the same layout, set up the "more" button and
 * record the host, and then call construct(). construct() builds the pager adapter, the tab
 * navigator and the page callback, loads the channels and selects the first page, in that order.
 * Channels come from the app-wide list or, failing that, from JSON stored in MMKV. The same list
 * feeds the pager adapter and the navigator's tab count. When newsIsCeiling is true, the "more"
 * button opens a SelectPopup of channel names that can switch pages.
 */
package cn.garsano.android.weather.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.CommonNavigator
import cn.garsano.android.weather.common.widget.NoScrollMagicIndicator
import cn.garsano.android.weather.common.widget.RelativeLayoutContainer
import cn.garsano.android.weather.common.widget.popup.SelectPopup
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.news.listener.OnNewsScrollListener
import cn.garsano.android.weather.news.listener.OnScrollCallbackListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class NewsFrameLayout : FrameLayout, OnNewsScrollListener {

    private lateinit var relRootNews: RelativeLayoutContainer
    private lateinit var magicIndicator: NoScrollMagicIndicator
    private lateinit var mTabLine: View
    private lateinit var mViewPager: CustomerViewPager2
    private lateinit var tabMoreRl: FrameLayout
    /**
     * Set only by setCommonNavigatorIndicatorVisible. While true, tapping the "more" button also
     * opens the channel popup.
     */
    var newsIsCeiling: Boolean = false
    var selectPopup: SelectPopup? = null//选择新闻框
    private var viewType:String? = null//当前fragMent的type
    private var fragment: Fragment? = null//当前的fragment
    private var activity: FragmentActivity? = null//当前的activity

    private var isShowSubTitleIndicator: Boolean = true//是否显示子新闻的tab
    /**
     * Last time setIndicatorHeight dropped a call. It starts at 0 and is compared against a 1000
     * ms window.
     */
    private var lastHeightTime = 0L

    private lateinit var mContext: Context
    private var mNewsPagerAdapter: NewsPagerAdapter? = null
    private var mCurrentRecyclerView: ChildRecyclerView? = null
    private var mOnScrollCallbackListener: OnScrollCallbackListener? = null

    private var navigatorAdapter: CustomNavigatorAdapter? = null

    /**
     * Starts empty and is replaced by getChannel. The navigator's getCount reads it, so there are
     * no tabs until channels load.
     */
    private var tabChannelList: ArrayList<CpuChannel> = ArrayList()

    constructor(fragment: Fragment):super(fragment.requireContext()){
        val product = LayoutInflater.from(context).inflate(R.layout.home_layout_item_news, null, false)
        addView(product)

        relRootNews = product.findViewById(R.id.newsRootLayout)
        magicIndicator = product.findViewById(R.id.noScrollIndicator)
        mTabLine = product.findViewById(R.id.newsTabLine)
        mViewPager = product.findViewById(R.id.newsViewPager)
        tabMoreRl = product.findViewById(R.id.tabMoreFL)

        magicIndicator.isHorizontalFadingEdgeEnabled = true//开启tab指示器fading
        magicIndicator.fadingEdgeLength = 20//tab指示器fading边距

        // Property initializers have already run, so the list is still empty here and the button
        // starts GONE. construct() checks the size again after loading channels.
        if (tabChannelList.size > 5){
            tabMoreRl.visibility = View.VISIBLE
        }else{
            tabMoreRl.visibility = View.GONE
        }
        // Every tap notifies the callback listener first. The popup opens only while the news tabs
        // are in the ceiling state.
        tabMoreRl.onSingleClick {
            mOnScrollCallbackListener?.onClickTabForMore()
            if (newsIsCeiling) {
                showTabDialog()
            }
        }

        viewType = ""
        // The host must be stored before construct(), because getNewsAdapter chooses between
        // activity and fragment and returns null if neither is set.
        this.fragment = fragment
        mContext = fragment.requireContext()
        construct()
    }

    constructor(activity: FragmentActivity):super(activity){
        val product = LayoutInflater.from(context).inflate(R.layout.home_layout_item_news, null, false)
        addView(product)

        relRootNews = product.findViewById(R.id.newsRootLayout)
        magicIndicator = product.findViewById(R.id.noScrollIndicator)
        mTabLine = product.findViewById(R.id.newsTabLine)
        mViewPager = product.findViewById(R.id.newsViewPager)
        tabMoreRl = product.findViewById(R.id.tabMoreFL)

        magicIndicator.isHorizontalFadingEdgeEnabled = true//开启tab指示器fading
        magicIndicator.fadingEdgeLength = 20//tab指示器fading边距

        if (tabChannelList.size > 5){
            tabMoreRl.visibility = View.VISIBLE
        }else{
            tabMoreRl.visibility = View.GONE
        }
        tabMoreRl.onSingleClick {
            mOnScrollCallbackListener?.onClickTabForMore()
            if (newsIsCeiling) {
                showTabDialog()
            }
        }

        viewType = ""
        this.activity = activity
        mContext = activity
        construct()
    }

    /**
     * The adapter must exist before getChannel passes data to it and before tab titles read
     * getPageTitle. notifyDataSetChanged then rebuilds the tabs for the new list size. For
     * example, 6 channels show the "more" button and 5 hide it.
     */
    private fun construct(){
        initAdapter()
        initMagicIndicator()
        initListener()
        getChannel()
        navigatorAdapter?.notifyDataSetChanged()
        tabMoreRl.visibility = if (tabChannelList.size > 5) View.VISIBLE else View.GONE
        initSetData()
    }

    private fun initAdapter() {
        mNewsPagerAdapter = getNewsAdapter()
        mNewsPagerAdapter?.setOnNewsScrollListener(this)
        mViewPager.adapter = mNewsPagerAdapter
    }

    private fun initListener() {
        mViewPager.registerOnPageChangeCallback(object : CustomerViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 必须调用
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Keeps mCurrentRecyclerView on the list of the page that was just selected.
                mCurrentRecyclerView = mNewsPagerAdapter?.getChildRecyclerView(position)
                // 必须调用
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 必须调用
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initSetData() {
        val currentItem = mViewPager.currentItem
        // 刷新item
        mViewPager.currentItem = currentItem
        // 将子RecyclerView缓存起来
        mNewsPagerAdapter?.let {
            // Caches the list for the page that is current after the reset.
            mCurrentRecyclerView = it.getChildRecyclerView(currentItem)
        }
    }

    //将当前的recycleview返回
    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        if (mNewsPagerAdapter == null) return null
        val itemView =
            mNewsPagerAdapter?.getChildRecyclerView(mViewPager.currentItem)//当前新闻列表的 RecyclerView
        // Marks the returned list with this layout as its tag, replacing any earlier tag.
        itemView?.tag = this//给这个列表打入标签
        return itemView
    }

    //主动设置指示器的显示还是隐藏
    fun setCommonNavigatorIndicatorVisible(currentFlag: String, visible: Boolean) {
        viewType = currentFlag
        setCommonNavigatorIndicatorVisible(visible)
    }

    fun setCommonNavigatorIndicatorVisible(visible: Boolean) {
        //这个变量是新闻tab盖在天气界面后，显示天气界面的tab栏还是新闻界面的tab栏用的
        newsIsCeiling = visible
        // isShowSubTitleIndicator starts true and is cleared right after, so only the first call
        // here hides the tab indicator.
        if (isShowSubTitleIndicator) {
            //调用该方法使主标题下面的滚动indicator隐藏
            setIndicatorHeight(false)
        }
        isShowSubTitleIndicator = false
        if (visible) {
            mTabLine.visibility = View.VISIBLE
        } else {
            mTabLine.visibility = View.GONE
            // Hiding the ceiling tab line also closes an open channel popup, so it is not left
            // showing.
            if (selectPopup != null && selectPopup!!.isShowing){
                selectPopup!!.dismiss()
            }
        }
    }

    //设置指示器的高度和透明度；true：显示， false是隐藏
    fun setIndicatorHeight(b: Boolean) {
        // A call within 1000 ms of lastHeightTime is dropped, and the drop refreshes the
        // timestamp. For example, with lastHeightTime at 5000, a call at 5600 is dropped and moves
        // lastHeightTime to 5600.
        if (System.currentTimeMillis() - lastHeightTime < 1000){
            lastHeightTime = System.currentTimeMillis()
            return
        }
        if (mCommonNavigator != null) {
            // Passes the flag to the navigator adapter and notifies it, so the tab views are
            // rebuilt with the new setting.
            navigatorAdapter?.isShowIndicator = b
            navigatorAdapter?.notifyDataSetChanged()
        }
    }

    //返回此要实例化的新闻列表
    fun getNewsAdapter(): NewsPagerAdapter? {
        // An activity host is chosen over a fragment host. Only one of the two is set by either
        // constructor.
        return if (activity != null) NewsPagerAdapter(activity!!) else if (fragment != null)
            NewsPagerAdapter(fragment!!) else null
    }

    /**
     * Only the state is passed on; the RecyclerView argument is not forwarded.
     */
    override fun onScrollStateChanged(recV: RecyclerView, state: Int) {
        mOnScrollCallbackListener?.onScrollStateChanged(state)
    }

    fun setOnScrollCallbackListener(listener: OnScrollCallbackListener) {
        mOnScrollCallbackListener = listener
    }

    private lateinit var mCommonNavigator: CommonNavigator

    //初始化CommonNavigator
    private fun initMagicIndicator() {
        mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.isAdjustMode = false//控制主tab栏是否是平分栏目
        mCommonNavigator.skimOver = true
        // The navigator adapter reads tabChannelList on each count query, so replacing the list
        // and notifying is enough to redraw the tabs.
        navigatorAdapter = object : CustomNavigatorAdapter(false) {
            override fun getCount(): Int {
                return tabChannelList.size
            }

            // Each title is inflated fresh, and its text comes from the pager adapter. A tab shows
            // no text if the adapter is null.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.news_tab_title_item, null)
                val tvTabName:TextView = inflate.findViewById(R.id.tvTabName)
                tvTabName.text = mNewsPagerAdapter?.getPageTitle(index)
                commonPagerTitleView.setContentView(inflate)
                // Tapping a tab only moves the pager. The page callback then moves the indicator,
                // which keeps the two in step.
                commonPagerTitleView.onSingleClick {
                    mViewPager.setCurrentItem(index)
                }
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection toggles tvTabName's selected state, so state-based text styles in
                    // the layout apply. onLeave and onEnter do nothing, so there is no animation
                    // between tabs.
                    override fun onSelected(index: Int, totalCount: Int) {
                        commonPagerTitleView.findViewById<TextView>(R.id.tvTabName).isSelected =
                            true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        commonPagerTitleView.findViewById<TextView>(R.id.tvTabName).isSelected =
                            false
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                // 自定义布局
                return commonPagerTitleView
            }

            // Returning null means no sliding indicator is drawn under the tabs.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mCommonNavigator.adapter = navigatorAdapter

        magicIndicator.navigator = mCommonNavigator
        mCommonNavigator.getHorizontalScrollView()?.setHorizontalFadingEdgeEnabled(true)//开启tab盖层fading
    }

    /**
     * The app-wide list is used when it is non-null and not empty. Assigning it shares the same
     * list object rather than copying it. Otherwise the JSON stored under "cpuChannelList" is
     * parsed. An empty string or a parse error leaves tabChannelList empty, and the error is only
     * printed.
     */
    private fun getChannel() {
        //如果频道不为空
        //尝试从 MainApplication 中拿到存储的新闻tab栏
        if(MainApp.instance.cpuChannelList != null && MainApp.instance.cpuChannelList!!.isNotEmpty()){
            tabChannelList = MainApp.instance.cpuChannelList!!
            mNewsPagerAdapter?.setData(tabChannelList)
        }else{
            try {
                //尝试从 mmkv 中拿到存储的新闻tab栏
                val cpuJsonList = MmkvUtil.getString("cpuChannelList", "")
                if (cpuJsonList.isNotEmpty()){
                    tabChannelList =  Gson().fromJson(cpuJsonList, object :
                        TypeToken<ArrayList<CpuChannel>>() {}.type)//将tab栏赋值
                    mNewsPagerAdapter?.setData(tabChannelList)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Names keep channel order, so an index in the popup matches a pager position.
     */
    private fun newsTabStringList(mutableList: MutableList<CpuChannel>): ArrayList<String> {
        val list = ArrayList<String>()
        for (item in mutableList){
            list.add(item.name)
        }
        return list
    }


    private fun showTabDialog(){
        // The current page is passed to the popup as its preselected entry.
        val doubleTabIndex = mViewPager.currentItem
        val channelList = newsTabStringList(tabChannelList)
        // The callback ignores titleStyle and skips position -1. Any other position moves the
        // pager, which also moves the tabs.
        selectPopup = SelectPopup(mContext, channelList, doubleTabIndex, { titleStyle , position ->
            if (position != -1)mViewPager.setCurrentItem(position)
        }, 0)
        // The popup is shown anchored to the tab indicator.
        selectPopup?.setShowPopupWindow(magicIndicator)
    }

}
