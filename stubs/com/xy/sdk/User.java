// Stands in for a missing part of the xy ad SDK: the user profile sent with requests. The app sets
// none, so it carries no fields.
package com.xy.sdk;

import org.json.JSONObject;

public final class User {
    public JSONObject toJSON() {
        return new JSONObject();
    }
}
