/*
 * Hosts the Unity player, forwards lifecycle events to MCSLifecycle and sets up the window.
 * onCreate keeps the screen on at every API level. On API 27 and up it also stores the focused
 * view in the static rootView and clears show-when-locked and turn-screen-on. Only on API 27
 * itself does it register an insets listener that caches the latest insets in insetsCompat. Other
 * classes read these statics, so they hold values only after this activity has been created.
 */
package com.my.evolution2.nativelibrary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.my.mcsocial.MCSLifecycle;
import com.unity3d.player.UnityPlayerActivity;

public class Evo2Activity extends UnityPlayerActivity {
    private static final String TAG = "EVO2_Evo2Activity";

    /**
     * Shared with Evo2LibraryApplication.getSafeInsets, which reads its root window insets; it
     * stays null below API 27 because it is assigned only inside that branch.
     */
    public static View rootView;
    public static WindowInsetsCompat insetsCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MCSLifecycle.onCreate(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Log.i(TAG, "Build.VERSION.SDK_INT (" + Build.VERSION.SDK_INT + ") >= Build.VERSION_CODES.O_MR1 (" + Build.VERSION_CODES.O_MR1 + ")");

            rootView = getCurrentFocus();
            setShowWhenLocked(false);
            setTurnScreenOn(false);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // setShowWhenLocked and setTurnScreenOn exist only from API 27, so they sit in this
            // branch. Since the outer check already rules out lower versions, the listener is
            // registered only when the version is exactly 27.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                setOnApplyWindowInsetsListener();
            }
        } else {
            Log.i(TAG, "Build.VERSION.SDK_INT (" + Build.VERSION.SDK_INT + ") < Build.VERSION_CODES.O_MR1 (" + Build.VERSION_CODES.O_MR1 + ")");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void setOnApplyWindowInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                insetsCompat = insets;
                Log.i(TAG, "insetsCompat.hasSystemWindowInsets(): " + insetsCompat.hasSystemWindowInsets());
                if (insetsCompat.hasSystemWindowInsets()) {
                    Log.i(TAG, "insetsCompat.getSystemWindowInsetLeft(): " + insetsCompat.getSystemWindowInsetLeft());
                    Log.i(TAG, "insetsCompat.getSystemWindowInsetTop(): " + insetsCompat.getSystemWindowInsetTop());
                    Log.i(TAG, "insetsCompat.getSystemWindowInsetRight(): " + insetsCompat.getSystemWindowInsetRight());
                    Log.i(TAG, "insetsCompat.getSystemWindowInsetBottom(): " + insetsCompat.getSystemWindowInsetBottom());
                }

                // Returning the insets unchanged leaves them to normal dispatch; the listener only
                // records and logs them.
                return insets;
            }
        });
    }

    @Override
    protected void onStart() {
        // MCSLifecycle is notified of start and stop before the Unity player. In onCreate it is
        // called after super, so the activity is already initialized when it runs.
        MCSLifecycle.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        MCSLifecycle.onStop(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MCSLifecycle.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
