/*
 * Shows the saved cities in a one-column list, with a title bar for going back and toggling edit
 * mode, plus a button to add a city. The shared appViewModel's mSelectedCities feeds the adapter,
 * with an empty location placeholder put first when no located city leads the list. Tapping a row
 * makes it the current place through appViewModel and navigates up. Deleting goes through
 * appViewModel, and relocating goes through MainActivity's permission and location calls.
 */
package cn.garsano.android.weather.module.chooseplace.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.databinding.FragmentListBinding
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.chooseplace.adapter.SelectedCityAdapter
import cn.garsano.android.weather.module.chooseplace.viewmodel.ChoosePlaceViewModel
import cn.garsano.android.weather.module.main.view.MainActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xdroid.toaster.Toaster

class ChoosePlaceFragment : BaseLifeCycleFragment<ChoosePlaceViewModel, FragmentListBinding>() {


    private lateinit var mHeaderView: View
    override fun initView() {
        super.initView()
        //上拉下拉禁用
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isEnabled = false
        // initAdapter assigns the lateinit cityAdapter, and the header's click handler and the
        // list observers all use it.
        initAdapter()
        initHeaderView()
        requireView().findViewById<TextView>(R.id.tvAddCity).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvAddCity).onSingleClick {
            goAddCity()
        }
    }

    private fun initRefresh(){
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.bluebackground))
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setColorSchemeColors(Color.WHITE)
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setOnRefreshListener {
            initData()
        }
    }

    private fun initHeaderView() {
        val titleBar = requireView().findViewById<View>(R.id.titleBar)
        // The title bar is kept as mHeaderView so goAddCity has a view to navigate from.
        mHeaderView = titleBar
        titleBar.findViewById<TextView>(R.id.detail_title).text = "添加的城市"
        titleBar.findViewById<ImageView>(R.id.detail_start).visibility = View.VISIBLE
        titleBar.findViewById<ImageView>(R.id.detail_end).visibility = View.VISIBLE
        titleBar.findViewById<ImageView>(R.id.detail_end).isSelected = false
        // The end icon's selected state is the edit-mode flag. Each tap flips it, copies it into
        // the adapter and rebinds every row to show the new mode.
        titleBar.findViewById<ImageView>(R.id.detail_end).onSingleClick {
            it.isSelected = !it.isSelected
            cityAdapter.isEditMode = it.isSelected
            cityAdapter.notifyDataSetChanged()
        }

        titleBar.findViewById<ImageView>(R.id.detail_start).onSingleClick {
            it.navigateUp()

        }
    }

    private fun goAddCity() {
        navigate(mHeaderView, R.id.choosePlaceFragment, R.id.action_choosePlaceFragment_to_addCityFragment)
    }

    override fun initData() {
        // This only stops a spinner that is already showing. No data is reloaded here.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing = false
        }
    }

    override fun initDataObserver() {
        // Any non-null add-place event asks the view model to reload all chosen places.
        requireActivity().getEventViewModel().addChoosePlace.observe(this) {
            it?.apply {
                mViewModel.queryAllChoosePlace()
            }
        }

        appViewModel.mSelectedCities.observe(this) { it ->
            val list = arrayListOf<SelectedCity>()
            // 列表首项不是定位城市时，补一个空的定位占位项
            if ((it.isNotEmpty() && it[0].isLocation.not()) || it.isEmpty()) {
                // Example: for [A, B], where A is not a location entry, the adapter gets
                // [placeholder, A, B]. For an empty list it gets only the placeholder, so the
                // adapter always has a first row.
                list.add(
                        SelectedCity(
                                isLocation = true,
                                address = "",
                                city = "",
                                skycon = "",
                                adCode = "",
                                province = "",
                                lng = "",
                                lat = ""
                        )
                )
            }
            list.addAll(it)
            cityAdapter.setNewData(list)
        }

        // Each non-null current place is forwarded by posting true to the changeCurrentPlace
        // event.
        appViewModel.mCurrentPlace.observe(this) {
            it?.apply {
                requireActivity().getEventViewModel().changeCurrentPlace.postValue(true)
            }
        }

        showSuccess()
    }

    /**
     * The city is removed through appViewModel, and the list here is redrawn only when
     * mSelectedCities emits again. The addCity event is posted as well.
     */
    private fun deleteCity(city: SelectedCity) {
        appViewModel.deleteSelectedCity(city)
        requireActivity().getEventViewModel().addCity.postValue(true)
    }

    private fun relocate() {
        // Relocating needs a MainActivity host, and any other host does nothing. In visitor mode
        // the privacy alert comes first, and permission is requested only from its callback.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).let {
                if (MmkvUtil.isVisitorMode()) {
                    it.showPrivacyAlert {
                        requestPms(it)
                    }
                } else {
                    requestPms(it)
                }
            }
        }
    }

    private fun requestPms(it: MainActivity) {
        it.requestLocationPms({
            it.startLocation()
        })
    }

    /**
     * Receives a located city from EventBus on the main thread. It makes index 0 the current place
     * and then navigates up from the list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocateResult(city: SelectedCity) {
        setCurCity(0)
        requireView().findViewById<RecyclerView>(R.id.mRvArticle)?.let {
            it.navigateUp()
        }
    }

    // 首项为已定位城市时位置不变，否则跳过首个占位项
    private fun setCurCity(it: Int) {
        // Example with rows [placeholder, A, B]: tapping B at position 2 gives 1, which is B's
        // index in mSelectedCities, since that list has no placeholder. With rows [located X, A],
        // position 1 stays 1. Position 0, negative positions and positions past the end all map to
        // 0.
        appViewModel.changeCurrentPlace(
                if (it <= 0 || it >= cityAdapter.itemCount) {
                    0
                } else {
                    // This line is reached only when the position is between 1 and itemCount - 1,
                    // so item 0 exists.
                    val firstCity = cityAdapter.getItem(0)!!
                    if (firstCity.isLocation && firstCity.adCode.isNotEmpty()) it else it - 1
                }
        )
    }

    private fun initAdapter() {
        cityAdapter = SelectedCityAdapter(R.layout.selected_city_item, null)
        requireView().findViewById<RecyclerView>(R.id.mRvArticle).layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.mRvArticle).adapter = cityAdapter

        cityAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRvArticle))
        cityAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.ivDelete -> {
                    // When the first row is a placeholder with an empty adCode, two rows mean only
                    // one real city, so the delete is refused. A single row is refused the same
                    // way.
                    if ((adapter.getItem(0) as SelectedCity).adCode.isEmpty() && adapter.itemCount == 2) {
                        Toaster.toast("至少留有一个城市")
                        return@setOnItemChildClickListener
                    }

                    if (adapter.itemCount == 1) {
                        Toaster.toast("至少留有一个城市")
                        return@setOnItemChildClickListener
                    }
                    deleteCity(adapter.getItem(position) as SelectedCity)
                }
                R.id.tvLocate -> {
                    relocate()
                }

            }
        }

        // A row tap makes that city current and then leaves this screen.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            setCurCity(position)
            view.navigateUp()
        }
    }

    private lateinit var cityAdapter: SelectedCityAdapter

    override fun getLayoutId() = R.layout.fragment_list

}
