/*
 * Declares an empty subclass of the mediation SDK's custom native ad.
 */
package cn.garsano.android.ad.custom.beizibidding

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd

class BzInterstitialAd : MediationCustomNativeAd(){
}
