/*
 * Serves an interstitial through the mediation layer by loading a native ad with JADNative and
 * showing it in a custom Dialog. load stores the slot sizes and starts the request on the UI
 * thread. onLoadSuccess keeps the first material item and reports success. showAd calls
 * renderView, which inflates the layout, sizes the image and builds the dialog. renderView also
 * registers the click and close views, so exposure, click and close reach the mediation layer.
 * showAd then shows the dialog at the express size converted from dp. onDestroy cancels a showing
 * dialog and releases jdNative.
 */
package cn.garsano.android.ad.custom.jd

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.rouyun.weather.app.R
import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jd.ad.sdk.dl.addata.JADMaterialData
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.nativead.JADNative
import com.jd.ad.sdk.nativead.JADNativeInteractionListener
import com.jd.ad.sdk.nativead.JADNativeLoadListener
import com.jd.ad.sdk.nativead.JADNativeWidget

class JDInterstitialLoader : MediationCustomInterstitialLoader(), JADNativeLoadListener {
    private val TAG = "JDCustomerInterstitial"
    private var jdNative: JADNative? = null
    private var adView: ViewGroup? = null
    private var adDialog: Dialog? = null
    /**
     * Image size from the slot; renderView writes these values straight into the image view's
     * layout params without dp conversion.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    private var jdAdData: JADMaterialData? = null
    /**
     * Express size from the slot. It is treated as dp and converted with DisplayUtil.dip2px both
     * for the dialog window and for the inflated view.
     */
    private var expressViewWidth = 0f
    private var expressViewHeight = 0f
    /**
     * Set in load and used by showAd for the dp conversion; renderView uses the current activity
     * from MainApp instead.
     */
    private var context: Context? = null

    override fun load(context: Context?, adSlot: AdSlot, serviceConfig: MediationCustomServiceConfig) {
        val adId = serviceConfig.adnNetworkSlotId
        Log.d(TAG, "load ad id=$adId")
        // A null slot id fails at once, before any SDK object is created.
        if (adId == null) {
            callLoadFail(Const.LOAD_ERROR, "no id")
            return
        }
        this.context = context
        GlobalTask.uiThread {
            // The slot carries only the id, the ad type and the express width and height as the
            // image size.
            val slot = JADSlot.Builder()
                .setSlotID(adId)
                .setAdType(4)
                .setImageSize(adSlot.expressViewAcceptedWidth, adSlot.expressViewAcceptedHeight)
                .build()

            expressViewWidth = adSlot.expressViewAcceptedWidth
            expressViewHeight = adSlot.expressViewAcceptedHeight
            imageWidth = adSlot.imgAcceptedWidth
            imageHeight = adSlot.imgAcceptedHeight

            jdNative = JADNative(slot)
            jdNative?.loadAd(this@JDInterstitialLoader)
        }
    }

    override fun showAd(activity: Activity?) {
        Log.i(TAG, "showAd activity=$activity, adView=$adView")
        GlobalTask.uiThread {
            // renderView runs on each showAd call that has data, so every call inflates a new view
            // and replaces adDialog with a new, not yet showing dialog.
            jdAdData?.let { renderView(it) }
            val width = DisplayUtil.dip2px(context, expressViewWidth.toInt())
            val height = DisplayUtil.dip2px(context, expressViewHeight.toInt())
            // The window width and height are set after show(), using the express size converted
            // from dp; a dialog that is already showing is left as it is.
            if (null != adDialog && !adDialog!!.isShowing) {
                adDialog!!.show()
                adDialog!!.setCanceledOnTouchOutside(false)
                val layoutParams = adDialog!!.window?.attributes
                layoutParams?.width = width
                layoutParams?.height = height
                adDialog!!.window?.attributes = layoutParams
            }
            Log.d(TAG, "showAd view w=$width, h=$height")
        }
    }

    /**
     * Success is reported only after the data list is checked; a null or empty list reports
     * callLoadFail. A missing jadExtra counts as price 0.0. Only the first material item is kept.
     */
    override fun onLoadSuccess() {
        val ecpm = jdNative?.jadExtra?.let { it.price.toDouble() } ?: 0.0
        Log.i(TAG, "onLoadSuccess ecpm=${ecpm} dataList=${jdNative?.dataList}")
        val dataList = jdNative?.dataList
        if (dataList != null && dataList.size > 0) {
            jdAdData = dataList[0]
            dataList.forEach {
                Log.d(TAG, "data ==>mediaStyle=${it.mediaSpecSetType} mediaStyle=${it.mediaStyle} imgList=${it.imageUrls}")
            }
            if (biddingType == 1) {
                callLoadSuccess(ecpm)
            } else {
                callLoadSuccess()
            }
        } else {
            callLoadFail(Const.RENDER_FAIL, "no ad data")
        }
    }

    override fun onLoadFailure(code: Int, msg: String?) {
        callLoadFail(code, msg)
        Log.i(TAG, "onLoadFailure code=$code, msg=$msg")
    }

    private fun renderView(data: JADMaterialData) {
        // The dialog is attached to the current activity held by MainApp, not the activity passed
        // to showAd; a null reference makes the cast throw.
        val activity = MainApp.getInstance().getCurActRef().get() as Activity
        val inflater = activity.layoutInflater
        adView =
            inflater.inflate(R.layout.layout_native_interstitial, null) as ViewGroup
        // This view id comes from another library's R class, and the logo is set only if that view
        // is found in the layout.
        val logo = adView!!.findViewById<ImageView>(com.beizi.fusion.R.id.jad_logo)
        if (null != logo) {
            logo.setImageBitmap(JADNativeWidget.getJDLogo(activity))
        }
        val img =
            adView!!.findViewById<ImageView>(R.id.jad_native_insert_ad_img)
        val layoutParams = img.layoutParams
        layoutParams.width = imageWidth
        // A material taller than imageHeight is sized by its own aspect ratio at imageWidth. For
        // example, a 600x900 material with imageWidth 600 gives a scale of 0.667 and a height of
        // 900. Otherwise the slot's imageHeight is used as is.
        if (data.imageHeight > imageHeight) {
            val scale = data.imageWidth / data.imageHeight.toFloat()
            val imageHeight = (imageWidth / scale).toInt()
            layoutParams.height = imageHeight
        } else {
            layoutParams.height = imageHeight
        }
        img.layoutParams = layoutParams
        val close =
            adView!!.findViewById<View>(R.id.jad_close)
        adDialog =
            Dialog(activity, com.jd.ad.sdk.R.style.jad_native_insert_dialog)
        adDialog!!.setCancelable(true)

        adDialog!!.setContentView(adView!!)
        // Runs after setContentView; if the view has no layout params, its size is left to the
        // layout.
        var adViewLayoutParams = adView!!.layoutParams
        if (null != adViewLayoutParams) {
            val width = DisplayUtil.dip2px(activity, expressViewWidth.toInt())
            val height = DisplayUtil.dip2px(activity, expressViewHeight.toInt())
            adViewLayoutParams.width = width
            adViewLayoutParams.height = height
            adView?.layoutParams = adViewLayoutParams
            Log.d(TAG, "adView setSize w=$width h=$height")
        }
        val imgList = data.imageUrls
        // Only the first image URL is loaded, with center crop; with no URLs, no image is loaded.
        if (imgList != null && !imgList.isEmpty()) {
            val imgUrl: String = imgList.get(0)
            loadImage(activity, imgUrl, img, true)
        }
        val clickViewList: MutableList<View> = ArrayList()
        clickViewList.add(img)
        val closeViewList: MutableList<View> = ArrayList()
        closeViewList.add(close)
        // Only the image counts as a click target and only the close view closes the ad; exposure
        // is reported to the mediation layer as an interstitial show.
        jdNative?.registerNativeView(activity, adView!!, clickViewList, closeViewList, object : JADNativeInteractionListener {
            override fun onExposure() {
                callInterstitialShow()
                Log.i(TAG, "onExposure")
            }

            override fun onClick(view: View?) {
                Log.d(TAG, "onClick")
                callInterstitialAdClick()
            }

            // The dialog is dismissed before the close is reported, and only if it is still
            // showing.
            override fun onClose(view: View?) {
                Log.d(TAG, "onClose")
                if (adDialog != null && adDialog!!.isShowing) {
                    adDialog!!.dismiss()
                }
                callInterstitialClosed()
            }
        })
    }

    /**
     * Cancels the dialog only while it is showing, then destroys and clears jdNative; jdAdData and
     * adDialog keep their values.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adDialog != null && adDialog!!.isShowing) {
            if (adDialog != null) {
                adDialog!!.cancel()
            }
        }
        if (null != jdNative) {
            jdNative!!.destroy()
        }
        jdNative = null
    }

    /**
     * After the base handling, the bid result is only logged.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extras: Map<String, Any>?) {
        super.receiveBidResult(win, winnerPrice, loseReason, extras)
        Log.d(TAG, "receiveBidResult win=$win price=$winnerPrice reason=$loseReason")
    }


    /**
     * A null context skips loading; needCenterCrop chooses between a center-cropped Glide load and
     * a plain one into the same view.
     */
    fun loadImage(context: Context?, url: String?, view: ImageView, needCenterCrop: Boolean) {
        if (context == null) {
            return
        }
        if (needCenterCrop) {
            Glide.with(context)
                .load(url)
                .centerCrop()
                .into(view)
        } else {
            Glide.with(context)
                .load(url)
                .into(view)
        }
        Log.d(TAG, "loadImage needCenterCrop=$needCenterCrop url=$url")
    }

}
