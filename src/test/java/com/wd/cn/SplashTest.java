/*
 * Checks three things: no splash shows on a first start without a stored key; a key stored through
 * setSplashKey makes the next launch add one splash view; and that view is gone within five
 * seconds.
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;

import com.wd.base.BaseActivity;

import org.junit.Test;

public class SplashTest extends AdTestBase {
    @Test
    public void storedKeyShowsTheSplashOnTheNextStartUntilDismissed() {
        idle(0);
        assertEquals(0, content(activity).getChildCount());

        topOn.setSplashKey("splash1");
        assertEquals("splash1", topOn.getSplshKey());
        BaseActivity next = launch();
        idle(0);
        assertEquals(1, content(next).getChildCount());

        idle(5000);
        assertEquals(0, content(next).getChildCount());
    }
}
