// Stands in for a missing part of the xy ad SDK: a shake gesture over the accelerometer. A shake is
// the acceleration beyond gravity rising above threshold (m/s^2); after shakeCount shakes the
// listener gets the largest acceleration seen on each axis and counting starts again. Listens
// from construction until stop().
package com.xy.sdk.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeGestureDetector {

    public interface ShakeListener {
        void onShake(ShakeEvent event);
    }

    public static final class ShakeEvent {
        private final float maxAccelerationX;
        private final float maxAccelerationY;
        private final float maxAccelerationZ;

        ShakeEvent(float maxAccelerationX, float maxAccelerationY, float maxAccelerationZ) {
            this.maxAccelerationX = maxAccelerationX;
            this.maxAccelerationY = maxAccelerationY;
            this.maxAccelerationZ = maxAccelerationZ;
        }

        public float getMaxAccelerationX() {
            return maxAccelerationX;
        }

        public float getMaxAccelerationY() {
            return maxAccelerationY;
        }

        public float getMaxAccelerationZ() {
            return maxAccelerationZ;
        }
    }

    private final SensorManager sensorManager;
    private final double threshold;
    private final int shakeCount;
    private final ShakeListener listener;
    private boolean above;
    private int shakes;
    private float maxX, maxY, maxZ;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            maxX = Math.max(maxX, Math.abs(x));
            maxY = Math.max(maxY, Math.abs(y));
            maxZ = Math.max(maxZ, Math.abs(z));
            double beyondGravity = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            if (beyondGravity <= threshold) {
                above = false;
            } else if (!above) {
                above = true;
                if (++shakes >= shakeCount) {
                    ShakeEvent shake = new ShakeEvent(maxX, maxY, maxZ);
                    shakes = 0;
                    maxX = maxY = maxZ = 0;
                    listener.onShake(shake);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ShakeGestureDetector(Context context, double threshold, int shakeCount, ShakeListener listener) {
        this.threshold = threshold;
        this.shakeCount = Math.max(1, shakeCount);
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }
}
