/* Stand-in for the Google Mobile Ads SDK: the reward item. */
package com.google.android.gms.ads.reward;

public class b {
    private final int amount;

    public b(int amount) {
        this.amount = amount;
    }

    public int b() {
        return amount;
    }
}
