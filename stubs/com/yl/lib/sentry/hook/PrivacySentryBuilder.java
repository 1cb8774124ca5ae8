// Stand-in for PrivacySentry's configuration builder.
package com.yl.lib.sentry.hook;

/**
 * Each setter drops its argument, unlike PrivacySentry's builder, which keeps the setting.
 */
public class PrivacySentryBuilder {
    public PrivacySentryBuilder configResultFileName(String name) { return this; }
    public PrivacySentryBuilder enableFileResult(boolean enable) { return this; }
    public PrivacySentryBuilder configWatchTime(long millis) { return this; }
    public PrivacySentryBuilder configResultCallBack(PrivacyResultCallBack callBack) { return this; }
}
