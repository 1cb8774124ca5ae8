// Stand-in for Tencent GDT's global settings: accepts the personalised-ads switch.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setPersonalizedState(int state) {
    }
}
