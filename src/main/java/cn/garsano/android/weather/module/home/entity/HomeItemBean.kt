/*
 * Holds the data for the main home card: realtime conditions, 24-hour and daily forecasts with an
 * hourly min and max, alerts, location names and ads. setBannerAd takes a banner express ad and
 * hooks its callbacks. It stores the ad and its view in bannerView, then restyles a close icon
 * found by tag inside that view. The close icon detaches and hides the banner and clears
 * bannerView. onAdShow makes visible whatever view bannerView holds at that moment.
 */
package cn.garsano.android.weather.module.home.entity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.visibleAll
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime

import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class HomeItemBean : CommonItemBean() {
    override val viewType: Int
        get() = 1

    var realTime: RealTime.Realtime? = null
    var floatAd: TTNativeAd? = null
    var hour24Data: ArrayList<HourlyWeather>? = null

    var dailyList: ArrayList<DailyWeather>? = null
    var hour24Min: Int = 0
    var hour24Max: Int = 0

    private var bannerAd: TTNativeExpressAd? = null
    var isNetData: Boolean = false
    var warnList: List<AlertWeather>? = null
    var bannerView: View? = null
    var cityName: String? = null
    var areaCode: String? = null
    var keyPoint = ""
    var keyPointHour = ""
    var invalidate = false

    /**
     * Calls with null, or with the ad already stored, change nothing. A new ad gets its own
     * listener and replaces both the stored ad and bannerView.
     */
    fun setBannerAd(ad: TTNativeExpressAd?) {
        Log.d("bannerAd", "setBannerAd($ad)")
        if (this.bannerAd == ad)
            return
        if (ad == null)
            return


        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
            }

            override fun onAdClicked(p0: View?, p1: Int) {
            }

            override fun onAdShow(p0: View?, p1: Int) {
                // bannerView is read when the ad shows, so after the close icon clears it, this
                // does nothing.
                bannerView?.visibleAll()
                Log.d(this::class.java.name, "bannerAd onShow($p0, $p1)")
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                Log.d(this::class.java.name, "bannerAd onRenderFail($p1 , $p2)")
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                Log.d(this::class.java.name, "bannerAd onRenderSuccess()")
            }

        })
        bannerAd = ad
        bannerView = ad.expressAdView
        // A null express view ends setup here. Any other view must be a ViewGroup for this cast.
        val adView = bannerView as ViewGroup?



        if (adView == null)
            return

        val tag = "mob_ad_ivClose"
        // The close icon is looked up by tag. Without a matching ImageView, the banner keeps its
        // default close control.
        val ivclose = adView.findViewWithTag<ImageView>(tag)
        if (ivclose == null) {
            return
        }
        ivclose.apply {
            // Expects the icon's layout params to be RelativeLayout params. The icon becomes a
            // 30dp square with no margins except a -10dp bottom margin.
            val layoutp = (layoutParams as RelativeLayout.LayoutParams).apply {
                width = DisplayUtil.dp2px(context, 30)
                height = DisplayUtil.dp2px(context, 30)
                leftMargin = 0
                rightMargin = 0
                topMargin = 0
                bottomMargin = DisplayUtil.dp2px(context, -10)
            }
            layoutParams = layoutp
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.mipmap.close)
            setOnClickListener {
                Log.d("bannerAd", "$tag on click")
                // Detaches the view before hiding it. Dropping the reference keeps a later
                // onAdShow from making it visible again.
                bannerView?.removeParent()
                bannerView?.visibility = View.GONE
                bannerView = null
            }
        }
    }


}
