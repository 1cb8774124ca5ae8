package cn.garsano.android.weather.common

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.common.state.StateType
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.module.chooseplace.model.database.ChoosePlaceDataBase
import cn.garsano.android.weather.module.searchplace.model.CityWithParent
import cn.garsano.android.weather.module.searchplace.model.database.CityDataBase
import cn.garsano.android.weather.module.searchplace.model.database.PlaceDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's Room look-ups: the city table shipped with the app (provinces, cities, districts),
 * saved places and chosen places. Suspending calls run on the IO dispatcher; queryCityGeoByCode
 * blocks and must be called off the main thread.
 */
object RoomHelper {

    private val cityDao
        get() = CityDataBase.getInstance(BaseApplication.app)!!.cityDao()

    private val placeDao
        get() = PlaceDataBase.getInstance(BaseApplication.app)!!.placeDao()

    private val choosePlaceDao
        get() = ChoosePlaceDataBase.getInstance(BaseApplication.app)!!.choosePlaceDao()

    suspend fun queryAllPlace(loadState: MutableLiveData<State>): MutableList<Place> =
        withContext(Dispatchers.IO) {
            placeDao.queryAllPlace().toMutableList().also { postLoaded(loadState, it) }
        }

    suspend fun queryAllChoosePlace(loadState: MutableLiveData<State>): List<ChoosePlaceData>? =
        withContext(Dispatchers.IO) {
            choosePlaceDao.queryAllPlace().also { postLoaded(loadState, it) }
        }

    suspend fun insertPlace(place: Place): Long = withContext(Dispatchers.IO) {
        placeDao.insertPlace(place)
    }

    suspend fun insertChoosePlace(choosePlaceData: ChoosePlaceData): Long = withContext(Dispatchers.IO) {
        choosePlaceDao.insertPlace(choosePlaceData)
    }

    /**
     * Sets the temperature and skycon of the chosen place with this name; no name changes nothing.
     */
    suspend fun updateChoosePlace(temperature: Int, skycon: String?, name: String?) {
        if (name == null) return
        withContext(Dispatchers.IO) {
            choosePlaceDao.updateChoosePlace(temperature, skycon ?: "", name)
        }
    }

    suspend fun queryAllProvince(): List<City>? = withContext(Dispatchers.IO) {
        cityDao.queryAllProvince()
    }

    /**
     * Cities whose name, pinyin or pinyin initials contain the term, each with its chain of parents.
     */
    suspend fun queryCityByName(name: String): List<CityWithParent>? = withContext(Dispatchers.IO) {
        cityDao.queryCityByName(name).map { withParents(it) }
    }

    suspend fun queryCityByParentCode(parentCode: Int): List<City>? = withContext(Dispatchers.IO) {
        cityDao.queryCityByParentCode(parentCode)
    }

    fun queryCityGeoByCode(code: Int): City? {
        return cityDao.queryCityGeoByAreaCode(code)
    }

    private fun withParents(city: City): CityWithParent {
        val item = CityWithParent(city)
        var child = item
        var parentCode = city.parentCode ?: 0
        while (parentCode != 0) {
            val parent = cityDao.queryCityGeoByAreaCode(parentCode) ?: break
            child.parent = CityWithParent(parent)
            child = child.parent!!
            parentCode = parent.parentCode ?: 0
        }
        return item
    }

    private fun postLoaded(loadState: MutableLiveData<State>, list: List<*>?) {
        loadState.postValue(State(if (list.isNullOrEmpty()) StateType.EMPTY else StateType.SUCCESS))
    }
}
