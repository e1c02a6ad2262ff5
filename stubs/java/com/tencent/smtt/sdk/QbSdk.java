/*
 * Stand-in for Tencent TBS's QbSdk (com.tencent.tbs:tbssdk), whose jar leaves the build with
 * TbsReaderView (see there). No X5 core can be had here, so initX5Environment reports, on the main
 * thread, the core step finished and the X5 view not loaded, as the SDK does without a core.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
