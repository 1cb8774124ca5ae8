// Stand-in for the JD ad SDK's privacy controller that the app subclasses.
package com.jd.ad.sdk.bl.initsdk;

public abstract class JADPrivateController {
    public boolean isCanUsePhoneState() { return true; }
    public String getOaid() { return ""; }
}
