/*
 * Stand-in for the in-house expansion-file downloader screen, whose download and licence servers
 * can't be had: it downloads nothing and returns RESULT_CANCELED.
 */
package custom.downloader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class CustomDownloaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("CustomDownloaderActivity", "no download server here");
        setResult(RESULT_CANCELED);
        finish();
    }
}
