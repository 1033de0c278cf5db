/*
 * Application class that initializes MCSocial and exposes static helpers. They check Play Services
 * and notification status, detect installed apps, open URLs or this app's settings, clear
 * notifications and read display cutout insets. onCreate first runs a logging hook and
 * DexBridge.appClassOnCreateBefore. It then does the real startup: it calls super.onCreate, stores
 * the application context and initializes MCSocial. Every helper that uses the static context
 * depends on that startup having run first.
 */
package com.my.evolution2.nativelibrary;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.my.mcsocial.MCSocial;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class Evo2LibraryApplication extends MultiDexApplication {
    /**
     * This is the application context, not an activity, so holding it statically does not keep a
     * screen alive; it is null until onCreate has run.
     */
    public static Context context;

    /**
     * super.onCreate is reached through super$onCreate because a static method cannot call super
     * directly. context is assigned before MCSocial.init, so init receives a non-null context.
     */
    public static void safedk_Evo2LibraryApplication_onCreate(Evo2LibraryApplication application) {
        application.super$onCreate();
        context = application.getApplicationContext();

        MCSocial.init(context);
    }

    /**
     * Returns true only when Play Services reports SUCCESS and the Play Games package has
     * versionCode 55000000 or higher. For example, 54999999 falls through to the final return
     * false, and a missing package returns false from the catch.
     */
    public static boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int result = api.isGooglePlayServicesAvailable(context);

        if (result != ConnectionResult.SUCCESS) {
            return false;
        } else {
            // Check if google play games is installed in a recent enough version
            try {
                int version = context.getPackageManager().getPackageInfo("com.google.android.play.games", 0).versionCode;
                if (version >= 55000000) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static boolean areNotificationsEnabled() {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * An app counts as present only if it has a launch intent, so an installed package without a
     * launcher activity reports false.
     */
    public static boolean hasApp(String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Returns true only when the package has a launch intent and startActivity did not throw. The
     * intent is bound to that package, so the URL opens in that app.
     */
    public static boolean tryOpenUrlViaApp(Activity activity, String packageName, String urlPath) {
        if(!hasApp(packageName)) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlPath));
        intent.setPackage(packageName);

        try {
            safedk_Activity_startActivity(activity, intent);
            return true;
        } catch (Exception exception) {
            Log.e("EVO2_Evo2LibApp", exception.getMessage());
        }

        return false;
    }

    public static void removeAllDeliveredNotifications(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            Log.i("EVO2_Evo2LibApp", "Cant find notification manager");
        } else {
            Log.i("EVO2_Evo2LibApp", "All notifications removed");
            manager.cancelAll();
        }
    }

    public static void openSettings(Activity activity) {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK starts it in a
        // task of its own.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Activity_startActivity(activity, intent);
    }

    /**
     * Returns the left and right cutout safe insets in pixels as {left, right}, or null when the
     * API is below 28, rootView is missing or detached, or there is no cutout. For example, a 90
     * px notch on the left in landscape gives {90, 0}. The API 27 case returns null even though
     * rootView can be set there.
     */
    public static int[] getSafeInsets() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1)
            return null;
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            return null;
        }

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            if (Evo2Activity.rootView != null && Evo2Activity.rootView.isAttachedToWindow()) {
                WindowInsets windowInsets = Evo2Activity.rootView.getRootWindowInsets();
                if (windowInsets == null) {
                    return null;
                }

                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    return new int[]{displayCutout.getSafeInsetLeft() , displayCutout.getSafeInsetRight()};
                }
            }
        }

        return null;
    }

    /**
     * Logs the call, then forwards to startActivity; a null intent is skipped without error.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/my/evolution2/nativelibrary/Evo2LibraryApplication;->onCreate()V");
        // The hook runs before the real startup, so it sees the application before super.onCreate
        // and MCSocial.init.
        DexBridge.appClassOnCreateBefore(this);
        safedk_Evo2LibraryApplication_onCreate(this);
    }

    private void super$onCreate() {
        super.onCreate();
    }
}
