package cn.garsano.android.weather.common

import cn.garsano.android.weather.model.SelectedCity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the user's selected cities across runs, as JSON in MMKV, in list order.
 */
object CityHelper {
    private const val mapId = "city_mmkv"
    private const val KEY_SELECTED_CITIES = "selected_cities"

    suspend fun loadSelectedCities(): ArrayList<SelectedCity> = withContext(Dispatchers.IO) {
        val json = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).decodeString(KEY_SELECTED_CITIES, null)
        if (json.isNullOrEmpty()) {
            ArrayList()
        } else {
            Gson().fromJson<ArrayList<SelectedCity>>(json, object : TypeToken<ArrayList<SelectedCity>>() {}.type)
        }
    }

    suspend fun saveSelectedCities(cities: ArrayList<SelectedCity>) = withContext(Dispatchers.IO) {
        MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).encode(KEY_SELECTED_CITIES, Gson().toJson(cities))
    }
}
