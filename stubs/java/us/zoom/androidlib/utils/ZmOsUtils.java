package us.zoom.androidlib.utils;

import android.os.Build;

/**
 * Stand-in for the vendor meeting SDK's ZmOsUtils (us.zoom.androidlib, not served by any registry
 * here).
 */
public class ZmOsUtils {

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
