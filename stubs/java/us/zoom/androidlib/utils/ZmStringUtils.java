package us.zoom.androidlib.utils;

/**
 * Stand-in for the vendor meeting SDK's ZmStringUtils (us.zoom.androidlib, not served by any
 * registry here).
 */
public class ZmStringUtils {

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }
}
