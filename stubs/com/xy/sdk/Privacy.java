// Stands in for a missing part of the xy ad SDK: the privacy settings sent with requests, taken from
// SDK.Configuration.
package com.xy.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class Privacy {
    private final boolean acquireIMEI;
    private final boolean acquireGeoInfo;

    Privacy(boolean acquireIMEI, boolean acquireGeoInfo) {
        this.acquireIMEI = acquireIMEI;
        this.acquireGeoInfo = acquireGeoInfo;
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject()
                .put("acquire_imei", acquireIMEI)
                .put("acquire_geo_info", acquireGeoInfo);
    }
}
