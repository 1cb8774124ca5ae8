// Stand-in for the Kuaishou SDK's privacy controller that the app subclasses.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() { return true; }
    public boolean canUseOaid() { return true; }
    public String getOaid() { return ""; }
}
