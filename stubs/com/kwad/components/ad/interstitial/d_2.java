// Stand-in for the Kuaishou SDK's obfuscated interstitial dialog type, with only the member KsCustomerInterstitial calls.
package com.kwad.components.ad.interstitial;

public abstract class d_2 {
    public abstract void dismiss();
}
