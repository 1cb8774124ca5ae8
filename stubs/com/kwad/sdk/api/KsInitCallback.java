// Stand-in for the Kuaishou SDK's init/start callback.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();
    void onFail(int code, String msg);
}
