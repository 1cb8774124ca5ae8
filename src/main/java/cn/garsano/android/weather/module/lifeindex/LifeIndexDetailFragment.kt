/*
 * Shows a per-day list for one of six life indices, switched by a radio group. initData asks the
 * ViewModel to load weather for CurrentCity. Each mDailyData emission rebuilds six per-type lists
 * from the daily forecast, and then checkDefaultButton checks the tab chosen by the "index"
 * argument. The radio group's listener copies that tab's list into dataList, the list backing the
 * adapter.
 */
package cn.garsano.android.weather.module.lifeindex

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.databinding.LifeIndexDetailFragmentBinding
import cn.garsano.android.weather.module.lifeindex.adapter.LifeIdxAdapter

/**
 * 指数详情
 */
class LifeIndexDetailFragment : BaseLifeCycleFragment<LifeIdxViewModel, LifeIndexDetailFragmentBinding>() {

    /**
     * Refilled in place by setAdapterData rather than replaced, because the adapter was built with
     * this instance.
     */
    private val dataList: ArrayList<LifeIndexDaily> = arrayListOf()

    private val sportList: MutableList<LifeIndexDaily> = mutableListOf()

    private val carList: MutableList<LifeIndexDaily> = mutableListOf()

    private val dressingList: MutableList<LifeIndexDaily> = mutableListOf()

    private val uvList: MutableList<LifeIndexDaily> = mutableListOf()

    private val comfortList: MutableList<LifeIndexDaily> = mutableListOf()

    private val coldList: MutableList<LifeIndexDaily> = mutableListOf()

    private val adapter = LifeIdxAdapter(dataList)

    /**
     * Read lazily from the arguments; without arguments, or without an "index" key (getInt then
     * returns 0), the Sport tab is the default.
     */
    private val defIdx: Int by lazy {
        arguments?.getInt("index") ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.life_index_detail_fragment
    }

    override fun initView() {
        super.initView()

        requireView().findViewById<ImageView>(R.id.ivBack).onSingleClick { navUp(it) }

        // Fires only when the checked button changes; ids not listed leave dataList as it is.
        requireView().findViewById<RadioGroup>(R.id.tabGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tabSport -> setAdapterData(sportList)
                R.id.tabCold -> setAdapterData(coldList)
                R.id.tabComfort -> setAdapterData(comfortList)
                R.id.tabDressing -> setAdapterData(dressingList)
                R.id.tabCar -> setAdapterData(carList)
                R.id.tabUV -> setAdapterData(uvList)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun initData() {
        super.initData()
        mViewModel.loadWeatherMixed(CurrentCity.lng, CurrentCity.lat)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mDailyData.observe(this, { daily ->
            // 设置成功
            showSuccess()
            sportList.clear()
            carList.clear()
            dressingList.clear()
            uvList.clear()
            comfortList.clear()
            coldList.clear()
            // The days come from the carWashing series, and the other life-index series,
            // air_quality.aqi and skycon are read at the same index. Each must therefore hold at
            // least as many days, or the lookup throws.
            daily.life_index?.let { life_index ->
                life_index.carWashing.forEachIndexed { index, element ->
                    var date = DateTimeUtil.parseCaiyunDate(element.date)
                    // Sport has no life-index series of its own. Its title and level come from
                    // that day's average China AQI, truncated to Int, together with the skycon
                    // description.
                    sportList.add(LifeIndexDaily(IndexType.SPORT, date,
                            WeatherUtils.getAqiSport(daily.air_quality.aqi[index].avg.chn
                                    .toInt(), daily.skycon[index].desc()),
                            WeatherUtils.getSportIdx(daily.air_quality.aqi[index].avg.chn
                                    .toInt(), daily.skycon[index].desc())
                    ))
                    // The lists are cleared before each emission, so they hold one set of days.
                    carList.add(LifeIndexDaily(IndexType.CAR, date, element.desc, WeatherUtils.getCarIdx(element.index)))
                    dressingList.add(LifeIndexDaily(IndexType.DRESSING, date,
                            WeatherUtils.getDressingDesc(life_index.dressing[index].index),
                            WeatherUtils.getDressingIdx(life_index.dressing[index].index)))
                    uvList.add(LifeIndexDaily(IndexType.UV, date, life_index.ultraviolet[index].desc, WeatherUtils.getUVIdxDay(life_index.ultraviolet[index].index)))
                    comfortList.add(LifeIndexDaily(IndexType.COMFORT, date, life_index.comfort[index].desc, WeatherUtils.getComfortIdx(life_index.comfort[index].index)))
                    coldList.add(LifeIndexDaily(IndexType.COLD, date, life_index.coldRisk[index].desc, WeatherUtils.getCarIdx(life_index.coldRisk[index].index)))
                }
            }

            // Runs after all six lists are rebuilt, so that checking the default tab through the
            // radio group listener loads one of them into the adapter.
            checkDefaultButton()
        })
    }

    /**
     * Copies the given list into dataList and signals a full data-set change, so the per-type list
     * itself is never handed to the adapter.
     */
    private fun setAdapterData(list: List<LifeIndexDaily>) {
        dataList.clear()
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun checkDefaultButton() {
        // Values 0 to 5 follow the order of IndexType; any other value checks nothing and leaves
        // the adapter's list as it was.
        when (defIdx) {
            0 -> requireView().findViewById<RadioButton>(R.id.tabSport).isChecked = true
            1 -> requireView().findViewById<RadioButton>(R.id.tabCar).isChecked = true
            2 -> requireView().findViewById<RadioButton>(R.id.tabDressing).isChecked = true
            3 -> requireView().findViewById<RadioButton>(R.id.tabUV).isChecked = true
            4 -> requireView().findViewById<RadioButton>(R.id.tabComfort).isChecked = true
            5 -> requireView().findViewById<RadioButton>(R.id.tabCold).isChecked = true
        }
    }

}
