// Stand-in for the Kuaishou SDK's extra native-ad request options.
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    public NativeAdExtraData setShowLiveStatus(int status) { return this; }
    public NativeAdExtraData setShowLiveStyle(int style) { return this; }
}
