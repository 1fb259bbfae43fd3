/*
 * Checks two things. Starting the app logs the app id and key, joined by an underscore, under the
 * tag "anythink" and creates the module. Notification settings open only when notifications are
 * off: the intent then carries the app-notification-settings action and the package "com.wd.cn".
 */
package com.wd.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AdTestBase {
    @Test
    public void startCreatesTheModuleWithTheAppsIdAndKey() {
        String idAndKey = activity.getString(R.string.topon_app_id) + "_" + activity.getString(R.string.topon_app_key);
        // The log must match the id and key exactly, which proves both resource strings were
        // passed.
        assertTrue(ShadowLog.getLogsForTag("anythink").stream().anyMatch(log -> log.msg.equals(idAndKey)));
        assertNotNull(topOn);
    }

    @Test
    public void notificationSettingsOpenOnlyWhenDisabled() {
        // Robolectric reports notifications as enabled by default, so no settings screen starts.
        assertTrue(topOn.checkNotifySetting());
        topOn.openNotificationSetting();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Turning notifications off in the shadow manager makes the check fail and opens the
        // settings.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(topOn.checkNotifySetting());
        topOn.openNotificationSetting();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals("com.wd.cn", intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
