/*
 * Robolectric tests that start the launcher activity and press its button. Through the AppActivity
 * log tag and the Reward object, they check that the stubbed ad loads, pays out and reloads, fails
 * in a non-debuggable build, stays off when ads are disabled, and cannot be shown after destroy.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears Reward's private static instance field by reflection before each test, so no Reward
     * held in that field carries over from an earlier test.
     */
    @Before
    public void dropInstance() throws Exception {
        Field instance = Reward.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Resolves the launcher activity from the manifest's launch intent, then drives it through
     * create, start and resume with setup().
     */
    private ActivityController<? extends Activity> launch() throws Exception {
        var intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        var activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /**
     * AppActivity sets the Button as its whole content view, so it is the first child of the
     * content frame.
     */
    private Button button() throws Exception {
        return (Button) ((ViewGroup) launch().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startLoadsTestAd() throws Exception {
        assertEquals("Watch ad", button().getText().toString());
        assertTrue(Reward.getInstance(null, null).isLoaded());
    }

    @Test
    public void watchAdRewardsThenReloads() throws Exception {
        button().performClick();
        // Show fires opened, rewarded and closed in a single call, and the 10 is the amount the
        // stub passes to onRewarded.
        assertEquals("onRewardOpened, onReward amount=10, onRewardClosed amount=10", ShadowLog.getLogsForTag("AppActivity")
                .stream().map(log -> log.msg).collect(Collectors.joining(", ")));
        assertTrue(Reward.getInstance(null, null).isLoaded());
    }

    @Test
    public void releaseUnitFailsToLoad() throws Exception {
        // Clearing the debuggable flag before launch makes onCreate set Util.debug to false. The
        // test then expects an error state and a show that returns false.
        context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        button().performClick();
        Reward reward = Reward.getInstance(null, null);
        assertTrue(reward.isError());
        assertFalse(reward.show());
    }

    @Test
    public void adsOffLeavesNoAd() {
        Reward.setKanou(false);
        // With ads switched off, a Reward built with a null listener is expected to go through
        // every lifecycle call without failing.
        Reward reward = new Reward(context, null);
        assertFalse(reward.isReward());
        reward.loadAd();
        reward.onResume();
        reward.onPause();
        reward.onDestroy();
        assertFalse(reward.show());
    }

    @Test
    public void destroyDropsAd() throws Exception {
        // Runs a full pause, resume and destroy cycle; after destroy, nothing should be left to
        // show.
        launch().pause().resume().pause().stop().destroy();
        assertFalse(Reward.getInstance(null, null).show());
    }
}
