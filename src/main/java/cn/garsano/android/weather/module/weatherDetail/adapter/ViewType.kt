/*
 * Holds integer codes that identify item view types: one group for 15-day detail lists, one for
 * air-quality screens, plus calendar and video-banner codes. Codes used in the same adapter must
 * stay distinct.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

interface ViewType {
    companion object {
//    下面为15日天气详情类型
        var TYPE_15DETAIL_WEATHER = 1
        var TYPE_15DETAIL_CONSTELLATION = 2
        var TYPE_15DETAIL_AQI = 3
        var TYPE_15DETAIL_HOUR24 = 4
        var TYPE_15DETAIL_LIVING = 5
        var TYPE_15DETAIL_AD = 8
        
        //        下面为空气品质类型
        var TYPE_AIR_QUALITY_TOP = 9
        var TYPE_AIR_QUALITY_HEALTH = 10
        var TYPE_AIR_QUALITY_15DAY = 11
        var TYPE_AIR_QUALITY_POSITION = 12
        var TYPE_AIR_QUALITY_24HOURS = 13
        var TYPE_AIR_EXPRESS_AD = 14
        var TYPE_15DETAIL_CALENDAR = 21
        var TYPE_WEATHER_VIDEO_BANNER = 41
    }
    
    
}
