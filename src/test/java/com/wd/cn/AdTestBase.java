/*
 * Test base that records every event the game's listener receives as "type,msg,code" and launches
 * BaseActivity fresh before each test. Its helpers drive the main looper and find the view most
 * recently added over the activity.
 */
package com.wd.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.wd.base.BaseActivity;
import com.wd.base.WDUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts BaseActivity as Android does and records what reaches the game's listener. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    protected final List<String> events = new ArrayList<>();
    protected BaseActivity activity;
    protected TopOnUtils topOn;

    @Before
    public void start() {
        // Registered before launch so that events raised during startup are recorded too.
        WDUtils.setPlatformListener((type, msg, code) -> events.add(type + "," + msg + "," + code));
        activity = launch();
        topOn = TopOnUtils.getInstance();
    }

    protected static BaseActivity launch() {
        // setup drives the activity through create, start and resume, as a real launch does.
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static ViewGroup content(BaseActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The view last added over the activity. */
    protected View top() {
        ViewGroup content = content(activity);
        // addContentView appends, so the last child of the content view is the latest ad view.
        return content.getChildAt(content.getChildCount() - 1);
    }

    protected static String info(String placementId, String scenario) {
        return "ATAdInfo{placement=" + placementId + ", scenario=" + scenario + "}";
    }
}
