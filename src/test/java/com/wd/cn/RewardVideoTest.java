/*
 * Covers the reward video. Playing shows the given text as a toast, reports code 103 with an empty
 * message, and starts the next load at once. A second later code 105 follows. A click reports type
 * 2 with code 138. Closing reports 104 exactly 500 milliseconds later. A scenario passed to play
 * reaches the ad's info. Playing before a load does nothing at all, and an empty placement never
 * becomes ready.
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RewardVideoTest extends AdTestBase {
    @Test
    public void playRewardsReportsClickAndCloseAndLoadsTheNext() {
        topOn.initRewardAD("user1", "reward1");
        topOn.loadRewardVideo();
        idle(0);
        assertTrue(topOn.isRewardVideoReady());

        topOn.playRewardVideo("Watch to win");
        assertEquals("Watch to win", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("1,,103"), events);
        // Playing uses up the loaded ad.
        assertFalse(topOn.isRewardVideoReady());
        idle(0);
        // The next ad was requested during play itself.
        assertTrue(topOn.isRewardVideoReady());

        idle(1000);
        assertEquals(List.of("1,,103", "1,,105"), events);
        ViewGroup ad = (ViewGroup) top();
        ad.getChildAt(0).performClick();
        assertEquals("2," + info("reward1", "") + ",138", events.get(2));

        ad.getChildAt(1).performClick();
        idle(499);
        // At 499 milliseconds after the close the 104 event has not arrived; at 500 it has.
        assertEquals(3, events.size());
        idle(1);
        assertEquals("1," + info("reward1", "") + ",104", events.get(3));
    }

    @Test
    public void playWithScenarioShowsItWithThatScenario() {
        topOn.initRewardAD("user1", "reward1");
        topOn.loadRewardVideo();
        idle(0);
        topOn.playRewardVideo("reward1", "shop");
        ((ViewGroup) top()).getChildAt(0).performClick();
        // The scenario "shop" shows up in the ad's info.
        assertEquals("2," + info("reward1", "shop") + ",138", events.get(1));
    }

    @Test
    public void playBeforeReadyShowsNothingAndEmptyPlacementNeverLoads() {
        topOn.initRewardAD("user1", "reward1");
        topOn.playRewardVideo("Watch to win");
        // Nothing was loaded, so not even the toast appears.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, content(activity).getChildCount());
        assertTrue(events.isEmpty());

        topOn.initRewardAD("user1", "");
        topOn.loadRewardVideo();
        idle(0);
        assertFalse(topOn.isRewardVideoReady());
    }
}
