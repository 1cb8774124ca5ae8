/*
 * Builds Chinese weekday and relative-day labels, hour-precision stamps in the
 * "yyyy-MM-dd'T'HH:00" form, and day/night checks. Every relative-day test goes through
 * isToday(Long), which uses Android's DateUtils; yesterday and tomorrow are found by shifting the
 * time one day. Each call creates a new SimpleDateFormat.
 */
package cn.garsano.android.weather.common.util

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    private val weekStrList:ArrayList<String> =
        arrayListOf("星期日","星期一","星期二","星期三","星期四","星期五","星期六")
    private val zhouStrList:ArrayList<String> =
        arrayListOf("周日","周一","周二","周三","周四","周五","周六")

    fun getDayInZhou(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes zhouStrList,
        // which starts with Sunday.
        var int = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (int < 0) {
            int = 0
        }
        return zhouStrList[int]
    }

    fun getDayInWeekChn(date:Date):String{
        return SimpleDateFormat("E", Locale.CHINA).format(date)
    }

    fun getWeekShortName(date:Date):String{
        // Yesterday is tested first, then today and tomorrow; any other date falls back to the
        // short weekday name.
        if(isYesterday(date)){
            return "昨天"
        }else if(isToday(date)){
            return "今天"
        }else if(isTomorrow(date)){
            return "明天"
        }else{
            return getDayInZhou(date)
        }
    }

    fun isToday(date: Date): Boolean {
        return isToday(date.time)
    }
    fun isToday(l: Long): Boolean {
        return DateUtils.isToday(l)
    }

    fun isYesterday(date: Date):Boolean{
        // Adding one day (86,400,000 ms) moves a time from yesterday into today, e.g. yesterday at
        // 10:00 becomes today at 10:00.
        return isToday(date.time + 86400000)
    }

    fun isTomorrow(date: Date):Boolean{
        return isToday(date.time - 86400000)
    }

    /**
     * Returns a prefix ending in a comma and a space, or an empty string for other days, ready to
     * go before getHHmm's text.
     */
    fun todayOrYesterday(ms: Long): String {
        val date = Date(ms)
        return if (isToday(date)) {
            "今天, "
        } else if (isYesterday(date)) {
            "昨天, "
        } else {
            ""
        }
    }

    fun getHHmm(ms: Long): String {
        val date = Date(ms)
        return format(date, "HH:mm")
    }

    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }

    fun getDateMMDD(date: Date): String{
        return  SimpleDateFormat("MM/dd").format(date)
    }

    fun getDateMMYueDDRi(date:Date ):String{
        return  SimpleDateFormat("MM月dd日").format(date)
    }

    fun getCurHHmm(): String {
        return  SimpleDateFormat("HH:mm").format(Date())
    }

    fun getCurHH00(): String {
        return  SimpleDateFormat("HH:00").format(Date())
    }
    /**
     * True when date begins with the current hour's stamp, e.g. at 14:37 any string starting with
     * today's "T14:00" stamp.
     */
    fun isNowHour(date: String): Boolean {
        val hour00 =  SimpleDateFormat("yyyy-MM-dd'T'HH:00").format(Date())
        return date.startsWith(hour00)
    }

    fun isDayHour(day:Long,time:String):Boolean{
        val hour00 =  SimpleDateFormat("yyyy-MM-dd'T'HH:00").format(day)
        return time.startsWith(hour00)
    }

    fun isNightNow(sunRise:String?,sunSet:String?):Boolean {
        val curHHmm = DateTimeUtil.getCurHHmm()
        // Compares zero-padded HH:mm strings as text, so "06:30" < "18:45" holds just as the times
        // do; anything from sunrise to sunset inclusive counts as day.
        return if (curHHmm >= sunRise!! && curHHmm <= sunSet!!) {
            false
        } else
            true
    }

    fun parseCaiyunDate(cyDate:String):Date{
        // Empty input gives the current time. Otherwise parsing starts at the first character and
        // needs the literal ":00" after the hour; any text after that is ignored.
        if(cyDate.isEmpty()) return Date()
        return SimpleDateFormat("yyyy-MM-dd'T'HH:00").parse(cyDate)
    }

    fun getDayInfo(date: Date):String{
        return when{
            isToday(date) -> "今天"
            isTomorrow(date) -> "明天"
            isYesterday(date) -> "昨天"
            else -> getDateMMDD(date)
        }
    }

    /**
     * Two dates match only when era, year and day of year agree in the default calendar; a null on
     * either side gives false.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 != null && date2 != null) {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            val isSameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            val isSameEra = cal1[Calendar.ERA] == cal2[Calendar.ERA]
            val isSameDay = cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
            return isSameYear && isSameEra && isSameDay
        }
        return false
    }

    fun getDay00():String{
        // The pattern's literal 00:00 yields today's midnight stamp.
        return SimpleDateFormat("yyyy-MM-dd'T'00:00").format(System.currentTimeMillis())
    }

    fun getLastHH():String{
        // One hour before now, so just after midnight it yields the previous day's 23:00.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:00").format(System.currentTimeMillis() - 3600000)
    }

}
