/*
 * Tests the static helpers of Evo2LibraryApplication one at a time against Robolectric's package
 * manager, notification manager and record of started activities. Each test first sets the state a
 * helper reads: installed packages with version codes, the notification setting, or a fake root
 * view carrying a display cutout. It then checks the helper's result or the intent the helper
 * started. One test adds a shadow of GoogleApiAvailabilityLight so that Play services can count as
 * present.
 */
package com.my.evolution2.nativelibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Evo2LibraryApplicationTest {
    /**
     * Robolectric creates the application named in the manifest for each test, so this is the
     * app's own subclass.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity is built but never created. It only serves as the target of startActivity,
     * whose intents the shadow records for getNextStartedActivity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Implements(GoogleApiAvailabilityLight.class)
    public static class ShadowPlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * The package has only a name and a version code and no activities, so the package manager
     * gives it no launch intent; the URL test relies on this.
     */
    private void installPackage(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void appStartsFromTheManifestStoresItsContextAndInitsMCSocial() {
        assertTrue(app instanceof Evo2LibraryApplication);
        // context is a static field that the helpers read. Index 0 expects MCSocial.init, which
        // logs the package name, to be the first line under its tag.
        assertSame(app, Evo2LibraryApplication.context);
        assertEquals("init(com.my.evolution2)", ShadowLog.getLogsForTag("MCSocial").get(0).msg);
    }

    @Test
    public void playServicesAreUnavailableWithoutThem() {
        // Even a Play Games version that is new enough gives false while the services check itself
        // fails, so both conditions must hold.
        installPackage("com.google.android.play.games", 55000000);
        assertFalse(Evo2LibraryApplication.isGooglePlayServicesAvailable());
    }

    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void playGamesMustBeInstalledAtVersion55000000OrLater() {
        // Before any install the Play Games package is absent, and the answer is false.
        assertFalse(Evo2LibraryApplication.isGooglePlayServicesAvailable());
        // 54999999 is one below the bound and fails while 55000000 passes, so the check is
        // versionCode >= 55000000.
        installPackage("com.google.android.play.games", 54999999);
        assertFalse(Evo2LibraryApplication.isGooglePlayServicesAvailable());
        installPackage("com.google.android.play.games", 55000000);
        assertTrue(Evo2LibraryApplication.isGooglePlayServicesAvailable());
    }

    @Test
    public void notificationsEnabledFollowsTheSystemSetting() {
        // Robolectric reports notifications as enabled by default.
        assertTrue(Evo2LibraryApplication.areNotificationsEnabled());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(Evo2LibraryApplication.areNotificationsEnabled());
    }

    @Test
    public void urlOpensOnlyWhenTheAppHasALaunchIntent() {
        // A package with no launcher activity counts as absent for hasApp, and tryOpenUrlViaApp
        // starts nothing for it.
        installPackage("com.example.nolauncher", 1);
        assertFalse(Evo2LibraryApplication.hasApp("com.example.nolauncher"));
        assertFalse(Evo2LibraryApplication.tryOpenUrlViaApp(activity, "com.example.nolauncher", "https://example.com/a"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The app's own package has the launcher entry from the manifest, so a VIEW intent
        // carrying the URL is started.
        assertTrue(Evo2LibraryApplication.hasApp("com.my.evolution2"));
        assertTrue(Evo2LibraryApplication.tryOpenUrlViaApp(activity, "com.my.evolution2", "https://example.com/a"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/a"), started.getData());
    }

    @Test
    public void urlThatNoActivityHandlesReportsFalse() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent. The helper must then report false instead of throwing.
        shadowOf(app).checkActivities(true);
        assertFalse(Evo2LibraryApplication.tryOpenUrlViaApp(activity, "com.my.evolution2", "https://example.com/a"));
    }

    @Test
    public void deliveredNotificationsAreAllRemoved() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two different ids leave two active notifications, and the shadow's size counts the
        // active ones.
        manager.notify(1, new Notification());
        manager.notify(2, new Notification());
        Evo2LibraryApplication.removeAllDeliveredNotifications(activity);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void settingsOpenOnThisAppsDetailsInANewTask() {
        Evo2LibraryApplication.openSettings(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(Uri.parse("package:com.my.evolution2"), started.getData());
        // Comparing the whole flags value means FLAG_ACTIVITY_NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void safeInsetsAreTheCutoutsLeftAndRight() {
        // rootView is static state on Evo2Activity that getSafeInsets reads. With no root view,
        // getSafeInsets returns null.
        Evo2Activity.rootView = null;
        assertNull(Evo2LibraryApplication.getSafeInsets());

        // An anonymous View pretends to be attached to a window whose insets carry a display
        // cutout, so no real window is needed.
        Evo2Activity.rootView = new View(app) {
            @Override
            public boolean isAttachedToWindow() {
                return true;
            }

            @Override
            public WindowInsets getRootWindowInsets() {
                // Insets.of takes left, top, right and bottom, so the cutout's safe inset is 90 on
                // the left and 0 elsewhere. The helper returns the pair {left, right} = {90, 0}
                // and ignores top and bottom.
                DisplayCutout cutout = new DisplayCutout(Insets.of(90, 0, 0, 0), null, null, null, null);
                return new WindowInsets.Builder().setDisplayCutout(cutout).build();
            }
        };
        assertArrayEquals(new int[]{90, 0}, Evo2LibraryApplication.getSafeInsets());
        // The field is static, so it is reset here to keep this fake view from outliving the test.
        Evo2Activity.rootView = null;
    }
}
