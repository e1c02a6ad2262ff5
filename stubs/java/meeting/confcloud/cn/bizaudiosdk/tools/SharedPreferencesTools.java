package meeting.confcloud.cn.bizaudiosdk.tools;

import android.content.Context;

/**
 * Stand-in for the vendor video SDK's SharedPreferencesTools (not served by any registry here):
 * strings in the SDK's own preferences, "" when unset.
 */
public class SharedPreferencesTools {

    private static final String NAME = "bizconf_sdk";

    public static String getMyString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putMyString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
