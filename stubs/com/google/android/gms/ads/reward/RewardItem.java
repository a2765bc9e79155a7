/* Stand-in for the Google Mobile Ads SDK: the reward item. */
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
