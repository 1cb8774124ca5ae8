/*
 * Drives a sign-in red-packet screen: each tap on the timer button draws a random cent amount,
 * loads a rewarded video and offers it in a dialog, and a verified reward adds that amount to a
 * stored total. After an ad closes or fails, a 10-second countdown disables the button. Its finish
 * then starts a 5-second auto timer that offers another packet while today's count is below the
 * goal. SignMkv holds the persisted totals, today's count and the sign records. Those records set
 * both the daily goal and the long-term task progress. Every UI helper calls requireView, so
 * timers and the dialog are stopped in onDestroyView.
 */
package cn.garsano.android.weather.module.redpacket.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.RandomUtils
import cn.garsano.android.weather.common.util.ToastUtils
import cn.garsano.android.weather.module.redpacket.activity.WithdrawActivity
import cn.garsano.android.weather.module.redpacket.util.SignMkv

import com.umeng.analytics.MobclickAgent

class SignFragment : RewardVideoFragment() {

  /**
   * Cents drawn for the current dialog; adReward credits this same value when the ad verifies.
   */
  private var redPackAmount = 0
  private var dialog: AlertDialog? = null
  private var mCountDownTimer: CountDownTimer? = null
  private var timer: CountDownTimer? = null
  private var signRecSize = 0
  private var todayRedPackGoal = 6
  private var mCountdownTime = 10
  override fun loadFailed() {
    retry()
  }

  override fun showFailed() {
    retry()
    startTimer()
  }

  override fun adLoad() {

  }

  override fun adReward() {

    // The stored total is increased first and its returned value is shown.
    setTotal(SignMkv.addCent(redPackAmount))
    val signRedPackCount = SignMkv.addSignRedPackCount()
    initTodayGoal(signRedPackCount)
    // Equality rather than >= adds one finish record at the moment the count reaches the goal, not
    // again for later rewards past it.
    if (signRedPackCount == todayRedPackGoal) {//完成
      signRecSize = SignMkv.addSignFinishRecord()
    }
    initDailyTask(signRecSize)
  }

  override fun adClose() {
    startTimer()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_red_pack_sign, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTotal(SignMkv.getTotalCent())
    requireView().findViewById<TextView>(R.id.tvWithDraw).setOnClickListener {
      MobclickAgent.onEvent(it.context, "WITH_DRAW_FRAG_CLICK")
      startActivity(Intent(context, WithdrawActivity::class.java))
    }

    resetTimer()
    requireView().findViewById<TextView>(R.id.tvTimer).setOnClickListener {
      MobclickAgent.onEvent(it.context, "HB_BTN_CLICK")
      timer?.cancel()
      showReword()
    }

    val signRecord = SignMkv.getSignRecord()

    signRecSize = signRecord.size
    // Goal grows with the number of sign records, e.g. 5 records give 6, 10 give 8 and 20 give 10.
    todayRedPackGoal = when {
      signRecSize < 7 -> 6
      signRecSize < 14 -> 8
      else -> 10
    }
    requireView().findViewById<TextView>(R.id.tvTodayGoal).text = "领${todayRedPackGoal}个转圈红包"
    initTodayGoal(SignMkv.getSignRedPackCount())
    initDailyTask(signRecSize)

  }

  private fun setTotal(totalCent: Int) {
    // The total is kept in cents, so 1250 shows as 12.5 yuan.
    requireView().findViewById<TextView>(R.id.tvTotal).text = "${totalCent / 100.0}元"
  }

  private fun showReword() {
    // The ad request starts as the dialog opens, so it can load while the user reads the amount.
    loadAd()
    //show dialog
    redPackAmount = RandomUtils.nextInt(50, 200)
    showRedPackAmount()
  }

  private fun showRedPackAmount() {

    // An earlier dialog is dismissed first, so only one red-packet dialog is open at once.
    dialog?.dismiss()
    dialog = context?.let { AlertDialog.Builder(it).show() }
    dialog?.window?.setContentView(R.layout.dialog_sign_red_pack)

    val params = dialog?.window?.attributes
    params?.gravity = Gravity.CENTER
    dialog?.window?.attributes = params
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog?.window?.findViewById<ImageView>(R.id.ivRedPacketBg)
      ?.let { startRotateAnim(it) }
    dialog?.window?.findViewById<TextView>(R.id.tvPkgAmount)?.text = "+${redPackAmount / 100.0}元"
    dialog?.window?.findViewById<TextView>(R.id.button)?.setOnClickListener {
      // Tapping only starts playback; the amount is credited later, in adReward, once the reward
      // is verified.
      showAd()
      dialog?.dismiss()
    }
    dialog?.window?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
      dialog?.dismiss()
    }
  }


  private fun startRotateAnim(img: ImageView) {
    // Turns a full circle around the image centre every 2 seconds, repeating until the dialog is
    // gone.
    val rotateAnimation = RotateAnimation(
      0.0F, 360.0F,
      Animation.RELATIVE_TO_SELF, 0.5F,
      Animation.RELATIVE_TO_SELF, 0.5F)
    rotateAnimation.interpolator = LinearInterpolator()
    rotateAnimation.duration = 2000
    rotateAnimation.repeatCount = Animation.INFINITE
    rotateAnimation.fillAfter = true
    rotateAnimation.startOffset = 10
    img.animation = rotateAnimation
  }

  private fun retry() {
    ToastUtils.showLong("播放视频失败，请稍后重试")
  }


  private fun initTodayGoal(signRedPackCount: Int) {
    requireView().findViewById<ProgressBar>(R.id.progressToday).progress = signRedPackCount
    requireView().findViewById<ProgressBar>(R.id.progressToday).max = todayRedPackGoal
    requireView().findViewById<TextView>(R.id.tvProgressToday).text =
      "$signRedPackCount / $todayRedPackGoal"
    // Once today's goal is met, the timer button is hidden, so no more packets can be started by
    // hand.
    if (signRedPackCount >= todayRedPackGoal) {
      requireView().findViewById<ImageView>(R.id.ivGoalTimer).visibility = View.VISIBLE
      requireView().findViewById<ImageView>(R.id.ivTimer).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tvTimer).visibility = View.GONE
    } else {
      requireView().findViewById<ImageView>(R.id.ivGoalTimer).visibility = View.GONE
      requireView().findViewById<ImageView>(R.id.ivTimer).visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.tvTimer).visibility = View.VISIBLE
    }
  }

  private fun resetTimer() {
    requireView().findViewById<TextView>(R.id.tvTimer).text = "加速完成"
    requireView().findViewById<TextView>(R.id.tvTimer).isClickable = true
  }

  private fun startTimer() {
    // The button stays unclickable until the countdown's onFinish calls resetTimer.
    requireView().findViewById<TextView>(R.id.tvTimer).isClickable = false
    startCountdown()
  }

  fun startAutoTimer() {
    timer?.cancel()
    timer = object : CountDownTimer(5000, 1_000) {
      override fun onTick(millisUntilFinished: Long) {
      }

      override fun onFinish() {
        // Offers a packet automatically only while today's stored count is below the goal.
        if (SignMkv.getSignRedPackCount() < todayRedPackGoal) showReword()
      }
    }.start()
  }


  private fun startCountdown() {
    // The timer is built once and restarted on later calls; cancelCountdown drops it, so a new one
    // is built.
    if (mCountDownTimer == null) {
      mCountDownTimer = object : CountDownTimer((mCountdownTime * 1000L), 500L) {
        override fun onTick(ms: Long) {
          if (ms <= 0L) return
          // Rounds up, e.g. 9500 ms left gives 10 and 400 ms gives 1; values above mCountdownTime
          // are not shown.
          val sec = Math.ceil(ms / 1000.0).toInt()
          val secInt: Int? = if (sec > (mCountdownTime)) null else sec
          if (secInt != null) {
            requireView().findViewById<TextView>(R.id.tvTimer).text = "$secInt 秒"
          }
        }

        override fun onFinish() {
          resetTimer()
          // The button is reset first and the 5-second auto timer then follows.
          startAutoTimer()
        }
      }
    }
    mCountDownTimer?.start()
  }

  private fun cancelCountdown() {
    mCountDownTimer?.cancel()
    mCountDownTimer = null
  }

  override fun onDestroyView() {
    // Both timers and the dialog call requireView or show UI, so they are stopped before the view
    // is destroyed.
    timer?.cancel()
    cancelCountdown()
    dialog?.dismiss()
    super.onDestroyView()
  }

  /**
   * Cents per task index; index 0 pays nothing.
   */
  private val taskRewardAmount = arrayListOf(0, 200, 300, 500, 1_000, 2_000, 5_000, 10_000,
    20_000, 30_000)

  private fun addTaskReward(task: Int) {
    // A per-task flag stored in SignMkv makes each task's reward payable once.
    if (!SignMkv.getBool("withdraw_task_$task")) {
      setTotal(SignMkv.addCent(taskRewardAmount[task]))
      SignMkv.saveBool("withdraw_task_$task", true)
    }
  }

  /**
   * Each goal icon is only made visible when its day count is reached and is never hidden again
   * here.
   */
  private fun initDailyTask(signDays: Int) {

    requireView().findViewById<TextView>(R.id.tvTask1).text = "累计打卡1天($signDays /1)"
    requireView().findViewById<ProgressBar>(R.id.pbTask1).progress = signDays
    if (signDays >= 1) {
      requireView().findViewById<ImageView>(R.id.ivGoal1).visibility = View.VISIBLE
    }
    requireView().findViewById<TextView>(R.id.tvTask2).text = "累计打卡2天($signDays /2)"
    requireView().findViewById<ProgressBar>(R.id.pbTask2).progress = signDays
    if (signDays >= 2) {
      requireView().findViewById<ImageView>(R.id.ivGoal2).visibility = View.VISIBLE
    }
    requireView().findViewById<TextView>(R.id.tvTask3).text = "累计打卡4天($signDays /4)"
    requireView().findViewById<ProgressBar>(R.id.pbTask3).progress = signDays
    if (signDays >= 4) {
      requireView().findViewById<ImageView>(R.id.ivGoal3).visibility = View.VISIBLE
    }
    requireView().findViewById<TextView>(R.id.tvTask4).text = "累计打卡7天($signDays /7)"
    requireView().findViewById<ProgressBar>(R.id.pbTask4).progress = signDays
    if (signDays >= 7) {
      requireView().findViewById<ImageView>(R.id.ivGoal4).visibility = View.VISIBLE
    }
    requireView().findViewById<TextView>(R.id.tvTask5).text = "累计打卡15天($signDays /15)"
    requireView().findViewById<ProgressBar>(R.id.pbTask5).progress = signDays
    if (signDays >= 15) {
      requireView().findViewById<ImageView>(R.id.ivGoal5).visibility = View.VISIBLE
    }
    requireView().findViewById<ProgressBar>(R.id.pbTask6).progress = signDays
    if (signDays >= 30) {
      requireView().findViewById<ImageView>(R.id.ivGoal6).visibility = View.VISIBLE
    }
    requireView().findViewById<ProgressBar>(R.id.pbTask7).progress = signDays
    if (signDays >= 90) {
      requireView().findViewById<ImageView>(R.id.ivGoal7).visibility = View.VISIBLE
    }
    requireView().findViewById<ProgressBar>(R.id.pbTask8).progress = signDays
    if (signDays >= 180) {
      requireView().findViewById<ImageView>(R.id.ivGoal8).visibility = View.VISIBLE
    }
    requireView().findViewById<ProgressBar>(R.id.pbTask9).progress = signDays
    if (signDays >= 360) {
      requireView().findViewById<ImageView>(R.id.ivGoal9).visibility = View.VISIBLE
    }


  }

}
