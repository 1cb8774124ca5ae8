/*
 * Callback for an app moving between foreground and background, given the Activity involved.
 */
package cn.garsano.android.weather.lifecyler;

import android.app.Activity;

public interface LifecycleListener {
    /**
     * 当从后台回到前台时执行该方法
     */
    void onBecameForeground(Activity activity);

    /**
     * 当从前台进入后台时执行该方法
     */
    void onBecameBackground(Activity activity);
}
