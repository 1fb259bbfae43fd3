/*
 * Covers the native ad: load, show at a fraction of the screen height, click, close, and the
 * automatic next request. Destroy empties the ad view. A failed load leaves the ad not ready.
 * Showing with no ad loaded adds and reports nothing, yet requests one.
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.nativead.api.ATNativeAdView;

import org.junit.Test;

import java.util.List;

public class NativeTest extends AdTestBase {
    @Test
    public void showRendersReportsClosesAndRequestsTheNext() {
        topOn.initNativeAD("native1");
        topOn.loadNativeAD();
        idle(0);
        assertTrue(topOn.isNativeReady());

        topOn.showNativeAD(0.25f);
        ATNativeAdView view = (ATNativeAdView) top();
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The fraction is taken of the screen height, so 0.25 of 1920 pixels gives a top margin of
        // 480.
        assertEquals((int) (0.25f * height), ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin);
        // Child 1 is the close image that the renderer forwards to notifyCloseClick.
        assertTrue(view.getChildAt(1) instanceof ImageView);
        String info = info("native1", "");
        assertEquals(List.of("1," + info + ",124"), events);

        view.getChildAt(0).performClick();
        // A click on the rendered content reports type 4 with code 138.
        assertEquals("4," + info + ",138", events.get(1));
        view.getChildAt(1).performClick();
        assertNull(view.getParent());

        // The video's end requested the next ad, which the next show attaches again.
        idle(1000);
        topOn.showNativeAD(0.25f);
        assertEquals(view, top());
        // The second show adds one more impression event, for three in all.
        assertEquals(3, events.size());

        topOn.destroyNativeAD();
        // destroyNativeAD leaves the ad view with no children.
        assertEquals(0, view.getChildCount());
        idle(0);
        topOn.showNativeAD(0.25f);
        // After destroy a fresh ad still arrives and its show reports again.
        assertEquals(4, events.size());
    }

    @Test
    public void failedLoadIsNotReadyAndShowWithoutAdRequestsOne() {
        topOn.initNativeAD("");
        topOn.loadNativeAD();
        idle(0);
        // An empty placement id makes the load fail, so nothing is ready.
        assertFalse(topOn.isNativeReady());

        topOn.initNativeAD("native1");
        topOn.showNativeAD(0.25f);
        // With no ad loaded, show adds no view and reports nothing.
        assertEquals(0, content(activity).getChildCount());
        assertTrue(events.isEmpty());
        idle(0);
        // That show also requested an ad, which idle(0) delivers.
        assertTrue(topOn.isNativeReady());
    }
}
