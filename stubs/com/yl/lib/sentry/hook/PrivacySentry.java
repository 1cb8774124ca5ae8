// Stand-in for PrivacySentry (privacy-API call auditing): a no-op switch.
package com.yl.lib.sentry.hook;

import android.app.Application;

public class PrivacySentry {
    public static class Privacy {
        public static void init(Application application, PrivacySentryBuilder builder) {
        }

        public static void updatePrivacyShow() {
        }
    }
}
