/*
 * Follows one banner from before init, through placement and load, to hide, show and destroy.
 * Along the way it checks that the banner spans the screen width, is a quarter of that width in
 * height, and sits bottom-centre.
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;

public class BannerTest extends AdTestBase {
    @Test
    public void bannerSitsAtTheBottomLoadsShowsHidesAndIsDestroyed() {
        topOn.loadBannerVideo();
        // Before initBannerAD there is no banner to load, so it is not ready.
        assertFalse(topOn.isBannerVideoReady());

        topOn.initBannerAD("banner1");
        // The banner is the first child of the container added over the activity.
        FrameLayout banner = (FrameLayout) ((FrameLayout) top()).getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, params.width);
        // A width of 1080 pixels gives a height of 270.
        assertEquals((int) (width / 4.0f), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);

        topOn.loadBannerVideo();
        // The load answers only once the main looper runs.
        idle(0);
        assertTrue(topOn.isBannerVideoReady());
        assertTrue(((TextView) banner.getChildAt(0)).getText().toString().contains("banner1"));

        topOn.setBannerVideo(false);
        // Hiding uses INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        topOn.setBannerVideo(true);
        assertEquals(View.VISIBLE, banner.getVisibility());

        topOn.destroyBannerVideo();
        assertFalse(topOn.isBannerVideoReady());
    }
}
