// Stands in for a missing part of the xy ad SDK: an HTTP answer whose status is not a success.
package com.xy.sdk.http;

public class HttpStatusException extends Exception {
    public HttpStatusException(int statusCode, String statusMessage) {
        super("HTTP " + statusCode + (statusMessage == null ? "" : " " + statusMessage));
    }
}
