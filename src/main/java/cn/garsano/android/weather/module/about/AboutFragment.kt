/*
 * Builds the settings screen. onCreateView inflates the layout, and onViewCreated finds each
 * control, seeds every switch from MmkvUtil and writes each change back to storage. The animation
 * switch also posts an AnimBgSwitch event on EventBus. The update row calls checkUpdate on the
 * shared app view model, and the agreement and privacy rows open WebActivity with a url and a
 * title.
 */
package cn.garsano.android.weather.module.about

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.constants.Constants
import cn.garsano.android.weather.databinding.AboutFragmentBinding
import cn.garsano.android.weather.model.AnimBgSwitch
import cn.garsano.android.weather.module.web.WebActivity
import org.greenrobot.eventbus.EventBus

/**
 * 设置：天气背景动画、语音播报、个性化推荐、精准定位天气的开关，检查更新，用户协议和隐私政策。
 */
class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root is returned and the binding is not kept, so onViewCreated reaches its
        // views through findViewById.
        return AboutFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.detail_title).text = getString(R.string.about_title)
        view.findViewById<ImageView>(R.id.detail_start).onSingleClick { navigateUp(it) }

        // A manual choice is marked, so HomeFragment no longer turns the animation off by device
        view.findViewById<Switch>(R.id.switchAnim).bind(
            MmkvUtil.getBoolean(Constants.Settings.SWITCHKEY_ANIMATION, true)
        ) {
            MmkvUtil.putBoolean(Constants.Settings.SWITCHKEY_ANIMATION_OPERATE, true)
            MmkvUtil.putBoolean(Constants.Settings.SWITCHKEY_ANIMATION, it)
            // Posted after both writes, so a subscriber that reads storage sees the value just
            // chosen.
            EventBus.getDefault().post(AnimBgSwitch(it))
        }
        view.findViewById<Switch>(R.id.switchTts).bind(MmkvUtil.isTTSSwitch()) {
            MmkvUtil.setIsTTSSwitch(it)
        }
        view.findViewById<Switch>(R.id.switchPersonal).bind(MmkvUtil.getPersonalRecommendationStatus()) {
            MmkvUtil.setPersonalRecommendationStatus(it)
        }
        // The next weather load asks CaiYun instead of the weather API while this is on
        view.findViewById<Switch>(R.id.switchFineLocation).bind(MmkvUtil.getUseFineLocationStatus()) {
            MmkvUtil.setUseFineLocationStatus(it)
        }

        // MainActivity observes the answer: the update dialog, or the no_version toast
        view.findViewById<TextView>(R.id.tvCheckUpdate).onSingleClick {
            appViewModel.checkUpdate(true)
        }
        view.findViewById<TextView>(R.id.tvAgreement).onSingleClick {
            openWeb("https://www.weather-app.example/ry_userAgreement.html", getString(R.string.about_agreement))
        }
        view.findViewById<TextView>(R.id.tvPrivacy).onSingleClick {
            openWeb(CommonUtil.getPrivacyUrl(), getString(R.string.about_privacy))
        }
    }

    /**
     * The stored state is applied before the listener is attached, so seeding a switch never fires
     * onChange and never writes back or posts an event.
     */
    private fun Switch.bind(checked: Boolean, onChange: (Boolean) -> Unit) {
        isChecked = checked
        setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
    }

    /**
     * Passes the address and title as the "url" and "title" extras. It is called only from click
     * handlers, so the fragment is attached when it runs.
     */
    private fun openWeb(url: String, title: String) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
