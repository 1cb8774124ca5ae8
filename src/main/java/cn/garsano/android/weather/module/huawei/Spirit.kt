package cn.garsano.android.weather.module.huawei

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.garsano.android.weather.databinding.ActivitySpiritBinding
import kotlin.math.hypot

/**
 * Spirit level: the bubble of [cn.garsano.android.weather.common.widget.SpiritView] goes up the
 * slope the accelerometer reads, to the rim of the dial at 90 degrees, and sits in the middle when
 * the phone lies flat.
 */
class Spirit : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivitySpiritBinding
    private lateinit var sensorManager: SensorManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpiritBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        moveBubble(0f, 0f)
    }

    override fun onResume() {
        super.onResume()
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // x reads +g when the right edge is up, y when the top edge is up
        moveBubble(event.values[0] / SensorManager.GRAVITY_EARTH, -event.values[1] / SensorManager.GRAVITY_EARTH)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /** Puts the bubble at (x, y) of the dial's radius from its centre, kept inside the dial. */
    private fun moveBubble(x: Float, y: Float) {
        val view = binding.show
        val centre = view.back.width / 2f
        val radius = (view.back.width - view.bubble.width) / 2f
        val len = hypot(x, y)
        val k = if (len > 1f) radius / len else radius
        view.bubbleX = (centre + x * k - view.bubble.width / 2f).toInt()
        view.bubbleY = (centre + y * k - view.bubble.height / 2f).toInt()
        view.invalidate()
    }
}
