/*
 * Lets the user pick a place by drilling down a region grid (province, city, district) or by
 * starting location, and saves the pick. Clicking a region below level 2 asks the view model for
 * its children. Those arrive through mSearchCityData into setCityList, which sets currentLevel
 * from the first item's level and caches the list so the back header can show it again. Clicking a
 * level-2 region builds a SelectedCity, geocoding it first if needed, and passes it to addCity. A
 * later real-time weather result inserts a ChoosePlaceData, and that insert's result posts
 * addChoosePlace and navigates up. The fragment is on EventBus from initView until onDestroyView.
 */
package cn.garsano.android.weather.module.searchplace.view

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.KeyBoardUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.databinding.SearchPlaceFragmentBinding
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.searchplace.adapter.City4LevelAdapter
import cn.garsano.android.weather.module.searchplace.adapter.SearchPlaceAdapter
import cn.garsano.android.weather.module.searchplace.model.StartLocateEvent
import cn.garsano.android.weather.module.searchplace.viewmodel.SearchPlaceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加第一页
 */
class StepAddFragment : BaseLifeCycleFragment<SearchPlaceViewModel, SearchPlaceFragmentBinding>() {

    private lateinit var searchAdapter: SearchPlaceAdapter

    private lateinit var city4LevelAdapter: City4LevelAdapter

    /**
     * Caches for each level, filled only by setCityList and read back by setCurLevelCities when
     * the user goes back.
     */
    private var listProvinces: List<City>? = null

    private var listCities: List<City>? = null

    private var listDistrict: List<City>? = null

    /**
     * Always reset by setCityList to the level of the list it shows, and lowered by one on the
     * back header.
     */
    private var currentLevel = 0 // 0 省份 1 城市 2 县区

    override fun getLayoutId(): Int {
        return R.layout.search_place_fragment
    }

    override fun initView() {
        super.initView()
        showSuccess()

        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        initCity4LevelAdapter()
        initHeaderView()

        //定位按钮
        requireView().findViewById<LinearLayout>(R.id.llLocate).apply {
            onSingleClick {
                // Ignores clicks that arrive after the fragment has been detached.
                if (!isAdded) return@onSingleClick
                EventBus.getDefault().post(StartLocateEvent())
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.queryPlaces()

        mViewModel.queryProvinces()

    }

    /**
     * Receives posted Place results on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocateResult(place: Place) {
        requireView().findViewById<TextView>(R.id.tv_cur_location)?.text = place.name
        requireView().findViewById<TextView>(R.id.tv_cur_location)?.navigateUp()
    }

    private fun initCity4LevelAdapter() {
        city4LevelAdapter = City4LevelAdapter(R.layout.search_result_item, null)
        // Shows the regions in a three-column grid.
        requireView().findViewById<RecyclerView>(R.id.place_recycle).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.place_recycle).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.place_recycle).adapter =
            city4LevelAdapter
        city4LevelAdapter.setOnItemClickListener { _, _, position ->
            with(KeyBoardUtil) { hideKeyboard() }
            val data = city4LevelAdapter.getItem(position)
            data?.let {
                setCurSelectCity(it.name)
                // Levels 0 and 1 only fetch children; the reply comes back through mSearchCityData
                // and moves currentLevel down one level.
                if (it.level < 2) mViewModel.queryCitiesByParentCode(it.areaCode)
                else {
                    showLoading()
                    // Kept so the mGeoResult observer can use the clicked name as the address.
                    clickCity = it
                    // With coordinates the city is added at once; otherwise geocoding runs and the
                    // mGeoResult observer finishes the add.
                    if (it.hasGeo()) {
                        selectedCity = mViewModel.getSelectCity(it)
                        mViewModel.addCity(selectedCity!!)
                    } else {
                        mViewModel.geo(it)
                    }
                }
            }
        }
    }

    private fun initHeaderView() {
        requireView().findViewById<TextView>(R.id.iv_step_find_back).setOnClickListener {
            // At level 0 the header does nothing. Otherwise it lowers the level, shows that
            // level's cached list and retitles the header with the parent name.
            if (currentLevel > 0) {
                currentLevel--
                setCurLevelCities()
                setCurSelectCity(findLastLevelCityName())
            }
        }
    }

    private fun setCurSelectCity(name: String?) {
        // A null or empty name, as at level 0, hides the current-selection row.
        requireView().findViewById<LinearLayout>(R.id.ll_cur_select_city).visibility =
            if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_step_find_title).text = name
    }

    private fun findLastLevelCityName(): String {
        return when (currentLevel) {
            0 -> ""
            1 -> {
                // For level 1 the first city's parentCode is looked up among the provinces: a
                // parentCode of 11 returns the province whose areaCode is 11. setCityList never
                // caches an empty list, so get(0) has an item whenever listCities is set.
                val code = listCities?.get(0)?.parentCode
                matchCode(code, listProvinces)?.name ?: ""
            }
            2 -> {
                val code = listCities?.get(0)?.parentCode
                matchCode(code, listCities)?.name ?: ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns the first city whose areaCode equals code, or null when code or the list is null or
     * nothing matches.
     */
    private fun matchCode(code: Int?, cities: List<City>?): City? {
        cities?.forEach {
            if (code != null && it.areaCode == code) return it
        }
        return null
    }

    /**
     * When the cache for currentLevel is null or empty, the grid is left as it is.
     */
    private fun setCurLevelCities() {
        if (currentLevel == 0 && !listProvinces.isNullOrEmpty()) {
            setCityList(listProvinces!!)
            return
        }
        if (currentLevel == 1 && !listCities.isNullOrEmpty()) {
            setCityList(listCities!!)
            return
        }
        if (currentLevel == 2 && !listDistrict.isNullOrEmpty()) {
            setCityList(listDistrict!!)
            return
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        appViewModel.mSelectedCities.observe(this) {
            // 主界面定位 顶部定位展示
            if (it.isNotEmpty() && it[0].isLocation) {
                requireView().findViewById<TextView>(R.id.tv_cur_location).text =
                    it[0].address
                requireView().findViewById<TextView>(R.id.tvStartLocateHint).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tvStartLocateHint).visibility = View.VISIBLE
            }
        }

        //搜索地点数据 更新到本页的RecyclerView中
        mViewModel.mSearchPlacesData.observe(this) { result ->
            if (result != null) {
                setPlaceList(result.places)
            }
        }

        mViewModel.mRealTimeData.observe(this) {
            if (it != null) {
                selectedCity?.let { city ->
                    city.temperature = it.temperature.toString() + "℃"
                    city.skycon = it.skycon
                }
                // Built whether or not selectedCity is set; the name then falls back to the text
                // "null".
                val choosePlaceData = ChoosePlaceData(
                    0,
                    isLocation = false,
                    name = selectedCity?.address.toString(),
                    temperature = it.temperature.toInt(),
                    skycon = it.skycon
                )
                mViewModel.insertChoosePlace(choosePlaceData)
            }
            // Ends the loading state started by a district click, even when the result is null.
            showSuccess()
        }
        mViewModel.mPlaceInsertResult.observe(this) { longId ->
            if (longId != null) {
                // Tells other screens through the activity-scoped event model that a place was
                // added.
                getEventViewModel(requireActivity()).addPlace.postValue(true)
            }
        }
        mViewModel.mChoosePlaceInsertResult.observe(this) { longId ->
            if (longId != null) {
                getEventViewModel(requireActivity()).addChoosePlace.postValue(true)
                // Leaves the screen only after the chosen place has been stored.
                requireView().findViewById<LinearLayout>(R.id.search_place)?.navigateUp()
            }
        }
        mViewModel.mSearchCityData.observe(this) { allCities ->
            if (allCities != null) {
                Log.d("searchCity", "result=$allCities")
                // Children of a clicked region replace the grid, and setCityList moves
                // currentLevel to their level.
                setCityList(allCities)
            }
        }
        mViewModel.mQueryCityResult.observe(this) { provinces ->
            if (provinces != null) {
                Log.d("searchCity", "result=$provinces")
                // Provinces are cached here so the back header can return to level 0.
                listProvinces = provinces
                setCityList(provinces)
            }
        }
        mViewModel.mGeoResult.observe(this) {
            // With no geocode the loading state is just ended, and no city is added.
            if (it != null && it.count > 0) {
                it.geocodes[0].run {
                    // The location text is "longitude,latitude": "116.4,39.9" gives longitude
                    // "116.4" and latitude "39.9".
                    val locations = this.location.split(",")
                    val longitude = locations[0]
                    val latitude = locations[1]
                    val address =
                        clickCity?.name.let { all -> return@let if (all.isNullOrEmpty()) if (this.district is String && this.district.isNotEmpty()) this.district else (if (this.city is String) this.city else "") else clickCity!!.name }
                    selectedCity = SelectedCity(
                        isLocation = false,
                        adCode = this.adcode.toString(),
                        address = address,
                        province = this.province,
                        city = if (this.city is String) this.city else "",
                        district = if (this.district is String) this.district else "",
                        lng = longitude,
                        lat = latitude
                    )
                    // Sent the same way as a SelectedCity built in the click handler.
                    mViewModel.addCity(selectedCity!!)
                }
            } else {
                showSuccess()
            }
        }
    }

    private fun setPlaceList(placeList: List<Place>) {
        // Reading a lateinit property before it is assigned throws, so search results are dropped
        // until searchAdapter exists.
        if (!::searchAdapter.isInitialized) return
        searchAdapter.setNewData(placeList)
    }

    private fun setCityList(cities: List<City>) {
        // An empty reply keeps the current level, caches and grid.
        if (cities.isEmpty()) return
        // The level comes from the first item only: a province's children at level 1 set
        // currentLevel to 1 and replace listCities.
        currentLevel = cities[0].level.also {
            when (it) {
                0 -> listProvinces = cities
                1 -> listCities = cities
                2 -> listDistrict = cities
            }
        }
        city4LevelAdapter.setNewData(cities)
    }

    /**
     * Set by the grid click handler and read by the mGeoResult observer to name the city.
     */
    private var clickCity: City? = null

    /**
     * Shared by the click handler, mGeoResult and mRealTimeData. The weather result fills in its
     * temperature and name.
     */
    private var selectedCity: SelectedCity? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters together with the view, so Place events no longer reach a fragment without a
        // view.
        EventBus.getDefault().unregister(this)
    }
}
