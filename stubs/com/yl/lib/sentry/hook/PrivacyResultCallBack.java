// Stand-in for PrivacySentry's audit-result callback.
package com.yl.lib.sentry.hook;

public interface PrivacyResultCallBack {
    void onResultCallBack(String result);
}
