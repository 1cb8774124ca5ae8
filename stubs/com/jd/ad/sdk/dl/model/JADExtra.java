// Stand-in for the JD ad SDK's extra data of a loaded ad (its price).
package com.jd.ad.sdk.dl.model;

public interface JADExtra {
    int getPrice();
}
