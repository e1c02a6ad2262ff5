package meeting.confcloud.cn.bizaudiosdk.utils;

/**
 * Stand-in for the vendor video SDK's DateUtil (not served by any registry here).
 */
public class DateUtil {

    /** Milliseconds since the epoch. */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
