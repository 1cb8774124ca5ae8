// Stand-in for jenly's Location library options: accuracy (android.location.Criteria), minimum interval, one-shot.
package com.king.location;

import android.location.Criteria;

public class LocationOption {
    int accuracy = Criteria.ACCURACY_FINE;
    long minTime = 1000L;
    boolean onceLocation;

    public LocationOption setAccuracy(int accuracy) { this.accuracy = accuracy; return this; }
    public LocationOption setMinTime(long minTime) { this.minTime = minTime; return this; }
    public LocationOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }
}
