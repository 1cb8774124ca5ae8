/*
 * Maps a bid-loss reason from the mediation SDK to the Xy SDK's loss code, used by the ad
 * adapters' loss notices.
 */
package com.xy.adn.gromore;

/**
 * 对接穿山甲时使用到的工具类
 */
public class XyCustomUtil {

    /**
     * 转换竞价失败原因
     * @param loseReason 穿山甲的竞价失败原因
     * @return 星语的竞价失败原因
     */
    public static int getXyLossReason(int loseReason) {
        // This is the default for any reason other than 1 or 2. For example, 0 or 3 yields 1006.
        int temp = 1006;
        switch (loseReason) {
            case 1:
                temp = 1001;
                break;
            case 2:
                temp = 1005;
                break;
        }

        return temp;
    }
}
