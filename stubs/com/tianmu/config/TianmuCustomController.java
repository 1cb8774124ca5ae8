// Stand-in for the Tianmu SDK's privacy controller that the app subclasses.
package com.tianmu.config;

public abstract class TianmuCustomController {
    public String getDevImei() { return null; }
}
