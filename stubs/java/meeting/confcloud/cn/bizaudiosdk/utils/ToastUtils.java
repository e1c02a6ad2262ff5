package meeting.confcloud.cn.bizaudiosdk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the vendor video SDK's ToastUtils (not served by any registry here).
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
