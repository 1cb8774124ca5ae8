/*
 * Base fragment that loads and shows a rewarded video ad and turns the ad callbacks into five
 * abstract hooks for subclasses. loadAd creates an AdRewardManager on first use, clears the state
 * flags and requests an ad. The load listener then sets mLoadSuccess and calls loadFailed or
 * adLoad. showAd plays the ad only if that flag is set and the manager's getGMRewardAd result
 * reports ready. Playback events then reach adReward, adClose and showFailed through this fragment
 * acting as the interaction listener.
 */
package cn.garsano.android.weather.module.redpacket.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.redpacket.util.AdRewardManager

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

import kotlin.math.abs

abstract class RewardVideoFragment : Fragment(), TTRewardVideoAd.RewardAdInteractionListener {

  private var adManager: AdRewardManager? = null
  private var mIsLoadedAndShow = false
  protected var mLoadSuccess = false

  private val adids = arrayOf("102221001")

  private fun initLoader() {
    // The listener writes the shared mLoadSuccess flag that showAd later reads, so a load result
    // decides whether a later show attempt can play.
    adManager = AdRewardManager(requireActivity(), object : TTAdNative.RewardVideoAdListener {
      override fun onError(code: Int, message: String?) {
        Log.e("", "onRewardVideoLoadFail code=$code msg=$message")
        mLoadSuccess = false
        loadFailed()
      }

      override fun onRewardVideoCached() {

      }

      override fun onRewardVideoAdLoad(ttRewardAd: TTRewardVideoAd?) {
        mLoadSuccess = true
        adLoad()
      }

      override fun onRewardVideoCached(ttRewardAd: TTRewardVideoAd?) {
        mLoadSuccess = true
        // mIsLoadedAndShow is only ever set back to false in loadAd, so as the code stands this
        // branch does not call showAd.
        if (mIsLoadedAndShow) {
          showAd()
        }
      }
    })
  }

  abstract fun loadFailed()
  abstract fun showFailed()
  abstract fun adLoad()
  abstract fun adReward()
  abstract fun adClose()

  protected fun loadAd() {
    if (adManager == null) {
      initLoader()
    }
    mLoadSuccess = false
    mIsLoadedAndShow = false
    adManager?.loadAdWithCallback(videoId, 0)
  }

  private val videoId: String
    get() {
      // The current time modulo the array size picks an index; with the single entry here the
      // index is always 0.
      val index = abs((System.currentTimeMillis() % adids.size).toInt())
      return adids[index]
    }

  protected fun showAd() {
    if (adManager !== null) {
      if (mLoadSuccess) {
        if (adManager?.getGMRewardAd() != null && adManager!!.getGMRewardAd()!!.mediationManager.isReady) {
          adManager!!.getGMRewardAd()!!.setRewardAdInteractionListener(this)
          adManager!!.getGMRewardAd()!!.showRewardVideoAd(requireActivity())
          // Clearing the flag means the same loaded ad cannot be shown twice; a new loadAd call is
          // needed first.
          mLoadSuccess = false
        } else {
          showFailed()
        }
      } else {
        showFailed()
      }
    }
  }

  override fun onDetach() {
    super.onDetach()
    if (adManager !== null) {
      adManager!!.destroy()
    }
  }

  override fun onAdShow() {

  }

  override fun onAdVideoBarClick() {

  }

  override fun onAdClose() {
    adClose()
  }

  override fun onVideoComplete() {

  }

  override fun onVideoError() {
    showFailed()
  }

  /**
   * Only a verified reward reaches adReward; the amount, name and error arguments are logged or
   * ignored.
   */
  override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    Log.d("RewardFragment", "onRewardVerify--->$rewardVerify ")
    if (rewardVerify) {
      adReward()
    }

  }

  override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

  }

  override fun onSkippedVideo() {

  }


}
