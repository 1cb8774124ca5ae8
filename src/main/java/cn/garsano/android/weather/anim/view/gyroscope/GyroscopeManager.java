/*
 * Activities join and leave through register and unregister. The sensor listener is added when the
 * first activity joins; when the last one leaves it is removed and the angle sums and timestamp
 * are reset. GyroscopeLottie views add and remove themselves as they attach and detach. Each
 * reading is integrated over the time since the previous reading, and the resulting tilt, as a
 * fraction of MAX_ANGLE, goes only to views whose activity is registered.
 */
package cn.garsano.android.weather.anim.view.gyroscope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Reads the gyroscope while at least one activity is registered, sums its turn rates into tilt
 * angles (each held within MAX_ANGLE) and hands them to the GyroscopeLottie views of registered
 * activities.
 */
public class GyroscopeManager implements SensorEventListener {
    /**
     * Sensor event timestamps are in nanoseconds; this factor turns a difference between two of
     * them into seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    /** Tilt, in radians, that gives the full shift. */
    private static final float MAX_ANGLE = (float) (Math.PI / 9);

    private static GyroscopeManager sInstance;

    /**
     * Backed by a WeakHashMap, the set does not keep an activity alive if it is never
     * unregistered.
     */
    private final Set<Activity> mActivities = Collections.newSetFromMap(new WeakHashMap<>());
    private final List<GyroscopeLottie> mViews = new ArrayList<>();
    private SensorManager mSensorManager;
    /**
     * 0 means "no previous reading". The first event after a reset only stores its time, so no
     * interval is ever measured against a stale stamp.
     */
    private long mTimestamp;
    private float mAngleX, mAngleY;

    public static synchronized GyroscopeManager getInstance() {
        if (sInstance == null) {
            sInstance = new GyroscopeManager();
        }
        return sInstance;
    }

    public void register(Activity activity) {
        if (mActivities.isEmpty()) {
            // Only the registration that finds the set empty looks up and registers the sensor;
            // later registrations just join the set.
            mSensorManager = (SensorManager) activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            // A device without a gyroscope keeps the registration; its views just never move.
            if (sensor != null) {
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        mActivities.add(activity);
    }

    public void unregister(Activity activity) {
        mActivities.remove(activity);
        // Clearing the timestamp and angles means the next first registration starts level, with
        // no shift carried over.
        if (mActivities.isEmpty() && mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
            mTimestamp = 0;
            mAngleX = 0;
            mAngleY = 0;
        }
    }

    public boolean isRegister(Activity activity) {
        return mActivities.contains(activity);
    }

    void addView(GyroscopeLottie view) {
        if (!mViews.contains(view)) {
            mViews.add(view);
        }
    }

    void removeView(GyroscopeLottie view) {
        mViews.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mTimestamp != 0) {
            // Example: readings 20 ms apart give dt = 0.02 s. A turn rate of 1 rad/s then adds
            // 0.02 rad, under 6% of MAX_ANGLE (about 0.349 rad).
            float dt = (event.timestamp - mTimestamp) * NS2S;
            // values[1] turns about the phone's long axis (left/right), values[0] about its short one.
            mAngleX = clamp(mAngleX + event.values[1] * dt);
            mAngleY = clamp(mAngleY + event.values[0] * dt);
            // Looping over a copy lets the view list change during the loop without breaking the
            // iteration.
            for (GyroscopeLottie view : new ArrayList<>(mViews)) {
                // A view stays in the list while it is attached even if its activity is not
                // registered; it keeps its last shift until its activity registers again.
                if (mActivities.contains(activityOf(view.getContext()))) {
                    view.onTilt(mAngleX / MAX_ANGLE, mAngleY / MAX_ANGLE);
                }
            }
        }
        mTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float clamp(float angle) {
        return Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
    }

    private static Activity activityOf(Context context) {
        // Walks down the ContextWrapper layers, such as a themed wrapper, until it reaches the
        // Activity. A context with no Activity underneath gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
