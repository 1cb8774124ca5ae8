/*
 * Lets the user add a city by typing a search term and picking a result, or through the two child
 * pages in the view pager. A picked result goes to the view model: if it already has coordinates
 * it is turned into a SelectedCity and added at once, otherwise it is geocoded and the mGeoResult
 * observer builds the SelectedCity from the first geocode. When mRealTimeData emits, the fragment
 * writes temperature and skycon into geoResultCity, posts the addCity and addPlace events and
 * navigates up. selectedCity and geoResultCity are shared by the click handler and the observers,
 * so both are set before addCity or geo is called. Between onAttach and onDetach the fragment also
 * takes EventBus events for locate results and relocate requests.
 */
package cn.garsano.android.weather.module.searchplace.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.garsano.android.weather.BuildConfig
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.KeyBoardUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.smarttablayout.SmartTabLayout
import cn.garsano.android.weather.databinding.FragmentQuickAddCityBinding
import cn.garsano.android.weather.model.AMapGeoCode
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.searchplace.adapter.AddCityFragmentAdapter
import cn.garsano.android.weather.module.searchplace.adapter.CityWithParentAdapter
import cn.garsano.android.weather.module.searchplace.model.CityWithParent
import cn.garsano.android.weather.module.searchplace.model.FragmentItem
import cn.garsano.android.weather.module.searchplace.model.StartLocateEvent
import cn.garsano.android.weather.module.searchplace.viewmodel.SearchPlaceViewModel

import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddCityFragment : BaseLifeCycleFragment<SearchPlaceViewModel, FragmentQuickAddCityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_add_city
    }

    /**
     * Index of the page the view pager opens on; nothing changes it, so the first tab shows.
     */
    private var currentPage = 0
    /**
     * Built in initSearch; the text watcher and setCityList rely on initSearch having run first.
     */
    private lateinit var mAdapter: CityWithParentAdapter
    /**
     * Last non-empty query, handed to the adapter together with each new result list.
     */
    private var keywords = ""

    // 选中的地址
    private var selectedCity: CityWithParent? = null
    /**
     * The SelectedCity most recently passed to addCity; the realtime observer later fills in its
     * weather fields.
     */
    private var geoResultCity: SelectedCity?=null

    override fun initView() {
        super.initView()
        showSuccess()
        requireView().findViewById<FrameLayout>(R.id.layout_top).apply {
            addStatusBarTopPadding()
        }
        // initSearch runs before initViewPager, so mAdapter exists before any child page or
        // observer can use it.
        initSearch()
        initViewPager()
    }

    override fun initData() {
        super.initData()
        getMViewModel().queryPlaces()
    }

    private fun initViewPager() {
        // List order is tab order, and currentPage 0 selects the first entry.
        val fragments =
            ArrayList<FragmentItem>().apply {
                add(FragmentItem(QuickAddFragment(), "快速添加"))
                add(FragmentItem(StepAddFragment(), "逐级查找"))
            }
        requireView().findViewById<ViewPager>(R.id.addCityViewpager)
            ?.adapter = AddCityFragmentAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.addCityViewpager)
            ?.setCurrentItem(currentPage)
        // Bound after the adapter is set, so the tab layout can read the page titles.
        requireView().findViewById<SmartTabLayout>(R.id.smartTabLayout)
            ?.setViewPager(requireView().findViewById(R.id.addCityViewpager))
    }

    private fun initSearch() {

        mAdapter = CityWithParentAdapter(R.layout.search_city_with_parent_result_item, null)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            Log.d("AddCityFragment", "hideKeyboard()")
            // Hides the keyboard before handling the pick.
            with(KeyBoardUtil) { hideKeyboard() }
            // If getItem returns null, nothing further happens and no loading state is shown.
            this.mAdapter.getItem(position)?.apply {
                // The loading state ends through showSuccess in the geo or realtime observers.
                showLoading()
                selectedCity = this
                this.toCity().apply {
                    if (hasGeo()) {
                        // The city already has coordinates, so no geocoding round trip is needed.
                        geoResultCity = getMViewModel().getSelectCity(this)
                        getMViewModel().addCity(geoResultCity!!)
                    } else {
                        // Without coordinates the city is geocoded; the result arrives in the
                        // mGeoResult observer.
                        getMViewModel().geo(this);
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.searchRecycler)?.adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.searchRecycler).layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        requireView().findViewById<EditText>(R.id.etSearchContent)
            .addTextChangedListener(object : TextWatcher {
                // Runs on every edit, so typing "ab" sends two searches, first for "a" and then
                // for "ab".
                override fun afterTextChanged(s: Editable?) {
                    s.toString().apply {
                        if (isNotEmpty()) {
                            // 展示搜索列表，显示取消按钮
                            requireView().findViewById<RelativeLayout>(R.id.rlSearch).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.rlSearchClear).visibility =
                                View.VISIBLE
                            getMViewModel().searchCity(this)
                            keywords = this
                        } else {
                            // 不给展示，隐藏取消按钮
                            requireView().findViewById<RelativeLayout>(R.id.rlSearch).visibility =
                                View.GONE
                            // An empty query clears the list and the keyword.
                            mAdapter.setNewData(null, "")
                            requireView().findViewById<RelativeLayout>(R.id.rlSearchClear).visibility =
                                View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        requireView().findViewById<TextView>(R.id.add_city_back)?.onSingleClick {
            navUp(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlSearchClear).onSingleClick {
            // Setting empty text fires afterTextChanged, whose empty branch hides the search
            // panels.
            requireView().findViewById<EditText>(R.id.etSearchContent).setText("")
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // On true it navigates up, then resets the event to false so that a later observer, which
        // gets the last value again, does not navigate a second time.
        this@AddCityFragment.getEventViewModel().addCity.observe(this) {
            if (it) {
                requireView().findViewById<TextView>(R.id.add_city_back)?.navigateUp()
                this@AddCityFragment.getEventViewModel().addCity.postValue(false)
            }
        }

        // 实时天气数据
        getMViewModel().mRealTimeData.observe(this) { realtime->
            realtime?.apply {
                // Feeds the addCity event observed above.
                getEventViewModel().addCity.postValue(true)
                geoResultCity?.apply {
                    // String interpolation, e.g. a temperature of 21 becomes "21℃".
                    temperature = "${realtime.temperature}℃"
                    skycon = realtime.skycon
                }
            }
            // This and the navigation below run even when realtime is null.
            requireActivity().getEventViewModel().addPlace.postValue(true)
            showSuccess()
            requireView().findViewById<LinearLayout>(R.id.search_place)?.navigateUp()
            navUp(requireView().findViewById<TextView>(R.id.tv_cur_location))
        }

        getAppViewModel().mSelectedCities.observe(this) { list ->
            if (list != null) {
                // An empty list disables back, since at least one city has to be chosen before
                // leaving.
                if (list.isEmpty()) {
                    // 没有已选中的城市时，禁用返回,并弹出定位选择框
                    requireView().findViewById<TextView>(R.id.add_city_back).isEnabled = false
                    // 定位权限未被拒绝过 & 不是华为渠道
                    if (MmkvUtil.getInt("location_pms_deny_count", 0) == 0
                        && !BuildConfig.FLAVOR.equals("huawei")
                    ) {
                        Log.d("selected cities is empty audit=${MmkvUtil.isAuditPass()} , channel=${BuildConfig.FLAVOR}")
                        // Unaudited builds of two flavors get the fixed city below instead of a
                        // location request.
                        if (!MmkvUtil.isAuditPass()
                            && (BuildConfig.FLAVOR.equals("vivo")
                                    || BuildConfig.FLAVOR.equals("oppo"))
                        ) {
                            // 未过审且为 vivo/oppo 渠道时，直接添加北京
                            var param = SelectedCity(
                                0, false,
                                "100101", "北京", "北京", "东城区",
                                null, null, "116.416334", "39.928359", "北京"
                            )
                            geoResultCity = param
                            // The preset city goes through the same addCity path as a searched
                            // one.
                            getMViewModel().addCity(geoResultCity!!)
                        } else if (MmkvUtil.isAuditPass()
                            && !BuildConfig.FLAVOR.equals("oppo")
                            && !BuildConfig.FLAVOR.equals("vivo")
                            && !BuildConfig.FLAVOR.equals("xiaomi")
                            && !BuildConfig.FLAVOR.equals("juliangnew")
                        ) {
                            // 过审且不是以上渠道时，请求定位权限
                            GlobalTask.uiThreadDelay({
                                requestLocationPms()
                            }, 300)
                        }
                    }
                } else {
                    // Back is enabled again once any city is selected.
                    requireView().findViewById<TextView>(R.id.add_city_back).isEnabled = true
                }
            }
        }

        getMViewModel().mChoosePlaceInsertResult.observe(this){
           it?.let {
               // A non-null insert result posts addChoosePlace and leaves the screen.
               requireActivity().getEventViewModel().addChoosePlace.postValue(true)
               requireView().findViewById<LinearLayout>(R.id.search_place)?.navigateUp()
           }
        }

        getMViewModel().mSearchCityResult.observe(this) { list ->
            setCityList(list)
        }

        getMViewModel().mGeoResult.observe(this) { geo ->
            if (geo == null || geo.count <= 0) showSuccess()
            geo?.apply {
                if (count > 0) {
                    // 获取坐标
                    var geocode = (this.geocodes[0] as AMapGeoCode)
                    // location is a "longitude,latitude" string, e.g. "12.5,34.5" gives longitude
                    // "12.5" and latitude "34.5".
                    val lonlat = geocode.location.split(",")
                    val longtitude = lonlat[0]
                    val latitude = lonlat[1]
                    // Each later non-empty field overwrites name, so formatted_address wins
                    // whenever present; with province "A", city "B" and empty district and
                    // formatted_address, name becomes "B".
                    var name: String = geocode.province
                    // city and district are not typed as String, so the is-check keeps only string
                    // values.
                    if (geocode.city is String && !geocode.city.isNullOrEmpty()) {
                        name = geocode.city
                    }
                    if (geocode.district is String && !geocode.district.isNullOrEmpty()) {
                        name = geocode.district
                    }
                    // formatted_address 可能是空字符串
                    if (!geocode.formatted_address.isNullOrEmpty()) {
                        name = geocode.formatted_address
                    }

                    // An ext_name from the picked search result takes priority over the geocoded
                    // name.
                    var ext_name = name
                    if (selectedCity?.ext_name != null) {
                        ext_name = selectedCity!!.ext_name!!
                    }

                    // Non-string city or district values are stored as empty strings.
                    var param = SelectedCity(
                        0, false,
                        geocode.adcode.toString(),
                        geocode.province,
                        if (geocode.city is String) geocode.city else "",
                        if (geocode.district is String) geocode.district else "",
                        null,
                        null,
                        longtitude,
                        latitude,
                        ext_name
                    )
                    geoResultCity = param
                    // The realtime observer fills in this same object's weather.
                    getMViewModel().addCity(param)
                }
            }
        }
    }

    private fun setCityList(cities: List<CityWithParent>?) {
        // Null or empty shows the empty view; the adapter keeps its old data, only hidden.
        if (cities.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.searchRecycler).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_empty).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.searchRecycler).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_empty).visibility =
                View.GONE
            mAdapter.setNewData(cities, keywords)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and unregistered in onDetach, so events arrive only while attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocateResult(city: SelectedCity) {
        // The city argument is ignored; view is null-checked because an event can arrive when the
        // fragment has no view.
        view?.findViewById<FrameLayout>(R.id.layout_top)?.navigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLocate(event: StartLocateEvent) {
        // If privacy was rejected and not checked, the privacy alert is shown first and permission
        // is asked only from its callback.
        if (!MmkvUtil.isPrivacyChecked() && MmkvUtil.isPrivacyReject()) {
            (requireActivity() as MainActivity).showPrivacyAlert {
                requestLocationPms()
            }
        } else {
            requestLocationPms()
        }
    }

    private fun requestLocationPms() {
        // Does nothing without an activity; the host is assumed to be MainActivity.
        activity?.apply {
            // 请求定位权限
            (this as MainActivity).requestLocationPms(
                {
                    // Granted: the flag is stored and startLocation runs 200 ms later on the UI
                    // thread.
                    MmkvUtil.setLocationPms(true)
                    GlobalTask.uiThreadDelay({
                        startLocation()
                    }, 200)

                },
                {
                    // Denied: only the flag is stored.
                    MmkvUtil.setLocationPms(false)
                }
            )
        }
    }
}
