/*
 * Handles JPush broadcast intents by their action string. It logs registration, custom-message,
 * notification, rich-push and connection events, and when a notification is opened it starts
 * MainActivity with an IS_MESSAGE flag. Each intent's extras are first dumped to the log through
 * printBundle. Any exception in onReceive is caught and logged rather than rethrown.
 */
package com.bravalio.meeting.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravalio.meeting.ui.activity.MainActivity;
import com.bravalio.meeting.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras returns null when the intent carries no extras. printBundle then throws on
            // keySet, the catch below logs it, and no branch runs.
            Bundle bundle = intent.getExtras();
            LogUtils.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 if the id key is absent, so a logged id of 0 may mean the key
                // was missing.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 用户点击打开了通知");
                // This is the only branch with an effect beyond logging.
                Intent openIntent = new Intent(context,MainActivity.class);
                openIntent.putExtra("IS_MESSAGE",true);
                // a receiver context has no task of its own
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openIntent);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing CONNECTION_CHANGE extra reads as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.d("[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            LogUtils.e("[MyReceiver] " + e);
        }

    }
    /**
     * Builds a multi-line dump of every bundle entry. The notification id is read as an int and
     * the connection flag as a boolean, so both print as typed values. The extra JSON is expanded
     * into fields. An empty bundle gives an empty string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string adds nothing to the dump, and continue moves on
                // to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON field gets its own line labelled with the outer bundle key.
                        // For example, {"a":1,"b":2} adds two lines ending in [a - 1] and [b - 2].
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse error nothing is appended for the extra, and the dump continues
                    // with the remaining keys.
                    LogUtils.d("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


}
