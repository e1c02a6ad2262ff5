package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Stand-in for the vendor video SDK's GsonBeanAuthResult (not served by any registry here): the
 * answer of api/sdk/auth, whose fields no caller reads.
 */
public class GsonBeanAuthResult {
}
