/*
 * Receives JPush's results for tag, tag-check, alias and mobile-number operations. For each one,
 * it lets the base receiver handle the result and then only logs it.
 */
package com.bravalio.meeting.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bravalio.meeting.utils.LogUtils;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // super runs first, so the base JPushMessageReceiver handling is unchanged and the log
        // line is added after it.
        super.onTagOperatorResult(context, jPushMessage);

        // The message is appended by string concatenation, so what gets logged is JPushMessage's
        // toString output.
        LogUtils.d("JIGUANG: onTagOperatorResult" + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);

        LogUtils.d("JIGUANG: onCheckTagOperatorResult" + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);

        LogUtils.d("JIGUANG: onCheckTagOperatorResult" + jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);

        LogUtils.d("JIGUANG: onCheckTagOperatorResult" + jPushMessage);
    }

}
