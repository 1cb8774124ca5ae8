// Stands in for a missing part of the xy ad SDK: a twist gesture over the gyroscope. Angular speed
// is summed into degrees turned about each axis; once one axis reaches minAngle the listener gets
// the angles and counting starts again. Listens from construction until stop().
package com.xy.sdk.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class RotateGestureDetector {

    public interface RotateListener {
        void onRotate(TwistEvent event);
    }

    public static final class TwistEvent {
        private final float turnX;
        private final float turnY;
        private final float turnZ;

        TwistEvent(float turnX, float turnY, float turnZ) {
            this.turnX = turnX;
            this.turnY = turnY;
            this.turnZ = turnZ;
        }

        public float getTurnX() {
            return turnX;
        }

        public float getTurnY() {
            return turnY;
        }

        public float getTurnZ() {
            return turnZ;
        }
    }

    private final SensorManager sensorManager;
    private final double minAngle;
    private final RotateListener listener;
    private long lastTimestamp;
    private float turnX, turnY, turnZ;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (lastTimestamp != 0) {
                float seconds = (event.timestamp - lastTimestamp) / 1e9f;
                turnX += (float) Math.toDegrees(event.values[0] * seconds);
                turnY += (float) Math.toDegrees(event.values[1] * seconds);
                turnZ += (float) Math.toDegrees(event.values[2] * seconds);
                if (Math.max(Math.abs(turnX), Math.max(Math.abs(turnY), Math.abs(turnZ))) >= minAngle) {
                    TwistEvent twist = new TwistEvent(turnX, turnY, turnZ);
                    turnX = turnY = turnZ = 0;
                    listener.onRotate(twist);
                }
            }
            lastTimestamp = event.timestamp;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public RotateGestureDetector(Context context, double minAngle, RotateListener listener) {
        this.minAngle = minAngle;
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            sensorManager.registerListener(sensorListener, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }
}
