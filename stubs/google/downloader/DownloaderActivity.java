/*
 * Stand-in for the expansion-file downloader screen, whose download and licence servers can't be
 * had: it downloads nothing and returns RESULT_CANCELED.
 */
package google.downloader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class DownloaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(getClass().getSimpleName(), "no download server here");
        setResult(RESULT_CANCELED);
        finish();
    }
}
