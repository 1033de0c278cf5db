/*
 * Stand-in for the lifecycle hooks of the maker's social and sign-in SDK: each call only logs.
 */
package com.my.mcsocial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class MCSLifecycle {
    private static final String TAG = "MCSLifecycle";

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getName());
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity.getClass().getName());
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity.getClass().getName());
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + activity.getClass().getName() + " " + requestCode + " " + resultCode);
    }
}
