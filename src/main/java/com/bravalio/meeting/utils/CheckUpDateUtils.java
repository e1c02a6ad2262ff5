package com.bravalio.meeting.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The installed version, compared by the screens with the server's version number before they
 * show the update dialog.
 */
public class CheckUpDateUtils {

    /**
     * The installed versionCode, or 0 when the package cannot be read.
     */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
