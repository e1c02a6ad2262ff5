package com.bravalio.meeting.utils;

import android.util.Log;

/**
 * Debug and error logging under one tag; a null message is logged as "null".
 */
public class LogUtils {

    private static final String TAG = "meeting";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
