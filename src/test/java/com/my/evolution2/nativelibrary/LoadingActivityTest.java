/*
 * Tests the launcher activity. It checks that the manifest makes it the launcher and that it shows
 * the agreement and starts the game after either answer. It also checks how an agreement error and
 * a downloader result are routed, and tests its static helpers for expansion-file paths and the
 * manifest's version. Every path that starts the game is expected to start it without animation
 * and to finish the loader.
 */
package com.my.evolution2.nativelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops one started intent, so it can be used once per start. It throws if nothing was started.
     */
    private static void assertStartedEvo2ActivityAndFinished(LoadingActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Evo2Activity.class.getName(), started.getComponent().getClassName());
        // Only the NO_ANIMATION bit is checked, so other flags may also be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherShowsTheAgreementAndAnyAnswerStartsTheGame() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();

        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // The match is on the whole message, two leading spaces included, so the logged value must
        // be exactly false.
        assertTrue(ShadowLog.getLogsForTag("EVO2_LoadingActivity").stream()
                .anyMatch(item -> item.msg.equals("  USE_APK_EXPANSION_FILES: false")));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is showing, the loader is not finishing.
        assertFalse(activity.isFinishing());
        // Declining starts the game just as accepting does in StartApp, so the answer does not
        // gate the game.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's click runs only once the main looper's queued message is processed.
        shadowOf(Looper.getMainLooper()).idle();
        assertStartedEvo2ActivityAndFinished(activity);
    }

    @Test
    public void errorShowingTheAgreementOnlyFinishes() {
        // The activity is only created, and then the consent delegate's error callback is called
        // directly, as MRGSGDPR does when it cannot show the dialog.
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).create().get();
        activity.errorShowingAgreement();
        assertTrue(activity.isFinishing());
        // Unlike an answer, an error finishes the loader without starting the game.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyRequestCode1FromADownloaderStartsTheGame() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).create().get();
        // Request code 2 is ignored: nothing is started and the loader stays open.
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Code 1 starts the game even with RESULT_CANCELED, which the downloader activities here
        // always return, so a download that does not happen does not block the game.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertStartedEvo2ActivityAndFinished(activity);
    }

    @Test
    public void obbPathsNeedMountedStorage() {
        // Both paths depend on the external storage state, which is set through Robolectric's
        // shadow before each pair of calls.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String obbDir = Environment.getExternalStorageDirectory().getPath() + "/Android/obb/com.my.evolution2";
        assertEquals(obbDir, LoadingActivity.getExpansionFilePath(app));
        // The file name follows main.<versionCode>.<package>.obb, so the manifest's version code 1
        // gives main.1.com.my.evolution2.obb.
        assertEquals(obbDir + "/main.1.com.my.evolution2.obb", LoadingActivity.getMainObbPath(app));

        // Storage mounted read-only counts as unusable, and both helpers return null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertNull(LoadingActivity.getExpansionFilePath(app));
        assertNull(LoadingActivity.getMainObbPath(app));
    }

    @Test
    public void versionComesFromTheManifest() {
        // Both values are read from the manifest, as Robolectric's package manager reports it.
        assertEquals(1, LoadingActivity.getPackageVersionCode(app));
        assertEquals("1.0", LoadingActivity.getPackageVersionName(app));
    }
}
