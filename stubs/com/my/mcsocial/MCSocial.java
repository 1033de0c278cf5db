/*
 * Stand-in for the maker's social and sign-in SDK, which can't be had here: init only logs.
 */
package com.my.mcsocial;

import android.content.Context;
import android.util.Log;

public class MCSocial {
    public static void init(Context context) {
        Log.i("MCSocial", "init(" + context.getPackageName() + ")");
    }
}
