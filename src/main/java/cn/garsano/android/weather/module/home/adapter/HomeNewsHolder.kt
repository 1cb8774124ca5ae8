/*
 * Hosts a Baidu CpuAdView content feed inside a list item. The constructor wires a tab RadioGroup
 * to channel ids, builds request parameters with a random per-holder user id, creates a
 * NativeCPUManager whose only active callback logs errors, and creates the CpuAdView for channel
 * 1021 with listeners that only log. bindData attaches that view to the container once and then
 * asks it for data on every bind.
 */
package cn.garsano.android.weather.module.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout

import cn.rouyun.weather.app.R
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.home.entity.CommonItemBean

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.UUID

/**
 * 资讯
 *
 */
class HomeNewsHolder<T : CommonItemBean>(itemView: View) : BaseItemHolder<CommonItemBean>(itemView) {
    private val containerView = itemView.findViewById<RelativeLayout>(R.id.layoutContainer)
    private val tabGroup: RadioGroup = itemView.findViewById(R.id.tabGroup)
    val mCpuManager: NativeCPUManager
    val mCpuView: CpuAdView

    init {
        // The callback runs only on later check changes, after init has assigned mCpuView, which
        // requestData uses.
        tabGroup.setOnCheckedChangeListener { group, checkedId ->
            val channelId = when (checkedId) {
                // Any other id, including -1 when the group is cleared, maps to 1001.
                R.id.tabSport -> 1002
                R.id.tabFinance -> 1006
                R.id.tabCar -> 1007
                R.id.tabFashion -> 1009
                R.id.tabTec -> 1013
                R.id.tabCulture -> 1036
                R.id.tabVideo -> 1057
                else -> 1001
            }
            requestData(channelId)
        }
        val paramB = CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setSubChannelId("104134")
        // Removing the dashes from the 36-character UUID leaves 32 hex characters, and the first
        // 16 become the custom user id, so each holder instance gets a new one.
        val randomUUID = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        val param = paramB.setCustomUserId(randomUUID).build()
        // Of this listener's callbacks, only onAdError does anything: it logs the message and the
        // code.
        mCpuManager = NativeCPUManager(itemView.context, "YOUR_BAIDU_APP_ID", object : NativeCPUManager.CPUAdListener {
            override fun onAdLoaded(p0: MutableList<IBasicCPUData>?) {

            }

            override fun onAdError(p0: String?, p1: Int) {
                Log.e("CPUView", "loadDataError(error=$p0, code=$p1)")
            }

            override fun onExitLp() {
            }

            override fun onDisLikeAdClick(p0: Int, p1: String?) {
            }

            override fun onLpCustomEventCallBack(p0: HashMap<String, Any>?, p1: NativeCPUManager.DataPostBackListener?) {
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }

        })
        // Built with channel 1021, the same id that bindData requests; its status listener only
        // logs impressions, load errors and the landing page's scroll value.
        mCpuView = CpuAdView(
                itemView.context,
                "YOUR_BAIDU_APP_ID"
                , 1021,  // 频道ID
                param,
                object : CpuAdView.CpuAdViewInternalStatusListener {
                    override fun onAdImpression(p0: String?) {
                        Log.d("CPUView", "onAdImpression(msg=$p0)")
                    }

                    override fun loadDataError(p0: String?) {
                        Log.e("CPUView", "loadDataError(error=$p0)")
                    }

                    override fun onExitLp() {
                    }

                    override fun onAdClick() {
                    }

                    override fun onLpContentStatus(p0: MutableMap<String, Any>?) {
                        Log.d("CPUView", "onLpContentStatus(scroll=${p0?.get("scroll")})")
                    }

                    override fun onContentClick() {
                    }

                    override fun onContentImpression(p0: String?) {
                        Log.d("CPUView", "onContentImpression(msg=$p0)")
                    }

                })

        // Logs scroll positions only; p1 to p4 are the new and old x and y offsets.
        mCpuView.setOnScrollChangeListener { p0, p1, p2, p3, p4 ->
            Log.d("CPUView", "onScrollChange(p1=$p1, p2=$p2, p3=$p3,p4=$p4)")
        }
    }

    private fun requestData(channelId: Int) {
        mCpuView.requestData()
    }

    /**
     * True gives a plain white fill; false uses the bg_top_r14_white drawable instead.
     */
    fun setNewsBackground(isNews: Boolean) {
        if (isNews) {
            containerView.setBackgroundColor(Color.WHITE)
        } else {
            containerView.setBackgroundResource(R.drawable.bg_top_r14_white)
        }
    }

    override fun bindData(bean: CommonItemBean) {
        // The guard adds mCpuView only once per holder; re-adding a view that already has a parent
        // would throw IllegalStateException.
        if (containerView.childCount == 0) {
            containerView.addView(mCpuView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        }
        // Requests data again on every bind, whatever the bean holds.
        requestData(1021)
    }
}
