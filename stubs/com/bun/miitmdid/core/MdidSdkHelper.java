// Stand-in for the MSA OAID SDK helper: no certificate is accepted and the device is "not supported"; the listener gets a supplier with no id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

public class MdidSdkHelper {
    /** Result code of InitSdk: this device offers no OAID. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID,
            boolean isGetAAID, IIdentifierListener listener) {
        if (listener != null) listener.onSupport(new IdSupplierImpl());
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
