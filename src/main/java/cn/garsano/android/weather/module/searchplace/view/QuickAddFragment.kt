/*
 * A fragment that lists hot cities and hot attractions in a four-column grid. initData asks the
 * view model for the hot list. The observer keeps that list, and setQuickCities rebuilds the rows
 * from it together with the app-wide selected cities, so the rows are rebuilt whenever either one
 * changes. A tap on a city not yet added shows loading and hands the city to the view model. When
 * realtime weather arrives, the fragment fills it into the SelectedCity it kept, clears the
 * loading state and posts the addCity event.
 */
package cn.garsano.android.weather.module.searchplace.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.searchplace.adapter.QuickAddCityAdapter
import cn.garsano.android.weather.module.searchplace.model.QuickCity
import cn.garsano.android.weather.module.searchplace.model.QuickCityJson
import cn.garsano.android.weather.module.searchplace.viewmodel.SearchPlaceViewModel

/**
 * 快速添加: hot cities and hot attractions, each a title row over a grid. Cities already chosen
 * show selected; tapping another adds it, and the page returns home once its weather is loaded.
 */
class QuickAddFragment : BaseLifeCycleFragment<SearchPlaceViewModel, ViewDataBinding>() {

    /**
     * Items carry a type: 0 for a title row and 1 for a city cell.
     */
    private lateinit var quickAdapter: QuickAddCityAdapter
    /**
     * This is kept so that changes to the selected cities can rebuild the rows without querying
     * again.
     */
    private var quickCityJson: QuickCityJson? = null
    /**
     * The city being added is kept here for the realtime observer to fill in.
     */
    private var selectedCity: SelectedCity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_add
    }

    override fun initView() {
        super.initView()
        // The content comes only from observers, so the page is shown at once.
        showSuccess()
        quickAdapter = QuickAddCityAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.quickAddRecycler).apply {
            layoutManager = GridLayoutManager(requireContext(), 4).apply {
                // Title rows (type 0) span the whole width, city cells take one column.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (quickAdapter.getItemViewType(position) == 0) spanCount else 1
                }
            }
            adapter = quickAdapter
        }
        quickAdapter.setOnItemClickListener { _, _, position ->
            val item = quickAdapter.getItem(position)
            val city = item?.city
            // Titles and cities already chosen do nothing; every hot city has coordinates.
            if (city == null || item.isAdd) return@setOnItemClickListener
            // Loading stays on until the realtime observer calls showSuccess.
            showLoading()
            // The SelectedCity comes from getSelectCity and is kept here for the weather that
            // follows.
            selectedCity = mViewModel.getSelectCity(city)
            mViewModel.addCity(selectedCity!!)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.queryHotCities()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mQuickCityData.observe(viewLifecycleOwner) {
            quickCityJson = it
            setQuickCities()
        }
        // Rebuilding here keeps each cell's chosen mark in step with the app-wide list.
        appViewModel.mSelectedCities.observe(viewLifecycleOwner) {
            setQuickCities()
        }
        // A null result still ends loading and posts the event; only the temperature and skycon
        // are left unset.
        mViewModel.mRealTimeData.observe(viewLifecycleOwner) { realtime ->
            realtime?.let {
                selectedCity?.apply {
                    // For example, a temperature of 23 gives the text "23℃".
                    temperature = "${it.temperature}℃"
                    skycon = it.skycon
                }
            }
            showSuccess()
            // AddCityFragment goes back home on this event.
            getEventViewModel().addCity.postValue(true)
        }
    }

    private fun setQuickCities() {
        val json = quickCityJson ?: return
        // The adCodes of the chosen cities are matched below against each hot city's areaCode as
        // text, so an areaCode of 110100 matches "110100".
        val added = appViewModel.mSelectedCities.value.orEmpty().map { it.adCode }
        val list = ArrayList<QuickCity>()
        fun addGroup(title: String, cities: List<City>) {
            // An empty group adds nothing, not even its title row.
            if (cities.isEmpty()) return
            list.add(QuickCity(0, null, title))
            cities.mapTo(list) { QuickCity(1, it, isAdd = "${it.areaCode}" in added) }
        }
        addGroup("热门城市", json.hotCity)
        addGroup("热门景点", json.hotAttractions)
        // The whole list is replaced on every rebuild.
        quickAdapter.setNewData(list)
    }
}
