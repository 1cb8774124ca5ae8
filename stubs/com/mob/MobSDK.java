// Stand-in for MobTech's MobSDK: accepts init and the privacy-grant result; there is no service behind it.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
