// Stand-in for jenly's Location library client: a small wrapper over android.location.LocationManager
// (the device's own provider; nothing is reported while the system has no location for the best provider).
package com.king.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LocationClient implements LocationListener {
    private final LocationManager manager;
    private LocationOption option = new LocationOption();
    private OnLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationOption getLocationOption() {
        return option;
    }

    public void setLocationOption(LocationOption option) {
        this.option = option;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(option.accuracy);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) return;
        try {
            manager.requestLocationUpdates(provider, option.minTime, 0f, this, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            started = false;
        }
    }

    public void stopLocation() {
        manager.removeUpdates(this);
        started = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (option.onceLocation) stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }
}
