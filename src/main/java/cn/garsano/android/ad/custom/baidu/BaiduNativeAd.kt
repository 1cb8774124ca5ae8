/*
 * Wraps an already-loaded Baidu NativeResponse as a mediation custom native ad. The constructor
 * copies the response's text, images, sizes and app details into the base class setters. It also
 * chooses an image mode from the slot width and material type, and an interaction type from the
 * action type. registerView then binds the response to the host's views on the UI thread,
 * forwarding click and exposure events. At the same time it installs a dislike handler that
 * reports a selection at once without showing any UI.
 */
package cn.garsano.android.ad.custom.baidu

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomNativeDislikeDialog

class BaiduNativeAd(context: Context, adSlot: AdSlot, val resp: NativeResponse) : MediationCustomNativeAd() {

    init {
        // App info is built only when the response has a package name; otherwise null is set. The
        // app name is taken from brandName.
        val appInfo = if (resp.appPackage.isNullOrEmpty()){
            null
        }else{
            MediationNativeAdAppInfo().apply {
                appName = resp.brandName
                privacyAgreement = resp.appPrivacyLink
                permissionsUrl = resp.appPermissionLink
                versionName = resp.appVersion
            }
        }
        setNativeAdAppInfo(appInfo)
        setTitle(resp.title)
        setDescription(resp.desc)
        setActionText(resp.actButtonString)
        setIconUrl(resp.iconUrl)
        setImageUrl(resp.imageUrl)
        setSource("bd")
        // The video and image sizes both use the main picture's width and height.
        setVideoWidth(resp.mainPicWidth)
        setVideoHeight(resp.mainPicHeight)
        setImageWidth(resp.mainPicWidth)
        setImageHeight(resp.mainPicHeight)
        setImageList(resp.multiPicUrls)
        setPackageName(resp.appPackage)
        // Each field is written as a separate debug line.
        listOf(
            "title=${resp.title}",
            "desc=${resp.desc}",
            "appPackage=${resp.appPackage}",
            "actButtonString=${resp.actButtonString}",
            "iconUrl=${resp.iconUrl}",
            "imageUrl=${resp.imageUrl}",
            "mainPicWidth=${resp.mainPicWidth}",
            "mainPicHeight=${resp.mainPicHeight}",
            "adActionType=${resp.adActionType}",
            "adMaterialType=${resp.adMaterialType}",
            "materialType=${resp.materialType}",
            "multiPicUrls=${resp.multiPicUrls}",
            "baiduLogoUrl=${resp.baiduLogoUrl}"
        ).forEach {
            Log.d(this::class.java.simpleName,it)
        }
        // A slot accepting widths under 200 gets mode 273 whatever the material; a width of 150,
        // for example, gives 273. At 200 or more, NORMAL and any other non-video material give 16.
        // VIDEO gives 16 when imageUrl ends in png, jpg or jpeg, and 5 otherwise. The suffix test
        // is case-sensitive, so "a.JPG" gives 5.
        if (adSlot.imgAcceptedWidth < 200){
            setAdImageMode(273)
        }else{
            if (resp.materialType == NativeResponse.MaterialType.NORMAL){
                setAdImageMode(16)
            }else if (resp.materialType == NativeResponse.MaterialType.VIDEO){
                if (resp.imageUrl.endsWith("png") || resp.imageUrl.endsWith("jpg") || resp.imageUrl.endsWith("jpeg")){
                    setAdImageMode(16)
                }else{
                    setAdImageMode(5)
                }
            }else{
                setAdImageMode(16)
            }
        }

        // Action type 1 maps to 3, 2 maps to 4, and every other value maps to 2.
        if (resp.adActionType == 1){
            setInteractionType(3)
        }else if (resp.adActionType == 2){
            setInteractionType(4)
        }else{
            setInteractionType(2)
        }
    }

    override fun registerView(p0: Activity?, container: ViewGroup?, clickViews: MutableList<View>?, creativeViews: MutableList<View>?, directDownloadViews: MutableList<View>?, viewBinder: MediationViewBinder?) {
        GlobalTask.uiThread {
            // Only clicks and exposures reach the mediation layer; exposure failure, status change
            // and union click are only logged.
            resp.registerViewForInteraction(container, clickViews, creativeViews, object : NativeResponse.AdInteractionListener{
                override fun onAdClick() {
                    Log.d("BaiduNativeAd","onAdClick")
                    callAdClick()
                }

                override fun onADExposed() {
                    Log.d("BaiduNativeAd","onADExposed")
                    callAdShow()
                }

                override fun onADExposureFailed(p0: Int) {
                    Log.d("BaiduNativeAd","onADExposureFailed code=$p0")
                }

                override fun onADStatusChanged() {
                    Log.d("BaiduNativeAd","onADStatusChanged")
                }

                override fun onAdUnionClick() {
                    Log.d("BaiduNativeAd","onAdUnionClick")
                }

            })

            // The handler is set only when registerView runs, although hasDislike returns true
            // from construction.
            setDislikeDialogCallBack(object : MediationCustomNativeDislikeDialog {
                override fun dislikeClick(p0: String?, p1: MutableMap<String, Any>?) {
                }

                override fun getDislikeDialog(p0: Activity?, p1: MutableMap<String, Any>?): MediationAdDislike {
                    return object : MediationAdDislike{
                        /**
                         * No dialog is shown: showing the dislike reports a show and then
                         * selection 0 with a fixed label at once.
                         */
                        override fun showDislikeDialog() {
                            callDislikeShow()
                            callDislikeSelected(0, "关闭")
                        }

                        /**
                         * A callback that is handed in immediately receives onShow and then the
                         * same selection 0, before any user action.
                         */
                        override fun setDislikeCallback(p0: IMediationDislikeCallback?) {
                            p0?.onShow()
                            p0?.onSelected(0, "关闭")
                        }
                    }
                }
            })

        }
    }

    /**
     * Adds nothing to the base render.
     */
    override fun render() {
        super.render()
    }

    override fun hasDislike(): Boolean {
        return true
    }




}
