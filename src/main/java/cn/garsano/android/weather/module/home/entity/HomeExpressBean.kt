/*
 * Ad slot item for the home list. Its view type is its position, which defaults to 12, and
 * equality compares only positions, so two slots at one position count as equal.
 */
package cn.garsano.android.weather.module.home.entity

import android.view.View

import cn.garsano.android.weather.common.util.RandomUtils

import com.bytedance.sdk.openadsdk.TTNativeAd

class HomeExpressBean(val city:String="",val position:Int=12) : CommonItemBean() {
    var ad : TTNativeAd? = null
    var adView : View? = null
    var isLoading:Boolean = false
    /**
     * A random id per instance, which equals ignores.
     */
    val beanId = RandomUtils.nextInt()

   override val viewType: Int
        get() = position


    override fun equals(other: Any?): Boolean {
        if (other is HomeExpressBean){
            return (other.position == this.position)
        }
        return super.equals(other)
    }
}
