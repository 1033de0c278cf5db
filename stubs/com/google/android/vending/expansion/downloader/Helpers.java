/*
 * Stand-in for the expansion-file downloader library's helpers: the one helper the app calls.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.res.Resources;

public class Helpers {
    /** The app's bool resource of that name, false where there is none. */
    public static boolean getBoolResourceValue(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "bool", context.getPackageName());
        return id != 0 && resources.getBoolean(id);
    }
}
