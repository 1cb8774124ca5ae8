/*
 * Hosts one feed ad view inside a FrameLayout, and hides both itself and an optional outer
 * parentView when no ad can be shown. start either reuses a view cached on a HomeExpressBean or
 * takes a TTNativeAd and runs bindAd, which attaches dislike and express-render listeners and asks
 * the ad to render. On a successful render, the ad view is cached on the bean and placed as the
 * only child. A dislike clears mAd and the bean's cached ad and view, so a later start has nothing
 * to reuse.
 */
package cn.garsano.android.ad.expressAd

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.home.entity.HomeExpressBean
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * 信息流广告
 */
class NativeAdFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * The ad currently bound. While it is non-null, both start overloads and adLoadListener skip
     * taking another.
     */
    private var mAd: TTNativeAd? = null
    private var activity: Activity? = null
    private var parentView: View? = null
    private var beanItem: HomeExpressBean? = null
    private val TAG = "feedAdManager"


    fun start(activity: Activity?, parentView: View?, bean: HomeExpressBean) {
        //优先查找是否有缓存
        if (bean.adView != null) {
            Log.d(TAG, "start adview=${bean.adView} parentView=${parentView}")
            addViewToContainer(bean.adView!!)
            return
        }
        // Reached only when there is no cached view: an ad already bound here is rebound rather
        // than replaced by bean.ad.
        if (mAd != null) {
            bindAd()
            return
        }
        beanItem = bean
        this.activity = activity
        // A null parentView replaces the stored one only when none is stored yet, so
        // start(activity, null, bean) keeps an earlier outer view.
        if (this.parentView == null || parentView != null) {
            this.parentView = parentView
        }

        //从item中复用ad
        mAd = bean.ad

        if (mAd == null) {
            return
        }
        bindAd()
    }

    fun start(activity: Activity?, ad: TTNativeAd, parentView: View?) {
        // Passing the same ad again does nothing, and a null activity also leaves the current
        // binding untouched.
        if (mAd != null && mAd == ad) {
            return
        }
        if (activity == null) {
            return
        }
        this.activity = activity
        this.parentView = parentView
        mAd = ad
        bindAd()
    }

    private fun bindAd() {
        Log.d(TAG, "get ad beanId==>${beanItem?.city}${beanItem?.position} ad ==>${mAd} source=${mAd?.source}")
        // Unregistering first stops a later FeedAdManager load notification from rebinding this
        // layout.
        FeedAdManager.unRegisterLoadListener(adLoadListener)

        try {
            mAd?.run {
                Log.d(TAG, "bind ad ready=${mediationManager.isReady} isExpress=${mediationManager.isExpress} source=${source}")
                // If the mediation manager is not ready, or binding throws, the layout and
                // parentView are hidden instead of showing an empty slot.
                if (mediationManager.isReady) {
                    bindDislike(activity, this)
                    // The listeners are attached before the render() call below, whose express
                    // result arrives in onRenderSuccess. That render() resolves to the ad's own
                    // method, because this class's render takes two arguments.
                    bindListener(this, beanItem)
                    //如果是模板渲染，那么在onRenderSuccess中进行展示
                    render()
                } else {
                    gone()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            gone()
        }
    }

    /**
     * 自渲染广告
     */
    private fun render(ttNativeAd: TTNativeAd, bean: HomeExpressBean?) {
        // Builds a self-rendered view through FeedAdUtils. On a dislike, the ad is destroyed and
        // the bean's cached ad and view are cleared before the slot is hidden.
        val view = FeedAdUtils.getFeedAdFromFeedInfo(
            ttNativeAd, activity, null, object : TTAdInteractionListenerExt {
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    Log.d(TAG, "custom ad onAdClicked")
                }

                override fun onAdCreativeClick(
                    view: View?, ad: TTNativeAd?
                ) {
                    Log.d(TAG, "custom ad onAdCreativeClick")
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    Log.d(TAG, "custom ad onAdShow")

                }

                override fun onClickDislike() {
                    visibility = GONE

                    ttNativeAd.destroy()
                    beanItem?.adView = null
                    beanItem?.ad = null


                    gone()
                }

            })

        bean?.adView = view
        addViewToContainer(view)
    }

    private fun gone() {
        visibility = GONE
        parentView?.run {
            visibility = GONE
        }
        Log.d(TAG, "gone parentView=${parentView}")

    }

    private fun show() {
        visibility = VISIBLE
        parentView?.run {
            visibility = VISIBLE
        }
        // Only a FrameLayout parent is made visible. With no parent, the cast yields null and the
        // call is skipped.
        if (parent == null || parent is FrameLayout) {
            val pView = parent as FrameLayout?
            pView?.visibility = VISIBLE
        }
        Log.d(TAG, "show parentView=${parentView}")

    }

    private fun bindListener(ad: TTNativeAd, bean: HomeExpressBean?) {
        Log.d(TAG, "bindListener ad=${ad} adn=${ad.source}")

        ad.setExpressRenderListener(object : TTNativeAd.ExpressRenderListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {
                Log.d(TAG, "onRenderSuccess width=${view} height=${width}")

                // If the render produced no ad view, nothing happens and the current visibility is
                // kept.
                val adView = ad.adView ?: return
                // For "ks" ads, padding is removed and the background is made transparent. For
                // "gdt" ads, this layout's width is set to MATCH_PARENT.
                if ("ks" == ad.source) {
                    if (adView is ViewGroup) {
                        adView.setPadding(0, 0, 0, 0)
                    }

                    adView.background = ColorDrawable(Color.TRANSPARENT)
                }

                if ("gdt" == ad.source) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                Log.d(TAG, "onRenderSuccess show ${adView}")
                bean?.adView = adView
                addViewToContainer(adView)
            }
        })
    }

    private fun addViewToContainer(childV: View) {
        // A view reused from the bean may still sit in another container, so it is detached before
        // this layout clears its children and adds it.
        childV.removeParent()
        removeAllViews()
        show()
        addView(childV)
    }

    private fun bindDislike(activity: Activity?, ad: TTNativeAd) {
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(index: Int, value: String?, enforce: Boolean) {
                gone()
                ad.destroy()
                mAd = null
                beanItem?.adView = null
                beanItem?.ad = null
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
    }


    private val adLoadListener = object : FeedAdManager.AdLoadListener {
        override fun adLoaded() {
            Log.d(TAG, "adLoaded")

            // Ignored while an ad is bound. Otherwise it takes an ad from FeedAdManager and binds
            // it if one is returned.
            if (mAd != null) {
                return
            }
            mAd = FeedAdManager.getAd(this)
            if (mAd == null) {
                return
            }
            bindAd()
        }

        override fun noAd() {
            Log.d(TAG, "noAd")

            // Hides the slot only while nothing is bound.
            if (mAd != null) {
                return
            }
            gone()
        }
    }
}
