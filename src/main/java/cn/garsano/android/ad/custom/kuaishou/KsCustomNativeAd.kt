/*
 * Adapts a Kuaishou native ad to the mediation native-ad model. The constructor copies the ad's
 * text, icon, image and video fields. It builds app info only for ads that have a package name. It
 * also turns the Kuaishou interaction and material types into mediation codes, using the slot's
 * accepted image width to choose between small and large image modes. registerView hands the
 * container and clickable views to Kuaishou and forwards its click and show events. It also
 * installs a dislike handler that reports a fixed selection without showing a real dialog.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomNativeDislikeDialog
import com.kwad.sdk.api.KsNativeAd

class KsCustomNativeAd(val ksAd: KsNativeAd, adSlot: AdSlot) : MediationCustomNativeAd() {

    init {
        // Slots that accept images narrower than 200 px count as small-image slots. A width of 150
        // picks the small variant of material types 1 and 2 below, and a width of 640 picks the
        // large one.
        val smallImgMode = adSlot.imgAcceptedWidth < 200
        // App info is null for ads with a null or empty package name, so those ads carry no app
        // details.
        val appInfo = if (ksAd.appPackageName.isNullOrEmpty()) null else
            MediationNativeAdAppInfo().apply {
                appName = ksAd.appName
                privacyAgreement = ksAd.appPrivacyUrl
                permissionsUrl = ksAd.permissionInfoUrl
                versionName = ksAd.appVersion
                authorName = ksAd.corporationName
            }
        setNativeAdAppInfo(appInfo)
        setTitle(ksAd.productName)
        setIconUrl(ksAd.appIconUrl)
        setPackageName(ksAd.appPackageName)
        // Image width and height are taken from the video dimensions, the same values that are set
        // as the video size below.
        setImageWidth(ksAd.videoWidth)
        setImageHeight(ksAd.videoHeight)
        setImageUrl(ksAd.videoCoverImage?.imageUrl)
        setVideoWidth(ksAd.videoWidth)
        setVideoHeight(ksAd.videoHeight)
        setActionText(ksAd.actionDescription)
        setDescription(ksAd.adDescription)
        // Image URLs are copied only when the Kuaishou image list is non-null; otherwise imageList
        // keeps its default.
        ksAd.imageList?.apply {
            val list = arrayListOf<String>()
            forEach {
                list.add(it.imageUrl)
            }
            imageList = list
        }
        source = "ks"
        // map the Kuaishou interaction type onto the mediation interaction type
        if (ksAd.interactionType == 2) {
            setInteractionType(2)
        } else if (ksAd.interactionType == 1) {
            setInteractionType(4)
        }
        // map the Kuaishou material type onto the mediation image mode
        if (ksAd.materialType == 1) {
            if (smallImgMode) {
                adImageMode = 273
            } else {
                adImageMode = 5
            }
        } else if (ksAd.materialType == 2) {
            if (smallImgMode) {
                adImageMode = 2
            } else {
                adImageMode = 3
            }
        } else if (ksAd.materialType == 8) {
            adImageMode = 166
        } else if (ksAd.materialType == 3) {
            adImageMode = 4
        }
        Log.d("KsCustomNativeAd", "productName=" + ksAd.productName)
        Log.d("KsCustomNativeAd", "desc=" + ksAd.adDescription)
        Log.d("KsCustomNativeAd", "actionDescription=" + ksAd.actionDescription)
        Log.d("KsCustomNativeAd", "appPackage=" + ksAd.appPackageName)
        Log.d("KsCustomNativeAd", "introductionInfo=" + ksAd.introductionInfo)
        Log.d("KsCustomNativeAd", "introductionInfoUrl=" + ksAd.introductionInfoUrl)
        Log.d("KsCustomNativeAd", "iconUrl=" + ksAd.appIconUrl)
        Log.d("KsCustomNativeAd", "imageUrl=" + ksAd.imageList)
        Log.d("KsCustomNativeAd", "videoUrl=" + ksAd.videoUrl)
        Log.d("KsCustomNativeAd", "videoCoverImage=" + ksAd.videoCoverImage)
        Log.d("KsCustomNativeAd", "mainPicWidth=" + ksAd.videoWidth)
        Log.d("KsCustomNativeAd", "mainPicHeight=" + ksAd.videoHeight)
        Log.d("KsCustomNativeAd", "adActionType=" + ksAd.interactionType)
        Log.d("KsCustomNativeAd", "appName=" + ksAd.appName)
        Log.d("KsCustomNativeAd", "materialType=" + ksAd.materialType)
        Log.d("KsCustomNativeAd", "multiPicUrls=" + ksAd.imageList)
    }


    override fun registerView(
        p0: Activity?,
        p1: ViewGroup?,
        p2: List<View>?,
        p3: List<View>?, p4: List<View>?, p5: MediationViewBinder?,
    ) {
        // Without a container or a list of clickable views, Kuaishou registration is skipped and
        // no click or show events are forwarded, but the dislike callback below is still
        // installed.
        if (p1 != null && p2 != null) {
            ksAd.registerViewForInteraction(p0, p1, p2, object : KsNativeAd.AdInteractionListener {
                override fun onAdClicked(p0: View?, p1: KsNativeAd?) {
                    callAdClick()
                }

                override fun onAdShow(p0: KsNativeAd?) {
                    callAdShow()
                }

                override fun onDownloadTipsDialogShow() {

                }

                override fun onDownloadTipsDialogDismiss() {

                }

                // Returns false for every download dialog request, and the listener passed in is
                // not used.
                override fun handleDownloadDialog(p0: DialogInterface.OnClickListener?): Boolean {
                     return false
                }

            })
        }
        setDislikeDialogCallBack(object : MediationCustomNativeDislikeDialog {
            override fun dislikeClick(p0: String?, p1: MutableMap<String, Any>?) {
                // Any dislike click reports the fixed selection 0 with the same label and ignores
                // both arguments.
                callDislikeSelected(0, "关闭")
            }

            override fun getDislikeDialog(
                p0: Activity?,
                p1: MutableMap<String, Any>?,
            ): MediationAdDislike {
                return object : MediationAdDislike {
                    /**
                     * The callback is told the dialog was shown and is then given selection 0 at
                     * once, without waiting for user input.
                     */
                    override fun setDislikeCallback(p0: IMediationDislikeCallback?) {
                        p0?.onShow()
                        p0?.onSelected(0, "关闭")
                    }

                    override fun showDislikeDialog() {
                        callDislikeShow()
                    }

                }
            }

        })
    }

    /**
     * Always true, so this ad is always reported as offering a dislike option.
     */
    override fun hasDislike(): Boolean {
        return true
    }
}
