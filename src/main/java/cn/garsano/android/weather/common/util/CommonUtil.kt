/*
 * Gathers shared helpers on one singleton: toasts, color lookup, reading a generic type argument
 * by reflection, WeChat checks and registration, bitmap text drawing and choosing a privacy page
 * by build flavor. The only value kept across calls is the ad identifier, stored through MmkvUtil
 * so later calls and launches reuse it.
 */
package cn.garsano.android.weather.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.garsano.android.weather.BuildConfig

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.utils.UMUtils

import java.lang.reflect.ParameterizedType
import java.util.UUID

object CommonUtil {
    // Product line this build belongs to
    private const val APP_BRAND = "rouyun"

    fun showToast(context:Context,string:String){
        Toast.makeText(context,string,Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the first type argument of t's generic superclass, e.g. for a subclass of Base<Foo> it
     * returns Foo's class; the casts throw ClassCastException if the superclass is not
     * parameterized or the argument is not a plain class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(t:Any):Class<T>{
        val parameterizedType = t.javaClass.genericSuperclass as ParameterizedType
        return parameterizedType.actualTypeArguments[0] as Class<T>
    }

    fun getColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * True for a non-null condition code containing "night" in any letter case; null gives false.
     */
    fun getNightString(skycon: String?):Boolean {
        return skycon != null && skycon.contains("night",ignoreCase = true)
    }

    /**
     * On the first call it strips the hyphens from a random UUID (32 hex chars), keeps the first
     * 16 and saves them, so later calls return the same id.
     */
    fun getBDCpuAdOuterId():String{
        val cacheId =  MmkvUtil.getString("cpu_ad_outer_id","")
        if(cacheId.isNotEmpty()) return cacheId
        val uuid = UUID.randomUUID().toString()
        val outerId = uuid.replace("-","").substring(0,16)
        MmkvUtil.putString("cpu_ad_outer_id",outerId)
        return outerId
    }

    fun isInstallWeiXin(mContext: Context): Boolean {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, BuildConfig.WX_APP_ID)
        // Either the SDK's own check or a package lookup is enough to return true.
        return iwxapi.isWXAppInstalled || UMUtils.isAppInstalled(mContext, "com.tencent.mm")
    }

    fun registerToWX(context: Context) {
        WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID, true).apply {
            registerApp(BuildConfig.WX_APP_ID)
        }
    }

    /**
     * Draws onto a mutable copy and leaves bm untouched; the caller's Paint is also changed to
     * full opacity with dithering and filtering.
     */
    private fun drawTextToBitmap(bm: Bitmap, text: String, paint: Paint, x: Float, y: Float): Bitmap {
        val bmpConfig = bm.config
        val dstBm = paint.run {
            this.alpha = 255
            this.isDither = true
            this.isFilterBitmap = true
            bm.copy(bmpConfig, true)
        }
        Canvas(dstBm).drawText(text, x, y, paint)
        return dstBm
    }

    fun getPrivacyUrl(): String {
        // The three shuyun flavors share one page. Because APP_BRAND is fixed, every other flavor
        // except rouyunHuawei and xifuVivo gets the second page, and those two each get their own.
        return if (BuildConfig.FLAVOR == "shuyunVivo" || BuildConfig.FLAVOR == "shuyunOppo"
                || BuildConfig.FLAVOR == "shuyunHonor")
            "https://privacy.weather.example/sy_honor_agree.html"
        else if(APP_BRAND == "rouyun" && BuildConfig.FLAVOR != "rouyunHuawei" && BuildConfig.FLAVOR != "xifuVivo")
            "https://privacy.weather.example/ry_honor_agree.html"
        else if(BuildConfig.FLAVOR == "xifuVivo")
            "https://www.weather.example/xf_agree_personalised.html"
        else "https://www.weather.example/ry_agree.html"
    }

    fun saveWaterMarkPic(bitmap: Bitmap,context: Context,externalSdCard: String){

    }

}
