// Stand-in for the alliance SSP SDK's bidding currencies.
package com.alliance.ssp.ad.event;

public enum CurrencyEnum {
    CNY
}
