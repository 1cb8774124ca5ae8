/*
 * Keeps red-packet sign-in state in a multi-process MMKV store: a cent total that starts at 3000,
 * a set of sign-in date strings, a counter keyed by date string, and boolean flags.
 */
package cn.garsano.android.weather.module.redpacket.util

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date

object SignMkv {
    private val mkv = MMKV.mmkvWithID("jy_red_pack_mkv", MMKV.MULTI_PROCESS_MODE)

    private const val KEY_SIGN_RECORD = "jy_red_pack_sign_rec"

    fun getTotalCent(): Int {
        return mkv.decodeInt("total_amount_cent", 3000)
    }

    /**
     * Reads, adds and writes back, returning the new total; for example, 3000 plus 50 stores and
     * returns 3050.
     */
    fun addCent(amount: Int) = getTotalCent().plus(amount).let {
        mkv.encode("total_amount_cent", it)
        it
    }

    fun getSignRecord() : ArrayList<String> {
        return mkv.decodeStringSet(KEY_SIGN_RECORD)?.let { ArrayList(it.toList()) } ?: ArrayList()
    }

    /**
     * The record is saved as a set, so a repeated date string adds nothing, and the return value
     * is the count of distinct entries.
     */
    fun addSignFinishRecord() : Int {
        val recordList = getSignRecord()
        recordList.add(SimpleDateFormat("yyyyMMDD").format(Date()))
        mkv.encode(KEY_SIGN_RECORD, HashSet(recordList))
        return HashSet(recordList).size
    }

    fun getSignRedPackCount() = mkv.decodeInt(SimpleDateFormat("yyyyMMDD").format(Date()), 0)

    fun addSignRedPackCount() = getSignRedPackCount().plus(1).let {
        mkv.encode(SimpleDateFormat("yyyyMMDD").format(Date()), it)
        it
    }

    /**
     * Returns true only on the first call, then stores false so later calls get false.
     */
    fun isFirstPop() = mkv.decodeBool("is_first_pop", true).also {
        if (it) mkv.encode("is_first_pop", false)
    }

    fun getBool(key: String) = mkv.decodeBool(key, false)

    fun saveBool(key: String, value: Boolean) {
        mkv.encode(key, value)
    }
}
