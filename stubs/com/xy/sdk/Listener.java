// Stands in for a missing part of the xy ad SDK: the ad event listener; every event is optional.
package com.xy.sdk;

public interface Listener {
    default void onBeforeRequest() {
    }

    default void onLoaded() {
    }

    default void onFailedToLoad(Exception e) {
    }

    default void onRendered() {
    }

    default void onShown() {
    }

    default void onClicked() {
    }

    default void onClosed() {
    }

    default void onLeftApplication() {
    }
}
