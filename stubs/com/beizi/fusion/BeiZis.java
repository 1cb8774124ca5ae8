// Stand-in for the Beizi ad SDK entry point: init succeeds and does nothing.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    /** Error code of the stand-ins' "no fill" answers in this package. */
    static final int NO_FILL = 204;

    public static void init(Context context, String appId) {
    }
}
