/*
 * Checks that the spirit level moves its bubble with the accelerometer. One sensor is added before
 * the activity starts, and the bubble is first checked at the centre. A tilted reading is then
 * sent and the bubble's new position compared. Expected positions come from SpiritView's back and
 * bubble sizes, so the assertions hold for any image size.
 */
package cn.garsano.android.weather.module.huawei

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.widget.SpiritView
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
class SpiritTest {

    @Test
    fun bubbleGoesUpTheSlope() {
        val controller = Robolectric.buildActivity(Spirit::class.java).create()
        val sensors = shadowOf(controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        controller.start().resume().visible()
        val view = controller.get().findViewById<SpiritView>(R.id.show)
        // centre is the middle of the back image. For example, a back 200 px wide gives 100.
        val centre = view.back.width / 2f
        // radius is how far the bubble's centre may travel from the middle: half the back's width
        // less half the bubble's. With a back of 200 and a bubble of 40, that is 80.
        val radius = (view.back.width - view.bubble.width) / 2f
        // bubbleX is the bubble's left edge, so centring puts it half a bubble left of centre: 100
        // − 20 = 80 in the example. toInt truncates to match the integer field.
        assertEquals((centre - view.bubble.width / 2f).toInt(), view.bubbleX)

        // right edge raised by 30°: x reads g·sin 30°, the bubble goes half a radius to the right
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(SensorManager.GRAVITY_EARTH / 2, 0f, 8.5f)).build()
        )
        // A tilt of g/2 on x is sin 30°, which moves the bubble's centre by radius/2. In the
        // example the left edge lands at 100 + 40 − 20 = 120.
        assertEquals((centre + radius / 2 - view.bubble.width / 2f).toInt(), view.bubbleX)
        // The y reading is 0, so the bubble stays vertically centred.
        assertEquals((centre - view.bubble.height / 2f).toInt(), view.bubbleY)
    }
}
