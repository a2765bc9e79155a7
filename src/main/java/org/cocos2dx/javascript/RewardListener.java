/*
 * Events a rewarded ad reports: opened, reward granted, and closed with the amount.
 */
package org.cocos2dx.javascript;

public interface RewardListener {
    void onRewardOpened();

    void onReward(int amount);

    void onRewardClosed(int amount);
}
