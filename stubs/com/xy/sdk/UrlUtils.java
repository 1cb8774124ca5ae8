// Stands in for a missing part of the xy ad SDK: resolving a (relative) URL against a base URL.
package com.xy.sdk;

import java.net.MalformedURLException;
import java.net.URL;

final class UrlUtils {
    private UrlUtils() {
    }

    static String buildUrl(String base, String path) {
        try {
            return new URL(new URL(base), path).toString();
        } catch (MalformedURLException e) {
            return path;
        }
    }
}
