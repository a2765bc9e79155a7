/*
 * Shows one button that plays a rewarded video ad. onCreate records whether the app is debuggable,
 * switches ads on and gets a Reward that uses this activity as both context and listener, then
 * starts a load. The lifecycle callbacks are passed on to that Reward, and its events come back
 * through the RewardListener methods, which only log them under the tag AppActivity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;

public class AppActivity extends Activity implements RewardListener {
    private Reward reward;

    public static AdRequest getAdRequest() {
        return new AdRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before Reward.getInstance runs, so the Reward created next sees the current
        // build flag. The tests clear this flag and expect the load to fail.
        Util.debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Reward.setKanou(true);
        reward = Reward.getInstance(this, this);
        reward.loadAd();

        Button button = new Button(this);
        button.setText("Watch ad");
        // The button stays in place after an ad is shown; the tests expect the Reward to have
        // loaded again once the ad is closed.
        button.setOnClickListener(v -> reward.show());
        setContentView(button);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reward.onResume();
    }

    @Override
    protected void onPause() {
        reward.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        reward.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRewardOpened() {
        Util.log("AppActivity", "onRewardOpened");
    }

    @Override
    public void onReward(int amount) {
        Util.log("AppActivity", "onReward amount=" + amount);
    }

    @Override
    public void onRewardClosed(int amount) {
        Util.log("AppActivity", "onRewardClosed amount=" + amount);
    }
}
