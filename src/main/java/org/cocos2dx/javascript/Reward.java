/*
 * Wraps a single Google Mobile Ads rewarded video and forwards its events to a RewardListener.
 * getInstance builds one shared Reward, whose constructor calls readyReward; that fetches the SDK
 * ad and attaches a listener only if setKanou(true) ran first, otherwise mAd stays null and the ad
 * methods return early or false. The SDK callbacks write the amount and error fields that isError
 * and the close handler read, and a close triggers a reload. Callers loadAd, check isLoaded, then
 * show, and forward the activity's resume, pause and destroy.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Reward {
    /**
     * Passed to the SDK when fetching the ad and on resume, pause and destroy.
     */
    private Context context;

    /**
     * Never reset, so a close after a view that earned nothing reports the last reward's amount,
     * or 0 if there has been none.
     */
    private int amount;
    /**
     * -1 means no load has failed since the last ad loaded.
     */
    private int error = -1;
    private RewardListener listener;
    private RewardedVideoAd mAd;
    /**
     * Static gate read only by readyReward, so it must be true before the instance is built for
     * mAd to exist.
     */
    private static boolean kanou = false;
    private static Reward instance;

    public Reward(Context context, RewardListener listener) {
        this.context = context;
        this.listener = listener;
        readyReward();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; later calls return it and
     * ignore their arguments.
     */
    synchronized public static Reward getInstance(Context context, RewardListener listener) {
        if (instance == null) {
            instance = new Reward(context, listener);
        }
        return instance;
    }

    private void readyReward() {
        // With the gate off no ad is fetched, and isReward stays false for this instance.
        if (!kanou) return;

        Util.log("Reward#readyReward", "mAd=" + mAd);
        mAd = MobileAds.getRewardedVideoAdInstance(context);

        Util.log("Reward#readyReward", "mAd=" + mAd);

        if (mAd == null) return;

        // The SDK reports load, playback and reward events through this listener, on which the
        // shared fields depend.
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Util.log("Reward#readyReward", "onRewardedVideoAdLoaded");
                Util.log("Reward#readyReward", "isLoaded=" + isLoaded());
                error = -1;

            }

            @Override
            public void onRewardedVideoAdOpened() {
                Util.log("Reward#readyReward", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Util.log("Reward#readyReward", "onRewardedVideoStarted");
                // Exceptions from the game listener are caught and printed so they do not escape
                // into the SDK callback.
                try {
                    listener.onRewardOpened();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Util.log("Reward#readyReward", "onRewardedVideoAdClosed");
                try {
                    listener.onRewardClosed(amount);
                    // Starts loading the next ad after a close, unless one is already loaded, so a
                    // later show can succeed.
                    if (isReward() && !isLoaded()) {
                        loadAd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Cleared again when an ad loads.
                error = errorCode;

                Util.log("Reward#onRewardedVideoAdFailedToLoad", "errorCode=" + errorCode);
                Util.log("Reward#readyReward", "onRewardedVideoAdFailedToLoad:" + errorCode);

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Util.log("Reward#readyReward", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                try {
                    // Stored before notifying so the close handler can pass the same amount.
                    amount = rewardItem.getAmount();
                    listener.onReward(amount);
                    Util.log("Reward#readyReward", "onRewarded amount=" + amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void reset(Context context, RewardListener listener) {
        this.context = context;
        this.listener = listener;
        readyReward();
    }

    public static void setKanou(boolean f) {
        kanou = f;
    }

    public boolean isError() {
        Util.log("Reward#isError", "error=" + error);
        // For example, after a failure with code 3 this is true until the next successful load
        // sets error back to -1.
        return error != -1;
    }

    public boolean isLoaded() {
        Util.log("Reward#isLoaded", "mAd=" + mAd);
        Util.log("Reward#isLoaded", "isLoaded=" + mAd.isLoaded());
        return mAd.isLoaded();
    }

    public boolean isReward() {
        Util.log("Reward#isReward", "mAd=" + mAd);
        return mAd != null;
    }

    public void loadAd() {
        if (!isReward()) return;
        // Util.isDebug() chooses between the two ad unit IDs; the request comes from AppActivity.
        mAd.loadAd(Util.isDebug() ? "ca-app-pub-3940256099942544/5224354917" : "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AppActivity.getAdRequest());
    }

    /**
     * True only when the ad was ready and mAd.show() returned without throwing.
     */
    public boolean show() {
        boolean shown = false;
        // If show throws, the exception is printed and shown stays false.
        if (isReward() && isLoaded()) {
            try {
                mAd.show();
                shown = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shown;
    }

    // Resume the RewardedVideoAd.
    public void onResume() {
        if (mAd == null) return;
        mAd.resume(context);
    }

    // Pause the RewardedVideoAd.
    public void onPause() {
        if (mAd == null) return;
        mAd.pause(context);
    }

    // Destroy the RewardedVideoAd.
    public void onDestroy() {
        if (mAd == null) return;
        mAd.destroy(context);
    }
}
