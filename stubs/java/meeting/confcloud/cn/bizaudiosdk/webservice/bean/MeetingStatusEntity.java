package meeting.confcloud.cn.bizaudiosdk.webservice.bean;

/**
 * Stand-in for the vendor video SDK's MeetingStatusEntity (not served by any registry here): an
 * answer whose fields no caller reads.
 */
public class MeetingStatusEntity {
}
