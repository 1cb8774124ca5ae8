// Stand-in for the alliance SSP SDK's bidding loss reasons.
package com.alliance.ssp.ad.event;

public enum LoseReasonEnum {
    PRICE_LOW, LOAD_TIMEOUT
}
