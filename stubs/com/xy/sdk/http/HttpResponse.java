// Stands in for a missing part of the xy ad SDK: an HTTP answer (status, message, body).
package com.xy.sdk.http;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse {
    private final int statusCode;
    private final String statusMessage;
    private final String body;

    HttpResponse(int statusCode, String statusMessage, String body) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getMessage() {
        return statusMessage;
    }

    public String getBody() {
        return body;
    }

    /** The body as a JSON object, or null when it is not one. */
    public JSONObject getJson() {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
