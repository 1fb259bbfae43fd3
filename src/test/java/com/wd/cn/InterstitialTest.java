/*
 * Runs the same scenario for the full-screen and the half-screen interstitial through one helper
 * that takes each variant's init, load, ready and play calls. It checks that playing before a load
 * shows nothing, and that a show reports code 108. A click on the body reports type 3 with code
 * 138, and closing reports 109, removes the view and loads the next ad.
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class InterstitialTest extends AdTestBase {
    @Test
    public void fullScreenShowsReportsAndReloadsOnClose() {
        playAndClose(topOn::initInterAD, topOn::loadInterAD, topOn::isInterAdReady, topOn::playInterAd);
    }

    @Test
    public void halfScreenShowsReportsAndReloadsOnClose() {
        playAndClose(topOn::initHalfInterAD, topOn::loadHalfInterAD, topOn::isHalfInterAdReady, topOn::playHalfInterAd);
    }

    private void playAndClose(Consumer<String> init, Runnable load, BooleanSupplier ready, Runnable play) {
        init.accept("inter1");
        play.run();
        // Playing without a loaded ad adds no view and reports nothing.
        assertEquals(0, content(activity).getChildCount());

        load.run();
        idle(0);
        assertTrue(ready.getAsBoolean());
        play.run();
        String info = info("inter1", "");
        assertEquals(List.of("1," + info + ",108"), events);
        // Showing uses up the loaded ad.
        assertFalse(ready.getAsBoolean());

        ViewGroup ad = (ViewGroup) top();
        // Child 0 is the ad body and child 1 its close button.
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals(List.of("1," + info + ",108", "3," + info + ",138", "1," + info + ",109"), events);
        assertNull(ad.getParent());
        idle(0);
        // The close also started the next load, which idle(0) delivers.
        assertTrue(ready.getAsBoolean());
    }
}
