// Stand-in for the Tianmu SDK's error (code and message).
package com.tianmu.ad.error;

public class TianmuError {
    /** Error code of the stand-ins' "no fill" answers in the Tianmu packages. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String error;

    public TianmuError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
