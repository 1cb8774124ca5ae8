/*
 * Shows a "listen to weather" screen that reads the Speech text-to-speech engine's text aloud and
 * shows today's and tomorrow's wind, AQI, sky icon and 24-hour strips. initView wires the back and
 * play/stop buttons. initData fills the labels from fragment arguments, asks the view model for
 * forecast data and auto-plays voiceText. initDataObserver cuts the hourly list into days. The say
 * callbacks share originVolume with setVolume and resetVolume: the start callback saves the music
 * volume and raises it, and completion, error or stop puts it back.
 */
package cn.garsano.android.weather.module.home.view

import android.graphics.Color
import android.media.AudioManager
import android.widget.ImageView
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.ToastUtils
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.databinding.FragmentVoiceBinding
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import net.gotev.speech.Speech
import net.gotev.speech.TextToSpeechCallback

/**
 * Uses DailyDetailViewModel only for load15Weather and its mHourlyList; all other shown values
 * come from the fragment arguments.
 */
class VoiceFragment : BaseLifeCycleFragment<DailyDetailViewModel, FragmentVoiceBinding>() {

    /**
     * Passed to MainActivity.dismissInterstitial when speech completes.
     */
    private var interstitialAd: TTFullScreenVideoAd? = null

    private val cityName by lazy {
        // Falls back to CurrentCity.cityName when no arguments exist or the key is missing.
        arguments?.getString("cityName") ?: CurrentCity.cityName
    }

    //语音文字
    private val voiceText by lazy {
        // Null when absent: initData then skips auto-play, and the play button shows an error
        // toast.
        arguments?.getString("voiceText")
    }

    //24小时天气集合
    private val mHourlyMap = HashMap<String, ArrayList<HourlyWeather>>()


    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.detail_title).text = "听天气"
        requireView().findViewById<TextView>(R.id.detail_title).setTextColor(Color.WHITE)
        requireView().findViewById<ImageView>(R.id.detail_start).setImageResource(R.mipmap.back_white)
        // Stops speech before navigating so the raised volume is restored first.
        requireView().findViewById<ImageView>(R.id.detail_start).onSingleClick {
            stop()
            it.navigateUp()
        }
        requireView().findViewById<ImageView>(R.id.ivPlayToday).onSingleClick {
            // One button toggles: it stops speech while speaking, otherwise it starts voiceText.
            if (Speech.getInstance().isSpeaking){
                stop()
            } else {
                if (voiceText == null || voiceText!!.isEmpty()) {
                    ToastUtils.showShort("语音数据错误，请稍后再试")
                    return@onSingleClick
                }
                say(voiceText!!)
            }
        }
    }

    //播放音量获取
    var originVolume = 1


    override fun initData() {
        super.initData()
        // Starts the load whose hourly result reaches initDataObserver later.
        mViewModel.load15Weather(cityName)
        showSuccess()
        requireView().findViewById<TextView>(R.id.tvCityNameToday).text = cityName
        requireView().findViewById<TextView>(R.id.tvCityNameTomorrow).text = cityName
        requireView().findViewById<TextView>(R.id.tvWindDirectionToday).text = arguments?.getString("windDirToday")
        requireView().findViewById<TextView>(R.id.tvWindLevelToday).text = arguments?.getString("windLevelToday")
        requireView().findViewById<TextView>(R.id.tvAqiToday).text = arguments?.getString("aqiToday")
        requireView().findViewById<ImageView>(R.id.ivSkyConToday).setImageResource(arguments?.getInt("skyConToday") ?: R.mipmap.duoyun_day_big)
        requireView().findViewById<TextView>(R.id.tvWindDirectionTomorrow).text = arguments?.getString("windDirTomorrow")
        requireView().findViewById<TextView>(R.id.tvWindLevelTomorrow).text = arguments?.getString("windLevelTomorrow")
        requireView().findViewById<TextView>(R.id.tvAqiTomorrow).text = arguments?.getString("aqiTomorrow")
        requireView().findViewById<ImageView>(R.id.ivSkyConTomorrow).setImageResource(arguments?.getInt("skyConTomorrow") ?: R.mipmap.duoyun_day_big)
        // Auto-plays once on entry; the isSpeaking check keeps speech already in progress from
        // restarting.
        voiceText?.let {
            if (!Speech.getInstance().isSpeaking) {
                say(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends speech when the fragment is no longer visible, which also restores the volume.
        if (Speech.getInstance().isSpeaking){
            stop()
        }
    }


    /*** 关闭广告相关的 */
    private fun dismissAd() {
        (activity as? MainActivity)?.apply {
            dismissInterstitial(interstitialAd)
        }
    }

    private fun say(str: String) {
        // The callbacks keep the play icon in sync with the engine: pause while speaking, play
        // after it finishes or fails.
        Speech.getInstance().say(str, object : TextToSpeechCallback {
            override fun onStart() {
                requireView().findViewById<ImageView>(R.id.ivPlayToday)?.setImageResource(R.mipmap.voice_pause)
                // Saves and raises the volume only once speech has really started, so resetVolume
                // has a saved value to restore.
                setVolume()
                UMENG.log("VOICE_START_NEW")
            }

            override fun onCompleted() {
                requireView().findViewById<ImageView>(R.id.ivPlayToday)?.setImageResource(R.mipmap.voice_play)
                resetVolume()
                dismissAd()
                UMENG.log("VOICE_FINISH_NEW")
            }

            override fun onError() {
                requireView().findViewById<ImageView>(R.id.ivPlayToday)?.setImageResource(R.mipmap.voice_play)
                resetVolume()
            }
        })
    }


    private fun stop() {
        // Read before stopping, because the engine no longer reports speaking afterwards; the
        // volume is restored only if setVolume could have changed it.
        val wasSpeaking = Speech.getInstance().isSpeaking
        requireView().findViewById<ImageView>(R.id.ivPlayToday).setImageResource(R.mipmap.voice_play)
        // Failures from the engine are ignored; the icon has already been reset.
        try {
            Speech.getInstance().stopTextToSpeech()
        }catch (e:Exception){

        }
        if (wasSpeaking) {
            resetVolume()
        }

    }

    override fun initDataObserver() {
        super.initDataObserver()
        //24小时天气数据
        mViewModel.mHourlyList.observe(this, { list ->
            if (list.isEmpty()) return@observe
            //临时数组
            var tempList = ArrayList<HourlyWeather>()
            //今天，明天，后天
            var position = 0
            // Each "00:00" entry after earlier entries ends one day. For example, with times 14:00
            // to 23:00, then 24 hours from 00:00, then more: the first 00:00 sends ten entries to
            // today, and the second sends 24 to tomorrow. The third returns from the observer.
            // Entries after the last 00:00 are never shown.
            list.forEach { hourlyWeather: HourlyWeather ->
                if (hourlyWeather.time == "00:00" && tempList.isNotEmpty()) {
                    // Keyed "0" for today and "1" for tomorrow; a third day is also stored before
                    // the return.
                    mHourlyMap[position.toString()] = tempList
                    when (position) {
                        0 -> {
                            setToday24HourView(tempList)
                        }
                        1 -> {
                            setTomorrow24HourView(tempList)
                        }
                        else -> {
                            //只取两天的数据
                            return@observe
                        }
                    }
                    //初始化数组，等待添加对应数据
                    tempList = ArrayList()
                    // Moves to the next day; the 00:00 entry then starts the new list.
                    position += 1
                }
                tempList.add(hourlyWeather)
            }
        })
    }

    //加载24小时数据
    private fun setTomorrow24HourView(data: ArrayList<HourlyWeather>) {
        requireView().findViewById<Hour24ItemView>(R.id.tomorrow24View).showSkyconDesc(false)
        requireView().findViewById<Hour24ItemView>(R.id.tomorrow24View).initView(data)
    }

    private fun setToday24HourView(data: ArrayList<HourlyWeather>) {
        requireView().findViewById<Hour24ItemView>(R.id.today24View).showSkyconDesc(false)
        requireView().findViewById<Hour24ItemView>(R.id.today24View).initView(data)
    }

    private fun setVolume() {
        (activity as? MainActivity)?.apply {
            audioManager?.apply {
                // originVolume keeps its initial 1 until this runs.
                originVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume: Int = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Raises quiet playback to half of the maximum. For example, with max 15 the
                // target is (15*0.5).toInt() = 7: a volume of 4 becomes 7, and a volume of 9 is
                // left alone.
                if (originVolume < (maxVolume * 0.5).toInt()){
                    setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * 0.5).toInt(), 8)
                }
            }
        }
    }

    private fun resetVolume() {
        (activity as? MainActivity)?.apply {
            // Restores the volume saved by setVolume, even when no raise happened.
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originVolume, 8)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_voice
}
