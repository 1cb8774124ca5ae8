// Stand-in for the alliance SSP SDK's bidding competitor kinds.
package com.alliance.ssp.ad.event;

public enum AdnTypeEnum {
    OTHER_ADN
}
