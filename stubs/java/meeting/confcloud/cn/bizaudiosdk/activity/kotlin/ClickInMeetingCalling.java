package meeting.confcloud.cn.bizaudiosdk.activity.kotlin;

/**
 * Stand-in for the vendor video SDK's ClickInMeetingCalling (not served by any registry here).
 */
public interface ClickInMeetingCalling {
    void clickInMeetingCallingButton();
}
