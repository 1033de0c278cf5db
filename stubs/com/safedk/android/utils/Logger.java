/*
 * Stand-in for the logger of an ad SDK's monitor: it writes to the Android log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
