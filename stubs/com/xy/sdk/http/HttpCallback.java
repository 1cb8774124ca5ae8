// Stands in for a missing part of the xy ad SDK: the callback of its HTTP client. The client calls
// onComplete, which hands on to onResponse unless overridden.
package com.xy.sdk.http;

public interface HttpCallback<T> {
    default void onComplete(T result, Exception error) {
        onResponse(result, error);
    }

    default void onResponse(T result, Exception error) {
    }
}
