/*
 * Hosts a swipeable pager with one detail page per selected city plus a trailing add-city page,
 * and keeps the toolbar title, dot indicator, shared CurrentCity values and weather background in
 * step with the visible page. Each emission of the app view model's selected-city list rebuilds
 * all pages, and page selection writes the position back through changeCurrentPlace and updates
 * the title. EventBus realtime events fill a map of background entries keyed by area, which
 * updateWeatherAnimBg looks up by title or city name. EventBus is registered in initView and
 * unregistered in onDestroyView, and the animation helper created in initView must exist before
 * onResume, onPause and onDestroy use it.
 */
package cn.garsano.android.weather.module.home.view

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.anim.WeatherLottieAnimationHelper
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.common.init
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.DeviceInfoUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.recyclerview.ChildScrollListener
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.databinding.HomeFragmentBinding
import cn.garsano.android.weather.model.AnimBgSwitch
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.model.UpdateBgEntity
import cn.garsano.android.weather.module.home.viewmodel.HomeViewModel
import cn.garsano.android.weather.module.main.view.MainActivity
import com.amap.api.location.AMapLocation
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlinx.android.synthetic.main.home_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName HomeFragment
 * @Description 首页
 */
class HomeFragment :
    BaseLifeCycleFragment<HomeViewModel, HomeFragmentBinding>(),
    WeatherLottieAnimationHelper.OnUpdateAnimationListener {

    /**
     * 背景动画模块
     */
    private lateinit var mWeatherAnimationHelper: WeatherLottieAnimationHelper


    /**
     * One listener is shared by every CityDetailFragment built in initDetailFragments; only
     * onScroll, onNewsTitleVisible and isCurFragment act on this fragment.
     */
    private val onChildScrollListener = object : ChildScrollListener {

        override fun onWeatherRefresh(isRefreshNet: Boolean) {

        }

        override fun onAutoRefresh(autoStatus: Int) {

        }

        override fun scrollStateChanged(state: Int) {

        }

        override fun onUpdateRealTime(realTimeBean: RealTime) {

        }

        override fun onUpateTitleTips(success: Boolean) {

        }

        override fun onScroll(alpha: Float) {
            // The mask's alpha follows the scroll value that the child page reports, and the mask
            // is looked up from the root view on each call.
            requireView().findViewById<FrameLayout>(R.id.flWeatherMask).alpha = alpha
        }

        // A non-null string shows it in the header and stops pager swiping; null hides the header
        // and allows swiping again. changeTitle also hides the header on every page change.
        override fun onNewsTitleVisible(weather: String?) {
            if (weather == null) {
                tvWeatherDesc.visibility = View.GONE
                home_viewpager.setUserInputEnabled(true)
            } else {
                tvWeatherDesc.visibility = View.VISIBLE
                tvWeatherDesc.text = weather
                home_viewpager.setUserInputEnabled(false)
            }
        }

        override fun isCurFragment(fragment: CityDetailFragment): Boolean {
            // selectedPage changes only in onPageSelected, so this tells a child whether it is the
            // visible page; the index must stay within the list built by initDetailFragments.
            return fragment == fragments[selectedPage]
        }
    }
    /**
     * tabs and fragments are cleared and rebuilt together; fragments always ends with the add-city
     * page, so its size is the city count plus one.
     */
    private val tabs = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    //当前页面
    private var selectedPage = 0
    /**
     * A single instance is kept so the same callback can be unregistered before it is registered
     * again on each rebuild.
     */
    private val titlePageChangeListener = TitlePageChangeListener()
    /**
     * Entries are keyed by areaCode from realtime events, plus one fixed entry under the add-city
     * title.
     */
    private val bgEntityMap = HashMap<String, UpdateBgEntity>()

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun initView() {
        super.initView()
        //注册EventBus
        EventBus.getDefault().register(this)
        // 初始化toolBar
        initToolbar()
        setHasOptionsMenu(true)
        //初始化Lottie
        initLottie()
    }

    private fun initToolbar() {
        tvPlaceName.onSingleClick {
            navigate(it, R.id.homeFragment,R.id.action_homeFragment_to_choosePlaceFragment)
        }
        ivMore.onSingleClick {
            navigate(it, R.id.homeFragment,R.id.action_homeFragment_to_aboutFragment)
        }
    }


    override fun initDataObserver() {
        super.initDataObserver()
        // Every list emission rebuilds all pages. An empty list navigates to the add-city screen
        // and clears the title; otherwise MainActivity is asked for an interstitial after 300 ms,
        // with a null check because the fragment may have no activity by then.
        getAppViewModel().mSelectedCities.observe(this) { dataList ->
            Log.d("HomeFragment", "mSelectedCities on update $dataList")
            if (dataList.isEmpty()) {
                navigate(home_normal_view,R.id.homeFragment,R.id.addCityFragment)
                tvPlaceName.text = ""
            } else {
                GlobalTask.uiThreadDelay({
                    if (activity != null) {
                        (activity as MainActivity).loadGMInterstitialFull()
                    }
                }, 300)
            }
            initDetailFragments(dataList)
            showSuccess()
        }

        // On a true signal the pager scrolls smoothly to mCurrentPlace, and the !! means that
        // value must already be set.
        requireActivity().getEventViewModel().changeCurrentPlace.observe(this, { it ->
            if (it != null && it) {
                home_viewpager.setCurrentItem(getAppViewModel().mCurrentPlace.value!!, true)
            }
        })
    }


    /**
     * A page's index equals the city's index in dataList, so newInstance(index) and the
     * mCurrentPlace positions line up. For example, three cities give pages 0 to 2 and the
     * add-city page at 3.
     */
    private fun initDetailFragments(dataList: ArrayList<SelectedCity>) {
        fragments.clear()
        tabs.clear()
        if (dataList.isNotEmpty()) {
            dataList.forEachIndexed { index, selectedCity ->
                tabs.add(selectedCity.address)
                val fragment = CityDetailFragment.newInstance(index).apply {
                    setOnChildScrollListener(onChildScrollListener)
                }
                fragments.add(fragment)
            }
            // The title, background and CurrentCity are first set from the first city, whatever
            // mCurrentPlace holds.
            val selectedCity = dataList[0]
            //设置当前城市信息
            tvPlaceName.text = selectedCity.address
            updateWeatherAnimBg(selectedCity.address)
            setCurrentCity(
                selectedCity.address,
                selectedCity.lng,
                selectedCity.lat,
                selectedCity.isLocation
            )
        }
        //添加城市
        val updateBgEntity = UpdateBgEntity().apply {
            // This fixed background is stored under the same text that changeTitle uses as the
            // title for positions with no city, so updateWeatherAnimBg finds it there.
            skycon = "PARTLY_CLOUDY_DAY"
            animStatus = 2
        }
        bgEntityMap["添加城市"] = updateBgEntity
        val addCityFragment = AddCityPageFragment()
        fragments.add(addCityFragment)
        home_viewpager.init(this@HomeFragment, fragments)
        if (dataList.size > 0) {
            // With at least one city, every page is kept alive offscreen; with only the add-city
            // page the pager's default limit stays.
            home_viewpager.setOffscreenPageLimit(fragments.size)
        }
        // Removing the callback first keeps exactly one registration, although this runs on every
        // list update.
        home_viewpager.unregisterOnPageChangeCallback(titlePageChangeListener)
        home_viewpager.registerOnPageChangeCallback(titlePageChangeListener)
        indicator_view
            .setSliderColor(
                CommonUtil.getColor(requireContext(), R.color.white_30),
                CommonUtil.getColor(requireContext(), R.color.white)
            )
            .setSliderWidth(resources.getDimension(R.dimen.safe_padding))
            .setSliderHeight(resources.getDimension(R.dimen.safe_padding))
            .setSlideMode(IndicatorSlideMode.NORMAL)
            .setIndicatorStyle(IndicatorStyle.CIRCLE)
        val options = indicator_view.mIndicatorOptions
        // The count includes the add-city page, so three cities show four dots.
        options.pageSize = fragments.size
        //必须设置，否则不更新
        indicator_view.setIndicatorOptions(options)
        //必须调用，genStyle会更新样式
        indicator_view.notifyDataChanged()

        val currentPlace = getAppViewModel().mCurrentPlace.value
        // A null mCurrentPlace falls back to page 0, and the indicator is moved to the same
        // position explicitly.
        home_viewpager.setCurrentItem(currentPlace ?: 0)
        indicator_view.onPageSelected(currentPlace ?: 0)
    }

    /**
     * 初始化动画
     */
    private fun initLottie() {
        //用户未手动设置时，若设备不支持动画则关闭动画，记录到mmkv中
        if (!MmkvUtil.getBoolean("setting_switch_anim_operate", false)) {
            // This runs only while the user has never switched animation by hand: an unsupported
            // device stores false, and a supported device leaves the stored value as it was.
            val setSwitchAnim = DeviceInfoUtil.isSupportAnim(context)
            if (!setSwitchAnim) {
                MmkvUtil.putBoolean("setting_switch_anim", setSwitchAnim)
            }
        }
        mWeatherAnimationHelper = WeatherLottieAnimationHelper(
            activity,
            iv_weather_bg_def,
            weather_rootview,
            main_weather_fore,
            weather_lottie_view,
            main_weather_perview,
            main_weather_bg
        )
        mWeatherAnimationHelper.setOnUpdateAnimationListener(this)
    }

    /**
     * 更新天气数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRealtime(event: RealTime.Realtime) {
        Log.d("weather", "onReceiveRealtime:$event")
        Log.d("weather", "bgEntityMap.keys=${bgEntityMap.keys}")
        var bgEntity: UpdateBgEntity?
        if (System.currentTimeMillis() - event.time > 60 * 60 * 1000) {
            return
        }

        // The stored entry for this area is reused, or a new one is made with animStatus 2 and the
        // event's areaCode.
        if (bgEntityMap.get(event.areaCode).also { bgEntity = it } == null) {
            bgEntity = UpdateBgEntity()
            bgEntity!!.animStatus = 2
            bgEntity!!.areaCode = event.areaCode
        }
        bgEntity!!.skycon = event.skycon
        // The event's night flag is kept only when the sky condition contains "night", ignoring
        // case; any other condition forces day.
        if (bgEntity!!.skycon.contains("night", true)) {
            bgEntity!!.isNight = event.isNight
        } else {
            bgEntity!!.isNight = false
        }
        bgEntityMap[event.areaCode] = bgEntity!!
        // The entry is always stored, but the background is refreshed only when its areaCode
        // equals CurrentCity.cityName.
        if (bgEntity!!.areaCode == CurrentCity.cityName) {
            updateWeatherAnimBg(bgEntity!!.areaCode)
        }
    }


    /**
     * 切换动画开关
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAnimSwitch(event: AnimBgSwitch) {
        // The background for the current city is applied again, and the event's contents are not
        // read.
        updateWeatherAnimBg(CurrentCity.cityName)
    }

    /**
     * 输出城市的天气背景信息
     */
    private fun updateWeatherAnimBg(city: String) {
        // The city's entry is looked up in bgEntityMap and logged; it is null when nothing has
        // been stored under that key.
        Log.d("weather", "updateWeatherAnimBg==> city=$city bgEntity=${bgEntityMap[city]}")
    }

    override fun onResume() {
        super.onResume()
        mWeatherAnimationHelper.onResume()
        // On every resume the background is applied again for the city that CurrentCity holds.
        updateWeatherAnimBg(CurrentCity.cityName)
    }

    override fun onPause() {
        super.onPause()
        mWeatherAnimationHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWeatherAnimationHelper.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter releases the child pages along with the view, and unregistering
        // pairs with the registration in initView.
        home_viewpager.setAdapter(null)
        EventBus.getDefault().unregister(this)
    }

    private fun setCurrentCity(name: String, lng: String, lat: String, isLocate: Boolean = false) {
        // An empty name leaves every CurrentCity field unchanged.
        if (TextUtils.isEmpty(name)) {
            return
        }
        Log.d("weather", "setCurrentCity   name=$name ,isLocate=$isLocate")
        CurrentCity.cityName = name
        CurrentCity.lng = lng
        CurrentCity.lat = lat
        CurrentCity.locate = isLocate
    }

    override fun setTitleBarColorState(state: Int) {
        // 首页不处理
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLocation(locationBean:AMapLocation) {
        // Any location update re-titles from position 0, the first city in the list, whatever page
        // is showing.
        changeTitle(0)
    }

    private inner class TitlePageChangeListener : CustomerViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            indicator_view.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // The position goes to the app view model first, then the title and CurrentCity are
            // updated, then selectedPage, which isCurFragment reads.
            getAppViewModel().changeCurrentPlace(position)
            changeTitle(position)
            selectedPage = position
            indicator_view.onPageSelected(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
    }

    private fun changeTitle(position:Int) {
        // Positions outside the city list, such as the trailing add-city page, give null, so the
        // title falls back to the add-city text and CurrentCity keeps its earlier values. For
        // example, with two cities, position 2 gives null.
        val cityName = getAppViewModel().mSelectedCities.value?.run {
            if (position in 0 until size) {
                this[position]
            } else {
                null
            }
        }?.address

        val city = getAppViewModel().mSelectedCities.value?.run {
            if (position in 0 until size) {
                this[position]
            } else {
                null
            }
        }

        val title = cityName ?: "添加城市"
        city?.apply {
            setCurrentCity(address, lng, lat, isLocation)
        }
        // The ?. calls skip these updates when a synthetic view lookup returns null.
        tvPlaceName?.text = title
        // The location icon is shown only for a city flagged isLocation.
        ivLocation?.visibility = if (city != null && city.isLocation) View.VISIBLE else View.GONE
        updateWeatherAnimBg(title)
        tvWeatherDesc?.visibility = View.GONE
    }
}
