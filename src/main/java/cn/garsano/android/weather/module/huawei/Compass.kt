/*
 * An activity that turns a dial so that it follows the device's heading. It registers for the
 * accelerometer and the magnetic sensor while it is resumed and unregisters in onPause. It keeps
 * the latest three values from each sensor in fields that all callbacks share. On every event,
 * once both sensors have reported, it builds a rotation matrix, reads the azimuth and rotates the
 * dial by the negative of that angle. onCreate must set sensorManager before onResume uses it.
 */
package cn.garsano.android.weather.module.huawei

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.garsano.android.weather.databinding.ActivityCompassBinding

/**
 * Compass: the heading comes from the accelerometer and the magnetic field; the dial (iv_znz)
 * turns against it so that its north mark keeps pointing north.
 */
class Compass : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivityCompassBinding
    private lateinit var sensorManager: SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Until both flags are true, getRotationMatrix would be fed arrays still at zero, so no
     * heading is computed. The flags are not cleared in onPause, so after a resume the last stored
     * values are reused until fresh ones arrive.
     */
    private var hasGravity = false
    private var hasGeomagnetic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        // A sensor the device lacks gives null and is skipped. Its flag then stays false, so the
        // dial never turns.
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A single call removes both registrations.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Only the first three values are copied, even if the event carries more.
                event.values.copyInto(gravity, endIndex = 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, endIndex = 3)
                hasGeomagnetic = true
            }
        }
        val r = FloatArray(9)
        // getRotationMatrix returns false when it cannot form a matrix, for example in free fall.
        // In that case the dial keeps its last angle.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            // Index 0 is the azimuth in radians, from −π to π, with 0 at magnetic north and
            // positive towards east. Facing east gives π/2, so the dial rotates by −90°, which
            // puts its north mark on the left.
            val orientation = SensorManager.getOrientation(r, FloatArray(3))
            binding.ivZnz.rotation = -Math.toDegrees(orientation[0].toDouble()).toFloat()
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
