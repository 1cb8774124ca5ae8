// Stand-in for the alliance SSP SDK's init parameters and their builder.
package com.alliance.ssp.ad.api;

public class SAAllianceAdInitParams {
    public static class Builder {
        public SAAllianceAdInitParams build() { return new SAAllianceAdInitParams(); }
    }
}
