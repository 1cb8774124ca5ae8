/*
 * Stores diary entries as JSON strings in a multi-process MMKV instance, keyed by each entry's
 * time turned into a string. Both write paths skip entries without an emotion. Reading back
 * decodes every stored key and drops any value that comes back null or fails to parse.
 */
package cn.garsano.android.weather.module.dairy

import cn.garsano.android.weather.common.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object DairyMMkv {

    private const val mapId = "dairy_mkv"

    fun putDairy(dairyData: DairyData) {
        if (dairyData.emotion != null) {
            // Entries with the same time overwrite each other, because time is the key.
            putDairy(dairyData.time.toString(), dairyData)
        }
    }

    fun deleteDairy(dairyData: DairyData) {
        // Removes by the same time key used on write, with no emotion check.
        MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).remove(dairyData.time.toString())
    }

    fun putDairyList(value: List<DairyData>) {
        for (v in value) {
            if (v.emotion != null) {
                putDairy(v.time.toString(), v)
            }
        }
    }

    fun getDairyList(): ArrayList<DairyData> {
        val mmkvWithID = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE)
        // A null key array from MMKV yields an empty list.
        val keys = mmkvWithID.allKeys() ?: return ArrayList()
        val result = ArrayList<DairyData>()

        if (keys.isNotEmpty()) {
            for (key in keys) {
                val item =  getDairy<DairyData>(key)
                if(item != null){
                    result.add(item)
                }
            }
        }
        return result

    }

    private fun <T> putDairy(key: String, value: T) {
        val mmkvWithID = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE)
        val json = Gson().toJson(value, (object : TypeToken<T>() {}).type)
        mmkvWithID.encode(key, json)
    }

    /**
     * Errors are logged and become null, which getDairyList skips.
     */
    private inline fun <reified T> getDairy(key: String): T? {
        var result: T? = null
        try {
            val mmkvWithID = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE)
            val string = mmkvWithID.decodeString(key)
            // A missing key gives a null string, which Gson turns into null.
            result = Gson().fromJson(string, (object : TypeToken<T>() {}).type)
        } catch (e: Exception) {
            Log.e("MMKV", e.message.toString())
        }
        return result
    }

}
