/*
 * Checks that the compass dial turns against the phone's heading, using Robolectric's sensor
 * shadow. An accelerometer and a magnetometer are added after create() and before start(), so both
 * exist by the time the activity resumes. One reading of each is then sent to the listeners, and
 * the dial image's rotation is read back.
 */
package cn.garsano.android.weather.module.huawei

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CompassTest {

    @Test
    fun dialTurnsAgainstTheHeading() {
        val controller = Robolectric.buildActivity(Compass::class.java).create()
        // Events reach only listeners registered on this SensorManager, so the shadow is taken
        // from the activity's own system service.
        val sensors = shadowOf(controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        controller.start().resume().visible()

        // lying flat, magnetic north to the phone's left: the top of the phone faces east (90°)
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        // Both readings are sent, the accelerometer first, so the heading can come from the pair.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(-30f, 0f, -40f)).build()
        )
        // A heading of 90° turns the dial by its negative. The 0.1° tolerance absorbs float error
        // from the orientation maths.
        assertEquals(-90f, controller.get().findViewById<ImageView>(R.id.iv_znz).rotation, 0.1f)
    }
}
