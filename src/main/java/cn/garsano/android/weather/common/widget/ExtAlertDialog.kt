/*
 * Shows a full-width, centred dialog that can hold two native ad views and two buttons, and
 * reports button taps through a callback. onCreate sizes the window, inflates the layout and then
 * wires the views in initView. The ad passed as ad goes into adView inside adContainer, and
 * bottomAd goes into bottomAdView inside adContainer1; each is shown only when both the ad and its
 * container exist. If setCallback is not called before a tap, either button just dismisses the
 * dialog.
 */
package cn.garsano.android.weather.common.widget

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

class ExtAlertDialog(var activity: Activity, var ad: TTNativeAd?, var bottomAd: TTNativeAd?) : AlertDialog(activity, R.style.dialog_2_button) {
    private var clickListener: ExtDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 去除窗口默认内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Reassigning attributes below is what pushes the changed width to the window, because
        // changing the field alone does not apply it.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = window?.attributes
        window?.setGravity(Gravity.CENTER)
        // The content is set before initView, because every findViewById there needs the inflated
        // layout.
        setContentView(R.layout.layout_ext_alert)
        initView()
    }

    private fun initView() {
        // 渠道在编译时固定
        if ("vivo" == "beizi" || "vivo" == "beiziTest") {
            FeedAdManager.loadGmBeiziTestNative { ad: TTFeedAd -> findViewById<NativeAdFrameLayout>(R.id.adView)?.start(activity, ad, findViewById<FrameLayout>(R.id.adContainer)) }
        } else {
            if (null != findViewById<FrameLayout>(R.id.adContainer) && ad != null) {
                val adView = findViewById<NativeAdFrameLayout>(R.id.adView)
                adView?.start(activity, ad!!, findViewById<FrameLayout>(R.id.adContainer))
            }
        }

        if (null != findViewById<FrameLayout>(R.id.adContainer1) && bottomAd != null) {
            val bottomAdView = findViewById<NativeAdFrameLayout>(R.id.bottomAdView)
            bottomAdView?.start(activity, bottomAd!!, findViewById<FrameLayout>(R.id.adContainer1))
        }
        // Positive fires the callback before dismissing, while negative dismisses first, and a
        // null callback means the tap only closes the dialog.
        findViewById<TextView>(R.id.tvPositive)?.onSingleClick {
            clickListener?.onPositive()
            dismiss()
        }
        findViewById<TextView>(R.id.tvNegative)?.onSingleClick {
            dismiss()
            clickListener?.onNegative()
        }
    }

    interface ExtDialogCallback {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Returns this so the call can be chained, for example ExtAlertDialog(a, ad,
     * null).setCallback(cb).show().
     */
    fun setCallback(callback: ExtDialogCallback): ExtAlertDialog {
        clickListener = callback
        return this
    }
}
