/*
 * Measures ambient noise while the activity is in the foreground. On resume it prepares a
 * recording file and starts a DBMediaRecorder. The handler then polls the recorder's maxAmplitude
 * every refreshTime milliseconds and turns each reading into decibels for Calculator and DBView.
 * onPause and onDestroy clear the handler's queued work and call media.delete().
 */
package cn.garsano.android.weather.module.huawei.decibel

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.garsano.android.weather.R
import java.io.File
import kotlin.math.log10

/**
 * 分贝
 */
class DBTestActivity : Activity() {
    private val msgWhat = 0x1001
    private val refreshTime: Long = 100
    private lateinit var media: DBMediaRecorder
    private lateinit var dbView: DBView
    var volume = 10000.0f
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Returns without rescheduling when another poll message is already queued, so only
            // one polling chain runs.
            if (hasMessages(msgWhat)) {
                return
            }
            volume = media.maxAmplitude.toFloat()
            // Zero is excluded because log10(0) is negative infinity. For example, a reading of
            // 1000 gives 20 * log10(1000) = 60 dB.
            if (volume > 0 && volume < 1000000.0f) {
                val db = 20 * log10(volume.toDouble()).toFloat()
                Calculator.setDbCount(db)
                dbView.refresh()
            }
            // Reschedules even when the reading was rejected, so polling goes on until stop()
            // removes the message.
            sendEmptyMessageDelayed(msgWhat, refreshTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_db_test)
        findViewById<ImageView>(R.id.detail_start).setOnClickListener { finish() }
        findViewById<TextView>(R.id.detail_title).text = "噪音指数"
        dbView = findViewById(R.id.dbView)
        media = DBMediaRecorder()
    }

    private fun startListenAudio() {
        handler.sendEmptyMessageDelayed(msgWhat, refreshTime)
    }

    override fun onResume() {
        super.onResume()
        handler.post(recordRunnable)
    }

    /**
     * Removes both the queued start runnable and any queued poll message before media.delete().
     */
    private fun stop() {
        handler.removeCallbacks(recordRunnable)
        handler.removeMessages(msgWhat)
        media.delete()
    }

    override fun onPause() {
        super.onPause()
        stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }

    private fun initMedia() {
        try {
            // Recreates the file so each session starts empty; a failure only shows a toast, and
            // startRecorder is still attempted.
            val file = File(externalCacheDir, "DBTest.amr")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            media.setMyRecAudioFile(file)
        } catch (e: Exception) {
            Toast.makeText(
                this@DBTestActivity,
                "录音机已被占用或录音权限被禁止",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private val recordRunnable = Runnable {
        initMedia()
        if (media.startRecorder()) {
            startListenAudio()
        } else {
            Toast.makeText(this@DBTestActivity, "启动录音失败", Toast.LENGTH_SHORT).show()
        }
    }
}
