/*
 * Stand-in for the in-house expansion-file downloader screen, whose download and licence servers
 * can't be had: like the other downloader stand-in, it downloads nothing and returns RESULT_CANCELED.
 */
package custom.downloader;

import google.downloader.DownloaderActivity;

public class CustomDownloaderActivity extends DownloaderActivity {
}
