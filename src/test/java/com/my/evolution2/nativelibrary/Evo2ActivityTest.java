/*
 * Builds the game activity, checks that its window keeps the screen on, and reads back the
 * MCSLifecycle log lines to check which lifecycle calls were forwarded and in what order.
 */
package com.my.evolution2.nativelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Evo2ActivityTest {
    @Test
    public void gameScreenKeepsTheScreenOnAndForwardsItsLifecycle() {
        ActivityController<Evo2Activity> controller = Robolectric.buildActivity(Evo2Activity.class).setup();
        Evo2Activity activity = controller.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Request code 7 and RESULT_OK, whose value is -1, appear as "7 -1" at the end of the
        // logged line.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop();

        String name = Evo2Activity.class.getName();
        // Matching the exact list means create, start, the result and stop are each forwarded
        // once, in that order. Resume and pause log nothing under this tag.
        List<String> calls = ShadowLog.getLogsForTag("MCSLifecycle").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("onCreate " + name, "onStart " + name, "onActivityResult " + name + " 7 -1", "onStop " + name), calls);
    }
}
