package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served by any registry here; the
 * push server behind it cannot be had either). It keeps the stopped state and the alias in the
 * shared preferences "jpush_stand_in" (keys "stopped", "alias"). setAlias reports its result to
 * the app's JPushMessageReceiver as the SDK does, by the broadcast
 * "cn.jpush.android.intent.RECEIVE_MESSAGE" (extras "operation"="alias", "sequence", "alias").
 * deliver is not in the SDK: it lets a test play the push service.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("operation", "alias")
                .putExtra("sequence", sequence)
                .putExtra("alias", alias));
    }

    /**
     * Stand-in only: sends what the push service would send to this app, the broadcast action
     * (e.g. "cn.jpush.android.intent.MESSAGE_RECEIVED" or "cn.jpush.android.intent.NOTIFICATION_OPENED")
     * with the SDK's extras (e.g. "cn.jpush.android.MESSAGE"; the intent always carries extras, as
     * the SDK's do). Nothing arrives while push is stopped.
     */
    public static void deliver(Context context, String action, Bundle extras) {
        if (isPushStopped(context)) {
            return;
        }
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtras(extras == null ? new Bundle() : extras));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
