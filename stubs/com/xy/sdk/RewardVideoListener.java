// Stands in for a missing part of the xy ad SDK: a Listener that is also told of a reward.
package com.xy.sdk;

public interface RewardVideoListener extends Listener {
    void onRewarded(String rewardInfo);
}
