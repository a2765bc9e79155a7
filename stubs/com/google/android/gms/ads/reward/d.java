/* Stand-in for the Google Mobile Ads SDK. */
package com.google.android.gms.ads.reward;

public interface d {
    void a();

    void b();

    void c();

    void d();

    void a(int errorCode);

    void e();

    void f();

    void a(RewardItem rewardItem);
}
