package meeting.confcloud.cn.bizaudiosdk.utils;

import android.app.AlertDialog;
import android.content.Context;

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ClicckSystemDialogListener;

/**
 * Stand-in for the vendor video SDK's BizConfDialogUtil (not served by any registry here).
 */
public class BizConfDialogUtil {

    /** The left button (cancelText) answers clickCancel, the right one (sureText) clickSure. */
    public static void selectStatusDialog(Context context, String title, String message, String cancelText, String sureText,
                                          ClicckSystemDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (dialog, which) -> listener.clickCancel())
                .setPositiveButton(sureText, (dialog, which) -> listener.clickSure())
                .show();
    }

    public static void showSystemAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
