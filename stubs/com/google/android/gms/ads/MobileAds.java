/* Stand-in for the Google Mobile Ads SDK. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public class MobileAds {
    public static c getRewardedVideoAdInstance(Context context) {
        return new c();
    }
}
