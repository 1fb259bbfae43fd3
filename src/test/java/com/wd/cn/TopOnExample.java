/*
 * Prints each event a game would receive while one reward video is loaded, played and closed.
 * Every wait is driven by hand on the main looper.
 */
package com.wd.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.wd.base.BaseActivity;
import com.wd.base.WDUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: Android launches BaseActivity, and a game plays one reward video through the module,
 * printing each event that comes back. Run alone: mvn -q test -Dtest=TopOnExample
 */
@RunWith(RobolectricTestRunner.class)
public class TopOnExample {
    @Test
    public void playOneRewardVideo() {
        // Set before launch so that events raised during startup are printed too.
        WDUtils.setPlatformListener((type, msg, code) -> System.out.println("game got: " + type + ", \"" + msg + "\", " + code));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TopOnUtils topOn = TopOnUtils.getInstance();

        topOn.initRewardAD("player1", "reward_placement");
        topOn.loadRewardVideo();
        // Runs the posted load answer, so the next line prints true.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("reward video ready: " + topOn.isRewardVideoReady());

        topOn.playRewardVideo("");
        // One second lets the timed events after play arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("closing the ad");
        // Child 1 is the ad's close button.
        ad.getChildAt(1).performClick();
        // The close event arrives only after 500 milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
