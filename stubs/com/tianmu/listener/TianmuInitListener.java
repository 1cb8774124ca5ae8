// Stand-in for the Tianmu SDK's init listener.
package com.tianmu.listener;

import com.tianmu.ad.error.TianmuError;

public interface TianmuInitListener {
    void onInitFinished();
    void onInitFailed(TianmuError error);
}
