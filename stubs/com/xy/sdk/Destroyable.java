// Stands in for a missing part of the xy ad SDK: something that can be destroyed once.
package com.xy.sdk;

public interface Destroyable {
    void destroy();

    boolean isDestroyed();
}
