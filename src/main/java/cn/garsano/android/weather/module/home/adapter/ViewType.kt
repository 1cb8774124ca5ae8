/*
 * Holds the integer view-type ids that CommonItemBean.viewType carries and that MultiTypeAdapter
 * switches on. Ids with no branch there, such as TYPE_72_HOURS, get a blank holder.
 */
package cn.garsano.android.weather.module.home.adapter

interface ViewType {
    companion object {
        const val TYPE_HOME = 1
        const val TYPE_16_DAYS = 2
        const val TYPE_72_HOURS = 3
        const val TYPE_16_DAYS_NEW = 4

        const val TYPE_LIVING = 5

        const val TYPE_WEATHER_CHANGE = 6

        const val TYPE_NEWS = 7

        const val TYPE_AIR_QUALITY = 8

        const val TYPE_AD_LARGE = 9
        const val TYPE_AD_THREE = 10

        const val TYPE_CALENDAR = 11
        const val TYPE_MIDDLE_NEWS = 12

        const val TYPE_CALENDAR_AIR = 13

        const val TYPE_EXPRESS_AD_1 = 14
        const val TYPE_EXPRESS_AD_2 = 15
        const val TYPE_EXPRESS_AD_3 = 16
        const val TYPE_EXPRESS_AD_4 = 17
        const val TYPE_EXPRESS_AD_5 = 18

        const val TYPE_EXPRESS_AD_6 = 19

        /**
         * The ids are not in order, so a new id has to be checked against every existing one.
         */
        const val TYPE_WEATHER_VIDEO_BANNER = 41

        const val TYPE_HISTORY_TODAY = 24
    }
}
