// Stands in for a missing part of the xy ad SDK: the codec its files hide some of their own strings
// with. By the project's rule no hidden string is decoded: decode() hands its argument back as is.
package com.xy.sdk.encoding;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
