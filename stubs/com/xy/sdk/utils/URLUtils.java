// Stands in for a missing part of the xy ad SDK: URL comparison (scheme and host ignore case, an
// empty path equals "/").
package com.xy.sdk.utils;

import android.net.Uri;
import android.text.TextUtils;

public class URLUtils {

    public static boolean urlEquals(String a, String b) {
        if (a == null || b == null) return a == b;
        Uri x = Uri.parse(a.trim());
        Uri y = Uri.parse(b.trim());
        if (x.isOpaque() || y.isOpaque()) return x.equals(y);
        return equalsIgnoreCase(x.getScheme(), y.getScheme())
                && equalsIgnoreCase(x.getHost(), y.getHost())
                && x.getPort() == y.getPort()
                && path(x).equals(path(y))
                && TextUtils.equals(x.getEncodedQuery(), y.getEncodedQuery())
                && TextUtils.equals(x.getEncodedFragment(), y.getEncodedFragment());
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static String path(Uri uri) {
        String path = uri.getEncodedPath();
        return path == null || path.isEmpty() ? "/" : path;
    }
}
