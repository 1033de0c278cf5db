/*
 * Runs the whole start-up path once under Robolectric and prints what each helper returns,
 * asserting nothing. It finds the launcher activity through the manifest's launch intent and
 * clicks the positive button of the latest dialog. It then idles the main looper so the queued
 * answer runs, and builds whatever activity the loader started. getNextStartedActivity pops one
 * intent at a time, so each print of a started intent has to come right after the call that
 * started it.
 */
package com.my.evolution2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.my.evolution2.nativelibrary.Evo2LibraryApplication;
import com.my.evolution2.nativelibrary.LoadingActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, the Android host: the launcher from the manifest, Accept on
 * the agreement, the game screen, then each helper that the game's scripts call.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void logToStdout() {
        // Asks Robolectric to echo log output to standard output, so the logged lines appear
        // between the printed results. Setting it in @BeforeClass puts it in place before the
        // test's environment is set up.
        System.setProperty("robolectric.logging", "stdout");
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher entry rather than a fixed class.
        // Class.forName loads it, and asSubclass fails at once if the named class is not an
        // Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the whole create-to-resume lifecycle, after which the loader's agreement
        // dialog is the latest dialog.
        Activity loading = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's click is delivered through a message on the main looper, which
        // Robolectric's paused looper does not run by itself. Without idling, the loader would not
        // yet have started anything.
        shadowOf(Looper.getMainLooper()).idle();
        // This pops the single intent the loader started. The next activity is built with that
        // same intent, so it sees the same flags and extras.
        Intent started = shadowOf(loading).getNextStartedActivity();
        System.out.println("started: " + started.toUri(Intent.URI_INTENT_SCHEME));
        ActivityController<? extends Activity> game = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        Activity activity = game.get();

        // The helpers are static and read state set during start-up, such as the stored
        // application context and the game's root view, so they are called only once the game
        // activity exists.
        System.out.println("isGooglePlayServicesAvailable: " + Evo2LibraryApplication.isGooglePlayServicesAvailable());
        System.out.println("areNotificationsEnabled: " + Evo2LibraryApplication.areNotificationsEnabled());
        System.out.println("hasApp: " + Evo2LibraryApplication.hasApp(app.getPackageName()));
        // This uses the app's own package, which has a launcher entry, so the helper goes on to
        // start the view intent that the next line pops.
        System.out.println("tryOpenUrlViaApp: " + Evo2LibraryApplication.tryOpenUrlViaApp(activity, app.getPackageName(), "https://example.com/news"));
        System.out.println("  started: " + shadowOf(activity).getNextStartedActivity().toUri(Intent.URI_INTENT_SCHEME));
        Evo2LibraryApplication.removeAllDeliveredNotifications(activity);
        Evo2LibraryApplication.openSettings(activity);
        System.out.println("openSettings started: " + shadowOf(activity).getNextStartedActivity().toUri(Intent.URI_INTENT_SCHEME));
        System.out.println("getSafeInsets: " + Arrays.toString(Evo2LibraryApplication.getSafeInsets()));
        System.out.println("getExpansionFilePath: " + LoadingActivity.getExpansionFilePath(app));
        System.out.println("getMainObbPath: " + LoadingActivity.getMainObbPath(app));
        System.out.println("getPackageVersionCode: " + LoadingActivity.getPackageVersionCode(app));
        System.out.println("getPackageVersionName: " + LoadingActivity.getPackageVersionName(app));

        // Pausing and stopping lets the stop hook run, so its log line is printed as well.
        game.pause().stop();
    }
}
