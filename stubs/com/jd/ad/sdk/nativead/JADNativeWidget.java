// Stand-in for the JD ad SDK's native ad widgets: the stand-in has no ad logo to give.
package com.jd.ad.sdk.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public class JADNativeWidget {
    public static Bitmap getJDLogo(Context context) {
        return null;
    }
}
