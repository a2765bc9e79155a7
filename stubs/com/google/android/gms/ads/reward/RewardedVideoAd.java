/* Stand-in for the Google Mobile Ads SDK. */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    // A well-formed ad unit id loads; any other fails with error code 1, invalid request.
    public void loadAd(String adUnitId, AdRequest request) {
        if (!adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
            listener.onRewardedVideoAdFailedToLoad(1);
            return;
        }
        loaded = true;
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub fires every callback at once and skips onRewardedVideoCompleted, unlike the Mobile
     * Ads SDK, which shows the ad and reports these events later.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(() -> 10);
        listener.onRewardedVideoAdClosed();
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
        loaded = false;
    }
}
