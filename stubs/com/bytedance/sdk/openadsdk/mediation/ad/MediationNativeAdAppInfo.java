// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public class MediationNativeAdAppInfo {
    private String appName;
    private String authorName;
    private String versionName;
    private long packageSizeBytes;
    private String privacyAgreement;
    private String permissionsUrl;
    private String functionDescUrl;
    private Map<String, Object> appInfoExtra;

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getAuthorName() { return authorName; }

    public void setAuthorName(String authorName) { this.authorName = authorName; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public long getPackageSizeBytes() { return packageSizeBytes; }

    public void setPackageSizeBytes(long packageSizeBytes) { this.packageSizeBytes = packageSizeBytes; }

    public String getPrivacyAgreement() { return privacyAgreement; }

    public void setPrivacyAgreement(String privacyAgreement) { this.privacyAgreement = privacyAgreement; }

    public String getPermissionsUrl() { return permissionsUrl; }

    public void setPermissionsUrl(String permissionsUrl) { this.permissionsUrl = permissionsUrl; }

    public String getFunctionDescUrl() { return functionDescUrl; }

    public void setFunctionDescUrl(String functionDescUrl) { this.functionDescUrl = functionDescUrl; }

    public Map<String, Object> getAppInfoExtra() { return appInfoExtra; }

    public void setAppInfoExtra(Map<String, Object> appInfoExtra) { this.appInfoExtra = appInfoExtra; }
}
