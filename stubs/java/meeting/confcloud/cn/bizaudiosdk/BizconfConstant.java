package meeting.confcloud.cn.bizaudiosdk;

/**
 * Stand-in for the vendor video SDK's BizconfConstant (not served by any registry here).
 */
public class BizconfConstant {

    /** Preference key of a display name to apply once the meeting is joined. */
    public static final String SPUNAME = "bizconf_uname";
}
