/* Stand-in for the Google Mobile Ads SDK: the ad request. */
package com.google.android.gms.ads;

public class AdRequest {
}
