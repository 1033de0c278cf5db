/*
 * Startup activity that shows the MRGS GDPR agreement and then hands off to Evo2Activity. onCreate
 * registers itself as the delegate before showing the agreement, logs build flags read from
 * boolean resources, and on API 28+ lets the window extend into short-edge cutouts. Any answer to
 * the agreement, or a result with request code 1 from a downloader screen, starts Evo2Activity
 * without animation and finishes this activity. If the agreement cannot be shown, the activity
 * finishes without launching anything. Static helpers build the expected main OBB path from
 * external storage, the package name and the version code.
 */
package com.my.evolution2.nativelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.vending.expansion.downloader.Helpers;
import com.safedk.android.utils.Logger;

import custom.downloader.CustomDownloaderActivity;

import games.my.mrgs.gdpr.MRGSGDPR;

import google.downloader.DownloaderActivity;

import java.io.File;

public class LoadingActivity extends Activity implements MRGSGDPR.MRGSGDPRDelegate {
    private static final String TAG = "EVO2_LoadingActivity";
    private static final String MRGS_APP_ID = "MRGS_APP_ID_PLACEHOLDER";

    /**
     * Singleton obtained in onCreate and used only there.
     */
    private MRGSGDPR gdpr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        gdpr = MRGSGDPR.getInstance();
        // The delegate is set before the agreement is shown, so the response or the error callback
        // reaches this activity.
        gdpr.setDelegate(this);
        gdpr.showDefaultAgreementAtActivity(this, MRGS_APP_ID);

        Log.i(TAG, "Definitions: ");
        Log.i(TAG, "  EVO2_DEV: " + Helpers.getBoolResourceValue(this, "EVO2_DEV"));
        Log.i(TAG, "  EVO2_TEST: " + Helpers.getBoolResourceValue(this, "EVO2_TEST"));
        Log.i(TAG, "  EVO2_RELEASE: " + Helpers.getBoolResourceValue(this, "EVO2_RELEASE"));
        Log.i(TAG, "  EVO2_CONFIG_DEV: " + Helpers.getBoolResourceValue(this, "EVO2_CONFIG_DEV"));
        Log.i(TAG, "  EVO2_CONFIG_TEST: " + Helpers.getBoolResourceValue(this, "EVO2_CONFIG_TEST"));
        Log.i(TAG, "  EVO2_CONFIG_RELEASE: " + Helpers.getBoolResourceValue(this, "EVO2_CONFIG_RELEASE"));
        Log.i(TAG, "  EVO2_FAKE_BANK: " + Helpers.getBoolResourceValue(this, "EVO2_FAKE_BANK"));
        Log.i(TAG, "  ENABLE_QUALITY_SETTINGS_CHANGE: " + Helpers.getBoolResourceValue(this, "ENABLE_QUALITY_SETTINGS_CHANGE"));
        Log.i(TAG, "  ASSET_BUNDELS: " + Helpers.getBoolResourceValue(this, "ASSET_BUNDELS"));
        Log.i(TAG, "  DELAY_BANK_LOADING: " + Helpers.getBoolResourceValue(this, "DELAY_BANK_LOADING"));
        Log.i(TAG, "  EVO2_CONFIG_TEST: " + Helpers.getBoolResourceValue(this, "EVO2_CONFIG_TEST"));
        Log.i(TAG, "  EVO2_CONFIG_EXPERIMENTAL: " + Helpers.getBoolResourceValue(this, "EVO2_CONFIG_EXPERIMENTAL"));
        Log.i(TAG, "  USE_APK_EXPANSION_FILES: " + Helpers.getBoolResourceValue(this, "USE_APK_EXPANSION_FILES"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets this window draw into a display cutout on the short edges of the
            // screen.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            Log.i(TAG, "LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES set");
        } else {
            Log.i(TAG, "Build.VERSION.SDK_INT (" + Build.VERSION.SDK_INT + ") < Build.VERSION_CODES.P (" + Build.VERSION_CODES.P + ")");
        }

    }

    private void launchEvo2Activity() {
        Intent intent = new Intent(LoadingActivity.this, Evo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        safedk_LoadingActivity_startActivity(this, intent);
        finish();
    }

    /**
     * The accepted flag is not consulted, so acceptance and refusal both continue to the game.
     */
    @Override
    public void userHasAcceptedGDPR(boolean accepted) {
        // Called once the user has responded to the agreement
        tryStartMainActivity();
    }

    @Override
    public void errorShowingAgreement() {
        // Evo2Activity is not started on this path; the loading screen simply finishes.
        finish();
    }

    private void startMainActivity() {
        Intent intent = new Intent(LoadingActivity.this, Evo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        safedk_LoadingActivity_startActivity(this, intent);
    }

    /**
     * Picks CustomDownloaderActivity only when expansion files are enabled and at least one of
     * EVO2_DEV, EVO2_TEST or EVO2_RELEASE is true. Otherwise it picks DownloaderActivity, which
     * also receives this class name under "mainActivity". Both launches use request code 1, the
     * code onActivityResult checks.
     */
    private void fetchObb() {
        boolean apkSplit = Helpers.getBoolResourceValue(this, "USE_APK_EXPANSION_FILES");
        boolean inHouseBuild = Helpers.getBoolResourceValue(this, "EVO2_DEV") || Helpers.getBoolResourceValue(this, "EVO2_TEST") || Helpers.getBoolResourceValue(this, "EVO2_RELEASE");

        Log.i(TAG, "apkSplit: " + apkSplit);
        Log.i(TAG, "inHouseBuild: " + inHouseBuild);

        if (apkSplit && inHouseBuild) {
            Intent intent = new Intent(LoadingActivity.this, CustomDownloaderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            safedk_LoadingActivity_startActivityForResult(this, intent, 1);
        } else {
            Intent intent = new Intent(LoadingActivity.this, DownloaderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("mainActivity", getClass().getName());
            safedk_LoadingActivity_startActivityForResult(this, intent, 1);
        }
    }

    private boolean doesFileExist(String path) {
        File f = new File(path);
        return f.exists();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored. The result code is not checked, so a
        // cancelled download still continues to Evo2Activity.
        if(requestCode != 1){
            return ;
        }
        tryStartMainActivity();
    }

    /**
     * Calling finish after the launch removes the loading screen from the back stack, so Back from
     * the game does not return here.
     */
    private void tryStartMainActivity() {
        startMainActivity();
        finish();
    }








    /**
     * Returns "<external root>/Android/obb/<package>", or null when the storage state is anything
     * other than MEDIA_MOUNTED, including read-only mounts.
     */
    public static String getExpansionFilePath(Context context) {

        String state = android.os.Environment.getExternalStorageState();

        if(!state.equals(android.os.Environment.MEDIA_MOUNTED))
            return null;

        return String.format("%s/Android/obb/%s", android.os.Environment.getExternalStorageDirectory().getPath(), context.getPackageName());
    }
    
    /**
     * With version code 42 the result is "<obb dir>/main.42.<package>.obb". A null from unmounted
     * storage is passed straight back to the caller.
     */
    public static String getMainObbPath(Context context) {
        String expPath = getExpansionFilePath(context);
        if(expPath == null) {
            return null;
        }

        String name = context.getPackageName();

        return String.format("%s/main.%s.%s.obb", expPath, getPackageVersionCode(context), name);

    }
    
    //get PackageInfo from current context
    private static PackageInfo getPackageInfo(Context context){
        // Returns null if the package manager cannot find this app's own package.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    //return package version code
    public static int getPackageVersionCode(Context context){
        return getPackageInfo(context).versionCode;
    }

    //return package version name
    public static String getPackageVersionName(Context context){
        return getPackageInfo(context).versionName;
    }

    public static void safedk_LoadingActivity_startActivityForResult(LoadingActivity activity,
            Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/my/evolution2/nativelibrary/LoadingActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void safedk_LoadingActivity_startActivity(LoadingActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/my/evolution2/nativelibrary/LoadingActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
