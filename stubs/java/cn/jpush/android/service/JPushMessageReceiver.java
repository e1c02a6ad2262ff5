package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush, not served by any registry
 * here). It takes the broadcast "cn.jpush.android.intent.RECEIVE_MESSAGE" and hands the operation
 * result it carries (extra "operation": "tag", "check_tag", "alias" or "mobile"; "sequence",
 * "alias", "errorCode") to the matching callback, which the app overrides.
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage message = new JPushMessage(intent.getIntExtra("sequence", 0),
                intent.getStringExtra("alias"), intent.getIntExtra("errorCode", 0));
        String operation = String.valueOf(intent.getStringExtra("operation"));
        switch (operation) {
            case "tag":
                onTagOperatorResult(context, message);
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, message);
                break;
            case "alias":
                onAliasOperatorResult(context, message);
                break;
            case "mobile":
                onMobileNumberOperatorResult(context, message);
                break;
            default:
                break;
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
