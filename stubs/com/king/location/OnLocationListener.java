// Stand-in for jenly's Location library listener.
package com.king.location;

import android.location.Location;

public interface OnLocationListener {
    void onLocationChanged(Location location);
}
